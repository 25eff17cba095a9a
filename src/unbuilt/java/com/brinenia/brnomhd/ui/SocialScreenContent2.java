/*
 * Fills a scope with the social screen's sections when j() is called. Each section is a small
 * content object wrapped in a b1.j_2 with its own number and added through w.e_2.a. The
 * RecoveryProfileLambda kind 0 section is added first, and only when the state holds a recovery
 * request. After it come, in call order, RecoveryProfileLambda kind 1, MeSectionLambda,
 * SocialStateSection, ScreenContent, SocialHeaderLambda, the b0.p1_2 list content and
 * ScopeAndProfileContent.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.RecoveryRequestInfo;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;

public final class SocialScreenContent2 implements m5.l_2 {
    public final SocialUiState state;
    public final SocialViewModel viewModel;
    public final Me me;
    public final boolean enabled;
    public final PermissionAction permissionAction;
    public final m5.a_2 action;
    /**
     * editState and confirmState go both to SocialStateSection and to ScopeAndProfileContent, so
     * those two sections share the same holders.
     */
    public final t0.w0_2 editState;
    public final t0.w0_2 confirmState;
    public final t0.v0_2 counterState;
    public final t0.w0_2 listState;

    public SocialScreenContent2(SocialUiState state, SocialViewModel viewModel, Me me, boolean enabled,
            PermissionAction permissionAction, m5.a_2 action, t0.w0_2 editState, t0.w0_2 confirmState,
            t0.v0_2 counterState, t0.w0_2 listState) {
        this.state = state;
        this.viewModel = viewModel;
        this.me = me;
        this.enabled = enabled;
        this.permissionAction = permissionAction;
        this.action = action;
        this.editState = editState;
        this.confirmState = confirmState;
        this.counterState = counterState;
        this.listState = listState;
    }

    @Override
    public final Object j(Object o) {
        w.e_2 scope = (w.e_2) o;
        // A null scope fails here with NullPointerException, before anything is added.
        scope.getClass();
        SocialUiState state = this.state;
        RecoveryRequestInfo recoveryRequest = state.getRecoveryRequest();
        SocialViewModel viewModel = this.viewModel;
        // With no recovery request, seven sections are added; with one, eight.
        if (recoveryRequest != null) {
            RecoveryProfileLambda recoveryProfileLambda = new RecoveryProfileLambda(0, recoveryRequest, viewModel);
            w.e_2.a(scope, new b1.j_2(-724015494, recoveryProfileLambda, true));
        }
        Me me = this.me;
        // Kind 1 of RecoveryProfileLambda takes me and the state, unlike kind 0 above, which takes
        // the request and the view model.
        RecoveryProfileLambda recoveryProfileLambda2 = new RecoveryProfileLambda(1, me, state);
        w.e_2.a(scope, new b1.j_2(1869120535, recoveryProfileLambda2, true));
        MeSectionLambda meSectionLambda = new MeSectionLambda(me, 0);
        w.e_2.a(scope, new b1.j_2(-222670770, meSectionLambda, true));
        SocialStateSection socialStateSection = new SocialStateSection(me, viewModel, enabled, permissionAction,
                action, state, editState, confirmState);
        w.e_2.a(scope, new b1.j_2(940910415, socialStateSection, true));
        ScreenContent screenContent = new ScreenContent(state, counterState, me, 2);
        w.e_2.a(scope, new b1.j_2(2104491600, screenContent, true));
        SocialHeaderLambda socialHeaderLambda = new SocialHeaderLambda(state, 0);
        w.e_2.a(scope, new b1.j_2(-1026894511, socialHeaderLambda, true));
        // The list section receives the view model, the state, listState and me, with 1 as the
        // last argument.
        b0.p1_2 listContent = new b0.p1_2(viewModel, state, listState, me, 1);
        w.e_2.a(scope, new b1.j_2(136686674, listContent, true));
        ScopeAndProfileContent scopeAndProfileContent = new ScopeAndProfileContent(editState, confirmState, 1);
        w.e_2.a(scope, new b1.j_2(1300267859, scopeAndProfileContent, true));
        return z4.m_2.a;
    }
}
