/*
 * Creates five function objects once, when the class is initialized, and hands out the same
 * instances through static getters, so every caller shares them. The two button labels are typed
 * Function3 and the other three Function2, so callers must invoke them with different argument
 * counts.
 */
package com.brinenia.brnomhd;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE;
    private static Function3 continueLabel;
    private static Function3 notNowLabel;
    private static Function2 icon;
    private static Function2 title;
    private static Function2 text;
    
    static {
        // INSTANCE is the only object of this class created here; the five fields are static, so
        // they do not depend on it.
        INSTANCE = new ComposableSingletons$MainActivityKt();
        // The two button labels are DisclosureButtons 0 and 1; the icon, title and text are
        // DisclosureContent 0, 1 and 2.
        ComposableSingletons$MainActivityKt.continueLabel = new b1.j_2(1282850582, new DisclosureButtons(0), false);
        // Each wrapper gets its own int key, different for all five, and false as its last
        // argument.
        ComposableSingletons$MainActivityKt.notNowLabel = new b1.j_2(659568980, new DisclosureButtons(1), false);
        ComposableSingletons$MainActivityKt.icon = new b1.j_2(-1414278832, new DisclosureContent(0), false);
        ComposableSingletons$MainActivityKt.title = new b1.j_2(421564015, new DisclosureContent(1), false);
        ComposableSingletons$MainActivityKt.text = new b1.j_2(-2037560434, new DisclosureContent(2), false);
    }
    
    /**
     * Each getter only reads a static field that nothing but the static initializer assigns, so
     * every call returns the same object.
     */
    public static Function2 getIcon() {
        return ComposableSingletons$MainActivityKt.icon;
    }
    
    public static Function2 getText() {
        return ComposableSingletons$MainActivityKt.text;
    }
    
    public static Function3 getContinueLabel() {
        return ComposableSingletons$MainActivityKt.continueLabel;
    }
    
    public static Function2 getTitle() {
        return ComposableSingletons$MainActivityKt.title;
    }
    
    public static Function3 getNotNowLabel() {
        return ComposableSingletons$MainActivityKt.notNowLabel;
    }
}
