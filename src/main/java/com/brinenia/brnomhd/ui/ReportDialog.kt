/*
 * Shows a feedback form for a bug or idea, or a confirmation once the caller reports the send
 * succeeded. FeedbackDialog keeps the form fields in saved state and reads only the caller's
 * FeedbackState. Sent swaps the form for an alert showing the report number. Sending disables the
 * fields and marks the dialog busy. Failed passes its message into the dialog as a hint. Sending
 * goes out through onSubmit, and the caller must move the state forward.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.data.FeedbackState

/**
 * Both minimums are checked against trimmed text, so a title of "  ab  " counts as 2 characters
 * and fails the minimum of 3.
 */
private const val MIN_TITLE = 3
private const val MIN_DESCRIPTION = 10

/**
 * A single-choice chip with a minimum height of 44dp. When selected it fills with the primary
 * color, and its border always uses the outline color.
 */
@Composable
fun ReportChip(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    FilterChip(
        selected,
        onClick,
        label = { Text(label) },
        modifier = modifier.heightIn(min = 44.dp),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colors.surface,
            labelColor = colors.onSurface,
            selectedContainerColor = colors.primary,
            selectedLabelColor = colors.onPrimary,
            selectedLeadingIconColor = colors.onPrimary,
        ),
        border = FilterChipDefaults.filterChipBorder(true, selected, borderColor = colors.outline),
    )
}

/**
 * Idea or bug, title, text and contact, sent through [onSubmit] (idea, title, description,
 * contact). Lengths are counted after trimming; a send with a field too short only marks it.
 */
@Composable
fun FeedbackDialog(state: FeedbackState, onSubmit: (Boolean, String, String, String) -> Unit, onDismiss: () -> Unit) {
    // rememberSaveable keeps typed values and the chosen kind when the activity is recreated, for
    // example on rotation. The kind starts as false, so bug is preselected.
    var idea by rememberSaveable { mutableStateOf(false) }
    var title by rememberSaveable { mutableStateOf("") }
    var description by rememberSaveable { mutableStateOf("") }
    var contact by rememberSaveable { mutableStateOf("") }
    // Error marks on the fields stay hidden until a send is tried with a field too short. Nothing
    // resets this flag, so after that the errors track each edit live.
    var attempted by rememberSaveable { mutableStateOf(false) }
    // Sending is matched by equality, while Sent below is matched by type because it carries a
    // number.
    val sending = state == FeedbackState.Sending
    // Returning early means the form, its fields and its validation are not composed at all while
    // the confirmation shows.
    if (state is FeedbackState.Sent) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(stringResource(R.string.report_sent_title)) },
            text = { Text(stringResource(R.string.report_sent_number, state.number)) },
            containerColor = MaterialTheme.colorScheme.surface,
        )
        return
    }
    // Only the check uses trimmed text. onSubmit receives title and description exactly as typed.
    val titleValid = title.trim().length >= MIN_TITLE
    val descriptionValid = description.trim().length >= MIN_DESCRIPTION
    AppDialog(
        stringResource(R.string.report_title),
        stringResource(R.string.report_intro),
        stringResource(R.string.report_send),
        onConfirm = {
            if (titleValid && descriptionValid) onSubmit(idea, title, description, contact) else attempted = true
        },
        onDismiss = onDismiss,
        confirmEnabled = titleValid && descriptionValid,
        busy = sending,
        dismissText = stringResource(R.string.later_cancel),
        hint = (state as? FeedbackState.Failed)?.message,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both chips read the same Boolean, so exactly one is always selected. Weight 1f
            // splits the row evenly between them.
            ReportChip(stringResource(R.string.report_kind_bug), !idea, Modifier.weight(1f)) { idea = false }
            ReportChip(stringResource(R.string.report_kind_idea), idea, Modifier.weight(1f)) { idea = true }
        }
        Spacer(Modifier.height(12.dp))
        val shortText = stringResource(R.string.report_error_short)
        // The title error needs both a send attempt and a title still too short.
        val titleError = attempted && !titleValid
        OutlinedTextField(
            title,
            { title = it },
            Modifier.fillMaxWidth(),
            enabled = !sending,
            label = { Text(stringResource(R.string.report_field_title)) },
            supportingText = if (titleError) ({ Text(shortText) }) else null,
            isError = titleError,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            singleLine = true,
        )
        Spacer(Modifier.height(8.dp))
        val descriptionError = attempted && !descriptionValid
        OutlinedTextField(
            description,
            { description = it },
            Modifier.fillMaxWidth(),
            enabled = !sending,
            label = { Text(stringResource(R.string.report_field_description)) },
            supportingText = { if (descriptionError) Text(shortText) },
            isError = descriptionError,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            minLines = 4,
            maxLines = 10,
        )
        Spacer(Modifier.height(8.dp))
        // Contact is never validated and may be sent empty. Its hint text always shows.
        OutlinedTextField(
            contact,
            { contact = it },
            Modifier.fillMaxWidth(),
            enabled = !sending,
            label = { Text(stringResource(R.string.report_field_contact)) },
            supportingText = { Text(stringResource(R.string.report_field_contact_hint)) },
            singleLine = true,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(R.string.report_public_note),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
