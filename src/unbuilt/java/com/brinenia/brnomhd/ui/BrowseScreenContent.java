/*
 * Calls one of two BrowseScreenKt functions with the stored UI state, view model, label and
 * show-on-map callback, using the composer passed as the first argument. classId 0 and 1 call
 * BrowseContent, and every other value calls BrowseDetails. The changed bits always get their
 * lowest bit set before they are forwarded.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class BrowseScreenContent implements m5.p_2 {

public final int classId;
public final int $$changed;
public final String label;
public final m5.l_2 onShowOnMap;
public final TransportUiState uiState;
public final TransportViewModel viewModel;

public BrowseScreenContent(TransportUiState transportUiState, TransportViewModel transportViewModel, String label, m5.l_2 onShowOnMap, int changed, int classId) {
    this.classId = classId;
    this.uiState = transportUiState;
    this.viewModel = transportViewModel;
    this.label = label;
    this.onShowOnMap = onShowOnMap;
    this.$$changed = changed;
}

@Override
public final Object i(Object obj, Object obj2) {
    t0.p_2 composer = (t0.p_2) obj;
    ((Integer) obj2).getClass();
    // For example, a stored $$changed of 6 becomes 7 before t0.q_2.F runs. The result is passed
    // unchanged to whichever function the switch picks.
    int updatedChanged = t0.q_2.F(this.$$changed | 1);
    // Cases 0 and 1 fall through to one branch, so only values outside those two reach
    // BrowseDetails.
    switch (this.classId) {
        case 0:
        case 1:
            BrowseScreenKt.BrowseContent(this.uiState, this.viewModel, this.label, this.onShowOnMap, composer, updatedChanged);
            return z4.m_2.a;
        default:
            BrowseScreenKt.BrowseDetails(this.uiState, this.viewModel, this.label, this.onShowOnMap, composer, updatedChanged);
            return z4.m_2.a;
    }
}
}
