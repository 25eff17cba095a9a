/*
 * Builds ten q_2 wrappers at class initialization and returns each unchanged from a static getter.
 * Each is a j_2 over a ScreenScopedContentLambda, with indices running 16 to 25. No p_2 field or
 * ContentLambda appears here.
 */
package com.brinenia.brnomhd.ui;

import app.tasks.j_2;
import m5.q_2;

/** Shared composable lambda instances of the settings screen, keyed by their group ids. */
public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();
    /**
     * Field number and lambda index run partly in opposite directions: settingsLambda7 to 10 take
     * indices 25, 24, 23 and 22, while settingsLambda1 takes 18. Declarations follow the text
     * order of the keys, which is why -164786735 sits between -1565278249 and -1758878945.
     */
    private static q_2 settingsLambda1 = new j_2(-1565278249, new ScreenScopedContentLambda(18), false);
    private static q_2 settingsLambda2 = new j_2(-164786735, new ScreenScopedContentLambda(17), false);
    private static q_2 settingsLambda3 = new j_2(-1758878945, new ScreenScopedContentLambda(21), false);
    private static q_2 settingsLambda4 = new j_2(-1984484830, new ScreenScopedContentLambda(19), false);
    private static q_2 settingsLambda5 = new j_2(-2126186646, new ScreenScopedContentLambda(16), false);
    private static q_2 settingsLambda6 = new j_2(1302083098, new ScreenScopedContentLambda(20), false);
    private static q_2 settingsLambda7 = new j_2(1450308334, new ScreenScopedContentLambda(25), false);
    private static q_2 settingsLambda8 = new j_2(1839935390, new ScreenScopedContentLambda(24), false);
    private static q_2 settingsLambda9 = new j_2(1957572159, new ScreenScopedContentLambda(23), false);
    private static q_2 settingsLambda10 = new j_2(2075208928, new ScreenScopedContentLambda(22), false);

    /**
     * Returns the same instance on every call, since the field is private and set only by its
     * initializer.
     */
    public static q_2 getSettingsLambda1() {
        return settingsLambda1;
    }

    public static q_2 getSettingsLambda2() {
        return settingsLambda2;
    }

    public static q_2 getSettingsLambda3() {
        return settingsLambda3;
    }

    public static q_2 getSettingsLambda4() {
        return settingsLambda4;
    }

    public static q_2 getSettingsLambda5() {
        return settingsLambda5;
    }

    public static q_2 getSettingsLambda6() {
        return settingsLambda6;
    }

    public static q_2 getSettingsLambda7() {
        return settingsLambda7;
    }

    public static q_2 getSettingsLambda8() {
        return settingsLambda8;
    }

    public static q_2 getSettingsLambda9() {
        return settingsLambda9;
    }

    public static q_2 getSettingsLambda10() {
        return settingsLambda10;
    }
}
