/*
 * Draws a section header from the captured text and content. Kind 0 calls the profile screen's
 * header and any other kind the settings screen's, both with the flag value t0.q_2.F(49).
 */
package com.brinenia.brnomhd.ui;

public final class ProfileOrSettingsLambda implements m5.p_2 {
    public final int kind;
    public final String text;
    public final b1.j_2 content;

    /**
     * The third int is ignored, and kind comes last.
     */
    public ProfileOrSettingsLambda(String text, b1.j_2 content, int unused, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        int kind = this.kind;
        t0.p_2 current = (t0.p_2) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = t0.q_2.F(49);
                    ProfileScreenKt.showSectionHeader(text, content, current, flags);
                    break;
                }
            default:
                {
                    int flags = t0.q_2.F(49);
                    SettingsScreenKt.SectionHeader(text, content, current, flags);
                    break;
                }
        }
        return z4.m_2.a;
    }
}
