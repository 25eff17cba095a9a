/*
 * Forwards a click to one social view model call picked by kind. Kind 0 passes null to
 * selectMessage, 1 and 4 call retry, 2 calls clearRecoveryState, 3 calls createRecoveryCode, and 5
 * or any other value calls resetTransientFlags.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialViewModel;

public final class SocialActionLambda implements m5.a_2 {
    public final int kind;
    public final SocialViewModel viewModel;

    @Override
    public final Object a() {
        z4.m_2 unit = z4.m_2.a;
        switch (kind) {
            case 0:
                this.viewModel.selectMessage(null);
                return unit;
            case 1:
                this.viewModel.retry();
                return unit;
            case 2:
                this.viewModel.clearRecoveryState();
                return unit;
            case 3:
                this.viewModel.createRecoveryCode();
                return unit;
            case 4:
                this.viewModel.retry();
                return unit;
            default:
                // Negative kinds land here as well.
                this.viewModel.resetTransientFlags();
                return unit;
        }
    }

    public SocialActionLambda(SocialViewModel socialViewModel, int kind) {
        this.kind = kind;
        this.viewModel = socialViewModel;
    }
}
