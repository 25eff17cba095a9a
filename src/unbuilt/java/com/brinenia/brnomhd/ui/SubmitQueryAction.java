/*
 * Callback that, when shouldSubmit is set, reads the current string from queryState and passes it
 * to viewModel.sendMessage with a b0.g0_2 built from queryState and 2. It returns z4.m_2.a in both
 * cases.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialViewModel;

public final class SubmitQueryAction implements m5.a_2 {
    public final boolean shouldSubmit;
    public final SocialViewModel viewModel;
    public final t0.w0_2 queryState;

    public SubmitQueryAction(boolean shouldSubmit, SocialViewModel viewModel, t0.w0_2 queryState) {
        this.shouldSubmit = shouldSubmit;
        this.viewModel = viewModel;
        this.queryState = queryState;
    }

    @Override
    public final Object a() {
        if (shouldSubmit) {
            SocialViewModel vm = this.viewModel;
            t0.w0_2 queryState = this.queryState;
            String value = (String) queryState.getValue();
            // The callback receives queryState itself, not the string already read from it.
            b0.g0_2 callback = new b0.g0_2(queryState, 2);
            vm.sendMessage(value, callback);
        }
        return z4.m_2.a;
    }
}
