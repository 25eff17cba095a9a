/*
 * Holds up to five captured arguments and forwards them, together with the composer, to one of
 * four screen composables chosen by variant. Variant 0 calls BrowseScreen, 1 calls
 * LinePatternFilters, and 2 draws a profile submit button. Any other variant calls UpdateDialog.
 * The generic fields are cast back per variant, so each constructor call must supply types that
 * fit the variant it selects.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;
import com.brinenia.brnomhd.data.UpdateInfo;

import java.util.Map;
import java.util.Set;

public final class ScreenContentLambda implements m5.p_2 {
    /**
     * Fixed at construction: the social-state constructor always sets 2, and the general
     * constructor takes it as a parameter.
     */
    public final int variant;
    public final Object state;
    public final Object viewModel;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Built for the profile submit button; first is the input text state and third runs after
     * submission.
     */
    public ScreenContentLambda(SocialUiState state, SocialViewModel viewModel, t0.w0_2 first, t0.w0_2 second,
            m5.a_2 third) {
        variant = 2;
        this.state = state;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    TransportUiState uiState = (TransportUiState) this.state;
                    TransportViewModel model = (TransportViewModel) viewModel;
                    m5.l_2 firstCallback = (m5.l_2) first;
                    m5.l_2 secondCallback = (m5.l_2) this.second;
                    h1.p_2 modifier = (h1.p_2) this.third;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    BrowseScreenKt.BrowseScreen(uiState, model, firstCallback, secondCallback, modifier, composer,
                            t0.q_2.F(1));
                    break;
                }
            case 1:
                {
                    Set linesWithPatterns = (Set) this.state;
                    Map patternsByLine = (Map) viewModel;
                    m5.l_2 toggleLineFilter = (m5.l_2) first;
                    m5.l_2 togglePatternFilter = (m5.l_2) this.second;
                    m5.a_2 clearDetailLine = (m5.a_2) this.third;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike the other forwarding branches, this one passes t0.q_2.F(24577) rather
                    // than F(1).
                    MapScreenKt.LinePatternFilters(linesWithPatterns, patternsByLine, toggleLineFilter,
                            togglePatternFilter, clearDetailLine, composer, t0.q_2.F(24577));
                    break;
                }
            case 2:
                {
                    SocialUiState uiState = (SocialUiState) this.state;
                    SocialViewModel model = (SocialViewModel) viewModel;
                    t0.w0_2 inputState = (t0.w0_2) first;
                    t0.w0_2 secondState = (t0.w0_2) this.second;
                    m5.a_2 onDone = (m5.a_2) this.third;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    int changedValue = (Integer) changedArg;
                    // Stays false unless both conditions below hold, so the button is disabled
                    // whenever the state reports busy, whatever the input holds.
                    boolean enabled = false;
                    if (composer.S(changedValue & 1, (changedValue & 3) != 2)) {
                        // Enabled only when idle and the trimmed input has at least two characters
                        if (!uiState.getIsBusy() && v5.e_2.Z((String) inputState.getValue()).toString().length() >= 2) {
                            enabled = true;
                        }
                        // composer.h checks the view model and composer.f checks the three state
                        // or callback arguments, and all four run because | does not
                        // short-circuit; a change in any of them rebuilds the submit action.
                        boolean invalid = composer.h(model) | composer.f(inputState) | composer.f(secondState)
                                | composer.f(onDone);
                        Object remembered = composer.P();
                        if (invalid || remembered == t0.l_2.a) {
                            // The remembered ProfileSubmitAction captures the view model, both
                            // text states and the completion callback, so it must be rebuilt when
                            // any of them change, as the invalid check above ensures.
                            remembered = new ProfileSubmitAction(model, inputState, secondState, onDone);
                            composer.k0(remembered);
                        }
                        m5.a_2 onClick = (m5.a_2) remembered;
                        ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                        // The button takes the remembered click action, the computed enabled flag
                        // and the shared submit button content from
                        // ComposableSingletons$ProfileScreenKt.
                        q0.p3_2.n(onClick, null, enabled, null, null, null,
                                ComposableSingletons$ProfileScreenKt.getSubmitButtonContent(), composer, 805306368, 506);
                    } else {
                        composer.V();
                    }
                    return z4.m_2.a;
                }
            default:
                {
                    // The default branch handles every variant other than 0, 1 and 2; state must
                    // then be an UpdateInfo and viewModel a Float, or the casts throw.
                    UpdateInfo updateInfo = (UpdateInfo) this.state;
                    Float updateProgress = (Float) viewModel;
                    m5.a_2 firstAction = (m5.a_2) first;
                    m5.a_2 secondAction = (m5.a_2) this.second;
                    m5.a_2 thirdAction = (m5.a_2) this.third;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    UpdateDialogKt.UpdateDialog(updateInfo, updateProgress, firstAction, secondAction, thirdAction,
                            composer, t0.q_2.F(1));
                    break;
                }
        }
        return z4.m_2.a;
    }

    /**
     * The changed argument is accepted but not stored; first and second are typed z4.b_2 here, and
     * each branch casts them to its own callback type.
     */
    public ScreenContentLambda(Object state, Object viewModel, z4.b_2 first, z4.b_2 second, Object third, int changed,
            int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
