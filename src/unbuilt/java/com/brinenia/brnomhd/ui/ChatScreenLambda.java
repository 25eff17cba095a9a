/*
 * Adapts a stored chat reply preview to a two-argument callback: each call passes the captured
 * reply, rider id, message set, timestamp and send handler, together with the supplied composer,
 * to ChatScreenKt.ReplyPreview and returns z4.m_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.ReplyRef;

import java.util.Set;

public final class ChatScreenLambda implements m5.p_2 {
    public final ReplyRef reply;
    public final Long riderId;
    public final Set messages;
    public final long timestamp;
    public final m5.l_2 onSend;

    /**
     * The flags argument is accepted but not stored, so it has no effect on rendering.
     */
    public ChatScreenLambda(ReplyRef reply, Long riderId, Set messages, long timestamp, m5.l_2 onSend, int flags) {
        this.reply = reply;
        this.riderId = riderId;
        this.messages = messages;
        this.timestamp = timestamp;
        this.onSend = onSend;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        t0.p_2 composer = (t0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = t0.q_2.F(1);
        ChatScreenKt.ReplyPreview(reply, riderId, messages, timestamp, onSend, composer, updatedChanged);
        return z4.m_2.a;
    }
}
