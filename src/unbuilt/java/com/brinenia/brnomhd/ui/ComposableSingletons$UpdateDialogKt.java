/*
 * Builds four wrappers at class initialization and returns each from a static getter: one p_2 over
 * ScreenContentLambda 22, and three q_2 over ScreenScopedContentLambda 26 to 28.
 */
package com.brinenia.brnomhd.ui;

import app.tasks.j_2;
import m5.p_2;
import m5.q_2;

/** Shared composable lambda instances of the update dialog, keyed by their group ids. */
public final class ComposableSingletons$UpdateDialogKt {
    public static final ComposableSingletons$UpdateDialogKt INSTANCE = new ComposableSingletons$UpdateDialogKt();
    private static p_2 updateDialogLambda1 = new j_2(-1610801831, new ScreenContentLambda(22), false);
    /**
     * Indices fall as field numbers rise: updateDialogLambda2 gets 28 and updateDialogLambda4 gets
     * 26.
     */
    private static q_2 updateDialogLambda2 = new j_2(490440233, new ScreenScopedContentLambda(28), false);
    private static q_2 updateDialogLambda3 = new j_2(594190420, new ScreenScopedContentLambda(27), false);
    private static q_2 updateDialogLambda4 = new j_2(750170962, new ScreenScopedContentLambda(26), false);

    public static p_2 getUpdateDialogLambda1() {
        return updateDialogLambda1;
    }

    public static q_2 getUpdateDialogLambda2() {
        return updateDialogLambda2;
    }

    public static q_2 getUpdateDialogLambda3() {
        return updateDialogLambda3;
    }

    public static q_2 getUpdateDialogLambda4() {
        return updateDialogLambda4;
    }
}
