/*
 * Re-invokes ProfileScreenKt.ProfileContent with the UI state, view model, expanded flag and
 * dismiss callback captured at construction, and passes the stored flags onward.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;

public final class ProfileContentRestart implements m5.p_2 {
    public final boolean expanded;
    public final int flags;
    public final m5.a_2 onDismiss;
    public final SocialUiState uiState;
    public final SocialViewModel viewModel;

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        SocialUiState state = uiState;
        SocialViewModel model = viewModel;
        m5.a_2 callback = onDismiss;
        // The changed argument is t0.q_2.F(flags | 1), so bit 0 is always set: flags = 4 gives
        // F(5), and flags = 1 stays F(1).
        ProfileScreenKt.ProfileContent(state, model, expanded, callback, (t0.p_2) composerObj, t0.q_2.F(flags | 1));
        return z4.m_2.a;
    }

    public ProfileContentRestart(SocialUiState uiState, SocialViewModel viewModel, boolean expanded, m5.a_2 onDismiss, int flags) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
}
