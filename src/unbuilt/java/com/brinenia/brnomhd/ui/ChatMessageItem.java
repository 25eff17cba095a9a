/*
 * Renders one chat message when h is called with a t0.p_2 second argument and an Integer of flags
 * third; the first argument is ignored. An outer node holds a header row with the author line,
 * optional level and verified badges and a timestamp. Below it come an optional reply preview, the
 * message text, an optional replied-to-you label and an optional reactions row. Each optional part
 * is chosen from a value read from the message or the constructor. Each branch enters through its
 * own a0 key, so the two sides of every choice stay distinct.
 */
package com.brinenia.brnomhd.ui;

import android.text.format.DateUtils;

import com.brinenia.brnomhd.ChatMessage;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.ReplyRef;

import java.text.DateFormat;
import java.util.Date;
import java.util.Set;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class ChatMessageItem implements m5.q_2 {
    public final ChatMessage message;
    /**
     * When true, h adds a label built from the chat_replied_to_you string below the message text.
     */
    public final boolean repliedToMe;
    public final long nameColor;
    /**
     * Passed on unchanged to ReplyPreview, together with messageIds, accentColor and onReplyClick;
     * h reads these four nowhere else.
     */
    public final Long highlightedId;
    public final Set messageIds;
    public final long accentColor;
    public final m5.l_2 onReplyClick;

    public ChatMessageItem(ChatMessage message, boolean repliedToMe, long nameColor, Long highlightedId, Set messageIds, long accentColor, m5.l_2 onReplyClick) {
        this.message = message;
        this.repliedToMe = repliedToMe;
        this.nameColor = nameColor;
        this.highlightedId = highlightedId;
        this.messageIds = messageIds;
        this.accentColor = accentColor;
        this.onReplyClick = onReplyClick;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        t0.p_2 composer = (t0.p_2) obj2;
        int changed = (Integer) obj3;
        // When composer.S returns false nothing is built and composer.V is called; both paths
        // return z4.m_2.a.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            float spacing = 8;
            h1.m_2 companion = h1.m_2.a;
            // spacing is 8. It is used as the second argument of u.c_2.w here and is passed again
            // to u.v1_2.p just before the timestamp.
            h1.p_2 paddedModifier = u.c_2.w(companion, 12, spacing);
            u.q_2 columnPolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            b1.n_2 columnLocals = composer.l();
            h1.p_2 columnModifier = h1.a_2.c(paddedModifier, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 constructor = g2.g_2.b;
            // Two nested d0 calls open here. The p(true) after the timestamp matches the header
            // row's, and the last p(true) of the branch matches this outer one.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            g2.e_2 policySetter = g2.g_2.f;
            t0.q_2.D(columnPolicy, policySetter, composer);
            g2.e_2 localsSetter = g2.g_2.e;
            t0.q_2.D(columnLocals, localsSetter, composer);
            Integer columnKeyValue = columnKey;
            g2.e_2 keySetter = g2.g_2.g;
            t0.q_2.t(composer, columnKeyValue, keySetter);
            g2.d_2 nodeUpdate = g2.g_2.h;
            t0.q_2.z(composer, nodeUpdate);
            g2.e_2 modifierSetter = g2.g_2.d;
            t0.q_2.D(columnModifier, modifierSetter, composer);
            h1.g_2 verticalAlignment = h1.c_2.n;
            u.r1_2 headerPolicy = u.q1_2.a(u.i_2.a, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            b1.n_2 headerLocals = composer.l();
            h1.p_2 headerModifier = h1.a_2.c(companion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            t0.q_2.D(headerPolicy, policySetter, composer);
            t0.q_2.D(headerLocals, localsSetter, composer);
            a1.c_2.r(headerKey, composer, keySetter, composer, nodeUpdate);
            t0.q_2.D(headerModifier, modifierSetter, composer);
            ChatMessage chatMessage = this.message;
            // Announcements get a fixed prefix before the author name; other messages show the
            // author alone.
            String line1 = chatMessage.isAnnouncement() ? "\ud83d\udce2 " + chatMessage.getAuthor() : chatMessage.getAuthor();
            v2.k_2 fontWeight = v2.k_2.i;
            t0.r2_2 typography = a6_2.a;
            r2.m0_2 nameStyle = ((z5_2) composer.j(typography)).n;
            v5_2.b(line1, null, nameColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0, 131002);
            // The level badge appears only for a non-announcement with a non-null level. A null
            // levelActive counts as true, so level 5 with no active flag gives LevelBadge(5, true,
            // ...).
            if (!chatMessage.isAnnouncement() && chatMessage.getLevel() != null) {
                composer.a0(1439864754);
                u.c_2.f(u.v1_2.p(4), composer);
                int level = chatMessage.getLevel();
                Boolean levelActive = chatMessage.getLevelActive();
                LevelBadgeKt.LevelBadge(level, levelActive != null ? levelActive.booleanValue() : true, 15, null, composer, 384);
                composer.p(false);
            } else {
                composer.a0(1440008904);
                composer.p(false);
            }
            // Both verified branches end at the single p(false) below, which closes whichever a0
            // ran.
            if (chatMessage.isVerified()) {
                composer.a0(2124662982);
                MapScreenKt.VerifiedBadge(0, composer);
            } else {
                composer.a0(1440054536);
            }
            composer.p(false);
            u.c_2.f(u.v1_2.p(spacing), composer);
            // Style 3 is DateFormat.SHORT. A timestamp from today shows only a short time; any
            // other day shows a short date and time, both in the default locale.
            String strFormat = (DateUtils.isToday(chatMessage.getTimestamp()) ? DateFormat.getTimeInstance(3)
                    : DateFormat.getDateTimeInstance(3, 3)).format(new Date(chatMessage.getTimestamp()));
            r2.m0_2 timeStyle = ((z5_2) composer.j(typography)).o;
            t0.r2_2 colors = q0.u0_2.a;
            v5_2.b(strFormat, null, ((q0.t0_2) composer.j(colors)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0,
                    131066);
            composer.p(true);
            // A null reply reference skips the preview; the other branch hands it to ReplyPreview.
            ReplyRef replyRef = chatMessage.getReplyTo();
            if (replyRef == null) {
                composer.a0(-1947936626);
                composer.p(false);
            } else {
                composer.a0(-1947936625);
                ChatScreenKt.ReplyPreview(replyRef, highlightedId, this.messageIds, this.accentColor, onReplyClick, composer, 0);
                composer.p(false);
            }
            String text = chatMessage.getText();
            r2.m0_2 textStyle = ((z5_2) composer.j(typography)).k;
            v5_2.b(text, null, ((q0.t0_2) composer.j(colors)).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                    131066);
            if (repliedToMe) {
                composer.a0(-1947734319);
                String repliedLabel = "\u21a9 " + o6.l_2.A(R.string.chat_replied_to_you, composer);
                r2.m0_2 labelStyle = ((z5_2) composer.j(typography)).o;
                long labelColor = ((q0.t0_2) composer.j(colors)).a;
                v5_2.b(repliedLabel, u.c_2.z(companion, 0.0F, 2, 0.0F, 0.0F, 13), labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.a0(-1947531548);
                composer.p(false);
            }
            // The row is built when either count is positive and skipped when both are zero or
            // below. For example, likes 3, dislikes 0 and myVote 1 give one like chip with 3,
            // third argument true, and no dislike chip.
            if (chatMessage.getLikes() <= 0 && chatMessage.getDislikes() <= 0) {
                composer.a0(-1947072252);
                composer.p(false);
            } else {
                composer.a0(-1947473950);
                h1.p_2 reactionsPadding = u.c_2.z(companion, 0.0F, 4, 0.0F, 0.0F, 13);
                u.r1_2 reactionsPolicy = u.q1_2.a(u.i_2.g(10), h1.c_2.m, composer, 6);
                int reactionsKey = Long.hashCode(composer.T);
                b1.n_2 reactionsLocals = composer.l();
                h1.p_2 reactionsModifier = h1.a_2.c(reactionsPadding, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                t0.q_2.D(reactionsPolicy, policySetter, composer);
                t0.q_2.D(reactionsLocals, localsSetter, composer);
                a1.c_2.r(reactionsKey, composer, keySetter, composer, nodeUpdate);
                t0.q_2.D(reactionsModifier, modifierSetter, composer);
                if (chatMessage.getLikes() > 0) {
                    composer.a0(1409491988);
                    // myVote 1 sets the like chip's flag and -1 the dislike chip's, so at most one
                    // is set; any other value sets neither.
                    ChatScreenKt.ReactionChip("\ud83d\udc4d", chatMessage.getLikes(), chatMessage.getMyVote() == 1, composer, 6);
                } else {
                    composer.a0(744620954);
                }
                composer.p(false);
                if (chatMessage.getDislikes() > 0) {
                    composer.a0(1409494711);
                    ChatScreenKt.ReactionChip("\ud83d\udc4e", chatMessage.getDislikes(), chatMessage.getMyVote() == -1, composer, 6);
                } else {
                    composer.a0(744708250);
                }
                composer.p(false);
                // This p(true) matches the reactions row's d0, and the next p(false) matches the
                // a0 that began this branch.
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return z4.m_2.a;
    }
}
