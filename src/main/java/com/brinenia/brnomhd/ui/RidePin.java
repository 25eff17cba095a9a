/*
 * Smooths a moving map pin. Each call returns a point linearly interpolated towards the current
 * target, starting from where the pin was when the target last changed and arriving 1.5 s later.
 * The returned point is kept as the start of the next glide.
 */
package com.brinenia.brnomhd.ui;

import kotlin.ranges.RangesKt;
import org.osmdroid.util.GeoPoint;

public final class RidePin {
    private double fromLat;
    private double fromLon;
    private double toLat = Double.NaN;
    private double toLon = Double.NaN;
    @org.jetbrains.annotations.Nullable()
    private GeoPoint last;
    private long startMs;
    
    public RidePin() {
        super();
    }

    /**
     * Glides from the previously returned position towards a new target over 1.5 s.
     */
    public final GeoPoint smoothedPosition(GeoPoint target, GeoPoint fallback, long nowMs) {
        double targetLat = target.getLatitude();
        // The target fields start as NaN, which equals nothing, so the first call after
        // construction or reset always starts a glide. A glide starts from the last returned
        // point, so retargeting mid-glide causes no jump. Without such a point it starts from
        // fallback, or from the target itself.
        if (targetLat != toLat || target.getLongitude() != toLon) {
            if (last == null) {
                if (fallback == null) {
                    fallback = target;
                }
            } else {
                fallback = last;
            }
            this.fromLat = fallback.getLatitude();
            this.fromLon = fallback.getLongitude();
            toLat = targetLat;
            toLon = target.getLongitude();
            this.startMs = nowMs;
        }
        // Example: going from 10.0 to 10.6, 750 ms after the change gives 0.5 and 10.3. Negative
        // or overlong elapsed times clamp to the ends.
        double progress = RangesKt.coerceIn((nowMs - this.startMs) / 1500.0, 0.0, 1.0);
        double lat = (toLat - fromLat) * progress + fromLat;
        double lon = (toLon - fromLon) * progress + fromLon;
        return this.last = new GeoPoint(lat, lon);
    }

    public final void reset() {
        last = null;
        toLat = Double.NaN;
        toLon = Double.NaN;
    }
}
