/*
 * Builds fifteen lambda wrappers at class initialization and exposes each through a static getter
 * that returns the stored instance unchanged. Fields typed p_2 wrap a ContentLambda with indices
 * 11 to 15, and fields typed q_2 wrap a ScopedContentLambda with indices 1 to 10, so j_2 is
 * assignable to both types. INSTANCE is created eagerly, but the getters are static and do not
 * need it.
 */
package com.brinenia.brnomhd.ui;

import app.tasks.j_2;
import composables.ContentLambda;
import composables.ScopedContentLambda;
import m5.p_2;
import m5.q_2;

/** Shared composable lambda instances of the chat screen, keyed by their group ids. */
public final class ComposableSingletons$ChatScreenKt {
    public static final ComposableSingletons$ChatScreenKt INSTANCE = new ComposableSingletons$ChatScreenKt();
    /**
     * The int key, the wrapped lambda's index and the field number are independent of one another;
     * for example chatLambda1 wraps ContentLambda 14 while chatLambda12 wraps 11. To match a field
     * to its lambda, read the constructor, not the name. Declarations follow the text order of the
     * keys, so -96938383 sits between -884748245 and -975907808.
     */
    private static p_2 chatLambda1 = new j_2(-1233777459, new ContentLambda(14, (byte) 0), false);
    /**
     * ScopedContentLambda takes only an index, while each ContentLambda here also gets (byte) 0.
     */
    private static q_2 chatLambda2 = new j_2(-1758982272, new ScopedContentLambda(6), false);
    private static q_2 chatLambda3 = new j_2(-1889985481, new ScopedContentLambda(3), false);
    private static q_2 chatLambda4 = new j_2(-691922270, new ScopedContentLambda(5), false);
    private static q_2 chatLambda5 = new j_2(-884748245, new ScopedContentLambda(10), false);
    private static q_2 chatLambda6 = new j_2(-96938383, new ScopedContentLambda(8), false);
    private static q_2 chatLambda7 = new j_2(-975907808, new ScopedContentLambda(4), false);
    private static p_2 chatLambda8 = new j_2(1002273836, new ContentLambda(15, (byte) 0), false);
    private static q_2 chatLambda9 = new j_2(1321825060, new ScopedContentLambda(1), false);
    private static q_2 chatLambda10 = new j_2(1321970458, new ScopedContentLambda(2), false);
    private static q_2 chatLambda11 = new j_2(1345788063, new ScopedContentLambda(9), false);
    private static p_2 chatLambda12 = new j_2(1537564877, new ContentLambda(11, (byte) 0), false);
    private static q_2 chatLambda13 = new j_2(254863106, new ScopedContentLambda(7), false);
    private static p_2 chatLambda14 = new j_2(646532679, new ContentLambda(13, (byte) 0), false);
    private static p_2 chatLambda15 = new j_2(828069735, new ContentLambda(12, (byte) 0), false);

    /**
     * Returns the one shared instance. The fields are private and only their initializers assign
     * them, so repeated calls yield the same object.
     */
    public static p_2 getChatLambda1() {
        return chatLambda1;
    }

    public static q_2 getChatLambda2() {
        return chatLambda2;
    }

    public static q_2 getChatLambda3() {
        return chatLambda3;
    }

    public static q_2 getChatLambda4() {
        return chatLambda4;
    }

    public static q_2 getChatLambda5() {
        return chatLambda5;
    }

    public static q_2 getChatLambda6() {
        return chatLambda6;
    }

    public static q_2 getChatLambda7() {
        return chatLambda7;
    }

    public static p_2 getChatLambda8() {
        return chatLambda8;
    }

    public static q_2 getChatLambda9() {
        return chatLambda9;
    }

    public static q_2 getChatLambda10() {
        return chatLambda10;
    }

    public static q_2 getChatLambda11() {
        return chatLambda11;
    }

    public static p_2 getChatLambda12() {
        return chatLambda12;
    }

    public static q_2 getChatLambda13() {
        return chatLambda13;
    }

    public static p_2 getChatLambda14() {
        return chatLambda14;
    }

    public static p_2 getChatLambda15() {
        return chatLambda15;
    }
}
