/*
 * Builds a remembered message action for one chat message and passes it to q0.p3_2.n together with
 * a fixed label lambda. The variant is fixed by the constructor: the (ChatMessage,
 * SocialViewModel, supplier) one sets 1, and the (SocialViewModel, ChatMessage, supplier) one sets
 * 0. i switches on that variant to pick which ChatMessageAction constructor and which label lambda
 * are used. The other three fields are read on each call and never reassigned.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.ChatMessage;
import com.brinenia.brnomhd.data.SocialViewModel;

public final class ChatMessageContent implements m5.p_2 {
    /**
     * Only 0 or 1 is ever stored here; any value other than 0 would take the default branch in i.
     */
    public final int variant;
    public final ChatMessage message;
    public final SocialViewModel viewModel;
    public final m5.a_2 content;

    public ChatMessageContent(ChatMessage chatMessage, SocialViewModel viewModel, m5.a_2 supplier) {
        this.variant = 1;
        this.message = chatMessage;
        this.viewModel = viewModel;
        this.content = supplier;
    }

    @Override // m5.p_2
    public final Object i(Object composerArg, Object flagsArg) {
        // Remembers the message action and shows it as a button; the variant picks the action and its label
        switch (this.variant) {
            case 0:
                t0.p_2 composer = (t0.p_2) composerArg;
                int flags = (Integer) flagsArg;
                // Both arguments come from the flags bits. Flags 3 gives 1 and true, and flags 2
                // gives 0 and false. When S returns false, the else branch calls V instead of
                // emitting the button.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    SocialViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(viewModel);
                    ChatMessage chatMessage = this.message;
                    boolean changed = composer.f(chatMessage) | viewModelChanged;
                    Object action = composer.P();
                    // A new action is built only when either change check reports true or P
                    // returns t0.l_2.a; otherwise the object from P is reused. Either way, the
                    // action passed on is made from the current message and view model.
                    if (changed || action == t0.l_2.a) {
                        action = new ChatMessageAction(viewModel, chatMessage, this.content, 4);
                        composer.k0(action);
                    }
                    ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                    q0.p3_2.n((m5.a_2) action, null, false, null, null, null, ComposableSingletons$ChatScreenKt.getChatLambda2(), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return z4.m_2.a;
            default:
                t0.p_2 composer2 = (t0.p_2) composerArg;
                int flags2 = (Integer) flagsArg;
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    ChatMessage chatMessage2 = this.message;
                    boolean messageChanged = composer2.f(chatMessage2);
                    SocialViewModel viewModel2 = this.viewModel;
                    boolean changed2 = composer2.h(viewModel2) | messageChanged;
                    Object action2 = composer2.P();
                    if (changed2 || action2 == t0.l_2.a) {
                        // This branch puts the message first and uses the three-argument
                        // ChatMessageAction constructor, unlike variant 0's four-argument form
                        // with the trailing 4.
                        action2 = new ChatMessageAction(chatMessage2, viewModel2, this.content);
                        composer2.k0(action2);
                    }
                    ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                    q0.p3_2.n((m5.a_2) action2, null, false, null, null, null, ComposableSingletons$ChatScreenKt.getChatLambda7(), composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return z4.m_2.a;
        }
    }

    public ChatMessageContent(SocialViewModel viewModel, ChatMessage chatMessage, m5.a_2 supplier) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.message = chatMessage;
        this.content = supplier;
    }
}
