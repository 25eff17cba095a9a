/*
 * Renders one of several dialog pieces around a single m5.a_2 value, body, chosen by kind. Kinds 0
 * to 2 draw chat screen confirm, dismiss and close buttons; 3 lays out the prompt asking for an
 * account; 4 and 6 draw profile confirm and dismiss buttons; 5 re-invokes
 * ProfileScreenKt.showInfoDialog; and any higher kind draws the report dialog's dismiss button.
 * The button kinds pass body first to q0.p3_2.n together with singleton content.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class ScreenContentLambda4 implements m5.p_2 {
    /**
     * body is the only captured value, and each branch passes it first to the composable it calls.
     */
    public final m5.a_2 body;
    public final int kind;

    // Always dispatches to case 5, which recomposes ProfileScreenKt.showInfoDialog.
    public ScreenContentLambda4(m5.a_2 body, int flags) {
        this.kind = 5;
        this.body = body;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                // Drawing happens only when composer.S accepts bit 0 of changed and the test that
                // the low two bits are not 2; otherwise composer.V() runs. Kinds 1, 2, 4, 6 and
                // the default branch repeat this test.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                    m5.q_2 content = ComposableSingletons$ChatScreenKt.confirmButtonContent();
                    q0.p3_2.n(body, null, false, null, null, null, content, composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            case 1: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                    m5.q_2 content = ComposableSingletons$ChatScreenKt.dismissButtonContent();
                    q0.p3_2.n(body, null, false, null, null, null, content, composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            case 2: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                    m5.q_2 content = ComposableSingletons$ChatScreenKt.closeButtonContent();
                    q0.p3_2.n(body, null, false, null, null, null, content, composer, 805306374, 510);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            case 3: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.f_2 alignment = h1.c_2.q;
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 paddedModifier = u.c_2.v(modifier, 32);
                    // The column's measure policy, composition locals and modifier are all
                    // gathered before the node is opened at d0().
                    u.q_2 measurePolicy = u.p_2.a(u.i_2.c, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    b1.n_2 locals = composer.l();
                    h1.p_2 materializedModifier = h1.a_2.c(paddedModifier, composer);
                    g2.h_2.a_3.getClass();
                    g2.f_2 factory = g2.g_2.b;
                    composer.d0();
                    // The field composer.S, unlike the method S called above, decides whether
                    // k(factory) or n0() runs for this node.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // These setters run after that choice, so they apply the policy, locals, key
                    // hash and modifier to the node just opened.
                    t0.q_2.D(measurePolicy, g2.g_2.f, composer);
                    t0.q_2.D(locals, g2.g_2.e, composer);
                    t0.q_2.t(composer, keyHash, g2.g_2.g);
                    t0.q_2.z(composer, g2.g_2.h);
                    t0.q_2.D(materializedModifier, g2.g_2.d, composer);
                    // The children come in order: an emoji text, a spacer from u.v1_2.d(modifier,
                    // 8), the chat_need_account text, a spacer from u.v1_2.d(modifier, 12), then
                    // the account button whose first argument is body.
                    v5_2.b("\ud83d\udcac", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((z5_2) composer.j(a6_2.a)).b, composer, 6, 0, 131070);
                    u.c_2.f(u.v1_2.d(modifier, 8), composer);
                    v5_2.b(o6.l_2.A(R.string.chat_need_account, composer), null, ((q0.t0_2) composer.j(q0.u0_2.a)).s,
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    u.c_2.f(u.v1_2.d(modifier, 12), composer);
                    ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                    m5.q_2 content = ComposableSingletons$ChatScreenKt.accountButtonContent();
                    q0.p3_2.b(body, null, false, null, null, null, null, null, content, composer, 805306368, 510);
                    // p(true) closes what d0() opened, and the two must stay paired around the
                    // child calls.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            case 4: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    m5.q_2 content = ComposableSingletons$ProfileScreenKt.confirmButtonContent();
                    q0.p3_2.n(body, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            case 5: {
                t0.p_2 composer = (t0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // changedObj is only unboxed; showInfoDialog receives t0.q_2.F(1) in its place.
                ProfileScreenKt.showInfoDialog(body, composer, t0.q_2.F(1));
                return z4.m_2.a;
            }
            case 6: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    m5.q_2 content = ComposableSingletons$ProfileScreenKt.dismissButtonContent();
                    q0.p3_2.n(body, null, false, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            default: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ComposableSingletons$ReportDialogKt.INSTANCE.getClass();
                    // Kinds 7 and above all reach this branch.
                    q0.p3_2.n(body, null, false, null, null, null, ComposableSingletons$ReportDialogKt.dismissButtonContent(), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
        }
    }

    /**
     * The byte marker only lets this overload exist alongside the (m5.a_2, int) constructor above.
     * It is not stored, and kind is taken as given.
     */
    public ScreenContentLambda4(m5.a_2 body, int kind, byte marker) {
        this.kind = kind;
        this.body = body;
    }
}
