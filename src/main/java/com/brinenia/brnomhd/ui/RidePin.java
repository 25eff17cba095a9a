package com.brinenia.brnomhd.ui;

import geo.LatLng;
import ranges.RangesKt;

/**
 * Holds one glide at a time; reset() makes the next call start fresh.
 */
final class RidePin {
    private double fromLat;
    private double fromLon;
    /**
     * NaN compares unequal to every value, so the first call always starts a new glide.
     */
    private double toLat = Double.NaN;
    private double toLon = Double.NaN;
    @org.jetbrains.annotations.Nullable()
    private LatLng last;
    private long startMs;
    
    public RidePin() {
        super();
    }

    /**
     * Glides from the previously returned position towards a new target over 1.5 s.
     */
    public final LatLng smoothedPosition(LatLng target, LatLng fallback, long nowMs) {
        double targetLat = target.lat;
        if (targetLat != toLat || target.lon != toLon) {
            // Retargeting mid-glide starts from the last returned point, so the pin never jumps.
            // With no history it starts from fallback, or sits on the target.
            LatLng last = this.last;
            if (last == null) {
                if (fallback == null) {
                    fallback = target;
                }
            } else {
                fallback = last;
            }
            this.fromLat = fallback.lat;
            this.fromLon = fallback.lon;
            toLat = targetLat;
            toLon = target.lon;
            this.startMs = nowMs;
        }
        // Progress is clamped to [0, 1]: 750 ms in gives 0.5, halfway, and past 1500 ms the pin
        // stays on the target.
        double progress = RangesKt.coerceIn((nowMs - this.startMs) / 1500.0, 0.0, 1.0);
        double fromLat = this.fromLat;
        double lat = (toLat - fromLat) * progress + fromLat;
        double fromLon = this.fromLon;
        double lon = (toLon - fromLon) * progress + fromLon;
        return this.last = new LatLng(lat, lon);
    }

    public final void reset() {
        last = null;
        toLat = Double.NaN;
        toLon = Double.NaN;
    }
}
