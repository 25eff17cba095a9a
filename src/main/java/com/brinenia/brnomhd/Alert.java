/*
 * Holds one service alert as an immutable value: an id, header and description maps, a url, an
 * effect string, and lists of lines and stops. The constructor fills every field, and getters
 * expose five of them. equals, hashCode and toString each walk all seven fields in the
 * constructor's order. As a result, two alerts with the same contents compare equal and hash
 * alike.
 */
package com.brinenia.brnomhd;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class Alert {
    private final String effect;
    private final Map<String, String> description;
    private final String url;
    private final List<String> lines;
    private final Map<String, String> header;
    private final String id;
    private final List<String> stops;
    
    public final String getUrl() {
        return this.url;
    }
    
    public final List getStops() {
        return this.stops;
    }
    
    public final List getLines() {
        return this.lines;
    }
    
    public final Map getHeader() {
        return this.header;
    }
    
    public final Map getDescription() {
        return this.description;
    }
    
    /**
     * Stores the given map and list references as they are, without copying. Later changes a
     * caller makes to those objects therefore show through the getters and through equals and
     * hashCode.
     */
    public Alert(final String id, final Map<String, String> header, final Map<String, String> description, final String url, final String effect, final List<String> lines, final List<String> stops) {
        this.id = id;
        this.header = header;
        this.description = description;
        this.url = url;
        this.effect = effect;
        this.lines = lines;
        this.stops = stops;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        final Alert alert = (Alert)obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Maps and lists
        // therefore compare by their entries and elements, not by identity.
        return Intrinsics.areEqual(this.id, alert.id) && Intrinsics.areEqual(this.header, alert.header) && Intrinsics.areEqual(this.description, alert.description) && Intrinsics.areEqual(this.url, alert.url) && Intrinsics.areEqual(this.effect, alert.effect) && Intrinsics.areEqual(this.lines, alert.lines) && Intrinsics.areEqual(this.stops, alert.stops);
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields as hash = hash * 31 + fieldHash in constructor order, using 0 for a
        // null field, and int overflow simply wraps. For example, if only id is set and its hash
        // is h, every other term is 0 and the result is h * 31^6.
        final int idHash = this.id.hashCode();
        int stopsHash = 0;
        int headerHash;
        if (header == null) {
            headerHash = 0;
        }
        else {
            headerHash = header.hashCode();
        }
        final int throughHeader = (idHash * 31 + headerHash) * 31;
        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        }
        else {
            descriptionHash = description.hashCode();
        }
        int urlHash;
        if (url == null) {
            urlHash = 0;
        }
        else {
            urlHash = url.hashCode();
        }
        int effectHash;
        if (effect == null) {
            effectHash = 0;
        }
        else {
            effectHash = effect.hashCode();
        }
        final int throughEffect = ((throughHeader + descriptionHash) * 31 + urlHash) * 31 + effectHash;
        int linesHash;
        if (lines == null) {
            linesHash = 0;
        }
        else {
            linesHash = lines.hashCode();
        }
        if (stops != null) {
            stopsHash = stops.hashCode();
        }
        // Ends the fold with lines and then stops, the same order in which equals compares them.
        return (throughEffect * 31 + linesHash) * 31 + stopsHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Alert(id=");
        sb.append(id);
        sb.append(", header=");
        sb.append(header);
        sb.append(", description=");
        sb.append(description);
        sb.append(", url=");
        sb.append(url);
        sb.append(", effect=");
        sb.append(effect);
        sb.append(", lines=");
        sb.append(lines);
        sb.append(", stops=");
        sb.append(stops);
        sb.append(")");
        return sb.toString();
    }
}
