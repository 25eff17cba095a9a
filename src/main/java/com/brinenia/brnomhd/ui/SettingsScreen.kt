/*
 * Builds the app's settings screen in Jetpack Compose. SettingsContent lays out a LazyColumn of
 * section cards. It reads every current value from TransportUiState and sends each change either
 * to a TransportViewModel setter or to a callback the caller supplies, so the switches show what
 * the state holds and keep none of their own. The small row composables below give the sections a
 * common look. CategoryPresets compares the enabled category set with fixed presets.
 * BackgroundRideHint checks battery optimisation and fine location again on each resume, to show
 * what still stands in the way of background rides.
 */
package com.brinenia.brnomhd.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.brinenia.brnomhd.BuildConfig
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.data.AppLocale
import com.brinenia.brnomhd.data.Categories
import com.brinenia.brnomhd.data.ThemeMode
import com.brinenia.brnomhd.data.TransportUiState
import com.brinenia.brnomhd.data.TransportViewModel
import java.util.Locale

/**
 * Opened by the repository button in the updates section, through the platform URI handler.
 */
private const val REPOSITORY_URL = "https://git.example/dev/transit-social"

/**
 * The settings list, one card a section. [earnPoints] is null while there is no profile; the
 * feedback and info dialogs are drawn above the list.
 */
@Composable
fun SettingsContent(
    state: TransportUiState,
    viewModel: TransportViewModel,
    onRequestPermission: () -> Unit,
    onLanguageChange: (String) -> Unit,
    modifier: Modifier,
    earnPoints: Boolean?,
    onEarnPointsChange: (Boolean) -> Unit,
) {
    // Read on each composition; the no-permission block in the location section is shown only
    // while this is false.
    val isLocationEnabled = viewModel.isLocationEnabled
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Resolved here because the copy button's onClick is not composable and cannot call
    // stringResource itself.
    val copied = stringResource(R.string.copied)
    // rememberSaveable keeps each dialog open across configuration changes such as rotation, where
    // a plain remember would close it.
    var feedbackDialog by rememberSaveable { mutableStateOf(false) }
    var infoDialog by rememberSaveable { mutableStateOf(false) }

    // AlertDialog draws in its own window, so although the dialogs come before the list in the
    // composition, they appear above it.
    if (infoDialog) {
        AlertDialog(
            onDismissRequest = { infoDialog = false },
            confirmButton = { TextButton(onClick = { infoDialog = false }) { Text(stringResource(R.string.close)) } },
            title = { Text(stringResource(R.string.disclosure_title)) },
            text = { Text(stringResource(R.string.disclosure_text)) },
        )
    }
    // Dismissing first resets the view model's feedback state and then closes, so the next opening
    // starts fresh. Submitting does not close the dialog by itself.
    if (feedbackDialog) {
        FeedbackDialog(
            state.feedback,
            onSubmit = { idea, title, description, contact -> viewModel.sendFeedback(idea, title, description, contact) },
            onDismiss = { viewModel.resetFeedback(); feedbackDialog = false },
        )
    }
    // Each section is its own lazy item, 16 dp apart; the order of the items is the order on
    // screen.
    LazyColumn(
        modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            SectionHeader(stringResource(R.string.section_appearance)) {
                // The row whose mode equals state.themeMode is marked, and a click writes that
                // row's mode to the view model, so the three rows behave as one radio group.
                ThemeOption(stringResource(R.string.theme_system), state.themeMode == ThemeMode.SYSTEM) { viewModel.setThemeMode(ThemeMode.SYSTEM) }
                ThemeOption(stringResource(R.string.theme_dark), state.themeMode == ThemeMode.DARK) { viewModel.setThemeMode(ThemeMode.DARK) }
                ThemeOption(stringResource(R.string.theme_light), state.themeMode == ThemeMode.LIGHT) { viewModel.setThemeMode(ThemeMode.LIGHT) }
                HorizontalDivider(Modifier.padding(vertical = 8.dp))
                // Display names are matched to AppLocale's codes by position.
                val names = stringArrayResource(R.array.language_names)
                // One switch per supported locale code. A code with no name at its index shows the
                // code itself. The switch is on when the code equals state.language, and a click
                // always asks for that code, so clicking the language already in use asks for it
                // again rather than turning it off.
                AppLocale.getSupported().forEachIndexed { index, code ->
                    code as String
                    SettingsSwitch(names.getOrElse(index) { code }, state.language == code) { onLanguageChange(code) }
                }
            }
        }
        item {
            SectionHeader(stringResource(R.string.section_location)) {
                Text(
                    stringResource(R.string.location_explained),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The warning and the Allow button appear only without location access; the button
                // hands the request to the caller's permission flow.
                if (!isLocationEnabled) {
                    HorizontalDivider(Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f))
                    Column(Modifier.padding(top = 12.dp)) {
                        Text(
                            stringResource(R.string.no_permission),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(Modifier.height(8.dp))
                        OutlinedButton(onClick = onRequestPermission) { Text(stringResource(R.string.allow)) }
                    }
                }
            }
        }
        item {
            SectionHeader(stringResource(R.string.section_map)) {
                // Each map toggle passes the new value straight to its view-model setter;
                // ToggleSetting makes the whole row clickable.
                ToggleSetting(stringResource(R.string.show_stops_title), stringResource(R.string.show_stops_sub), state.showStops) {
                    viewModel.setShowStops(it)
                }
                Spacer(Modifier.height(12.dp))
                ToggleSetting(stringResource(R.string.show_riders_title), stringResource(R.string.show_riders_sub), state.showRiders) {
                    viewModel.setShowRiders(it)
                }
                Spacer(Modifier.height(12.dp))
                ToggleSetting(stringResource(R.string.dark_map_title), stringResource(R.string.dark_map_sub), state.darkMap) {
                    viewModel.setDarkMap(it)
                }
                Spacer(Modifier.height(12.dp))
                // A null earnPoints means there is no profile yet, so ride detection is replaced
                // by a note and no switch is shown.
                if (earnPoints == null) {
                    Text(
                        stringResource(R.string.ride_detection_needs_profile),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    ToggleSetting(stringResource(R.string.onb_earn_points), stringResource(R.string.onb_earn_points_sub), earnPoints, onEarnPointsChange)
                    // The background rides switch appears only while points are earned, and its
                    // hint only while background rides are on. With earnPoints false, neither is
                    // shown even if state.backgroundRides is still true.
                    if (earnPoints) {
                        Spacer(Modifier.height(12.dp))
                        ToggleSetting(
                            stringResource(R.string.background_rides_title),
                            stringResource(R.string.background_rides_sub),
                            state.backgroundRides,
                        ) { viewModel.setRideServiceEnabled(it) }
                        if (state.backgroundRides) BackgroundRideHint()
                    }
                }
            }
        }
        // The presets use a Card of their own instead of SectionHeader, so this section has no
        // upper-cased title, and CategoryPresets sets its own 14 dp padding.
        item {
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            ) {
                CategoryPresets(state.enabledCategories) { viewModel.setCategories(it) }
            }
        }
        item {
            SectionHeader(stringResource(R.string.section_updates)) {
                // SettingsSwitch hands over no value, so each handler writes the negation of the
                // current state: a click while checkUpdates is true sets it to false.
                SettingsSwitch(stringResource(R.string.updates_auto), state.checkUpdates) { viewModel.setCheckUpdates(!state.checkUpdates) }
                SettingsSwitch(stringResource(R.string.updates_beta), state.includeBetaUpdates) {
                    viewModel.setIncludeBetaUpdates(!state.includeBetaUpdates)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // true marks the check as asked for by the user; the start test's automatic
                    // check passes userInitiated = false.
                    OutlinedButton(onClick = { viewModel.checkForUpdates(true) }) { Text(stringResource(R.string.update_check_now)) }
                    OutlinedButton(onClick = { uriHandler.openUri(REPOSITORY_URL) }) { Text(stringResource(R.string.open_repository)) }
                }
            }
        }
        item {
            SectionHeader(stringResource(R.string.section_feedback)) {
                CaptionText(stringResource(R.string.report_intro))
                // This only opens the dialog; sending goes through FeedbackDialog's onSubmit
                // above.
                OutlinedButton(onClick = { feedbackDialog = true }) { Text(stringResource(R.string.report_title)) }
            }
        }
        item {
            SectionHeader(stringResource(R.string.user_id_title)) {
                // A device number of zero or below shows an en dash; 42 shows as "#42". The same
                // text is what gets copied.
                val userId = if (state.deviceNo > 0) "#${state.deviceNo}" else "\u2013"
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        userId,
                        Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Medium,
                    )
                    // The clip's label and text are both the shown id, so with no number the dash
                    // itself is copied. The toast uses the string resolved at the top.
                    OutlinedButton(onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(userId, userId))
                        Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
                    }) { Text(stringResource(R.string.copy)) }
                }
                Spacer(Modifier.height(6.dp))
                Text(
                    stringResource(R.string.user_id_sub),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        item {
            SectionHeader(stringResource(R.string.section_privacy)) {
                // Reopens the same disclosure title and text through infoDialog.
                OutlinedButton(onClick = { infoDialog = true }) { Text(stringResource(R.string.onb_read_privacy)) }
            }
        }
        item {
            SectionHeader(stringResource(R.string.section_about)) {
                // Shows the version name compiled into BuildConfig.
                LabeledValue(stringResource(R.string.about_version), BuildConfig.VERSION_NAME)
            }
        }
    }
}

/** An upper-cased title above a card that holds [content]. */
@Composable
fun SectionHeader(title: String, content: @Composable () -> Unit) {
    // Upper-casing with Locale.ROOT keeps titles independent of the device locale's casing rules,
    // such as the Turkish dotted i.
    Column {
        Text(
            title.uppercase(Locale.ROOT),
            Modifier.padding(start = 4.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
        )
        Card(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        ) {
            Column(Modifier.padding(16.dp)) { content() }
        }
    }
}

/**
 * The row and its RadioButton share onClick, so a tap anywhere on the row selects it; selectable
 * also reports the selected state to accessibility services.
 */
@Composable
fun ThemeOption(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, onClick = onClick)
        Spacer(Modifier.width(8.dp))
        Text(label, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A labelled switch; [onCheckedChange] gets no value, the caller knows what a click means. */
@Composable
fun SettingsSwitch(title: String, checked: Boolean, onCheckedChange: () -> Unit) {
    // Because the row is selectable, a tap on the text fires onCheckedChange too. The Switch's own
    // new value is dropped, and the same no-argument callback is called.
    Row(
        Modifier.fillMaxWidth().selectable(checked, onClick = onCheckedChange).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(
            checked,
            onCheckedChange = { onCheckedChange() },
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.onPrimary,
            ),
        )
    }
}

@Composable
fun LabeledValue(label: String, value: String) {
    // SpaceBetween puts the label at the start and the value at the end of the full-width row.
    Row(Modifier.fillMaxWidth().padding(vertical = 5.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Text(value, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun CaptionText(text: String) {
    Text(
        text,
        Modifier.padding(bottom = 6.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
        fontWeight = FontWeight.Medium,
    )
}

/** A row with the title and its description, then a switch; the whole row toggles. */
@Composable
fun ToggleSetting(title: String, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // toggleable hands the flipped value to onCheckedChange. The Switch gets a null handler, so it
    // only shows the state and the row takes every tap, which means one tap never toggles twice.
    Row(Modifier.toggleable(checked, onValueChange = onCheckedChange), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(2.dp))
            Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.width(12.dp))
        Switch(checked, null)
    }
}

/** The four category presets; the one equal to the enabled set is marked. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CategoryPresets(enabled: Set<String>, onChange: (Set<String>) -> Unit) {
    Column(Modifier.padding(14.dp)) {
        Text(stringResource(R.string.filter_presets), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(6.dp))
        // Each preset pairs a label resource with a set. The full list is turned into a Set so
        // that comparing it with enabled ignores order and duplicates.
        @Suppress("UNCHECKED_CAST")
        val presets = listOf(
            R.string.preset_mhd to Categories.getMhd() as Set<String>,
            R.string.preset_regional to Categories.getRegional() as Set<String>,
            R.string.preset_rail to Categories.getRail() as Set<String>,
            R.string.preset_all to (Categories.getAll() as List<String>).toSet(),
        )
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is marked only when the enabled set equals its preset exactly, so a custom
            // mix marks none. A click replaces the whole set with that preset.
            presets.forEach { (label, set) ->
                FilterChip(enabled == set, onClick = { onChange(set) }, label = { Text(stringResource(label)) })
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(stringResource(R.string.filter_hint), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Hints shown only while battery optimisation still applies to the app or fine location is not
 * granted; they are checked again each time the screen resumes.
 */
@Composable
fun BackgroundRideHint() {
    val context = LocalContext.current
    // tick counts resumes. LifecycleResumeEffect bumps it on every resume, including the first,
    // and that is what makes the checks below run again after the user comes back from system
    // settings.
    var tick by remember { mutableIntStateOf(0) }
    LifecycleResumeEffect(Unit) {
        tick++
        onPauseOrDispose { }
    }
    // Keyed on tick, the checks run once per resume rather than on every recomposition. batteryOpt
    // is true when the power service exists and the app is not exempt from battery optimisation; a
    // missing service counts as no restriction. noFine is true while fine location is not granted.
    val (batteryOpt, noFine) = remember(tick) {
        val manager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val battery = manager != null && !manager.isIgnoringBatteryOptimizations(context.packageName)
        battery to (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
    }
    // Nothing is drawn once both conditions are clear.
    if (!batteryOpt && !noFine) return
    Column(Modifier.padding(top = 10.dp)) {
        if (noFine) Text(stringResource(R.string.bg_hint_precise), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        if (batteryOpt) Text(stringResource(R.string.bg_hint_battery), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(6.dp))
        // Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK lets the call
        // start an activity from a context that is not an Activity.
        OutlinedButton(onClick = {
            // A failure to open the app's system settings is ignored; the click then does nothing.
            try {
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (_: Throwable) {
            }
        }) { Text(stringResource(R.string.open_app_settings)) }
    }
}
