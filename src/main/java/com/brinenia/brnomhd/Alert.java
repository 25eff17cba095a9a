package com.brinenia.brnomhd;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Immutable alert. equals, hashCode and toString all cover the same seven fields, so a new field
 * must be added to each of them.
 */
public final class Alert {
    public static final int $stable = 8;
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
    
    /**
     * Returns the stored list itself, not a copy, so callers share the instance held here.
     */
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
        // Fields are compared in the order hashCode combines them. Keep the two lists identical so
        // that equal alerts hash equally.
        return Intrinsics.areEqual(this.id, alert.id) && Intrinsics.areEqual(this.header, alert.header) && Intrinsics.areEqual(this.description, alert.description) && Intrinsics.areEqual(this.url, alert.url) && Intrinsics.areEqual(this.effect, alert.effect) && Intrinsics.areEqual(this.lines, alert.lines) && Intrinsics.areEqual(this.stops, alert.stops);
    }
    
    @Override
    public final int hashCode() {
        // id is hashed with no null check, so hashCode needs a non-null id. Every other field
        // contributes 0 when null.
        final int hashCode = this.id.hashCode();
        final Map<String, String> header = this.header;
        int hashCode2 = 0;
        int hashCode3;
        if (header == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = header.hashCode();
        }
        // Each step multiplies by 31 and adds the next field, wrapping on int overflow. With all
        // six other fields null, the result is id.hashCode() * 31^6, which is id.hashCode() *
        // 887503681.
        final int n = (hashCode * 31 + hashCode3) * 31;
        final Map<String, String> description = this.description;
        int hashCode4;
        if (description == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = description.hashCode();
        }
        final String url = this.url;
        int hashCode5;
        if (url == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = url.hashCode();
        }
        final String effect = this.effect;
        int hashCode6;
        if (effect == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = effect.hashCode();
        }
        final int n2 = ((n + hashCode4) * 31 + hashCode5) * 31 + hashCode6;
        final List<String> lines = this.lines;
        int hashCode7;
        if (lines == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = lines.hashCode();
        }
        final List<String> stops = this.stops;
        if (stops != null) {
            hashCode2 = stops.hashCode();
        }
        return (n2 * 31 + hashCode7) * 31 + hashCode2;
    }
    
    @Override
    public final String toString() {
        final String id = this.id;
        final Map<String, String> header = this.header;
        final Map<String, String> description = this.description;
        final String url = this.url;
        final String effect = this.effect;
        final List<String> lines = this.lines;
        final List<String> stops = this.stops;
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
