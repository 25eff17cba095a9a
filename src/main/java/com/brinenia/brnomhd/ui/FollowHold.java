package com.brinenia.brnomhd.ui;

import android.graphics.Point;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

/**
 * Brain of "the map follows the location, but lets the user look around".
 *
 * This class holds no Compose state. It is a plain state machine driven once per frame by:
 *   - telling it about input   ({@link #onFingerDown}, {@link #markDragged}, {@link #markPinched},
 *     {@link #onFingerUp}),
 *   - calling {@link #update}, which moves the map when needed and returns the look-around readout,
 *   - asking {@link #computeLookAround} for the on-screen readout (pure math, no side effects).
 *
 * Events do not touch the map; only {@link #update} does.
 */
public final class FollowHold {
    /**
     * Screen-edge margins as fractions of the map size. In LOOK mode the map scrolls along with the
     * marker when it moves further into one of them.
     */
    public static final double EDGE_SIDE = 0.12;
    /**
     * Worked example for h = 1000: the top margin ends at y = 220 and the bottom margin starts at
     * y = 700; for w = 1080 side is (int) 129.6 = 129.
     */
    public static final double EDGE_TOP = 0.22;
    public static final double EDGE_BOTTOM = 0.3;

    /** In LOOK mode, return to the marker once it is off-screen and the last touch is longer ago than this. */
    public static final long AUTO_RETURN_MS = 30_000L;

    /** In LOOK mode, how long after the last touch the map waits before scrolling along at the edges. */
    public static final long SETTLE_MS = 1_200L;

    /** How long to animate the map back to the marker when leaving LOOK mode. */
    public static final long RETURN_MS = 700L;

    /** A finger down counts as holding the map for at most this long (ms) after the touch. */
    public static final long HOLD_MAX_MS = 10_000L;

    /** What {@link #update} decided this frame. */
    public enum Action { USER, RETURN, WAIT, LOOK, CENTER }

    private boolean fingerDown;
    private boolean dragged;
    private boolean pinched;
    private boolean lookingAround;   // LOOK mode active (user dragged the map)
    private boolean returnRequested; // return to the marker on the next update
    /**
     * 0 after reset, so the now >= returnUntil check in isIdle passes at once.
     */
    private long returnUntil;        // the return animation runs until this time
    private long lastTouch;
    /**
     * Null means no baseline yet; every touch event clears it, so the first settled LOOK frame
     * afterwards only records a position and never scrolls.
     */
    private Point lastPx;            // marker pixel of the previous LOOK frame, minus our own scroll

    /** True when no finger, LOOK mode, return request or return animation is active. */
    public final boolean isIdle(long now) {
        return !fingerDown && !lookingAround && !returnRequested && now >= returnUntil;
    }

    /** Ends LOOK mode; the next {@link #update} animates the map back to the marker. */
    public final void requestReturn() {
        lookingAround = false;
        returnRequested = true;
        lastPx = null;
    }

    /** Finger touched the map. */
    public final void onFingerDown(long now) {
        fingerDown = true;
        dragged = false;
        pinched = false;
        lastTouch = now;
        lastPx = null;
    }

    /** A scroll (drag) happened: lifting the finger enters LOOK mode. */
    public final void markDragged() {
        dragged = true;
    }

    /**
     * A pinch happened: lifting the finger requests a return to the marker, unless the map is
     * already in LOOK mode.
     */
    public final void markPinched() {
        pinched = true;
    }

    /**
     * Finger left the map. The time of the event is saved; it drives the settle delay and the
     * automatic return in LOOK mode.
     */
    public final void onFingerUp(long now) {
        fingerDown = false;
        lastTouch = now;
        lastPx = null;
        // A drag wins over a pinch in the same touch: the map enters LOOK instead of requesting a
        // return.
        if (dragged) {  // user scrolled away
            lookingAround = true;
        } else if (pinched && !lookingAround) {  // pinch without LOOK: return on the next update
            returnRequested = true;
        }
        dragged = false;
        pinched = false;
    }

    /** Clears the interaction state. */
    public final void reset() {
        fingerDown = false;
        dragged = false;
        pinched = false;
        lookingAround = false;
        returnRequested = false;
        returnUntil = 0L;
        lastPx = null;
    }

    /** True while a finger is down, but for at most {@link #HOLD_MAX_MS} after it touched. */
    public final boolean isHeld(long now) {
        // Worked example: a touch at 0 reads as held until 9999 and not at 10000, even if the
        // finger never lifts; update checks fingerDown directly, not this limit.
        return fingerDown && now - lastTouch < HOLD_MAX_MS;
    }

    /**
     * Describes the marker relative to the map centre: direction rounded to 15 degrees and distance
     * rounded to 50 m (100 m from 1 km on).
     */
    public static LookAround computeLookAround(MapView map, GeoPoint target, Point markerPx, boolean offScreen) {
        int dxPx = markerPx.x - map.getWidth() / 2;
        int dyPx = markerPx.y - map.getHeight() / 2;
        // Screen y points down, so 90 is below the centre; results lie in -180..180 and both ends
        // can appear after rounding.
        double angleDeg = Math.toDegrees(Math.atan2(dyPx, dxPx));

        GeoPoint center = (GeoPoint) map.getMapCenter();
        double lat1 = center.getLatitude() * (Math.PI / 180);
        double lon1 = center.getLongitude() * (Math.PI / 180);
        double lat2 = target.getLatitude() * (Math.PI / 180);
        double lon2 = target.getLongitude() * (Math.PI / 180);

        // Haversine formula
        double distance1 = Math.pow(Math.sin((lat2 - lat1) / 2.0), 2.0)
                + Math.pow(Math.sin((lon2 - lon1) / 2.0), 2.0) * (Math.cos(lat2) * Math.cos(lat1));
        // twice the WGS-84 equatorial radius in metres
        double distanceM = Math.asin(Math.min(1.0, Math.sqrt(distance1))) * 12_756_274.0;
        // The clamp above stops asin returning NaN when rounding pushes the root past 1. Worked
        // example: 949 m gives rint(18.98) * 50 = 950; 1049 m gives 1000. rint rounds halves to
        // even, so 25 m becomes 0.
        double distanceStep = distanceM >= 1_000.0 ? 100.0 : 50.0;

        return new LookAround(offScreen, (int) (Math.rint(angleDeg / 15.0) * 15),
                (int) (Math.rint(distanceM / distanceStep) * distanceStep));
    }

    /**
     * Decide which mode we are in this frame and perform the real action.
     *
     * - USER: no map change; report the offset if in LOOK mode.
     * - RETURN: animate the map to the marker (one shot); the following frames WAIT for {@link #RETURN_MS} + 50 ms.
     * - WAIT: the return animation is still running.
     * - LOOK: after settling, scroll just enough to keep an on-screen marker out of the edge margins.
     *   Returns automatically when the marker is off-screen and the last touch is older than
     *   {@link #AUTO_RETURN_MS}. Reports the offset.
     * - CENTER: recenter the map on the marker if canRecentre allows it.
     */
    public final LookAround update(MapView map, GeoPoint target, long now, boolean canRecentre) {
        int w = map.getWidth();
        int h = map.getHeight();
        // Before layout the map has no size; returning null leaves every flag untouched, so a
        // pending return runs on the first sized frame.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Point marker = map.getProjection().toPixels(target, null);

        // Edges are inclusive: x == w or y == h still counts as on-screen.
        boolean offScreen = marker.x < 0 || marker.y < 0 || marker.x > w || marker.y > h;

        Action choice;
        if (fingerDown) {
            choice = Action.USER;
        } else if (!returnRequested && !(lookingAround && offScreen && now - lastTouch > AUTO_RETURN_MS)) {
            // WAIT outranks LOOK and CENTER until returnUntil passes, but a finger down is still
            // USER.
            choice = now < returnUntil ? Action.WAIT : lookingAround ? Action.LOOK : Action.CENTER;
        } else {
            returnRequested = false;
            lookingAround = false;
            lastPx = null;
            // Worked example: now = 1000 gives returnUntil = 1750, 50 ms past the animation
            // length.
            returnUntil = now + RETURN_MS + 50L;
            choice = Action.RETURN;
        }
        switch (choice) {
            case USER:  // finger down: do nothing, just show the offset
                if (lookingAround) {
                    return computeLookAround(map, target, marker, offScreen);
                }
                break;
            // Keeps the current zoom level; the flags were cleared above, so this runs once per
            // request.
            case RETURN:  // animate back to the marker
                map.getController().animateTo(target, map.getZoomLevelDouble(), RETURN_MS);
                return null;
            case WAIT:
                break;
            case LOOK:
                // Off-screen or unsettled frames clear lastPx, so the next qualifying frame is a
                // baseline frame again.
                if (!offScreen && now - lastTouch >= SETTLE_MS) {
                    Point prev = lastPx;
                    Point shift;
                    if (prev == null) {  // first settled frame: only remember the marker position
                        shift = new Point(0, 0);
                    } else {
                        int side = (int) (w * EDGE_SIDE);
                        int top = (int) (h * EDGE_TOP);
                        int bottom = h - (int) (h * EDGE_BOTTOM);

                        // The marker moved further into an edge margin since the last frame
                        boolean leavingLeft = marker.x < side && marker.x < prev.x;
                        // Only movement deeper into a margin scrolls; a marker inside a margin
                        // moving back toward the centre leaves the view alone.
                        boolean leavingRight = marker.x > w - side && marker.x > prev.x;
                        boolean leavingUp = marker.y < top && marker.y < prev.y;
                        boolean leavingDown = marker.y > bottom && marker.y > prev.y;
                        int dx = leavingLeft || leavingRight ? marker.x - prev.x : 0;
                        int dy = leavingUp || leavingDown ? marker.y - prev.y : 0;

                        // Scroll by exactly the marker's movement so it stays where it was last frame
                        if (dx != 0 || dy != 0) {
                            // Worked example: w = 1000, side = 120, prev.x = 110, marker.x = 100
                            // give dx = -10; the new centre is pixel 490 and lastPx.x becomes 110
                            // again.
                            GeoPoint newCenter = (GeoPoint) map.getProjection().fromPixels(w / 2 + dx, h / 2 + dy, null, false);
                            map.getController().setCenter(new GeoPoint(newCenter.getLatitude(), newCenter.getLongitude()));
                        }
                        shift = new Point(dx, dy);
                    }
                    // Marker pixel after our own scroll
                    lastPx = new Point(marker.x - shift.x, marker.y - shift.y);
                } else {  // still settling or off-screen: keep the view still
                    lastPx = null;
                }
                return computeLookAround(map, target, marker, offScreen);
            case CENTER:  // continuous follow
                // Recentres only when the marker is off the exact integer centre; with canRecentre
                // false the map stays put and null is returned.
                if (canRecentre && (marker.x != w / 2 || marker.y != h / 2)) {
                    map.getController().setCenter(target);
                    return null;
                }
                break;
        }
        return null;
    }

    public static final class LookAround {
        private final boolean offScreen;  // marker outside the visible map
        private final int angleDeg;       // 0 = east, clockwise on screen (y points down)
        private final int distanceM;      // metres from the map centre

        public LookAround(boolean offScreen, int angleDeg, int distanceM) {
            this.offScreen = offScreen;
            this.angleDeg = angleDeg;
            this.distanceM = distanceM;
        }

        public final int angleDeg() {
            return angleDeg;
        }

        public final int distanceM() {
            return distanceM;
        }

        public final boolean offScreen() {
            return offScreen;
        }

        @Override
        public final int hashCode() {
            int result = Boolean.hashCode(offScreen) * 31;
            int withAngle = (result + Integer.hashCode(angleDeg)) * 31;
            return Integer.hashCode(distanceM) + withAngle;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LookAround)) {
                return false;
            }
            LookAround around = (LookAround) other;
            if (offScreen != around.offScreen) {
                return false;
            }
            if (angleDeg != around.angleDeg) {
                return false;
            }
            return distanceM == around.distanceM;
        }

        @Override
        public final String toString() {
            return "LookAround(offScreen=" + offScreen + ", angleDeg=" + angleDeg + ", distanceM=" + distanceM + ")";
        }
    }
}
