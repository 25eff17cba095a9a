/*
 * Forwards every map scroll and zoom event to reportViewport, passing the view model, map, tick
 * counter, job holder and scope given at construction. Zoom events first store the new level in
 * the shared zoom state.
 */
package com.brinenia.brnomhd.ui

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brinenia.brnomhd.data.TransportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Reports the viewport to the view model on every scroll and zoom, and keeps the zoom level.
 */
class MapViewportListener(
	private val mapView: org.osmdroid.views.MapView,
	private val viewModel: TransportViewModel,
	private val scope: CoroutineScope,
	private val tickJob: MutableState<Job?>,
	private val viewportTick: MutableIntState,
	private val zoom: MutableDoubleState
) : org.osmdroid.events.MapListener {
	override fun onScroll(event: org.osmdroid.events.ScrollEvent?): Boolean {
		reportViewport(viewModel, mapView, viewportTick, tickJob, scope)
		// Both handlers return false, so the event is not reported as handled here.
		return false
	}

	override fun onZoom(event: org.osmdroid.events.ZoomEvent): Boolean {
		zoom.doubleValue = event.zoomLevel
		reportViewport(viewModel, mapView, viewportTick, tickJob, scope)
		return false
	}
}
