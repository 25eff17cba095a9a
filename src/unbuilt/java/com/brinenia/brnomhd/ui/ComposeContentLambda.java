/*
 * One composable body serves six dialog and screen fragments, chosen by kind. Section titles and
 * the level header forward to their screen functions. Three cases draw a button whose click
 * handler is kept in the composer, and case 3 lays out the recovery dialog body. Each case casts
 * composer, changed, firstValue and secondValue back to the types fixed for its kind. Cases that
 * build a click handler create it only when the stored value is the empty marker or a captured
 * input changed; otherwise they reuse the stored one.
 */
package com.brinenia.brnomhd.ui;

import android.content.Context;

import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class ComposeContentLambda implements m5.p_2 {
    /**
     * Values 0 to 5 pick explicit cases; any other value falls to the default report-button
     * branch.
     */
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * The first int is ignored; only kind and the two values are stored.
     */
    public ComposeContentLambda(int unused, int kind, Object firstValue, Object secondValue) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        int kind = this.kind;
        t0.e_2 empty = t0.l_2.a;
        // Always false. It serves as the second outcome of the conditional expressions that build
        // the draw test.
        boolean fallback = false;
        z4.m_2 unit = z4.m_2.a;
        Object first = firstValue;
        Object second = secondValue;
        switch (kind) {
            case 0:
                {
                    String s = (String) first;
                    h1.p_2 modifier = (h1.p_2) second;
                    t0.p_2 current = (t0.p_2) composer;
                    ((Integer) changed).getClass();
                    // The flag value t0.q_2.F(1) is passed unchanged; changed is only cast and
                    // plays no part here.
                    AppDialogKt.SectionTitle(s, modifier, current, t0.q_2.F(1));
                    return unit;
                }
            case 1:
                {
                    m5.a_2 action = (m5.a_2) first;
                    t0.w0_2 state = (t0.w0_2) second;
                    t0.p_2 current = (t0.p_2) composer;
                    int intValue = (Integer) changed;
                    int marker = MapScreenKt.MARKER;
                    // The test's second argument is false only when the low two bits of changed
                    // equal 2; with changed 0, 1 or 3 it is true. When the test fails, nothing is
                    // drawn and only V() is called.
                    if (current.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        boolean invalid = current.f(action);
                        Object remembered = current.P();
                        // A new ClickActionLambda(7, ...) is stored with k0 only if f(action)
                        // reports a change or P() returned the empty marker. Otherwise the object
                        // from P() is reused, so the handler is kept while action stays the same.
                        if (invalid || remembered == empty) {
                            remembered = new ClickActionLambda(7, action, state);
                            current.k0(remembered);
                        }
                        m5.a_2 onClick = (m5.a_2) remembered;
                        ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                        // The two trailing ints are fixed values passed as they are; cases 4, 5
                        // and the default pass the same pair.
                        q0.p3_2.n(onClick, null, false, null, null, null, ComposableSingletons$MapScreenKt.getButtonContent(), current,
                                805306368, 510);
                    } else {
                        current.V();
                    }
                    return unit;
                }
            case 2:
                {
                    Me me = (Me) first;
                    SocialUiState state = (SocialUiState) second;
                    t0.p_2 current = (t0.p_2) composer;
                    ((Integer) changed).getClass();
                    ProfileScreenKt.showLevelHeader(me, state, current, t0.q_2.F(1));
                    return unit;
                }
            case 3:
                {
                    // Body of the recovery dialog: explanation, input field and an optional error line.
                    t0.w0_2 recoveryText = (t0.w0_2) first;
                    SocialUiState state = (SocialUiState) second;
                    t0.p_2 current = (t0.p_2) composer;
                    int intValue = (Integer) changed;
                    if (current.S(intValue & 1, (intValue & 3) != 2)) {
                        // The measure policy, the hash of current.T and the locals are read first.
                        // They are bound by the D, t and z calls only after d0 and the k or n0
                        // branch have run, and the text and field are emitted after that setup.
                        u.q_2 measurePolicy = u.p_2.a(u.i_2.c, h1.c_2.p, current, 0);
                        int hashCode = Long.hashCode(current.T);
                        b1.n_2 locals = current.l();
                        h1.m_2 baseModifier = h1.m_2.a;
                        h1.p_2 modifier = h1.a_2.c(baseModifier, current);
                        g2.h_2.a_3.getClass();
                        g2.f_2 factory = g2.g_2.b;
                        current.d0();
                        if (current.S) {
                            current.k(factory);
                        } else {
                            current.n0();
                        }
                        t0.q_2.D(measurePolicy, g2.g_2.f, current);
                        t0.q_2.D(locals, g2.g_2.e, current);
                        t0.q_2.t(current, hashCode, g2.g_2.g);
                        t0.q_2.z(current, g2.g_2.h);
                        t0.q_2.D(modifier, g2.g_2.d, current);
                        v5_2.b(o6.l_2.A(R.string.recovery_restore_text, current), null, 0L, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, ((z5_2) current.j(a6_2.a)).l, current, 0, 0, 131070);
                        u.c_2.f(u.v1_2.d(baseModifier, 10), current);
                        String value = (String) recoveryText.getValue();
                        u.y_2 fillWidth = u.v1_2.a;
                        // The value-change handler is cached on recoveryText. It is rebuilt only
                        // when f(recoveryText) reports a change or nothing is stored yet, and it
                        // receives the same holder whose current value fills the field.
                        boolean invalid = current.f(recoveryText);
                        Object remembered = current.P();
                        if (invalid || remembered == empty) {
                            remembered = new b0.y1_2(recoveryText, 16);
                            current.k0(remembered);
                        }
                        m5.l_2 onValueChange = (m5.l_2) remembered;
                        ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                        q0.b3_2.a(value, onValueChange, fillWidth, false, null, null, ComposableSingletons$ProfileScreenKt.getRecoveryFieldLabel(), null,
                                null, null, false, null, null, null, true, 0, 0, null, null, current, 12583296, 12582912,
                                8257400);
                        String error = state.getRecoveryError();
                        // The error line appears only when getRecoveryError() is non-null, and
                        // each branch makes its own a0 call. p(false) after the if runs on both
                        // paths, followed by p(true).
                        if (error == null) {
                            current.a0(-961383823);
                        } else {
                            current.a0(-961383822);
                            long errorColor = ((q0.t0_2) current.j(q0.u0_2.a)).j;
                            v5_2.b(error, u.c_2.z(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), errorColor, 0L, null, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, current, 48, 0, 262136);
                        }
                        current.p(false);
                        current.p(true);
                    } else {
                        current.V();
                    }
                    return unit;
                }
            case 4:
                {
                    SocialViewModel model = (SocialViewModel) first;
                    t0.w0_2 recoveryText = (t0.w0_2) second;
                    t0.p_2 current = (t0.p_2) composer;
                    int intValue = (Integer) changed;
                    if (current.S(intValue & 1, (intValue & 3) != 2)) {
                        // The non-short-circuit | makes both h(model) and f(recoveryText) run
                        // every time, even when the first already reports a change.
                        boolean invalid = current.h(model) | current.f(recoveryText);
                        Object remembered = current.P();
                        if (invalid || remembered == empty) {
                            // Built from model and recoveryText with kind 0, and reused until
                            // either input changes.
                            remembered = new FlagSetLambda(model, recoveryText, 0);
                            current.k0(remembered);
                        }
                        m5.a_2 onClick = (m5.a_2) remembered;
                        ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                        q0.p3_2.n(onClick, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.getRestoreButtonContent(), current,
                                805306368, 510);
                    } else {
                        current.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 caches a ClickActionLambda(8, context, s), rebuilt when context or s
                    // changes, and draws the link button with it.
                    Context context = (Context) second;
                    String s = (String) first;
                    t0.p_2 current = (t0.p_2) composer;
                    int intValue = (Integer) changed;
                    if (current.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        boolean invalid = current.h(context) | current.f(s);
                        Object remembered = current.P();
                        if (invalid || remembered == empty) {
                            remembered = new ClickActionLambda(8, context, s);
                            current.k0(remembered);
                        }
                        m5.a_2 onClick = (m5.a_2) remembered;
                        ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                        q0.p3_2.n(onClick, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.getLinkButtonContent(), current,
                                805306368, 510);
                    } else {
                        current.V();
                    }
                    return unit;
                }
            default:
                {
                    // The default case follows case 5 but caches a ReportActionLambda built from
                    // the platform service and s, then draws the report button with it.
                    h2.x0_2 platformService = (h2.x0_2) second;
                    String s = (String) first;
                    t0.p_2 current = (t0.p_2) composer;
                    int intValue = (Integer) changed;
                    if (current.S(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        boolean invalid = current.h(platformService) | current.f(s);
                        Object remembered = current.P();
                        if (invalid || remembered == empty) {
                            remembered = new ReportActionLambda(platformService, s, 1);
                            current.k0(remembered);
                        }
                        m5.a_2 onClick = (m5.a_2) remembered;
                        ComposableSingletons$ReportDialogKt.INSTANCE.getClass();
                        q0.p3_2.n(onClick, null, false, null, null, null, ComposableSingletons$ReportDialogKt.getReportButtonContent(), current,
                                805306368, 510);
                    } else {
                        current.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Overload without the ignored int; the values are stored in argument order.
     */
    public ComposeContentLambda(int kind, Object firstValue, Object secondValue) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * In this overload the String third argument goes into firstValue. It fits the cases that read
     * a String first (0, 5 and default), with the other value passed before it.
     */
    public ComposeContentLambda(int kind, Object secondValue, String firstValue) {
        this.kind = kind;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
    }
}
