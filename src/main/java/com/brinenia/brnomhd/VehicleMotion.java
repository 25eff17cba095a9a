/*
 * Holds one vehicle's motion along a shape as a value object: a shape id, start and end distance
 * and time pairs, a speed, a list of samples and a list of coordinate lists. Every field may be
 * null and is set only in the constructor. equals, hashCode and toString all cover the same eight
 * fields in the same order, so two instances are equal exactly when each pair of fields is equal
 * or both null.
 */
package com.brinenia.brnomhd;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VehicleMotion {
    private final String sh;
    private final Double s0;
    private final Long t0;
    private final Double s1;
    private final Long t1;
    private final Double vc;
    private final List<Double> st;
    private final List<List<Double>> h;

    /**
     * When bit 128 of mask is set, the coordinates argument is replaced by null. Every other bit
     * of mask, and the marker, are ignored. For example, mask 128 or 255 gives null coordinates,
     * while mask 127 keeps the argument.
     */
    public VehicleMotion(String shapeId, Double startDistance, Long startTime, Double endDistance, Long endTime, Double speed, List samples, List coordinates, int mask, DefaultConstructorMarker marker) {
        this(shapeId, startDistance, startTime, endDistance, endTime, speed, samples, (mask & 128) != 0 ? null : coordinates);
    }

    public VehicleMotion(String shapeId, Double startDistance, Long startTime, Double endDistance, Long endTime, Double speed, List<Double> samples, List<? extends List<Double>> coordinates) {
        this.sh = shapeId;
        this.s0 = startDistance;
        this.t0 = startTime;
        this.s1 = endDistance;
        this.t1 = endTime;
        this.vc = speed;
        this.st = samples;
        // The list is stored as passed, with no copy in this class. The double cast only changes
        // the declared element type so it fits the field.
        this.h = (List<List<Double>>) (List) coordinates;
    }

    public final String getShapeId() {
        return this.sh;
    }

    public final Double getStartDistance() {
        return this.s0;
    }

    public final Long getStartTime() {
        return this.t0;
    }

    public final Double getEndDistance() {
        return this.s1;
    }

    public final Long getEndTime() {
        return this.t1;
    }

    public final Double getSpeed() {
        return this.vc;
    }

    public final List<Double> getSamples() {
        return this.st;
    }

    public final List<List<Double>> getCoordinates() {
        return this.h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleMotion)) {
            return false;
        }
        VehicleMotion vehicleMotion = (VehicleMotion) obj;
        // Fields are compared in declaration order with null-tolerant equality, and the chain
        // stops at the first mismatch. Lists compare by their own equals, so matching contents
        // count as equal.
        return !Intrinsics.areEqual(this.sh, vehicleMotion.sh) ? false : !Intrinsics.areEqual(this.s0, vehicleMotion.s0) ? false : !Intrinsics.areEqual(this.t0, vehicleMotion.t0) ? false : !Intrinsics.areEqual(this.s1, vehicleMotion.s1) ? false : !Intrinsics.areEqual(this.t1, vehicleMotion.t1) ? false : !Intrinsics.areEqual(this.vc, vehicleMotion.vc) ? false : !Intrinsics.areEqual(this.st, vehicleMotion.st) ? false : !Intrinsics.areEqual(this.h, vehicleMotion.h) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0, and every partial sum is multiplied by 31 before the next field
        // is added. An instance whose fields are all null hashes to 0, and one where only h is set
        // hashes to h.hashCode(). Int overflow simply wraps.
        int throughSh = (sh == null ? 0 : sh.hashCode()) * 31;
        int throughS0 = (throughSh + (s0 == null ? 0 : s0.hashCode())) * 31;
        int throughT0 = (throughS0 + (t0 == null ? 0 : t0.hashCode())) * 31;
        int throughS1 = (throughT0 + (s1 == null ? 0 : s1.hashCode())) * 31;
        int throughT1 = (throughS1 + (t1 == null ? 0 : t1.hashCode())) * 31;
        int throughVc = (throughT1 + (vc == null ? 0 : vc.hashCode())) * 31;
        int throughSt = (throughVc + (st == null ? 0 : st.hashCode())) * 31;
        return throughSt + (h != null ? h.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels are the short field names, not the getter names.
        return "VehicleMotion(sh=" + sh + ", s0=" + s0 + ", t0=" + t0 + ", s1=" + s1 + ", t1=" + t1 + ", vc=" + vc + ", st=" + st + ", h=" + h + ")";
    }
}
