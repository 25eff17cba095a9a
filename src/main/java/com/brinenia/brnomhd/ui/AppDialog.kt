/*
 * Gives the app's dialogs one shared layout and shared helpers for their content. AppDialog opens
 * a full-screen platform dialog and centres a card of at most 560 dp in the space left above the
 * keyboard. The card splits into a fixed header, a scrolling body, an optional error line and a
 * fixed button row. Its busy flag gates every way out at once: back and outside taps, the close
 * icon and both buttons. SectionTitle and VerticalSpacer give the content a common heading style
 * and gap.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brinenia.brnomhd.R

/**
 * The app's dialog card: title and message with a close button, the scrolling [content], an
 * optional [hint] (an error) above the dismiss and confirm buttons. While [busy] nothing dismisses
 * it and both buttons are off.
 */
@Composable
fun AppDialog(
    title: String,
    message: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmEnabled: Boolean = true,
    busy: Boolean = false,
    dismissText: String = stringResource(R.string.cancel),
    hint: String? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Back presses and taps outside the card come through here, so the busy check is what keeps
    // them from closing a dialog mid-action. With the platform default width off, the Box below
    // decides the size.
    Dialog(
        onDismissRequest = { if (!busy) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // imePadding comes before the centring, so an open keyboard shrinks the area the card is
        // centred in rather than covering the card.
        Box(Modifier.fillMaxSize().imePadding().padding(horizontal = 12.dp, vertical = 16.dp), contentAlignment = Alignment.Center) {
            Surface(
                Modifier.widthIn(max = 560.dp),
                shape = RoundedCornerShape(24.dp),
                color = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
                tonalElevation = 8.dp
            ) {
                Column {
                    Row(Modifier.fillMaxWidth().padding(start = 20.dp, top = 12.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the title column all the width left of the close
                        // button, so a long title wraps or ellipsizes instead of pushing the
                        // button off.
                        Column(Modifier.weight(1f).padding(top = 8.dp)) {
                            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            if (message != null) {
                                Text(
                                    message,
                                    Modifier.padding(top = 2.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                        // Calls onDismiss directly. The busy check lives in enabled, since a
                        // disabled button delivers no click.
                        IconButton(onClick = onDismiss, enabled = !busy) {
                            // The icon reuses dismissText as its spoken label, matching the text
                            // of the dismiss button.
                            Icon(Icons.Default.Close, contentDescription = dismissText)
                        }
                    }
                    // weight(1f, fill = false) lets the body take only the height it needs, yet
                    // shrink and scroll once the card would outgrow the screen, so the header and
                    // buttons stay in view. The padding comes after verticalScroll, so it scrolls
                    // with the content.
                    Column(
                        Modifier.weight(1f, fill = false).heightIn(min = 48.dp).verticalScroll(rememberScrollState())
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        content = content
                    )
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                    // The hint sits below the divider, next to the buttons, in the scheme's error
                    // colour.
                    if (hint != null) {
                        Text(
                            hint,
                            Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 20.dp),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // Both buttons have weight 1f, so they split the row evenly whatever their
                    // labels.
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f).height(48.dp), enabled = !busy) {
                            Text(dismissText)
                        }
                        // The disabled colours are set here, so a disabled confirm shows
                        // surfaceVariant rather than the button's default disabled colours.
                        Button(
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f).height(48.dp),
                            enabled = confirmEnabled && !busy,
                            colors = ButtonDefaults.buttonColors(
                                disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                                disabledContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        ) {
                            // The spinner replaces the label while busy. The button keeps its
                            // size, because its modifier fixes the height at 48 dp and weight sets
                            // the width.
                            if (busy) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                            else Text(confirmText)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The 8 dp bottom padding is chained after the caller's modifier, so the gap below the title stays
 * whatever modifier is passed.
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.padding(bottom = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * The standard 14 dp gap between blocks of dialog content.
 */
@Composable
fun VerticalSpacer() {
    Spacer(Modifier.height(14.dp))
}
