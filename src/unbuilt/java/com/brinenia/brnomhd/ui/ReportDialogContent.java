/*
 * Draws a report form inside a column scope: two ReportAction buttons bound to mapState, then
 * title, idea and vehicle text fields bound to their own state holders, then a note line. All
 * eight values come in through the constructor, and the states are read afresh on each h call, so
 * the fields show whatever the holders contain at that moment. Error marks on the title and idea
 * fields depend on flagState together with hideMap and hideIdea. Each callback is built once per
 * state holder and reused while the composer reports that holder unchanged.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

/** Body of the report dialog: the report kind buttons, three text fields and the public note. */
public final class ReportDialogContent implements m5.q_2 {
    public final boolean hideMap;
    public final boolean isEnabled;
    public final t0.w0_2 titleState;
    public final boolean hideIdea;
    public final t0.w0_2 ideaState;
    public final t0.w0_2 vehicleState;
    public final t0.w0_2 mapState;
    public final t0.w0_2 flagState;

    public ReportDialogContent(final boolean hideMap, final boolean isEnabled, final t0.w0_2 titleState, final boolean hideIdea, final t0.w0_2 ideaState, final t0.w0_2 vehicleState, final t0.w0_2 mapState, final t0.w0_2 flagState) {
        super();
        this.hideMap = hideMap;
        this.isEnabled = isEnabled;
        this.titleState = titleState;
        this.hideIdea = hideIdea;
        this.ideaState = ideaState;
        this.vehicleState = vehicleState;
        this.mapState = mapState;
        this.flagState = flagState;
    }

    @Override
    public final Object h(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final u.r_2 columnScope = (u.r_2)scopeArg;
        final t0.p_2 composer = (t0.p_2)composerArg;
        final int intValue = (Integer)changedArg;
        columnScope.getClass();
        // With changedArg 16, 16 & 0x11 is 16, so S gets false as its second argument; 0 or 1
        // gives true. On the other path only V() is called and nothing is emitted.
        if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
            final float spacing = 8;
            // Row holding the report kind buttons
            final u.r1_2 rowPolicy = u.q1_2.a(u.i_2.g(spacing), h1.c_2.m, composer, 6);
            final int key1 = Long.hashCode(composer.T);
            final b1.n_2 compositionContext = composer.l();
            final h1.m_2 modifierCompanion = h1.m_2.a;
            final h1.p_2 modifier = h1.a_2.c(modifierCompanion, composer);
            g2.h_2.a_3.getClass();
            final g2.f_2 constructor = g2.g_2.b;
            // Everything emitted from d0() up to the p(true) below belongs to this row node. If
            // composer.S is set, a node is made from constructor, otherwise n0() is called; the D,
            // t and z calls then attach the row policy, context, key and modifier.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            }
            else {
                composer.n0();
            }
            t0.q_2.D(rowPolicy, g2.g_2.f, composer);
            t0.q_2.D(compositionContext, g2.g_2.e, composer);
            t0.q_2.t(composer, key1, g2.g_2.g);
            t0.q_2.z(composer, g2.g_2.h);
            t0.q_2.D(modifier, g2.g_2.d, composer);
            final String bugLabel = o6.l_2.A(R.string.report_kind_bug, composer);
            final t0.w0_2 mapState = this.mapState;
            // The two buttons read the same Boolean in opposite ways: bug is marked when mapState
            // is false and idea when it is true, so exactly one of them is marked at a time.
            final boolean bugFlag = !(Boolean)mapState.getValue();
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            final u.a1_2 bugWeight = new u.a1_2(1.0F, true);
            // The click callback is taken from P() unless f(mapState) reports a change or P()
            // returned the t0.l_2.a marker. Only then is a new b0.g0_2 built and stored with k0;
            // the idea button repeats this with tag 25.
            final boolean changed = composer.f(mapState);
            final Object rememberedValue = composer.P();
            Object rememberedValue2;
            if (changed || rememberedValue == t0.l_2.a) {
                rememberedValue2 = new b0.g0_2(mapState, 24);
                composer.k0(rememberedValue2);
            }
            else {
                rememberedValue2 = rememberedValue;
            }
            ReportDialogKt.ReportAction(bugLabel, bugFlag, bugWeight, (m5.a_2)rememberedValue2, composer, 0);
            final String ideaLabel = o6.l_2.A(R.string.report_kind_idea, composer);
            final boolean ideaFlag = (Boolean)mapState.getValue();
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            final u.a1_2 ideaWeight = new u.a1_2(1.0F, true);
            final boolean changed1 = composer.f(mapState);
            final Object rememberedValue1 = composer.P();
            Object rememberedValue12;
            if (changed1 || rememberedValue1 == t0.l_2.a) {
                rememberedValue12 = new b0.g0_2(mapState, 25);
                composer.k0(rememberedValue12);
            }
            else {
                rememberedValue12 = rememberedValue1;
            }
            ReportDialogKt.ReportAction(ideaLabel, ideaFlag, ideaWeight, (m5.a_2)rememberedValue12, composer, 0);
            // Closes the row opened by d0(), so the spacer and fields that follow are emitted
            // after the row node.
            composer.p(true);
            u.c_2.f(u.v1_2.d(modifierCompanion, 12), composer);
            final t0.w0_2 titleState = this.titleState;
            final String title = (String)titleState.getValue();
            final t0.q2_2 flagState = this.flagState;
            final boolean flagValue = (Boolean)flagState.getValue();
            final boolean hideMap = this.hideMap;
            // The title shows an error only when flagState is true and hideMap is false. For
            // example, flag true with hideMap true gives no error mark and a null supporting slot.
            final boolean titleError = flagValue && !hideMap;
            m5.p_2 titleSupport;
            if ((Boolean)flagState.getValue() && !hideMap) {
                ComposableSingletons$ReportDialogKt.INSTANCE.getClass();
                titleSupport = ComposableSingletons$ReportDialogKt.getTitleError();
            }
            else {
                titleSupport = null;
            }
            final b0.g1_2 keyboardOptions = new b0.g1_2(3, 126);
            // All three fields get !isEnabled as their fourth argument, so this one flag governs
            // them together.
            final boolean fieldsFlag = !this.isEnabled;
            final u.y_2 fillWidth = u.v1_2.a;
            // Each field's change callback follows the same P()/k0 reuse rule as the buttons,
            // keyed on that field's own state holder.
            final boolean changed2 = composer.f(titleState);
            final Object rememberedValue3 = composer.P();
            Object rememberedValue4;
            if (changed2 || rememberedValue3 == t0.l_2.a) {
                rememberedValue4 = new b0.y1_2(titleState, 20);
                composer.k0(rememberedValue4);
            }
            else {
                rememberedValue4 = rememberedValue3;
            }
            final m5.l_2 onTitleChange = (m5.l_2)rememberedValue4;
            ComposableSingletons$ReportDialogKt.INSTANCE.getClass();
            q0.b3_2.a(title, onTitleChange, fillWidth, fieldsFlag, null, ComposableSingletons$ReportDialogKt.getTitleLabel(), null, null, null, titleSupport, titleError, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8212400);
            u.c_2.f(u.v1_2.d(modifierCompanion, spacing), composer);
            final t0.w0_2 ideaState = this.ideaState;
            final String idea = (String)ideaState.getValue();
            final boolean flagValue2 = (Boolean)flagState.getValue();
            final boolean hideIdea = this.hideIdea;
            // The idea field tests hideIdea, not hideMap. Its supporting slot is built from
            // ActionTask with ideaState, flagState and hideIdea rather than taken from a fixed
            // singleton.
            final boolean ideaError = flagValue2 && !hideIdea;
            final b0.g1_2 keyboardOptions2 = new b0.g1_2(3, 126);
            final boolean changed3 = composer.f(ideaState);
            final Object rememberedValue5 = composer.P();
            Object rememberedValue6;
            if (changed3 || rememberedValue5 == t0.l_2.a) {
                rememberedValue6 = new b0.y1_2(ideaState, 21);
                composer.k0(rememberedValue6);
            }
            else {
                rememberedValue6 = rememberedValue5;
            }
            q0.b3_2.a(idea, (m5.l_2)rememberedValue6, fillWidth, fieldsFlag, null, ComposableSingletons$ReportDialogKt.getIdeaLabel(), ComposableSingletons$ReportDialogKt.getIdeaHint(), null, null, b1.p_2.c(-2074793741, new ActionTask(1, ideaState, flagState, hideIdea), composer), ideaError, null, keyboardOptions2, null, false, 10, 4, null, null, composer, 14156160, 906166656, 7556912);
            u.c_2.f(u.v1_2.d(modifierCompanion, spacing), composer);
            final t0.w0_2 vehicleState = this.vehicleState;
            final String vehicle = (String)vehicleState.getValue();
            // The vehicle field has no error flag: false is passed where the other two pass their
            // error Boolean, and its keyboard options differ from theirs.
            final b0.g1_2 keyboardOptions3 = new b0.g1_2(0, 123);
            final boolean changed4 = composer.f(vehicleState);
            final Object rememberedValue7 = composer.P();
            Object rememberedValue8;
            if (changed4 || rememberedValue7 == t0.l_2.a) {
                rememberedValue8 = new b0.y1_2(vehicleState, 22);
                composer.k0(rememberedValue8);
            }
            else {
                rememberedValue8 = rememberedValue7;
            }
            q0.b3_2.a(vehicle, (m5.l_2)rememberedValue8, fillWidth, fieldsFlag, null, ComposableSingletons$ReportDialogKt.getVehicleLabel(), null, null, null, ComposableSingletons$ReportDialogKt.getVehicleHint(), false, null, keyboardOptions3, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220592);
            // A 4-unit gap, smaller than the 8-unit gaps between the fields, separates the note
            // from the vehicle field.
            u.c_2.f(u.v1_2.d(modifierCompanion, 4), composer);
            final String note = o6.l_2.A(R.string.report_public_note, composer);
            final r2.m0_2 noteStyle = ((z5_2)composer.j(a6_2.a)).l;
            // The note takes its colour from field s of the object read through q0.u0_2.a, and its
            // text style from field l of the object read through a6_2.a.
            v5_2.b(note, null, ((q0.t0_2)composer.j(q0.u0_2.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
        }
        else {
            composer.V();
        }
        return z4.m_2.a;
    }
}
