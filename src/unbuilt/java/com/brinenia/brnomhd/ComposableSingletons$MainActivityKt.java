package com.brinenia.brnomhd;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE;
    private static m5.q_2 secondaryLambda;
    private static m5.q_2 ternaryLambda;
    private static m5.p_2 primaryLambda;
    private static m5.p_2 quaternaryLambda;
    private static m5.p_2 tertiaryLambda;
    
    static {
        // Every holder is built once here, on class load, and never reassigned, so each getter
        // returns the same object on every call.
        INSTANCE = new ComposableSingletons$MainActivityKt();
        // Getter names do not follow construction order. secondary and ternary hold
        // DisclosureButtons 0 and 1, while primary, quaternary and tertiary hold DisclosureContent
        // 0, 1 and 2.
        final DisclosureButtons disclosureButtons = new DisclosureButtons(0);
        ComposableSingletons$MainActivityKt.secondaryLambda = new b1.j_2(1282850582, disclosureButtons, false);
        final DisclosureButtons ternaryLambda = new DisclosureButtons(1);
        ComposableSingletons$MainActivityKt.ternaryLambda = new b1.j_2(659568980, ternaryLambda, false);
        final DisclosureContent primaryLambda = new DisclosureContent(0);
        ComposableSingletons$MainActivityKt.primaryLambda = new b1.j_2(-1414278832, primaryLambda, false);
        final DisclosureContent quaternaryLambda = new DisclosureContent(1);
        ComposableSingletons$MainActivityKt.quaternaryLambda = new b1.j_2(421564015, quaternaryLambda, false);
        final DisclosureContent tertiaryLambda = new DisclosureContent(2);
        ComposableSingletons$MainActivityKt.tertiaryLambda = new b1.j_2(-2037560434, tertiaryLambda, false);
    }
    
    public static m5.p_2 getPrimaryLambda() {
        return ComposableSingletons$MainActivityKt.primaryLambda;
    }
    
    public static m5.p_2 getTertiaryLambda() {
        return ComposableSingletons$MainActivityKt.tertiaryLambda;
    }
    
    public static m5.q_2 getSecondaryLambda() {
        return ComposableSingletons$MainActivityKt.secondaryLambda;
    }
    
    public static m5.p_2 getQuaternaryLambda() {
        return ComposableSingletons$MainActivityKt.quaternaryLambda;
    }
    
    public static m5.q_2 getTernaryLambda() {
        return ComposableSingletons$MainActivityKt.ternaryLambda;
    }
}
