/*
 * Decides whether a rider has moved apart from reported positions. addFix buffers the rider's own
 * timestamped fixes. updateRelease interpolates those fixes to each report's time and compares the
 * distance with thresholds widened by accuracy. isReleased exposes the resulting flag. The fix
 * buffer, the far counter, the last accepted report time and the flag persist across calls until
 * reset clears them.
 */
package com.brinenia.brnomhd.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.ArrayDeque;
import java.util.Iterator;
import java.util.ListIterator;

public final class RideRelease {
    @org.jetbrains.annotations.NotNull()
    public static final com.brinenia.brnomhd.ui.RideRelease.Companion Companion = new Companion(null);
    /**
     * The maximum gap on each side between a report and its bracketing fixes. KEEP_MS bounds how
     * old buffered fixes may be, and the three distances in metres set the near, far and gone
     * thresholds.
     */
    public static final long BRACKET_MS = 15000L;
    public static final long KEEP_MS = 180000L;
    public static final double NEAR_M = 50.0;
    public static final double FAR_M = 80.0;
    public static final double GONE_M = 200.0;
    @org.jetbrains.annotations.NotNull()
    private final ArrayDeque<com.brinenia.brnomhd.ui.RideRelease.Fix> fixes = new ArrayDeque<>();
    private long lastReport;
    /**
     * Counts consecutive far reports; a count of 2 releases.
     */
    private int far;
    private boolean released;
    
    public RideRelease() {
        super();
    }
    
    public final boolean isReleased() {
        return released;
    }
    
    /**
     * Buffer one tracker fix, keyed by its fixtime. A fix that is not newer than the last buffered
     * one is dropped; fixes older than KEEP_MS before the new one are discarded.
     */
    public final void addFix(long fixTime, double lat, double lon, double acc) {
        // Keeping times strictly increasing lets updateRelease scan from either end and stop at
        // the first match.
        if (fixes.isEmpty() || fixTime > fixes.last().getTime()) {
            fixes.addLast(new Fix(fixTime, lat, lon, acc));
            // Example: a fix at 200000 ms evicts fixes older than 20000 ms.
            while (!fixes.isEmpty() && fixes.first().getTime() < fixTime - KEEP_MS) {
                fixes.removeFirst();
            }
        }
    }
    
    /**
     * Estimates the rider at the report instant by time-interpolating the buffered fixes
     * bracketing it, then runs the far/gone logic.
     */
    public final void updateRelease(long reportTime, final double rep_lat, final double rep_lon) {
        // Each report instant is judged at most once, and reports that arrive out of order are
        // ignored.
        if (reportTime <= this.lastReport) {
            return;
        }
        Fix after = null;
        Iterator<Fix> forward = this.fixes.iterator();
        while (forward.hasNext()) {
            Fix fix = forward.next();
            // Finds the first fix at or after the report. The backward scan below finds the last
            // fix at or before it, and both find the same fix when a time matches exactly.
            if (fix.getTime() >= reportTime) {
                after = fix;
                break;
            }
        }
        Fix estimate = null;
        if (after != null) {
            Fix before = null;
            ListIterator<Fix> backward = fixes.listIterator(fixes.getSize());
            while (backward.hasPrevious()) {
                Fix fix = backward.previous();
                if (fix.getTime() <= reportTime) {
                    before = fix;
                    break;
                }
            }
            // Both neighbours must exist and lie within 15 s of the report; otherwise there is no
            // estimate.
            if (before != null && after.getTime() - reportTime <= BRACKET_MS && reportTime - before.getTime() <= BRACKET_MS) {
                if (after.getTime() == before.getTime()) {
                    estimate = after;
                } else {
                    // Example: fixes at 0 ms (lat 0) and 10000 ms (lat 10) with a report at 4000
                    // ms give fraction 0.4 and lat 4. Accuracy takes the worse of the two fixes.
                    double fraction = (double) (reportTime - before.getTime()) / (after.getTime() - before.getTime());
                    double lat = (after.getLat() - before.getLat()) * fraction + before.getLat();
                    double lon = (after.getLon() - before.getLon()) * fraction + before.getLon();
                    double acc = Math.max(before.getAcc(), after.getAcc());
                    estimate = new Fix(reportTime, lat, lon, acc);
                }
            }
        }
        if (estimate == null) {
            // lastReport is left unchanged, so a report at this time can still be judged after
            // more fixes arrive.
            return;
        }
        this.lastReport = reportTime;
        double estLat = estimate.getLat();
        double estLon = estimate.getLon();
        // Equirectangular distance in metres between the report and the estimate
        double north = (rep_lat - estLat) * 111320.0;
        double east = Math.cos(Math.toRadians((estLat + rep_lat) / 2)) * ((rep_lon - estLon) * 111320.0);
        double distance = Math.abs(Math.sqrt(north * north + east * east));
        // Accuracy widens every threshold but adds at most 50 m.
        double slack = Math.min(estimate.getAcc(), 50.0);
        // Hysteresis with slack 20: above 220 m releases at once; above 100 m releases on the
        // second consecutive report; below 70 m clears the release; between 70 and 100 m only
        // resets the counter.
        if (distance > GONE_M + slack) {
            far = 2;
            released = true;
        } else if (distance > FAR_M + slack) {
            if (++far >= 2) {
                released = true;
            }
        } else {
            far = 0;
            if (distance < slack + NEAR_M) {
                released = false;
            }
        }
    }
    
    public final void reset() {
        fixes.clear();
        // Zero lets any positive report time pass the first check again.
        lastReport = 0L;
        far = 0;
        released = false;
    }
    
    public static final class Fix {
        private final long t;
        private final double lat;
        private final double lon;
        private final double acc;
        
        public Fix(long t, double lat, double lon, double acc) {
            super();
            this.t = t;
            this.lat = lat;
            this.lon = lon;
            this.acc = acc;
        }
        
        public final long getTime() {
            return t;
        }
        
        public final double getLat() {
            return lat;
        }
        
        public final double getLon() {
            return lon;
        }
        
        public final double getAcc() {
            return acc;
        }
    }
    
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
    }
}
