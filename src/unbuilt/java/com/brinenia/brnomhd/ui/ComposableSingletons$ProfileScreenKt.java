/*
 * Builds thirty-five lambda wrappers when the class initializes and returns each through a static
 * getter, so callers share one instance per field. Each field is a j_2 built from an int key, a
 * lambda object and false. The p_2 fields wrap a ScreenContentLambda, and the q_2 fields wrap
 * either a ScopedContentLambda or a ScreenScopedContentLambda. The fields are private and assigned
 * only in their initializers, so the getters are the only way to reach them.
 */
package com.brinenia.brnomhd.ui;

import app.tasks.j_2;
import composables.ScopedContentLambda;
import m5.p_2;
import m5.q_2;

/** Shared composable lambda instances of the profile screen, keyed by their group ids. */
public final class ComposableSingletons$ProfileScreenKt {
    public static final ComposableSingletons$ProfileScreenKt INSTANCE = new ComposableSingletons$ProfileScreenKt();
    /**
     * ScreenContentLambda indices 2 through 14 each appear once among the p_2 fields; for example
     * profileLambda1 gets 12 and profileLambda2 gets 2.
     */
    private static p_2 profileLambda1 = new j_2(-1009770103, new ScreenContentLambda(12), false);
    private static p_2 profileLambda2 = new j_2(-1154835745, new ScreenContentLambda(2), false);
    /**
     * ScreenScopedContentLambda indices 0 through 13 each appear once here, mixed in with
     * ScopedContentLambda fields. A q_2 field's number does not tell which of the two classes it
     * wraps.
     */
    private static q_2 profileLambda3 = new j_2(-1183868859, new ScreenScopedContentLambda(0), false);
    /**
     * ScopedContentLambda indices in this class run from 22 to 29, one per field: profileLambda4,
     * 5, 9, 14, 15, 17, 18 and 22.
     */
    private static q_2 profileLambda4 = new j_2(-1266192606, new ScopedContentLambda(23), false);
    private static q_2 profileLambda5 = new j_2(-1349585777, new ScopedContentLambda(24), false);
    /**
     * Fields are declared in the text order of their keys, not by field number. For example,
     * 19108730 sorts between 1813122160 and 1930879376, which is why profileLambda28 sits among
     * the 18 and 19 keys.
     */
    private static p_2 profileLambda6 = new j_2(-1534622104, new ScreenContentLambda(4), false);
    private static p_2 profileLambda7 = new j_2(-1593481055, new ScreenContentLambda(8), false);
    private static q_2 profileLambda8 = new j_2(-1633336524, new ScreenScopedContentLambda(10), false);
    private static q_2 profileLambda9 = new j_2(-1723699602, new ScopedContentLambda(22), false);
    private static q_2 profileLambda10 = new j_2(-1918874585, new ScreenScopedContentLambda(2), false);
    private static p_2 profileLambda11 = new j_2(-226820094, new ScreenContentLambda(9), false);
    private static p_2 profileLambda12 = new j_2(-240491886, new ScreenContentLambda(10), false);
    private static q_2 profileLambda13 = new j_2(-409084525, new ScreenScopedContentLambda(4), false);
    private static q_2 profileLambda14 = new j_2(-418911371, new ScopedContentLambda(27), false);
    private static q_2 profileLambda15 = new j_2(-419836152, new ScopedContentLambda(29), false);
    private static q_2 profileLambda16 = new j_2(-430401367, new ScreenScopedContentLambda(9), false);
    private static q_2 profileLambda17 = new j_2(-804773773, new ScopedContentLambda(26), false);
    private static q_2 profileLambda18 = new j_2(-909960373, new ScopedContentLambda(28), false);
    private static p_2 profileLambda19 = new j_2(-919157570, new ScreenContentLambda(3), false);
    private static q_2 profileLambda20 = new j_2(-997807580, new ScreenScopedContentLambda(5), false);
    private static p_2 profileLambda21 = new j_2(1007459760, new ScreenContentLambda(11), false);
    private static q_2 profileLambda22 = new j_2(1102905805, new ScopedContentLambda(25), false);
    private static q_2 profileLambda23 = new j_2(1129148998, new ScreenScopedContentLambda(13), false);
    private static p_2 profileLambda24 = new j_2(1316468262, new ScreenContentLambda(14), false);
    private static q_2 profileLambda25 = new j_2(1504324878, new ScreenScopedContentLambda(11), false);
    private static p_2 profileLambda26 = new j_2(1650489227, new ScreenContentLambda(6), false);
    private static q_2 profileLambda27 = new j_2(1813122160, new ScreenScopedContentLambda(6), false);
    private static p_2 profileLambda28 = new j_2(19108730, new ScreenContentLambda(5), false);
    private static q_2 profileLambda29 = new j_2(1930879376, new ScreenScopedContentLambda(12), false);
    private static q_2 profileLambda30 = new j_2(1958204009, new ScreenScopedContentLambda(1), false);
    private static q_2 profileLambda31 = new j_2(1990087507, new ScreenScopedContentLambda(3), false);
    private static q_2 profileLambda32 = new j_2(2068718651, new ScreenScopedContentLambda(8), false);
    private static p_2 profileLambda33 = new j_2(279732482, new ScreenContentLambda(7), false);
    private static p_2 profileLambda34 = new j_2(352203093, new ScreenContentLambda(13), false);
    private static q_2 profileLambda35 = new j_2(444661550, new ScreenScopedContentLambda(7), false);

    /**
     * Returns the shared instance built at class initialization. Each call gives the same object,
     * so callers may hold on to it.
     */
    public static p_2 getProfileLambda1() {
        return profileLambda1;
    }

    public static p_2 getProfileLambda2() {
        return profileLambda2;
    }

    /**
     * First getter in this class with a q_2 result. p_2 and q_2 getters alternate with no pattern
     * by number, so check the declared type before assigning the result.
     */
    public static q_2 getProfileLambda3() {
        return profileLambda3;
    }

    public static q_2 getProfileLambda4() {
        return profileLambda4;
    }

    public static q_2 getProfileLambda5() {
        return profileLambda5;
    }

    public static p_2 getProfileLambda6() {
        return profileLambda6;
    }

    public static p_2 getProfileLambda7() {
        return profileLambda7;
    }

    public static q_2 getProfileLambda8() {
        return profileLambda8;
    }

    public static q_2 getProfileLambda9() {
        return profileLambda9;
    }

    public static q_2 getProfileLambda10() {
        return profileLambda10;
    }

    public static p_2 getProfileLambda11() {
        return profileLambda11;
    }

    public static p_2 getProfileLambda12() {
        return profileLambda12;
    }

    public static q_2 getProfileLambda13() {
        return profileLambda13;
    }

    public static q_2 getProfileLambda14() {
        return profileLambda14;
    }

    public static q_2 getProfileLambda15() {
        return profileLambda15;
    }

    public static q_2 getProfileLambda16() {
        return profileLambda16;
    }

    public static q_2 getProfileLambda17() {
        return profileLambda17;
    }

    public static q_2 getProfileLambda18() {
        return profileLambda18;
    }

    /**
     * Returns a p_2 wrapping ScreenContentLambda 3, although the neighbouring numbers 18 and 20
     * are q_2.
     */
    public static p_2 getProfileLambda19() {
        return profileLambda19;
    }

    public static q_2 getProfileLambda20() {
        return profileLambda20;
    }

    public static p_2 getProfileLambda21() {
        return profileLambda21;
    }

    public static q_2 getProfileLambda22() {
        return profileLambda22;
    }

    public static q_2 getProfileLambda23() {
        return profileLambda23;
    }

    public static p_2 getProfileLambda24() {
        return profileLambda24;
    }

    public static q_2 getProfileLambda25() {
        return profileLambda25;
    }

    public static p_2 getProfileLambda26() {
        return profileLambda26;
    }

    public static q_2 getProfileLambda27() {
        return profileLambda27;
    }

    public static p_2 getProfileLambda28() {
        return profileLambda28;
    }

    public static q_2 getProfileLambda29() {
        return profileLambda29;
    }

    public static q_2 getProfileLambda30() {
        return profileLambda30;
    }

    public static q_2 getProfileLambda31() {
        return profileLambda31;
    }

    public static q_2 getProfileLambda32() {
        return profileLambda32;
    }

    public static p_2 getProfileLambda33() {
        return profileLambda33;
    }

    public static p_2 getProfileLambda34() {
        return profileLambda34;
    }

    /**
     * Last of thirty-five getters, which match the thirty-five fields one to one.
     */
    public static q_2 getProfileLambda35() {
        return profileLambda35;
    }
}
