package com.brinenia.brnomhd.ui

import androidx.compose.runtime.MutableState
import com.brinenia.brnomhd.data.TransportUiState
import com.brinenia.brnomhd.data.TransportViewModel
import org.osmdroid.util.GeoPoint

// Animates the map to the pending center request, keeping the current zoom if none is given.
internal suspend fun recenterMap(
	state: TransportUiState,
	viewModel: TransportViewModel,
	mapView: MutableState<org.osmdroid.views.MapView?>
) {
	// Without a pending request or an attached map view, returns before consumeCenterRequest is called.
	val request = state.mapCenter ?: return
	// A null request.zoom keeps the current zoom; the animation lasts 600 ms.
	val m = mapView.value ?: return
	m.controller.animateTo(GeoPoint(request.lat, request.lon), request.zoom ?: m.zoomLevelDouble, 600L)
	viewModel.consumeCenterRequest()
}
