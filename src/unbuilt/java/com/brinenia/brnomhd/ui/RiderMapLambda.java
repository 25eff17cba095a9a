/*
 * Supplies three-argument map content in two forms. Variant 0 emits nothing while riderState holds
 * null; otherwise it calls MapScreenKt.showRider with the rider, uiState, a dismiss action and a
 * TransportStateCallback of kind 0. Variant 1 always calls MapScreenKt.showHeader with uiState, a
 * TransportStateCallback of kind 1 and a TransportActionCallback of kind 5. Every callback is read
 * back with P(). Each is rebuilt when its slot holds the t0.l_2.a marker, and those bound to
 * viewModel also when h(viewModel) reports true.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Rider;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class RiderMapLambda implements m5.q_2 {
    /**
     * Set to 0 or 1 depending on which constructor is used. The two constructors are told apart
     * only by parameter order.
     */
    public final int variant;
    public final TransportUiState uiState;
    public final TransportViewModel viewModel;
    public final t0.w0_2 riderState;

    public RiderMapLambda(TransportUiState uiState, TransportViewModel viewModel, t0.w0_2 riderState) {
        variant = 1;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.riderState = riderState;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        z4.m_2 unit = z4.m_2.a;
        t0.e_2 empty = t0.l_2.a;
        t0.w0_2 riderState = this.riderState;
        TransportViewModel viewModel = this.viewModel;
        // p1 is cast before the switch in both variants, so a non-m.l_2 argument throws even when
        // nothing would be drawn.
        m.l_2 scope = (m.l_2) p1;
        switch (variant) {
            case 0:
                {
                    t0.p_2 composer = (t0.p_2) p2;
                    ((Integer) p3).getClass();
                    int zero = MapScreenKt.ZERO;
                    scope.getClass();
                    // The rider is read from riderState on every call; a null value takes the
                    // empty group branch.
                    Rider rider = (Rider) riderState.getValue();
                    if (rider == null) {
                        // The null and non-null branches use separate a0 keys, and each closes its
                        // group with p(false).
                        composer.a0(1735853118);
                        composer.p(false);
                    } else {
                        composer.a0(1735853119);
                        Object dismissCached = composer.P();
                        // The dismiss action depends only on riderState, so it is built once. The
                        // callback below also captures viewModel and is rebuilt whenever
                        // h(viewModel) is true.
                        if (dismissCached == empty) {
                            dismissCached = new b0.g0_2(riderState, 5);
                            composer.k0(dismissCached);
                        }
                        m5.a_2 onDismiss = (m5.a_2) dismissCached;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object callbackCached = composer.P();
                        if (viewModelChanged || callbackCached == empty) {
                            callbackCached = new TransportStateCallback(viewModel, riderState, 0);
                            composer.k0(callbackCached);
                        }
                        m5.l_2 callback = (m5.l_2) callbackCached;
                        MapScreenKt.showRider(rider, uiState, onDismiss, callback, composer, 384);
                        composer.p(false);
                    }
                    return unit;
                }
            default:
                {
                    t0.p_2 composer = (t0.p_2) p2;
                    ((Integer) p3).getClass();
                    int zero = MapScreenKt.ZERO;
                    scope.getClass();
                    boolean viewModelChanged = composer.h(viewModel);
                    Object stateCached = composer.P();
                    if (viewModelChanged || stateCached == empty) {
                        stateCached = new TransportStateCallback(viewModel, riderState, 1);
                        composer.k0(stateCached);
                    }
                    m5.l_2 stateCallback = (m5.l_2) stateCached;
                    // h(viewModel) is called again for the second slot instead of reusing the
                    // first result, so each cached value gets its own check before its P() read.
                    boolean viewModelChangedAgain = composer.h(viewModel);
                    Object actionCached = composer.P();
                    if (viewModelChangedAgain || actionCached == empty) {
                        actionCached = new com.brinenia.brnomhd.data.TransportActionCallback(viewModel, 5);
                        composer.k0(actionCached);
                    }
                    m5.l_2 actionCallback = (m5.l_2) actionCached;
                    MapScreenKt.showHeader(uiState, stateCallback, actionCallback, composer, 0);
                    return unit;
                }
        }
    }

    /**
     * Constructor for variant 0, which shows the rider.
     */
    public RiderMapLambda(t0.w0_2 riderState, TransportUiState uiState, TransportViewModel viewModel) {
        variant = 0;
        this.riderState = riderState;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }
}
