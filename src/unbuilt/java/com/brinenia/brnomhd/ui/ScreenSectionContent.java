/*
 * Renders one of two pieces of content from the three-argument method h, chosen by variant.
 * Variant 0 shows MapScreenKt.StopDetailsSheet for the stop selected in the TransportUiState, or
 * nothing when no stop is selected. Any other variant draws three ThemeOption rows for the system,
 * dark and light labels, each marked selected when the state's current ThemeMode matches it and
 * wired to a TransportViewModelAction. Each handler is kept in the composer and rebuilt only when
 * the view model is reported changed or the slot is still empty.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.Stop;
import com.brinenia.brnomhd.data.ThemeMode;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class ScreenSectionContent implements m5.q_2 {
    /**
     * 0 picks the stop details branch; every other value picks the theme options branch.
     */
    public final int variant;
    public final TransportUiState uiState;
    public final TransportViewModel viewModel;

    public ScreenSectionContent(int variant, TransportUiState transportUiState, TransportViewModel transportViewModel) {
        this.variant = variant;
        this.uiState = transportUiState;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        z4.m_2 unit = z4.m_2.a;
        t0.e_2 empty = t0.l_2.a;
        switch (this.variant) {
            case 0:
                m.l_2 FloatingActionButton = (m.l_2) obj;
                t0.p_2 composer = (t0.p_2) obj2;
                ((Integer) obj3).intValue();
                int zero = MapScreenKt.ZERO;
                // Calling getClass dereferences the scope argument, so a null scope fails here
                // with a NullPointerException before anything is emitted.
                FloatingActionButton.getClass();
                Stop stop = this.uiState.getSelectedStop();
                // Unlike the theme branch, this one never calls S, so it emits on every call; with
                // no selected stop it opens and closes an empty group so the group calls stay
                // paired.
                if (stop == null) {
                    composer.a0(-402984275);
                    composer.p(false);
                } else {
                    composer.a0(-402984274);
                    TransportViewModel transportViewModel = this.viewModel;
                    boolean changed = composer.h(transportViewModel);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new TransportViewModelAction(transportViewModel, 6);
                        composer.k0(remembered);
                    }
                    MapScreenKt.StopDetailsSheet(stop, this.uiState, transportViewModel, (m5.a_2) remembered, composer, 0);
                    composer.p(false);
                }
                return unit;
            default:
                u.j0_2 AlertDialog = (u.j0_2) obj;
                t0.p_2 composer2 = (t0.p_2) obj2;
                int intValue = (Integer) obj3;
                AlertDialog.getClass();
                // S gets bit 0 and whether bits 0 and 4 together differ from 16: an intValue of 16
                // or 18 makes the second argument false, while 0 or 17 makes it true. If S returns
                // false the options are skipped and V() is called.
                if (composer2.S(intValue & 1, (intValue & 0x11) != 16)) {
                    String systemLabel = o6.l_2.A(R.string.theme_system, composer2);
                    boolean isSystem = this.uiState.getThemeMode() == ThemeMode.SYSTEM;
                    TransportViewModel transportViewModel2 = this.viewModel;
                    boolean changed2 = composer2.h(transportViewModel2);
                    Object systemAction = composer2.P();
                    // Indices 8, 9 and 10 give the system, dark and light rows separate
                    // TransportViewModelAction handlers; each is rebuilt only when h reports the
                    // view model changed or the slot holds the t0.l_2.a marker.
                    if (changed2 || systemAction == empty) {
                        systemAction = new TransportViewModelAction(transportViewModel2, 8);
                        composer2.k0(systemAction);
                    }
                    boolean isLight = false;
                    SettingsScreenKt.ThemeOption(systemLabel, isSystem, (m5.a_2) systemAction, composer2, 0);
                    String darkLabel = o6.l_2.A(R.string.theme_dark, composer2);
                    boolean isDark = this.uiState.getThemeMode() == ThemeMode.DARK;
                    boolean changed3 = composer2.h(transportViewModel2);
                    Object darkAction = composer2.P();
                    if (changed3 || darkAction == empty) {
                        darkAction = new TransportViewModelAction(transportViewModel2, 9);
                        composer2.k0(darkAction);
                    }
                    SettingsScreenKt.ThemeOption(darkLabel, isDark, (m5.a_2) darkAction, composer2, 0);
                    String lightLabel = o6.l_2.A(R.string.theme_light, composer2);
                    if (this.uiState.getThemeMode() == ThemeMode.LIGHT) {
                        isLight = true;
                    }
                    boolean changed4 = composer2.h(transportViewModel2);
                    Object lightAction = composer2.P();
                    if (changed4 || lightAction == empty) {
                        lightAction = new TransportViewModelAction(transportViewModel2, 10);
                        composer2.k0(lightAction);
                    }
                    SettingsScreenKt.ThemeOption(lightLabel, isLight, (m5.a_2) lightAction, composer2, 0);
                } else {
                    composer2.V();
                }
                return unit;
        }
    }
}
