/*
 * Runs one of three click actions chosen by kind, over four Object fields that each branch casts
 * its own way. Kind 0 resumes following the current ride's vehicle, kind 1 sends an account
 * recovery request from two text states, and any other kind retargets a float animation. Each call
 * returns z4.m_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.RideState;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class RideActionLambda implements m5.a_2 {
    public final int kind;
    /**
     * The field names fit kind 1 only. For kind 0, viewModel is the RideState, callback the
     * fallback, nameState the FollowHold and passwordState the TransportViewModel; for the default
     * kind they hold the initial value, animation, target value and spec.
     */
    public final Object nameState;
    public final Object passwordState;
    public final Object viewModel;
    public final Object callback;

    @Override
    public final Object a() {
        z4.m_2 unit = z4.m_2.a;
        Object passwordValue = passwordState;
        Object nameValue = nameState;
        Object callbackValue = callback;
        Object viewModelValue = viewModel;
        switch (kind) {
            case 0:
                RideState rideState = (RideState) viewModelValue;
                m5.a_2 fallback = (m5.a_2) callbackValue;
                FollowHold followHold = (FollowHold) nameValue;
                TransportViewModel transportViewModel = (TransportViewModel) passwordValue;
                int initMarker = MapScreenKt.ZERO;
                String vehicleId = rideState.getVehicleId();
                // With a vehicle id, requestReturn runs before followVehicle and
                // setAutoFollow(true); without one, only fallback.a() runs.
                if (vehicleId != null) {
                    followHold.requestReturn();
                    transportViewModel.followVehicle(vehicleId);
                    transportViewModel.setAutoFollow(true);
                } else {
                    fallback.a();
                }
                return unit;
            case 1:
                SocialViewModel socialViewModel = (SocialViewModel) viewModelValue;
                t0.w0_2 nameField = (t0.w0_2) nameValue;
                t0.w0_2 passwordField = (t0.w0_2) passwordValue;
                m5.a_2 onDone = (m5.a_2) callbackValue;
                // Both text values are read at click time, and onDone reaches the view model
                // wrapped in an ActionCallback tagged 1.
                socialViewModel.sendRecoveryRequest((String) nameField.getValue(), (String) passwordField.getValue(), new ActionCallback(onDone, 1));
                return unit;
            default:
                Float initialValue = (Float) viewModelValue;
                n.c0_2 animation = (n.c0_2) callbackValue;
                Float targetValue = (Float) nameValue;
                n.b0_2 spec = (n.b0_2) passwordValue;
                // The animation is rebuilt only when the initial or target value has changed. With
                // d = 0f and e = 1f, a call with 0f and 1f does nothing, while 0f and 0.5f
                // replaces g and resets h and i.
                if (!initialValue.equals(animation.d) || !targetValue.equals(animation.e)) {
                    animation.d = initialValue;
                    animation.e = targetValue;
                    animation.g = new n.w0_2(spec, n.d_2.j, initialValue, targetValue, null);
                    animation.k.b.setValue(Boolean.TRUE);
                    animation.h = false;
                    animation.i = true;
                }
                return unit;
        }
    }

    public RideActionLambda(Object viewModel, Object callback, Object nameState, Object passwordState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.nameState = nameState;
        this.passwordState = passwordState;
    }

    /**
     * Fixes kind at 1 and maps the view model, two text states and callback to the fields that
     * branch reads.
     */
    public RideActionLambda(SocialViewModel vm, t0.w0_2 nameState, t0.w0_2 passwordState, m5.a_2 callback) {
        this.kind = 1;
        this.viewModel = vm;
        this.nameState = nameState;
        this.passwordState = passwordState;
        this.callback = callback;
    }
}
