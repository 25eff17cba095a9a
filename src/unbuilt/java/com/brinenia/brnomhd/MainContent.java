/*
 * Two-argument callback that builds the main screen in two nested levels. The default mode calls
 * v4_2.a with a color read through the composer and passes in a mode 0 MainContent that carries
 * the same fields. Mode 0 shows UpdateDialog when the UI state holds an available update, wired to
 * three reused ModelAction callbacks. It then calls x3.a with a MainTopBar and a MainBody. Both
 * modes skip all work and call V when S returns false for the change bits.
 */
package com.brinenia.brnomhd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;
import com.brinenia.brnomhd.data.UpdateInfo;
import com.brinenia.brnomhd.ui.UpdateDialogKt;

import q0.t0_2;
import q0.u0_2;
import q0.v4_2;
import q0.x3;

import androidx.compose.runtime.MutableState;

import u.v1_2;

public final class MainContent implements Function2 {
    public final int mode;
    public final MutableState uiState;
    public final TransportViewModel model;
    public final MutableState destination;
    public final MutableState mapState;
    public final boolean enabled;
    public final PermissionAction locationLauncher;
    public final SocialViewModel socialModel;
    public final Function0 onDismiss;

    public MainContent(MutableState uiState, TransportViewModel transportViewModel, MutableState destination, MutableState mapState, boolean enabled, PermissionAction permissionAction, SocialViewModel socialViewModel, Function0 onDismiss, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.model = transportViewModel;
        this.destination = destination;
        this.mapState = mapState;
        this.enabled = enabled;
        this.locationLauncher = permissionAction;
        this.socialModel = socialViewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                t0.p_2 composer = (t0.p_2) obj;
                int intValue = (Integer) changedObj;
                // Early return: when S fails, V is called and no state is read.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                MutableState uiState = this.uiState;
                UpdateInfo availableUpdate = ((TransportUiState) uiState.getValue()).getAvailableUpdate();
                TransportViewModel transportViewModel = this.model;
                // Each branch calls a0 with its own key: -1235409544 with no update and
                // -1235409543 with one. Both branches end with p(false), so either path makes the
                // same pair of calls in the same order.
                if (availableUpdate == null) {
                    composer.a0(-1235409544);
                    composer.p(false);
                } else {
                    composer.a0(-1235409543);
                    Float updateProgress = ((TransportUiState) uiState.getValue()).getUpdateProgress();
                    // When h(transportViewModel) is true, or P returns the sentinel t0.l_2.a, a
                    // new mode 0 ModelAction (open update) is built and passed to k0. Otherwise
                    // the object P returned is reused.
                    boolean openChanged = composer.h(transportViewModel);
                    Object openAction = composer.P();
                    t0.e_2 empty = t0.l_2.a;
                    if (openChanged || openAction == empty) {
                        openAction = new ModelAction(transportViewModel, 0);
                        composer.k0(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    // The same check is repeated here for mode 1, which clears transient state,
                    // and below for mode 2, which saves the dismissed update.
                    boolean clearChanged = composer.h(transportViewModel);
                    Object clearAction = composer.P();
                    if (clearChanged || clearAction == empty) {
                        clearAction = new ModelAction(transportViewModel, 1);
                        composer.k0(clearAction);
                    }
                    Function0 onClear = (Function0) clearAction;
                    boolean saveChanged = composer.h(transportViewModel);
                    Object saveAction = composer.P();
                    if (saveChanged || saveAction == empty) {
                        saveAction = new ModelAction(transportViewModel, 2);
                        composer.k0(saveAction);
                    }
                    // UpdateDialog receives the update and its progress, then the open, clear and
                    // save callbacks in that order.
                    UpdateDialogKt.UpdateDialog(availableUpdate, updateProgress, onOpen, onClear, (Function0) saveAction, composer, 0);
                    composer.p(false);
                }
                // The container color is field n of the value the composer returns for u0_2.a.
                long containerColor = ((t0_2) composer.j(u0_2.a)).n;
                // The top bar gets only the destination and map state. The body gets the view
                // model, enabled flag, launcher, destination, social model, UI state, dismiss
                // action and map state, in the order its constructor takes them.
                x3.a(null, null, b1.p_2.c(151578902, new MainTopBar(this.destination, this.mapState), composer), null, null, 0, containerColor, 0L, null, b1.p_2.c(352670176, new MainBody(transportViewModel, this.enabled, this.locationLauncher, this.destination, this.socialModel, uiState, this.onDismiss, this.mapState), composer), composer, 805306752);
                return Unit.INSTANCE;
            }
            default: {
                t0.p_2 composer = (t0.p_2) obj;
                int intValue = (Integer) changedObj;
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                // The inner MainContent is given mode 0 explicitly, so this branch nests exactly
                // one level. Any other mode here would land back in this default branch at every
                // level.
                v4_2.a(v1_2.b, null, ((t0_2) composer.j(u0_2.a)).n, 0L, 0.0f, 0.0f, null, b1.p_2.c(-547743151, new MainContent(this.uiState, this.model, this.destination, this.mapState, this.enabled, this.locationLauncher, this.socialModel, this.onDismiss, 0), composer), composer, 12582918, 122);
                return Unit.INSTANCE;
            }
        }
    }
}
