/*
 * Stores every argument of one MapScreenKt.mapScreen call so the call can be replayed through i().
 * i() takes the composer and an Integer and sets the low bit of the stored flags. It then passes
 * every stored argument back in the same order.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class MapScreenCall implements m5.p_2 {
    public final TransportUiState state;
    public final SocialUiState socialState;
    public final TransportViewModel viewModel;
    public final boolean enabled;
    public final PermissionAction permissionAction;
    public final m5.a_2 primaryAction;
    public final m5.a_2 secondaryAction;
    public final h1.p_2 modifier;
    /**
     * These are the flags saved when the object was built. i() ORs in 1 before passing them
     * through t0.q_2.F, so 6 becomes 7.
     */
    public final int changed;

    public MapScreenCall(TransportUiState state, SocialUiState socialState, TransportViewModel viewModel,
            boolean enabled, PermissionAction permissionAction, m5.a_2 primaryAction, m5.a_2 secondaryAction,
            h1.p_2 modifier, int changed) {
        this.state = state;
        this.socialState = socialState;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.permissionAction = permissionAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object i(Object o, Object o1) {
        t0.p_2 composer = (t0.p_2) o;
        ((Integer) o1).getClass();
        // The Integer argument is only cast-checked above, never read; the flags come from changed
        // alone, so 4 becomes 5 here.
        int updated = t0.q_2.F(changed | 1);
        MapScreenKt.mapScreen(state, socialState, viewModel, enabled, permissionAction, primaryAction,
                secondaryAction, modifier, composer, updated);
        return z4.m_2.a;
    }
}
