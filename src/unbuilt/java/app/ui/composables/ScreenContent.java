/*
 * Selects one of thirty composable bodies by an integer id fixed when the object is built, and
 * runs that body each time h is called with three arguments. Id 0 wraps an incoming h1.p_2 with a
 * draw step built from a color read through the composer, and reuses that step until the color
 * changes. Every other id reads the changed bits, then either emits a text label taken from a
 * string resource or calls composer.V() instead. Ids 13, 17, 18 and 19 also pass a vector to
 * q0.x1_2.b and call u.c_2.f before the text. The ChatScreen, MapScreen or ProfileScreen singleton
 * each id touches groups ids 1 to 10, 11 to 21, and the rest.
 */
package app.ui.composables;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.ui.ComposableSingletons$ChatScreenKt;
import com.brinenia.brnomhd.ui.ComposableSingletons$MapScreenKt;
import com.brinenia.brnomhd.ui.ComposableSingletons$ProfileScreenKt;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

/**
 * One class serves many bodies: the only state is the id, so two instances with the same id behave
 * the same, and any state that lasts between calls is held by the composer or by static fields.
 */
public final class ScreenContent implements m5.q_2 {

    /**
     * Read on every call to h and never changed after construction. No range is checked: 0 to 28
     * pick their own case, and any other value, including negative ones, runs the default branch.
     */
    public final int classId;

    /**
     * Any int is accepted here, so a wrong id is not caught at construction and only shows up as
     * the default body.
     */
    public ScreenContent(int i) {
        this.classId = i;
    }

    /**
     * Returns the h1.p_2 built by id 0, and z4.m_2.a for every other id. The first argument's
     * expected type depends on the id: h1.p_2 for id 0, u.s1_2 for all others. A mismatch throws
     * ClassCastException before the switch is reached.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // Every id except 0 receives a RowScope as its first argument
        u.s1_2 TextButton = this.classId != 0 ? (u.s1_2) obj : null;
        t0.p_2 composer = (t0.p_2) obj2;
        // Unboxing means a null third argument throws NullPointerException here, before any id
        // runs.
        int changed = (Integer) obj3;
        // Shared result for ids 1 and up. Case 0 returns from inside the switch, so only ids that
        // break out of it reach the final return.
        z4.m_2 unit = z4.m_2.a;
        // Each id selects one composable lambda body
        switch (this.classId) {
            // obj is cast a second time here to h1.p_2, because the u.s1_2 cast above is skipped
            // for id 0 and leaves TextButton null.
            case 0:
                h1.p_2 composed = (h1.p_2) obj;
                // a0 with this fixed key opens the block, and p(false) below ends it. Both run on
                // every path through case 0, because nothing between them returns or branches
                // around p.
                composer.a0(-2126899193);
                // The color is a long taken from the field a of the m0.c1_2 that composer.j
                // returns for the key m0.d1_2.a. It is read on every call, so a new value is seen
                // on the next run.
                long color = ((m0.c1_2) composer.j(m0.d1_2.a)).a;
                boolean colorChanged = composer.e(color);
                Object shadow = composer.P();
                // A new ColorDrawLambda is made when composer.e reports a changed color, or when
                // P() returns the t0.l_2.a sentinel, which marks that nothing is stored yet.
                // Otherwise the stored lambda is reused. For example, the same color on two runs
                // builds one lambda, and a different color on the second run builds and stores a
                // new one.
                if (colorChanged || shadow == t0.l_2.a) {
                    shadow = new ColorDrawLambda(0, color);
                    composer.k0(shadow);
                }
                // The cached lambda goes through l1.g_2.d together with h1.m_2.a. The result is
                // chained onto the incoming value with d, and the caller's h1.p_2 is extended, not
                // replaced.
                h1.p_2 then = composed.d(l1.g_2.d(h1.m_2.a, (m5.l_2) shadow));
                composer.p(false);
                return then;
            case 1:
                // Reading the static INSTANCE field makes the JVM initialize that class before the
                // body runs. The call on it has no other use, and the chat, map and profile groups
                // each touch their own class this way.
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                // For every id other than 0, this throws NullPointerException when the first
                // argument is null, so a missing scope fails before anything is emitted.
                TextButton.getClass();
                // The second argument is true unless bit 4 of changed is set and bit 0 is clear.
                // Worked values: changed 16 gives 16 & 17 = 16, so false; 17 gives 17, so true; 0
                // gives 0, so true. Bit 0 alone is also passed as the first argument.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // The resource text is joined after an escaped symbol prefix and two spaces,
                    // so the label is built again on each run with the current resource value. Ids
                    // 2 and 3 follow the same pattern with their own prefixes.
                    v5_2.b("\u21A9\uFE0F  " + o6.l_2.A(R.string.chat_reply, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    // Taken when S returns false. No text is emitted on this run, and the method
                    // still returns unit.
                    composer.V();
                }
                break;
            case 2:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b("\uD83D\uDEAB  " + o6.l_2.A(R.string.chat_block_user, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 3:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b("\uD83D\uDEA9  " + o6.l_2.A(R.string.chat_report_message, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 4:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.chat_block, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 5:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.later_cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 6:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.chat_report, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 7:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Ids 5, 7, 10 and 27 show the same later_cancel text. Ids 8, 14 and 22 share
                    // retry, and ids 16 and 25 share close, so changing one of these resources
                    // changes every id that uses it.
                    v5_2.b(o6.l_2.A(R.string.later_cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 8:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.retry, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 9:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.chat_join, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 10:
                ComposableSingletons$ChatScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.later_cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            // Ids 11 to 21 touch the MapScreen singleton and not the chat one. Apart from that,
            // the same S test and fallback to V() guard each body.
            case 11:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.ride_dismiss_confirm, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 12:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 13:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // a.a_2.a is a static field, so the vector is shared by all instances and all
                    // calls in the process. Once it is set, later runs of id 13 skip the building
                    // steps.
                    u1.f_2 vector = a.a_2.a;
                    // Build the CheckCircle icon once and cache it
                    if (vector == null) {
                        // The builder is given the name string, four sizes of 24.0F and the
                        // remaining fixed arguments. Its build result, from b(), is what gets
                        // stored.
                        u1.e_2 builder = new u1.e_2("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = u1.h0_2.a;
                        o1.o0 fill = new o1.o0(o1.s_2.b);
                        g6.l_2 path = new g6.l_2(1);
                        // The path calls form two groups, each ending with e(). Both must run in
                        // this order before u.e_2.a receives path.a_3, because that field is read
                        // only once, after the last call.
                        path.k(12.0F, 2.0F);
                        path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.m(4.48F, 10.0F, 10.0F, 10.0F);
                        path.m(10.0F, -4.48F, 10.0F, -10.0F);
                        path.l(17.52F, 2.0F, 12.0F, 2.0F);
                        path.e();
                        path.k(10.0F, 17.0F);
                        path.j(-5.0F, -5.0F);
                        path.j(1.41F, -1.41F);
                        path.i(10.0F, 14.17F);
                        path.j(7.59F, -7.59F);
                        path.i(19.0F, 8.0F);
                        path.j(-9.0F, 9.0F);
                        path.e();
                        u1.e_2.a(builder, path.a_3, fill);
                        vector = builder.b();

                        // The vector is stored only after it is fully built, so a run that throws
                        // partway leaves the field null, and the next run builds it again.
                        a.a_2.a = vector;
                    }
                    // The modifier is h1.m_2.a passed through u.v1_2.l with 16, while ids 17 to 19
                    // pass 18. The other arguments, 0L, 432 and 8, match those three ids.
                    q0.x1_2.b(vector, null, u.v1_2.l(h1.m_2.a, 16), 0L, composer, 432, 8);
                    u.c_2.f(u.v1_2.p(6), composer);
                    // This text call passes v2.k_2.h and 1572864 where the plain labels pass null
                    // and 0. Its last int, 262078, is 64 less than the 262142 used by the plain
                    // labels.
                    v5_2.b(o6.l_2.A(R.string.hazard_resolve_button, composer), null, 0, 0, null, v2.k_2.h, null, 0, null, 0, 0, false, 0, 0, null, composer, 1572864, 0, 262078);

                }
                else {
                    composer.V();
                }
                break;
            case 14:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.retry, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 15:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // The two extra values come from composer.j lookups: field g of the q0.t0_2
                    // for q0.u0_2.a, and field l of the z5_2 for a6_2.a. Both are read on every
                    // run, and the last int is 131066 instead of 262142.
                    v5_2.b(o6.l_2.A(R.string.ride_not_on_it, composer), null, ((q0.t0_2) composer.j(q0.u0_2.a)).g, 0, null, null, null, 0, null, 0, 0, false, 0, 0, ((z5_2) composer.j(a6_2.a)).l, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                break;
            case 16:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.close, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            // Ids 17 and 18 differ only in the string resource. Both pass o6.d_2.m() as the vector
            // and the same size, u.c_2.f step and text arguments.
            case 17:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    q0.x1_2.b(o6.d_2.m(), null, u.v1_2.l(h1.m_2.a, 18), 0L, composer, 432, 8);
                    u.c_2.f(u.v1_2.p(6), composer);
                    // Unlike the plain labels, these three ids pass o6.l_2.m(13), the value 1 and
                    // 24576 twice, with 245742 as the last int.
                    v5_2.b(o6.l_2.A(R.string.following_vehicle, composer), null, 0, o6.l_2.m(13), null, null, null, 0, null, 0, 0, false, 1, 0, null, composer, 24576, 24576, 245742);

                } else {
                    composer.V();
                }
                break;
            case 18:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    q0.x1_2.b(o6.d_2.m(), null, u.v1_2.l(h1.m_2.a, 18), 0L, composer, 432, 8);
                    u.c_2.f(u.v1_2.p(6), composer);
                    v5_2.b(o6.l_2.A(R.string.follow_vehicle, composer), null, 0, o6.l_2.m(13), null, null, null, 0, null, 0, 0, false, 1, 0, null, composer, 24576, 24576, 245742);

                } else {
                    composer.V();
                }
                break;
            case 19:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {

                    // Naming h1.m_2.a here changes nothing, because it is the same value the other
                    // icon ids pass directly to u.v1_2.l.
                    h1.m_2 modifier = h1.m_2.a;

                    q0.x1_2.b(a7.g_2.p(), null, u.v1_2.l(modifier, 18), 0L, composer, 432, 8);
                    u.c_2.f(u.v1_2.p(6), composer);
                    v5_2.b(o6.l_2.A(R.string.hazard_report_short, composer), null, 0, o6.l_2.m(13), null, null, null, 0, null, 0, 0, false, 1, 0, null, composer, 24576, 24576, 245742);

                } else {
                    composer.V();
                }
                break;
            case 20:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.alert_more, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 21:
                ComposableSingletons$MapScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.rider_show_vehicle, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;

            // Ids 22 to 28 and the default branch touch the ProfileScreen singleton. Each emits
            // one plain label with the same argument pattern as the chat labels.
            case 22:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.retry, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 23:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.onb_have_account, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 24:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.copy, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 25:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.close, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 26:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.recovery_help_send, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 27:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.later_cancel, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 28:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.onb_read_privacy, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            // Reached by id 29 and by every id outside 0 to 28, so an unexpected id shows the
            // recovery_help_button label and raises no error.
            default:
                ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                TextButton.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    v5_2.b(o6.l_2.A(R.string.recovery_help_button, composer), null, 0, 0, null, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
        }
        // Each id except 0 ends here, whether S let the text run or V() was called instead.
        return unit;
    }
}
