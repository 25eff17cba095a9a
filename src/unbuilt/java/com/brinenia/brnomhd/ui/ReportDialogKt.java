/*
 * Compose UI for sending a feedback report. ReportChip draws a selectable filter chip at least 44
 * high, coloured from the current colour scheme. ReportDialog shows a confirmation once the report
 * is sent; otherwise it shows a form. The form holds five saveable states, checks the trimmed
 * title and description lengths on every composition, and shares those states and results with a
 * cached submit action and the form content. Both functions skip their body when the composer
 * reports unchanged inputs, and they register a block that calls them again with the same
 * arguments.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.data.FeedbackState;
import common.StateLambda;
import kotlin.jvm.functions.Function0;
import functions.SubmitCallback;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.ui.platform.CompositionLocalsKt;
import platform.LinkHandler;
import resources.StringResourcesKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

public final class ReportDialogKt {
    private static final int MIN_TITLE = 3;
    private static final int MIN_DESCRIPTION = 10;

    public static final void ReportChip(String label, boolean selected, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1780632142);
        // Each parameter owns a 3-bit slot starting at bit 1. changed() adds the slot's
        // "different" bit (4, 32, 256, 2048) or its "same" bit (2, 16, 128, 1024), on top of the
        // caller's flags.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Mask 0x493 picks bit 0 plus every "same" bit. It equals 1170 only when all four slots
        // report same and bit 0 is clear, and only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(-1196619007, new StringLambda(label, 6), composer);
            // Enforces a minimum height of 44 and leaves the maximum at its default.
            Modifier chipModifier = SizeKt.heightIn$default(modifier, 44, 0.0F, 2);
            float height = FilterChipDefaults.height;
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            // Shifting dirty right by 3 moves the selected slot into FilterChip's first slot, and
            // shifting right by 6 moves the onClick slot into its second. 0x180 sets both bits of
            // the third, label, slot. The border varies with the selected state.
            ChipKt.FilterChip(selected, onClick, labelContent, chipModifier, false, null, null,
                    FilterChipDefaults.colors(((ColorScheme) composer.consume(localColorScheme)).surface,
                    ((ColorScheme) composer.consume(localColorScheme)).onSurface, ((ColorScheme) composer.consume(localColorScheme)).primary,
                    ((ColorScheme) composer.consume(localColorScheme)).onPrimary, ((ColorScheme) composer.consume(localColorScheme)).onPrimary,
                    composer, 2428), null,
                    FilterChipDefaults.border(selected, ((ColorScheme) composer.consume(localColorScheme)).outline, composer, 248), composer,
                    dirty >> 3 & 0xe | 0x180 | dirty >> 6 & 0x70, 2800);
        } else {
            // With unchanged inputs, the output from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures every argument so this scope can recompose on its own.
            scope.block = new ReportChipRestart(changed, modifier, label, onClick, selected);
        }
    }

    public static final void ReportDialog(FeedbackState state, SubmitCallback onSubmit, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-956931156);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSubmit) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        // The same skip test as in ReportChip, for three slots: 146 is 2 + 16 + 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // rememberedValue returns EMPTY only on first composition, so each initial-value
            // lambda is built once and then reused.
            Object choiceInit = composer.rememberedValue();
            if (choiceInit == empty) {
                choiceInit = new InitialValueLambda(2);
                composer.updateRememberedValue(choiceInit);
            }
            // With no input keys, this state is never reset by argument changes, and
            // rememberSaveable restores it when the host is recreated.
            MutableState choice = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) choiceInit, composer, 48);
            Object titleInit = composer.rememberedValue();
            if (titleInit == empty) {
                titleInit = new InitialValueLambda(3);
                composer.updateRememberedValue(titleInit);
            }
            MutableState title = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) titleInit, composer, 48);
            Object descriptionInit = composer.rememberedValue();
            if (descriptionInit == empty) {
                descriptionInit = new InitialValueLambda(4);
                composer.updateRememberedValue(descriptionInit);
            }
            MutableState description = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) descriptionInit, composer, 48);
            Object detailInit = composer.rememberedValue();
            if (detailInit == empty) {
                detailInit = new InitialValueLambda(5);
                composer.updateRememberedValue(detailInit);
            }
            MutableState detail = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) detailInit, composer, 48);
            Object attemptedInit = composer.rememberedValue();
            if (attemptedInit == empty) {
                attemptedInit = new InitialValueLambda(6);
                composer.updateRememberedValue(attemptedInit);
            }
            MutableState attempted = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) attemptedInit, composer, 48);
            // Sending is forwarded both to the dialog and to the form content.
            boolean sending = state.equals(FeedbackState.Sending.INSTANCE);
            LinkHandler linkHandler = (LinkHandler) composer.consume(CompositionLocalsKt.LocalLinkHandler);
            ComposableLambda dismissButton = null;
            if (state instanceof FeedbackState.Sent) {
                composer.startReplaceGroup(2057638100);
                String link = ((FeedbackState.Sent) state).getLink();
                // Each branch gets its own replace group, so switching between having a link and
                // not having one keeps the group structure aligned. With a link, that link becomes
                // the dismiss button.
                if (link == null) {
                    composer.startReplaceGroup(2058145414);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2058145415);
                    dismissButton = ComposableLambdaKt.rememberComposableLambda(759162115, new PairLambda(6, linkHandler, link), composer);
                    composer.end(false);
                }
                long containerColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surface;
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1213894209, new ActionLambda(onDismiss, 7, (byte) 0), composer);
                // Confirming dismisses the dialog. Shifting dirty right by 6 moves the onDismiss
                // slot into AlertDialog's first slot.
                AlertDialogKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, null, ComposableSingletons$ReportDialogKt.getSentTitle(),
                        ComposableLambdaKt.rememberComposableLambda(-111151270, new StateLambda(6, state), composer), null, containerColor, 0L, 0L, 0L, 0.0F, null, composer,
                        dirty >> 6 & 0xe | 0x1b0030, 16020);
                composer.end(false);
                // This early return skips the common tail, so the Sent branch must end its own
                // groups and register its own restart block.
                RecomposeScopeImpl scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ReportDialogRestart(state, onSubmit, onDismiss, changed, 0);
                }
                return;
            }
            // Non-Sent states open and close an empty group, which keeps both paths balanced.
            composer.startReplaceGroup(2058378070);
            composer.end(false);
            // Example: "  ab " trims to "ab", which has length 2, so the title is invalid. A
            // description needs at least 10 characters after trimming.
            boolean titleValid = StringsKt.trim((String) title.getValue()).toString().length() >= MIN_TITLE;
            boolean descriptionValid = StringsKt.trim((String) description.getValue()).toString().length() >= MIN_DESCRIPTION;
            String dialogTitle = StringResourcesKt.stringResource(R.string.report_title, composer);
            String intro = StringResourcesKt.stringResource(R.string.report_intro, composer);
            String send = StringResourcesKt.stringResource(R.string.report_send, composer);
            // The check (dirty & 0x70) == 32 is true when the onSubmit slot reports different. Any
            // change to a state, a validity result or the callback rebuilds the submit action.
            boolean invalid = composer.changed(attempted) | composer.changed(titleValid) | composer.changed(descriptionValid)
                    | (dirty & 0x70) == 32 | composer.changed(choice) | composer.changed(title) | composer.changed(description)
                    | composer.changed(detail);
            Object submit = composer.rememberedValue();
            if (invalid || submit == empty) {
                submit = new SubmitLambda(titleValid, descriptionValid, onSubmit, attempted, choice, title, description, detail);
                composer.updateRememberedValue(submit);
            }
            String cancel = StringResourcesKt.stringResource(R.string.later_cancel, composer);
            // Only a Failed state supplies a message; every other state passes null.
            FeedbackState.Failed failed = state instanceof FeedbackState.Failed ? (FeedbackState.Failed) state : null;
            // Shifting dirty left by 6 moves the onDismiss slot into bits 13–15, which is
            // AppDialog's fifth slot and where it takes onDismiss.
            AppDialogKt.AppDialog(dialogTitle, intro, send, (Function0) submit, onDismiss, false, sending, cancel,
                    failed != null ? failed.getMessage() : null,
                    ComposableLambdaKt.rememberComposableLambda(1747011793,
                            new ReportFormContent(titleValid, sending, title, descriptionValid, description, detail, choice, attempted), composer),
                    composer, dirty << 6 & 0xe000 | 0x30000000, 32);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Unlike the Sent branch, which passes 0, this shared tail registers its restart block
        // with 1.
        scope.block = new ReportDialogRestart(state, onSubmit, onDismiss, changed, 1);
    }
}
