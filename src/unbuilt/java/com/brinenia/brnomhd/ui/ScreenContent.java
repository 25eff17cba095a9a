/*
 * Draws one of six pieces of screen content, picked by the int mode inside h: line chips (0), a
 * profile card (1), a leaderboard section (2), an avatar picker (3), an appearance section (4)
 * and, for any other value, a feedback section. The three Object fields are untyped holders whose
 * meaning changes with the mode, and each case casts them back, so a constructor call must pair
 * the mode with objects of the matching types. Every case first passes bits of the changed int to
 * composer.S, calls V instead of building anything when S returns false, and returns z4.m_2.a.
 * Chips and avatar tiles build their click actions only when a composer check reports true or P
 * returns the t0.l_2.a object; otherwise they reuse what P returns.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.LevelInfo;
import com.brinenia.brnomhd.Line;
import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.Profile;
import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

/**
 * Composable content of several screens (line chips, profile card, leaderboard,
 * avatar picker and settings sections); {@link #mode} selects which one is drawn.
 */
public final class ScreenContent implements m5.q_2 {
    /**
     * First holder: a List of line names in mode 0, a LevelInfo in 1, a SocialUiState in 2, the
     * selected avatar key in 3, an m5.l_2 callback in 4 and a t0.w0_2 in the default case.
     */
    public final Object dataHolder;
    /**
     * Fixed at construction and never checked; 0 to 4 reach their own cases, while every other
     * value, negative ones included, falls to the feedback case.
     */
    public final int mode;
    /**
     * Third holder: a TransportViewModel in modes 0, 4 and the default case, a Me in modes 1 and
     * 2, and the m5.l_2 selection callback in mode 3.
     */
    public final Object modelHolder;
    /**
     * Second holder: a TransportUiState in modes 0 and 4, a SocialUiState in 1, a t0.v0_2 in 2,
     * the user's color key String in 3 and an h2.x0_2 in the default case.
     */
    public final Object stateHolder;

    /**
     * Shortcut for the appearance section: mode is fixed at 4, the callback goes into dataHolder
     * and the state into stateHolder, which is where the casts of case 4 look for them.
     */
    public ScreenContent(TransportUiState state, m5.l_2 onChange, TransportViewModel model) {
        mode = 4;
        stateHolder = state;
        dataHolder = onChange;
        modelHolder = model;
    }

    /**
     * Takes the receiver scope, the composer and the changed flags as Objects; a wrong type for
     * any of them fails with ClassCastException at the casts, and a null changed value fails with
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object h(Object receiver, Object composerObject, Object changedObject) {
        // Fields and shared constants are read into locals once, so every case works from the same
        // values; each case uses only some of them.
        int currentMode = mode;
        h1.m_2 modifier = h1.m_2.a;
        t0.e_2 empty = t0.l_2.a;
        o1.i0_2 rectangleShape = o1.z_2.b;
        z4.m_2 unit = z4.m_2.a;
        Object modelObject = modelHolder;
        Object stateObject = stateHolder;
        Object dataObject = dataHolder;
        // Read only in the conditions of mode 4 and the default case, where the ternary yields the
        // same boolean as the plain comparison used by the other cases.
        boolean alwaysFalse = false;
        switch (currentMode) {
            case 0:
                {
                    // Clickable chips of the transport lines
                    Iterable iterable = (List) dataObject;
                    TransportUiState state = (TransportUiState) stateObject;
                    TransportViewModel model = (TransportViewModel) modelObject;
                    u.j0_2 scope = (u.j0_2) receiver;
                    t0.p_2 composer = (t0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    int zero = MapScreenKt.ZERO;
                    // Dereferences the scope so a null receiver throws NullPointerException before
                    // any node is built; the scope is not used otherwise.
                    scope.getClass();
                    // Bit 0 goes to S as its first argument, and the second is false only when bit
                    // 4 is set and bit 0 clear: changed = 16 gives (16 & 0x11) = 16, so false,
                    // while 17 gives 17 and 0 gives 0, both true. When S returns false the chip
                    // loop is skipped and V runs.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // One chip per name, in list order; an empty list builds nothing, and a
                        // duplicate name builds a second chip that reads the same map entry.
                        for (String name : (Iterable<String>) iterable) {
                            // A name missing from getLineByName yields null, and then both color
                            // and type reach MapScreenKt.lineColor as null, so an unknown name
                            // still gets a chip in whatever color lineColor returns for nulls.
                            Line line = (Line) state.getLineByName().get(name);
                            // The chip's chain starts from h1.m_2.a, goes through l1.g_2.b with
                            // a0.e_2.a(7), then p.n_2.d with the line color converted by o1.z_2.c;
                            // the action and the u.c_2.w values are added around this chain
                            // further down.
                            h1.p_2 background = p.n_2.d(l1.g_2.b(modifier, a0.e_2.a(7)),
                                    o1.z_2.c(MapScreenKt.lineColor(line != null ? line.getColor() : null,
                                    line != null ? line.getType() : null)), rectangleShape);
                            // The single | makes both h(model) and f(name) run on every pass,
                            // whatever the first one returns; with || the second call would be
                            // skipped whenever the first reported true.
                            boolean invalid = composer.h(model) | composer.f(name);
                            Object onClick = composer.P();
                            // A new action is made only when a check reports true or P hands back
                            // the same object as t0.l_2.a; otherwise the object from P is reused
                            // for this chip.
                            if (invalid || onClick == empty) {
                                // Captures the model and this chip's own name, so every chip's
                                // action refers to its line; it goes to k0 before it is used.
                                onClick = new TransportStringAction(model, name, 1);
                                composer.k0(onClick);
                            }
                            // p.n_2.g receives 15, the colored chain, the action cast to m5.a_2
                            // and false; u.c_2.w then takes that result with 8 and 2.
                            h1.p_2 padded = u.c_2.w(p.n_2.g(15, background, null, (m5.a_2) onClick, false), 8, 2);
                            e2.p0_2 boxPolicy = u.m_2.d(h1.c_2.d, false);
                            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>>
                            // 32)); for T = 0x100000002 the halves 1 and 2 give 3. The key is
                            // taken before d0 and written to the node by the t call below.
                            int compositeKey = Long.hashCode(composer.T);
                            b1.n_2 locals = composer.l();
                            h1.p_2 materialized = h1.a_2.c(padded, composer);
                            g2.h_2.a_3.getClass();
                            g2.f_2 constructor = g2.g_2.b;
                            // Every node in this file follows the same order: d0, then k with the
                            // g2.g_2.b constructor when the field S is true or n0 when it is
                            // false, then the calls that set policy, locals, key and modifier, and
                            // later a matching p(true).
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            // The g2.g_2 fields f, e, g, h and d are applied in this fixed order
                            // here and in every other node; the chip's policy comes from u.m_2.d
                            // with h1.c_2.d, where the avatar boxes use h1.c_2.h.
                            t0.q_2.D(boxPolicy, g2.g_2.f, composer);
                            t0.q_2.D(locals, g2.g_2.e, composer);
                            t0.q_2.t(composer, compositeKey, g2.g_2.g);
                            t0.q_2.z(composer, g2.g_2.h);
                            t0.q_2.D(materialized, g2.g_2.d, composer);
                            // Draws the line name with color o1.s_2.c, weight v2.k_2.i and the n
                            // style of the z5_2 read through composer.j(a6_2.a); the trailing ints
                            // are passed as given.
                            v5_2.b(name, null, o1.s_2.c, 0L, null, v2.k_2.i, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((z5_2) composer.j(a6_2.a)).n, composer, 1573248, 0, 131002);
                            // Pairs with this chip's d0; each pass makes exactly one d0 and one
                            // p(true), so the calls stay balanced however many names the list
                            // holds.
                            composer.p(true);
                        }
                    } else {
                        // Reached only when S returns false; no chip is built on this call.
                        composer.V();
                    }
                    // Every case ends by returning z4.m_2.a, whether the nodes were built or V
                    // ran.
                    return unit;
                }
            case 1:
                {
                    // Profile card: avatar, name, level, points and statistics
                    LevelInfo info = (LevelInfo) dataObject;
                    SocialUiState state = (SocialUiState) stateObject;
                    // Me supplies the color key, avatar, name, admin flag and points; LevelInfo
                    // supplies the level figures; SocialUiState only supplies the optional Profile
                    // for the stats row.
                    Me me = (Me) modelObject;
                    u.r_2 scope = (u.r_2) receiver;
                    t0.p_2 composer = (t0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    // Same bit test as mode 0; the whole card, from the padded column down to the
                    // stats row, is built only when S returns true.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // 16 serves twice: as the column's padding here and as the size argument
                        // of the best-level badge.
                        float padding = 16;
                        h1.m_2 emptyModifier = h1.m_2.a;
                        h1.p_2 paddedModifier = u.c_2.v(emptyModifier, padding);
                        u.d_2 verticalArrangement = u.i_2.c;
                        h1.f_2 horizontalAlignment = h1.c_2.p;
                        // The card nests nodes: this outer column holds a row (avatar box, spacer,
                        // weighted info column with name and level rows, points column) followed
                        // by the year-points text and the optional progress, inactive, best-level
                        // and stats parts. The p(true) calls match these d0 calls in reverse
                        // order, and the last one of the card matches the outer column.
                        u.q_2 columnPolicy = u.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        b1.n_2 columnLocals = composer.l();
                        h1.p_2 columnModifier = h1.a_2.c(paddedModifier, composer);
                        g2.h_2.a_3.getClass();
                        g2.f_2 constructor = g2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        // The five g2.g_2 setters are kept in locals here and reused by every
                        // later node of the card, in the same order as for the column.
                        g2.e_2 setPolicy = g2.g_2.f;
                        t0.q_2.D(columnPolicy, setPolicy, composer);
                        g2.e_2 setLocals = g2.g_2.e;
                        t0.q_2.D(columnLocals, setLocals, composer);
                        Integer boxedKey = columnKey;
                        g2.e_2 setKey = g2.g_2.g;
                        t0.q_2.t(composer, boxedKey, setKey);
                        g2.d_2 applyKey = g2.g_2.h;
                        t0.q_2.z(composer, applyKey);
                        g2.e_2 setModifier = g2.g_2.d;
                        t0.q_2.D(columnModifier, setModifier, composer);
                        h1.g_2 verticalAlignment = h1.c_2.n;
                        u.i0_2 rowArrangement = u.i_2.a;
                        u.r1_2 rowPolicy = u.q1_2.a(rowArrangement, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        b1.n_2 rowLocals = composer.l();
                        h1.p_2 rowModifier = h1.a_2.c(emptyModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(rowPolicy, setPolicy, composer);
                        t0.q_2.D(rowLocals, setLocals, composer);
                        // Inner nodes write their key through a1.c_2.r with the key, composer,
                        // setKey and applyKey, in place of the separate t and z calls used for the
                        // outer column.
                        a1.c_2.r(rowKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(rowModifier, setModifier, composer);
                        // The avatar sits in a 60 box; its background and its border both derive
                        // from colorFor(me.getColorKey()), the background through o1.s_2.b with
                        // 0.3F and the border with the plain value and 3 as first argument, so a
                        // new color key changes both.
                        h1.p_2 avatarSize = u.v1_2.l(emptyModifier, 60);
                        a0.d_2 avatarShape = a0.e_2.a;
                        h1.p_2 avatarBackground = p.n_2.d(l1.g_2.b(avatarSize, avatarShape),
                                o1.s_2.b(0.3F, o1.z_2.c(MarkerIconsKt.colorFor(me.getColorKey()))), rectangleShape);
                        // Computed a second time from the same key rather than taken from the
                        // background expression, so the two values agree.
                        long avatarColor = o1.z_2.c(MarkerIconsKt.colorFor(me.getColorKey()));
                        o1.o0 avatarBorder = new o1.o0(avatarColor);
                        h1.p_2 avatarModifier = avatarBackground.d(new p.u_2(3, avatarBorder, avatarShape));
                        e2.p0_2 boxPolicy = u.m_2.d(h1.c_2.h, false);
                        int boxKey = Long.hashCode(composer.T);
                        b1.n_2 boxLocals = composer.l();
                        h1.p_2 boxModifier = h1.a_2.c(avatarModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(boxPolicy, setPolicy, composer);
                        t0.q_2.D(boxLocals, setLocals, composer);
                        a1.c_2.r(boxKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(boxModifier, setModifier, composer);
                        SocialViewModel.Companion companion = SocialViewModel.Companion;
                        String avatarId = me.getAvatarKey();
                        companion.getClass();
                        // The avatar is drawn as text: the string
                        // SocialViewModel.Companion.getAvatar returns for the key, in the f style
                        // of q0.p3_2.r(composer).
                        v5_2.b(SocialViewModel.Companion.getAvatar(avatarId), null, 0L, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, q0.p3_2.r(composer).f, composer, 0, 0, 131070);
                        composer.p(true);
                        // Gap of 14 between the avatar box and the info column.
                        u.c_2.f(u.v1_2.p(14), composer);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The info column's modifier is built from this u.a1_2 with 1.0F and true
                        // rather than from emptyModifier, unlike the other nodes of the row.
                        u.a1_2 weight = new u.a1_2(1.0F, true);
                        u.q_2 infoPolicy = u.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int infoKey = Long.hashCode(composer.T);
                        b1.n_2 infoLocals = composer.l();
                        h1.p_2 infoModifier = h1.a_2.c(weight, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(infoPolicy, setPolicy, composer);
                        t0.q_2.D(infoLocals, setLocals, composer);
                        a1.c_2.r(infoKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(infoModifier, setModifier, composer);
                        u.r1_2 nameRowPolicy = u.q1_2.a(rowArrangement, verticalAlignment, composer, 48);
                        int nameRowKey = Long.hashCode(composer.T);
                        b1.n_2 nameRowLocals = composer.l();
                        h1.p_2 nameRowModifier = h1.a_2.c(emptyModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(nameRowPolicy, setPolicy, composer);
                        t0.q_2.D(nameRowLocals, setLocals, composer);
                        a1.c_2.r(nameRowKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(nameRowModifier, setModifier, composer);
                        String displayName = me.getDisplayName();
                        r2.m0_2 nameStyle = q0.p3_2.r(composer).g;
                        v2.k_2 bold = v2.k_2.i;
                        v5_2.b(displayName, null, q0.p3_2.q(composer).q, 0L, null, bold, null, 0L, null, 0L, 0, false, 0,
                                0, nameStyle, composer, 1572864, 0, 131002);
                        // The badge exists only for admins; both branches open a group with a0
                        // under distinct numbers and share the single p(false) after them, so the
                        // number of calls matches either way.
                        if (me.isAdmin()) {
                            composer.a0(1942439842);
                            MapScreenKt.showAdminBadge(0, composer);
                        } else {
                            composer.a0(86104492);
                        }
                        composer.p(false);
                        // Matches the name row's d0.
                        composer.p(true);
                        u.r1_2 levelRowPolicy = u.q1_2.a(rowArrangement, verticalAlignment, composer, 48);
                        int levelRowKey = Long.hashCode(composer.T);
                        b1.n_2 levelRowLocals = composer.l();
                        h1.p_2 levelRowModifier = h1.a_2.c(emptyModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(levelRowPolicy, setPolicy, composer);
                        t0.q_2.D(levelRowLocals, setLocals, composer);
                        a1.c_2.r(levelRowKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(levelRowModifier, setModifier, composer);
                        // Badge for the current level with the active flag and 22 as size
                        // argument; inactive users still get a badge, with false passed.
                        LevelBadgeKt.showBadge(info.getLevel(), info.isActive(), 22, null, composer, 384);
                        float smallSpacing = 6;
                        u.c_2.f(u.v1_2.p(smallSpacing), composer);
                        // Level name colored by readableColor from the level's color and
                        // q0.p3_2.q(composer).p, so the result depends on both the level and that
                        // theme value.
                        v5_2.b(LevelBadgeKt.levelName(info.getLevel(), composer), null,
                                ReadableColorKt.readableColor(o1.z_2.d(LevelBadgeKt.levelColor(info.getLevel())),
                                q0.p3_2.q(composer).p), 0L, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1572864, 0, 262074);
                        // This p(true) matches the level row and the next one the info column.
                        composer.p(true);
                        composer.p(true);
                        // The points column uses h1.c_2.r and 48 where the outer column used
                        // h1.c_2.p and 0.
                        u.q_2 pointsPolicy = u.p_2.a(verticalArrangement, h1.c_2.r, composer, 48);
                        int pointsKey = Long.hashCode(composer.T);
                        b1.n_2 pointsLocals = composer.l();
                        h1.p_2 pointsModifier = h1.a_2.c(emptyModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(pointsPolicy, setPolicy, composer);
                        t0.q_2.D(pointsLocals, setLocals, composer);
                        a1.c_2.r(pointsKey, composer, setKey, composer, applyKey);
                        t0.q_2.D(pointsModifier, setModifier, composer);
                        // getPoints is shown in its String.valueOf form in the e style, with the
                        // profile_points label beneath.
                        String points = String.valueOf(me.getPoints());
                        r2.m0_2 pointsStyle = q0.p3_2.r(composer).e;
                        v5_2.b(points, null, q0.p3_2.q(composer).a, 0L, null, bold, null, 0L, null, 0L, 0, false, 0, 0,
                                pointsStyle, composer, 1572864, 0, 131002);
                        String pointsLabel = o6.l_2.A(R.string.profile_points, composer);
                        r2.m0_2 labelStyle = q0.p3_2.r(composer).o;
                        v5_2.b(pointsLabel, null, q0.p3_2.q(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, labelStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        composer.p(true);
                        float sectionSpacing = 10;
                        u.c_2.f(u.v1_2.d(emptyModifier, sectionSpacing), composer);
                        // level_points_12m is formatted with info.getPoints(), the LevelInfo
                        // figure, not the Me points shown in the row above.
                        String yearPoints = o6.l_2.B(R.string.level_points_12m, new Object[]{info.getPoints()}, composer);
                        r2.m0_2 bodyStyle = q0.p3_2.r(composer).l;
                        v5_2.b(yearPoints, null, q0.p3_2.q(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composer, 0, 0, 131066);
                        // A null next-level threshold means no progress bar and no next-level
                        // text; only an empty a0 and p(false) group is emitted.
                        Number nextLevelPoints = info.getNextLevelPoints();
                        if (nextLevelPoints == null) {
                            composer.a0(-431243611);
                            composer.p(false);
                        } else {
                            composer.a0(-431243610);
                            // intValue drops any fraction the Number carries.
                            int nextPoints = nextLevelPoints.intValue();
                            // The bar takes the color of the level above the current one,
                            // getLevel() + 1.
                            long nextColor = o1.z_2.d(LevelBadgeKt.levelColor(info.getLevel() + 1));
                            u.y_2 fillWidth = u.v1_2.a;
                            float smallGap = 4;
                            h1.p_2 progressModifier = u.c_2.z(fillWidth, 0.0F, smallGap, 0.0F, 0.0F, 13);
                            // Both f(info) and d(nextPoints) run because of the single |; a true
                            // result from either, or P returning the t0.l_2.a object, builds a new
                            // supplier, so a new threshold or LevelInfo gets its own.
                            boolean invalid = composer.f(info) | composer.d(nextPoints);
                            Object progress = composer.P();
                            if (invalid || progress == empty) {
                                progress = new LevelProgressSupplier(nextPoints, 0, info);
                                composer.k0(progress);
                            }
                            // q0.k3_2.b receives the supplier, the full-width modifier with
                            // smallGap 4 and the next level's color.
                            q0.k3_2.b((m5.a_2) progress, progressModifier, nextColor, 0L, 0, 0.0F, null, composer, 48,
                                    120);
                            // Remaining points are nextPoints minus info.getPoints(): a threshold
                            // of 500 and 320 points give 180, shown with the name of level
                            // getLevel() + 1. The difference is used as computed, so points at or
                            // above the threshold yield 0 or a negative number.
                            String nextLevelText = o6.l_2.B(R.string.profile_next_level_named,
                                    new Object[]{nextPoints - info.getPoints(),
                                    LevelBadgeKt.levelName(info.getLevel() + 1, composer)}, composer);
                            r2.m0_2 nextStyle = q0.p3_2.r(composer).l;
                            long nextTextColor = q0.p3_2.q(composer).s;
                            v5_2.b(nextLevelText, u.c_2.z(emptyModifier, 0.0F, smallGap, 0.0F, 0.0F, 13), nextTextColor,
                                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, nextStyle, composer, 48, 0,
                                    131064);
                            composer.p(false);
                        }
                        // The inactive notice appears only when isActive is false, in the j color
                        // of q0.p3_2.q(composer).
                        if (!info.isActive()) {
                            composer.a0(-430631608);
                            String inactiveText = o6.l_2.A(R.string.level_inactive, composer);
                            r2.m0_2 inactiveStyle = q0.p3_2.r(composer).l;
                            long inactiveColor = q0.p3_2.q(composer).j;
                            v5_2.b(inactiveText, u.c_2.z(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13), inactiveColor, 0L,
                                    null, null, null, 0L, null, 0L, 0, false, 0, 0, inactiveStyle, composer, 48, 0,
                                    131064);
                            composer.p(false);
                        } else {
                            composer.a0(-430431286);
                            composer.p(false);
                        }
                        // The best-level row appears only when getBestLevel is strictly above
                        // getLevel; equal levels, say 3 and 3, show nothing.
                        if (info.getBestLevel() > info.getLevel()) {
                            composer.a0(-430370681);
                            Number bestLevelDate = info.getBestLevelDate();
                            String bestDate;
                            // A null getBestLevelDate leaves bestDate null, which selects the
                            // name-only text below.
                            if (bestLevelDate != null) {
                                long millis = bestLevelDate.longValue();
                                // Style 2 is DateFormat.MEDIUM in the default locale; new Date
                                // reads the number as milliseconds since the epoch.
                                bestDate = DateFormat.getDateInstance(2).format(new Date(millis));
                            } else {
                                bestDate = null;
                            }
                            h1.p_2 bestModifier = u.c_2.z(emptyModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                            u.r1_2 bestRowPolicy = u.q1_2.a(rowArrangement, verticalAlignment, composer, 48);
                            int bestRowKey = Long.hashCode(composer.T);
                            b1.n_2 bestRowLocals = composer.l();
                            h1.p_2 bestRowModifier = h1.a_2.c(bestModifier, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            t0.q_2.D(bestRowPolicy, setPolicy, composer);
                            t0.q_2.D(bestRowLocals, setLocals, composer);
                            a1.c_2.r(bestRowKey, composer, setKey, composer, applyKey);
                            t0.q_2.D(bestRowModifier, setModifier, composer);
                            // Always passes true as the active flag and 16 as size, where the
                            // current-level badge used 22.
                            LevelBadgeKt.showBadge(info.getBestLevel(), true, padding, null, composer, 432);
                            u.c_2.f(u.v1_2.p(smallSpacing), composer);
                            String bestText;
                            // With a date, level_best gets the level name and the formatted date;
                            // without one only the level name is shown. Both branches open a group
                            // with a0 and share the p(false) after them.
                            if (bestDate != null) {
                                composer.a0(2066162605);
                                bestText = o6.l_2.B(R.string.level_best,
                                        new Object[]{LevelBadgeKt.levelName(info.getBestLevel(), composer), bestDate},
                                        composer);
                            } else {
                                composer.a0(2066164770);
                                bestText = LevelBadgeKt.levelName(info.getBestLevel(), composer);
                            }
                            composer.p(false);
                            r2.m0_2 bestStyle = q0.p3_2.r(composer).l;
                            v5_2.b(bestText, null, q0.p3_2.q(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                                    0, 0, bestStyle, composer, 0, 0, 131066);
                            // Matches the best row's d0; the p(false) after it ends the group
                            // opened for this whole part.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-429752758);
                            composer.p(false);
                        }
                        // A null profile skips the whole stats row; nothing above depends on it.
                        Profile profile = state.getProfile();
                        if (profile == null) {
                            composer.a0(-429704988);
                            composer.p(false);
                        } else {
                            composer.a0(-429704987);
                            u.c_2.f(u.v1_2.d(emptyModifier, sectionSpacing), composer);
                            u.y_2 fillWidth = u.v1_2.a;
                            // The stats row fills the width and uses the u.i_2.e arrangement with
                            // h1.c_2.m.
                            u.r1_2 statsRowPolicy = u.q1_2.a(u.i_2.e, h1.c_2.m, composer, 6);
                            int statsRowKey = Long.hashCode(composer.T);
                            b1.n_2 statsRowLocals = composer.l();
                            h1.p_2 statsRowModifier = h1.a_2.c(fillWidth, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            t0.q_2.D(statsRowPolicy, setPolicy, composer);
                            t0.q_2.D(statsRowLocals, setLocals, composer);
                            a1.c_2.r(statsRowKey, composer, setKey, composer, applyKey);
                            t0.q_2.D(statsRowModifier, setModifier, composer);
                            // Rank is left out for admins, so their row shows three values instead
                            // of four; each branch calls a0 with its own number and one p(false)
                            // follows either way.
                            if (!me.isAdmin()) {
                                composer.a0(698232528);
                                ProfileScreenKt.showLabeledValue(a1.c_2.h(profile.getRank(), "#"),
                                        o6.l_2.A(R.string.profile_rank, composer), composer, 0);
                            } else {
                                composer.a0(170426667);
                            }
                            composer.p(false);
                            ProfileScreenKt.showLabeledValue(String.valueOf(profile.getRides()),
                                    o6.l_2.A(R.string.profile_rides, composer), composer, 0);
                            // One decimal in the default locale: 12.34 km gives "12.3", and some
                            // locales print a comma instead of a point. Arrays.copyOf with length
                            // 1 yields an array holding the same single Double.
                            ProfileScreenKt.showLabeledValue(String.format("%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(profile.getDistanceKm())}, 1)),
                                    o6.l_2.A(R.string.profile_km, composer), composer, 0);
                            // Week points go through a1.c_2.h with "+", as the rank did with "#".
                            ProfileScreenKt.showLabeledValue(a1.c_2.h(profile.getWeekPoints(), "+"),
                                    o6.l_2.A(R.string.profile_week, composer), composer, 0);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Matches the outer column's d0, after everything else in the card.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Leaderboard section
                    SocialUiState state = (SocialUiState) dataObject;
                    // The t0.v0_2 from stateHolder is handed on unchanged to the section content
                    // together with the state and Me.
                    t0.v0_2 mutableState = (t0.v0_2) stateObject;
                    Me me = (Me) modelObject;
                    w.b_2 scope = (w.b_2) receiver;
                    t0.p_2 composer = (t0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Header with the leaderboard_title string; the content is a b0.u_2 built
                        // from state, mutableState, me and 5, passed through b1.p_2.c with a fixed
                        // int and 48.
                        ProfileScreenKt.showSectionHeader(o6.l_2.A(R.string.leaderboard_title, composer),
                                b1.p_2.c(1877280233, new b0.u_2(state, mutableState, me, 5), composer), composer, 48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    // Avatar picker; the selected avatar is highlighted with the user's color
                    String selectedAvatar = (String) dataObject;
                    String colorKey = (String) stateObject;
                    m5.l_2 onSelect = (m5.l_2) modelObject;
                    u.j0_2 scope = (u.j0_2) receiver;
                    t0.p_2 composer = (t0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        SocialViewModel.Companion.getClass();
                        // One tile per entry of SocialViewModel.getAvatars(), in the map's
                        // iteration order; the key goes into the tile's action and the value is
                        // the text drawn in the tile.
                        for (Map.Entry entry : (Set<Map.Entry>) SocialViewModel.getAvatars().entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            // n5.k_2.a gets the entry key and selectedAvatar; its result picks the
                            // background, border width and border color below.
                            boolean selected = n5.k_2.a(key, selectedAvatar);
                            h1.p_2 sized = u.v1_2.l(modifier, 42);
                            a0.d_2 shape = a0.e_2.a;
                            h1.p_2 clipped = l1.g_2.b(sized, shape);
                            long backgroundColor;
                            // Selected tiles use colorFor(colorKey) through o1.s_2.b with 0.35F;
                            // the others read field r of the q0.t0_2 from composer.j(q0.u0_2.a), a
                            // read made inside that branch's group before its p(false), whereas
                            // the selected branch calls p(false) first.
                            if (selected) {
                                composer.a0(15100301);
                                composer.p(false);
                                backgroundColor = o1.s_2.b(0.35F, o1.z_2.c(MarkerIconsKt.colorFor(colorKey)));
                            } else {
                                composer.a0(15101928);
                                backgroundColor = ((q0.t0_2) composer.j(q0.u0_2.a)).r;
                                composer.p(false);
                            }
                            h1.p_2 background = p.n_2.d(clipped, backgroundColor, rectangleShape);
                            // 2 and the user's color when selected, 0 and o1.s_2.f otherwise, so
                            // unselected tiles pass a zero border width.
                            float borderWidth = selected ? (float) 2 : 0;
                            long borderColor = selected ? o1.z_2.c(MarkerIconsKt.colorFor(colorKey)) : o1.s_2.f;
                            o1.o0 borderBrush = new o1.o0(borderColor);
                            h1.p_2 bordered = background.d(new p.u_2(borderWidth, borderBrush, shape));
                            // Rebuilt when f(onSelect) or f(key) reports true, both running
                            // because of the single |, or when P returns the t0.l_2.a object;
                            // KeyClickLambda receives 3, the key and onSelect, so every tile's
                            // action carries its own key.
                            boolean invalid = composer.f(onSelect) | composer.f(key);
                            Object onClick = composer.P();
                            if (invalid || onClick == empty) {
                                onClick = new KeyClickLambda(3, key, onSelect);
                                composer.k0(onClick);
                            }
                            h1.p_2 clickable = p.n_2.g(15, bordered, null, (m5.a_2) onClick, false);
                            // The tile's policy uses h1.c_2.h, the same value as the avatar box of
                            // the profile card.
                            e2.p0_2 boxPolicy = u.m_2.d(h1.c_2.h, false);
                            int compositeKey = Long.hashCode(composer.T);
                            b1.n_2 locals = composer.l();
                            h1.p_2 materialized = h1.a_2.c(clickable, composer);
                            g2.h_2.a_3.getClass();
                            g2.f_2 constructor = g2.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.n0();
                            }
                            t0.q_2.D(boxPolicy, g2.g_2.f, composer);
                            t0.q_2.D(locals, g2.g_2.e, composer);
                            t0.q_2.t(composer, compositeKey, g2.g_2.g);
                            t0.q_2.z(composer, g2.g_2.h);
                            t0.q_2.D(materialized, g2.g_2.d, composer);
                            // Draws the avatar value in the h style of the z5_2 from
                            // composer.j(a6_2.a); the p(true) after it matches this tile's d0.
                            v5_2.b(value, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((z5_2) composer.j(a6_2.a)).h, composer, 0, 0, 131070);
                            composer.p(true);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    // Appearance settings section
                    TransportUiState state = (TransportUiState) stateObject;
                    // The callback placed in dataHolder by the mode-4 constructor; state and model
                    // come from the other two holders.
                    m5.l_2 onChange = (m5.l_2) dataObject;
                    TransportViewModel model = (TransportViewModel) modelObject;
                    w.b_2 scope = (w.b_2) receiver;
                    t0.p_2 composer = (t0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    // The ternary gives true when (changed & 0x11) != 16 and alwaysFalse
                    // otherwise, the same result as the bare comparison in modes 0 to 3.
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // section_appearance header whose content is a b0.u_2 built from state,
                        // onChange, model and 8.
                        SettingsScreenKt.SectionHeader(o6.l_2.A(R.string.section_appearance, composer),
                                b1.p_2.c(-1346306626, new b0.u_2(state, onChange, model, 8), composer), composer, 48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Feedback settings section
                    t0.w0_2 inputState = (t0.w0_2) dataObject;
                    h2.x0_2 controller = (h2.x0_2) stateObject;
                    TransportViewModel model = (TransportViewModel) modelObject;
                    w.b_2 scope = (w.b_2) receiver;
                    t0.p_2 composer = (t0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // section_feedback header whose content is a b0.u_2 of inputState,
                        // controller, model and 7.
                        SettingsScreenKt.SectionHeader(o6.l_2.A(R.string.section_feedback, composer),
                                b1.p_2.c(694081125, new b0.u_2(inputState, controller, model, 7), composer), composer,
                                48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor in data, state, model, mode order; nothing here checks the objects, so
     * they must match the casts of the chosen case or h fails when it runs.
     */
    public ScreenContent(Object data, Object state, Object model, int mode) {
        this.mode = mode;
        dataHolder = data;
        stateHolder = state;
        modelHolder = model;
    }
}
