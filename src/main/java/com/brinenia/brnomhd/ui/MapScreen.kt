/*
 * Shows the transit map screen: an osmdroid MapView hosted in Compose, with markers for stops,
 * vehicles, riders, hazards and the user, and the banners, chips, floating buttons and bottom
 * cards layered over it. MapScreen remembers the marker maps and motion state and passes them all
 * to updateMapOverlays on every AndroidView update. That function compares the current
 * TransportUiState and SocialUiState with those maps, then adds, moves or removes markers so that
 * each id has at most one marker. A vehicle's position comes from the ride pin, then a shape
 * track, then a straight glide, then the raw feed position. Viewport changes pass through
 * reportViewport, and taps call back into TransportViewModel.
 */
package com.brinenia.brnomhd.ui

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.brinenia.brnomhd.Alert
import com.brinenia.brnomhd.Departure
import com.brinenia.brnomhd.Hazard
import com.brinenia.brnomhd.LocationAccess
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.Rider
import com.brinenia.brnomhd.Stop
import com.brinenia.brnomhd.Vehicle
import com.brinenia.brnomhd.data.Categories
import com.brinenia.brnomhd.data.MapCamera
import com.brinenia.brnomhd.data.MotionClock
import com.brinenia.brnomhd.data.ShapeCache
import com.brinenia.brnomhd.data.ShapeTrack
import com.brinenia.brnomhd.data.SocialUiState
import com.brinenia.brnomhd.data.SocialViewModel
import com.brinenia.brnomhd.data.TransportUiState
import com.brinenia.brnomhd.data.TransportViewModel
import java.text.DateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

// Inverts the tile colours, then rotates the hue back so that the map looks dark but keeps its colours.
private val DARK_TILES = ColorMatrixColorFilter(
  ColorMatrix(
    floatArrayOf(
      -1f, 0f, 0f, 0f, 255f,
      0f, -1f, 0f, 0f, 255f,
      0f, 0f, -1f, 0f, 255f,
      0f, 0f, 0f, 1f, 0f
    )
  ).apply {
    // postConcat puts the second matrix after the inversion, so the hue rotation works on already
    // inverted colours; swapping the order would give a different result.
    postConcat(
      ColorMatrix(
        floatArrayOf(
          -0.574f, 1.43f, 0.144f, 0f, 0f,
          0.426f, 0.43f, 0.144f, 0f, 0f,
          0.426f, 1.43f, -0.856f, 0f, 0f,
          0f, 0f, 0f, 1f, 0f
        )
      )
    )
  }
)

/**
 * Below this zoom, vehicles are drawn with the compact icon variant; at 13.0 and above they get
 * the full icon.
 */
private const val COMPACT_ZOOM = 13.0

/**
 * All stops are drawn only when the stops toggle is on and the zoom is at least this value. Below
 * it, only the selected line's stops and the selected stop can appear.
 */
private const val ALL_STOPS_ZOOM = 15.0

private const val GLIDE_MS = 1400.0

private const val GLIDE_FRAME_MS = 80L

private const val RIDING_CARD_MS = 10_000L

/**
 * A vehicle whose new position is more than this many metres from its marker jumps there instead
 * of gliding.
 */
private const val GLIDE_MAX_M = 1_500.0

/**
 * A vehicle whose last update is older than two minutes is drawn as stale and shows its age in the
 * vehicle sheet.
 */
private const val STALE_AFTER_MS = 120_000L

/**
 * With a line selected, that line's stops appear from this zoom upward, even when the stops toggle
 * is off.
 */
private const val ROUTE_STOPS_ZOOM = 12.0

private const val RIDE_PIN_GLIDE_MS = 1_500L

/**
 * Departure and feed times are always formatted in this zone, whatever zone the device uses.
 */
private val CITY_TIME_ZONE: TimeZone = TimeZone.getTimeZone("Europe/Prague")

// Ride for which the expanded riding card was already shown once.
var ridingCardShownFor: String? = null

/**
 * Turns a feed category string into its localized label. An unrecognized category and the empty
 * string both give the generic unknown label.
 */
@Composable
fun categoryLabel(category: String): String =
  when (category) {
    "tram" -> stringResource(R.string.cat_tram)
    "bus" -> stringResource(R.string.cat_bus)
    "trolleybus" -> stringResource(R.string.cat_trolleybus)
    "regional" -> stringResource(R.string.cat_regional)
    "train" -> stringResource(R.string.cat_train)
    "night" -> stringResource(R.string.cat_night)
    "boat" -> stringResource(R.string.cat_boat)
    else -> stringResource(R.string.unknown)
  }

/**
 * Chip colours shared by the line chips. The flag only changes the unselected label colour;
 * selected chips always use the primary pair.
 */
@Composable
fun cardColors(dark: Boolean): SelectableChipColors {
  val scheme = MaterialTheme.colorScheme
  return FilterChipDefaults.filterChipColors(
    containerColor = scheme.surface,
    labelColor = if (dark) scheme.onSurface else scheme.onSurfaceVariant,
    selectedContainerColor = scheme.primary,
    selectedLabelColor = scheme.onPrimary
  )
}

/**
 * Short-style time in the default locale, but always in the city zone. getTimeInstance returns a
 * new formatter on each call, so setting its zone does not affect any other formatter.
 */
fun formatCityTime(millis: Long): String {
  val format = DateFormat.getTimeInstance(DateFormat.SHORT)
  format.timeZone = CITY_TIME_ZONE
  return format.format(Date(millis))
}

/**
 * Distances under 1000 m pass whole metres, truncated, so 999.9 shows as 999. From 1000 m up,
 * kilometres are passed as a Double, so 2500.0 becomes 2.5 and the resource string formats it.
 */
@Composable
fun formatDistance(meters: Double): String =
  if (meters < 1000.0) stringResource(R.string.distance_m, meters.toInt())
  else stringResource(R.string.distance_km, meters / 1000)

/**
 * A null or blank line colour falls back to the category palette. Any other value is handed to
 * parseHexColor.
 */
fun lineColor(color: String?, category: String?): Int =
  if (color.isNullOrBlank()) categoryColor(category) else parseHexColor(color)

/**
 * Returns the last fix only if it is usable for pinning. It gives null when there is no fix, when
 * the fix is more than 30 000 ms old on the elapsed-realtime clock (nanoseconds divided by 1 000
 * 000), or when it reports an accuracy worse than 75 m. A fix without any accuracy passes the last
 * check.
 */
fun freshPosition(model: TransportViewModel): GeoPoint? {
  val location = model.location ?: return null
  val ageMs = (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1_000_000
  if (ageMs > 30_000L) return null
  if (location.hasAccuracy() && location.accuracy > 75f) return null
  return GeoPoint(location.latitude, location.longitude)
}

/**
 * Picks a name by language. It tries the resource's language code first, then "cs", skipping blank
 * entries; the "en" entry is returned as it is, even when blank. A null map gives null.
 */
@Composable
fun localizedName(names: Map<String, String>?): String? {
  val language = stringResource(R.string.name_language)
  names?.get(language)?.takeIf { !it.isBlank() }?.let { return it }
  names?.get("cs")?.takeIf { !it.isBlank() }?.let { return it }
  return names?.get("en")
}

/**
 * A stop without a usable name is shown under the generic stops label.
 */
@Composable
fun stopName(stop: Stop): String =
  localizedName(stop.names) ?: stringResource(R.string.tab_stops)

/**
 * Synchronizes every map overlay with the current state and is called from the AndroidView update.
 * Each marker map is keyed by id; markers whose id dropped out are removed from both the map and
 * the overlays, and existing markers are moved or re-iconed instead of being rebuilt. The array,
 * IntArray and MutableState arguments hold values across calls: the last ride, the last resync
 * count, the pinned ride and the followed id. It ends with invalidate so that osmdroid redraws.
 */
fun updateMapOverlays(
  dark: Boolean,
  t: TransportUiState,
  hold: FollowHold,
  stopMarkers: MutableMap<String, Marker>,
  s: SocialUiState,
  lastRideId: Array<String?>,
  release: RideRelease,
  model: TransportViewModel,
  ridePinId: MutableState<String?>,
  lastGeneration: IntArray,
  glides: MutableMap<String, VehicleGlide>,
  tracks: MutableMap<String, ShapeTrack>,
  vehicleMarkers: MutableMap<String, Marker>,
  riderMarkers: MutableMap<Long, Marker>,
  hazardMarkers: MutableMap<Long, Marker>,
  hazardVehicle: MutableMap<Long, String>,
  followedId: MutableState<String?>,
  lastFollowedId: MutableState<String?>,
  redrawTick: MutableIntState,
  zoom: MutableDoubleState,
  ridePin: RidePin,
  selectedRider: MutableState<Rider?>,
  userMarker: MutableState<Marker?>,
  lookAround: MutableState<FollowHold.LookAround?>,
  map: MapView
) {
  // The tile filter is set before the hold check, so the dark-map choice takes effect even while
  // updates are held. It applies only when the app is dark and the state asks for a dark map; null
  // removes the filter.
  map.overlayManager.tilesOverlay.setColorFilter(if (dark && t.darkMap) DARK_TILES else null)
  // Reading the tick subscribes this update to viewport changes.
  redrawTick.intValue
  // While the follow hold is active, the rest of the update is skipped, so no marker moves or
  // changes until the hold ends.
  if (hold.isHeld(System.currentTimeMillis())) return
  val zoomLevel = zoom.doubleValue
  val onStopClick: (String) -> Unit = { model.selectStop(false, it) }
  val ctx = map.context
  // The ids of stops served by the selected line, taken from stopLines. It is null when no line is
  // selected, and that null also disables the route-stop branch below.
  val routeStops = t.selectedLine?.let { line -> t.stopLines.filterValues { line in it }.keys }
  val selectedColor = t.selectedLine?.let { t.lineByName[it] }?.let { lineColor(it.color, it.category) }
  // These two flags pick the stop set. For example, at zoom 13 with a line selected and the toggle
  // on, showAll is false and showRoute is true, so only that line's stops within the viewport are
  // kept.
  val showAll = t.showStops && zoomLevel >= ALL_STOPS_ZOOM
  val showRoute = routeStops != null && zoomLevel >= ROUTE_STOPS_ZOOM
  val shown = HashSet<String>()
  if (showAll || showRoute) {
    // Only stops inside the visible box are candidates. The coordinates are read as [latitude,
    // longitude], and any pair that is not exactly two long is skipped.
    val box = map.boundingBox
    for (stop in t.stops) {
      val id = stop.id ?: continue
      val geo = stop.geo ?: continue
      val at = geo.coordinates
      if (at == null || at.size != 2 ||
        at[0].toDouble() < box.latSouth || at[0].toDouble() > box.latNorth ||
        at[1].toDouble() < box.lonWest || at[1].toDouble() > box.lonEast
      ) continue
      // routeStops cannot be null here: showAll is false, so this branch was entered through
      // showRoute, which required routeStops.
      if (!showAll && !routeStops!!.contains(id)) continue
      shown.add(id)
    }
  }
  // The selected stop stays on the map even outside the viewport or below the stop zoom levels.
  t.selectedStopId?.let { shown.add(it) }
  // Stale stop markers are removed before new ones are added, so the overlay list never holds two
  // markers for one stop.
  for (id in stopMarkers.keys.filter { it !in shown }) {
    stopMarkers.remove(id)?.let { map.overlays.remove(it) }
  }
  for (id in shown) {
    val inRoute = routeStops != null && routeStops.contains(id)
    // The selected stop has its own icon. A route stop takes the selected line's colour. Every
    // other stop uses the plain default icon.
    val icon = when {
      id == t.selectedStopId -> stopIcon(ctx, -1, true)
      inRoute && selectedColor != null -> stopIcon(ctx, selectedColor, true)
      else -> stopIcon(ctx, -8530948, false)
    }
    val existing = stopMarkers[id]
    if (existing != null) {
      // An existing stop marker only has its icon changed, and only when the new icon differs; its
      // position never changes.
      if (existing.icon != icon) existing.icon = icon
      continue
    }
    // A stop that is shown but missing from stopById, or has no coordinates, gets no marker.
    val at = t.stopById[id]?.geo?.coordinates ?: continue
    val marker = Marker(map)
    marker.position = GeoPoint(at[0].toDouble(), at[1].toDouble())
    marker.icon = icon
    marker.setAnchor(0.5f, 0.5f)
    marker.setInfoWindow(null)
    marker.setOnMarkerClickListener { _, _ -> onStopClick(id); true }
    stopMarkers[id] = marker
    // Stop markers go in at index 0. Osmdroid draws overlays in list order, so stops stay beneath
    // the vehicle, rider and hazard markers appended later.
    map.overlays.add(0, marker)
  }

  val rideId = s.me?.line?.vehicleId
  // A different ride id, including going from a ride to none, clears the release detector, so
  // fixes from one ride never count toward the next.
  if (rideId != lastRideId[0]) {
    release.reset()
    lastRideId[0] = rideId
  }
  if (rideId != null) {
    model.location?.let {
      // The latest GPS fix is added on every update while riding. A fix without accuracy is
      // treated as 50 m.
      release.addFix(
        it.time, it.latitude, it.longitude,
        if (it.hasAccuracy()) it.accuracy.toDouble() else 50.0
      )
    }
    val vehicle = t.vehicles[rideId]
    if (vehicle != null) {
      val at = vehicle.position
      val updatedAt = vehicle.updatedAt
      // The ridden vehicle's feed position is compared with the fixes only when it has both
      // coordinates and an update time.
      if (at != null && at.size >= 2 && updatedAt != null) {
        release.updateRelease(updatedAt, at[0].toDouble(), at[1].toDouble())
      }
    }
  }
  // The ridden vehicle is pinned to the user's GPS until the release detector says the user has
  // left it.
  val pinnedRide = if (rideId == null || release.isReleased()) null else rideId
  val previousPin = ridePinId.value
  // When the pin moves away from a vehicle, that vehicle's track and glide are dropped and the pin
  // smoothing restarts. This keeps the marker from animating from a GPS-based position.
  if (previousPin != null && previousPin != pinnedRide) {
    tracks.remove(previousPin)
    glides.remove(previousPin)
    ridePin.reset()
  }
  ridePinId.value = pinnedRide
  // A changed resyncCount marks a new data generation. All glides and tracks are cleared, and new
  // ones below do not start from the old marker positions.
  val newGeneration = t.resyncCount != lastGeneration[0]
  if (newGeneration) {
    lastGeneration[0] = t.resyncCount
    glides.clear()
    tracks.clear()
  }
  val zoomNow = zoom.doubleValue
  // The pinned position is a pair of vehicle id and smoothed GPS point. It exists only with a
  // fresh fix, and the smoothing gets the marker's current position and the wall-clock time.
  val pinned = ridePinId.value?.let { id ->
    freshPosition(model)?.let { gps ->
      id to ridePin.smoothedPosition(gps, vehicleMarkers[id]?.position, System.currentTimeMillis())
    }
  }
  val onVehicleClick: (String) -> Unit = { model.trackVehicle(it) }
  val visible = t.vehicles
  val compact = zoomNow < COMPACT_ZOOM
  val now = System.currentTimeMillis()
  for ((id, vehicle) in visible) {
    val at = vehicle.position
    if (at == null || at.size != 2) continue
    var point = GeoPoint(at[0].toDouble(), at[1].toDouble())
    val motion = vehicle.motion
    // A shape is used only while MotionClock is active, the motion has both start and end times,
    // and ShapeCache holds the shape. Otherwise the vehicle falls back to gliding.
    val shape = motion?.shapeId
      ?.takeIf { MotionClock.isActive && motion.startTime != null && motion.endTime != null }
      ?.let { ShapeCache.get(it) }
    if (motion != null && shape != null) {
      glides.remove(id)
      val track = tracks[id]
      // A track for the same shape is updated in place. A new shape, or no track, starts a fresh
      // ShapeTrack from the marker's current position, unless this is a new generation, in which
      // case it starts without one.
      if (track != null && track.shapeId == motion.shapeId) {
        track.update(motion)
      } else {
        val from = if (!newGeneration) vehicleMarkers[id]?.position else null
        tracks[id] = ShapeTrack(motion, shape, MotionClock.now(), from?.latitude, from?.longitude)
      }
    } else {
      val track = tracks[id]
      // Once a vehicle's motion data stops, its track is kept until MotionClock.now() passes the
      // track's endTime divided by 1000 plus 5. A null endTime counts as 0, so that track is
      // removed at once.
      if (track != null && MotionClock.now() > (track.motion.endTime ?: 0L) / 1000.0 + 5) {
        tracks.remove(id)
      }
    }
    val glide = glides[id]
    // A glide is rebuilt only when the vehicle has no track and its feed target changed. An
    // unchanged target keeps the glide that is already running.
    if (!tracks.containsKey(id) &&
      (glide == null || glide.toLat != point.latitude || glide.toLon != point.longitude)
    ) {
      val from = if (!newGeneration) vehicleMarkers[id]?.position else null
      var next: VehicleGlide? = null
      if (from != null) {
        // Equirectangular distance in metres; long jumps are not animated.
        val dLon = Math.toRadians(point.longitude - from.longitude)
        val distance = Math.hypot(
          Math.cos(Math.toRadians((from.latitude + point.latitude) / 2)) * dLon,
          Math.toRadians(point.latitude - from.latitude)
        ) * 6.371E6
        // Because the test is negated, a NaN distance also counts as short enough to glide.
        if (!(distance > GLIDE_MAX_M)) {
          next = VehicleGlide(
            from.latitude, from.longitude, point.latitude, point.longitude,
            System.currentTimeMillis()
          )
        }
      }
      // A vehicle without a previous marker, or that jumped too far, gets a glide from the new
      // point to itself with start time 0, so the target is recorded without motion.
      glides[id] = next ?: VehicleGlide(point.latitude, point.longitude, point.latitude, point.longitude, 0L)
    }
    // A vehicle without updatedAt is never drawn as stale.
    val stale = vehicle.updatedAt?.let { now - it > STALE_AFTER_MS } ?: false
    // The colour comes from the vehicle, then its line in lineByName, then the category palette
    // through lineColor.
    val color = vehicle.color ?: vehicle.line?.let { t.lineByName[it] }?.color
    val colorValue = lineColor(color, vehicle.category)
    val label = vehicle.line ?: "?"
    val currentTrack = tracks[id]
    // A tracked vehicle's heading follows its shape at the current progress instead of the feed
    // bearing. Vehicles that are tracked or followed get the highlighted icon.
    val icon = vehicleIcon(
      ctx, label,
      if (currentTrack != null) currentTrack.shape.bearingAt(currentTrack.progress()) else vehicle.bearing,
      colorValue,
      id == t.trackedVehicleId || id == t.followedVehicleId,
      compact, stale, vehicle.lowFloor
    )
    val marker = vehicleMarkers[id]
    if (marker != null) {
      // An existing marker's position is chosen in this order: the ride pin (only for the pinned
      // id), then the shape track, then the glide at the current time, then the raw feed point.
      val pinnedPoint = pinned?.takeIf { it.first == id }?.second
      if (pinnedPoint != null) {
        point = pinnedPoint
      } else {
        val track = tracks[id]
        if (track != null) {
          point = GeoPoint(track.position()[0], track.position()[1])
        } else {
          glides[id]?.positionAt(System.currentTimeMillis())?.let { point = it }
        }
      }
      marker.position = point
      if (marker.icon != icon) marker.icon = icon
      // While the feed is reconnecting, vehicle markers stay in place but are disabled.
      marker.isEnabled = !t.isReconnecting
    } else {
      val created = Marker(map)
      // A new marker starts at its track position if one exists. Glides are ignored here because
      // the vehicle had no earlier marker.
      tracks[id]?.let { point = GeoPoint(it.position()[0], it.position()[1]) }
      created.position = point
      created.icon = icon
      created.isEnabled = !t.isReconnecting
      created.setAnchor(0.5f, 0.5f)
      created.setInfoWindow(null)
      created.setOnMarkerClickListener { _, _ -> onVehicleClick(id); true }
      vehicleMarkers[id] = created
      map.overlays.add(created)
    }
  }
  // Vehicles missing from the current feed lose their marker, glide and track, so a vehicle that
  // comes back starts again from scratch.
  for (id in vehicleMarkers.keys.filter { it !in visible.keys }) {
    vehicleMarkers.remove(id)?.let { map.overlays.remove(it) }
  }
  for (id in glides.keys.filter { it !in visible.keys }) {
    glides.remove(id)
  }
  for (id in tracks.keys.filter { it !in visible.keys }) {
    tracks.remove(id)
  }

  // Turning riders off empties the list, and the loop below then removes every rider marker.
  val riders = if (t.showRiders) s.riders else emptyList()
  val onRiderClick: (Rider) -> Unit = { selectedRider.value = it }
  val ridersById = riders.associateBy { it.id }
  for (id in riderMarkers.keys.filter { it !in ridersById }) {
    riderMarkers.remove(id)?.let { map.overlays.remove(it) }
  }
  for (rider in riders) {
    val icon = riderIcon(
      ctx,
      SocialViewModel.initials(rider.nick),
      rider.avatar,
      rider.level,
      rider.ride?.line,
      rider.color ?: SocialViewModel.colorFor(rider.id),
      rider.ride != null
    )
    val point = GeoPoint(rider.lat, rider.lon)
    val existing = riderMarkers[rider.id]
    if (existing != null) {
      existing.position = point
      if (existing.icon != icon) existing.icon = icon
      // The click listener is replaced on every update, so a tap hands over this update's Rider
      // object rather than a stale copy.
      existing.setOnMarkerClickListener { _, _ -> onRiderClick(rider); true }
    } else {
      val created = Marker(map)
      created.position = point
      created.icon = icon
      // The vertical anchor of 0.33 places the rider icon's point a third of the way down the
      // image, not at its centre.
      created.setAnchor(0.5f, 0.33f)
      created.setInfoWindow(null)
      created.setOnMarkerClickListener { _, _ -> onRiderClick(rider); true }
      riderMarkers[rider.id] = created
      map.overlays.add(created)
    }
  }

  val hazards = if (t.showHazards) t.hazards else emptyList()
  val vehiclesNow = t.vehicles
  // The click lambda searches t.hazards of this update by id, so a hazard that has since
  // disappeared selects null.
  val onHazardClick: (Long) -> Unit = { id -> model.setSelectedHazard(t.hazards.find { it.id == id }) }
  val hazardsById = hazards.associateBy { it.id }
  for (id in hazardMarkers.keys.filter { it !in hazardsById }) {
    hazardMarkers.remove(id)?.let { map.overlays.remove(it) }
  }
  for (hazard in hazards) {
    val icon = hazardIcon(ctx, hazard.kind, hazard.confirmations, hazard.isOwn)
    val vehicleId = hazard.vehicleId
    // A vehicle hazard sits on that vehicle's marker when the marker exists. Otherwise it uses the
    // vehicle's feed position, and otherwise its own coordinates.
    val onVehicle = if (hazard.target == "vehicle" && vehicleId != null) vehicleMarkers[vehicleId] else null
    val vehicleAt = if (hazard.target == "vehicle" && onVehicle == null && vehicleId != null)
      vehiclesNow[vehicleId]?.position?.takeIf { it.size == 2 } else null
    // hazardVehicle records only hazards attached to a live marker. MapScreen passes this map to
    // runMarkerLoop along with the hazard and vehicle markers.
    if (onVehicle != null && vehicleId != null) hazardVehicle[hazard.id] = vehicleId
    else hazardVehicle.remove(hazard.id)
    val vehiclePosition = onVehicle?.position
    val point = when {
      vehiclePosition != null -> GeoPoint(vehiclePosition.latitude, vehiclePosition.longitude)
      vehicleAt != null -> GeoPoint(vehicleAt[0].toDouble(), vehicleAt[1].toDouble())
      else -> GeoPoint(hazard.latitude, hazard.longitude)
    }
    // Hazards attached to a vehicle float above its marker.
    val anchorV = if (onVehicle != null) 1.15f else 0.5f
    val existing = hazardMarkers[hazard.id]
    if (existing != null) {
      existing.position = point
      if (existing.icon != icon) existing.icon = icon
      existing.setAnchor(0.5f, anchorV)
      existing.setOnMarkerClickListener { _, _ -> onHazardClick(hazard.id); true }
      // Removing and re-adding moves the hazard to the end of the overlay list, so it is drawn
      // above the vehicles that moved this update.
      map.overlays.remove(existing)
      map.overlays.add(existing)
    } else {
      val created = Marker(map)
      created.position = point
      created.icon = icon
      created.setAnchor(0.5f, anchorV)
      created.setInfoWindow(null)
      created.setOnMarkerClickListener { _, _ -> onHazardClick(hazard.id); true }
      hazardMarkers[hazard.id] = created
      map.overlays.add(created)
    }
  }

  // The user dot is hidden while a ride pin is drawn from fresh GPS; in that case the pinned
  // vehicle marker marks the user's place.
  val pinShown = ridePinId.value != null && freshPosition(model) != null
  val currentUserMarker = userMarker.value
  val location = model.location
  if (location != null && !pinShown) {
    val point = GeoPoint(location.latitude, location.longitude)
    if (currentUserMarker != null) {
      currentUserMarker.position = point
      // Re-adding the user marker keeps it on top of every marker added above it.
      map.overlays.remove(currentUserMarker)
      map.overlays.add(currentUserMarker)
    } else {
      val created = Marker(map)
      created.position = point
      created.icon = userLocationIcon(map.context)
      created.setAnchor(0.5f, 0.5f)
      created.setInfoWindow(null)
      map.overlays.add(created)
      userMarker.value = created
    }
  } else if (currentUserMarker != null) {
    map.overlays.remove(currentUserMarker)
    userMarker.value = null
  }

  followedId.value = t.followedVehicleId
  // When the followed vehicle changes, the hold and the look-around state are reset. A new follow
  // then asks the hold to bring the camera back.
  if (lastFollowedId.value != t.followedVehicleId) {
    lastFollowedId.value = t.followedVehicleId
    hold.reset()
    lookAround.value = null
    if (t.followedVehicleId != null) hold.requestReturn()
  }
  val followedAt = t.followedVehicleId?.let { t.vehicles[it] }?.position?.takeIf { it.size == 2 }
  val followedKey = t.followedVehicleId
  // The camera animates to a followed vehicle only when it has no shape track, its glide gives no
  // position at this moment, and the hold is idle.
  if (followedAt != null && !(followedKey != null && tracks.containsKey(followedKey))) {
    val gliding = followedKey?.let { glides[it] }?.positionAt(System.currentTimeMillis())
    if (gliding == null && hold.isIdle(System.currentTimeMillis())) {
      map.controller.animateTo(GeoPoint(followedAt[0].toDouble(), followedAt[1].toDouble()), null, null)
    }
  }
  // Follow-me centres on the user only when no vehicle is followed; following a vehicle takes
  // priority.
  if (t.isFollowMe && t.followedVehicleId == null) {
    model.location?.let {
      map.controller.animateTo(GeoPoint(it.latitude, it.longitude), null, null)
    }
  }
  map.invalidate()
}

/**
 * Called for each scroll or zoom. It stores the camera in MapCamera, reports the visible box to
 * the model, and replaces any pending redraw job. Cancelling first means only the latest viewport
 * change gets to run reportViewportTick on redrawTick.
 */
fun reportViewport(
  model: TransportViewModel,
  map: MapView,
  redrawTick: MutableIntState,
  pendingRedraw: MutableState<Job?>,
  scope: CoroutineScope
) {
  val box = map.boundingBox
  MapCamera.save(map.mapCenter.latitude, map.mapCenter.longitude, map.zoomLevelDouble)
  model.onViewportChanged(box.latSouth, box.lonWest, box.latNorth, box.lonEast)
  pendingRedraw.value?.cancel()
  pendingRedraw.value = scope.launch { reportViewportTick(redrawTick) }
}

/**
 * Root composable of the map tab. The overlay bookkeeping lives in remembered maps, arrays and
 * states, so it survives recomposition and is mutated in place by updateMapOverlays and
 * runMarkerLoop. The MapView is created once in the factory and stored in mapViewState; the
 * effects keyed on that state start when the view exists. Bottom cards follow a fixed priority:
 * vehicle, then stop, then rider, then hazard.
 */
@Composable
fun MapScreen(
  t: TransportUiState,
  s: SocialUiState,
  model: TransportViewModel,
  dark: Boolean,
  locationAccess: LocationAccess,
  onOpenProfile: () -> Unit,
  onEndRide: () -> Unit,
  modifier: Modifier
) {
  // Stays null until the AndroidView factory runs. The effects keyed on it then restart with the
  // real view.
  val mapViewState = remember { mutableStateOf<MapView?>(null) }
  val zoom = remember { mutableDoubleStateOf(0.0) }
  val redrawTick = remember { mutableIntStateOf(0) }
  val selectedRider = remember { mutableStateOf<Rider?>(null) }
  // Back closes the rider card first, and only while one is open.
  BackHandler(enabled = selectedRider.value != null) { selectedRider.value = null }
  val showCategories = remember { mutableStateOf(false) }
  val confirmEndRide = remember { mutableStateOf(false) }
  // Selecting a vehicle, stop or hazard goes through clearSelectedRider, so the rider card gives
  // way to the new selection.
  LaunchedEffect(t.trackedVehicleId, t.selectedStopId, t.selectedHazardId) { clearSelectedRider(t, selectedRider) }
  val vehicleMarkers = remember { LinkedHashMap<String, Marker>() }
  val glides = remember { LinkedHashMap<String, VehicleGlide>() }
  val tracks = remember { LinkedHashMap<String, ShapeTrack>() }
  // Single-cell arrays hold values that updateMapOverlays writes without causing recomposition,
  // here the last resync count.
  val lastGeneration = remember { intArrayOf(0) }
  val hazardVehicles = remember { LinkedHashMap<Long, String>() }
  val followedId = remember { mutableStateOf<String?>(null) }
  val hold = remember { FollowHold() }
  val lookAround = remember { mutableStateOf<FollowHold.LookAround?>(null) }
  val lastFollowedId = remember { mutableStateOf<String?>(null) }
  val ridePinId = remember { mutableStateOf<String?>(null) }
  val ridePin = remember { RidePin() }
  val release = remember { RideRelease() }
  // The ride id seen by the previous update, compared there to reset the release detector.
  val lastRideId = remember { arrayOfNulls<String>(1) }
  val stopMarkers = remember { LinkedHashMap<String, Marker>() }
  val riderMarkers = remember { LinkedHashMap<Long, Marker>() }
  val hazardMarkers = remember { LinkedHashMap<Long, Marker>() }
  val userMarker = remember { mutableStateOf<Marker?>(null) }
  // Cleanup for the map view when the screen leaves composition.
  DisposableEffect(Unit) { MapScreenOnDispose(mapViewState) }
  // Runs again when the state's requested centre changes or the view first appears, so a centre
  // requested before the view existed still takes effect.
  LaunchedEffect(t.mapCenter, mapViewState.value) { recenterMap(t, model, mapViewState) }
  // The frame loop ends with the effect because delay is cancellable.
  LaunchedEffect(mapViewState.value) {
    // The loop shares the same glide, track, marker and hazard maps that updateMapOverlays writes.
    runMarkerLoop(ridePinId, glides, tracks, vehicleMarkers, followedId, mapViewState, model, hazardMarkers, hazardVehicles, ridePin, hold, lookAround)
  }
  val scope = rememberCoroutineScope()
  val pendingRedraw = remember { mutableStateOf<Job?>(null) }
  Box(modifier.fillMaxSize()) {
    AndroidView(
      factory = { context ->
        Configuration.getInstance().userAgentValue = context.packageName
        MapView(context).also { view ->
          // Tests run offline: no tile is downloaded under Robolectric.
          if (Build.FINGERPRINT == "robolectric") view.setUseDataConnection(false)
          view.setMultiTouchControls(true)
          // The map opens where it was left.
          view.controller.setZoom(MapCamera.zoom)
          view.controller.setCenter(GeoPoint(MapCamera.latitude, MapCamera.longitude))
          // Scroll and zoom events go to the viewport listener, and touches go to the hold, so a
          // gesture can pause following.
          view.addMapListener(MapViewportListener(view, model, scope, pendingRedraw, redrawTick, zoom))
          view.setOnTouchListener(MapTouchListener(hold, model, redrawTick))
          // Seeds the zoom state from the view before the first update reads it.
          zoom.doubleValue = view.zoomLevelDouble
          mapViewState.value = view
        }
      },
      modifier = Modifier.fillMaxSize(),
      update = { view ->
        updateMapOverlays(
          dark, t, hold, stopMarkers, s, lastRideId, release, model, ridePinId, lastGeneration,
          glides, tracks, vehicleMarkers, riderMarkers, hazardMarkers, hazardVehicles,
          followedId, lastFollowedId, redrawTick, zoom, ridePin, selectedRider, userMarker,
          lookAround, view
        )
      }
    )
    Column(
      Modifier
        .align(Alignment.TopCenter)
        .fillMaxWidth()
        .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
    ) {
      StatusBanner(t) { model.dismissBanner() }
      // Counts current vehicles per category, for every category string that Categories lists.
      // Categories with no vehicles show 0.
      val categories = Categories.getAll().filterIsInstance<String>().associateWith { c -> t.vehicles.values.count { it.category == c } }
      // The chips toggle one category, limit the set to a single category, or open and close the
      // full category list.
      CategoryChips(
        t.enabledCategories,
        categories,
        { model.toggleCategory(it) },
        { model.setCategories(setOf(it)) },
        { showCategories.value = !showCategories.value }
      )
      // Each entry in the list shows only that category and then closes the list.
      AnimatedVisibility(visible = showCategories.value) {
        Column(Modifier.padding(horizontal = 12.dp)) {
          for (category in categories.keys) {
            TextButton(onClick = {
              model.setCategories(setOf(category))
              showCategories.value = false
            }) {
              Text(categoryLabel(category))
            }
          }
        }
      }
      RunningLinesRow(t) { model.selectLine(it) }
      val ride = s.me?.line
      if (ride != null) {
        // The key combines the vehicle and the ride's start, so boarding the same vehicle again
        // counts as a new ride for the banner.
        val rideKey = "${ride.vehicleId}@${ride.since}"
        val rideLine = ride.line ?: "?"
        val points = s.me?.points ?: 0
        // A ride counts as verified unless waiting is exactly true; null counts as verified.
        val verified = ride.waiting != true
        // Tapping the banner while the ride has a vehicle clears the hold, tracks that vehicle and
        // turns on auto-follow. Without a vehicle it opens the profile.
        val onRideClick = {
          val id = ride.vehicleId
          if (id != null) {
            hold.reset()
            model.trackVehicle(id)
            model.setAutoFollow(true)
          } else {
            onOpenProfile()
          }
        }
        // The end button exists only when the ride has a vehicle; a null hides it in the banner.
        val onEnd: (() -> Unit)? = if (ride.vehicleId != null) {
          { confirmEndRide.value = true }
        } else {
          null
        }
        RidingBanner(rideKey, rideLine, points, verified, onRideClick, onEnd)
      }
      val followed = t.followedVehicleId?.let { t.vehicles[it] }
      if (followed != null) {
        // The following chip is hidden while the followed vehicle is the one being ridden.
        val ridingThis = ride?.vehicleId != null && ride.vehicleId == t.followedVehicleId
        if (!ridingThis) {
          val label = followed.line?.takeIf { !it.isBlank() } ?: "?"
          FollowingChip(label) { model.clearFollow() }
        }
        val around = lookAround.value
        // Tapping the look-around pill clears the hold and the pill, so following resumes.
        if (around != null) {
          val label = followed.line?.takeIf { !it.isBlank() } ?: "?"
          showLookAround(label, around, ridingThis) {
            hold.reset()
            lookAround.value = null
          }
        }
      }
    }
    // If the ride ends while the dialog is open, the dialog closes itself instead of showing.
    if (confirmEndRide.value) {
      val ride = s.me?.line
      if (ride == null) {
        confirmEndRide.value = false
      } else {
        AlertDialog(
          onDismissRequest = { confirmEndRide.value = false },
          confirmButton = {
            TextButton(onClick = {
              onEndRide()
              confirmEndRide.value = false
            }) {
              Text(stringResource(android.R.string.ok))
            }
          },
          dismissButton = {
            TextButton(onClick = { confirmEndRide.value = false }) {
              Text(stringResource(android.R.string.cancel))
            }
          },
          title = { Text(ride.line ?: "?") },
          text = { Icon(Icons.Default.Close, contentDescription = null) }
        )
      }
    }
    if (t.showHazardSheet) {
      val location = model.location
      val me = s.me
      // A user counts as trusted when their own entry in the rider list is flagged as admin.
      val trusted = me != null && s.riders.any { it.id == me.id && it.isAdmin }
      // Trusted users and users without a fix place the hazard at the map centre.
      val pickOnMap = trusted || location == null
      // Coordinates are sent only for reports started from the map. Picking on the map uses the
      // map centre and falls back to the fix when there is no view; everyone else sends their fix.
      val latitude: Double? = if (t.hazardContext == "map") {
        if (pickOnMap) mapViewState.value?.mapCenter?.latitude ?: location?.latitude
        else location?.latitude
      } else {
        null
      }
      val longitude: Double? = if (t.hazardContext == "map") {
        if (pickOnMap) mapViewState.value?.mapCenter?.longitude ?: location?.longitude
        else location?.longitude
      } else {
        null
      }
      // While the centre is used, a text marker is drawn over the map centre and lifted 17 dp.
      if (t.hazardContext == "map" && pickOnMap) {
        Text(
          "\ud83d\udccd",
          modifier = Modifier.align(Alignment.Center).offset(y = (-17).dp),
          fontSize = 34.sp
        )
      }
      // Blank vehicle and line fields are pre-filled from the current ride. The line falls back to
      // the selected line, and then to empty.
      var vehicleText = t.hazardVehicleNo
      if (vehicleText.isBlank()) {
        vehicleText = s.me?.line?.vehicleId ?: ""
      }
      var lineText = t.hazardLine
      if (lineText.isBlank()) {
        lineText = s.me?.line?.line ?: t.selectedLine ?: ""
      }
      HazardDialog(
        t.hazardReporting,
        t.hazardError,
        t.hazardContext,
        vehicleText,
        lineText,
        location,
        latitude,
        longitude,
        trusted,
        pickOnMap,
        { kind, scope, line, vehicle, note ->
          model.reportHazard(kind, scope, vehicle, line, note, latitude, longitude, pickOnMap, false) {}
        },
        { model.clearTransientState() }
      )
    }
    // The network spinner covers only the first load; once lines exist, later refreshes show only
    // the small spinner on the refresh button.
    if (t.loading && t.lines.isEmpty()) {
      Column(
        Modifier.align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.loading_network), color = MaterialTheme.colorScheme.onSurface)
      }
    }
    val stopsLabel = stringResource(if (t.showStops) R.string.cd_hide_stops else R.string.cd_show_stops)
    val ridersLabel = stringResource(if (t.showRiders) R.string.cd_hide_riders else R.string.cd_show_riders)
    val refreshLabel = stringResource(R.string.cd_refresh)
    Column(
      Modifier.align(Alignment.CenterEnd).padding(end = 12.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      SmallFloatingActionButton(
        onClick = { model.refreshNow() },
        modifier = Modifier.semantics { contentDescription = refreshLabel },
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.primary
      ) {
        if (t.loading) {
          CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
          Icon(Icons.Default.Refresh, contentDescription = null)
        }
      }
      showToggle(t.showStops, stopsLabel, { model.setShowStops(!t.showStops) }) {
        Icon(Icons.Default.Place, contentDescription = null)
      }
      showToggle(t.showRiders, ridersLabel, { model.setShowRiders(!t.showRiders) }) {
        Icon(Icons.Default.Person, contentDescription = null)
      }
      val hazardsLabel = stringResource(if (t.showHazards) R.string.cd_hide_hazards else R.string.cd_show_hazards)
      showToggle(t.showHazards, hazardsLabel, { model.setShowHazards(!t.showHazards) }) {
        Icon(Icons.Default.Warning, contentDescription = null)
      }
    }
    val selectedVehicle = t.trackedVehicleId?.let { t.vehicles[it] }
    val selectedHazard = t.selectedHazardId?.let { id -> t.hazards.find { it.id == id } }
    // Any open bottom card hides both floating buttons at the bottom, so they do not overlap it.
    val cardShown = selectedVehicle != null || t.selectedStop != null ||
      selectedRider.value != null || selectedHazard != null
    val reportLabel = stringResource(R.string.cd_report_hazard)
    if (!cardShown) {
      // Users who are not signed in are sent to the profile instead of the hazard sheet.
      FloatingActionButton(
        onClick = { if (s.me == null) onOpenProfile() else model.openMapHazard() },
        modifier = Modifier
          .align(Alignment.BottomStart)
          .padding(start = 12.dp, bottom = 20.dp)
          .semantics { contentDescription = reportLabel },
        containerColor = MaterialTheme.colorScheme.tertiary,
        contentColor = MaterialTheme.colorScheme.onTertiary
      ) {
        Icon(Icons.Default.Warning, contentDescription = null)
      }
    }
    val myLocationLabel = stringResource(R.string.cd_my_location)
    if (!cardShown) {
      val container = if (t.isFollowMe) MaterialTheme.colorScheme.primaryContainer
      else MaterialTheme.colorScheme.primary
      val content = if (t.isFollowMe) MaterialTheme.colorScheme.onPrimaryContainer
      else MaterialTheme.colorScheme.onPrimary
      // Without a fix, the button asks for location access. While follow-me is on it calls
      // dismissAlert; otherwise it calls locateMe.
      FloatingActionButton(
        onClick = {
          if (model.location == null) locationAccess.request()
          else if (t.isFollowMe) model.dismissAlert() else model.locateMe()
        },
        modifier = Modifier
          .align(Alignment.BottomEnd)
          .padding(end = 12.dp, bottom = 20.dp)
          .semantics { contentDescription = myLocationLabel },
        containerColor = container,
        contentColor = content
      ) {
        Icon(Icons.Default.LocationOn, contentDescription = null)
      }
    }
    // The visibility conditions exclude one another, so at most one card is shown: a vehicle beats
    // a stop, a stop beats a rider, and a rider beats a hazard.
    Box(Modifier.align(Alignment.BottomCenter)) {
      AnimatedVisibility(
        visible = selectedVehicle != null,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
      ) {
        val vehicle = selectedVehicle
        if (vehicle != null) {
          VehicleDetails(
            vehicle,
            t,
            s.riders.count { it.ride?.vehicleId == vehicle.id },
            model
          ) {
            // Users who are not signed in get a profile button inside the vehicle sheet.
            if (s.me == null) {
              TextButton(onClick = onOpenProfile) {
                Icon(Icons.Default.Person, contentDescription = null)
              }
            }
          }
        }
      }
      AnimatedVisibility(
        visible = selectedVehicle == null && t.selectedStop != null,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
      ) {
        val stop = t.selectedStop
        if (stop != null) {
          StopCard(stop, t, model) { model.selectStop(false, null) }
        }
      }
      AnimatedVisibility(
        visible = selectedRider.value != null && selectedVehicle == null && t.selectedStop == null,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
      ) {
        val rider = selectedRider.value
        if (rider != null) {
          showRider(rider, t, { selectedRider.value = null }) { model.selectLine(it) }
        }
      }
      AnimatedVisibility(
        visible = selectedHazard != null && selectedVehicle == null &&
          t.selectedStop == null && selectedRider.value == null,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
      ) {
        val hazard = selectedHazard
        if (hazard != null) {
          HazardCard(
            hazard,
            hazard.isOwn,
            { model.resolveHazard(it) },
            { model.setSelectedHazard(null) },
            onOpenProfile,
            { model.voteHazard(hazard.id, it) }
          )
        }
      }
    }
  }
}

@Composable
fun showAdminBadge() {
  Box(
    Modifier
      .padding(start = 6.dp)
      .clip(RoundedCornerShape(5.dp))
      .background(MaterialTheme.colorScheme.secondary)
      .padding(horizontal = 5.dp, vertical = 1.dp)
  ) {
    Text(
      text = stringResource(R.string.admin_badge),
      color = MaterialTheme.colorScheme.onSecondary,
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.labelSmall
    )
  }
}

/** The stop's service alerts: a card that expands on a tap and then offers the alert's link. */
@Composable
fun AlertsSection(alerts: List<Alert>) {
  // Nothing is drawn for an empty list.
  if (alerts.isEmpty()) return
  val expanded = remember { mutableStateOf(false) }
  val uriHandler = LocalUriHandler.current
  // Each alert becomes its header and description on separate lines, with missing parts dropped.
  // Alerts are separated by a blank line. The maps are cast without checking their element types.
  val text = alerts.map { @Suppress("UNCHECKED_CAST") listOfNotNull(localizedName(it.header as Map<String, String>?), localizedName(it.description as Map<String, String>?)).joinToString("\n") }.joinToString("\n\n")
  // Only the first alert that has a link gets the link button.
  val url = alerts.firstNotNullOfOrNull { it.url }
  // Only a count above 1 uses the numbered title.
  val title = if (alerts.size > 1) stringResource(R.string.alerts_count, alerts.size) else stringResource(R.string.alerts_title)
  Card(
    modifier = Modifier.fillMaxWidth().padding(top = 8.dp).clickable { expanded.value = !expanded.value },
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
  ) {
    Column(Modifier.padding(12.dp)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.tertiary)
        Spacer(Modifier.width(8.dp))
        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
      }
      Text(
        text,
        Modifier.padding(top = 4.dp),
        color = MaterialTheme.colorScheme.onTertiaryContainer,
        style = MaterialTheme.typography.bodySmall,
        maxLines = if (expanded.value) 30 else 2,
        overflow = TextOverflow.Ellipsis
      )
      // The link button appears only when the card is expanded.
      if (expanded.value && url != null) {
        TextButton(onClick = { uriHandler.openUri(url) }) { Text(stringResource(R.string.alert_more)) }
      }
    }
  }
}

/**
 * A centred pill with the followed line's label; tapping it runs onClick.
 */
@Composable
fun showLookAround(
  line: String,
  lookAround: FollowHold.LookAround,
  riding: Boolean,
  onClick: () -> Unit
) {
  Box(
    Modifier.fillMaxWidth().padding(vertical = 4.dp),
    contentAlignment = Alignment.Center
  ) {
    Card(
      modifier = Modifier.clickable(onClick = onClick),
      shape = RoundedCornerShape(50),
      colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
      elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
      Text(
        text = line,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        fontWeight = FontWeight.Bold
      )
    }
  }
}

/**
 * The rounded, raised card that every bottom sheet here uses, with its content stacked in a padded
 * column.
 */
@Composable
fun SheetCard(content: @Composable () -> Unit) {
  Card(
    modifier = Modifier.fillMaxWidth().padding(12.dp),
    shape = RoundedCornerShape(18.dp),
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
  ) {
    Column(Modifier.padding(16.dp)) {
      content()
    }
  }
}

@Composable
fun CategoryChips(
  enabled: Set<String>,
  categories: Map<String, Int>,
  onToggle: (String) -> Unit,
  onOnly: (String) -> Unit,
  onMore: () -> Unit
) {
  LazyRow(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp)
  ) {
    val list = categories.keys.toList()
    // One item per category key, using the category row helper classes for keys, content types and
    // rendering.
    items(list.size, CategoryRowKey({ it!! }, list), CategoryRowContentType(CategoryRowNoContentType, list)) {
      CategoryRowItem(list, categories, enabled, onToggle).item(it)
    }
    // The trailing button opens the full category list through onMore.
    item {
      IconButton(onClick = onMore) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
      }
    }
  }
}

/**
 * A null delay shows the no-data text. Otherwise the seconds are rounded to minutes: 90 s gives 2,
 * so late; 60 s gives 1, so on time. -90 s gives -1.5, which roundToInt takes to -1, so on time as
 * well. Anything within one minute either way counts as on time.
 */
@Composable
fun showDelay(delaySeconds: Int?) {
  if (delaySeconds == null) {
    Text(
      text = stringResource(R.string.delay_none),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodySmall
    )
    return
  }
  val minutes = (delaySeconds / 60.0).roundToInt()
  val (text, late) = when {
    minutes > 1 -> stringResource(R.string.delay_late, minutes) to true
    minutes < -1 -> stringResource(R.string.delay_early, -minutes) to false
    else -> stringResource(R.string.on_time) to false
  }
  Text(
    text = text,
    color = if (late) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.secondary,
    fontWeight = FontWeight.SemiBold,
    style = MaterialTheme.typography.bodySmall
  )
}

@Composable
fun showDeparture(departure: Departure, t: TransportUiState, onClick: () -> Unit) {
  // Minutes are rounded up and never go below zero. 61 s left gives 2, and a departure already
  // past gives 0, which shows as now.
  val minutes = ceil((departure.departsAt - System.currentTimeMillis()) / 60000.0).toInt().coerceAtLeast(0)
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(enabled = departure.realtimeAt != null, onClick = onClick)
      .padding(vertical = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Box(Modifier.widthIn(min = 40.dp)) {
      Box(
        Modifier
          .clip(RoundedCornerShape(6.dp))
          .background(Color(lineColor(departure.color, departure.category)))
          .padding(horizontal = 6.dp, vertical = 1.dp)
      ) {
        Text(
          text = departure.line ?: "?",
          color = Color.White,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.labelMedium
        )
      }
    }
    Spacer(Modifier.width(8.dp))
    Column(Modifier.weight(1f)) {
      Text(
        text = departure.headsign ?: "",
        color = MaterialTheme.colorScheme.onSurface,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodyMedium
      )
      // The delay used for the status text. 30 s rounds to 1, so the text says late but keeps the
      // normal colour, because only more than one minute turns it to the warning colour. A missing
      // delay counts as 0.
      val delayMinutes = departure.delaySeconds?.let { (it.toInt() / 60.0).roundToInt() } ?: 0
      val status = when {
        departure.realtimeAt == null ->
          stringResource(R.string.dep_scheduled, formatCityTime(departure.scheduledAt))
        delayMinutes > 0 ->
          stringResource(R.string.dep_live_late, formatCityTime(departure.scheduledAt), delayMinutes)
        else -> stringResource(R.string.dep_live, formatCityTime(departure.scheduledAt))
      }
      Text(
        text = status,
        color = if (delayMinutes > 1) MaterialTheme.colorScheme.tertiary
        else MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
      )
    }
    val minutesText = if (minutes == 0) stringResource(R.string.dep_now)
    else stringResource(R.string.dep_min, minutes)
    Text(
      text = minutesText,
      color = if (departure.realtimeAt != null) MaterialTheme.colorScheme.secondary
      else MaterialTheme.colorScheme.onSurface,
      fontWeight = FontWeight.Bold
    )
  }
}

/**
 * A card around the running-lines row. A null selection from the row is dropped instead of being
 * passed on.
 */
@Composable
fun LinesCard(t: TransportUiState, onSelectLine: (String) -> Unit, onSelectCategory: (String) -> Unit) {
  Card(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
  ) {
    RunningLinesRow(t) { it?.let(onSelectLine) }
  }
}

/**
 * Both the card and its button call onStop.
 */
@Composable
fun FollowingChip(line: String, onStop: () -> Unit) {
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 12.dp, vertical = 4.dp)
      .clickable(onClick = onStop),
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary)
  ) {
    Row(
      Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(R.string.following_banner, line),
        modifier = Modifier.weight(1f),
        color = MaterialTheme.colorScheme.onPrimary,
        fontWeight = FontWeight.Bold
      )
      TextButton(onClick = onStop) {
        Text(stringResource(R.string.stop_following), color = MaterialTheme.colorScheme.onPrimary)
      }
    }
  }
}

@Composable
fun HazardCard(
  hazard: Hazard,
  canRemove: Boolean,
  onRemove: (Long) -> Unit,
  onClose: () -> Unit,
  onSignIn: () -> Unit,
  onVote: (String) -> Unit
) {
  // Kinds not in this list use the generic label.
  val emoji = hazardEmoji(hazard.kind)
  val kindLabel = stringResource(
    when (hazard.kind) {
      "accident" -> R.string.hazard_kind_accident
      "breakdown" -> R.string.hazard_kind_breakdown
      "road_blocked" -> R.string.hazard_kind_road_blocked
      "delay" -> R.string.hazard_kind_delay
      "ticket_inspector" -> R.string.hazard_kind_ticket_inspector
      "crowded" -> R.string.hazard_kind_crowded
      else -> R.string.hazard_kind_other
    }
  )
  // Minutes left are truncated and held at zero: 150 s gives 2, and an expired hazard gives 0.
  val minutesLeft = Math.max(0, ((hazard.expiresAt - System.currentTimeMillis()) / 60000L).toInt())
  SheetCard {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(emoji, fontSize = 28.sp)
      Spacer(Modifier.width(12.dp))
      Column(Modifier.weight(1f)) {
        Text(kindLabel, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        if (hazard.isOwn) Text(stringResource(R.string.hazard_by_me), style = MaterialTheme.typography.bodySmall)
        Text(
          stringResource(R.string.hazard_expires_min, minutesLeft) + " · " +
            stringResource(R.string.hazard_confirms_count, hazard.confirmations),
          style = MaterialTheme.typography.bodySmall
        )
      }
      IconButton(onClick = onClose) {
        Icon(Icons.Default.Close, contentDescription = null)
      }
    }
    hazard.note?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(top = 6.dp)) }
    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      // One's own hazard is resolved; another's is voted on.
      if (canRemove) {
        TextButton(onClick = { onRemove(hazard.id) }) {
          Icon(Icons.Default.Delete, contentDescription = null)
          Text(stringResource(R.string.hazard_resolve_button))
        }
      } else {
        TextButton(onClick = { onVote("confirm") }) { Text(stringResource(R.string.hazard_still_there)) }
        TextButton(onClick = { onVote("clear") }) { Text(stringResource(R.string.hazard_cleared)) }
      }
    }
  }
}

@Composable
fun LineBadge(line: String, color: Color) {
  Box(
    Modifier
      .widthIn(min = 44.dp)
      .clip(RoundedCornerShape(10.dp))
      .background(color)
      .padding(horizontal = 8.dp, vertical = 6.dp),
    contentAlignment = Alignment.Center
  ) {
    Text(
      text = line,
      color = Color.White,
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.titleMedium
    )
  }
}

/**
 * A filter chip that always uses the dark-variant chip colours.
 */
@Composable
fun LineChip(label: String, selected: Boolean, onClick: () -> Unit) {
  FilterChip(
    selected = selected,
    onClick = onClick,
    label = { Text(label) },
    colors = cardColors(true)
  )
}

/**
 * Rider card: nick, a button that selects the line they ride, and close.
 */
@Composable
fun showRider(rider: Rider, t: TransportUiState, onClose: () -> Unit, onSelectLine: (String) -> Unit) {
  SheetCard {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = rider.nick.orEmpty(),
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.titleMedium
      )
      val line = rider.ride?.line
      if (line != null) {
        TextButton(onClick = { onSelectLine(line) }) {
          Text(line)
        }
      }
      IconButton(onClick = onClose) {
        Icon(Icons.Default.Close, contentDescription = null)
      }
    }
  }
}

/**
 * Shows the current ride either as a full card or as a collapsed pill. It starts expanded unless
 * ridingCardShownFor already holds this ride's key, so a ride seen before opens collapsed. Both
 * remembered states are keyed on rideKey and start over for a new ride. Each tap bumps tick, which
 * restarts the collapse effect for the new tick.
 */
@Composable
fun RidingBanner(
  rideKey: String,
  line: String,
  points: Int,
  verified: Boolean,
  onClick: () -> Unit,
  onEnd: (() -> Unit)?
) {
  val expanded = remember(rideKey) { mutableStateOf(ridingCardShownFor != rideKey) }
  val tick = remember(rideKey) { mutableIntStateOf(0) }
  LaunchedEffect(rideKey) { ridingBannerRideShown(rideKey) }
  LaunchedEffect(rideKey, tick.intValue) { ridingBannerCollapse(expanded) }
  if (!expanded.value) {
    Box(
      Modifier.fillMaxWidth().padding(vertical = 4.dp),
      contentAlignment = Alignment.Center
    ) {
      Card(
        modifier = Modifier.clickable {
          onClick()
          expanded.value = true
          tick.intValue++
        },
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(
          containerColor = if (verified) MaterialTheme.colorScheme.surfaceVariant
          else MaterialTheme.colorScheme.secondary
        )
      ) {
        Text(
          text = "$line · $points",
          modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
          fontWeight = FontWeight.Bold
        )
      }
    }
    return
  }
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 12.dp, vertical = 4.dp)
      .clickable {
        onClick()
        tick.intValue++
      },
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondary)
  ) {
    Row(
      Modifier.padding(12.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = line,
        modifier = Modifier.weight(1f),
        color = MaterialTheme.colorScheme.onSecondary,
        fontWeight = FontWeight.Bold
      )
      Text(points.toString(), color = MaterialTheme.colorScheme.onSecondary)
      if (onEnd != null) {
        IconButton(onClick = onEnd) {
          Icon(Icons.Default.Close, contentDescription = null, tint = MaterialTheme.colorScheme.onSecondary)
        }
      }
    }
  }
}

@Composable
fun RunningLinesRow(t: TransportUiState, onSelectLine: (String?) -> Unit) {
  // Number of vehicles per line name; vehicles without a line are skipped. Recomputed only when
  // the vehicle map changes.
  val running = remember(t.vehicles) {
    RunningLinesRowGrouping(t.vehicles.values.mapNotNull { it.line }).eachCount()
  }
  // Each running line's mean delay in whole minutes, from its vehicles that report one.
  val delays = remember(t.vehicles) {
    // For example, a line with vehicles at 60 s and 180 s has a mean of 120 s, which gives 2
    // minutes. Lines whose vehicles all lack a delay get no entry.
    t.vehicles.values.filter { it.line != null && it.delaySeconds != null }.groupBy { it.line!! }
      .mapValues { (_, vehicles) -> (vehicles.sumOf { it.delaySeconds!! } / vehicles.size / 60.0).roundToInt() }
  }
  // Running lines of enabled categories, favourites and the selected line, sorted selected first,
  // then favourites, then by category, name length and name.
  val lines = remember(running, t.favouriteLines, t.selectedLine, t.enabledCategories, t.lineByName) {
    // A running line with no category in lineByName is kept whatever categories are enabled.
    val active = running.keys.filter { id ->
      t.lineByName[id]?.category?.let { t.enabledCategories.contains(it) } ?: true
    }
    val selected = t.selectedLine?.let { listOf(it) } ?: emptyList()
    // Favourites are included only if lineByName knows them, even when none of their vehicles is
    // running.
    val favorites = t.favouriteLines.filter { t.lineByName.containsKey(it) }
    (selected + favorites + active).toSet().toList().sortedWith(
      RunningLinesRowByName(RunningLinesRowByNameLength(RunningLinesRowByCategory(RunningLinesRowFavouriteFirst(RunningLinesRowSelectedFirst(t), t), t)))
    )
  }
  // With no lines, nothing is drawn, including the clear button.
  if (lines.isEmpty()) return
  LazyRow(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 2.dp),
    horizontalArrangement = Arrangement.spacedBy(6.dp)
  ) {
    // The clear item leads the row while a line is selected.
    if (t.selectedLine != null) {
      item {
        IconButton(onClick = { onSelectLine(null) }) {
          Icon(Icons.Default.Close, contentDescription = null)
        }
      }
    }
    items(lines.size, RunningLinesRowKeyOf({ it }, lines), RunningLinesRowContentType(RunningLinesRowNoKey, lines)) {
      RunningLinesRowItem(it, lines, t, running, delays, onSelectLine)
    }
  }
}

@Composable
fun StatusBanner(t: TransportUiState, onClick: () -> Unit) {
  // Only the first matching case is shown: a live error, then a stale feed, then a cached network,
  // then a selected line with no vehicles.
  val error = t.liveError
  // A lastLiveFetch of 0 or less means there has never been a fetch, so the stale banner uses its
  // no-time text.
  val updatedAt = t.lastLiveFetch.takeIf { it > 0 }
  val selectedLine = t.selectedLine
  val (text, isError) = when {
    error != null -> error to true
    t.feedStale -> (
      if (updatedAt != null) stringResource(R.string.banner_feed_stale, formatCityTime(updatedAt))
      else stringResource(R.string.banner_feed_stale_none)
      ) to false
    t.usingCachedNetwork && !t.lines.isEmpty() -> stringResource(R.string.banner_cached) to false
    selectedLine != null && t.vehicles.isEmpty() && !t.loading ->
      stringResource(R.string.banner_no_vehicles_line, selectedLine) to false
    else -> null to false
  }
  AnimatedVisibility(visible = text != null) {
    Surface(
      modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
      color = if (isError) MaterialTheme.colorScheme.errorContainer
      else MaterialTheme.colorScheme.secondaryContainer
    ) {
      Text(
        text = text ?: "",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        style = MaterialTheme.typography.bodySmall
      )
    }
  }
}

@Composable
fun StopCard(stop: Stop, t: TransportUiState, model: TransportViewModel, onClose: () -> Unit) {
  // A stop without an id shows no card.
  val id = stop.id ?: return
  // Departures are shown only if the loaded board belongs to this stop; otherwise the list is
  // empty.
  val departures = t.departures?.takeIf { it.stopId == id }?.departures ?: emptyList()
  val favorite = t.favouriteStops.contains(id)
  // Only alerts that list this stop, recomputed when the alerts or the stop change.
  val alerts = remember(t.alerts, id) { t.alerts.filter { id in it.stops } }
  SheetCard {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = stopName(stop),
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold
      )
      IconButton(onClick = { model.toggleFavouriteStop(id) }) {
        Icon(
          if (favorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
          contentDescription = stringResource(R.string.cd_favourite_stop)
        )
      }
      IconButton(onClick = onClose) {
        Icon(Icons.Default.Close, contentDescription = null)
      }
    }
    AlertsSection(alerts)
    for (departure in departures) {
      // Tapping a departure asks the model to fit that departure's line; departures without a line
      // do nothing.
      showDeparture(departure, t) { departure.line?.let { model.requestFitLine(it) } }
    }
  }
}

/**
 * A small round toggle button: filled with the primary colour when on, surface colour when off,
 * with the label as its accessibility text.
 */
@Composable
fun showToggle(on: Boolean, label: String, onClick: () -> Unit, icon: @Composable () -> Unit) {
  val container = if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface
  val content = if (on) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
  SmallFloatingActionButton(
    onClick = onClick,
    modifier = Modifier.semantics { contentDescription = label },
    containerColor = container,
    contentColor = content
  ) {
    icon()
  }
}

/**
 * The vehicle sheet: line badge, destination, type, accessibility, number, riders on board, a
 * stale position, the trip's stops with the passed ones marked, and the follow and report buttons.
 */
@Composable
fun VehicleDetails(
  vehicle: Vehicle,
  t: TransportUiState,
  riders: Int,
  model: TransportViewModel,
  extra: @Composable () -> Unit
) {
  // A vehicle without an id shows no sheet.
  val id = vehicle.id ?: return
  val color = Color(lineColor(vehicle.color, vehicle.category))
  val following = t.followedVehicleId == id
  SheetCard {
    Row(verticalAlignment = Alignment.CenterVertically) {
      LineBadge(vehicle.line ?: "?", color)
      Spacer(Modifier.width(12.dp))
      Column(Modifier.weight(1f)) {
        val destination = vehicle.destination ?: stringResource(R.string.unknown)
        Text(stringResource(R.string.to_destination, destination), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Speed is truncated to whole km/h.
        val type = listOfNotNull(vehicle.vehicleType ?: categoryLabel(vehicle.category ?: ""), vehicle.speed?.let { stringResource(R.string.speed_kmh, it.toInt()) }, "\u267f".takeIf { vehicle.lowFloor })
        Text(type.joinToString(" · "), style = MaterialTheme.typography.bodyMedium)
        // When the vehicle number is missing, the id is shown in its place.
        Text(stringResource(R.string.vehicle_number, vehicle.vehicleNumber ?: id), style = MaterialTheme.typography.bodySmall)
        if (riders > 0) Text(stringResource(R.string.riders_on_board, riders), style = MaterialTheme.typography.bodySmall)
        // A position older than two minutes is marked with its age.
        val age = vehicle.updatedAt?.let { (System.currentTimeMillis() - it) / 60_000L }
        // Age is in whole minutes, truncated: 150 s gives 2, which meets the 2-minute limit, so
        // the stale note shows.
        if (age != null && age >= STALE_AFTER_MS / 60_000L) {
          Text(stringResource(R.string.stale_position, age.toInt()), color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodySmall)
        }
      }
      // Closing clears the tracked vehicle, which hides this sheet.
      IconButton(onClick = { model.trackVehicle(null) }) {
        Icon(Icons.Default.Close, contentDescription = null)
      }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      FilterChip(
        selected = following,
        onClick = { model.setAutoFollow(!following) },
        label = { Text(stringResource(if (following) R.string.following_vehicle else R.string.follow_vehicle)) }
      )
      FilterChip(
        selected = false,
        onClick = { model.openVehicleHazard(id, vehicle.line ?: "") },
        label = { Text(stringResource(R.string.hazard_report_short)) },
        leadingIcon = { Icon(Icons.Default.Warning, contentDescription = null) }
      )
    }
    // The trip applies only if it belongs to this vehicle; another vehicle's trip counts as not
    // loaded yet.
    val trip = t.trip?.takeIf { it.vehicleId == id }
    Text(stringResource(R.string.trip_next_stops), Modifier.padding(top = 8.dp), fontWeight = FontWeight.SemiBold)
    when {
      // The loading text shows while no trip exists or while one loads with no stops yet. A loaded
      // trip with no stops shows the unknown text.
      trip == null || (trip.loading && trip.stops.isEmpty()) -> Text(stringResource(R.string.trip_loading), style = MaterialTheme.typography.bodySmall)
      trip.stops.isEmpty() -> Text(stringResource(R.string.trip_unknown), style = MaterialTheme.typography.bodySmall)
      else -> for (stop in trip.stops) {
        // Passed stops are dimmed.
        Text(
          stop.name ?: stringResource(R.string.unknown),
          color = if (stop.isPassed) MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f) else MaterialTheme.colorScheme.onSurface,
          style = MaterialTheme.typography.bodyMedium
        )
      }
    }
    extra()
  }
}

/**
 * Fallback line colours as ARGB ints per category; any other category, or null, gets the last
 * value.
 */
fun categoryColor(category: String?): Int =
  when (category) {
    "tram" -> -1891285
    "bus" -> -13861915
    "trolleybus" -> -14705323
    "regional" -> -16734066
    "train" -> -6270419
    "night" -> -8758017
    "boat" -> -15840110
    else -> -16714753
  }
