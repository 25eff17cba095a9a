/*
 * Composes one of three buttons: okButtonContent for mode 0, yesButtonContent for mode 1 and
 * confirmButtonContent for any other mode. Each button's action is a SocialDismissAction over the
 * view model and onAction, built with code 4, 2 or 3 respectively. The action is cached in the
 * composer and rebuilt only when the view model or onAction compares as changed, or when P returns
 * t0.l_2.a.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.SocialViewModel;

public final class SocialProfileLambda implements m5.p_2 {

    /**
     * 0 and 1 pick their own branches; any other value, such as 2, takes the confirmButtonContent
     * branch with code 3.
     */
    public final int mode;

    public final SocialViewModel viewModel;
    public final m5.a_2 onAction;

    public SocialProfileLambda(SocialViewModel viewModel, m5.a_2 onAction, int i) {
        mode = i;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object i(Object composer, Object obj) {
        t0.p_2 composer2 = (t0.p_2) composer;
        int intValue = (Integer) obj;
        switch (mode) {
            case 0:
                // When (intValue & 3) is 2 the second argument is false. A false result from S
                // sends control to V, and the method returns without building a button.
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    boolean z = composer2.h(this.viewModel);
                    boolean z2 = composer2.f(this.onAction);
                    Object obj2 = composer2.P();
                    // Either comparison reporting true, or P returning t0.l_2.a, builds a new
                    // action; otherwise the cached one is reused.
                    if (z | z2 || obj2 == t0.l_2.a) {
                        SocialDismissAction socialDismissAction = new SocialDismissAction(this.viewModel, this.onAction, 4);
                        composer2.k0(socialDismissAction);
                        obj2 = socialDismissAction;
                    }
                    // The third argument is always false here, unlike the profile submit button,
                    // which passes the inverse of isBusy.
                    q0.p3_2.n((m5.a_2) obj2, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.okButtonContent(), composer2, 805306368, 510);
                    return z4.m_2.a;
                }
                composer2.V();
                return z4.m_2.a;
            case 1:
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    boolean z3 = composer2.h(this.viewModel);
                    boolean z4b = composer2.f(this.onAction);
                    Object obj3 = composer2.P();
                    if (z3 | z4b || obj3 == t0.l_2.a) {
                        // Code 2 tells this action apart from the 4 used in mode 0 and the 3 used
                        // in the default branch.
                        SocialDismissAction socialDismissAction2 = new SocialDismissAction(this.viewModel, this.onAction, 2);
                        composer2.k0(socialDismissAction2);
                        obj3 = socialDismissAction2;
                    }
                    q0.p3_2.n((m5.a_2) obj3, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.yesButtonContent(), composer2, 805306368, 510);
                    return z4.m_2.a;
                }
                composer2.V();
                return z4.m_2.a;
            default:
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    boolean z5 = composer2.h(this.viewModel);
                    boolean z6 = composer2.f(this.onAction);
                    Object obj4 = composer2.P();
                    if (z5 | z6 || obj4 == t0.l_2.a) {
                        // The default branch uses code 3 and shares the same caching rule as the
                        // other two branches.
                        SocialDismissAction socialDismissAction3 = new SocialDismissAction(this.viewModel, this.onAction, 3);
                        composer2.k0(socialDismissAction3);
                        obj4 = socialDismissAction3;
                    }
                    q0.p3_2.n((m5.a_2) obj4, null, false, null, null, null, ComposableSingletons$ProfileScreenKt.confirmButtonContent(), composer2, 805306368, 510);
                    return z4.m_2.a;
                }
                composer2.V();
                return z4.m_2.a;
        }
    }
}
