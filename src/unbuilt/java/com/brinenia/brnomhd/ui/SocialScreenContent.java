/*
 * Renders a social screen through a composer-driven callback whose layout depends on variant.
 * Variant 0 builds a column with four parts: a header row holding the label, an optional subtitle
 * and a clickable element showing placeholder; a weighted body column that hosts innerContent; an
 * optional title; and an actions row with two buttons wired to onClick and onAction. Any other
 * variant builds a full-size padded box holding a card. The card's content is a fresh instance of
 * this class with variant 0 and the same fields, so the card shows the variant 0 layout. Every
 * field is final and set once in the constructor.
 */
package com.brinenia.brnomhd.ui;

import java.util.WeakHashMap;

import q0.v4_2;
import q0.v5_2;

public final class SocialScreenContent implements m5.p_2 {
    // 0 renders the screen content; any other value wraps it in a card
    public final int variant;
    /**
     * Invoked inside the body column with columnScope, the composer and the value 6; its output
     * fills the weighted area between the header and the optional title.
     */
    public final b1.j_2 innerContent;
    public final String title;
    /**
     * Shared by the header's clickable element and the first action button, so both trigger the
     * same action.
     */
    public final m5.a_2 onClick;
    /**
     * When true, the header element and both action buttons receive false for their enabled
     * argument. The flag is also handed to ActionButtonContent.
     */
    public final boolean selected;
    public final String label;
    public final String subtitle;
    /**
     * Shown through ScreenBodyLambda in the header and through FollowingBannerLambda in the first
     * button.
     */
    public final String placeholder;
    /**
     * Has effect only while selected is false; see actionEnabled.
     */
    public final boolean enabled;
    public final m5.a_2 onAction;
    /**
     * Passed to ActionButtonContent together with selected to build the second button's content.
     */
    public final String description;

    /**
     * Variant comes last in the parameter list, and the card branch relies on this order when it
     * passes 0 to build the nested content.
     */
    public SocialScreenContent(b1.j_2 innerContent, String title, m5.a_2 onClick, boolean selected, String label, String subtitle, String placeholder, boolean enabled, m5.a_2 onAction, String description, int variant) {
        this.variant = variant;
        this.innerContent = innerContent;
        this.title = title;
        this.onClick = onClick;
        this.selected = selected;
        this.label = label;
        this.subtitle = subtitle;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onAction = onAction;
        this.description = description;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int mode = variant;
        z4.m_2 unit = z4.m_2.a;
        switch (mode) {
            case 0:
                {
                    t0.p_2 composer = (t0.p_2) obj;
                    int intValue = (Integer) obj2;
                    // Layout is emitted only when composer.S returns true for bit 0 of intValue
                    // and for the test that the low two bits are not 2. For intValue 2, the second
                    // argument is false. When S returns false, the else branch calls composer.V()
                    // instead.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        u.d_2 verticalArrangement = u.i_2.c;
                        h1.f_2 startAlignment = h1.c_2.p;
                        u.q_2 columnPolicy = u.p_2.a(verticalArrangement, startAlignment, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        b1.n_2 columnLocals = composer.l();
                        h1.m_2 modifier = h1.m_2.a;
                        h1.p_2 columnModifier = h1.a_2.c(modifier, composer);
                        g2.h_2.a_3.getClass();
                        g2.f_2 nodeFactory = g2.g_2.b;
                        // Each layout node in this method follows the same order: a key from
                        // composer.T, locals from composer.l(), the resolved modifier,
                        // composer.d0(), then composer.k(nodeFactory) when composer.S is set or
                        // composer.n0() otherwise, then policy, locals, key and modifier through
                        // the g2.g_2 setters. Every such node is closed later by composer.p(true),
                        // so reordering or dropping any of these calls breaks that pairing.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        g2.e_2 setPolicy = g2.g_2.f;
                        t0.q_2.D(columnPolicy, setPolicy, composer);
                        g2.e_2 setLocals = g2.g_2.e;
                        t0.q_2.D(columnLocals, setLocals, composer);
                        Integer boxedColumnKey = columnKey;
                        g2.e_2 setKey = g2.g_2.g;
                        t0.q_2.t(composer, boxedColumnKey, setKey);
                        g2.d_2 applyKey = g2.g_2.h;
                        t0.q_2.z(composer, applyKey);
                        g2.e_2 setModifier = g2.g_2.d;
                        t0.q_2.D(columnModifier, setModifier, composer);
                        u.y_2 fillWidth = u.v1_2.a;
                        float horizontalPadding = 20;
                        float smallPadding = 8;
                        float verticalPadding = 12;
                        // Header row padding reuses the 20, 12 and 8 values declared just above.
                        h1.p_2 headerModifier = u.c_2.z(fillWidth, horizontalPadding, verticalPadding, smallPadding, 0.0F, 8);
                        h1.g_2 centerVertically = h1.c_2.m;
                        u.r1_2 headerPolicy = u.q1_2.a(u.i_2.a, centerVertically, composer, 48);
                        int headerKey = Long.hashCode(composer.T);
                        b1.n_2 headerLocals = composer.l();
                        h1.p_2 headerNodeModifier = h1.a_2.c(headerModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(headerPolicy, setPolicy, composer);
                        t0.q_2.D(headerLocals, setLocals, composer);
                        a1.c_2.r(headerKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(headerNodeModifier, setModifier, composer);
                        u.t1_2 rowScope = u.t1_2.a;
                        // Text column takes a weight through rowScope.a and an 8 padding value, so
                        // it shares the row with the clickable element emitted after it.
                        h1.p_2 textColumnModifier = u.c_2.z(rowScope.a(modifier), 0.0F, smallPadding, 0.0F, 0.0F, 13);
                        u.q_2 textColumnPolicy = u.p_2.a(verticalArrangement, startAlignment, composer, 0);
                        int textColumnKey = Long.hashCode(composer.T);
                        b1.n_2 textColumnLocals = composer.l();
                        h1.p_2 textColumnNodeModifier = h1.a_2.c(textColumnModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(textColumnPolicy, setPolicy, composer);
                        t0.q_2.D(textColumnLocals, setLocals, composer);
                        a1.c_2.r(textColumnKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(textColumnNodeModifier, setModifier, composer);
                        r2.m0_2 labelStyle = q0.p3_2.r(composer).g;
                        v2.k_2 labelWeight = v2.k_2.i;
                        v5_2.b(this.label, null, 0L, 0L, null, labelWeight, null, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, 1572864,
                                24960, 110526);
                        String subtitleText = this.subtitle;
                        // A null subtitle still opens and closes a group, under a different a0
                        // key, so both branches leave the composer with a balanced p(false).
                        if (subtitleText != null) {
                            composer.a0(1060273129);
                            r2.m0_2 subtitleStyle = q0.p3_2.r(composer).k;
                            long subtitleColor = q0.p3_2.q(composer).s;
                            v5_2.b(subtitleText, u.c_2.z(modifier, 0.0F, 2, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, subtitleStyle, composer, 48, 0, 131064);
                            composer.p(false);
                        } else {
                            composer.a0(1060518153);
                            composer.p(false);
                        }
                        // Closes the text column; the next p(true) closes the header row once the
                        // clickable element is added.
                        composer.p(true);

                        boolean isSelected = this.selected;
                        // Selection disables clicking: selected true gives clickable false for
                        // both the header element and the first action button.
                        boolean clickable = !isSelected;
                        String placeholderText = this.placeholder;
                        b1.j_2 placeholderContent = b1.p_2.c(924950561, new ScreenBodyLambda(placeholderText, 0), composer);
                        m5.a_2 clickAction = this.onClick;
                        q0.p3_2.h(clickAction, null, clickable, null, null, placeholderContent, composer, 1572864, 58);
                        composer.p(true);

                        u.r_2 columnScope = u.r_2.a;
                        columnScope.getClass();
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Body column gets a weight of 1.0, the 48 height value and a further
                        // p.n_2 modifier, then padding of 20 and 12.
                        u.a1_2 weight = new u.a1_2(1.0F, false);
                        float buttonHeight = 48;
                        h1.p_2 bodyModifier = u.c_2.w(p.n_2.n(u.v1_2.f(weight, buttonHeight, 0.0F, 2), p.n_2.k(composer)), horizontalPadding, verticalPadding);
                        u.q_2 bodyPolicy = u.p_2.a(verticalArrangement, startAlignment, composer, 0);
                        int bodyKey = Long.hashCode(composer.T);
                        b1.n_2 bodyLocals = composer.l();
                        h1.p_2 bodyNodeModifier = h1.a_2.c(bodyModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(bodyPolicy, setPolicy, composer);
                        t0.q_2.D(bodyLocals, setLocals, composer);
                        a1.c_2.r(bodyKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(bodyNodeModifier, setModifier, composer);
                        Integer bodyChanged = 6;
                        // innerContent is the only caller-supplied layout; it runs inside the body
                        // column opened just above and before that column is closed.
                        innerContent.h(columnScope, composer, bodyChanged);
                        composer.p(true);

                        q0.p3_2.g(null, 0.0F, q0.p3_2.q(composer).B, composer, 0, 3);

                        String titleText = this.title;
                        // The optional title follows the same keyed-group pattern as the subtitle,
                        // with padding values 20, 10 and 20.
                        if (titleText != null) {
                            composer.a0(-356703283);
                            long titleColor = q0.p3_2.q(composer).w;
                            r2.m0_2 titleStyle = q0.p3_2.r(composer).k;
                            v2.k_2 titleWeight = v2.k_2.g;
                            v5_2.b(titleText, u.c_2.z(fillWidth, horizontalPadding, 10, horizontalPadding, 0.0F, 8), titleColor, 0L, null, titleWeight, null, 0L, null, 0L, 0, false,
                                    0, 0, titleStyle, composer, 1572864, 0, 131000);
                            composer.p(false);
                        } else {
                            composer.a0(-356414301);
                            composer.p(false);
                        }

                        h1.p_2 actionsModifier = u.c_2.w(fillWidth, 16, verticalPadding);
                        // Actions row spaces its children by 12 through u.i_2.g and uses padding
                        // values 16 and 12.
                        u.r1_2 actionsPolicy = u.q1_2.a(u.i_2.g(verticalPadding), centerVertically, composer, 6);
                        int actionsKey = Long.hashCode(composer.T);
                        b1.n_2 actionsLocals = composer.l();
                        h1.p_2 actionsNodeModifier = h1.a_2.c(actionsModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(actionsPolicy, setPolicy, composer);
                        t0.q_2.D(actionsLocals, setLocals, composer);
                        a1.c_2.r(actionsKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(actionsNodeModifier, setModifier, composer);

                        // First button uses onClick, the same clickable flag as the header, the 48
                        // height value and FollowingBannerLambda content.
                        q0.p3_2.j(clickAction, u.v1_2.f(rowScope.a(modifier), buttonHeight, 0.0F, 2), clickable, null, null, null, null,
                                b1.p_2.c(2108722156, new FollowingBannerLambda(placeholderText, 0), composer), composer, 805306368, 504);
                        // Example: enabled true and selected false gives true; selected true gives
                        // false whatever enabled is.
                        boolean actionEnabled = this.enabled && !isSelected;

                        h1.p_2 actionModifier = u.v1_2.f(rowScope.a(modifier), buttonHeight, 0.0F, 2);
                        u.l1_2 buttonDefaults = q0.o_2.a;
                        long containerColor = q0.p3_2.q(composer).r;
                        long contentColor = q0.p3_2.q(composer).s;
                        long transparent = o1.s_2.g;
                        // The colours object gets transparent for its first two slots and colours
                        // r and s from q0.p3_2.q for the last two.
                        q0.n_2 buttonColors = q0.o_2.a((q0.t0_2) composer.j(q0.u0_2.a)).a(transparent, transparent, containerColor, contentColor);
                        b1.j_2 actionContent = b1.p_2.c(-1123926294, new ActionButtonContent(0, this.description, isSelected), composer);
                        // Second button runs onAction, gated by actionEnabled rather than
                        // clickable.
                        q0.p3_2.b(this.onAction, actionModifier, actionEnabled, null, buttonColors, null, null, null, actionContent, composer, 805306368, 488);
                        composer.p(true);
                        // Closes the actions row and then the outer column, matching the two nodes
                        // still open.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Card branch: it uses the same argument casts and the same skip test as
                    // variant 0.
                    t0.p_2 composer = (t0.p_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        u.y_2 fillSize = u.v1_2.b;
                        WeakHashMap insetsCache = u.e2_2.w;
                        // Full-size box padded first by the insets value l from u.i0_2.e, then by
                        // 12 and 16.
                        h1.p_2 boxModifier = u.c_2.w(u.c_2.E(fillSize, u.i0_2.e(composer).l), 12, 16);
                        e2.p0_2 boxPolicy = u.m_2.d(h1.c_2.h, false);
                        int boxKey = Long.hashCode(composer.T);
                        b1.n_2 boxLocals = composer.l();
                        h1.p_2 boxNodeModifier = h1.a_2.c(boxModifier, composer);
                        g2.h_2.a_3.getClass();
                        g2.f_2 nodeFactory = g2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(boxPolicy, g2.g_2.f, composer);
                        t0.q_2.D(boxLocals, g2.g_2.e, composer);
                        t0.q_2.t(composer, boxKey, g2.g_2.g);
                        t0.q_2.z(composer, g2.g_2.h);
                        t0.q_2.D(boxNodeModifier, g2.g_2.d, composer);
                        // Card width is bounded through u.v1_2.q with the 560 value, and its shape
                        // is built from 24.
                        h1.p_2 cardModifier = u.v1_2.q(u.v1_2.a, 0.0F, 560, 1);
                        a0.d_2 cardShape = a0.e_2.a(24);
                        t0.r2_2 colorSchemeLocal = q0.u0_2.a;
                        // Card content is a new SocialScreenContent with variant 0 and this
                        // instance's fields. Its two colours are read as p and q from the value of
                        // colorSchemeLocal.
                        v4_2.a(cardModifier, cardShape, ((q0.t0_2) composer.j(colorSchemeLocal)).p, ((q0.t0_2) composer.j(colorSchemeLocal)).q, 0, 8, null,
                                b1.p_2.c(-1493894743, new SocialScreenContent(innerContent, title, onClick, selected, this.label, subtitle, placeholder, enabled, onAction, description, 0), composer), composer, 12804102,
                                64);
                        // Closes the box opened above.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
