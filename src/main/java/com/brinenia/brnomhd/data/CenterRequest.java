/*
 * Value object for one request to move the map: coordinates, an optional zoom, and an id. Because
 * equals and hashCode include the id, two requests for the same coordinates and zoom are unequal
 * unless their ids match.
 */
package com.brinenia.brnomhd.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot "move map to" request.
 *
 * The `id` tells repeated requests for the same position apart; it defaults to
 * `System.nanoTime()`.
 *
 */
public final class CenterRequest {
    private final double lat;
    private final double lon;
    private final Double zoom;
    private final long id;

    public CenterRequest(double lat, double lon, Double zoom, long id, int mask, DefaultConstructorMarker marker) {
        // When mask has the 8 bit set, id is replaced by System.nanoTime(); no other bit is read,
        // so zoom always comes from the argument.
        this(lat, lon, zoom, (mask & 8) != 0 ? System.nanoTime() : id);
    }

    public final double getLat() {
        return lat;
    }

    public final double getLon() {
        return lon;
    }

    public final Double getZoom() {
        return zoom;
    }

    public CenterRequest(double lat, double lon, Double zoom, long id) {
        this.lat = lat;
        this.lon = lon;
        this.zoom = zoom;
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CenterRequest)) {
            return false;
        }
        CenterRequest centerRequest = (CenterRequest) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.lat, centerRequest.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, centerRequest.lon) != 0) {
            return false;
        }
        // Zoom is compared null-safely, and the ids are compared only after zoom matches.
        if (Intrinsics.areEqual(this.zoom, centerRequest.zoom)) {
            return this.id == centerRequest.id;
        }
        return false;
    }

    public int hashCode() {
        int throughLat = Double.hashCode(this.lat) * 31;
        int throughLon = (Double.hashCode(this.lon) + throughLat) * 31;
        // A null zoom contributes 0; the fold order is lat, lon, zoom, id with multiplier 31.
        return Long.hashCode(this.id) + ((throughLon + (zoom == null ? 0 : zoom.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CenterRequest(lat=");
        sb.append(lat);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", zoom=");
        sb.append(zoom);
        sb.append(", id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }
}
