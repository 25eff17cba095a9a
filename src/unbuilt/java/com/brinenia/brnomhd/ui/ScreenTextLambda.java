/*
 * Calls one of three two-string text helpers with the stored value and label when i() runs. Kind 0
 * calls the profile labeled value, kind 1 the settings bullet point, and any other kind the
 * settings labeled value.
 */
package com.brinenia.brnomhd.ui;

public final class ScreenTextLambda implements m5.p_2 {
    public final int kind;
    public final String value;
    public final String label;

    /**
     * kind selects the helper in i(). value and label are passed to each helper in that order.
     */
    public ScreenTextLambda(int unused, int kind, String value, String label) {
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object i(Object o, Object o1) {
        int kind = this.kind;
        t0.p_2 composer = (t0.p_2) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                {
                    // Every branch passes t0.q_2.F(1) rather than flags from a caller, because
                    // this object stores no flags.
                    int changed = t0.q_2.F(1);
                    ProfileScreenKt.showLabeledValue(value, label, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = t0.q_2.F(1);
                    SettingsScreenKt.BulletPoint(value, label, composer, changed);
                    break;
                }
            default:
                {
                    int changed = t0.q_2.F(1);
                    SettingsScreenKt.LabeledValue(value, label, composer, changed);
                    break;
                }
        }
        return z4.m_2.a;
    }
}
