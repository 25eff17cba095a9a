/*
 * Packs the arguments for five different composable calls into one object and replays them in i.
 * The seven fields are shared and reused per variant. Each constructor fixes its variant, from 0
 * to 4, and stores its arguments in name, state, callback, viewModel, uiState, signedIn and code
 * in a layout of its own; i casts the fields back in that same layout. Variant 0 draws a recovery
 * help form inline. Variants 1 to 4 forward to showOnboardingForm, q.f_2.c, q0.i0_2.b and
 * q0.p3_2.i, passing code | 1 through t0.q_2.F.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class ProfileContent2 implements m5.p_2 {
    /**
     * Set only by the constructors, to a value from 0 to 4; 4 reaches the default branch of i.
     */
    public final int variant;
    /**
     * These fields hold different types per variant. For example, name is a String in variants 0
     * and 2, a PermissionAction in 1, a q2.a_2 in 3 and an h1.p_2 in 4, so each field must be read
     * back only through the matching cast in i.
     */
    public final Object uiState;
    public final Object viewModel;
    public final boolean signedIn;
    public final Object name;
    public final Object state;
    public final Object callback;
    /**
     * In variant 0 this is shown in the help text when it is positive; in variants 1 to 4 it is
     * forwarded with its lowest bit set.
     */
    public final int code;

    /**
     * Variant 0: the two t0.w0_2 values supply the two input fields' current text, name and code
     * fill the help text, and signedIn adds an extra note.
     */
    public ProfileContent2(String name, int code, boolean signedIn, t0.w0_2 state, SocialViewModel viewModel, t0.w0_2 callback, SocialUiState uiState) {
        this.variant = 0;
        this.name = name;
        this.code = code;
        this.signedIn = signedIn;
        this.state = state;
        this.viewModel = viewModel;
        this.callback = callback;
        this.uiState = uiState;
    }

    /**
     * Variant 1 stores the permission action in name, onAction in state and the modifier in
     * callback, matching the casts in case 1.
     */
    public ProfileContent2(SocialUiState uiState, SocialViewModel viewModel, boolean signedIn, com.brinenia.brnomhd.PermissionAction permissionAction, m5.a_2 onAction, h1.p_2 modifier, int code) {
        this.variant = 1;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.signedIn = signedIn;
        this.name = permissionAction;
        this.state = onAction;
        this.callback = modifier;
        this.code = code;
    }

    /**
     * Variant 2 keeps enabled in signedIn, the content lambda in viewModel and onAction in
     * uiState.
     */
    public ProfileContent2(String text, boolean enabled, q.c_2 config, h1.p_2 modifier, m5.q_2 content, m5.a_2 onAction, int code) {
        this.variant = 2;
        this.name = text;
        this.signedIn = enabled;
        this.state = config;
        this.callback = modifier;
        this.viewModel = content;
        this.uiState = onAction;
        this.code = code;
    }

    /**
     * Variant 3 keeps checked in signedIn, and the two q1.h_2 values go to viewModel and then
     * uiState, the order in which case 3 reads them back.
     */
    public ProfileContent2(boolean checked, q2.a_2 toggleState, h1.p_2 modifier, q0.d0_2 colors, q1.h_2 style, q1.h_2 borderStyle, int code) {
        this.variant = 3;
        this.signedIn = checked;
        this.name = toggleState;
        this.state = modifier;
        this.callback = colors;
        this.viewModel = style;
        this.uiState = borderStyle;
        this.code = code;
    }

    /**
     * Variant 4 keeps the modifier in name, onClick in state and the content lambda in uiState.
     */
    public ProfileContent2(h1.p_2 modifier, m5.a_2 onClick, boolean enabled, o1.m0_2 shape, q0.t1_2 colors, m5.p_2 content, int code) {
        this.variant = 4;
        this.name = modifier;
        this.state = onClick;
        this.signedIn = enabled;
        this.callback = shape;
        this.viewModel = colors;
        this.uiState = content;
        this.code = code;
    }

    @Override // m5.p_2
    public final Object i(Object composerArg, Object flagsArg) {
        // Declared here so that both signed-in branches can hand the same composer to the code
        // that follows them.
        t0.p_2 composer;
        switch (this.variant) {
            case 0:
                String name = (String) this.name;
                t0.w0_2 inputState = (t0.w0_2) this.state;
                SocialViewModel socialViewModel = (SocialViewModel) this.viewModel;
                t0.w0_2 secondInputState = (t0.w0_2) this.callback;
                SocialUiState socialUiState = (SocialUiState) this.uiState;
                t0.p_2 composer2 = (t0.p_2) composerArg;
                int flags = (Integer) flagsArg;
                if (composer2.S(flags & 1, (flags & 3) != 2)) {
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 scrollModifier = p.n_2.n(u.v1_2.f(modifier, 0.0f, 480, 1), p.n_2.k(composer2));
                    u.q_2 measurePolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer2, 0);
                    int compositeKey = Long.hashCode(composer2.T);
                    b1.n_2 localMap = composer2.l();
                    h1.p_2 materialized = h1.a_2.c(scrollModifier, composer2);
                    g2.h_2.a_3.getClass();
                    g2.f_2 nodeFactory = g2.g_2.b;
                    // Emits the column node, then applies its measure policy, locals, key and modifier
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    t0.q_2.D(measurePolicy, g2.g_2.f, composer2);
                    t0.q_2.D(localMap, g2.g_2.e, composer2);
                    t0.q_2.t(composer2, compositeKey, g2.g_2.g);
                    t0.q_2.z(composer2, g2.g_2.h);
                    t0.q_2.D(materialized, g2.g_2.d, composer2);
                    // The code in the text is built with a1.c_2.h(code, "#") only when code is
                    // positive; code 0 or any negative value shows "?" instead.
                    String helpText = o6.l_2.B(R.string.recovery_help_text, new Object[]{name, this.code > 0 ? a1.c_2.h(this.code, "#") : "?"}, composer2);
                    t0.r2_2 typographyLocal = a6_2.a;
                    v5_2.b(helpText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((z5_2) composer2.j(typographyLocal)).l, composer2, 0, 0, 131070);
                    // Both branches call a0 with different keys and end with p(false). Only the
                    // signed-in branch shows the note, with 6 passed through u.c_2.z.
                    if (this.signedIn) {
                        composer2.a0(-948275295);
                        String noteText = o6.l_2.A(R.string.recovery_help_signed_in_note, composer2);
                        r2.m0_2 noteStyle = ((z5_2) composer2.j(typographyLocal)).l;
                        long noteColor = ((q0.t0_2) composer2.j(q0.u0_2.a)).j;
                        composer = composer2;
                        v5_2.b(noteText, u.c_2.z(modifier, 0.0f, 6, 0.0f, 0.0f, 13), noteColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 131064);
                        composer.p(false);
                    } else {
                        composer = composer2;
                        composer.a0(-948075407);
                        composer.p(false);
                    }
                    u.c_2.f(u.v1_2.d(modifier, 10), composer);
                    String inputText = (String) inputState.getValue();
                    u.y_2 fullWidth = u.v1_2.a;
                    // A new UsernameInputLambda is built when either check reports true or P
                    // returns t0.l_2.a, so it is made from the current input state and view model.
                    boolean changed = composer.f(inputState) | composer.h(socialViewModel);
                    Object onInputChange = composer.P();
                    if (changed || onInputChange == t0.l_2.a) {
                        onInputChange = new UsernameInputLambda(socialViewModel, inputState, 1);
                        composer.k0(onInputChange);
                    }
                    m5.l_2 inputCallback = (m5.l_2) onInputChange;
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    q0.b3_2.a(inputText, inputCallback, fullWidth, false, null, ComposableSingletons$ProfileScreenKt.getProfileLambda26(), null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    float spacing = 8;
                    u.c_2.f(u.v1_2.d(modifier, spacing), composer);
                    String secondText = (String) secondInputState.getValue();
                    // The second callback depends only on secondInputState, so that state is
                    // checked alone; StateSetterLambda gets the literal 15.
                    boolean secondChanged = composer.f(secondInputState);
                    Object onSecondChange = composer.P();
                    if (secondChanged || onSecondChange == t0.l_2.a) {
                        onSecondChange = new composables.StateSetterLambda(secondInputState, 15);
                        composer.k0(onSecondChange);
                    }
                    m5.l_2 secondCallback = (m5.l_2) onSecondChange;
                    // Unlike the first field, this one gets a second label lambda, false where the
                    // first passed true, and the literals 5 and 2.
                    q0.b3_2.a(secondText, secondCallback, fullWidth, false, null, ComposableSingletons$ProfileScreenKt.getProfileLambda33(), ComposableSingletons$ProfileScreenKt.getProfileLambda7(), null, null, null, false, null, null, null, false, 5, 2, null, null, composer, 14156160, 905969664, 7601976);
                    String stateText = socialUiState.getState();
                    // The status text appears only when getState() is non-null, using the same 8
                    // as the spacing. The two a0 keys differ by one between the cases.
                    if (stateText == null) {
                        composer.a0(-947298517);
                    } else {
                        composer.a0(-947298516);
                        v5_2.b(stateText, u.c_2.z(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), ((q0.t0_2) composer.j(q0.u0_2.a)).j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    }
                    // p(false) follows either a0 call above, and p(true) ends the column begun
                    // with d0.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer2.V();
                }
                return z4.m_2.a;
            case 1:
                SocialUiState socialUiState2 = (SocialUiState) this.uiState;
                SocialViewModel socialViewModel2 = (SocialViewModel) this.viewModel;
                com.brinenia.brnomhd.PermissionAction permissionAction = (com.brinenia.brnomhd.PermissionAction) this.name;
                m5.a_2 onAction = (m5.a_2) this.state;
                h1.p_2 formModifier = (h1.p_2) this.callback;
                ((Integer) flagsArg).intValue();
                // F receives code | 1, so code 0 becomes 1 and code 6 becomes 7, while an odd code
                // such as 7 stays unchanged.
                ProfileScreenKt.showOnboardingForm(socialUiState2, socialViewModel2, this.signedIn, permissionAction, onAction, formModifier, (t0.p_2) composerArg, t0.q_2.F(this.code | 1));
                break;
            case 2:
                String text = (String) this.name;
                q.c_2 config = (q.c_2) this.state;
                h1.p_2 textModifier = (h1.p_2) this.callback;
                m5.q_2 content = (m5.q_2) this.viewModel;
                m5.a_2 onTextAction = (m5.a_2) this.uiState;
                ((Integer) flagsArg).intValue();
                // The argument order follows the constructor, not the field names: signedIn
                // carries enabled, and viewModel carries the content lambda.
                q.f_2.c(text, this.signedIn, config, textModifier, content, onTextAction, (t0.p_2) composerArg, t0.q_2.F(this.code | 1));
                break;
            case 3:
                q2.a_2 toggleState = (q2.a_2) this.name;
                h1.p_2 toggleModifier = (h1.p_2) this.state;
                q0.d0_2 toggleColors = (q0.d0_2) this.callback;
                q1.h_2 style = (q1.h_2) this.viewModel;
                q1.h_2 borderStyle = (q1.h_2) this.uiState;
                ((Integer) flagsArg).intValue();
                // Here signedIn carries checked and is passed first, ahead of the toggle state
                // stored in name.
                q0.i0_2.b(this.signedIn, toggleState, toggleModifier, toggleColors, style, borderStyle, (t0.p_2) composerArg, t0.q_2.F(this.code | 1));
                break;
            default:
                h1.p_2 buttonModifier = (h1.p_2) this.name;
                m5.a_2 onClick = (m5.a_2) this.state;
                o1.m0_2 shape = (o1.m0_2) this.callback;
                q0.t1_2 colors = (q0.t1_2) this.viewModel;
                m5.p_2 buttonContent = (m5.p_2) this.uiState;
                ((Integer) flagsArg).intValue();
                // signedIn carries enabled and goes third, after the modifier from name and
                // onClick from state.
                q0.p3_2.i(buttonModifier, onClick, this.signedIn, shape, colors, buttonContent, (t0.p_2) composerArg, t0.q_2.F(this.code | 1));
                break;
        }
        // Variants 1 to 4 break out to this shared return; case 0 returns the same value on its
        // own.
        return z4.m_2.a;
    }
}
