/*
 * Supplies the text of a chat message dialog for one message, picked by kind. Kind 0 shows the
 * report confirmation string with the sender's nick formatted in, 1 shows the bare nick, and any
 * other kind shows the block confirmation string with the nick.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.ChatMessage;
import com.brinenia.brnomhd.R;

import q0.v5_2;

public final class ChatMessageDialogLambda implements m5.p_2 {
    public final int kind;
    public final ChatMessage message;

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                // composer.S gets bit 0 of changed and whether its low two bits differ from 2. For
                // changed = 2 the second argument is false, and for changed = 3 it is true. When S
                // returns false, composer.V() runs instead of drawing the text.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v5_2.b(o6.l_2.B(R.string.chat_report_confirm, new Object[]{message.getNick()}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            case 1: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v5_2.b(message.getNick(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            default: {
                t0.p_2 composer = (t0.p_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    v5_2.b(o6.l_2.B(R.string.chat_block_confirm, new Object[]{message.getNick()}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            }
        }
    }

    /**
     * kind is fixed at construction, while the message's nick is read again on each call.
     */
    public ChatMessageDialogLambda(ChatMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }
}
