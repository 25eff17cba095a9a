/*
 * Calls one of three composables with the same title, flag and content lambda, chosen by variant:
 * 0 shows a map toggle, 1 a profile action button, and any other value a settings switch. Each
 * call passes t0.q_2.F(1) rather than a stored value.
 */
package com.brinenia.brnomhd.ui;

public final class ScreenContent2 implements m5.p_2 {
    public final int variant;
    public final String title;
    public final boolean flag;
    public final m5.a_2 content;

    public ScreenContent2(String title, boolean flag, m5.a_2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.flag = flag;
        this.content = content;
    }

    @Override // m5.p_2
    public final Object i(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                t0.p_2 composer = (t0.p_2) composerArg;
                ((Integer) flagsArg).intValue();
                MapScreenKt.showToggle(this.title, this.flag, this.content, composer, t0.q_2.F(1));
                break;
            case 1:
                t0.p_2 composer2 = (t0.p_2) composerArg;
                ((Integer) flagsArg).intValue();
                ProfileScreenKt.showActionButton(this.title, this.flag, this.content, composer2, t0.q_2.F(1));
                break;
            default:
                t0.p_2 composer3 = (t0.p_2) composerArg;
                ((Integer) flagsArg).intValue();
                SettingsScreenKt.SettingsSwitch(this.title, this.flag, this.content, composer3, t0.q_2.F(1));
                break;
        }
        return z4.m_2.a;
    }
}
