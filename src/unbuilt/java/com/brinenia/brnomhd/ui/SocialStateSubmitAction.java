/*
 * Reads the current values of eight state holders when a() runs and passes them in one register
 * call on the SocialViewModel. The submitted values are what the holders contain when the action
 * fires, not when the object was built.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialViewModel;

public final class SocialStateSubmitAction implements m5.a_2 {
    public final SocialViewModel viewModel;
    public final t0.w0_2 nameState;
    public final t0.w0_2 emailState;
    public final t0.w0_2 passwordState;
    public final t0.w0_2 phoneState;
    public final t0.w0_2 notifyMeState;
    public final t0.w0_2 shareLocationState;
    public final t0.w0_2 sendLastLocationState;
    public final t0.w0_2 activeState;

    public SocialStateSubmitAction(SocialViewModel viewModel, t0.w0_2 nameState, t0.w0_2 emailState,
            t0.w0_2 passwordState, t0.w0_2 phoneState, t0.w0_2 notifyMeState, t0.w0_2 shareLocationState,
            t0.w0_2 sendLastLocationState, t0.w0_2 activeState) {
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.phoneState = phoneState;
        this.notifyMeState = notifyMeState;
        this.shareLocationState = shareLocationState;
        this.sendLastLocationState = sendLastLocationState;
        this.activeState = activeState;
    }

    @Override
    public final Object a() {
        // The first four holders must contain Strings and the last four Booleans. Another type
        // throws ClassCastException, and a null in a Boolean holder throws NullPointerException on
        // unboxing.
        String name = (String) nameState.getValue();
        String email = (String) emailState.getValue();
        String password = (String) passwordState.getValue();
        String phone = (String) phoneState.getValue();
        boolean notifyMe = (Boolean) notifyMeState.getValue();
        boolean shareLocation = (Boolean) shareLocationState.getValue();
        boolean sendLastLocation = (Boolean) sendLastLocationState.getValue();
        boolean active = (Boolean) activeState.getValue();
        // The argument order follows the holder order above. The four booleans are adjacent and
        // share a type, so swapping two would compile yet send the wrong flags.
        viewModel.register(name, email, password, phone, notifyMe, shareLocation, sendLastLocation, active);
        return z4.m_2.a;
    }
}
