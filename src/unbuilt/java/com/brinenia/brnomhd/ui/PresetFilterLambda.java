/*
 * Draws the filter and language option groups of a settings sheet as scoped three-argument
 * callbacks. Variant 0 builds a padded column with a title, a row of preset toggles and a hint. It
 * supplies that row by creating this same class with variant 1, sharing the state and change
 * handler. Variant 1 shows four category presets, each selected when the enabled categories match
 * a fixed category set. Any other variant lists one switch per supported locale. Each tap action
 * is remembered in the composer and rebuilt only when onChange or the code it captures is reported
 * as changed.
 */
package com.brinenia.brnomhd.ui;

import android.content.res.Resources;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.AppLocale;
import com.brinenia.brnomhd.data.Categories;
import com.brinenia.brnomhd.data.TransportUiState;

import java.util.Iterator;
import java.util.Set;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class PresetFilterLambda implements m5.q_2 {
    /**
     * 0 draws the outer column, 1 draws the preset row, and any other value draws the language
     * list; variant 0 relies on variant 1 for its nested row.
     */
    public final int variant;
    public final TransportUiState state;
    public final m5.l_2 onChange;

    public PresetFilterLambda(TransportUiState state, m5.l_2 onChange, int variant) {
        this.variant = variant;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        t0.e_2 empty = t0.l_2.a;
        z4.m_2 unit = z4.m_2.a;
        m5.l_2 onChange = this.onChange;
        TransportUiState state = this.state;
        switch (variant) {
            case 0:
                {
                    u.r_2 columnScope = (u.r_2) scope;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int zero = MapScreenKt.ZERO;
                    columnScope.getClass();
                    // The body runs only when composer.S returns true for the flags; when (changed
                    // & 0x11) equals 16 the second argument is false, and the else branch calls
                    // composer.V() instead.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        h1.m_2 baseModifier = h1.m_2.a;
                        h1.p_2 paddedModifier = u.c_2.v(baseModifier, 14);
                        u.q_2 measurePolicy = u.p_2.a(u.i_2.c, h1.c_2.p, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        b1.n_2 localMap = composer.l();
                        h1.p_2 materializedModifier = h1.a_2.c(paddedModifier, composer);
                        g2.h_2.a_3.getClass();
                        g2.f_2 nodeFactory = g2.g_2.b;
                        // Begins the column node: composer.k creates it from nodeFactory when the
                        // composer's S field is true, and composer.n0 is used otherwise. The
                        // following t0.q_2 calls apply the measure policy, local map, key hash and
                        // modifier before the children are emitted.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        t0.q_2.D(measurePolicy, g2.g_2.f, composer);
                        t0.q_2.D(localMap, g2.g_2.e, composer);
                        t0.q_2.t(composer, compositeKeyHash, g2.g_2.g);
                        t0.q_2.z(composer, g2.g_2.h);
                        t0.q_2.D(materializedModifier, g2.g_2.d, composer);
                        String title = o6.l_2.A(R.string.filter_presets, composer);
                        t0.r2_2 typographyLocal = a6_2.a;
                        r2.m0_2 titleStyle = ((z5_2) composer.j(typographyLocal)).n;
                        t0.r2_2 colorsLocal = q0.u0_2.a;
                        v5_2.b(title, null, ((q0.t0_2) composer.j(colorsLocal)).a, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        u.c_2.f(u.v1_2.d(baseModifier, 6), composer);
                        // The preset row content is built from a new instance with variant 1,
                        // reusing this instance's state and onChange, so changes to the row layout
                        // belong in case 1.
                        u.c_2.a(null, u.i_2.g(8), null, null, 0, 0,
                                b1.p_2.c(-31592801, new PresetFilterLambda(state, onChange, 1), composer), composer,
                                1572912, 61);
                        u.c_2.f(u.v1_2.d(baseModifier, 10), composer);
                        String hint = o6.l_2.A(R.string.filter_hint, composer);
                        r2.m0_2 hintStyle = ((z5_2) composer.j(typographyLocal)).l;
                        v5_2.b(hint, null, ((q0.t0_2) composer.j(colorsLocal)).s, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        // Closes the node opened by composer.d0 above, so the title, row and hint
                        // spacers end up as its children.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    u.j0_2 rowScope = (u.j0_2) scope;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int zero = MapScreenKt.ZERO;
                    rowScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String mhdLabel = o6.l_2.A(R.string.preset_mhd, composer);
                        Set enabledCategories = state.getEnabledCategories();
                        Categories.INSTANCE.getClass();
                        // A preset counts as selected only when n5.k_2.a reports the enabled set
                        // matches the MHD category set; the other presets repeat the check with
                        // their own sets.
                        boolean mhdSelected = n5.k_2.a(enabledCategories, Categories.getMhd());
                        boolean mhdInvalid = composer.f(onChange);
                        Object mhdAction = composer.P();
                        // composer.P() returns the remembered action. A new FilterResetAction is
                        // built and stored with k0 only when onChange changed or nothing was
                        // stored yet, so each toggle keeps its own remembered slot in call order.
                        if (mhdInvalid || mhdAction == empty) {
                            // The integer passed to FilterResetAction (3, 5, 6 and 7 for the four
                            // presets) is what distinguishes the presets, so reusing a value would
                            // make two toggles send the same change.
                            mhdAction = new FilterResetAction(onChange, 3);
                            composer.k0(mhdAction);
                        }
                        MapScreenKt.showToggle(mhdLabel, mhdSelected, (m5.a_2) mhdAction, composer, 0);
                        String regionalLabel = o6.l_2.A(R.string.preset_regional, composer);
                        boolean regionalSelected = n5.k_2.a(state.getEnabledCategories(), Categories.getRegional());
                        boolean regionalInvalid = composer.f(onChange);
                        Object regionalAction = composer.P();
                        if (regionalInvalid || regionalAction == empty) {
                            regionalAction = new FilterResetAction(onChange, 5);
                            composer.k0(regionalAction);
                        }
                        MapScreenKt.showToggle(regionalLabel, regionalSelected, (m5.a_2) regionalAction, composer, 0);
                        String railLabel = o6.l_2.A(R.string.preset_rail, composer);
                        boolean railSelected = n5.k_2.a(state.getEnabledCategories(), Categories.getRail());
                        boolean railInvalid = composer.f(onChange);
                        Object railAction = composer.P();
                        if (railInvalid || railAction == empty) {
                            railAction = new FilterResetAction(onChange, 6);
                            composer.k0(railAction);
                        }
                        MapScreenKt.showToggle(railLabel, railSelected, (m5.a_2) railAction, composer, 0);
                        String allLabel = o6.l_2.A(R.string.preset_all, composer);
                        // The All preset compares against the result of a5.m_2.g0 on
                        // Categories.getAll() rather than the raw value used by the other presets.
                        boolean allSelected = n5.k_2.a(state.getEnabledCategories(), a5.m_2.g0(Categories.getAll()));
                        boolean allInvalid = composer.f(onChange);
                        Object allAction = composer.P();
                        if (allInvalid || allAction == empty) {
                            allAction = new FilterResetAction(onChange, 7);
                            composer.k0(allAction);
                        }
                        MapScreenKt.showToggle(allLabel, allSelected, (m5.a_2) allAction, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    u.j0_2 rowScope = (u.j0_2) scope;
                    t0.p_2 composer = (t0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        int languageNames = R.array.language_names;
                        // Display names come from the language_names string array of the current
                        // Resources and are matched to supported locale codes by position.
                        String[] names = ((Resources) composer.j(h2.n0.c)).getStringArray(languageNames);
                        AppLocale.INSTANCE.getClass();
                        Iterator iterator = AppLocale.getSupported().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only increases by one, so this branch is
                            // reached only if the counter overflows past Integer.MAX_VALUE; it
                            // then calls a7.y_2.I and throws.
                            if (index < 0) {
                                a7.y_2.I();
                                throw null;
                            }
                            String code = (String) next;
                            // Falls back to the locale code when no display name exists for this index
                            String label = index >= 0 && index < names.length ? names[index] : code;
                            boolean selected = n5.k_2.a(state.getLanguage(), code);
                            // The bitwise | evaluates both composer.f checks on every pass, and
                            // the action is rebuilt if either onChange or this entry's code
                            // changed.
                            boolean invalid = composer.f(onChange) | composer.f(code);
                            Object remembered = composer.P();
                            if (invalid || remembered == empty) {
                                // Each SelectValueAction captures its own locale code, so tapping
                                // a switch passes that code to onChange through the action.
                                remembered = new SelectValueAction(5, code, onChange);
                                composer.k0(remembered);
                            }
                            SettingsScreenKt.SettingsSwitch(label, selected, (m5.a_2) remembered, composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
