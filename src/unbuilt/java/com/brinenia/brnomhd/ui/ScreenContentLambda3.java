/*
 * Implements the two-argument m5.p_2 call as an eight-way switch on caseIndex, where each branch
 * emits one piece of profile or settings UI through the composer passed as obj. The constructors
 * store their arguments in the four Object fields, and each branch casts those fields back to the
 * types it expects, so a constructor and its branch must agree on which field holds what. Most
 * branches first test composer.S with bits of the int in obj2 and call only V() when it returns
 * false. Callbacks are read back with P(), and are rebuilt and stored with k0 only when a checked
 * input changes or P() returns the t0.l_2.a sentinel.
 */
package com.brinenia.brnomhd.ui;

import android.content.Context;

import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.RecoveryRequestInfo;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportActionCallback;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class ScreenContentLambda3 implements m5.p_2 {
    /**
     * Selects the branch in i. Values 0 to 6 have their own cases, and any other value, including
     * the 7 set by the modifier constructor, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The four slots have no fixed meaning; each constructor fills them in its own order. For
     * example, the first constructor puts the view model in tertiary while the constructor for
     * case 3 puts it in primary.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Sets up case 1: uiState feeds the busy check, codeState holds the typed code, and viewModel
     * and onDone are captured by the button callback.
     */
    public ScreenContentLambda3(SocialUiState uiState, SocialViewModel viewModel, t0.w0_2 codeState, m5.a_2 onDone) {
        this.caseIndex = 1;
        this.primary = uiState;
        this.tertiary = viewModel;
        this.secondary = codeState;
        this.quaternary = onDone;
    }

    /**
     * Sets up case 2; me is passed to the content of the recovery button.
     */
    public ScreenContentLambda3(SocialViewModel viewModel, SocialUiState uiState, t0.w0_2 state, Me me) {
        this.caseIndex = 2;
        this.tertiary = viewModel;
        this.primary = uiState;
        this.secondary = state;
        this.quaternary = me;
    }

    /**
     * Sets up the default branch with index 7: modifier wraps the box, state is captured by the
     * layout and overlay callbacks, and content and overlay are emitted inside the box in that
     * order.
     */
    public ScreenContentLambda3(h1.p_2 modifier, t0.w0_2 state, b1.j_2 content, i0.c_2 overlay) {
        this.caseIndex = 7;
        this.tertiary = modifier;
        this.secondary = state;
        this.quaternary = content;
        this.primary = overlay;
    }

    /**
     * This is the only constructor here that can select cases 0, 5 and 6, or any other index. It
     * stores first, second, third and fourth into secondary, tertiary, quaternary and primary, the
     * same order in which those cases read them back.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, Object fourth, int index) {
        this.caseIndex = index;
        this.secondary = first;
        this.tertiary = second;
        this.quaternary = third;
        this.primary = fourth;
    }

    /**
     * Sets up case 4, which forwards the two strings and two callbacks to showAvatarAndColor as
     * they were given.
     */
    public ScreenContentLambda3(String avatar, String color, m5.l_2 onAvatarChange, m5.l_2 onColorChange, int changed) {
        this.caseIndex = 4;
        this.secondary = avatar;
        this.tertiary = color;
        this.quaternary = onAvatarChange;
        this.primary = onColorChange;
    }

    /**
     * Sets up case 3: nameState backs the name field, viewModel is captured by its change
     * callback, and the avatar and color states back the picker.
     */
    public ScreenContentLambda3(t0.w0_2 nameState, SocialViewModel viewModel, t0.w0_2 avatarState, t0.w0_2 colorState) {
        this.caseIndex = 3;
        this.secondary = nameState;
        this.primary = viewModel;
        this.tertiary = avatarState;
        this.quaternary = colorState;
    }

    @Override // m5.p_2
    public final Object i(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                t0.p_2 composer = (t0.p_2) obj;
                int changed = (Integer) obj2;
                // The test gets changed & 1 and whether the low two bits differ from 2. For
                // changed 2 the second argument is false; for changed 0 or 3 it is true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    t0.w0_2 nickState = (t0.w0_2) this.secondary;
                    t0.w0_2 avatarState = (t0.w0_2) this.tertiary;
                    t0.w0_2 colorState = (t0.w0_2) this.quaternary;
                    SocialUiState socialUiState = (SocialUiState) this.primary;
                    h1.m_2 baseModifier = h1.m_2.a;
                    h1.p_2 scrollModifier = p.n_2.n(u.v1_2.f(baseModifier, 0.0f, 480, 1), p.n_2.k(composer));
                    u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
                    // Long.hashCode folds the 64-bit composer.T into an int by XORing its high and
                    // low 32 bits; for T = 0x1_0000_0002 the key is 3.
                    int compositeKey = Long.hashCode(composer.T);
                    b1.n_2 locals = composer.l();
                    h1.p_2 materializedModifier = h1.a_2.c(scrollModifier, composer);
                    g2.h_2.a_3.getClass();
                    g2.f_2 nodeFactory = g2.g_2.b;
                    // From d0 through the five t0.q_2 calls, a node is started: k with the factory
                    // when composer.S is true, otherwise n0. The column policy, locals, composite
                    // key and materialized modifier are then applied. This d0 is paired with the
                    // p(true) at the end of the branch, and the children emitted in between sit
                    // within that pair.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    t0.q_2.D(columnPolicy, g2.g_2.f, composer);
                    t0.q_2.D(locals, g2.g_2.e, composer);
                    t0.q_2.t(composer, compositeKey, g2.g_2.g);
                    t0.q_2.z(composer, g2.g_2.h);
                    t0.q_2.D(materializedModifier, g2.g_2.d, composer);
                    String nick = (String) nickState.getValue();
                    u.y_2 fillWidth = u.v1_2.a;
                    boolean nickChanged = composer.f(nickState);
                    Object onNickChange = composer.P();
                    t0.e_2 empty = t0.l_2.a;
                    // The nick callback is rebuilt only when f reports a change in nickState or
                    // when P() returns the sentinel. Otherwise the object already returned by P()
                    // is passed on unchanged.
                    if (nickChanged || onNickChange == empty) {
                        onNickChange = new b0.y1_2(nickState, 17);
                        composer.k0(onNickChange);
                    }
                    m5.l_2 nickCallback = (m5.l_2) onNickChange;
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    q0.b3_2.a(nick, nickCallback, fillWidth, false, null, ComposableSingletons$ProfileScreenKt.getProfileLambda24(), null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String nickLimit = o6.l_2.A(R.string.profile_nick_limit, composer);
                    r2.m0_2 limitStyle = ((z5_2) composer.j(a6_2.a)).l;
                    t0.r2_2 colorScheme = q0.u0_2.a;
                    v5_2.b(nickLimit, null, ((q0.t0_2) composer.j(colorScheme)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, limitStyle, composer, 0, 0, 131066);
                    // A height of 10 separates the nick section from the avatar and color picker;
                    // case 3 uses the same 10.
                    u.c_2.f(u.v1_2.d(baseModifier, 10), composer);
                    String avatar = (String) avatarState.getValue();
                    String color = (String) colorState.getValue();
                    boolean avatarChanged = composer.f(avatarState);
                    Object onAvatarChange = composer.P();
                    // The avatar and color callbacks follow the same reuse rule, each keyed only
                    // on its own state. They pass b0.y1_2 the indices 18 and 19, while case 3
                    // passes 8 and 9.
                    if (avatarChanged || onAvatarChange == empty) {
                        onAvatarChange = new b0.y1_2(avatarState, 18);
                        composer.k0(onAvatarChange);
                    }
                    m5.l_2 avatarCallback = (m5.l_2) onAvatarChange;
                    boolean colorChanged = composer.f(colorState);
                    Object onColorChange = composer.P();
                    if (colorChanged || onColorChange == empty) {
                        onColorChange = new b0.y1_2(colorState, 19);
                        composer.k0(onColorChange);
                    }
                    ProfileScreenKt.showAvatarAndColor(avatar, color, avatarCallback, (m5.l_2) onColorChange, composer, 0);
                    String statusMsg = socialUiState.getStatusMsg();
                    // A null status message still opens a group with its own key, so each path
                    // calls a0 exactly once. The p(false) below ends that group on either path,
                    // and the p(true) after it pairs with the d0 above.
                    if (statusMsg == null) {
                        composer.a0(41021232);
                    } else {
                        composer.a0(41021233);
                        v5_2.b(statusMsg, u.c_2.z(baseModifier, 0.0f, 8, 0.0f, 0.0f, 13), ((q0.t0_2) composer.j(colorScheme)).j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            case 1:
                t0.p_2 composer2 = (t0.p_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    SocialUiState socialUiState2 = (SocialUiState) this.primary;
                    SocialViewModel socialViewModel = (SocialViewModel) this.tertiary;
                    t0.q2_2 codeState = (t0.w0_2) this.secondary;
                    m5.a_2 onDone = (m5.a_2) this.quaternary;
                    // Enabled once the code holds at least 16 letters or digits
                    boolean enabled;
                    // A busy state disables the button whatever the code. Otherwise only letters
                    // and digits count, so separators are ignored: "ABCD-EFGH-IJKL-MNOP" counts 16
                    // and enables it, while "ABCD-EFGH-IJKL-MNO" counts 15 and does not.
                    if (!socialUiState2.isBusy()) {
                        // A null value here throws NullPointerException at code.length().
                        String code = (String) codeState.getValue();
                        int significantChars = 0;
                        for (int index = 0; index < code.length(); index++) {
                            if (Character.isLetterOrDigit(code.charAt(index))) {
                                significantChars++;
                            }
                        }
                        if (significantChars >= 16) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    // The non-short-circuit | makes all three checks run on every pass, even after
                    // one has returned true. The b1.b_2 built below captures the view model, the
                    // code state and onDone with index 5.
                    boolean depsChanged = composer2.h(socialViewModel) | composer2.f(codeState) | composer2.f(onDone);
                    Object onClick = composer2.P();
                    if (depsChanged || onClick == t0.l_2.a) {
                        onClick = new b1.b_2(socialViewModel, codeState, onDone, 5);
                        composer2.k0(onClick);
                    }
                    m5.a_2 clickCallback = (m5.a_2) onClick;
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    // The enabled flag computed above is the third argument, so the button follows
                    // both the busy flag and the code length.
                    q0.p3_2.n(clickCallback, null, enabled, null, null, null, ComposableSingletons$ProfileScreenKt.getProfileLambda30(), composer2, 805306368, 506);
                } else {
                    composer2.V();
                }
                return z4.m_2.a;
            case 2:
                t0.p_2 composer3 = (t0.p_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    SocialViewModel socialViewModel2 = (SocialViewModel) this.tertiary;
                    SocialUiState socialUiState3 = (SocialUiState) this.primary;
                    t0.w0_2 recoveryState = (t0.w0_2) this.secondary;
                    Me me = (Me) this.quaternary;
                    String recoveryText = o6.l_2.A(R.string.recovery_text, composer3);
                    r2.m0_2 recoveryStyle = ((z5_2) composer3.j(a6_2.a)).l;
                    v5_2.b(recoveryText, null, ((q0.t0_2) composer3.j(q0.u0_2.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, recoveryStyle, composer3, 0, 0, 131066);
                    u.c_2.f(u.v1_2.d(h1.m_2.a, 8), composer3);
                    boolean viewModelChanged = composer3.h(socialViewModel2);
                    Object onRecoveryClick = composer3.P();
                    t0.e_2 empty2 = t0.l_2.a;
                    // The recovery callback is rebuilt only when h reports a different view model
                    // or P() returns the sentinel. The button's third argument is the inverse of
                    // isBusy().
                    if (viewModelChanged || onRecoveryClick == empty2) {
                        onRecoveryClick = new SocialActionLambda(socialViewModel2, 3);
                        composer3.k0(onRecoveryClick);
                    }
                    // The button content comes from b1.p_2.c over a MeContentLambda holding me,
                    // with a fixed int key.
                    q0.p3_2.j((m5.a_2) onRecoveryClick, null, !socialUiState3.isBusy(), null, null, null, null, b1.p_2.c(-1767639623, new MeContentLambda(me, 1), composer3), composer3, 805306368, 506);
                    RecoveryRequestInfo recoveryRequest = socialUiState3.getRecoveryRequest();
                    // With no recovery request the status passed is null. When n5.k_2.a returns
                    // true for the status and "pending", the branch only opens and closes a group;
                    // otherwise it adds the second button.
                    if (n5.k_2.a(recoveryRequest != null ? recoveryRequest.getStatus() : null, "pending")) {
                        composer3.a0(419178903);
                        composer3.p(false);
                    } else {
                        composer3.a0(418966522);
                        // Both checks run because of the non-short-circuit |. The callback
                        // captures the view model and recoveryState, and this button gets false as
                        // its third argument, whereas the first button gets !isBusy().
                        boolean depsChanged2 = composer3.h(socialViewModel2) | composer3.f(recoveryState);
                        Object onSecondaryClick = composer3.P();
                        if (depsChanged2 || onSecondaryClick == empty2) {
                            onSecondaryClick = new SocialStateActionLambda(socialViewModel2, recoveryState, 1);
                            composer3.k0(onSecondaryClick);
                        }
                        m5.a_2 secondaryCallback = (m5.a_2) onSecondaryClick;
                        ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                        q0.p3_2.n(secondaryCallback, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.getProfileLambda13(), composer3, 805306368, 510);
                        composer3.p(false);
                    }
                } else {
                    composer3.V();
                }
                return z4.m_2.a;
            case 3:
                t0.p_2 composer4 = (t0.p_2) obj;
                int changed4 = (Integer) obj2;
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    t0.w0_2 nameState = (t0.w0_2) this.secondary;
                    SocialViewModel socialViewModel3 = (SocialViewModel) this.primary;
                    t0.w0_2 avatarState2 = (t0.w0_2) this.tertiary;
                    t0.w0_2 colorState2 = (t0.w0_2) this.quaternary;
                    String name = (String) nameState.getValue();
                    u.y_2 fillWidth2 = u.v1_2.a;
                    // The name callback is keyed on both nameState and the view model, the two
                    // values SocialInputLambda captures. The avatar and color callbacks below are
                    // keyed only on their own state.
                    boolean nameDepsChanged = composer4.f(nameState) | composer4.h(socialViewModel3);
                    Object onNameChange = composer4.P();
                    t0.e_2 empty3 = t0.l_2.a;
                    if (nameDepsChanged || onNameChange == empty3) {
                        onNameChange = new SocialInputLambda(socialViewModel3, nameState, 0);
                        composer4.k0(onNameChange);
                    }
                    m5.l_2 nameCallback = (m5.l_2) onNameChange;
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    q0.b3_2.a(name, nameCallback, fillWidth2, false, null, null, ComposableSingletons$ProfileScreenKt.getProfileLambda21(), null, null, null, false, null, null, null, true, 0, 0, null, null, composer4, 12583296, 12582912, 8257400);
                    u.c_2.f(u.v1_2.d(h1.m_2.a, 10), composer4);
                    String avatar2 = (String) avatarState2.getValue();
                    String color2 = (String) colorState2.getValue();
                    boolean avatarChanged2 = composer4.f(avatarState2);
                    Object onAvatarChange2 = composer4.P();
                    if (avatarChanged2 || onAvatarChange2 == empty3) {
                        onAvatarChange2 = new b0.y1_2(avatarState2, 8);
                        composer4.k0(onAvatarChange2);
                    }
                    m5.l_2 avatarCallback2 = (m5.l_2) onAvatarChange2;
                    boolean colorChanged2 = composer4.f(colorState2);
                    Object onColorChange2 = composer4.P();
                    if (colorChanged2 || onColorChange2 == empty3) {
                        onColorChange2 = new b0.y1_2(colorState2, 9);
                        composer4.k0(onColorChange2);
                    }
                    ProfileScreenKt.showAvatarAndColor(avatar2, color2, avatarCallback2, (m5.l_2) onColorChange2, composer4, 0);
                } else {
                    composer4.V();
                }
                return z4.m_2.a;
            case 4:
                t0.p_2 composer5 = (t0.p_2) obj;
                // Unlike the other cases, this one makes no composer.S check, ignores obj2, and
                // passes t0.q_2.F(1) as the last argument.
                ProfileScreenKt.showAvatarAndColor((String) this.secondary, (String) this.tertiary, (m5.l_2) this.quaternary, (m5.l_2) this.primary, composer5, t0.q_2.F(1));
                return z4.m_2.a;
            case 5:
                t0.p_2 composer6 = (t0.p_2) obj;
                int changed6 = (Integer) obj2;
                if (composer6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    TransportUiState transportUiState = (TransportUiState) this.secondary;
                    TransportViewModel transportViewModel = (TransportViewModel) this.tertiary;
                    Boolean earnPoints = (Boolean) this.quaternary;
                    m5.l_2 onEarnPointsChange = (m5.l_2) this.primary;
                    String stopsTitle = o6.l_2.A(R.string.show_stops_title, composer6);
                    String stopsSub = o6.l_2.A(R.string.show_stops_sub, composer6);
                    // Each toggle row follows the same shape: read the flag from transportUiState,
                    // reuse or rebuild a TransportActionCallback keyed on the view model, and pass
                    // both to ToggleRow. Indices 10, 11, 12 and 13 go with stops, riders, dark map
                    // and background rides.
                    boolean showStops = transportUiState.getShowStops();
                    boolean stopsDepsChanged = composer6.h(transportViewModel);
                    Object onStopsChange = composer6.P();
                    t0.e_2 empty6 = t0.l_2.a;
                    if (stopsDepsChanged || onStopsChange == empty6) {
                        onStopsChange = new TransportActionCallback(transportViewModel, 10);
                        composer6.k0(onStopsChange);
                    }
                    SettingsScreenKt.ToggleRow(stopsTitle, stopsSub, showStops, (m5.l_2) onStopsChange, composer6, 0);
                    // This single value of 12 separates every pair of adjacent rows in this
                    // branch.
                    float spacing = 12;
                    h1.m_2 baseModifier6 = h1.m_2.a;
                    u.c_2.f(u.v1_2.d(baseModifier6, spacing), composer6);
                    String ridersTitle = o6.l_2.A(R.string.show_riders_title, composer6);
                    String ridersSub = o6.l_2.A(R.string.show_riders_sub, composer6);
                    boolean showRiders = transportUiState.getShowRiders();
                    boolean ridersDepsChanged = composer6.h(transportViewModel);
                    Object onRidersChange = composer6.P();
                    if (ridersDepsChanged || onRidersChange == empty6) {
                        onRidersChange = new TransportActionCallback(transportViewModel, 11);
                        composer6.k0(onRidersChange);
                    }
                    SettingsScreenKt.ToggleRow(ridersTitle, ridersSub, showRiders, (m5.l_2) onRidersChange, composer6, 0);
                    u.c_2.f(u.v1_2.d(baseModifier6, spacing), composer6);
                    String darkMapTitle = o6.l_2.A(R.string.dark_map_title, composer6);
                    String darkMapSub = o6.l_2.A(R.string.dark_map_sub, composer6);
                    boolean darkMap = transportUiState.getDarkMap();
                    boolean darkMapDepsChanged = composer6.h(transportViewModel);
                    Object onDarkMapChange = composer6.P();
                    if (darkMapDepsChanged || onDarkMapChange == empty6) {
                        onDarkMapChange = new TransportActionCallback(transportViewModel, 12);
                        composer6.k0(onDarkMapChange);
                    }
                    SettingsScreenKt.ToggleRow(darkMapTitle, darkMapSub, darkMap, (m5.l_2) onDarkMapChange, composer6, 0);
                    u.c_2.f(u.v1_2.d(baseModifier6, spacing), composer6);
                    // earnPoints has three states. Null shows only the needs-profile text; false
                    // shows only the earn-points toggle; true adds the background rides toggle
                    // and, while that flag is on, the note. Trace for true with background rides
                    // off: groups 1223486288, 1223833612 and 1224503708 open in turn, and the
                    // three p(false) calls end them in reverse order.
                    if (earnPoints == null) {
                        composer6.a0(1223256361);
                        String needsProfile = o6.l_2.A(R.string.ride_detection_needs_profile, composer6);
                        r2.m0_2 needsProfileStyle = ((z5_2) composer6.j(a6_2.a)).l;
                        v5_2.b(needsProfile, null, ((q0.t0_2) composer6.j(q0.u0_2.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, needsProfileStyle, composer6, 0, 0, 131066);
                        composer6.p(false);
                    } else {
                        composer6.a0(1223486288);
                        SettingsScreenKt.ToggleRow(o6.l_2.A(R.string.onb_earn_points, composer6), o6.l_2.A(R.string.onb_earn_points_sub, composer6), earnPoints, onEarnPointsChange, composer6, 0);
                        // Unboxing here always sees a non-null value, because null took the branch
                        // above.
                        if (earnPoints) {
                            composer6.a0(1223833612);
                            u.c_2.f(u.v1_2.d(baseModifier6, spacing), composer6);
                            String backgroundTitle = o6.l_2.A(R.string.background_rides_title, composer6);
                            String backgroundSub = o6.l_2.A(R.string.background_rides_sub, composer6);
                            boolean backgroundRides = transportUiState.getBackgroundRides();
                            boolean backgroundDepsChanged = composer6.h(transportViewModel);
                            Object onBackgroundChange = composer6.P();
                            if (backgroundDepsChanged || onBackgroundChange == empty6) {
                                onBackgroundChange = new TransportActionCallback(transportViewModel, 13);
                                composer6.k0(onBackgroundChange);
                            }
                            SettingsScreenKt.ToggleRow(backgroundTitle, backgroundSub, backgroundRides, (m5.l_2) onBackgroundChange, composer6, 0);
                            // The note appears only while the background rides flag is on. The
                            // else path still opens a group, so both paths call a0 once before the
                            // p(false) that follows.
                            if (transportUiState.getBackgroundRides()) {
                                composer6.a0(-1623068486);
                                SettingsScreenKt.BackgroundRidesNote(0, composer6);
                            } else {
                                composer6.a0(1224503708);
                            }
                            composer6.p(false);
                            composer6.p(false);
                        } else {
                            composer6.a0(1224525532);
                            composer6.p(false);
                        }
                        composer6.p(false);
                    }
                } else {
                    composer6.V();
                }
                return z4.m_2.a;
            case 6:
                t0.p_2 composer7 = (t0.p_2) obj;
                int changed7 = (Integer) obj2;
                if (composer7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    TransportUiState transportUiState2 = (TransportUiState) this.secondary;
                    Context context = (Context) this.tertiary;
                    TransportViewModel transportViewModel2 = (TransportViewModel) this.quaternary;
                    String userId = (String) this.primary;
                    SettingsScreenKt.SectionTitle(o6.l_2.A(R.string.user_id_title, composer7), composer7, 0);
                    h1.g_2 verticalAlignment = h1.c_2.n;
                    u.r1_2 rowPolicy = u.q1_2.a(u.i_2.a, verticalAlignment, composer7, 48);
                    int compositeKey7 = Long.hashCode(composer7.T);
                    b1.n_2 locals7 = composer7.l();
                    h1.m_2 baseModifier7 = h1.m_2.a;
                    h1.p_2 materializedModifier7 = h1.a_2.c(baseModifier7, composer7);
                    g2.h_2.a_3.getClass();
                    g2.f_2 nodeFactory7 = g2.g_2.b;
                    composer7.d0();
                    if (composer7.S) {
                        composer7.k(nodeFactory7);
                    } else {
                        composer7.n0();
                    }
                    t0.q_2.D(rowPolicy, g2.g_2.f, composer7);
                    t0.q_2.D(locals7, g2.g_2.e, composer7);
                    t0.q_2.t(composer7, compositeKey7, g2.g_2.g);
                    t0.q_2.z(composer7, g2.g_2.h);
                    t0.q_2.D(materializedModifier7, g2.g_2.d, composer7);
                    // A positive user number is passed with "#" to a1.c_2.h. Zero or a negative
                    // number shows an en dash instead.
                    String userNumber = transportUiState2.getUserNumber() > 0 ? a1.c_2.h(transportUiState2.getUserNumber(), "#") : "\u2013";
                    t0.r2_2 typography = a6_2.a;
                    r2.m0_2 numberStyle = ((z5_2) composer7.j(typography)).k;
                    t0.r2_2 colorScheme7 = q0.u0_2.a;
                    long numberColor = ((q0.t0_2) composer7.j(colorScheme7)).q;
                    // The literal tested here is the same 1.0F weight that is passed to u.a1_2
                    // below, so the two are kept equal.
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    v5_2.b(userNumber, new u.a1_2(1.0F, true), numberColor, 0L, null, null, v2.p_2.c, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer7, 0, 0, 130936);
                    // The b1.b_2 callback with index 6 captures the context, the view model and
                    // userId. It is rebuilt when any of the three reports a change, and all three
                    // checks run because of the non-short-circuit |.
                    boolean userIdDepsChanged = composer7.h(context) | composer7.h(transportViewModel2) | composer7.f(userId);
                    Object onUserIdClick = composer7.P();
                    if (userIdDepsChanged || onUserIdClick == t0.l_2.a) {
                        onUserIdClick = new b1.b_2(context, transportViewModel2, userId, 6);
                        composer7.k0(onUserIdClick);
                    }
                    m5.a_2 userIdCallback = (m5.a_2) onUserIdClick;
                    ComposableSingletons$SettingsScreenKt.INSTANCE.getClass();
                    q0.p3_2.j(userIdCallback, null, false, null, null, null, null, ComposableSingletons$SettingsScreenKt.getUserIdButtonContent(), composer7, 805306368, 510);
                    // p(true) ends the row begun by d0 above, so the spacer of 6 and the subtitle
                    // below come after the row rather than within it.
                    composer7.p(true);
                    u.c_2.f(u.v1_2.d(baseModifier7, 6), composer7);
                    String userIdSub = o6.l_2.A(R.string.user_id_sub, composer7);
                    r2.m0_2 subStyle = ((z5_2) composer7.j(typography)).l;
                    v5_2.b(userIdSub, null, ((q0.t0_2) composer7.j(colorScheme7)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subStyle, composer7, 0, 0, 131066);
                } else {
                    composer7.V();
                }
                return z4.m_2.a;
            default:
                t0.p_2 composer8 = (t0.p_2) obj;
                int changed8 = (Integer) obj2;
                if (composer8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    h1.p_2 modifier = (h1.p_2) this.tertiary;
                    t0.w0_2 layoutState = (t0.w0_2) this.secondary;
                    b1.j_2 content = (b1.j_2) this.quaternary;
                    i0.c_2 overlay = (i0.c_2) this.primary;
                    Object onLayout = composer8.P();
                    t0.e_2 empty8 = t0.l_2.a;
                    // This callback is created only when P() returns the sentinel, with no check
                    // on layoutState. Later passes therefore keep the instance built over the
                    // first layoutState.
                    if (onLayout == empty8) {
                        onLayout = new b0.y1_2(layoutState, 26);
                        composer8.k0(onLayout);
                    }
                    // e2.x_2.l combines the incoming modifier with the layout callback, and the
                    // result, rather than modifier itself, is materialized for the box.
                    h1.p_2 observedModifier = e2.x_2.l(modifier, (m5.l_2) onLayout);
                    e2.p0_2 boxPolicy = u.m_2.d(h1.c_2.d, true);
                    int compositeKey8 = Long.hashCode(composer8.T);
                    b1.n_2 locals8 = composer8.l();
                    h1.p_2 materializedModifier8 = h1.a_2.c(observedModifier, composer8);
                    g2.h_2.a_3.getClass();
                    g2.f_2 nodeFactory8 = g2.g_2.b;
                    composer8.d0();
                    if (composer8.S) {
                        composer8.k(nodeFactory8);
                    } else {
                        composer8.n0();
                    }
                    t0.q_2.D(boxPolicy, g2.g_2.f, composer8);
                    t0.q_2.D(locals8, g2.g_2.e, composer8);
                    t0.q_2.t(composer8, compositeKey8, g2.g_2.g);
                    t0.q_2.z(composer8, g2.g_2.h);
                    t0.q_2.D(materializedModifier8, g2.g_2.d, composer8);
                    // Content is emitted first and the overlay second, both before p(true) ends
                    // the box. The overlay's g0.r_2 callback with index 1 is also created only
                    // once over layoutState.
                    content.i(composer8, 0);
                    Object overlayAction = composer8.P();
                    if (overlayAction == empty8) {
                        overlayAction = new g0.r_2(layoutState, 1);
                        composer8.k0(overlayAction);
                    }
                    overlay.b((m5.a_2) overlayAction, composer8, 6);
                    composer8.p(true);
                } else {
                    composer8.V();
                }
                return z4.m_2.a;
        }
    }
}
