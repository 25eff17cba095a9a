/*
 * Serves two unrelated jobs chosen by kind: kind 0 registers the chat message list with a
 * lazy-list scope, and any other kind places measured children in a box layout. Both branches read
 * the six Object fields under different casts, so the field names describe only kind 0. j returns
 * z4.m_2.a in both cases.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialUiState;

import java.util.List;

public final class ChatListLambda implements m5.l_2 {
    /**
     * What each field holds depends on kind. In the default branch, uiState holds the placeable
     * array, timestamp the measurables list, onLoad the measure scope, listState and scrollState
     * the width and height holders, and onClick the box.
     */
    public final Object listState;
    public final int kind;
    public final Object onClick;
    public final Object onLoad;
    public final Object timestamp;
    public final Object uiState;
    public final Object scrollState;

    @Override
    public final Object j(Object obj) {
        switch (kind) {
            case 0: {
                SocialUiState state = (SocialUiState) uiState;
                Long time = (Long) timestamp;
                m5.l_2 loadCallback = (m5.l_2) onLoad;
                m1.k_2 list = (m1.k_2) listState;
                t0.w0_2 scroll = (t0.w0_2) scrollState;
                t0.w0_2 click = (t0.w0_2) onClick;
                w.e_2 scope = (w.e_2) obj;
                // getClass() here only makes a null scope fail at once with a
                // NullPointerException.
                scope.getClass();
                List messages = state.getMessages();
                b.l0_2 keySelector = new b.l0_2(17);
                ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$1 contentType = ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$1.INSTANCE;
                int size = messages.size();
                // Keys, content types and item content all wrap the same messages list whose size
                // was read just above, so scope.b gets one count that matches all three.
                ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$2 keys = new ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$2(keySelector, messages);
                ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$3 types = new ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$3(contentType, messages);
                ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$4 itemContent = new ChatScreenKt$ChatBody$lambda$18$3$0$$inlined$items$default$4(messages, time, state, loadCallback, list, scroll, click);
                scope.b(size, keys, types, new b1.j_2(802480018, itemContent, true));
                return z4.m_2.a;
            }
            default: {
                e2.e1_2[] placeables = (e2.e1_2[]) uiState;
                List measurables = (List) timestamp;
                e2.p_2 measureScope = (e2.r0_2) onLoad;
                n5.s_2 width = (n5.s_2) listState;
                n5.s_2 height = (n5.s_2) scrollState;
                u.n_2 box = (u.n_2) onClick;
                e2.d1_2 placementScope = (e2.d1_2) obj;
                // index walks measurables in step with placeables, so measurables needs at least
                // as many entries as the array, or get throws IndexOutOfBoundsException.
                int index = 0;
                for (e2.e1_2 placeable : placeables) {
                    placeable.getClass();
                    u.m_2.b(placementScope, placeable, (e2.o0) measurables.get(index), measureScope.getLayoutDirection(), width.d, height.d, box.a);
                    index++;
                }
                return z4.m_2.a;
            }
        }
    }

    public ChatListLambda(Object uiState, Object timestamp, Object onLoad, Object listState, Object scrollState, Object onClick, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.timestamp = timestamp;
        this.onLoad = onLoad;
        this.listState = listState;
        this.scrollState = scrollState;
        this.onClick = onClick;
    }
}
