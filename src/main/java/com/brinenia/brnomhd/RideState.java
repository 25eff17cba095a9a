/*
 * Holds the ride part of a Rider: vehicle id, line, category, a since value, a distance and a
 * waiting flag. Every field is a reference, including the boxed Long, Integer and Boolean, so any
 * of them can be null. equals and hashCode handle null in each field.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class RideState {
    /**
     * The constructor comes before the field declarations, which Java allows; each final field is
     * still assigned exactly once here.
     */
    public RideState(String vehicleId, String line, String category, Long since, Integer distanceM, Boolean waiting) {
        this.vehicleId = vehicleId;
        this.line = line;
        this.category = category;
        this.since = since;
        this.distanceM = distanceM;
        this.waiting = waiting;
    }

    public Integer getDistanceM() {
        return distanceM;
    }

    public String getLine() {
        return line;
    }

    public Long getSince() {
        return since;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public Boolean getWaiting() {
        return waiting;
    }

    private final String vehicleId;

    private final String line;

    /**
     * category has no getter; it is read only by equals, hashCode and toString.
     */
    private final String category;

    private final Long since;

    private final Integer distanceM;

    private final Boolean waiting;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideState)) return false;
        RideState other = (RideState) o;
        if (!Objects.equals(vehicleId, other.vehicleId)) return false;
        if (!Objects.equals(line, other.line)) return false;
        if (!Objects.equals(category, other.category)) return false;
        if (!Objects.equals(since, other.since)) return false;
        if (!Objects.equals(distanceM, other.distanceM)) return false;
        if (!Objects.equals(waiting, other.waiting)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 0 means a state with all six fields null hashes to 0, the same value
        // Rider.hashCode uses for a null ride.
        int h = 0;
        h = 31 * h + ((vehicleId == null) ? 0 : vehicleId.hashCode());
        h = 31 * h + ((line == null) ? 0 : line.hashCode());
        h = 31 * h + ((category == null) ? 0 : category.hashCode());
        h = 31 * h + ((since == null) ? 0 : since.hashCode());
        h = 31 * h + ((distanceM == null) ? 0 : distanceM.hashCode());
        h = 31 * h + ((waiting == null) ? 0 : waiting.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "RideState(vehicleId=" + vehicleId
            + ", line=" + line
            + ", category=" + category
            + ", since=" + since
            + ", distanceM=" + distanceM
            + ", waiting=" + waiting
            + ")";
    }
}
