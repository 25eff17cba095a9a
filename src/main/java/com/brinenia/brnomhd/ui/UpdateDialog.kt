/*
 * Shows an offered update as an AlertDialog: the version, with a beta suffix when it is flagged as
 * beta, the installed version, the download size and scrollable release notes when present. While
 * downloadProgress is non-null, both buttons are disabled, dismiss requests from outside taps or
 * back are ignored, and a percentage with a progress bar takes the place of the skip button. The
 * caller owns the progress value and all three actions.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brinenia.brnomhd.BuildConfig
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.data.UpdateInfo

/** Dialog announcing an available update; a non-null download progress means a download is running. */
@Composable
fun UpdateDialog(
    update: UpdateInfo,
    downloadProgress: Float?,
    onOpenRelease: () -> Unit,
    onDownload: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Everything that must not interrupt a running download is gated on this one flag.
    val downloading = downloadProgress != null
    // The leading space joins the suffix to the version; the start test expects the body to read
    // "2.8.0-beta.1 (beta)".
    val betaSuffix = if (update.isBeta) " " + stringResource(R.string.beta_suffix) else ""
    AlertDialog(
        onDismissRequest = { if (!downloading) onDownload() },
        confirmButton = {
            TextButton(onClick = onOpenRelease, enabled = !downloading) { Text(stringResource(R.string.update_open)) }
        },
        dismissButton = {
            TextButton(onClick = onDownload, enabled = !downloading) { Text(stringResource(R.string.update_later)) }
        },
        title = { Text(stringResource(R.string.update_title)) },
        text = {
            Column {
                Text(
                    stringResource(R.string.update_body, update.version + betaSuffix, BuildConfig.VERSION_NAME),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The size is hidden when it is 0 or less. Bytes are divided by 1048576 to give
                // mebibytes, so 15728640 bytes passes 15.0 to the format.
                if (update.apkSize > 0L) {
                    Text(
                        stringResource(R.string.update_size, update.apkSize / 1048576.0),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Notes that are only whitespace count as none. The notes box is capped at 220 dp
                // and scrolls, so long notes cannot push the buttons off screen.
                if (update.notes.isNotBlank()) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        stringResource(R.string.update_whats_new),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(4.dp))
                    Column(Modifier.heightIn(max = 220.dp).verticalScroll(rememberScrollState())) {
                        Text(
                            update.notes,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // Progress is read as a fraction, as LinearProgressIndicator expects. 0.457 shows
                // as 45, because toInt truncates.
                if (downloadProgress != null) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        stringResource(R.string.update_downloading, (downloadProgress * 100).toInt()),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(Modifier.height(6.dp))
                    LinearProgressIndicator(progress = { downloadProgress }, modifier = Modifier.fillMaxWidth())
                } else {
                    Spacer(Modifier.height(8.dp))
                    // The skip button is offered only while no download is running.
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.update_skip)) }
                }
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
    )
}
