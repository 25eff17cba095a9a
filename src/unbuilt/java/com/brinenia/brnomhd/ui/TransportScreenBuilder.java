/*
 * Fills a list scope with nine transport screen sections in a fixed order, each wrapped as a keyed
 * composable item. The constructor captures every value those sections need. j builds one content
 * object per section from a subset of those values, so the same uiState, viewModel and scope
 * instances are shared across several sections. Each call to j builds all nine content objects
 * again from the stored fields.
 */
package com.brinenia.brnomhd.ui;

import android.content.Context;

import composables.ContextSectionContent;
import composables.TransportHintsContent;
import composables.TransportSectionContent;

import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;

public final class TransportScreenBuilder implements m5.l_2 {
    /**
     * Shared by five sections: the first ScreenContent, both TransportSectionContent items,
     * TransportSettingsContent and TransportHintsContent.
     */
    public final TransportUiState uiState;
    public final m5.l_2 onSelect;
    /**
     * Also shared by five sections; ScreenContent receives it in both its three-argument and
     * four-argument forms.
     */
    public final TransportViewModel viewModel;
    public final boolean enabled;
    public final com.brinenia.brnomhd.PermissionAction extra;
    public final Boolean visible;
    public final m5.l_2 onChange;
    /**
     * Passed to three sections: the settings content, the second ScreenContent and the hints.
     */
    public final h2.x0_2 scope;
    public final t0.w0_2 listState;
    /**
     * Used by the context TransportSectionContent and by the final ContextSectionContent item.
     */
    public final Context context;
    public final String title;
    public final int padding;
    public final t0.w0_2 options;
    public final m5.a_2 onBack;
    public final boolean showHints;

    public TransportScreenBuilder(TransportUiState uiState, m5.l_2 onSelect, TransportViewModel viewModel, boolean enabled, com.brinenia.brnomhd.PermissionAction extra, Boolean visible, m5.l_2 onChange, h2.x0_2 scope, t0.w0_2 listState, Context context, String title, int padding, t0.w0_2 options, m5.a_2 onBack, boolean showHints) {
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.extra = extra;
        this.visible = visible;
        this.onChange = onChange;
        this.scope = scope;
        this.listState = listState;
        this.context = context;
        this.title = title;
        this.padding = padding;
        this.options = options;
        this.onBack = onBack;
        this.showHints = showHints;
    }

    @Override // m5.l_2
    public final Object j(Object listScopeArg) {
        w.e_2 listScope = (w.e_2) listScopeArg;
        // getClass() dereferences listScope, so a null argument fails with NullPointerException
        // before any item is added.
        listScope.getClass();
        // Adds each screen section to the list as a keyed composable item
        ScreenContent screenContent = new ScreenContent(this.uiState, this.onSelect, this.viewModel);
        // The nine integers passed to b1.j_2 are all distinct, and the items are added in call
        // order, so reordering these calls reorders the additions to listScope.
        w.e_2.a(listScope, new b1.j_2(-1376402124, screenContent, true));
        SettingsSectionLambda settingsSectionLambda = new SettingsSectionLambda(1, this.extra, this.enabled);
        w.e_2.a(listScope, new b1.j_2(2072352157, settingsSectionLambda, true));
        TransportSectionContent visibilitySection = new TransportSectionContent(this.uiState, this.viewModel, this.visible, this.onChange, 2);
        w.e_2.a(listScope, new b1.j_2(1954715388, visibilitySection, true));
        TransportSettingsContent transportSettingsContent = new TransportSettingsContent(this.uiState, this.viewModel, this.scope);
        w.e_2.a(listScope, new b1.j_2(276454649, transportSettingsContent, true));
        ScreenContent screenContent2 = new ScreenContent(this.listState, this.scope, this.viewModel, 5);
        w.e_2.a(listScope, new b1.j_2(1837078619, screenContent2, true));
        // This is the same class as the visibility section above, but it is built from context and
        // title with a trailing 3 instead of visible and onChange with 2.
        TransportSectionContent contextSection = new TransportSectionContent(this.uiState, this.context, this.viewModel, this.title, 3);
        w.e_2.a(listScope, new b1.j_2(1719441850, contextSection, true));
        PrivacySectionLambda privacySectionLambda = new PrivacySectionLambda(this.padding, this.options, this.onBack);
        w.e_2.a(listScope, new b1.j_2(1601805081, privacySectionLambda, true));
        TransportHintsContent hintsContent = new TransportHintsContent(this.showHints, this.uiState, this.scope);
        w.e_2.a(listScope, new b1.j_2(1484168312, hintsContent, true));
        ContextSectionContent contextSectionContent = new ContextSectionContent(4, this.context);
        w.e_2.a(listScope, new b1.j_2(1366531543, contextSectionContent, true));
        // Returns z4.m_2.a once all nine additions are done; nothing is rendered directly here.
        return z4.m_2.a;
    }
}
