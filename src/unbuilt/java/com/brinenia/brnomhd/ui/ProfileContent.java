/*
 * Renders one of two pieces of content from the single method i, chosen by the variant that the
 * constructor sets. Variant 0 draws profile sharing settings from a Me and a SocialViewModel: a
 * visibility selector, two toggle rows, an optional location notice with a control wired to the
 * PermissionAction, a q0.p3_2.n control wired to onDismiss, and the error text from the
 * SocialUiState. Variant 1 keeps eight of its arguments and passes them back, in the same order,
 * to q0.p3_2.d. Both variants store their values in the same eight fields, so each field name only
 * matches what it holds in variant 0.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class ProfileContent implements m5.p_2 {
    /**
     * 0 when built by the Me constructor and 1 when built by the other one; i switches on it, and
     * any value other than 0 takes the forwarding branch.
     */
    public final int variant;
    /**
     * Typed as Object so each variant can store its own types here; in variant 1, errorState holds
     * the content lambda, loadingState the padding and uiState the elevation, and i casts them
     * back before use.
     */
    public final Object errorState;
    public final Object loadingState;
    public final Object uiState;
    public final m5.a_2 onDismiss;
    public final Object onEnableLocation;
    public final Object viewModel;
    public final boolean locationGranted;
    public final Object profile;

    public ProfileContent(Me me, SocialViewModel socialViewModel, boolean locationGranted, PermissionAction permissionAction, m5.a_2 onDismiss, SocialUiState socialUiState, t0.w0_2 loadingState, t0.w0_2 errorState) {
        this.variant = 0;
        this.profile = me;
        this.viewModel = socialViewModel;
        this.locationGranted = locationGranted;
        this.onEnableLocation = permissionAction;
        this.onDismiss = onDismiss;
        this.uiState = socialUiState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    /**
     * Maps the eight kept values onto the shared fields, e.g. enabled lands in locationGranted and
     * colors in onEnableLocation, which the default branch of i reads back in the same order.
     */
    public ProfileContent(m5.a_2 onClick, h1.p_2 modifier, boolean enabled, o1.m0_2 shape, q0.n_2 colors, q0.s_2 elevation, u.h1_2 contentPadding, m5.q_2 content, int flags) {
        this.variant = 1;
        this.onDismiss = onClick;
        this.profile = modifier;
        this.locationGranted = enabled;
        this.viewModel = shape;
        this.onEnableLocation = colors;
        this.uiState = elevation;
        this.loadingState = contentPadding;
        this.errorState = content;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        int kind = this.variant;
        z4.m_2 unit = z4.m_2.a;
        switch (kind) {
            case 0:
                Me me = (Me) this.profile;
                SocialViewModel socialViewModel = (SocialViewModel) this.viewModel;
                PermissionAction permissionAction = (PermissionAction) this.onEnableLocation;
                SocialUiState socialUiState = (SocialUiState) this.uiState;
                t0.q2_2 loading = (t0.w0_2) this.loadingState;
                t0.q2_2 error = (t0.w0_2) this.errorState;
                t0.p_2 composer = (t0.p_2) arg0;
                int intValue = (Integer) arg1;
                // S receives bit 0 of the flags and whether bits 0-1 differ from 2, so an intValue
                // of 2 makes the second argument false, while 0, 1 and 3 make it true; when S
                // returns false nothing is emitted and V() is called instead.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String visibility = me.getVisibility();
                    boolean changed = composer.h(socialViewModel);
                    // P returns the value stored at this spot; a new handler is built and stored
                    // with k0 only when h reports the view model changed or the slot still holds
                    // the t0.l_2.a marker, otherwise the stored handler is reused. The two toggles
                    // below repeat this with handler indices 2 and 3.
                    Object visibilityAction = composer.P();
                    t0.e_2 empty = t0.l_2.a;
                    if (changed || visibilityAction == empty) {
                        visibilityAction = new SocialDisposeLambda(socialViewModel, 1);
                        composer.k0(visibilityAction);
                    }
                    ProfileScreenKt.VisibilitySelector(visibility, (m5.l_2) visibilityAction, composer, 0);
                    u.c_2.f(u.v1_2.d(h1.m_2.a, 8), composer);
                    String showRideTitle = o6.l_2.A(R.string.onb_show_ride, composer);
                    String showRideSubtitle = o6.l_2.A(R.string.onb_show_ride_sub, composer);
                    boolean showRide = me.getShowRide();
                    boolean changed2 = composer.h(socialViewModel);
                    Object showRideAction = composer.P();
                    if (changed2 || showRideAction == empty) {
                        showRideAction = new SocialDisposeLambda(socialViewModel, 2);
                        composer.k0(showRideAction);
                    }
                    ProfileScreenKt.ToggleRow(showRideTitle, showRideSubtitle, showRide, (m5.l_2) showRideAction, composer, 0);
                    u.c_2.f(u.v1_2.d(h1.m_2.a, 8), composer);
                    String earnPointsTitle = o6.l_2.A(R.string.onb_earn_points, composer);
                    String earnPointsSubtitle = o6.l_2.A(R.string.onb_earn_points_sub, composer);
                    boolean earnPoints = me.getEarnPoints();
                    boolean changed3 = composer.h(socialViewModel);
                    Object earnPointsAction = composer.P();
                    if (changed3 || earnPointsAction == empty) {
                        earnPointsAction = new SocialDisposeLambda(socialViewModel, 3);
                        composer.k0(earnPointsAction);
                    }
                    ProfileScreenKt.ToggleRow(earnPointsTitle, earnPointsSubtitle, earnPoints, (m5.l_2) earnPointsAction, composer, 0);
                    // Location is only needed when the profile is visible or earning points.
                    if (!this.locationGranted && (!n5.k_2.a(me.getVisibility(), "hidden") || me.getEarnPoints())) {
                        // Each branch opens a group with its own key and closes it with p(false),
                        // so the composer sees the same number of opens and closes whichever
                        // branch runs.
                        composer.a0(1720933205);
                        u.c_2.f(u.v1_2.d(h1.m_2.a, 8), composer);
                        String locationText = o6.l_2.A(R.string.location_needed_social, composer);
                        r2.m0_2 locationStyle = ((z5_2) composer.j(a6_2.a)).l;
                        v5_2.b(locationText, null, ((q0.t0_2) composer.j(q0.u0_2.a)).j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, locationStyle, composer, 0, 0, 131066);
                        q0.p3_2.j(permissionAction, null, false, null, null, null, null, ComposableSingletons$ProfileScreenKt.INSTANCE.getProfileLambda32(), composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.a0(1721276282);
                        composer.p(false);
                    }
                    m5.q_2 profileLambda18 = ComposableSingletons$ProfileScreenKt.INSTANCE.getProfileLambda18();
                    q0.p3_2.n(this.onDismiss, null, false, null, null, null, profileLambda18, composer, 805306368, 510);
                    // The error text is drawn only while both the loading and error states hold
                    // false; if either is true, an empty group is opened instead, and a null error
                    // from the SocialUiState also yields an empty inner group.
                    if (!((Boolean) loading.getValue()).booleanValue() && !((Boolean) error.getValue()).booleanValue()) {
                        composer.a0(-1329940060);
                        String errorText = socialUiState.getError();
                        if (errorText == null) {
                            composer.a0(1721531101);
                        } else {
                            composer.a0(1721531102);
                            v5_2.b(errorText, null, ((q0.t0_2) composer.j(q0.u0_2.a)).j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        }
                        composer.p(false);
                    } else {
                        composer.a0(1721588762);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return unit;
            default:
                t0.p_2 composer2 = (t0.p_2) arg0;
                ((Integer) arg1).intValue();
                q0.p3_2.d(this.onDismiss, (h1.p_2) this.profile, this.locationGranted, (o1.m0_2) this.viewModel, (q0.n_2) this.onEnableLocation, (q0.s_2) this.uiState, (u.h1_2) this.loadingState, (m5.q_2) this.errorState, composer2, t0.q_2.F(817889281));
                return unit;
        }
    }
}
