/*
 * Handles text edits into nameState, limited by length. Kind 0 allows up to 20 characters and
 * stores v5.l_2.F(newName, " ", "_"); other kinds allow up to 30 and store the text as typed.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialViewModel;

public final class UsernameInputLambda implements m5.l_2 {
    public final int kind;
    public final t0.w0_2 nameState;
    public final SocialViewModel viewModel;

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 0:
                String newName = (String) value;
                // The limit is checked on the raw text. A 21-character input is dropped and
                // nameState keeps its old value, yet resetChatFlags still runs.
                if (newName.length() <= 20) {
                    nameState.setValue(v5.l_2.F(newName, " ", "_"));
                }
                viewModel.resetChatFlags();
                break;
            default:
                String newValue = (String) value;
                if (newValue.length() <= 30) {
                    nameState.setValue(newValue);
                }
                viewModel.resetChatFlags();
                break;
        }
        return z4.m_2.a;
    }

    public UsernameInputLambda(SocialViewModel socialViewModel, t0.w0_2 nameState, int kind) {
        this.kind = kind;
        this.viewModel = socialViewModel;
        this.nameState = nameState;
    }
}
