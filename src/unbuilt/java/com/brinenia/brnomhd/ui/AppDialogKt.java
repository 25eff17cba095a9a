/*
 * Three functions that each take a composer and a changed bitmask. AppDialog wraps its arguments
 * into a DismissRequest and a SocialScreenContent and hands both to a7.y_2.a. SectionTitle passes
 * its text on to v5_2.b, and VerticalSpacer passes a fixed 14 to u.v1_2.l. Each folds its
 * arguments into a dirty mask and works only when composer.S allows; otherwise it calls
 * composer.V. Each then stores a lambda carrying its arguments into scope.d when composer.t()
 * returns a scope.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class AppDialogKt {
    public static final void AppDialog(String title, String message, String confirmText, m5.a_2 onConfirm,
            m5.a_2 onDismiss, boolean confirmEnabled, boolean dismissible, String dismissText, String hint,
            b1.j_2 currentContent, t0.p_2 composer, int changed, int defaults) {
        // getClass() throws NullPointerException for a null title, confirmText, onConfirm or
        // onDismiss before anything else runs; message, dismissText, hint and currentContent are
        // not checked.
        title.getClass();
        confirmText.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.b0(1043042465);
        // Each argument owns a three-bit group of dirty (title 6, message 48, confirmText 384,
        // each eight times the last). A group already set in changed is kept; otherwise it gets
        // its higher or lower flag from a composer comparison.
        int dirty = (changed & 6) == 0 ? (composer.f(title) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(confirmText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        // Bit 32 of defaults sets both confirmEnabled flags, 196608, without comparing, and the
        // value becomes true further down.
        int enabledDefault = defaults & 32;
        if (enabledDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.g(confirmEnabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.g(dismissible) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            // With bit 128 of defaults set, the lower flag 4194304 is used without comparing
            // dismissText.
            dirty |= (defaults & 128) == 0 && composer.f(dismissText) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.f(hint) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.h(currentContent) ? 536870912 : 268435456;
        }
        // False only when bit 0 of dirty is clear and every group carries its lower flag, since
        // 306783378 is the sum of the ten lower flags 2, 16, 128 and so on up to 268435456.
        if (composer.S(dirty & 1, (306783379 & dirty) != 306783378)) {
            composer.X();
            // Defaults are filled only when bit 0 of changed is clear or composer.B() is true;
            // otherwise the passed confirmEnabled and dismissText stay.
            if ((changed & 1) == 0 || composer.B()) {
                if (enabledDefault != 0) {
                    confirmEnabled = true;
                }
                if ((defaults & 128) != 0) {
                    dismissText = o6.l_2.A(R.string.cancel, composer);
                    // 0xfe3fffff clears 4194304, 8388608 and 16777216, the dismissText group, once
                    // the default text from R.string.cancel replaces the argument.
                    dirty &= 0xfe3fffff;
                }
            } else {
                composer.V();
                if ((defaults & 128) != 0) {
                    dirty &= 0xfe3fffff;
                }
            }
            composer.q();
            // Rebuild the remembered dismiss callback when its inputs changed
            boolean invalid = (0x380000 & dirty) == 1048576 || (dirty & 0xe000) == 16384;
            Object dismissRequest = composer.P();
            // Otherwise, unless composer.P() returns t0.l_2.a, the earlier DismissRequest is
            // reused.
            if (invalid || dismissRequest == t0.l_2.a) {
                dismissRequest = new DismissRequest(dismissible, onDismiss, 0);
                composer.k0(dismissRequest);
            }
            a7.y_2.a((m5.a_2) dismissRequest, new h3.x_2(39, false, false), b1.p_2.c(2083158698, new SocialScreenContent(currentContent, hint, onDismiss, dismissible, title, message, dismissText, confirmEnabled, onConfirm, confirmText, 1), composer), composer, 432);
        } else {
            composer.V();
        }
        t0.q1_2 scope = composer.t();
        if (scope != null) {
            // DialogLambda gets the original changed and defaults, but confirmEnabled and
            // dismissText as resolved above.
            scope.d = new DialogLambda(title, message, confirmText, onConfirm, onDismiss, confirmEnabled, dismissible, dismissText, hint, currentContent, changed, defaults);
        }
    }

    public static final void SectionTitle(String text, h1.p_2 modifier, t0.p_2 composer, int changed) {
        text.getClass();
        composer.b0(-1553983124);
        // 48 is always ORed in, so the modifier group is never compared and only the text flag and
        // changed decide the test below.
        int dirty = changed | (composer.f(text) ? 4 : 2) | 48;
        h1.p_2 usedModifier;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            r2.m0_2 style = ((z5_2) composer.j(a6_2.a)).m;
            v2.k_2 weight = v2.k_2.h;
            long color = ((q0.t0_2) composer.j(q0.u0_2.a)).q;
            h1.m_2 baseModifier = h1.m_2.a;
            // Only the text group of dirty (& 14) is passed on, ORed with 1572864.
            v5_2.b(text, u.c_2.z(baseModifier, 0.0f, 0.0f, 0.0f, 8, 7), color, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 14 | 1572864, 0, 131000);
            usedModifier = baseModifier;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        // usedModifier is h1.m_2.a after the text was passed on and the caller's modifier when
        // skipped; ComposeContentLambda receives whichever applied.
        t0.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeContentLambda(changed, 0, text, usedModifier);
        }
    }

    public static final void VerticalSpacer(int changed, t0.p_2 composer) {
        composer.b0(682197529);
        // The second argument is true for any non-zero changed and false only for 0.
        if (composer.S(changed & 1, changed != 0)) {
            u.c_2.f(u.v1_2.l(h1.m_2.a, 14), composer);
        } else {
            composer.V();
        }
        t0.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new b0.h2_2(changed);
        }
    }
}
