/*
 * Immutable holder for a cache that loaded successfully: the version, lines, stops and a map from
 * stop to its lines. The constructor throws on a null argument through getClass, so every instance
 * has all four values. equals, hashCode and toString cover those same four fields.
 */
package com.brinenia.brnomhd.data;

import com.brinenia.brnomhd.Line;
import com.brinenia.brnomhd.Stop;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of successfully loading cached network data.
 *
 */
public final class CachedNetworkData {
    private final String version;
    private final List<Line> lines;
    private final List<Stop> stops;
    private final Map<String, List<String>> stopLines;

    public CachedNetworkData(String version, List<Line> lines, List<Stop> stops,
            Map<String, ? extends List<String>> stopLines) {
        version.getClass();
        lines.getClass();
        stops.getClass();
        stopLines.getClass();
        this.version = version;
        this.lines = lines;
        this.stops = stops;
        // The wildcard map type is cast to the field type; the caller's map is kept as is, not
        // copied, so later changes to it show through getStopLines.
        this.stopLines = (Map<String, List<String>>) (Map) stopLines;
    }

    public final List<Line> getLines() {
        return lines;
    }

    public final Map<String, List<String>> getStopLines() {
        return stopLines;
    }

    public final List<Stop> getStops() {
        return stops;
    }

    public final String getVersion() {
        return version;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedNetworkData)) {
            return false;
        }
        CachedNetworkData cachedNetworkData = (CachedNetworkData) other;
        // Fields are compared null-safely in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(version, cachedNetworkData.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(lines, cachedNetworkData.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(stops, cachedNetworkData.stops)) {
            return false;
        }
        if (!Intrinsics.areEqual(stopLines, cachedNetworkData.stopLines)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Evaluates to ((version*31 + lines)*31 + stops)*31 + stopLines, the same value
        // CachedNetwork.hashCode gives for equal fields.
        return stopLines.hashCode() + ((stops.hashCode() + ((lines.hashCode() + (version.hashCode() * 31)) * 31))
                * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedNetworkData(version=");
        sb.append(version);
        sb.append(", lines=");
        sb.append(lines);
        sb.append(", stops=");
        sb.append(stops);
        sb.append(", stopLines=");
        sb.append(stopLines);
        sb.append(")");
        return sb.toString();
    }
}
