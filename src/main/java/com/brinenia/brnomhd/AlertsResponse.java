/*
 * Wraps the list of alerts that getAlerts in the API interface decodes into, with value equality
 * on that list.
 */
package com.brinenia.brnomhd;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlertsResponse {
    private final List<Alert> alerts;
    
    public final List<Alert> getAlerts() {
        return this.alerts;
    }
    
    // Default-argument constructor: bit 0 of mask means "alerts not given"
    public AlertsResponse(final List alerts, final int mask, final DefaultConstructorMarker marker) {
        // For example, mask 1 passes null whatever alerts holds, while mask 0 passes alerts
        // through unchanged.
        this((mask & 1) != 0 ? null : alerts);
    }
    
    /**
     * Leaves alerts null, so callers of getAlerts must handle a missing list.
     */
    public AlertsResponse() {
        this(null, 1, null);
    }
    
    public AlertsResponse(final List<Alert> alerts) {
        this.alerts = alerts;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        return this == obj || (obj instanceof AlertsResponse && Intrinsics.areEqual(this.alerts, ((AlertsResponse)obj).alerts));
    }
    
    @Override
    public final int hashCode() {
        int hashCode;
        // A null list hashes to 0; otherwise the result is the list's own hash, which depends on
        // its elements in order.
        if (alerts == null) {
            hashCode = 0;
        }
        else {
            hashCode = alerts.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AlertsResponse(alerts=");
        sb.append(alerts);
        sb.append(")");
        return sb.toString();
    }
}
