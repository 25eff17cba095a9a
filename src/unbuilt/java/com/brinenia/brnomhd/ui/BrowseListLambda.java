/*
 * One callback type serves three list screens, picked by kind. Case 0 looks up a message by id in
 * the chat state, then either starts a scroll job and highlights the message or reports an error.
 * Case 1 fills a lazy list with stops. Any other kind fills a row of running lines, with a header
 * item first when a line is selected. The five captured slots hold different types per kind, so
 * each case casts them back in its own fixed order. Every case returns the shared value held in
 * unit.
 */
package com.brinenia.brnomhd.ui;

import app.ui.composables.k2_2;

import com.brinenia.brnomhd.ChatMessage;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrowseListLambda implements m5.l_2 {
    /**
     * Selects the branch in j. Only 0 and 1 have their own cases; every other value takes the
     * lines branch.
     */
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * kind comes last. Callers must put the captured values in the slot order that the matching
     * case casts, or j throws ClassCastException.
     */
    public BrowseListLambda(Object captured0, Object captured1, Object captured2, Object captured3, Object captured4, int kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object j(Object arg) {
        int kind = this.kind;
        z4.m_2 unit = z4.m_2.a;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        switch (kind) {
            case 0:
                {
                    // Scrolls to the message a reply refers to, if that message is loaded.
                    SocialUiState state = (SocialUiState) captured0;
                    x5.u_2 scope = (x5.u_2) captured1;
                    SocialViewModel model = (SocialViewModel) captured2;
                    w.p_2 listState = (w.p_2) captured3;
                    t0.w0_2 highlighted = (t0.w0_2) captured4;
                    Long messageId = (Long) arg;
                    // Unboxing throws NullPointerException if arg is null, so the caller must pass
                    // an id.
                    long longValue = messageId;
                    // Linear search through the loaded messages. index ends at the first message
                    // whose id matches, or at -1 when the list runs out, which includes an empty
                    // list. For ids [5, 9, 12] and messageId 9, index stops at 1.
                    Iterator iterator = state.getMessages().iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ChatMessage) iterator.next()).getId() == longValue) {
                            break;
                        }
                        index++;
                    }
                    // On a hit, the jump object gets listState and the index found above, and
                    // highlighted is then set to the boxed id in the same call. On a miss, no
                    // scroll starts and the view model gets the not-loaded message instead.
                    if (index >= 0) {
                        x5.w_2.p(scope, null, new ChatScreenKt$ChatBody$jumpTo$1$1$1(listState, index, null), 3);
                        highlighted.setValue(messageId);
                    } else {
                        model.setErrorMessage(R.string.chat_reply_not_loaded);
                    }
                    return unit;
                }
            case 1:
                {
                    List stops = (List) captured0;
                    TransportUiState state = (TransportUiState) captured1;
                    m5.l_2 onClick = (m5.l_2) captured2;
                    Set set = (Set) captured3;
                    TransportViewModel model = (TransportViewModel) captured4;
                    w.e_2 listScope = (w.e_2) arg;
                    // getClass() throws NullPointerException for a null arg, so a missing list
                    // scope fails here before any factory is built.
                    listScope.getClass();
                    b.l0_2 keySelector = new b.l0_2(16);
                    BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$1 defaultContentType = BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$1.INSTANCE;
                    // The key, content-type and item factories all capture the same stops list,
                    // and its size is passed beside them, so the count and the lookups agree.
                    int size = stops.size();
                    BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$2 keyFactory = new BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$2(keySelector,
                            stops);
                    BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$3 contentTypeFactory = new BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$3(defaultContentType,
                            stops);
                    BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$4 itemContent = new BrowseScreenKt$StopsList$lambda$3$0$$inlined$items$default$4(stops,
                            state, onClick, set, model);
                    listScope.b(size, keyFactory, contentTypeFactory, new b1.j_2(802480018, itemContent, true));
                    return unit;
                }
            default:
                {
                    TransportUiState state = (TransportUiState) captured0;
                    List lines = (List) captured1;
                    m5.l_2 onClick = (m5.l_2) captured2;
                    Map map = (Map) captured3;
                    LinkedHashMap linkedMap = (LinkedHashMap) captured4;
                    w.e_2 listScope = (w.e_2) arg;
                    int marker = MapScreenKt.MARKER;
                    listScope.getClass();
                    // Leading item, only while a line is selected.
                    if (state.getSelectedLine() != null) {
                        // The header receives onClick, the same callback that each line item below
                        // also gets.
                        k2_2 header = new k2_2(2, onClick);
                        w.e_2.a(listScope, new b1.j_2(838828335, header, true));
                    }
                    b.l0_2 keySelector = new b.l0_2(18);
                    MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$1 defaultContentType = MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$1.INSTANCE;
                    // Same pattern as the stops branch, except that the item content also gets the
                    // map and linkedMap from slots 3 and 4.
                    int size = lines.size();
                    MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$2 keyFactory = new MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$2(keySelector,
                            lines);
                    MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$3 contentTypeFactory = new MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$3(defaultContentType,
                            lines);
                    MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$4 itemContent = new MapScreenKt$RunningLinesRow$lambda$3$0$$inlined$items$default$4(lines,
                            state, map, linkedMap, onClick);
                    listScope.b(size, keyFactory, contentTypeFactory, new b1.j_2(802480018, itemContent, true));
                    return unit;
                }
        }
    }
}
