/*
 * Creates four lambda wrappers once, at class initialization, and returns them unchanged through
 * static getters. Each is a j_2 over a ContentLambda with an index from 16 to 19.
 */
package com.brinenia.brnomhd.ui;

import app.tasks.j_2;
import composables.ContentLambda;
import m5.p_2;

/** Shared composable lambda instances of the hazard dialog, keyed by their group ids. */
public final class ComposableSingletons$HazardDialogKt {
    public static final ComposableSingletons$HazardDialogKt INSTANCE = new ComposableSingletons$HazardDialogKt();
    /**
     * hazardLambda1 wraps index 18 and hazardLambda4 wraps index 19, so the field number does not
     * give the index.
     */
    private static p_2 hazardLambda1 = new j_2(1154028639, new ContentLambda(18, (byte) 0), false);
    private static p_2 hazardLambda2 = new j_2(1309425650, new ContentLambda(16, (byte) 0), false);
    private static p_2 hazardLambda3 = new j_2(1794062481, new ContentLambda(17, (byte) 0), false);
    private static p_2 hazardLambda4 = new j_2(1927070590, new ContentLambda(19, (byte) 0), false);

    public static p_2 getHazardLambda1() {
        return hazardLambda1;
    }

    public static p_2 getHazardLambda2() {
        return hazardLambda2;
    }

    public static p_2 getHazardLambda3() {
        return hazardLambda3;
    }

    public static p_2 getHazardLambda4() {
        return hazardLambda4;
    }
}
