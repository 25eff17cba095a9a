/*
 * Runs one of five actions on a chat message through the SocialViewModel, chosen by kind, and then
 * invokes the stored callback; a() is the only entry point, and all fields are fixed at
 * construction.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.ChatMessage;
import com.brinenia.brnomhd.data.SocialViewModel;

public final class ChatMessageAction implements m5.a_2 {
    /**
     * Chooses the branch in a(): 0 selects the message, 1 reacts with +1, 2 reacts with -1, 3
     * mutes the message's user id, and any other value reports the message by its id.
     */
    public final int kind;
    public final ChatMessage value;
    public final m5.a_2 callback;
    public final SocialViewModel viewModel;

    /**
     * The three-argument form always builds a mute action (kind 3).
     */
    public ChatMessageAction(ChatMessage value, SocialViewModel viewModel, m5.a_2 callback) {
        kind = 3;
        this.value = value;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    viewModel.selectMessage(this.value);
                    callback.a();
                    break;
                }
            case 1:
                {
                    viewModel.react(this.value, 1);
                    callback.a();
                    break;
                }
            case 2:
                {
                    viewModel.react(this.value, -1);
                    callback.a();
                    break;
                }
            case 3:
                {
                    // A message without a user id skips the mute, but the callback still runs
                    // below.
                    Number userId = this.value.getUserId();
                    if (userId != null) {
                        long longValue = userId.longValue();
                        viewModel.muteUser(longValue);
                    }
                    callback.a();
                    break;
                }
            // Every kind outside 0 to 3, for example 4 or -1, lands here and reports by the
            // message id.
            default:
                {
                    long id = this.value.getId();
                    viewModel.reportMessage(id);
                    callback.a();
                    break;
                }
        }
        return z4.m_2.a;
    }

    public ChatMessageAction(SocialViewModel viewModel, ChatMessage value, m5.a_2 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
        this.callback = callback;
    }
}
