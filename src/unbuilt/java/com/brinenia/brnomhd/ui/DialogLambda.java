/*
 * Packages the arguments of one of two dialog-style composables so they can be invoked later as a
 * two-argument callback. The constructor that is used fixes the variant. The first constructor
 * stores strings and actions for AppDialogKt.LegalSheetBase, and the second stores content
 * lambdas, a modifier and styling values for q0.q0_2.b. The generic fields hold different types in
 * each variant, and i() casts them back according to the variant. It then forwards the captured
 * changed and defaults masks with the composer.
 */
package com.brinenia.brnomhd.ui;

import q0.k4_2;
import q0.l4_2;

public final class DialogLambda implements m5.p_2 {
    /**
     * 0 when built by the String constructor and 1 when built by the boolean-first constructor;
     * i() treats every value other than 0 as the second layout.
     */
    public final int variant;
    /**
     * The fields from first to seventh are typed Object because their meaning depends on the
     * variant. Changing which constructor argument goes into which field breaks the matching cast
     * in i() with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final m5.a_2 action;
    public final Object fourth;
    public final boolean flag;
    public final boolean secondFlag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changed;
    public final int defaults;

    /**
     * The fourth parameter is a second m5.a_2 action kept in the fourth field, while action is the
     * separate first callback; LegalSheetBase receives action before fourth.
     */
    public DialogLambda(String first, String second, String third, m5.a_2 action, m5.a_2 fourth, boolean flag,
            boolean secondFlag, String fifth, String sixth, b1.j_2 seventh, int changed, int defaults) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.fourth = fourth;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    m5.a_2 fourthAction = (m5.a_2) this.fourth;
                    String fifthText = (String) fifth;
                    String sixthText = (String) this.sixth;
                    b1.j_2 content = (b1.j_2) seventh;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Setting bit 0 of the stored mask before passing it through t0.q_2.F means a
                    // stored changed of 0 becomes F(1) and a stored 6 becomes F(7).
                    int updatedChanged = t0.q_2.F(changed | 1);
                    AppDialogKt.LegalSheetBase(firstText, secondText, thirdText, action, fourthAction, flag, secondFlag,
                            fifthText, sixthText, content, composer, updatedChanged, this.defaults);
                    break;
                }
            default:
                {
                    m5.p_2 firstContent = (m5.p_2) this.first;
                    h1.p_2 modifier = (h1.p_2) this.second;
                    m5.p_2 thirdContent = (m5.p_2) this.third;
                    o1.m0_2 shape = (o1.m0_2) fifth;
                    k4_2 sixthValue = (k4_2) this.sixth;
                    // In this variant the fourth field holds an l4_2 value, and it is passed after
                    // sixthValue rather than in its field order, matching the argument order of
                    // q0.q0_2.b.
                    l4_2 fourthValue = (l4_2) this.fourth;
                    p.v_2 seventhValue = (p.v_2) seventh;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = t0.q_2.F(changed | 1);
                    q0.q0_2.b(flag, action, firstContent, modifier, secondFlag, thirdContent, shape, sixthValue,
                            fourthValue, seventhValue, composer, updatedChanged, this.defaults);
                    break;
                }
        }
        return z4.m_2.a;
    }

    /**
     * Parameter order differs from the field order: flag and action come first, and the fourth
     * field receives the l4_2 argument that appears near the end.
     */
    public DialogLambda(boolean flag, m5.a_2 action, m5.p_2 first, h1.p_2 second, boolean secondFlag, m5.p_2 third,
            o1.m0_2 fifth, k4_2 sixth, l4_2 fourth, p.v_2 seventh, int changed, int defaults) {
        variant = 1;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }
}
