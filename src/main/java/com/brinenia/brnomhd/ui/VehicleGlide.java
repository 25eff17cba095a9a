package com.brinenia.brnomhd.ui;

/** A linear glide from one position to the next, lasting 1.4 s from its start time. */
public final class VehicleGlide {
    private final double fromLat;
    private final double fromLon;
    private final double toLat;
    private final double toLon;
    private final long startMs;

    public VehicleGlide(double fromLat, double fromLon, double toLat, double toLon, long startMs) {
        this.fromLat = fromLat;
        this.fromLon = fromLon;
        this.toLat = toLat;
        this.toLon = toLon;
        this.startMs = startMs;
    }

    /** Interpolated position at the given time; null once the glide has finished. */
    public final org.osmdroid.util.GeoPoint positionAt(long nowMs) {
        // The glide lasts 1400 ms. For example, 700 ms after startMs gives 0.5, the midpoint.
        double progress = (nowMs - startMs) / 1400.0;
        // Returns null already at exactly 1400 ms. The end point itself comes only from
        // getToLat/getToLon.
        if (progress >= 1.0) {
            return null;
        }
        // A start time later than nowMs is clamped to the start point, never extrapolated
        // backwards.
        if (progress < 0.0) {
            progress = 0.0;
        }
        double lat = (toLat - fromLat) * progress + fromLat;
        double lon = (toLon - fromLon) * progress + fromLon;
        return new org.osmdroid.util.GeoPoint(lat, lon);
    }

    public final double getToLat() {
        return toLat;
    }

    public final double getToLon() {
        return toLon;
    }
}
