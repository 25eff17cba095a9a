/*
 * Builds twenty-three lambda wrappers once, at class initialization, and returns each from a
 * static getter, so callers share one instance per field. Each is a j_2 made from an int key, a
 * lambda object and false. Fields typed p_2 wrap a ContentLambda or a ScreenContentLambda, and
 * fields typed q_2 wrap a ScopedContentLambda. INSTANCE is built eagerly, but the getters are
 * static and never use it.
 */
package com.brinenia.brnomhd.ui;

import app.tasks.j_2;
import composables.ContentLambda;
import composables.ScopedContentLambda;
import m5.p_2;
import m5.q_2;

/** Shared composable lambda instances of the map screen, keyed by their group ids. */
public final class ComposableSingletons$MapScreenKt {
    public static final ComposableSingletons$MapScreenKt INSTANCE = new ComposableSingletons$MapScreenKt();
    /**
     * Fields up to mapLambda23 are declared in the text order of their keys, and mapLambda1, 13
     * and 14 come after them. Java initializes static fields in text order, but no field reads
     * another, so moving these lines changes no value.
     */
    private static p_2 mapLambda2 = new j_2(-1115523161, new ContentLambda(25, (byte) 0), false);
    /**
     * ScopedContentLambda indices 11 through 21 each appear exactly once among the q_2 fields; for
     * example mapLambda3 gets 15 and mapLambda13 gets 11.
     */
    private static q_2 mapLambda3 = new j_2(-1517992744, new ScopedContentLambda(15), false);
    private static q_2 mapLambda4 = new j_2(-1659937073, new ScopedContentLambda(20), false);
    /**
     * Only mapLambda5 and mapLambda11 wrap a ScreenContentLambda, with indices 1 and 0. The other
     * p_2 fields use ContentLambda indices 20 to 29, each once.
     */
    private static p_2 mapLambda5 = new j_2(-1663478539, new ScreenContentLambda(1), false);
    private static p_2 mapLambda6 = new j_2(-1924726210, new ContentLambda(24, (byte) 0), false);
    private static p_2 mapLambda7 = new j_2(-451859963, new ContentLambda(22, (byte) 0), false);
    private static p_2 mapLambda8 = new j_2(-515578994, new ContentLambda(21, (byte) 0), false);
    private static p_2 mapLambda9 = new j_2(-596183262, new ContentLambda(29, (byte) 0), false);
    private static q_2 mapLambda10 = new j_2(-697318394, new ScopedContentLambda(17), false);
    private static p_2 mapLambda11 = new j_2(-93137624, new ScreenContentLambda(0), false);
    private static p_2 mapLambda12 = new j_2(-938541572, new ContentLambda(28, (byte) 0), false);
    private static p_2 mapLambda15 = new j_2(1366264127, new ContentLambda(20, (byte) 0), false);
    private static q_2 mapLambda16 = new j_2(1380408206, new ScopedContentLambda(21), false);
    private static p_2 mapLambda17 = new j_2(1633186846, new ContentLambda(23, (byte) 0), false);
    private static q_2 mapLambda18 = new j_2(216217057, new ScopedContentLambda(19), false);
    private static p_2 mapLambda19 = new j_2(222969094, new ContentLambda(26, (byte) 0), false);
    private static q_2 mapLambda20 = new j_2(232502157, new ScopedContentLambda(16), false);
    private static q_2 mapLambda21 = new j_2(774190335, new ScopedContentLambda(18), false);
    private static q_2 mapLambda22 = new j_2(817750424, new ScopedContentLambda(12), false);
    private static p_2 mapLambda23 = new j_2(939287322, new ContentLambda(27, (byte) 0), false);
    private static q_2 mapLambda1 = new j_2(-1028656381, new ScopedContentLambda(13), false);
    private static q_2 mapLambda13 = new j_2(1044971414, new ScopedContentLambda(11), false);
    private static q_2 mapLambda14 = new j_2(1247318230, new ScopedContentLambda(14), false);

    /**
     * Getter names match field names, so getMapLambda1 returns the field declared near the end of
     * the list, not the first one declared.
     */
    public static q_2 getMapLambda1() {
        return mapLambda1;
    }

    public static p_2 getMapLambda2() {
        return mapLambda2;
    }

    public static q_2 getMapLambda3() {
        return mapLambda3;
    }

    public static q_2 getMapLambda4() {
        return mapLambda4;
    }

    public static p_2 getMapLambda5() {
        return mapLambda5;
    }

    public static p_2 getMapLambda6() {
        return mapLambda6;
    }

    public static p_2 getMapLambda7() {
        return mapLambda7;
    }

    public static p_2 getMapLambda8() {
        return mapLambda8;
    }

    public static p_2 getMapLambda9() {
        return mapLambda9;
    }

    public static q_2 getMapLambda10() {
        return mapLambda10;
    }

    public static p_2 getMapLambda11() {
        return mapLambda11;
    }

    public static p_2 getMapLambda12() {
        return mapLambda12;
    }

    public static q_2 getMapLambda13() {
        return mapLambda13;
    }

    public static q_2 getMapLambda14() {
        return mapLambda14;
    }

    public static p_2 getMapLambda15() {
        return mapLambda15;
    }

    public static q_2 getMapLambda16() {
        return mapLambda16;
    }

    public static p_2 getMapLambda17() {
        return mapLambda17;
    }

    public static q_2 getMapLambda18() {
        return mapLambda18;
    }

    public static p_2 getMapLambda19() {
        return mapLambda19;
    }

    public static q_2 getMapLambda20() {
        return mapLambda20;
    }

    public static q_2 getMapLambda21() {
        return mapLambda21;
    }

    /**
     * getMapLambda23 comes before getMapLambda22. Each getter reads only its own field, so this
     * order has no effect.
     */
    public static p_2 getMapLambda23() {
        return mapLambda23;
    }

    public static q_2 getMapLambda22() {
        return mapLambda22;
    }
}
