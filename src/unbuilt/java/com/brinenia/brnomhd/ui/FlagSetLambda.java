/*
 * Runs one account action on the social view model, chosen by kind. Kind 0 deletes the account;
 * kinds 1, 2 and any higher value reset the chat flags and then set flagState to true.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialViewModel;

public final class FlagSetLambda implements m5.a_2 {
    public final int kind;
    public final t0.w0_2 flagState;
    public final SocialViewModel viewModel;

    @Override
    public final Object a() {
        z4.m_2 unit = z4.m_2.a;
        switch (kind) {
            case 0:
                // flagState is not set here; it is handed, together with 13, to the b0.g0_2
                // callback that deleteAccount receives.
                b0.g0_2 onDeleted = new b0.g0_2(flagState, 13);
                viewModel.deleteAccount(onDeleted);
                return unit;
            case 1:
                // The flags are reset before flagState becomes true, so anything reading flagState
                // sees it only after resetChatFlags has returned.
                viewModel.resetChatFlags();
                flagState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                viewModel.resetChatFlags();
                flagState.setValue(Boolean.TRUE);
                return unit;
            default:
                viewModel.resetChatFlags();
                flagState.setValue(Boolean.TRUE);
                return unit;
        }
    }

    public FlagSetLambda(SocialViewModel socialViewModel, t0.w0_2 flagState, int kind) {
        this.kind = kind;
        this.viewModel = socialViewModel;
        this.flagState = flagState;
    }
}
