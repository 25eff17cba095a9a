/*
 * Bundles the map-screen state, marker maps, counters and state holders that
 * MapScreenKt.updateMapOverlays needs, and forwards them in one call together with the object
 * passed to j(). The constructor only stores references, so the maps, the array and the holders
 * are shared with whoever built this object. Any change made to them during an update is visible
 * to that caller and to later calls. j() casts its argument to e7.m_2, so any other type fails
 * before the update runs.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import java.util.Map;

public final class MapScreenInvoker implements m5.l_2 {
    public final boolean enabled;
    public final TransportUiState state;
    public final FollowHold followHold;
    /**
     * This map and the six maps after counts are handed over by reference, so updateMapOverlays
     * works on the caller's own instances.
     */
    public final Map markers;
    public final SocialUiState socialState;
    public final String[] lineNames;
    public final RideRelease rideRelease;
    public final TransportViewModel viewModel;
    public final t0.w0_2 cameraState;
    /**
     * The array is stored as given, so any writes made to it during an update persist across later
     * j() calls.
     */
    public final int[] counts;
    public final Map stopMarkers;
    public final Map vehicleMarkers;
    public final Map routeLines;
    public final Map labelMarkers;
    public final Map userMarkers;
    public final Map pinMarkers;
    public final t0.w0_2 selectedState;
    public final t0.w0_2 followState;
    public final t0.v0_2 zoomState;
    public final t0.u0_2 headingState;
    public final RidePin ridePin;
    public final t0.w0_2 lastRideState;
    public final t0.w0_2 pendingState;
    public final t0.w0_2 releaseState;

    public MapScreenInvoker(boolean enabled, TransportUiState state, FollowHold followHold, Map markers,
            SocialUiState socialState, String[] lineNames, RideRelease rideRelease, TransportViewModel viewModel,
            t0.w0_2 cameraState, int[] counts, Map stopMarkers, Map vehicleMarkers, Map routeLines,
            Map labelMarkers, Map userMarkers, Map pinMarkers, t0.w0_2 selectedState, t0.w0_2 followState,
            t0.v0_2 zoomState, t0.u0_2 headingState, RidePin ridePin, t0.w0_2 lastRideState, t0.w0_2 pendingState,
            t0.w0_2 releaseState) {
        this.enabled = enabled;
        this.state = state;
        this.followHold = followHold;
        this.markers = markers;
        this.socialState = socialState;
        this.lineNames = lineNames;
        this.rideRelease = rideRelease;
        this.viewModel = viewModel;
        this.cameraState = cameraState;
        this.counts = counts;
        this.stopMarkers = stopMarkers;
        this.vehicleMarkers = vehicleMarkers;
        this.routeLines = routeLines;
        this.labelMarkers = labelMarkers;
        this.userMarkers = userMarkers;
        this.pinMarkers = pinMarkers;
        this.selectedState = selectedState;
        this.followState = followState;
        this.zoomState = zoomState;
        this.headingState = headingState;
        this.ridePin = ridePin;
        this.lastRideState = lastRideState;
        this.pendingState = pendingState;
        this.releaseState = releaseState;
    }

    @Override
    public final Object j(Object o) {
        // releaseState is read into a local only to be passed last. The argument order must match
        // updateMapOverlays exactly: several neighbours share a type, such as selectedState and
        // followState, so a swap would still compile.
        t0.w0_2 release = releaseState;
        // This cast throws ClassCastException if j() receives anything but an e7.m_2.
        e7.m_2 scope = (e7.m_2) o;
        MapScreenKt.updateMapOverlays(enabled, state, followHold, markers, socialState, lineNames, rideRelease,
                viewModel, cameraState, counts, stopMarkers, vehicleMarkers, routeLines, labelMarkers, userMarkers,
                pinMarkers, selectedState, followState, zoomState, headingState, ridePin, lastRideState, pendingState,
                release, scope);
        return z4.m_2.a;
    }
}
