/*
 * Carries a title, subtitle, boolean and click callback into a p_2. Its i call forwards them to
 * one of two row composables chosen by kind and returns m_2.a in both cases.
 */
package com.brinenia.brnomhd.ui;

import m5.l_2;
import m5.p_2;
import t0.q_2;
import z4.m_2;

/**
 * Recomposes a titled toggle row, either on the profile screen or on the settings screen.
 */
public final class ScreenForwardLambda implements p_2 {
    public final int kind;
    public final l_2 onClick;
    public final boolean showForward;
    public final String subtitle;
    public final String title;

    /**
     * Kind 0 targets ProfileScreenKt.ToggleRow, and every other value targets
     * SettingsScreenKt.SettingToggleRow. Either one receives showForward as its third argument.
     */
    public ScreenForwardLambda(String title, String subtitle, boolean showForward, l_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.showForward = showForward;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                t0.p_2 composer = (t0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the flags from q_2.F(1) rather than the incoming changed
                // value.
                int updatedFlags = q_2.F(1);
                ProfileScreenKt.ToggleRow(this.title, this.subtitle, this.showForward, this.onClick, composer, updatedFlags);
                return m_2.a;
            }
            default: {
                t0.p_2 composer = (t0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = q_2.F(1);
                SettingsScreenKt.SettingToggleRow(this.title, this.subtitle, this.showForward, this.onClick, composer, updatedFlags);
                return m_2.a;
            }
        }
    }
}
