/*
 * Draws the Browse destination, where a search text and a tab index, both in saved state, choose
 * between a categorised line list and a stop list with distances. The line list is recomputed only
 * when the line data or the query change, while the stop list is fetched again from the view model
 * at each recomposition. Clicks pass a line's name or a stop's id up to the callbacks, so
 * navigation stays with the caller.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.data.TransportUiState
import com.brinenia.brnomhd.data.TransportViewModel

/**
 * The Browse destination: one search field over two tabs, the lines and the stops. A picked line
 * goes to [onShowLine] with its name, a picked stop to [onShowStop] with its id.
 */
@Composable
fun BrowseScreen(
    uiState: TransportUiState,
    viewModel: TransportViewModel,
    onShowLine: (String) -> Unit,
    onShowStop: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Saved state outlives rotation and process recreation, and the one query is shared by both
    // tabs, so switching tabs keeps the search text.
    var query by rememberSaveable { mutableStateOf("") }
    // Index 0 is the lines tab and 1 the stops tab, matching the order of the labels below.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier.fillMaxSize()) {
        // The clear button exists only while there is text, so an empty field shows just the
        // search icon.
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            placeholder = { Text(stringResource(R.string.browse_search)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = if (query.isEmpty()) null else {
                { IconButton(onClick = { query = "" }) { Icon(Icons.Filled.Clear, contentDescription = null) } }
            },
            singleLine = true,
        )
        TabRow(selectedTabIndex = tab) {
            listOf(R.string.browse_lines, R.string.browse_stops).forEachIndexed { index, label ->
                Tab(selected = tab == index, onClick = { tab = index }, text = { BrowseLabel(stringResource(label)) })
            }
        }
        // Only index 0 shows the lines; every other value falls through to the stops.
        if (tab == 0) BrowseContent(uiState, viewModel, query, onShowLine)
        else BrowseDetails(uiState, viewModel, query, onShowStop)
    }
}

/** The lines matching [label] (the search text), grouped by category, each with its colour badge. */
@Composable
fun BrowseContent(uiState: TransportUiState, viewModel: TransportViewModel, label: String, onShowOnMap: (String) -> Unit) {
    // Keyed on the line data and the query, so the search reruns only when either changes. groupBy
    // keeps the order in which categories first appear, and a line without a category joins the
    // group keyed by the empty string.
    val groups = remember(uiState.lines, label) { viewModel.searchLines(label, null).groupBy { it.category.orEmpty() } }
    LazyColumn(Modifier.fillMaxSize()) {
        // Each group adds a header item and then its lines. LazyColumn keys must be unique across
        // the list, and the category: and line: prefixes keep a header key from ever matching a
        // line key.
        groups.forEach { (category, lines) ->
            item(key = "category:$category") {
                Column(Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp)) { BrowseLabel(categoryLabel(category)) }
            }
            // A line is keyed by its id, or by its name when the id is null.
            items(lines, key = { "line:${it.id ?: it.name}" }) { line ->
                val name = line.name.orEmpty()
                // The whole row is clickable and hands the name up, an empty string when the line
                // has none.
                Row(
                    Modifier.fillMaxWidth().clickable { onShowOnMap(name) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LineBadge(name, Color(lineColor(line.color, line.category)))
                    Spacer(Modifier.width(12.dp))
                    Text(line.longName.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * The stops matching [label], nearest first with their distance once a location is known, each
 * with the lines that serve it.
 */
@Composable
fun BrowseDetails(uiState: TransportUiState, viewModel: TransportViewModel, label: String, onShowOnMap: (String) -> Unit) {
    // Not remembered: the order follows the latest location fix at each recomposition. No item
    // keys, so a new order is shown from its top rather than scrolled to the stop seen first.
    val stops = viewModel.stopsSorted(label)
    LazyColumn(Modifier.fillMaxSize()) {
        // Each entry destructures into a stop and a nullable distance. A stop without an id
        // ignores clicks.
        items(stops) { (stop, distance) ->
            Row(
                Modifier.fillMaxWidth().clickable { stop.id?.let(onShowOnMap) }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted column takes the leftover width, keeping the distance text at the
                // row's end.
                Column(Modifier.weight(1f)) {
                    Text(stopName(stop), style = MaterialTheme.typography.bodyLarge)
                    // A missing or empty entry in the stop-to-lines map draws no second text line,
                    // rather than a blank one.
                    uiState.stopLines[stop.id]?.takeIf { it.isNotEmpty() }?.let {
                        Text(it.joinToString(", "), style = MaterialTheme.typography.bodySmall)
                    }
                }
                distance?.let { Text(formatDistance(it), style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

/**
 * One text style for the tab labels and the category headers, so both read as titles.
 */
@Composable
fun BrowseLabel(text: String) {
    Text(text, style = MaterialTheme.typography.titleSmall)
}
