/*
 * Re-invokes SettingsScreenKt.SettingsContent with nine values captured at construction, the
 * composer from i, and t0.q_2.F(1) as changed.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.PreferenceStore;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class SettingsScreenLambda implements m5.p_2 {
    /**
     * The fields are declared on both sides of the constructor. Together the nine feed
     * SettingsContent in the order uiState, viewModel, settings, onBack, modifier, flags, onOpen,
     * avatar, onChange.
     */
    public final m5.l_2 onBack;
    public final TransportViewModel viewModel;

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // changedObj is only unboxed above, so a null or non-Integer value throws before any field
        // is read.
        TransportUiState transportUiState = uiState;
        TransportViewModel transportViewModel = viewModel;
        PreferenceStore preferenceStore = settings;
        m5.l_2 backCallback = onBack;
        h1.p_2 modifierValue = modifier;
        int flagsValue = flags;
        m5.a_2 openCallback = onOpen;
        Boolean avatarValue = avatar;
        m5.l_2 changeCallback = onChange;
        // changed is computed as t0.q_2.F(1) rather than taken from changedObj or flags; flags is
        // passed separately as its own argument.
        int changed = t0.q_2.F(1);
        SettingsScreenKt.SettingsContent(transportUiState, transportViewModel, preferenceStore, backCallback, modifierValue, flagsValue, openCallback, avatarValue, changeCallback, (t0.p_2) composerObj, changed);
        return z4.m_2.a;
    }

    public SettingsScreenLambda(TransportUiState transportUiState, TransportViewModel transportViewModel, PreferenceStore preferenceStore, m5.l_2 onBack, h1.p_2 modifier, int flags, m5.a_2 onOpen, Boolean avatar, m5.l_2 onChange, int changed) {
        this.uiState = transportUiState;
        this.viewModel = transportViewModel;
        this.settings = preferenceStore;
        this.onBack = onBack;
        this.modifier = modifier;
        this.flags = flags;
        this.onOpen = onOpen;
        this.avatar = avatar;
        this.onChange = onChange;
    }
    public final TransportUiState uiState;
    public final PreferenceStore settings;
    public final m5.a_2 onOpen;
    public final Boolean avatar;
    public final int flags;
    public final h1.p_2 modifier;
    public final m5.l_2 onChange;
}
