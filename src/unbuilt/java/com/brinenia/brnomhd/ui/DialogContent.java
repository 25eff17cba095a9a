/*
 * Renders one of four small dialog pieces, chosen by variant, from a single payload object and a
 * muted flag. Variant 0 shows a hazard option's emoji above its label, and 1 shows a chat hint
 * string picked from the UI state. Variant 2 shows a plain string, and every other variant shows a
 * location explanation. When not muted, that last variant adds a permission row with a button. The
 * muted flag switches between v2.k_2.i and v2.k_2.g in variants 0 and 2, changes the string in
 * variant 1, and decides whether the permission row exists at all in the last branch.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.SocialUiState;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class DialogContent implements m5.p_2 {
    public final int variant;
    public final boolean muted;
    /**
     * The payload's type depends on the variant: HazardKindOption for 0, SocialUiState for 1,
     * String for 2 and PermissionAction otherwise. A mismatch throws ClassCastException when i
     * casts it.
     */
    public final Object data;

    /**
     * Always yields variant 0, so the caller supplies no variant here.
     */
    public DialogContent(HazardKindOption hazardKindOption, boolean muted) {
        this.variant = 0;
        this.data = hazardKindOption;
        this.muted = muted;
    }

    @Override // m5.p_2
    public final Object i(Object composerArg, Object flagsArg) {
        h1.m_2 modifier = h1.m_2.a;
        z4.m_2 unit = z4.m_2.a;
        Object payload = this.data;
        boolean muted = this.muted;
        switch (this.variant) {
            case 0:
                HazardKindOption hazardKindOption = (HazardKindOption) payload;
                t0.p_2 composer = (t0.p_2) composerArg;
                int flags = (Integer) flagsArg;
                int defaultFlags = HazardDialogKt.DEFAULT_FLAGS;
                // Flags 2 gives S a false second argument, and the else branch then calls V; a
                // pattern such as 3 passes true.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    h1.p_2 paddedModifier = u.c_2.w(modifier, 6, 10);
                    u.q_2 measurePolicy = u.p_2.a(u.i_2.d, h1.c_2.q, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    b1.n_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(paddedModifier, composer);
                    g2.h_2.a_3.getClass();
                    g2.f_2 nodeFactory = g2.g_2.b;
                    // Emits the layout node, then applies its measure policy, locals, key and modifier
                    composer.d0();
                    // The node factory goes to k only in the S branch; the other branch calls n0.
                    // The five updates that follow run in both cases, in this fixed order.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    t0.q_2.D(measurePolicy, g2.g_2.f, composer);
                    t0.q_2.D(localMap, g2.g_2.e, composer);
                    t0.q_2.t(composer, compositeKey, g2.g_2.g);
                    t0.q_2.z(composer, g2.g_2.h);
                    t0.q_2.D(materialized, g2.g_2.d, composer);
                    v5_2.b(hazardKindOption.getEmoji(), null, 0L, o6.l_2.m(26), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    u.c_2.f(u.v1_2.d(modifier, 4), composer);
                    // The label string is resolved from the option's resource id, and muted picks
                    // v2.k_2.i instead of v2.k_2.g for this text.
                    v5_2.b(o6.l_2.A(hazardKindOption.getLabelRes(), composer), null, 0L, 0L, null, muted ? v2.k_2.i : v2.k_2.g, null, 0L, new c3.k_2(3), 0L, 0, false, 2, 0, ((z5_2) composer.j(a6_2.a)).m, composer, 0, 24576, 113598);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                SocialUiState socialUiState = (SocialUiState) payload;
                t0.p_2 composer2 = (t0.p_2) composerArg;
                int flags2 = (Integer) flagsArg;
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    // The resource choice is ordered: muted wins first, then a disabled chat, and
                    // otherwise the hint. For example, muted true with chat disabled still yields
                    // chat_muted.
                    v5_2.b(o6.l_2.A(muted ? R.string.chat_muted : !socialUiState.isChatEnabled() ? R.string.chat_disabled : R.string.chat_hint, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                String str = (String) payload;
                t0.p_2 composer3 = (t0.p_2) composerArg;
                int flags3 = (Integer) flagsArg;
                int defaultFlags2 = HazardDialogKt.DEFAULT_FLAGS;
                if (composer3.S(flags3 & 1, (flags3 & 3) != 2)) {
                    // Unlike variant 0, the string is shown exactly as given, with the literals 12
                    // and 10 applied through u.c_2.w.
                    v5_2.b(str, u.c_2.w(modifier, 12, 10), 0L, 0L, null, muted ? v2.k_2.i : v2.k_2.g, null, 0L, null, 0L, 0, false, 0, 0, ((z5_2) composer3.j(a6_2.a)).k, composer3, 48, 0, 131004);
                } else {
                    composer3.V();
                }
                return unit;
            default:
                com.brinenia.brnomhd.PermissionAction permissionAction = (com.brinenia.brnomhd.PermissionAction) payload;
                t0.p_2 composer4 = (t0.p_2) composerArg;
                int flags4 = (Integer) flagsArg;
                if (composer4.S(flags4 & 1, (flags4 & 3) != 2)) {
                    v5_2.b(o6.l_2.A(R.string.location_explained, composer4), null, ((q0.t0_2) composer4.j(q0.u0_2.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((z5_2) composer4.j(a6_2.a)).l, composer4, 0, 0, 131066);
                    // When muted, only the explanation text appears. Each branch starts with a0
                    // under its own integer key and ends with p(false).
                    if (muted) {
                        composer4.a0(1046582299);
                        composer4.p(false);
                    } else {
                        composer4.a0(1045875003);
                        q0.p3_2.g(u.c_2.z(modifier, 0.0f, 12, 0.0f, 0.0f, 13), 0.0f, o1.s_2.b(0.3f, ((q0.t0_2) composer4.j(q0.u0_2.a)).A), composer4, 6, 2);
                        h1.p_2 paddedModifier2 = u.c_2.z(modifier, 0.0f, 12, 0.0f, 0.0f, 13);
                        u.q_2 measurePolicy2 = u.p_2.a(u.i_2.c, h1.c_2.p, composer4, 0);
                        int compositeKey2 = Long.hashCode(composer4.T);
                        b1.n_2 localMap2 = composer4.l();
                        h1.p_2 materialized2 = h1.a_2.c(paddedModifier2, composer4);
                        g2.h_2.a_3.getClass();
                        g2.f_2 nodeFactory2 = g2.g_2.b;
                        composer4.d0();
                        if (composer4.S) {
                            composer4.k(nodeFactory2);
                        } else {
                            composer4.n0();
                        }
                        t0.q_2.D(measurePolicy2, g2.g_2.f, composer4);
                        t0.q_2.D(localMap2, g2.g_2.e, composer4);
                        t0.q_2.t(composer4, compositeKey2, g2.g_2.g);
                        t0.q_2.z(composer4, g2.g_2.h);
                        t0.q_2.D(materialized2, g2.g_2.d, composer4);
                        v5_2.b(o6.l_2.A(R.string.no_permission, composer4), null, ((q0.t0_2) composer4.j(q0.u0_2.a)).j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((z5_2) composer4.j(a6_2.a)).l, composer4, 0, 0, 131066);
                        float gap = 8;
                        // The 8 gap separates the no-permission text from the q0.p3_2.j call,
                        // which gets permissionAction as its first argument and the settings label
                        // lambda.
                        u.c_2.f(u.v1_2.d(modifier, gap), composer4);
                        ComposableSingletons$SettingsScreenKt.INSTANCE.getClass();
                        q0.p3_2.j(permissionAction, null, false, null, null, null, null, ComposableSingletons$SettingsScreenKt.getSettingsLambda5(), composer4, 805306368, 510);
                        // The row's calls end with p(true); the following p(false) then ends the
                        // non-muted branch that a0 started.
                        composer4.p(true);
                        composer4.p(false);
                    }
                } else {
                    composer4.V();
                }
                return unit;
        }
    }

    /**
     * Accepts any variant. Values other than 0, 1 and 2 fall to the default branch, so data must
     * then be a PermissionAction.
     */
    public DialogContent(int variant, Object data, boolean muted) {
        this.variant = variant;
        this.muted = muted;
        this.data = data;
    }
}
