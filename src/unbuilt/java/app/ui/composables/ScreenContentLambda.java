/*
 * Bundles five screen bodies behind one two-argument entry point. Each constructor stores its
 * arguments in shared slots and fixes kind, and i(param0, param1) casts those slots back and runs
 * the body for that kind. Kinds 2, 3 and 4 pass everything to one outside call, with number | 1
 * run through t0.q_2.F. Kinds 0 and 1 build their layout inline through composer2. Kind 1 lays out
 * a hazard card with a header, info text, optional vehicle, badge and note rows, two vote chips
 * and an optional dismiss button, while kind 0 emits one j0_2-measured node and then calls into
 * d1_2.
 */
package app.ui.composables;

import app.ui.composables.d1_2;
import app.ui.composables.h1_2;
import app.ui.composables.j0_2;
import app.ui.composables.v0_2;
import com.brinenia.brnomhd.Hazard;
import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.ui.ComposableSingletons$MapScreenKt;
import com.brinenia.brnomhd.ui.FilterResetAction;
import com.brinenia.brnomhd.ui.HazardTextLambda;
import com.brinenia.brnomhd.ui.MapScreenKt;
import com.brinenia.brnomhd.ui.ProfileScreenKt;
import q0.k4_2;
import q0.p3_2;
import q0.r2_2;
import q0.v5_2;

/**
 * Composable lambda with several bodies; kind selects the field layout and the body that runs.
 */
public final class ScreenContentLambda implements m5.p_2 {
    /**
     * Decides both how the slots below are read and which body i runs. Constructors only ever set
     * 0 to 4, and any value without its own case falls to the default branch, which is the kind 4
     * body.
     */
    public final int kind;
    /**
     * The generic slots hold different things per kind, and not always in parameter order. Each
     * case in i must cast a slot back to exactly the type its constructor stored there, or a
     * ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the boolean argument of every constructor; each body reads it back as enabled.
     */
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    /**
     * Holds the int carried into the body: the changed value for kinds 2, 3 and 4, policyValue for
     * kind 0 and expiryMinutes for kind 1.
     */
    public final int number;

    /** Kind 3. */
    public ScreenContentLambda(q2.a_2 state, m5.a_2 onClick, q1.h_2 firstValue,
                        q1.h_2 secondValue, h1.p_2 modifier, boolean enabled, q0.d0_2 colors,
                        int changed) {
        // Values go into the slots in parameter order, except that enabled goes to flag and colors
        // to sixth; case 3 reads them back from the same positions.
        kind = 3;
        first = state; second = onClick; third = firstValue;
        fourth = secondValue; fifth = modifier; flag = enabled; sixth = colors;
        number = changed;
    }

    /** Kind 0. */
    public ScreenContentLambda(m0.w0_2 manager, h1_2 fieldState, boolean enabled,
                        m5.l_2 callback, w2.y_2 value,
                        w2.s_2 mapping, d3.c_2 density, int policyValue) {
        // Every slot is filled, with callback in third, value in fourth, mapping in fifth and
        // density in sixth; case 0 later hands these to the j0_2 measure policy.
        kind = 0;
        first = manager; second = fieldState; flag = enabled; third = callback;
        fourth = value; fifth = mapping;
        sixth = density; number = policyValue;
    }

    /** Kind 1: hazard detail card. */
    public ScreenContentLambda(Hazard hazard, boolean enabled, m5.a_2 onDismiss, m5.a_2 onConfirm,
                        String shortTitle, int expiryMinutes, String displayTitle, m5.l_2 filterCallback) {
        // Mapping here is out of order: onConfirm goes into fourth and filterCallback into third.
        // Case 1 mirrors exactly this layout when casting.
        kind = 1;
        first = hazard; flag = enabled; second = onDismiss; fourth = onConfirm;
        fifth = shortTitle; number = expiryMinutes; sixth = displayTitle;
        third = filterCallback;
    }

    /** Kind 2: profile content. */
    public ScreenContentLambda(Me me, SocialUiState socialUiState, SocialViewModel socialViewModel,
                        boolean enabled, PermissionAction permissionAction,
                        m5.a_2 onContinueVerification, h1.p_2 modifier, int changed) {
        // Profile arguments fill first to sixth in parameter order, with enabled in flag and
        // changed in number.
        kind = 2;
        first = me; second = socialUiState; third = socialViewModel;
        flag = enabled; fourth = permissionAction; fifth = onContinueVerification;
        sixth = modifier; number = changed;
    }

    /** Kind 4. */
    public ScreenContentLambda(b1.j_2 firstContent, b1.j_2 secondContent, b1.j_2 thirdContent, m5.p_2 content,
                        boolean enabled, m5.a_2 onFirst, m5.a_2 onSecond, int changed) {
        // The three b1.j_2 values fill first to third, content fills fourth, and the two callbacks
        // fill fifth and sixth.
        kind = 4;
        first = firstContent; second = secondContent; third = thirdContent; fourth = content;
        flag = enabled; fifth = onFirst; sixth = onSecond; number = changed;
    }

    @Override
    public final Object i(Object param0, Object param1) {
    // Cases are listed out of numeric order, and default sits between case 2 and case 1. Java
    // still matches case 1 and case 0 by value, so only kind 4 reaches the default body.
    switch (kind) {
    case 3: {
        Object composer = param0;
        Object changed = param1;
        q2.a_2 state = (q2.a_2) first;
        m5.a_2 onClick = (m5.a_2) second;
        q1.h_2 firstValue = (q1.h_2) third;
        q1.h_2 secondValue = (q1.h_2) fourth;
        h1.p_2 modifier = (h1.p_2) fifth;
        boolean enabled = flag;
        q0.d0_2 colors = (q0.d0_2) sixth;
        int changedArg = number;
        t0.p_2 composer2 = (t0.p_2) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before t0.q_2.F: a stored 6 becomes 7, while 7 stays 7.
        int changedFlags = t0.q_2.F(changedArg | 1);
        q0.i0_2.c(state, onClick, firstValue, secondValue, modifier, enabled, colors, composer2, changedFlags);
        return z4.m_2.a;
    }
    case 2: {
        Object composer = param0;
        Object changed = param1;
        Me me = (Me) first;
        SocialUiState socialUiState = (SocialUiState) second;
        SocialViewModel socialViewModel = (SocialViewModel) third;
        boolean enabled = flag;
        PermissionAction permissionAction = (PermissionAction) fourth;
        m5.a_2 onContinueVerification = (m5.a_2) fifth;
        h1.p_2 modifier = (h1.p_2) sixth;
        int changedArg = number;
        t0.p_2 composer2 = (t0.p_2) composer;
        ((Integer) changed).getClass();
        // Same forcing of bit 0 as in case 3; for example, a stored 0 becomes 1.
        int changedFlags = t0.q_2.F(changedArg | 1);
        // Passes the stored values in constructor order, then composer2 and the adjusted flags.
        ProfileScreenKt.showProfileContent(me, socialUiState, socialViewModel, enabled, permissionAction, onContinueVerification, modifier, composer2, changedFlags);
        return z4.m_2.a;
    }
    default: {
        // kind 4
        Object composer = param0;
        Object changed = param1;
        b1.j_2 firstContent = (b1.j_2) first;
        b1.j_2 secondContent = (b1.j_2) second;
        b1.j_2 thirdContent = (b1.j_2) third;
        m5.p_2 content = (m5.p_2) fourth;
        boolean enabled = flag;
        m5.a_2 onFirst = (m5.a_2) fifth;
        m5.a_2 onSecond = (m5.a_2) sixth;
        int changedArg = number;
        t0.p_2 composer2 = (t0.p_2) composer;
        ((Integer) changed).getClass();
        // Same bit-0 forcing as the other forwarding kinds, for example 4 becomes 5.
        int changedFlags = t0.q_2.F(changedArg | 1);
        r2_2.c(firstContent, secondContent, thirdContent, content, enabled, onFirst, onSecond, composer2, changedFlags);
        return z4.m_2.a;
    }
    case 1: {
        Object composer = param0;
        Object changed = param1;
        Hazard hazard = (Hazard) first;
        boolean enabled = flag;
        m5.a_2 onDismiss = (m5.a_2) second;
        m5.a_2 onConfirm = (m5.a_2) fourth;
        String shortTitle = (String) fifth;
        int expiryMinutes = number;
        String displayTitle = (String) sixth;
        m5.l_2 filterCallback = (m5.l_2) third;
        // Most child modifiers in this body start from emptyModifier; only the vehicle row and the
        // chip row start from u.v1_2.a instead.
        h1.m_2 emptyModifier = h1.m_2.a;
        t0.p_2 composer2 = (t0.p_2) composer;
        // Unlike kinds 2 to 4, this body takes its flags straight from param1, because number
        // holds the expiry minutes here.
        int changedFlags = (Integer) changed;
        int defaultFlags = MapScreenKt.defaultFlags;
        h1.g_2 spacedRowAlignment = h1.c_2.m;
        // composer2.S receives bit 0 and whether the low two bits differ from 2: flags 2 give
        // false, and flags 0 or 3 give true. If S returns false, the whole card is skipped and V
        // runs instead.
        if (composer2.S(changedFlags & 1, (changedFlags & 3) != 2)) {
            u.d_2 columnArrangement = u.i_2.c;
            h1.f_2 columnAlignment = h1.c_2.p;
            // Every nested layout in this body repeats one sequence: a measure policy, a key hash
            // from composer2.T, the map from l(), a modifier through h1.a_2.c, then d0, then
            // k(nodeFactory) or n0() on composer2.S, then the four setters. Each d0 is closed by a
            // later p(true), so those pairs must stay balanced.
            u.q_2 outerColumnPolicy = u.p_2.a(columnArrangement, columnAlignment, composer2, 0);
            int outerKeyHash = Long.hashCode(composer2.T);
            b1.n_2 outerLocalMap = composer2.l();
            h1.p_2 outerModifier = h1.a_2.c(emptyModifier, composer2);
            g2.h_2.a_3.getClass();
            g2.f_2 nodeFactory = g2.g_2.b;
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            // These setter objects are read once and then reused for every later node in this
            // body.
            g2.e_2 setMeasurePolicy = g2.g_2.f;
            t0.q_2.D(outerColumnPolicy, setMeasurePolicy, composer2);
            g2.e_2 setLocalMap = g2.g_2.e;
            t0.q_2.D(outerLocalMap, setLocalMap, composer2);
            Integer outerKeyHashValue = outerKeyHash;
            g2.e_2 setKeyHash = g2.g_2.g;
            t0.q_2.t(composer2, outerKeyHashValue, setKeyHash);
            g2.d_2 applyKeyHash = g2.g_2.h;
            t0.q_2.z(composer2, applyKeyHash);
            g2.e_2 setModifier = g2.g_2.d;
            t0.q_2.D(outerModifier, setModifier, composer2);
            h1.g_2 rowAlignment = h1.c_2.n;
            u.i0_2 rowArrangement = u.i_2.a;
            // Lays out, left to right, the icon box, the text column and the confirm icon button.
            u.r1_2 headerRowPolicy = u.q1_2.a(rowArrangement, rowAlignment, composer2, 48);
            int headerKeyHash = Long.hashCode(composer2.T);
            b1.n_2 headerLocalMap = composer2.l();
            h1.p_2 headerModifier = h1.a_2.c(emptyModifier, composer2);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            t0.q_2.D(headerRowPolicy, setMeasurePolicy, composer2);
            t0.q_2.D(headerLocalMap, setLocalMap, composer2);
            a1.c_2.r(headerKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            t0.q_2.D(headerModifier, setModifier, composer2);
            // The 44 passed to u.v1_2.l sizes the icon box, and a0.e_2.a supplies its clip shape.
            h1.p_2 iconBoxBase = l1.g_2.b(u.v1_2.l(emptyModifier, 44), a0.e_2.a);
            long iconBackground;
            // The background takes 0.2 alpha of theme colour .a for the viewer's own hazards and
            // .j otherwise. Each branch calls a0 with its own number, and the shared p(false)
            // after the if pairs with it.
            if (hazard.isMine()) {
                composer2.a0(980059731);
                iconBackground = o1.s_2.b(0.2F, ((q0.t0_2) composer2.j(q0.u0_2.a)).a);
            } else {
                composer2.a0(980061619);
                iconBackground = o1.s_2.b(0.2F, ((q0.t0_2) composer2.j(q0.u0_2.a)).j);
            }
            composer2.p(false);
            h1.p_2 iconBoxModifier = p.n_2.d(iconBoxBase, iconBackground, o1.z_2.b);
            e2.p0_2 iconBoxPolicy = u.m_2.d(h1.c_2.h, false);
            int iconKeyHash = Long.hashCode(composer2.T);
            b1.n_2 iconLocalMap = composer2.l();
            h1.p_2 iconModifier = h1.a_2.c(iconBoxModifier, composer2);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            t0.q_2.D(iconBoxPolicy, setMeasurePolicy, composer2);
            t0.q_2.D(iconLocalMap, setLocalMap, composer2);
            a1.c_2.r(iconKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            t0.q_2.D(iconModifier, setModifier, composer2);
            // The icon box shows shortTitle, and the p(true) that follows closes the box.
            v5_2.b(shortTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, p3_2.r(composer2).g, composer2, 0, 0,
                    131070);
            composer2.p(true);
            // Puts a 12-wide spacer between the icon box and the text column.
            u.c_2.f(u.v1_2.p(12), composer2);
            u.t1_2 rowScope = u.t1_2.a;
            // The text column's modifier comes from rowScope.a, the same call the two chip
            // modifiers use further down.
            h1.p_2 weightedModifier = rowScope.a(emptyModifier);
            u.q_2 textColumnPolicy = u.p_2.a(columnArrangement, columnAlignment, composer2, 0);
            int textColumnKeyHash = Long.hashCode(composer2.T);
            b1.n_2 textColumnLocalMap = composer2.l();
            h1.p_2 textColumnModifier = h1.a_2.c(weightedModifier, composer2);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            t0.q_2.D(textColumnPolicy, setMeasurePolicy, composer2);
            t0.q_2.D(textColumnLocalMap, setLocalMap, composer2);
            a1.c_2.r(textColumnKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            t0.q_2.D(textColumnModifier, setModifier, composer2);
            u.r1_2 titleRowPolicy = u.q1_2.a(rowArrangement, rowAlignment, composer2, 48);
            int titleRowKeyHash = Long.hashCode(composer2.T);
            b1.n_2 titleRowLocalMap = composer2.l();
            h1.p_2 titleRowModifier = h1.a_2.c(emptyModifier, composer2);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            t0.q_2.D(titleRowPolicy, setMeasurePolicy, composer2);
            t0.q_2.D(titleRowLocalMap, setLocalMap, composer2);
            a1.c_2.r(titleRowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            t0.q_2.D(titleRowModifier, setModifier, composer2);
            // Appends the location after a middle dot unless v5.e_2.R(location) holds. For
            // example, displayTitle "Pothole" with location "Main St" gives "Pothole · Main St".
            String lineText = displayTitle + (!v5.e_2.R(hazard.getLocation()) ? " \u00b7 " + hazard.getLocation() : "");
            r2.m0_2 titleStyle = p3_2.r(composer2).h;
            v2.k_2 titleWeight = v2.k_2.i;
            v5_2.b(lineText, null, p3_2.q(composer2).q, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2,
                    1572864, 0, 131002);
            // Closes the title row.
            composer2.p(true);
            String who;
            // The attribution is chosen in priority order: the viewer's own hazard first, then a
            // reporter name that is non-null and not matched by v5.e_2.R, and otherwise the plain
            // hazard_title string.
            if (hazard.isMine()) {
                composer2.a0(-927948676);
                who = o6.l_2.A(R.string.hazard_by_me, composer2);
                composer2.p(false);
            } else {
                String byUser = hazard.getReporterName();
                if (byUser != null && !v5.e_2.R(byUser)) {
                    composer2.a0(-927945557);
                    who = o6.l_2.B(R.string.hazard_by_user, new Object[]{hazard.getReporterName()}, composer2);
                    composer2.p(false);
                } else {
                    composer2.a0(-927943076);
                    who = o6.l_2.A(R.string.hazard_title, composer2);
                    composer2.p(false);
                }
            }
            String permanentOrExpiry;
            // Permanent hazards show the permanent badge text, and all others show expiryMinutes
            // formatted into hazard_expires_min, for example 15.
            if (hazard.isPermanent()) {
                composer2.a0(-927939898);
                permanentOrExpiry = o6.l_2.A(R.string.hazard_permanent_badge, composer2);
                composer2.p(false);
            } else {
                composer2.a0(-927937552);
                permanentOrExpiry = o6.l_2.B(R.string.hazard_expires_min, new Object[]{expiryMinutes}, composer2);
                composer2.p(false);
            }
            String confirms;
            // The count appears only above one: a count of 1 adds nothing, while 3 adds " · "
            // followed by hazard_confirms_count formatted with 3.
            if (hazard.getConfirmCount() > 1) {
                composer2.a0(-927927362);
                confirms = " \u00b7 " + o6.l_2.B(R.string.hazard_confirms_count, new Object[]{hazard.getConfirmCount()}, composer2);
                composer2.p(false);
            } else {
                composer2.a0(1299097095);
                composer2.p(false);
                confirms = "";
            }
            // Joins who and permanentOrExpiry with a middle dot and then appends confirms, which
            // already carries its own leading dot when it is not empty.
            String infoLine = who + " \u00b7 " + permanentOrExpiry + confirms;
            r2.m0_2 infoStyle = p3_2.r(composer2).l;
            v5_2.b(infoLine, null, p3_2.q(composer2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer2, 0, 0,
                    131066);
            // Closes the text column; the p(true) after the icon button then closes the header
            // row.
            composer2.p(true);
            ComposableSingletons$MapScreenKt.INSTANCE.getClass();
            // onConfirm is wired to this header icon button and not to the confirm chip, which
            // uses filterCallback.
            p3_2.h(onConfirm, null, false, null, null, ComposableSingletons$MapScreenKt.getIconButtonContent(), composer2, 1572864, 62);
            composer2.p(true);
            // Builds the vehicle row only when n5.k_2.a matches the target type against "vehicle"
            // and v5.e_2.R does not hold for the vehicle name.
            if (n5.k_2.a(hazard.getTargetType(), "vehicle") && !v5.e_2.R(hazard.getVehicleName())) {
                composer2.a0(-1797216420);
                float vehicleGap = 6;
                u.c_2.f(u.v1_2.d(emptyModifier, vehicleGap), composer2);
                // vehicleGap 6 is reused for the spacer above, the corner shape, and the gap after
                // the emoji. The row pads 8 horizontally and 4 vertically over a 0.4-alpha
                // background.
                h1.p_2 vehicleRowBase = u.c_2.w(p.n_2.d(u.v1_2.a, o1.s_2.b(0.4F, p3_2.q(composer2).h), a0.e_2.a(vehicleGap)), 8, 4);
                u.r1_2 vehicleRowPolicy = u.q1_2.a(rowArrangement, rowAlignment, composer2, 48);
                int vehicleKeyHash = Long.hashCode(composer2.T);
                b1.n_2 vehicleLocalMap = composer2.l();
                h1.p_2 vehicleRowModifier = h1.a_2.c(vehicleRowBase, composer2);
                composer2.d0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.n0();
                }
                t0.q_2.D(vehicleRowPolicy, setMeasurePolicy, composer2);
                t0.q_2.D(vehicleLocalMap, setLocalMap, composer2);
                a1.c_2.r(vehicleKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                t0.q_2.D(vehicleRowModifier, setModifier, composer2);
                v5_2.b("\ud83d\ude8c", null, 0L, o6.l_2.m(12), null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer2, 24582, 0, 262126);
                u.c_2.f(u.v1_2.p(vehicleGap), composer2);
                int vehicleTargetRes = R.string.hazard_vehicle_target;
                String vehicleName = hazard.getVehicleName();
                String location = hazard.getLocation();
                // Shows "?" in place of the location when v5.e_2.R holds for it, so the format
                // string always receives two arguments.
                String vehicleText = o6.l_2.B(vehicleTargetRes, new Object[]{vehicleName, v5.e_2.R(location) ? "?" : location}, composer2);
                r2.m0_2 vehicleStyle = p3_2.r(composer2).o;
                v2.k_2 vehicleWeight = v2.k_2.h;
                v5_2.b(vehicleText, null, p3_2.q(composer2).i, 0L, null, vehicleWeight, null, 0L, null, 0L, 0, false, 0, 0, vehicleStyle, composer2,
                        1572864, 0, 131002);
                // p(true) closes the vehicle row, then p(false) pairs with the a0 call of this
                // branch.
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.a0(-1796315963);
                composer2.p(false);
            }
            // Builds the badge row when the hazard is permanent or trusted. Each badge then checks
            // its own condition, so a hazard that is both shows two badges spaced by badgeGap.
            if (!hazard.isPermanent() && !hazard.isTrusted()) {
                composer2.a0(-1794940059);
                composer2.p(false);
            } else {
                composer2.a0(-1796164373);
                float badgeGap = 6;
                u.c_2.f(u.v1_2.d(emptyModifier, badgeGap), composer2);
                u.r1_2 badgeRowPolicy = u.q1_2.a(u.i_2.g(badgeGap), spacedRowAlignment, composer2, 6);
                int badgeKeyHash = Long.hashCode(composer2.T);
                b1.n_2 badgeLocalMap = composer2.l();
                h1.p_2 badgeRowModifier = h1.a_2.c(emptyModifier, composer2);
                composer2.d0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.n0();
                }
                t0.q_2.D(badgeRowPolicy, setMeasurePolicy, composer2);
                t0.q_2.D(badgeLocalMap, setLocalMap, composer2);
                a1.c_2.r(badgeKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                t0.q_2.D(badgeRowModifier, setModifier, composer2);
                if (hazard.isPermanent()) {
                    composer2.a0(1065560644);
                    String permanentText = "\ud83d\udccc " + o6.l_2.A(R.string.hazard_permanent_badge, composer2);
                    r2.m0_2 permanentStyle = p3_2.r(composer2).o;
                    long permanentColor = o1.z_2.d(4294940672L);
                    // Pads the badge by badgeGap horizontally and 2 vertically over a rounded
                    // background of radius 4.
                    v5_2.b(permanentText, u.c_2.w(p.n_2.d(emptyModifier, o1.z_2.c(587175936), a0.e_2.a(4)), badgeGap, 2), permanentColor, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, permanentStyle, composer2, 384, 0, 131064);
                    composer2.p(false);
                } else {
                    composer2.a0(1066023567);
                    composer2.p(false);
                }
                if (hazard.isTrusted()) {
                    composer2.a0(1066110677);
                    String trustedText = "\ud83d\udee1\ufe0f " + o6.l_2.A(R.string.hazard_trusted_badge, composer2);
                    r2.m0_2 trustedStyle = p3_2.r(composer2).o;
                    long trustedColor = p3_2.q(composer2).a;
                    v5_2.b(trustedText, u.c_2.w(p.n_2.d(emptyModifier, o1.z_2.c(570484223), a0.e_2.a(4)), badgeGap, 2), trustedColor, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, trustedStyle, composer2, 0, 0, 131064);
                    composer2.p(false);
                } else {
                    composer2.a0(1066588015);
                    composer2.p(false);
                }
                // Closes the badge row, then p(false) pairs with the a0 call of this branch.
                composer2.p(true);
                composer2.p(false);
            }
            // Shows the note after an 8-high spacer, unless v5.e_2.R holds for it.
            if (!v5.e_2.R(hazard.getNote())) {
                composer2.a0(-1794888227);
                u.c_2.f(u.v1_2.d(emptyModifier, 8), composer2);
                String noteText = hazard.getNote();
                r2.m0_2 noteStyle = p3_2.r(composer2).k;
                v5_2.b(noteText, null, p3_2.q(composer2).q, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer2,
                        0, 0, 131066);
                composer2.p(false);
            } else {
                composer2.a0(-1794634523);
                composer2.p(false);
            }
            // A 10-high spacer separates the text above from the chip row.
            u.c_2.f(u.v1_2.d(emptyModifier, 10), composer2);
            u.y_2 fillWidth = u.v1_2.a;
            float chipGap = 8;
            // Spaces the two chips by chipGap 8 across the full width.
            u.r1_2 chipRowPolicy = u.q1_2.a(u.i_2.g(chipGap), spacedRowAlignment, composer2, 6);
            int chipKeyHash = Long.hashCode(composer2.T);
            b1.n_2 chipLocalMap = composer2.l();
            h1.p_2 chipRowModifier = h1.a_2.c(fillWidth, composer2);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            t0.q_2.D(chipRowPolicy, setMeasurePolicy, composer2);
            t0.q_2.D(chipLocalMap, setLocalMap, composer2);
            a1.c_2.r(chipKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            t0.q_2.D(chipRowModifier, setModifier, composer2);
            // The confirm chip shows as selected when n5.k_2.a matches the current vote against
            // "confirm".
            boolean confirmSelected = n5.k_2.a(hazard.getMyVote(), "confirm");
            float chipDefault = q0.j1_2.a;
            k4_2 confirmColors = q0.j1_2.b(0L, 0L, p3_2.q(composer2).a, p3_2.q(composer2).b, 0L, composer2, 3455);
            h1.p_2 confirmModifier = rowScope.a(emptyModifier);
            // The chip's action is cached in the slot read by P(). A new FilterResetAction is
            // built and stored with k0 only when composer2.f reports filterCallback changed or the
            // slot still holds emptySlot.
            boolean confirmCallbackChanged = composer2.f(filterCallback);
            Object confirmAction = composer2.P();
            t0.e_2 emptySlot = t0.l_2.a;
            if (confirmCallbackChanged || confirmAction == emptySlot) {
                confirmAction = new FilterResetAction(filterCallback, 8);
                composer2.k0(confirmAction);
            }
            q0.q0_2.b(confirmSelected, (m5.a_2) confirmAction,
                    b1.p_2.c(-552574197, new HazardTextLambda(hazard, 0), composer2),
                    confirmModifier, false, ComposableSingletons$MapScreenKt.getConfirmChipIcon(), null, confirmColors, null, null, composer2, 196992,
                    3792);
            // The clear chip mirrors the confirm chip but matches "clear", uses theme colours .j
            // and .k, and has its own P()/k0 slot.
            boolean clearSelected = n5.k_2.a(hazard.getMyVote(), "clear");
            k4_2 clearColors = q0.j1_2.b(0L, 0L, p3_2.q(composer2).j, p3_2.q(composer2).k, 0L, composer2, 3455);
            h1.p_2 clearModifier = rowScope.a(emptyModifier);
            boolean clearCallbackChanged = composer2.f(filterCallback);
            Object clearAction = composer2.P();
            if (clearCallbackChanged || clearAction == emptySlot) {
                // Shares filterCallback with the confirm action; only the second argument, 9 here
                // against 8 there, tells the two actions apart.
                clearAction = new FilterResetAction(filterCallback, 9);
                composer2.k0(clearAction);
            }
            q0.q0_2.b(clearSelected, (m5.a_2) clearAction,
                    b1.p_2.c(-1644511678, new HazardTextLambda(hazard, 1), composer2), clearModifier, false,
                    ComposableSingletons$MapScreenKt.getClearChipIcon(), null, clearColors, null, null, composer2, 196992, 3792);
            // Closes the chip row.
            composer2.p(true);
            // The full-width dismiss button exists only when flag is true. Its colours use
            // plainColor in three positions and the theme's .w as contentColor.
            if (enabled) {
                composer2.a0(-1793117724);
                u.c_2.f(u.v1_2.d(emptyModifier, chipGap), composer2);
                u.l1_2 buttonPadding = q0.o_2.a;
                long contentColor = p3_2.q(composer2).w;
                long plainColor = o1.s_2.g;
                p3_2.j(onDismiss, fillWidth, false, null, q0.o_2.b((q0.t0_2) composer2.j(q0.u0_2.a)).a(plainColor, contentColor, plainColor, plainColor), null,
                        null, ComposableSingletons$MapScreenKt.getTextButtonContent(), composer2, 805306416, 492);
                composer2.p(false);
            } else {
                composer2.a0(-1792532475);
                composer2.p(false);
            }
            // Closes the outer column opened first in this body.
            composer2.p(true);
        } else {
            // V runs when composer2.S declines, so none of the card is emitted on this pass.
            composer2.V();
        }
        return z4.m_2.a;
    }
    case 0: {
        Object composer = param0;
        Object changed = param1;
        m0.w0_2 manager = (m0.w0_2) first;
        h1_2 fieldState = (h1_2) second;
        boolean enabled = flag;
        m5.l_2 callback = (m5.l_2) third;
        w2.y_2 value = (w2.y_2) fourth;
        w2.s_2 mapping = (w2.s_2) fifth;
        d3.c_2 density = (d3.c_2) sixth;
        int policyValue = number;
        h1.m_2 emptyModifier = h1.m_2.a;
        t0.p_2 composer2 = (t0.p_2) composer;
        // Like case 1, this body reads its flags from param1, because number holds policyValue
        // here.
        int changedFlags = (Integer) changed;
        if (composer2.S(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The measure policy is rebuilt on every pass from the current field state, callback,
            // value, mapping, density and policyValue.
            j0_2 measurePolicy = new j0_2(fieldState, callback, value, mapping, density, policyValue);
            int compositeKeyHash = Long.hashCode(composer2.T);
            b1.n_2 localMap = composer2.l();
            h1.p_2 modifier = h1.a_2.c(emptyModifier, composer2);
            g2.h_2.a_3.getClass();
            g2.f_2 nodeFactory = g2.g_2.b;
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            t0.q_2.D(measurePolicy, g2.g_2.f, composer2);
            t0.q_2.D(localMap, g2.g_2.e, composer2);
            // Here the key hash is autoboxed in the call rather than boxed beforehand as in case
            // 1.
            t0.q_2.t(composer2, compositeKeyHash, g2.g_2.g);
            t0.q_2.z(composer2, g2.g_2.h);
            t0.q_2.D(modifier, g2.g_2.d, composer2);
            // active stays true only when the state from a() is not None, c() is non-null, H()
            // holds on the coordinates and flag is true. Any one failing, for example enabled
            // false, sets it false.
            boolean active = true;
            composer2.p(true);
            if (fieldState.a() != v0_2.None && fieldState.c() != null) {
                // c() is read a second time here, and getClass throws NullPointerException if that
                // read returns null.
                e2.u_2 coordinates = fieldState.c();
                coordinates.getClass();
                if (!coordinates.H() || !enabled) {
                    active = false;
                }
            } else {
                active = false;
            }
            // d1_2.f runs on every non-skipped pass and receives the computed active flag.
            d1_2.f(manager, active, composer2, 0);
            // d1_2.g runs only when the state is Cursor and flag is true. Both branches call a0
            // with their own number, and the shared p(false) below closes whichever one ran.
            if (fieldState.a() == v0_2.Cursor && enabled) {
                composer2.a0(-714666198);
                d1_2.g(manager, composer2, 0);
            } else {
                composer2.a0(-747377894);
            }
            composer2.p(false);
        } else {
            // When composer2.S declines, V runs instead and no node or d1_2 call happens.
            composer2.V();
        }
        return z4.m_2.a;
    }
    }
    }
}
