package com.brinenia.brnomhd.ui

import androidx.compose.runtime.MutableState
import com.brinenia.brnomhd.data.MotionClock
import com.brinenia.brnomhd.data.ShapeTrack
import com.brinenia.brnomhd.data.TransportViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

/** Rough visibility test with a 10% margin. */
private fun isWithinBounds(box: BoundingBox, marginLon: Double, marginLat: Double, point: GeoPoint): Boolean =
	point.longitude in (box.lonWest - marginLon)..(box.lonEast + marginLon) &&
		point.latitude in (box.latSouth - marginLat)..(box.latNorth + marginLat)

/**
 * Moves the vehicle's marker and the hazard markers tied to it; if the vehicle marker touches
 * the viewport before or after the move, flips [needInvalidate].
 */
private fun refreshMarkers(
	vehicleMarkers: Map<String, Marker>,
	hazardMarkers: Map<Long, Marker>,
	needInvalidate: BooleanArray,
	box: BoundingBox,
	marginLon: Double,
	marginLat: Double,
	alertVehicleOf: Map<Long, String>,
	keyId: String,
	pos: GeoPoint
) {
	// Both the new and the old position are tested, so a marker entering or leaving the view still
	// triggers a redraw; once the flag is set, the tests are skipped.
	vehicleMarkers[keyId]?.let { marker ->
		if (!needInvalidate[0] && (isWithinBounds(box, marginLon, marginLat, pos) || isWithinBounds(box, marginLon, marginLat, marker.position))) {
			needInvalidate[0] = true
		}
		// The position is updated even when the marker is off-screen.
		marker.position = pos
	}
	// Hazard markers follow the vehicle that alertVehicleOf maps them to; a hazard without an
	// entry is never moved here.
	hazardMarkers.forEach { (notificationId, marker) ->
		if (alertVehicleOf[notificationId] == keyId) marker.position = pos
	}
}

/**
 * Realtime marker motion. Vehicles with a shape track ([vehicleTracks]) advance along it;
 * the others glide ([vehicleAnim]). The map is invalidated at most once per tick, and only
 * when a moved marker touches the viewport. Runs until the coroutine is cancelled.
 */
internal suspend fun runMarkerLoop(
	rideVehicleForMap: MutableState<String?>,
	vehicleAnim: Map<String, VehicleGlide>,
	vehicleTracks: Map<String, ShapeTrack>,
	vehicleMarkers: Map<String, Marker>,
	followedForCamera: MutableState<String?>,
	mapView: MutableState<org.osmdroid.views.MapView?>,
	viewModel: TransportViewModel,
	hazardMarkers: Map<Long, Marker>,
	alertVehicleOf: Map<Long, String>,
	ridePin: RidePin,
	followHold: FollowHold,
	lookAround: MutableState<FollowHold.LookAround?>
) {
	// Without a map view the loop never starts.
	val m = mapView.value ?: return
	// last starts at loop entry, so the first dt is near zero.
	var last = System.currentTimeMillis()
	// The loop ends when the coroutine is cancelled.
	while (currentCoroutineContext().isActive) {
		val now = System.currentTimeMillis()
		// dt is in seconds, clamped to 0..2: a 5000 ms stall counts as 2.0, and a clock stepping
		// backwards counts as 0.
		val dt = ((now - last) / 1000.0).coerceIn(0.0, 2.0)
		last = now
		// Redraw only if at least one moved marker touches the viewport.
		val needInvalidate = booleanArrayOf(false)
		// The bounds are read once per tick. The margin is 10% of the span, so a 0.02° wide view
		// gets 0.002° on each side.
		val box = m.boundingBox
		val marginLon = (box.lonEast - box.lonWest) * 0.1
		val marginLat = (box.latNorth - box.latSouth) * 0.1

		var rv = rideVehicleForMap.value
		// The ridden vehicle is placed from its fresh position; without one it moves like the others.
		val fresh = if (rv != null) freshPosition(viewModel) else null
		// A ridden vehicle without a fresh position moves like any other vehicle in the loops
		// below.
		if (fresh == null) rv = null

		vehicleAnim.forEach { (id, g) ->
			val p = g.positionAt(now) ?: return@forEach
			// The ridden vehicle is skipped so the glide does not overwrite its smoothed position
			// set further down.
			if (id == rv) return@forEach
			refreshMarkers(vehicleMarkers, hazardMarkers, needInvalidate, box, marginLon, marginLat, alertVehicleOf, id, p)
		}

		// MotionClock is read once, so every track is sampled at the same instant.
		if (vehicleTracks.isNotEmpty()) {
			// Track-driven vehicles are relocated the same way as the glide loop above.
			val t = MotionClock.now()
			vehicleTracks.forEach { (id, track) ->
				if (!track.isVisibleAt(t, dt)) return@forEach
				if (id == rv) return@forEach
				// position() is read as latitude at index 0 and longitude at index 1.
				refreshMarkers(vehicleMarkers, hazardMarkers, needInvalidate, box, marginLon, marginLat, alertVehicleOf, id, GeoPoint(track.position()[0], track.position()[1]))
			}
		}

		// The ridden vehicle's marker moves to a position smoothed by RidePin.
		if (rv != null && fresh != null) {
			// Smoothing starts from the marker's current position; a ridden vehicle without a
			// marker is not moved.
			vehicleMarkers[rv]?.let { marker ->
				val pos = ridePin.smoothedPosition(fresh, marker.position, now)
				refreshMarkers(vehicleMarkers, hazardMarkers, needInvalidate, box, marginLon, marginLat, alertVehicleOf, rv, pos)
			}
		}

		val followedId = followedForCamera.value
		val followedPos = followedId?.let { id ->
			// The followed vehicle counts as moving when it has a track, an active glide or is the ridden vehicle.
			vehicleMarkers[id]?.position?.let { GeoPoint(it.latitude, it.longitude) to (id in vehicleTracks || (vehicleAnim[id]?.positionAt(now) != null || id == rideVehicleForMap.value)) }
		}
		// With no followed vehicle, or no marker for it, newLookAround is null.
		val newLookAround = followedPos?.let { followHold.update(m, it.first, now, it.second) }
		if (newLookAround != lookAround.value) lookAround.value = newLookAround

		// At most one invalidate per tick, however many markers moved.
		if (needInvalidate[0]) m.invalidate()
		// While tracks are shown, the pause scales with zoom: shorter when zoomed in.
		delay(
			when {
				vehicleTracks.isEmpty() -> 80L
				else -> {
					val zoom = m.zoomLevelDouble
					when {
						// For example, zoom 17 gives 40 ms, 15.2 gives 80 ms, 14 gives 160 ms and
						// 12 gives 300 ms.
						zoom >= 16.5 -> 40L
						zoom >= 15.0 -> 80L
						zoom >= 13.5 -> 160L
						else -> 300L
					}
				}
			}
		)
	}
}
