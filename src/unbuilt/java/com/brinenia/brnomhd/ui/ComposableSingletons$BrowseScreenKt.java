/*
 * Builds five lambda wrappers once, when the class initializes, and hands them out through static
 * getters, so every caller gets the same object back rather than a new one per call. Each wrapper
 * is a j_2 made from an int key, a ContentLambda with its own index from 6 to 10, and false.
 */
package com.brinenia.brnomhd.ui;

import app.tasks.j_2;
import composables.ContentLambda;
import m5.p_2;

/** Shared composable lambda instances of the browse screen, keyed by their group ids. */
public final class ComposableSingletons$BrowseScreenKt {
    public static final ComposableSingletons$BrowseScreenKt INSTANCE = new ComposableSingletons$BrowseScreenKt();
    /**
     * The field number does not follow the ContentLambda index: browseLambda3 wraps 9 while
     * browseLambda5 wraps 8.
     */
    private static p_2 browseLambda1 = new j_2(-173679588, new ContentLambda(6, (byte) 0), false);
    private static p_2 browseLambda2 = new j_2(-1747949549, new ContentLambda(7, (byte) 0), false);
    private static p_2 browseLambda3 = new j_2(-783838429, new ContentLambda(9, (byte) 0), false);
    private static p_2 browseLambda4 = new j_2(184926699, new ContentLambda(10, (byte) 0), false);
    private static p_2 browseLambda5 = new j_2(2094016617, new ContentLambda(8, (byte) 0), false);

    public static p_2 getBrowseLambda1() {
        return browseLambda1;
    }

    public static p_2 getBrowseLambda2() {
        return browseLambda2;
    }

    public static p_2 getBrowseLambda3() {
        return browseLambda3;
    }

    public static p_2 getBrowseLambda4() {
        return browseLambda4;
    }

    public static p_2 getBrowseLambda5() {
        return browseLambda5;
    }
}
