/*
 * Estimates a vehicle's distance along its route at a given time from timed distance anchors,
 * assuming constant speed and a fixed wait at each stop position. interpolatePosition scales that
 * model so each anchor-to-anchor segment ends on time, and past the last anchor it extrapolates
 * for a capped time. Both paths hand the walk over stops to advanceWithDwell.
 */
package com.brinenia.brnomhd.data;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.brinenia.brnomhd.VehicleMotion;

import java.util.ArrayList;
import java.util.List;


public final class VehicleMotionKt {

    public static final double EXTRAP_MAX_S = 15.0;

    private static final double MAX_VISIBLE_MPS = 25.0;

    static final double SNAP_M = 300.0;

    static final double CATCHUP_TAU_S = 2.0;

    static final double BLEND_MS = 1400.0;

    private static final double JOIN_MAX_M = 40.0;

    /**
     * Wait per stop, used both in a segment's time budget and in advanceWithDwell, so the two stay
     * consistent.
     */
    private static final double DWELL_S = 20.0;

    static final double R = 6371000.0;

    /**
     * timeS is in seconds while motion times are in milliseconds, hence the divisions by 1000; a
     * missing end distance gives 0 and a missing end time gives the end distance.
     */
    public static final double interpolatePosition(VehicleMotion vehicleMotion, double timeS, double maxDistM, double maxExtrapS) {
        Double endDist = vehicleMotion.getEndDistance();
        if (endDist == null) return 0.0;
        double endDist2 = endDist.doubleValue();
        Long endTimeMs = vehicleMotion.getEndTime();
        if (endTimeMs == null) return endDist2;
        double endTimeS = ((double) endTimeMs.longValue()) / 1000.0;
        Double speedVal = vehicleMotion.getSpeed();
        // A missing speed becomes 8 and anything below 0.5 is raised to 0.5, which keeps the
        // divisions by apiMps finite.
        double fallback = speedVal != null ? speedVal.doubleValue() : 8.0;
        double apiMps = fallback < 0.5 ? 0.5 : fallback;
        Iterable<?> samples = vehicleMotion.getSamples();
        if (samples == null) samples = CollectionsKt.emptyList();
        Double startDist = vehicleMotion.getStartDistance();
        Long startTimeMs = vehicleMotion.getStartTime();
        // Anchors are the start, then each coordinates entry read as [distance, time ms] with
        // short entries skipped, then the end; the first anchor whose time is not before timeS
        // closes the segment used.
        if (startDist != null && startTimeMs != null) {
            ArrayList anchors = new ArrayList();
            anchors.add(new Pair(startDist, Double.valueOf(((double) startTimeMs.longValue()) / 1000.0)));
            Iterable coordinates = vehicleMotion.getCoordinates();
            if (coordinates != null) {
                for (List pair : (Iterable<List>) coordinates) {
                    if (pair.size() < 2) continue;
                    Object dist = pair.get(0);
                    anchors.add(new Pair(dist, Double.valueOf(((Number) pair.get(1)).doubleValue() / 1000.0)));
                }
            }
            anchors.add(new Pair(endDist, Double.valueOf(endTimeS)));
            if (timeS <= ((Number) ((Pair) anchors.get(0)).getSecond()).doubleValue()) return ((Number) ((Pair) anchors.get(0)).getFirst()).doubleValue();
            int segCount = anchors.size() - 1;
            for (int si = 0; si < segCount; si++) {
                Pair prevAnchor = (Pair) anchors.get(si);
                Number prevDistNum = (Number) prevAnchor.getFirst();
                double prevDist = prevDistNum.doubleValue();
                double prevTime = ((Number) prevAnchor.getSecond()).doubleValue();
                Pair nextAnchor = (Pair) anchors.get(si + 1);
                double nextDist = ((Number) nextAnchor.getFirst()).doubleValue();
                double nextTime = ((Number) nextAnchor.getSecond()).doubleValue();
                if (!(timeS <= nextTime)) continue;
                double gap = nextDist - prevDist;
                // A gap under 1 m or a non-positive duration pins the vehicle to the earlier
                // anchor and avoids a zero divisor in factor.
                if (gap < 1.0) return prevDist;
                double wallDur = nextTime - prevTime;
                if (wallDur <= 0.0) return prevDist;
                // stops lying strictly inside the segment, at least 5 m from either anchor
                ArrayList gapSamples = new ArrayList();
                for (Object sample : samples) {
                    double samplePos = ((Number) sample).doubleValue();
                    if (samplePos > prevDist + 5 && samplePos < nextDist - 5) {
                        gapSamples.add(sample);
                    }
                }
                int stops = gapSamples.size();
                // Example: 400 m at 8 m/s is 50 s, plus 20 s for one stop, giving 70 s; with
                // anchors 140 s apart, factor is 2, so 70 s into the segment becomes 35 s of model
                // time, which with the stop 200 m in lands inside its dwell.
                double apiDur = (gap / apiMps) + ((double) stops * DWELL_S);
                double factor = wallDur / apiDur;
                return Math.min(advanceWithDwell(prevDist, (timeS - prevTime) / factor, apiMps, gapSamples, nextDist), nextDist);
            }
            // Past the last anchor, a trip under 5 m counts as stationary and is not extrapolated.
            if (endDist2 - startDist < 5.0) return endDist2;
        } else if (timeS <= endTimeS) return endDist2;
        // Extrapolation lasts at most maxExtrapS seconds, counts only stops more than 5 m past the
        // end, and halts at maxDistM.
        double dt = Math.min(timeS - endTimeS, maxExtrapS);
        ArrayList ahead = new ArrayList();
        for (Object sample : samples) {
            if (((Number) sample).doubleValue() > 5 + endDist2) {
                ahead.add(sample);
            }
        }
        return advanceWithDwell(endDist2, dt, apiMps, ahead, maxDistM);
    }

    /**
     * Visits stopPositions in list order, ends the walk at the first one at or beyond yardM, and
     * never returns more than yardM. Example: from 0 for 40 s at 10 m/s with a stop at 100, the
     * stop is reached at 10 s, 20 s are spent there, and the last 10 s give 200.
     */
    public static final double advanceWithDwell(double fromM, double dtS, double mps, ArrayList stopPositions, double yardM) {
        double t = dtS;
        double pos = fromM;
        for (Object raw : stopPositions) {
            double s = ((Number) raw).doubleValue();
            if (s >= yardM) break;
            double traveled = s - pos;
            double cap = traveled / mps;
            if (t <= cap) return pos + t * mps;
            // the vehicle waits 20 s at each stop it reaches
            double postDepart = t - cap;
            if (postDepart <= DWELL_S) return s;
            t = postDepart - DWELL_S;
            pos = s;
        }
        return Math.min(pos + t * mps, yardM);
    }
}
