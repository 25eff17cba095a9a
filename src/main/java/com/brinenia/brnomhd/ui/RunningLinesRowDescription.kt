/*
 * Semantics block that sets the node's content description to the string fixed at construction;
 * RunningLinesRowItem passes it to Modifier.semantics.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class RunningLinesRowDescription(private val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = description
    }
}
