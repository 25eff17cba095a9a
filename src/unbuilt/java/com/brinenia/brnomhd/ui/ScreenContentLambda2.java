/*
 * Holds up to four values of differing types plus a flag and a kind code, and on each i call casts
 * them back and draws one of three pieces of UI. Kind 0 forwards a hazard and three callbacks to
 * MapScreenKt.HazardPanel. Kind 1 lays out a visibility selector and two toggle rows, then, unless
 * suppressed, a location notice with a permission button. Kind 2 emits the update dialog layout:
 * body text, an optional size line, an optional changelog, and then either a download progress
 * display or an update button. Each branch returns z4.m_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Hazard;
import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.UpdateInfo;
import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

/**
 * Composable content lambdas: the hazard panel, the profile privacy block and the update dialog body.
 */
public final class ScreenContentLambda2 implements m5.p_2 {
    /**
     * Set only by the constructors: 0 by the hazard constructor, 1 by the profile constructor and
     * 2 by the update constructor. i switches on it, and any value other than 0 or 1 takes the
     * update branch.
     */
    public final int kind;
    /**
     * The four Object fields hold a different type for each kind and i casts them back, so the
     * constructor used fixes kind to match the casts that case performs. A mismatch would throw
     * ClassCastException.
     */
    public final Object subject;
    /**
     * For kind 0 this flag goes straight to HazardPanel. For kind 1 it suppresses the location
     * notice. For kind 2 it selects the progress display instead of the update button.
     */
    public final boolean enabled;
    public final Object detail;
    public final Object callback;
    public final Object extra;

    /**
     * The three callbacks go to detail, callback and extra in the order case 0 reads them back:
     * change, primary, secondary.
     */
    public ScreenContentLambda2(Hazard hazard, boolean enabled, m5.l_2 onChange, m5.a_2 onPrimary, m5.a_2 onSecondary, int changed) {
        this.kind = 0;
        this.subject = hazard;
        this.enabled = enabled;
        this.detail = onChange;
        this.callback = onPrimary;
        this.extra = onSecondary;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Hazard hazard = (Hazard) this.subject;
                m5.l_2 onChange = (m5.l_2) this.detail;
                m5.a_2 onPrimary = (m5.a_2) this.callback;
                m5.a_2 onSecondary = (m5.a_2) this.extra;
                t0.p_2 composer = (t0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // The flags handed to HazardPanel are whatever t0.q_2.F(1) returns, not the
                // incoming changed value.
                int updatedFlags = t0.q_2.F(1);
                MapScreenKt.HazardPanel(hazard, this.enabled, onChange, onPrimary, onSecondary, composer, updatedFlags);
                return z4.m_2.a;
            }
            case 1: {
                t0.w0_2 visibility = (t0.w0_2) this.subject;
                t0.w0_2 showRide = (t0.w0_2) this.detail;
                t0.w0_2 earnPoints = (t0.w0_2) this.callback;
                PermissionAction permissionAction = (PermissionAction) this.extra;
                t0.p_2 composer = (t0.p_2) composerArg;
                int changed = (Integer) changedArg;
                // S receives changed & 1 first and (changed & 3) != 2 second. For changed = 2 the
                // second argument is false, and for changed = 3 it is true. When S returns false,
                // V is called and nothing else is emitted.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return z4.m_2.a;
                }
                String visibilityValue = (String) visibility.getValue();
                // The callback is rebuilt and passed to k0 only when f reports a change for this
                // state or P returns the t0.l_2.a sentinel; otherwise the object from P is reused.
                // The two toggle rows below repeat this pattern, each with its own state.
                boolean visibilityChanged = composer.f(visibility);
                Object onVisibilityChange = composer.P();
                t0.e_2 empty = t0.l_2.a;
                if (visibilityChanged || onVisibilityChange == empty) {
                    onVisibilityChange = new b0.y1_2(visibility, 10);
                    composer.k0(onVisibilityChange);
                }
                ProfileScreenKt.VisibilitySelector(visibilityValue, (m5.l_2) onVisibilityChange, composer, 0);
                // The same 8-unit spacer separates the selector, both rows and the notice.
                float spacing = 8;
                h1.m_2 modifier = h1.m_2.a;
                u.c_2.f(u.v1_2.d(modifier, spacing), composer);
                String showRideTitle = o6.l_2.A(R.string.onb_show_ride, composer);
                String showRideSubtitle = o6.l_2.A(R.string.onb_show_ride_sub, composer);
                boolean showRideValue = (Boolean) showRide.getValue();
                boolean showRideChanged = composer.f(showRide);
                Object onShowRideChange = composer.P();
                if (showRideChanged || onShowRideChange == empty) {
                    onShowRideChange = new b0.y1_2(showRide, 11);
                    composer.k0(onShowRideChange);
                }
                ProfileScreenKt.ToggleRow(showRideTitle, showRideSubtitle, showRideValue, (m5.l_2) onShowRideChange, composer, 0);
                u.c_2.f(u.v1_2.d(modifier, spacing), composer);
                String earnPointsTitle = o6.l_2.A(R.string.onb_earn_points, composer);
                String earnPointsSubtitle = o6.l_2.A(R.string.onb_earn_points_sub, composer);
                boolean earnPointsValue = (Boolean) earnPoints.getValue();
                boolean earnPointsChanged = composer.f(earnPoints);
                Object onEarnPointsChange = composer.P();
                if (earnPointsChanged || onEarnPointsChange == empty) {
                    onEarnPointsChange = new b0.y1_2(earnPoints, 12);
                    composer.k0(onEarnPointsChange);
                }
                ProfileScreenKt.ToggleRow(earnPointsTitle, earnPointsSubtitle, earnPointsValue, (m5.l_2) onEarnPointsChange, composer, 0);
                // No location notice when the flag is set, or when the ride stays hidden and earns no points
                if (this.enabled || (n5.k_2.a((String) visibility.getValue(), "hidden") && !((Boolean) earnPoints.getValue()))) {
                    // Both branches open with a0 on their own key and close with p(false), so the
                    // calls stay paired whichever way the condition goes.
                    composer.a0(-1952901630);
                    composer.p(false);
                    return z4.m_2.a;
                }
                // With enabled false and earnPoints true, the second half of the condition is
                // false whatever the visibility, so this branch runs. It shows the notice text
                // followed by a button wired to permissionAction.
                composer.a0(-1953229331);
                u.c_2.f(u.v1_2.d(modifier, spacing), composer);
                String notice = o6.l_2.A(R.string.location_needed_social, composer);
                r2.m0_2 noticeStyle = ((z5_2) composer.j(a6_2.a)).l;
                v5_2.b(notice, null, ((q0.t0_2) composer.j(q0.u0_2.a)).j, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, noticeStyle, composer, 0, 0, 131066);
                q0.p3_2.j(permissionAction, null, false, null, null, null, null, ComposableSingletons$ProfileScreenKt.locationButtonContent(),
                        composer, 805306368, 510);
                composer.p(false);
                return z4.m_2.a;
            }
            default: {
                // Here callback holds onUpdate and extra holds the progress, as the update
                // constructor stores them.
                UpdateInfo updateInfo = (UpdateInfo) this.subject;
                String versionSuffix = (String) this.detail;
                Float progress = (Float) this.extra;
                m5.a_2 onUpdate = (m5.a_2) this.callback;
                t0.p_2 composer = (t0.p_2) composerArg;
                int changed = (Integer) changedArg;
                // Same guard as kind 1: the layout is built only when S returns true, and
                // otherwise V is the only call.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    u.d_2 arrangement = u.i_2.c;
                    h1.f_2 alignment = h1.c_2.p;
                    u.q_2 measurePolicy = u.p_2.a(arrangement, alignment, composer, 0);
                    // Emits one layout node. d0 starts it, then k(factory) runs when the S field
                    // is true and n0 runs otherwise. After that the measure policy, locals, key
                    // hash and modifier are applied through the g2.g_2 setters. The p(true) at the
                    // end of this branch closes the node.
                    int keyHash = Long.hashCode(composer.T);
                    b1.n_2 locals = composer.l();
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 nodeModifier = h1.a_2.c(modifier, composer);
                    g2.h_2.a_3.getClass();
                    g2.f_2 factory = g2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    g2.e_2 measureSetter = g2.g_2.f;
                    t0.q_2.D(measurePolicy, measureSetter, composer);
                    g2.e_2 localsSetter = g2.g_2.e;
                    t0.q_2.D(locals, localsSetter, composer);
                    Integer boxedKeyHash = keyHash;
                    g2.e_2 keySetter = g2.g_2.g;
                    t0.q_2.t(composer, boxedKeyHash, keySetter);
                    g2.d_2 keyUpdater = g2.g_2.h;
                    t0.q_2.z(composer, keyUpdater);
                    g2.e_2 modifierSetter = g2.g_2.d;
                    t0.q_2.D(nodeModifier, modifierSetter, composer);
                    // The first format argument joins the version and the suffix by string
                    // concatenation. Version "3.1" with suffix "-beta" gives "3.1-beta", and a
                    // null suffix appends "null".
                    String body = o6.l_2.B(R.string.update_body,
                            new Object[]{updateInfo.getVersion() + versionSuffix, "2.7.0-beta.20"}, composer);
                    t0.r2_2 typography = a6_2.a;
                    v5_2.b(body, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((z5_2) composer.j(typography)).k, composer, 0, 0, 131070);
                    // A size of zero or less skips the size line. Otherwise the byte count is
                    // divided by 1048576.0, so 3145728 bytes becomes 3.0 in the formatted text.
                    if (updateInfo.getSizeBytes() > 0L) {
                        composer.a0(1251472523);
                        String size = o6.l_2.B(R.string.update_size,
                                new Object[]{updateInfo.getSizeBytes() / 1048576.0d}, composer);
                        r2.m0_2 sizeStyle = ((z5_2) composer.j(typography)).l;
                        v5_2.b(size, null, ((q0.t0_2) composer.j(q0.u0_2.a)).s, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, sizeStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.a0(1251743122);
                        composer.p(false);
                    }
                    // The changelog block runs only when v5.e_2.R returns false for the changelog.
                    // It nests a second layout node built the same way on the scroll modifier,
                    // reusing the factory and setters. That node is closed with p(true) before the
                    // p(false) of its group.
                    if (!v5.e_2.R(updateInfo.getChangelog())) {
                        composer.a0(1251816654);
                        u.c_2.f(u.v1_2.d(modifier, 12), composer);
                        String whatsNew = o6.l_2.A(R.string.update_whats_new, composer);
                        r2.m0_2 whatsNewStyle = ((z5_2) composer.j(typography)).k;
                        v5_2.b(whatsNew, null, 0L, 0L, null, v2.k_2.g, null, 0L, null, 0L, 0, false, 0, 0, whatsNewStyle,
                                composer, 1572864, 0, 131006);
                        u.c_2.f(u.v1_2.d(modifier, 4), composer);
                        h1.p_2 scrollModifier = p.n_2.n(u.v1_2.f(modifier, 0.0F, 220, 1), p.n_2.k(composer));
                        u.q_2 changelogPolicy = u.p_2.a(arrangement, alignment, composer, 0);
                        int changelogKeyHash = Long.hashCode(composer.T);
                        b1.n_2 changelogLocals = composer.l();
                        h1.p_2 changelogModifier = h1.a_2.c(scrollModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(changelogPolicy, measureSetter, composer);
                        t0.q_2.D(changelogLocals, localsSetter, composer);
                        a1.c_2.r(changelogKeyHash, composer, keySetter, composer, keyUpdater);
                        t0.q_2.D(changelogModifier, modifierSetter, composer);
                        String changelog = updateInfo.getChangelog();
                        r2.m0_2 changelogStyle = ((z5_2) composer.j(typography)).l;
                        v5_2.b(changelog, null, ((q0.t0_2) composer.j(q0.u0_2.a)).s, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, changelogStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(1252620050);
                        composer.p(false);
                    }
                    // progress must be non-null when this flag is set, because it is unboxed. It
                    // is scaled by 100 and truncated, so 0.456 gives 45 in the downloading text.
                    if (this.enabled) {
                        composer.a0(1252667294);
                        u.c_2.f(u.v1_2.d(modifier, 16), composer);
                        v5_2.b(o6.l_2.B(R.string.update_downloading, new Object[]{(int) (progress * 100)}, composer), null, 0L,
                                0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((z5_2) composer.j(typography)).l, composer, 0, 0,
                                131070);
                        u.c_2.f(u.v1_2.d(modifier, 6), composer);
                        // The provider handed to the progress bar is cached like the toggle
                        // callbacks and rebuilt only when f reports that progress changed or P
                        // returns the sentinel.
                        boolean progressChanged = composer.f(progress);
                        Object progressProvider = composer.P();
                        if (progressChanged || progressProvider == t0.l_2.a) {
                            progressProvider = new b.d0_2(5, progress);
                            composer.k0(progressProvider);
                        }
                        q0.k3_2.b((m5.a_2) progressProvider, u.v1_2.a, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                        composer.p(false);
                    } else {
                        // When no download is running, an 8-unit spacer and a button that invokes
                        // onUpdate take the place of the progress display.
                        composer.a0(1253097357);
                        u.c_2.f(u.v1_2.d(modifier, 8), composer);
                        ComposableSingletons$UpdateDialogKt.INSTANCE.getClass();
                        q0.p3_2.n(onUpdate, null, false, null, null, null, ComposableSingletons$UpdateDialogKt.updateButtonContent(),
                                composer, 805306368, 510);
                        composer.p(false);
                    }
                    // Closes the outer layout node that was opened before the body text.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
        }
    }

    /**
     * Builds kind 2. downloading is stored in enabled and progress in extra, where case 2 reads
     * them.
     */
    public ScreenContentLambda2(UpdateInfo updateInfo, String versionSuffix, boolean downloading, Float progress, m5.a_2 onUpdate) {
        this.kind = 2;
        this.subject = updateInfo;
        this.detail = versionSuffix;
        this.enabled = downloading;
        this.extra = progress;
        this.callback = onUpdate;
    }

    /**
     * Builds kind 1. The visibility, show-ride and earn-points states go to subject, detail and
     * callback, and permissionAction goes to extra.
     */
    public ScreenContentLambda2(t0.w0_2 visibility, t0.w0_2 showRide, t0.w0_2 earnPoints, boolean enabled, PermissionAction permissionAction) {
        this.kind = 1;
        this.subject = visibility;
        this.detail = showRide;
        this.callback = earnPoints;
        this.enabled = enabled;
        this.extra = permissionAction;
    }
}
