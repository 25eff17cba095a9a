/*
 * Provides two content blocks over the same TransportViewModel, TransportUiState and h2.x0_2, and
 * the order of the constructor's arguments chooses which block h draws. Kind 1 wraps content built
 * by b0.u_2 from all three values in a section titled from R.string.section_updates. Kind 0 draws
 * two buttons, one acting on the view model and one on settingsState.
 */
package com.brinenia.brnomhd.ui;

import app.ui.composables.k2_2;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class TransportSettingsContent implements m5.q_2 {
    public final int kind;
    public final TransportUiState uiState;
    public final TransportViewModel viewModel;
    public final h2.x0_2 settingsState;

    /**
     * Argument order sets kind: view model first gives 0, ui state first gives 1. Both
     * constructors store the same three fields.
     */
    public TransportSettingsContent(final TransportViewModel viewModel, final TransportUiState uiState, final h2.x0_2 settingsState) {
        super();
        this.kind = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.settingsState = settingsState;
    }

    public TransportSettingsContent(final TransportUiState uiState, final TransportViewModel viewModel, final h2.x0_2 settingsState) {
        super();
        this.kind = 1;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
    }

    @Override
    public final Object h(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // kind is only ever 0 or 1. Only 0 has its own case, so 1 takes the default section path.
        switch (this.kind) {
            default: {
                final w.b_2 sectionScope = (w.b_2)scopeArg;
                final t0.p_2 composer = (t0.p_2)composerArg;
                final int intValue = (Integer)changedArg;
                sectionScope.getClass();
                // With changedArg 16, 16 & 0x11 is 16, so S gets false as its second argument and
                // only V() runs on the other path.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    SettingsScreenKt.SettingsSection(o6.l_2.A(R.string.section_updates, composer), b1.p_2.c(-622333693, new b0.u_2(this.uiState, this.viewModel, this.settingsState, 9), composer), composer, 48);
                }
                else {
                    composer.V();
                }
                return z4.m_2.a;
            }
            case 0: {
                final u.j0_2 boxScope = (u.j0_2)scopeArg;
                final t0.p_2 composer2 = (t0.p_2)composerArg;
                final int intValue2 = (Integer)changedArg;
                boxScope.getClass();
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    final TransportViewModel viewModel = this.viewModel;
                    // This callback is reused through h(...) rather than f(...). A new
                    // TransportAction with tag 7 is made and stored via k0 only when h(viewModel)
                    // returns true or P() gave the t0.l_2.a marker.
                    final boolean changedInstance = composer2.h(viewModel);
                    final Object rememberedValue = composer2.P();
                    Object rememberedValue2;
                    if (changedInstance || rememberedValue == t0.l_2.a) {
                        rememberedValue2 = new TransportAction(viewModel, 7);
                        composer2.k0(rememberedValue2);
                    }
                    else {
                        rememberedValue2 = rememberedValue;
                    }
                    final m5.a_2 onCheck = (m5.a_2)rememberedValue2;
                    final TransportUiState uiState = this.uiState;
                    // The third argument is !uiState.isBusy(), read on every h call against the
                    // uiState captured at construction. The second button passes false in that
                    // position.
                    q0.p3_2.j(onCheck, null, !uiState.isBusy(), null, null, null, null, b1.p_2.c(307536090, new k2_2(3, uiState), composer2), composer2, 805306368, 506);
                    final h2.x0_2 settingsState = this.settingsState;
                    final boolean changedInstance2 = composer2.h(settingsState);
                    final Object rememberedValue3 = composer2.P();
                    Object rememberedValue4;
                    if (changedInstance2 || rememberedValue3 == t0.l_2.a) {
                        // The second callback, OpenRepositoryAction with tag 1, is reused or
                        // rebuilt the same way, keyed on settingsState.
                        rememberedValue4 = new OpenRepositoryAction(settingsState, 1);
                        composer2.k0(rememberedValue4);
                    }
                    else {
                        rememberedValue4 = rememberedValue3;
                    }
                    final m5.a_2 onOpen = (m5.a_2)rememberedValue4;
                    ComposableSingletons$SettingsScreenKt.INSTANCE.getClass();
                    q0.p3_2.j(onOpen, null, false, null, null, null, null, ComposableSingletons$SettingsScreenKt.getOpenButtonContent(), composer2, 805306368, 510);
                }
                else {
                    composer2.V();
                }
                return z4.m_2.a;
            }
        }
    }
}
