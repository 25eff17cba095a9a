/*
 * Renders one recovery request as a padded column. The first row holds an optional leading element
 * and the request text. Below it come an optional declined note and an optional action element.
 * The request status selects the optional parts. "pending" adds the leading element from q0.k3_2.a
 * and a 10-unit spacer. "declined" with a non-blank note adds the formatted note. Any status other
 * than "pending" adds the action, whose click handler is a remembered SocialActionLambda.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.RecoveryRequestInfo;
import com.brinenia.brnomhd.data.SocialViewModel;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class RecoveryRequestContent implements m5.q_2 {

public final SocialViewModel viewModel;
public final RecoveryRequestInfo request;
public final long requestId;
public final String text;

public RecoveryRequestContent(RecoveryRequestInfo recoveryRequestInfo, SocialViewModel socialViewModel, long requestId, String text) {
    this.request = recoveryRequestInfo;
    this.viewModel = socialViewModel;
    this.requestId = requestId;
    this.text = text;
}

@Override
public final Object h(Object obj, Object obj2, Object obj3) {
    u.r_2 columnScope = (u.r_2) obj;
    t0.p_2 composer = (t0.p_2) obj2;
    int changed = (Integer) obj3;
    columnScope.getClass();
    // Content is emitted only when composer.S returns true for these changed bits; otherwise
    // composer.V() runs and nothing is added.
    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
        h1.m_2 modifier = h1.m_2.a;
        h1.p_2 paddedModifier = u.c_2.v(modifier, 14);
        u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
        int compositeKeyHash = Long.hashCode(composer.T);
        b1.n_2 localMap = composer.l();
        h1.p_2 tag = h1.a_2.c(paddedModifier, composer);
        g2.h_2.a_3.getClass();
        g2.f_2 constructor = g2.g_2.b;
        // The column node is created through composer.k when composer.S is set, and composer.n0 is
        // called otherwise. After that, the measure policy, local map, key hash and modifier are
        // applied in that order.
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        g2.e_2 setMeasurePolicy = g2.g_2.f;
        t0.q_2.D(columnPolicy, setMeasurePolicy, composer);
        g2.e_2 setLocalMap = g2.g_2.e;
        t0.q_2.D(localMap, setLocalMap, composer);
        Integer keyHash = compositeKeyHash;
        g2.e_2 setKeyHash = g2.g_2.g;
        t0.q_2.t(composer, keyHash, setKeyHash);
        g2.d_2 applyKeyHash = g2.g_2.h;
        t0.q_2.z(composer, applyKeyHash);
        g2.e_2 setModifier = g2.g_2.d;
        t0.q_2.D(tag, setModifier, composer);
        h1.g_2 arrangement = h1.c_2.n;
        // The row repeats the column's node setup with its own policy, local map and key hash, and
        // the plain unpadded modifier.
        u.r1_2 rowPolicy = u.q1_2.a(u.i_2.a, arrangement, composer, 48);
        int compositeKeyHash2 = Long.hashCode(composer.T);
        b1.n_2 localMap2 = composer.l();
        h1.p_2 rowModifier = h1.a_2.c(modifier, composer);
        composer.d0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.n0();
        }
        t0.q_2.D(rowPolicy, setMeasurePolicy, composer);
        t0.q_2.D(localMap2, setLocalMap, composer);
        // a1.c_2.r takes the row's key hash together with the same setters the column used through
        // two separate calls.
        a1.c_2.r(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash);
        t0.q_2.D(rowModifier, setModifier, composer);
        RecoveryRequestInfo request = this.request;
        // For "pending", the 16-size element receives requestId and is followed by a 10-unit
        // spacer. Every other status opens and closes an empty group, so each path calls a0 with a
        // distinct key and then p(false).
        if (n5.k_2.a(request.getStatus(), "pending")) {
            composer.a0(325181084);
            q0.k3_2.a(u.v1_2.l(modifier, 16), this.requestId, 2, 0L, 0, 0.0f, composer, 390, 56);
            u.c_2.f(u.v1_2.p(10), composer);
            composer.p(false);
        } else {
            composer.a0(325346376);
            composer.p(false);
        }
        t0.r2_2 typographyLocal = a6_2.a;
        r2.m0_2 textStyle = ((z5_2) composer.j(typographyLocal)).k;
        t0.r2_2 colorSchemeLocal = q0.u0_2.a;
        long textColor = ((q0.t0_2) composer.j(colorSchemeLocal)).q;
        if (!(1.0f > 0.0)) {
            v.a_2.a("invalid weight; must be greater than zero");
        }
        u.a1_2 weight = new u.a1_2(1.0f, true);
        v5_2.b(this.text, weight, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
        // p(true) here ends the row started above, so the note and the action that follow are
        // placed in the column.
        composer.p(true);
        String note;
        // The note appears only for "declined" when getNote is non-null and v5.e_2.R is false.
        // Assigning the note inside the condition lets the null check short-circuit before R is
        // called.
        if (n5.k_2.a(request.getStatus(), "declined") && (note = request.getNote()) != null && !v5.e_2.R(note)) {
            composer.a0(-1934322580);
            // The note is inserted into the recovery_req_declined_note string resource and drawn
            // with the typography's l style and the color scheme's s color.
            String string = o6.l_2.B(R.string.recovery_req_declined_note, new Object[]{request.getNote()}, composer);
            r2.m0_2 noteStyle = ((z5_2) composer.j(typographyLocal)).l;
            long noteColor = ((q0.t0_2) composer.j(colorSchemeLocal)).s;
            v5_2.b(string, u.c_2.z(modifier, 0.0f, 4, 0.0f, 0.0f, 13), noteColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    noteStyle, composer, 48, 0, 131064);
            composer.p(false);
        } else {
            composer.a0(-1934093428);
            composer.p(false);
        }
        // Any status other than "pending", including "declined" and unrecognised values, shows the
        // action.
        if (!n5.k_2.a(request.getStatus(), "pending")) {
            composer.a0(-1934045223);
            SocialViewModel socialViewModel = this.viewModel;
            // The SocialActionLambda with classId 2 is created once and stored through k0. It is
            // reused from P until composer.h reports that the view model changed or the stored
            // value equals t0.l_2.a.
            boolean changed2 = composer.h(socialViewModel);
            Object remembered = composer.P();
            if (changed2 || remembered == t0.l_2.a) {
                remembered = new SocialActionLambda(socialViewModel, 2);
                composer.k0(remembered);
            }
            m5.a_2 onClick = (m5.a_2) remembered;
            h1.f_2 horizontalAlignment = h1.c_2.r;
            u.k0_2 alignModifier = new u.k0_2(horizontalAlignment);
            ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
            q0.p3_2.n(onClick, alignModifier, false, null, null, null, ComposableSingletons$ProfileScreenKt.getRecoveryActionContent(), composer, 805306368,
                    508);
            composer.p(false);
        } else {
            composer.a0(-1933842452);
            composer.p(false);
        }
        // Closes the column opened at the start of this block.
        composer.p(true);
    } else {
        composer.V();
    }
    return z4.m_2.a;
}
}
