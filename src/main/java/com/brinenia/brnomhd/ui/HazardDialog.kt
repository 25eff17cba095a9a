/*
 * Builds the hazard report dialog: the user picks a scope, a kind from that scope's list, a line
 * for map reports and a note, and the distance to the report point gates sending. The scope, kind,
 * line and note live in four saveable states owned by HazardDialog and passed down, so
 * HazardDialogContent and updateKindForScope change them in place. Switching the scope goes
 * through updateKindForScope, which keeps the kind valid for the new list. While a report is
 * sending, every input is disabled.
 */
package com.brinenia.brnomhd.ui

import android.location.Location
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.brinenia.brnomhd.R
import kotlin.math.roundToInt

// Entry order is the order the chips appear, row by row. Ids shared by both lists keep a
// selection when the scope switches.
private val VEHICLE_KINDS = listOf(
    HazardKindOption("ticket_inspector", "👮", R.string.hazard_kind_ticket_inspector),
    HazardKindOption("crowded", "👥", R.string.hazard_kind_crowded),
    HazardKindOption("breakdown", "🔧", R.string.hazard_kind_breakdown),
    HazardKindOption("delay", "⏱️", R.string.hazard_kind_delay),
    HazardKindOption("other", "⚠️", R.string.hazard_kind_other)
)

/**
 * Every kind in VEHICLE_KINDS appears here too, so switching from vehicle to map always keeps the
 * chosen kind.
 */
private val MAP_KINDS = listOf(
    HazardKindOption("ticket_inspector", "👮", R.string.hazard_kind_ticket_inspector),
    HazardKindOption("delay", "⏱️", R.string.hazard_kind_delay),
    HazardKindOption("accident", "🚨", R.string.hazard_kind_accident),
    HazardKindOption("road_blocked", "🚧", R.string.hazard_kind_road_blocked),
    HazardKindOption("breakdown", "🔧", R.string.hazard_kind_breakdown),
    HazardKindOption("crowded", "👥", R.string.hazard_kind_crowded),
    HazardKindOption("other", "⚠️", R.string.hazard_kind_other)
)

/**
 * Any scope other than vehicle, not just map, gets the map kinds.
 */
private fun kindsFor(scope: String) = if (scope == "vehicle") VEHICLE_KINDS else MAP_KINDS

/** Sets the scope and keeps the chosen kind only if the new scope offers it. */
fun updateKindForScope(scope: String, scopeState: MutableState<String>, kindState: MutableState<String>) {
    // The scope is set first; a kind the new list lacks then falls back to its first entry. For
    // example, accident becomes ticket_inspector on switching to vehicle, while delay is kept.
    // Both lists are non-empty, so first() has an entry to return.
    scopeState.value = scope
    val ids = kindsFor(scope).map { it.id }
    if (kindState.value !in ids) kindState.value = ids.first()
}

/**
 * A full-width rounded note whose tone picks a theme container colour together with its matching
 * content colour.
 */
@Composable
private fun Tinted(text: String, tone: Tone, emphasized: Boolean = false) {
    val colors = MaterialTheme.colorScheme
    val (background, content) = when (tone) {
        Tone.NEUTRAL -> colors.surfaceVariant to colors.onSurfaceVariant
        Tone.GOOD -> colors.secondaryContainer to colors.onSecondaryContainer
        Tone.BAD -> colors.errorContainer to colors.onErrorContainer
    }
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = background, contentColor = content) {
        Text(
            text,
            Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = if (emphasized) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}

/**
 * A selectable kind tile. The selected tile gets the primary container colours and a thicker
 * primary border, and no tile is shorter than 84 dp.
 */
@Composable
private fun KindChip(option: HazardKindOption, selected: Boolean, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Surface(
        onClick = onClick,
        modifier = modifier.heightIn(min = 84.dp),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        color = if (selected) colors.primaryContainer else colors.surfaceVariant,
        contentColor = if (selected) colors.onPrimaryContainer else colors.onSurfaceVariant,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.primary else colors.outline)
    ) {
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text(option.emoji, style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(option.labelRes), style = MaterialTheme.typography.labelMedium, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    }
}

/**
 * Draws the dialog body from the caller's states, reading and writing them directly, so the
 * caller's confirm action sees every edit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HazardDialogContent(
    scopeVehicleId: String,
    vehicleId: String,
    distance: Int?,
    ignoreDistance: Boolean,
    atCenter: Boolean,
    sending: Boolean,
    lineState: MutableState<String>,
    noteState: MutableState<String>,
    scopeState: MutableState<String>,
    kindState: MutableState<String>
) {
    // The scope can be chosen only when there is a vehicle to report on.
    if (scopeVehicleId.isNotBlank()) {
        SectionTitle(stringResource(R.string.hazard_scope_select))
        val options = listOf("map" to R.string.hazard_scope_map, "vehicle" to R.string.hazard_scope_vehicle)
        // A segment goes through updateKindForScope rather than setting the scope alone, so the
        // kind stays one the new scope offers.
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            options.forEachIndexed { index, (scope, label) ->
                SegmentedButton(
                    selected = scopeState.value == scope,
                    onClick = { updateKindForScope(scope, scopeState, kindState) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    enabled = !sending
                ) { Text(stringResource(label)) }
            }
        }
        VerticalSpacer()
    }
    // A vehicle report shows the vehicle in place of a distance. With no vehicle picked, it asks
    // for one, and HazardDialog keeps send disabled.
    if (scopeState.value == "vehicle") {
        if (vehicleId.isBlank()) {
            Tinted(stringResource(R.string.hazard_pick_vehicle), Tone.NEUTRAL)
        } else {
            val line = lineState.value
            Tinted("🚌 ${if (line.isBlank()) "?" else line} · #$vehicleId", Tone.NEUTRAL, true)
        }
        VerticalSpacer()
    } else {
        // The distance note is hidden when there is no distance or when the limit is ignored, so
        // the centre note can appear alone.
        val showDistance = distance != null && !ignoreDistance
        if (atCenter) {
            Tinted(stringResource(R.string.hazard_at_center), Tone.NEUTRAL)
            // The 8 dp gap is drawn only when the distance note follows the centre note.
            if (showDistance) Spacer(Modifier.height(8.dp))
        }
        if (distance != null && showDistance) {
            // The same 300 m limit as tooFar in HazardDialog; exactly 300 is close enough.
            val closeEnough = distance <= 300
            // The distance is also the format argument of both strings, and the tone turns good or
            // bad with the limit.
            Tinted(
                stringResource(if (closeEnough) R.string.hazard_dist_ok else R.string.hazard_dist_too_far, distance),
                if (closeEnough) Tone.GOOD else Tone.BAD
            )
        }
        if (atCenter || showDistance) VerticalSpacer()
    }
    SectionTitle(stringResource(R.string.hazard_dialog_kind))
    val list = kindsFor(scopeState.value)
    // Lists whose size divides by three use three columns, others two. So the five vehicle kinds
    // make rows of 2, 2 and 1, and the seven map kinds make rows of 2, 2, 2 and 1.
    val columns = if (list.size % 3 == 0) 3 else 2
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (row in list.chunked(columns)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                for (option in row) {
                    // Equal weights give each chip one column's share of the row.
                    KindChip(option, kindState.value == option.id, !sending, Modifier.weight(1f)) { kindState.value = option.id }
                }
                // A short last row is filled with empty weighted space.
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
    VerticalSpacer()
    // Only map reports take a typed line. A vehicle report keeps the line state as given and shows
    // it in the header above.
    if (scopeState.value == "map") {
        OutlinedTextField(
            lineState.value,
            { lineState.value = it },
            Modifier.fillMaxWidth(),
            enabled = !sending,
            label = { Text(stringResource(R.string.hazard_line)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters)
        )
        Spacer(Modifier.height(10.dp))
    }
    // The supporting text counts the note's characters as typed, and the field grows from two to
    // four lines.
    OutlinedTextField(
        noteState.value,
        { noteState.value = it },
        Modifier.fillMaxWidth(),
        enabled = !sending,
        label = { Text(stringResource(R.string.hazard_note)) },
        supportingText = { Text("${noteState.value.length}") },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        minLines = 2,
        maxLines = 4
    )
}

/**
 * The hazard report dialog. [onSend] gets the kind, the scope ("map" or "vehicle"), the line, the
 * vehicle and the note. A map report farther than 300 m from [location] (unless [ignoreDistance])
 * or a vehicle report without a vehicle cannot be sent.
 */
@Composable
fun HazardDialog(
    sending: Boolean,
    error: String?,
    initialScope: String,
    vehicleId: String,
    initialLine: String,
    location: Location?,
    latitude: Double?,
    longitude: Double?,
    ignoreDistance: Boolean,
    atCenter: Boolean,
    onSend: (String, String, String, String, String) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on initialScope, so a new initial scope resets the scope and the kind, and the kind
    // starts as the first entry of that scope's list.
    val scopeState = rememberSaveable(initialScope) { mutableStateOf(initialScope) }
    val kindState = rememberSaveable(initialScope) { mutableStateOf(kindsFor(initialScope).first().id) }
    // The line resets when initialLine changes, while the note has no key and keeps its text.
    val lineState = rememberSaveable(initialLine) { mutableStateOf(initialLine) }
    val noteState = rememberSaveable { mutableStateOf("") }
    // Location.distanceBetween writes metres into the first slot of results. Rounding goes half
    // up, so 300.4 m passes as 300, while 300.5 m becomes 301 and is too far.
    val distance = if (location != null && latitude != null && longitude != null) {
        val results = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, results)
        results[0].roundToInt()
    } else {
        null
    }
    // Only map reports are checked against the limit, and an unknown distance never blocks
    // sending.
    val tooFar = !ignoreDistance && scopeState.value == "map" && distance != null && distance > 300
    val missingVehicle = scopeState.value == "vehicle" && vehicleId.isBlank()
    // Send is enabled only when neither check fails. onSend gets the vehicle id and the line
    // whatever the scope.
    AppDialog(
        title = stringResource(R.string.hazard_dialog_title),
        message = stringResource(R.string.hazard_dialog_subtitle),
        confirmText = stringResource(R.string.hazard_send),
        onConfirm = { onSend(kindState.value, scopeState.value, lineState.value, vehicleId, noteState.value) },
        onDismiss = onDismiss,
        confirmEnabled = !tooFar && !missingVehicle,
        busy = sending,
        hint = error
    ) {
        // The vehicle id fills both the scope-choice argument and the shown vehicle, so the scope
        // row appears only when a vehicle is known.
        HazardDialogContent(vehicleId, vehicleId, distance, ignoreDistance, atCenter, sending, lineState, noteState, scopeState, kindState)
    }
}
