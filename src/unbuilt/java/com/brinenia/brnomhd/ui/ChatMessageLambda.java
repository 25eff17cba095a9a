/*
 * Builds the long-press menu for one chat message as a column of entries. The first entry is
 * always emitted and runs a ChatMessageAction of kind 0. For a message whose user id differs from
 * ownUserId, four more entries follow: two reaction entries labelled from the latest reaction
 * count, a user entry when the message has a user id, and a final entry. The last two entries are
 * built on the shared state holder. Each action is read back from the composer with P() and stored
 * with k0, so the same object is reused between passes until its inputs change.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.ChatMessage;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;

import java.util.Iterator;

public final class ChatMessageLambda implements m5.p_2 {
    public final SocialViewModel viewModel;
    public final ChatMessage message;
    public final Long ownUserId;
    public final SocialUiState uiState;
    public final m5.a_2 onDismiss;
    public final t0.w0_2 state;

    public ChatMessageLambda(SocialViewModel viewModel, ChatMessage message, Long ownUserId, SocialUiState uiState, m5.a_2 onDismiss, t0.w0_2 state) {
        this.viewModel = viewModel;
        this.message = message;
        this.ownUserId = ownUserId;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        t0.p_2 composer = (t0.p_2) p1;
        int changed = (Integer) p2;
        // When S returns false, nothing is emitted and only V() runs. Its second argument is the
        // bit test (changed & 3) != 2, so changed = 2 gives false and changed = 3 gives true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.T);
            b1.n_2 localMap = composer.l();
            h1.p_2 modifier = h1.a_2.c(h1.m_2.a, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 nodeFactory = g2.g_2.b;
            // Node setup runs in a fixed order: d0, then k(nodeFactory) when the S field is true
            // or n0 otherwise, then the five t0.q_2 setters. The group is ended by the single
            // p(true) after all entries.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            t0.q_2.D(columnPolicy, g2.g_2.f, composer);
            t0.q_2.D(localMap, g2.g_2.e, composer);
            t0.q_2.t(composer, compoundKeyHash, g2.g_2.g);
            t0.q_2.z(composer, g2.g_2.h);
            t0.q_2.D(modifier, g2.g_2.d, composer);
            SocialViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            ChatMessage message = this.message;
            boolean invalid = viewModelChanged | composer.f(message);
            // The action is rebuilt only when h(viewModel) or f(message) report true, or when the
            // slot holds the t0.l_2.a marker. Otherwise the stored action is reused, so the click
            // target stays the same object while viewModel and message are unchanged.
            Object cached = composer.P();
            m5.a_2 onDismiss = this.onDismiss;
            t0.e_2 empty = t0.l_2.a;
            if (invalid || cached == empty) {
                cached = new ChatMessageAction(viewModel, message, onDismiss, 0);
                composer.k0(cached);
            }
            m5.a_2 primaryAction = (m5.a_2) cached;
            ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
            q0.p3_2.n(primaryAction, null, false, null, null, null, ComposableSingletons$ChatScreenKt.getPrimaryItemText(), composer, 805306368, 510);
            // The remaining items are shown only for messages of other users
            if (!n5.k_2.a(message.getUserId(), ownUserId)) {
                // Both sides of this check open a group with their own a0 key and close it with
                // p(false), so either path emits a balanced group.
                composer.a0(-1324948738);
                // Finds the message in uiState by id so the reaction count shown is the current
                // one. If no id matches, the loop ends with candidate null and the passed-in
                // message's own count is used instead.
                Iterator iterator = uiState.getMessages().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((ChatMessage) candidate).getId() != message.getId());
                ChatMessage current = (ChatMessage) candidate;
                int reactions;
                if (current != null) {
                    reactions = current.getReactions();
                } else {
                    reactions = message.getReactions();
                }
                // Kinds 1 and 2 follow the same slot rule as kind 0. Both labels come from the
                // same reactions value through ReactionItemText, with index 0 and index 1.
                boolean firstInvalid = composer.h(viewModel) | composer.f(message);
                Object firstCached = composer.P();
                if (firstInvalid || firstCached == empty) {
                    firstCached = new ChatMessageAction(viewModel, message, onDismiss, 1);
                    composer.k0(firstCached);
                }
                q0.p3_2.n((m5.a_2) firstCached, null, false, null, null, null, b1.p_2.c(513530367, new ReactionItemText(reactions, 0), composer), composer,
                        805306368, 510);
                boolean secondInvalid = composer.h(viewModel) | composer.f(message);
                Object secondCached = composer.P();
                if (secondInvalid || secondCached == empty) {
                    secondCached = new ChatMessageAction(viewModel, message, onDismiss, 2);
                    composer.k0(secondCached);
                }
                q0.p3_2.n((m5.a_2) secondCached, null, false, null, null, null, b1.p_2.c(461009910, new ReactionItemText(reactions, 1), composer), composer,
                        805306368, 510);
                Long userId = message.getUserId();
                t0.w0_2 state = this.state;
                // The user entry appears only when the message has a user id. The else branch
                // still opens and closes a group, under a different key.
                if (userId != null) {
                    composer.a0(-1324222873);
                    Object userCached = composer.P();
                    // The user and final actions depend only on state, so each is created once,
                    // when its slot is empty. They are never rebuilt when viewModel or message
                    // change.
                    if (userCached == empty) {
                        userCached = new b0.g0_2(state, 3);
                        composer.k0(userCached);
                    }
                    m5.a_2 userAction = (m5.a_2) userCached;
                    ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                    q0.p3_2.n(userAction, null, false, null, null, null, ComposableSingletons$ChatScreenKt.getUserItemText(), composer, 805306374,
                            510);
                    composer.p(false);
                } else {
                    composer.a0(-1324049893);
                    composer.p(false);
                }
                Object lastCached = composer.P();
                if (lastCached == empty) {
                    lastCached = new b0.g0_2(state, 4);
                    composer.k0(lastCached);
                }
                m5.a_2 lastAction = (m5.a_2) lastCached;
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                q0.p3_2.n(lastAction, null, false, null, null, null, ComposableSingletons$ChatScreenKt.getLastItemText(), composer, 805306374, 510);
                composer.p(false);
            } else {
                composer.a0(-1323875301);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        // Returns z4.m_2.a whether or not anything was emitted.
        return z4.m_2.a;
    }
}
