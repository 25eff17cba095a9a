/*
 * Composes a button whose third argument is the inverse of uiState.isBusy() and whose action is a
 * FilterSortLambda. That lambda is built from the view model, the three t0.w0_2 holders, me and
 * onOpenLink. The action is kept in the composer through P and k0 and is rebuilt only when a
 * compared input changes or P returns t0.l_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;

public final class ProfileScreenLambda implements m5.p_2 {
    public final SocialUiState uiState;
    public final SocialViewModel viewModel;
    public final t0.w0_2 filterState;
    public final Me me;
    public final t0.w0_2 sortState;
    public final t0.w0_2 selectionState;
    public final m5.a_2 onOpenLink;

    public ProfileScreenLambda(SocialUiState uiState, SocialViewModel viewModel, t0.w0_2 filterState, Me me, t0.w0_2 sortState, t0.w0_2 selectionState, m5.a_2 onOpenLink) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.filterState = filterState;
        this.me = me;
        this.sortState = sortState;
        this.selectionState = selectionState;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public final Object i(Object composer, Object number) {
        t0.p_2 composer2 = (t0.p_2) composer;
        int intValue = (Integer) number;
        // When (intValue & 3) equals 2, for example intValue 2, the second argument is false. If S
        // returns false, only V runs.
        if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
            boolean z = !this.uiState.isBusy();
            SocialViewModel socialViewModel = this.viewModel;
            boolean h = composer2.h(socialViewModel);
            t0.w0_2 filterState = this.filterState;
            // h is used for the view model and me, and f for the holders and onOpenLink; a single
            // true result is enough to force a new lambda.
            boolean z1 = h | composer2.f(filterState);
            Me me2 = this.me;
            boolean z2 = z1 | composer2.h(me2);
            t0.w0_2 sortState = this.sortState;
            boolean z3 = z2 | composer2.f(sortState);
            t0.w0_2 selectionState = this.selectionState;
            boolean z4 = z3 | composer2.f(selectionState);
            m5.a_2 onOpenLink = this.onOpenLink;
            boolean z5 = z4 | composer2.f(onOpenLink);
            Object remembered = composer2.P();
            if (z5 || remembered == t0.l_2.a) {
                FilterSortLambda filterSortLambda = new FilterSortLambda(socialViewModel, filterState, me2, sortState, selectionState, onOpenLink);
                composer2.k0(filterSortLambda);
                remembered = filterSortLambda;
            }
            // The third argument is false while uiState reports busy.
            q0.p3_2.n((m5.a_2) remembered, null, z, null, null, null, ComposableSingletons$ProfileScreenKt.submitButtonContent(), composer2, 805306368, 506);
        } else {
            composer2.V();
        }
        return z4.m_2.a;
    }
}
