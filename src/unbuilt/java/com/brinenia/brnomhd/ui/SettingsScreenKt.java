/*
 * Builds the parts of a settings screen as static functions that each take a composer and a
 * changed value. Each one folds per-argument check results into a dirty mask and builds its
 * content only when the call to S returns true, otherwise calling V(). Each then stores, in the d
 * field of a non-null composer.t() result, a lambda holding the original arguments and changed.
 * SettingsContent keeps info and feedback dialog flags, calls the matching dialog while a flag is
 * true, and passes a TransportScreenBuilder capturing the state, callbacks and flags to a7.d_2.b.
 * BackgroundRideHint shows a text for each battery or location check that comes out true, plus a
 * button, and nothing when neither does. The remaining functions format their string arguments
 * with typography and colour-scheme fields; two of them also forward a checked flag and callback,
 * and one forwards a content slot.
 */
package com.brinenia.brnomhd.ui;

import android.content.Context;
import android.os.PowerManager;

import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.FeedbackState;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import java.util.Locale;

import q0.a6_2;
import q0.k4_2;
import q0.v5_2;
import q0.y4;
import q0.z5_2;

public final class SettingsScreenKt {

    /**
     * Recomputes a (battery, location) pair only when d(tick) returns true or nothing is cached.
     * It returns early with restart tag 24 when both flags are false; otherwise it builds a node
     * with one text per true flag, followed by a button whose click lambda captures the context.
     */
    public static final void BackgroundRideHint(int changed, t0.p_2 composer) {
        composer.b0(581857238);
        // No per-argument dirty mask is built here. The first argument is bit 0 of changed, and
        // the second is true for any nonzero changed.
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(h2.n0.b);
            Object stateVar = composer.P();
            t0.e_2 empty = t0.l_2.a;
            // When P() returns the marker t0.l_2.a, a fresh object is built and handed to k0;
            // otherwise the returned object is reused. The same check guards every cached object
            // in this class.
            if (stateVar == empty) {
                // The tick starts at 0, and its int value is the key for the status check below.
                stateVar = t0.q_2.x(0);
                composer.k0(stateVar);
            }
            t0.w0_2 tick = (t0.w0_2) stateVar;
            Object observerObj = composer.P();
            if (observerObj == empty) {
                // Built once around tick and handed to a7.y_2.c; tick's value is what the status
                // check below compares.
                observerObj = new b0.y1_2(tick, 23);
                composer.k0(observerObj);
            }
            m5.l_2 observer = (m5.l_2) observerObj;
            // Stays null unless the power service is a PowerManager, in which case the battery
            // flag below is false.
            PowerManager manager = null;
            a7.y_2.c(null, observer, composer, 390);
            // Re-evaluated whenever the tick changes: battery optimisation active, precise location missing
            boolean key1 = composer.d(((Number) tick.getValue()).intValue());
            Object status = composer.P();
            // The pair is rebuilt when d(tick) returns true or nothing is cached; otherwise the
            // earlier pair is reused, so the system checks are not repeated on every pass.
            if (key1 || status == empty) {
                Object systemService = context.getSystemService("power");
                if (systemService instanceof PowerManager) {
                    manager = (PowerManager) systemService;
                }
                // True only when a PowerManager exists and the package is not exempt from battery
                // optimisations.
                boolean batteryOpt = manager != null && !manager.isIgnoringBatteryOptimizations(context.getPackageName());
                // A result of 0 from the check counts as precise location available.
                boolean preciseLocation = a7.g_2.g(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                Boolean battery = batteryOpt;
                // Stored negated: the pair's second element, later read as preciseLocation2, is
                // true when the check above returned nonzero.
                Boolean fine = !preciseLocation;
                // Example: not exempt from battery optimisation and a check result of 0 gives
                // (true, false), so only the battery text appears.
                z4.g_2 pair = new z4.g_2(battery, fine);
                composer.k0(pair);
                status = pair;
            }
            z4.g_2 pair2 = (z4.g_2) status;
            boolean batteryOpt2 = (Boolean) pair2.d;
            boolean preciseLocation2 = (Boolean) pair2.e;
            // Nothing needs attention, so no hint is shown
            if (!batteryOpt2 && !preciseLocation2) {
                // This path stores restart tag 24 and returns before the node is opened, so the
                // closing p(true) and the tag-25 restart at the end are never reached.
                t0.q1_2 endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new BackgroundRideHintObserver(changed, 24);
                    return;
                }
                return;
            }
            float topPadding = 10;
            h1.m_2 modifierCompanion = h1.m_2.a;
            h1.p_2 paddedModifier = u.c_2.z(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
            // The node sequence: take the hash, local map and materialized modifier, then open
            // with d0. Next, call k(factory) or n0 depending on composer.S. Finally, apply policy,
            // map, hash, h and modifier through t0.q_2 in that order. The p(true) ending the
            // branch closes it, and the other functions repeat this sequence.
            int hashCode = Long.hashCode(composer.T);
            b1.n_2 localMap = composer.l();
            h1.p_2 materialized = h1.a_2.c(paddedModifier, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 factory = g2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            t0.q_2.D(columnPolicy, g2.g_2.f, composer);
            t0.q_2.D(localMap, g2.g_2.e, composer);
            t0.q_2.t(composer, hashCode, g2.g_2.g);
            t0.q_2.z(composer, g2.g_2.h);
            t0.q_2.D(materialized, g2.g_2.d, composer);
            // Both branches open and close a group with distinct a0 keys, so the a0/p(false)
            // pairing stays balanced whichever value the flag has.
            if (preciseLocation2) {
                composer.a0(502685136);
                String stringResource = o6.l_2.A(R.string.bg_hint_precise, composer);
                r2.m0_2 bodySmall = ((z5_2) composer.j(a6_2.a)).l;
                v5_2.b(
                        stringResource,
                        null,
                        ((q0.t0_2) composer.j(q0.u0_2.a)).j,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodySmall,
                        composer,
                        0,
                        0,
                        131066);
                composer.p(false);
            } else {
                composer.a0(502825442);
                composer.p(false);
            }
            // Independent of the location text, so when both flags are true both texts appear,
            // location first.
            if (batteryOpt2) {
                composer.a0(502858736);
                String stringResource2 = o6.l_2.A(R.string.bg_hint_battery, composer);
                r2.m0_2 textStyle1 = ((z5_2) composer.j(a6_2.a)).l;
                v5_2.b(
                        stringResource2,
                        null,
                        ((q0.t0_2) composer.j(q0.u0_2.a)).j,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle1,
                        composer,
                        0,
                        0,
                        131066);
                composer.p(false);
            } else {
                composer.a0(502999042);
                composer.p(false);
            }
            u.c_2.f(u.v1_2.d(modifierCompanion, 6), composer);
            // The click lambda captures context, so it is rebuilt whenever h(context) returns true
            // or nothing is cached.
            boolean keyChanged = composer.h(context);
            Object openIntent = composer.P();
            if (keyChanged || openIntent == empty) {
                openIntent = new ContextClickLambda(context, 0);
                composer.k0(openIntent);
            }
            m5.a_2 onClick = (m5.a_2) openIntent;
            // getClass() throws NullPointerException if INSTANCE is null, before
            // getSettingsLambda7() supplies the button content.
            ComposableSingletons$SettingsScreenKt.INSTANCE
                    .getClass();
            q0.p3_2.j(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposableSingletons$SettingsScreenKt.getSettingsLambda7(),
                    composer,
                    805306368,
                    510);
            // Closes the node opened by d0 above.
            composer.p(true);
        } else {
            composer.V();
        }
        // Stores restart tag 25 with the original changed value, distinct from the 24 used on the
        // early-return path.
        t0.q1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BackgroundRideHintObserver(changed, 25);
        }
    }

    /**
     * Puts the title into a label slot through ScreenBodyLambda, takes colours from scheme fields
     * a and b, and forwards checked and onCheckedChange to q0.q0_2.b.
     */
    public static final void SettingsSwitch(
            String title,
            boolean checked,
            m5.a_2 onCheckedChange,
            t0.p_2 composer,
            int changed) {
        composer.b0(-1574413231);
        // Each argument gets a 3-bit slot starting at bit 1 (title), bit 4 (checked) or bit 7
        // (callback). A slot receives 2, 0x10 or 0x80 when its check returns false and twice that
        // when it returns true; bits from changed stay set.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(checked) ? 0x20 : 0x10)
                | (composer.h(onCheckedChange) ? 0x100 : 0x80);
        // 0x93 picks bit 0 and the low bit of each slot. With changed 0 and all three checks
        // false, dirty is 0x92 and the test is false. If only title's check is true, dirty is
        // 0x94, masked 0x90, and the content is built.
        if (composer.S(dirty & 1, (dirty & 0x93) != 0x92)) {
            b1.j_2 label = b1.p_2.c(
                    -1568180674,
                    new ScreenBodyLambda(title, 8),
                    composer);
            float switchDefault = q0.j1_2.a;
            t0.r2_2 colorScheme = q0.u0_2.a;
            k4_2 colors =
                    q0.j1_2.b(
                            0L,
                            0L,
                            ((q0.t0_2) composer.j(colorScheme)).a,
                            ((q0.t0_2) composer.j(colorScheme)).b,
                            0L,
                            composer,
                            3455);
            // Shifting by 3 moves checked's slot to bits 1–3, kept by 0xe, and the callback's slot
            // to bits 4–6, kept by 0x70; 0x180 is always ORed in. Example: dirty 0x92 gives
            // shifted 0x12 and flags 0x2 | 0x180 | 0x10 = 0x192.
            int shifted = dirty >> 3;
            q0.q0_2.b(
                    checked,
                    onCheckedChange,
                    label,
                    null,
                    false,
                    null,
                    null,
                    colors,
                    null,
                    null,
                    composer,
                    shifted & 0xe | 0x180 | shifted & 0x70,
                    3832);
        } else {
            composer.V();
        }
        t0.q1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart lambda receives changed rather than dirty, so the check bits computed in
            // this pass are not carried into it.
            endRestartGroup.d = new TitledToggleLambda(
                    title, checked, onCheckedChange, changed, 2);
        }
    }

    /**
     * Shows label in scheme colour s and value in scheme colour q with font weight g, both with
     * typography field k, side by side under rowPolicy.
     */
    public static final void LabeledValue(
            String label, String value, t0.p_2 composer, int changed) {
        composer.b0(1004508961);
        // Label takes bits 1–2 and value bits 4–5; 0x13 against 0x12 is the two-slot form of the
        // skip test in SettingsSwitch.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 0x20 : 0x10);
        if (composer.S(dirty & 1, (dirty & 0x13) != 0x12)) {
            h1.p_2 paddedModifier = u.c_2.x(u.v1_2.a, 0.0F, 5, 1);
            u.r1_2 rowPolicy = u.q1_2.a(u.i_2.e, h1.c_2.m, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            b1.n_2 localMap = composer.l();
            h1.p_2 materialized = h1.a_2.c(paddedModifier, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 factory = g2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            t0.q_2.D(rowPolicy, g2.g_2.f, composer);
            t0.q_2.D(localMap, g2.g_2.e, composer);
            t0.q_2.t(composer, hashCode, g2.g_2.g);
            t0.q_2.z(composer, g2.g_2.h);
            t0.q_2.D(materialized, g2.g_2.d, composer);
            t0.r2_2 typography = a6_2.a;
            r2.m0_2 bodySmall =
                    ((z5_2) composer.j(typography)).k;
            t0.r2_2 colorScheme = q0.u0_2.a;
            long containerColor =
                    ((q0.t0_2) composer.j(colorScheme)).s;
            // dirty & 0x0e passes label's own slot bits unshifted.
            v5_2.b(label, null, containerColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, (dirty & 0x0e), 0, 131066);
            r2.m0_2 bodySmall2 =
                    ((z5_2) composer.j(typography)).k;
            v2.k_2 fontWeight = v2.k_2.g;
            long containerColor2 =
                    ((q0.t0_2) composer.j(colorScheme)).q;
            // The value's slot is shifted down by 3 before masking, so a true check (0x20) becomes
            // 0x4; 0x180000 is always ORed in.
            v5_2.b(value, null, containerColor2, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, bodySmall2, composer, (dirty >> 3) & 0x0e | 0x180000, 0, 131002);
            // Closes the node opened by d0.
            composer.p(true);
        } else {
            composer.V();
        }
        t0.q1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenTextLambda(
                    changed, 2, label, value);
        }
    }

    /**
     * The skip test masks only bit 0 and title's low bit. The text is skipped only when bit 0 is
     * clear and bit 1 is set, as when changed is 0 and the check returns false (dirty 2).
     */
    public static final void CaptionText(String text, t0.p_2 composer, int changed) {
        composer.b0(-1265075088);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            r2.m0_2 bodySmall = ((z5_2) composer.j(a6_2.a)).k;
            v2.k_2 fontWeight = v2.k_2.g;
            long containerColor =
                    ((q0.t0_2) composer.j(q0.u0_2.a)).q;
            v5_2.b(
                    text,
                    u.c_2.z(h1.m_2.a, 0.0F, 0.0F, 0.0F, 6, 7),
                    containerColor,
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodySmall,
                    composer,
                    (dirty & 0x0e) | 0x180030,
                    0,
                    131000);
        } else {
            composer.V();
        }
        t0.q1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenBodyLambda(changed, 7, text);
        }
    }

    /**
     * Shows label after a bullet prefix in one text, then textParam with a 12 indent in a second
     * text, inside a node built from columnPolicy.
     */
    public static final void BulletPoint(
            String label, String textParam, t0.p_2 composer, int changed) {
        composer.b0(1314437983);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(textParam) ? 0x20 : 0x10);
        if (composer.S(dirty & 1, (dirty & 0x13) != 0x12)) {
            h1.m_2 modifierCompanion = h1.m_2.a;
            h1.p_2 paddedModifier = u.c_2.z(modifierCompanion, 0.0F, 0.0F, 0.0F, 10, 7);
            u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b1.n_2 localMap = composer.l();
            h1.p_2 materialized = h1.a_2.c(paddedModifier, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 factory = g2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            t0.q_2.D(columnPolicy, g2.g_2.f, composer);
            t0.q_2.D(localMap, g2.g_2.e, composer);
            t0.q_2.t(composer, hashCode, g2.g_2.g);
            t0.q_2.z(composer, g2.g_2.h);
            t0.q_2.D(materialized, g2.g_2.d, composer);
            // A new string is built here, and its text call gets flags 0 rather than label's slot
            // bits.
            String bulleted = "• " + label;
            t0.r2_2 typography = a6_2.a;
            r2.m0_2 bodyMedium =
                    ((z5_2) composer.j(typography)).k;
            t0.r2_2 colorScheme = q0.u0_2.a;
            long containerColor =
                    ((q0.t0_2) composer.j(colorScheme)).q;
            v5_2.b(bulleted, null, containerColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
            r2.m0_2 bodySmall =
                    ((z5_2) composer.j(typography)).l;
            long containerColor2 =
                    ((q0.t0_2) composer.j(colorScheme)).s;
            h1.p_2 indented = u.c_2.z(modifierCompanion, 12, 0.0F, 0.0F, 0.0F, 14);
            // (dirty >> 3) & 0x0e moves textParam's slot to bits 1–3; 0x30 is ORed in alongside
            // the indent modifier.
            v5_2.b(textParam, indented, containerColor2, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, ((dirty >> 3) & 0x0e) | 0x30, 0, 131064);
            composer.p(true);
        } else {
            composer.V();
        }
        t0.q1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenTextLambda(
                    changed, 1, label, textParam);
        }
    }

    /**
     * Drives the settings list. It holds two dialog flags, calls the info or feedback dialog while
     * its flag is true, and passes a TransportScreenBuilder to a7.d_2.b as its content lambda,
     * with 16 for padding and spacing.
     */
    public static final void SettingsContent(
            TransportUiState state,
            TransportViewModel viewModel,
            PermissionAction onRequestPermission,
            m5.l_2 onOpenLink,
            h1.p_2 topBar,
            int messages,
            m5.a_2 onPickImport,
            Boolean backgroundRideEnabled,
            m5.l_2 onOpenExport,
            t0.p_2 composer2,
            int changed) {
        // getClass() throws NullPointerException on a null state or onOpenLink before any composer
        // call, so both arguments must be non-null.
        state.getClass();
        onOpenLink.getClass();
        composer2.b0(-1973912535);
        // Nine 3-bit slots, one per argument, from state at bit 1 to onOpenExport at bit 25; each
        // slot gets its low value when the check returns false and double when it returns true.
        int dirty = changed | (composer2.h(state) ? 4 : 2) | (composer2.h(viewModel) ? 0x20 : 0x10)
                | (composer2.h(onRequestPermission) ? 0x100 : 0x80)
                | (composer2.h(onOpenLink) ? 0x800 : 0x400)
                | (composer2.f(topBar) ? 0x4000 : 0x2000)
                | (composer2.d(messages) ? 0x20000 : 0x10000)
                | (composer2.h(onPickImport) ? 0x100000 : 0x80000)
                | (composer2.f(backgroundRideEnabled) ? 0x800000 : 0x400000)
                | (composer2.h(onOpenExport) ? 0x4000000 : 0x2000000);
        // Never reassigned, so the ternary in the rebuild test below reduces to the onPickImport
        // slot test.
        boolean matched = true;
        // 0x2492493 is bit 0 plus the low bit of all nine slots, and 38347922 is 0x2492492, the
        // same mask without bit 0. The body is therefore skipped only when bit 0 is clear and
        // every slot's low bit is set.
        if (composer2.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Read on every pass that builds content and compared with g in the rebuild test.
            boolean isPrecise = viewModel.isLocationEnabled();
            h2.x0_2 clipboard =
                    (h2.x0_2) composer2.j(h2.m1_2.r);
            Context context = (Context) composer2.j(h2.n0.b);
            boolean isBeta = v5.e_2.K("2.7.0-beta.20", '-');
            // Resolved outside the builder and included in its rebuild test, so a different string
            // leads to a new builder.
            String copiedStr = o6.l_2.A(R.string.copied, composer2);

            // Feedback dialog visibility
            Object[] feedbackInputs = new Object[0];
            Object objFeedback = composer2.P();
            t0.e_2 empty = t0.l_2.a;
            if (objFeedback == empty) {
                // Both flags come from StateInitLambda, tag 7 for feedback and tag 8 for info;
                // each initialiser object is created once and reused while P() returns a
                // non-marker value.
                objFeedback = new StateInitLambda(7);
                composer2.k0(objFeedback);
            }
            t0.w0_2 feedbackDialog = (t0.w0_2) e1.j_2.c(feedbackInputs, (m5.a_2) objFeedback, composer2, 48);
            // Info dialog visibility
            Object[] infoInputs = new Object[0];
            Object objInfo = composer2.P();
            if (objInfo == empty) {
                objInfo = new StateInitLambda(8);
                composer2.k0(objInfo);
            }
            t0.w0_2 infoDialog = (t0.w0_2) e1.j_2.c(infoInputs, (m5.a_2) objInfo, composer2, 48);

            // The info dialog is called before the feedback dialog, so when both flags are true it
            // comes first.
            if ((Boolean) infoDialog.getValue()) {
                composer2.a0(1445626291);
                boolean invalid = composer2.f(infoDialog);
                Object obj = composer2.P();
                // The dismiss lambda b0.g0_2 wraps infoDialog and is rebuilt when f(infoDialog)
                // returns true.
                if (invalid || obj == empty) {
                    obj = new b0.g0_2(infoDialog, 28);
                    composer2.k0(obj);
                }
                ProfileScreenKt.showInfoDialog(
                        (m5.a_2) obj,
                        composer2,
                        0);
            } else {
                composer2.a0(1864782425);
            }
            // A single p(false) closes whichever group a0 opened in the two branches above, key
            // 1445626291 or 1864782425.
            composer2.p(false);

            if ((Boolean) feedbackDialog.getValue()) {
                composer2.a0(1864813921);
                FeedbackState feedback = state.getFeedback();
                // onSubmit depends only on viewModel. The dismiss lambda also captures
                // feedbackDialog, so its test ORs both checks with | and each check call runs
                // every time.
                boolean sendCallback = composer2.h(viewModel);
                Object sendObj = composer2.P();
                if (sendCallback || sendObj == empty) {
                    sendObj = new FontAndActionLambda(0, viewModel);
                    composer2.k0(sendObj);
                }
                m5.r_2 onSubmit = (m5.r_2) sendObj;
                boolean unchanged = composer2.f(feedbackDialog) | composer2.h(viewModel);
                Object dismissObj = composer2.P();
                if (unchanged || dismissObj == empty) {
                    dismissObj = new ClickActionLambda(10, viewModel, feedbackDialog);
                    composer2.k0(dismissObj);
                }
                ReportDialogKt.FeedbackDialog(feedback, onSubmit, (m5.a_2) dismissObj, composer2, 0);
                composer2.p(false);
            } else {
                composer2.a0(1865113753);
                composer2.p(false);
            }
            // topBar is used only here, so it appears neither in the rebuild test below nor in the
            // builder.
            h1.p_2 fillSize = topBar.d(u.v1_2.b);
            float spacing = 16;
            u.l1_2 contentPadding = new u.l1_2(spacing, spacing, spacing, spacing);
            u.g_2 arrangement = u.i_2.g(spacing);

            // For arguments already in dirty, the test reads their slot bits: a slot equal to its
            // high value, such as (dirty & 0x1C00) == 0x800 for onOpenLink, means only that slot's
            // high bit is set. state and viewModel are checked again by h, and each local the
            // builder captures gets its own check. Non-short-circuit | makes every call run on
            // each pass.
            boolean liveMessagesChangeInvalidation =
                    (dirty & 0x1C00) == 0x800
                            | composer2.h(state)
                            | composer2.h(viewModel)
                            | composer2.g(isPrecise)
                            | (dirty & 0x380) == 0x100
                            | (0x1C00000 & dirty) == 0x800000
                            | (0xE000000 & dirty) == 0x4000000
                            | composer2.h(clipboard)
                            | composer2.f(feedbackDialog)
                            | composer2.h(context)
                            | composer2.f(copiedStr)
                            | (0x70000 & dirty) == 0x20000
                            | ((dirty & 0x380000) != 0x100000 ? false : matched)
                            | composer2.f(infoDialog)
                            | composer2.g(isBeta);

            Object builderFinal = composer2.P();
            // The builder captures fifteen values and is rebuilt whenever any term above is true
            // or nothing is cached.
            if (liveMessagesChangeInvalidation || builderFinal == empty) {
                builderFinal =
                        new TransportScreenBuilder(
                                state,
                                onOpenLink,
                                viewModel,
                                isPrecise,
                                onRequestPermission,
                                backgroundRideEnabled,
                                onOpenExport,
                                clipboard,
                                feedbackDialog,
                                context,
                                copiedStr,
                                messages,
                                infoDialog,
                                onPickImport,
                                isBeta);
                composer2.k0(builderFinal);
            }
            a7.d_2.b(fillSize, null, contentPadding, arrangement, null, null, false, null, (m5.l_2) builderFinal, composer2, 24960, 490);
        } else {
            composer2.V();
        }
        t0.q1_2 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            // The restart lambda repeats all nine arguments with the original changed.
            endRestartGroup.d = new SettingsScreenLambda(
                    state,
                    viewModel,
                    onRequestPermission,
                    onOpenLink,
                    topBar,
                    messages,
                    onPickImport,
                    backgroundRideEnabled,
                    onOpenExport,
                    changed);
        }
    }

    /**
     * Prints title upper-cased, then a card with shape a0.e_2.a(16) and colours from scheme field
     * p, whose slot wraps content through PanelSlotLambda.
     */
    public static final void SectionHeader(
            String title, b1.j_2 content, t0.p_2 composer, int changed) {
        composer.b0(1670278431);
        // Only title is checked; content adds no bits, so bit 4 in the 0x13 test can only come
        // from changed. Example: changed 0x10 with a false title check gives dirty 0x12, and the
        // body is skipped; changed 0 gives dirty 2, and the body is built.
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 0x13) != 0x12)) {
            u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b1.n_2 localMap = composer.l();
            h1.m_2 modifierCompanion = h1.m_2.a;
            h1.p_2 materialized = h1.a_2.c(modifierCompanion, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 factory = g2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            t0.q_2.D(columnPolicy, g2.g_2.f, composer);
            t0.q_2.D(localMap, g2.g_2.e, composer);
            t0.q_2.t(composer, hashCode, g2.g_2.g);
            t0.q_2.z(composer, g2.g_2.h);
            t0.q_2.D(materialized, g2.g_2.d, composer);

            // Locale.ROOT keeps the upper-casing the same whatever the device locale; getClass()
            // throws if the result is null.
            String upper = title.toUpperCase(Locale.ROOT);
            upper.getClass();
            r2.m0_2 labelSmall =
                    ((z5_2) composer.j(a6_2.a)).o;
            t0.r2_2 colorScheme = q0.u0_2.a;
            long containerColor =
                    ((q0.t0_2) composer.j(colorScheme)).a;
            v2.k_2 fontWeight = v2.k_2.i;
            h1.p_2 headerPadding = u.c_2.z(modifierCompanion, 4, 0.0F, 0.0F, 8, 6);
            // 1572912 is 0x180030, the constant CaptionText ORs with its slot bits; here no slot
            // bits are added.
            v5_2.b(upper, headerPadding, containerColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 1572912, 0, 131000);

            q0.y_2 cardColors =
                    q0.p3_2.o(
                            ((q0.t0_2) composer.j(colorScheme)).p,
                            composer);
            a0.d_2 shape = a0.e_2.a(16);
            q0.p3_2.c(
                    u.v1_2.a,
                    shape,
                    cardColors,
                    null,
                    null,
                    b1.p_2.c(
                            1050454791,
                            new PanelSlotLambda(content, 2),
                            composer),
                    composer,
                    196614,
                    24);
            composer.p(true);
        } else {
            composer.V();
        }
        t0.q1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Restart tag 1 with title, content and the original changed.
            endRestartGroup.d = new ProfileOrSettingsLambda(title, content, changed, 1);
        }
    }

    /**
     * Builds an outer node holding an inner weighted node with the title and description texts,
     * then u.v1_2.p(12) and y4.a with checked and onCheckedChange.
     */
    public static final void ToggleSetting(
            String title,
            String textParam,
            boolean checked,
            m5.l_2 onCheckedChange,
            t0.p_2 composer2,
            int changed) {
        composer2.b0(-1386824175);
        // Four slots at bits 1, 4, 7 and 10; 0x493 against 0x492 is the same skip test as in the
        // other functions.
        int dirty = changed | (composer2.f(title) ? 4 : 2) | (composer2.f(textParam) ? 0x20 : 0x10)
                | (composer2.g(checked) ? 0x100 : 0x80)
                | (composer2.h(onCheckedChange) ? 0x800 : 0x400);
        if (composer2.S(dirty & 1, (dirty & 0x493) != 0x492)) {
            h1.g_2 verticalAlignment = h1.c_2.n;
            u.r1_2 rowPolicy = u.q1_2.a(u.i_2.a, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            b1.n_2 localMap = composer2.l();
            h1.m_2 modifierCompanion = h1.m_2.a;
            h1.p_2 materialized = h1.a_2.c(modifierCompanion, composer2);
            g2.h_2.a_3.getClass();
            g2.f_2 factory = g2.g_2.b;
            composer2.d0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.n0();
            }
            g2.e_2 setPolicy = g2.g_2.f;
            t0.q_2.D(rowPolicy, setPolicy, composer2);
            g2.e_2 setLocalMap = g2.g_2.e;
            t0.q_2.D(localMap, setLocalMap, composer2);
            Integer integer = hashCode;
            g2.e_2 setCompositeKey = g2.g_2.g;
            t0.q_2.t(composer2, integer, setCompositeKey);
            g2.d_2 applyKey = g2.g_2.h;
            t0.q_2.z(composer2, applyKey);
            g2.e_2 setModifier = g2.g_2.d;
            t0.q_2.D(materialized, setModifier, composer2);

            // With the literal weight 1.0 this condition is false, so the message call is not
            // reached.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.a1_2 weightModifier = new u.a1_2(1.0F, true);
            // The inner node is opened with the same factory and setter objects while the outer
            // one is still open, and the first p(true) below closes it.
            u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer2, 0);
            int hashCode2 = Long.hashCode(composer2.T);
            b1.n_2 localMap2 = composer2.l();
            h1.p_2 materialized2 = h1.a_2.c(weightModifier, composer2);
            composer2.d0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.n0();
            }
            t0.q_2.D(columnPolicy, setPolicy, composer2);
            t0.q_2.D(localMap2, setLocalMap, composer2);
            // a1.c_2.r takes the hash, the composer twice and both setter objects, in place of the
            // separate t and z calls used for the outer node.
            a1.c_2.r(hashCode2, composer2, setCompositeKey, composer2, applyKey);
            t0.q_2.D(materialized2, setModifier, composer2);

            t0.r2_2 typography = a6_2.a;
            r2.m0_2 bodyLarge =
                    ((z5_2) composer2.j(typography)).j;
            v2.k_2 fontWeight = v2.k_2.g;
            t0.r2_2 colorScheme = q0.u0_2.a;
            long containerColor =
                    ((q0.t0_2) composer2.j(colorScheme)).q;
            // Title flags: its own slot bits plus 0x180000; the description below uses only its
            // shifted slot bits.
            v5_2.b(title, null, containerColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer2, (dirty & 0x0e) | 0x180000, 0, 131002);
            u.c_2.f(u.v1_2.d(modifierCompanion, 2), composer2);
            r2.m0_2 bodyMedium =
                    ((z5_2) composer2.j(typography)).l;
            long containerColor2 =
                    ((q0.t0_2) composer2.j(colorScheme)).s;
            v5_2.b(textParam, null, containerColor2, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer2, (dirty >> 3) & 0x0e, 0, 131066);

            // Closes the inner node; the calls that follow belong to the outer one.
            composer2.p(true);
            u.c_2.f(u.v1_2.p(12), composer2);
            // (dirty >> 6) & 0x7e moves checked's slot to bits 1–3 and the callback's slot to bits
            // 4–6. Example: checked true with a false callback check gives (0x100 | 0x400) >> 6 =
            // 0x14.
            y4.a(checked, onCheckedChange, null, false, null, composer2, (dirty >> 6) & 0x7e);
            // Closes the outer node.
            composer2.p(true);
        } else {
            composer2.V();
        }
        t0.q1_2 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            // Restart tag 1 with all four arguments and the original changed.
            endRestartGroup.d = new ScreenForwardLambda(
                    title, textParam, checked, onCheckedChange, changed, 1);
        }
    }
}
