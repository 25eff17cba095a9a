package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.VehicleMotion
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/** The box of the last viewport, "S,W,N,E", sent with the live and sync requests. */
object MapViewport {
    @Volatile var currentBox: String = ""

    fun current(): String = currentBox
}

/**
 * The server's clock, taken from each live response, so vehicle motion (server epoch ms) is placed
 * at the same time on the device. Active once a response carried a timestamp.
 */
object MotionClock {
    @Volatile private var offsetMs = 0L
    @Volatile var isActive = false
        private set

    @Suppress("UNUSED_PARAMETER")
    fun record(timestamp: Long?, interval: Long?, lat: Double?, lon: Double?) {
        if (timestamp == null) return
        offsetMs = timestamp - System.currentTimeMillis()
        isActive = true
    }

    /** Server time in seconds. */
    fun now(): Double = (System.currentTimeMillis() + offsetMs) / 1000.0
}

/** The map's last camera, kept for the process so that the map opens again where it was left. */
object MapCamera {
    @Volatile var latitude = 49.1951
        private set
    @Volatile var longitude = 16.6068
        private set
    @Volatile var zoom = 14.0
        private set

    fun save(lat: Double, lon: Double, zoom: Double) {
        latitude = lat
        longitude = lon
        this.zoom = zoom
    }
}

/** Route shapes by id, decoded from the server's points; null for an id the server lacks. */
object ShapeCache {
    private val shapes = HashMap<String, RouteShape?>()
    private val pending = HashSet<String>()

    /** The ids neither cached nor requested yet; they count as requested from now on. */
    @Synchronized
    fun missing(ids: Set<String>): Collection<String> =
        ids.filter { it !in shapes && it !in pending }.also { pending.addAll(it) }

    @Synchronized
    fun put(id: String, points: String?) {
        pending.remove(id)
        shapes[id] = points?.let { RouteShape(it) }
    }

    @Synchronized
    fun get(id: String): RouteShape? = shapes[id]

    /** A failed request gives its ids back, so the next response asks for them again. */
    @Synchronized
    fun releasePending(ids: Collection<String>) {
        pending.removeAll(ids.toSet())
    }
}

/** A route shape decoded from an encoded polyline (precision 1e5, lat then lon), with the metres along it at each point. */
class RouteShape(encoded: String) {
    private val lat = ArrayList<Double>()
    private val lon = ArrayList<Double>()
    private val dist = ArrayList<Double>()

    init {
        var i = 0
        var y = 0
        var x = 0
        fun next(): Int {
            var result = 0
            var shift = 0
            while (true) {
                val b = encoded[i++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
                if (b < 0x20) break
            }
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (i < encoded.length) {
            y += next()
            x += next()
            val la = y / 1e5
            val lo = x / 1e5
            dist.add(if (lat.isEmpty()) 0.0 else dist.last() + metres(lat.last(), lon.last(), la, lo))
            lat.add(la)
            lon.add(lo)
        }
    }

    val length: Double get() = dist.lastOrNull() ?: 0.0

    // The segment holding distance s, clamped to the shape's ends.
    private fun segment(s: Double): Int {
        var k = 0
        while (k < dist.size - 2 && dist[k + 1] < s) k++
        return k
    }

    /** [lat, lon] at [s] metres along the shape. */
    fun pointAt(s: Double): DoubleArray {
        if (lat.size < 2) return doubleArrayOf(lat.firstOrNull() ?: 0.0, lon.firstOrNull() ?: 0.0)
        val k = segment(s)
        val span = dist[k + 1] - dist[k]
        val f = if (span <= 0) 0.0 else ((s - dist[k]) / span).coerceIn(0.0, 1.0)
        return doubleArrayOf(lat[k] + (lat[k + 1] - lat[k]) * f, lon[k] + (lon[k + 1] - lon[k]) * f)
    }

    /** Compass bearing in degrees of the segment at [s] metres. */
    fun bearingAt(s: Double): Double {
        if (lat.size < 2) return 0.0
        val k = segment(s)
        val p1 = Math.toRadians(lat[k])
        val p2 = Math.toRadians(lat[k + 1])
        val dl = Math.toRadians(lon[k + 1] - lon[k])
        val b = Math.toDegrees(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)))
        return (b + 360) % 360
    }

    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * VehicleMotionKt.R * atan2(sqrt(a), sqrt(1 - a))
    }
}

/**
 * A vehicle drawn along its route shape. The drawn distance follows the distance that
 * VehicleMotionKt.interpolatePosition gives for the server time, and places the marker on the
 * shape. A track started from where the marker was drawn blends from there onto the shape.
 */
class ShapeTrack(motion: VehicleMotion, val shape: RouteShape, now: Double, fromLat: Double?, fromLon: Double?) {
    var motion = motion
        private set
    val shapeId: String? get() = motion.shapeId
    private val startedAt = now
    private var at = now
    private var shown = target(now)
    private val from = if (fromLat != null && fromLon != null) doubleArrayOf(fromLat, fromLon) else null

    private fun target(t: Double) = VehicleMotionKt.interpolatePosition(motion, t, shape.length, VehicleMotionKt.EXTRAP_MAX_S)

    private fun blend() = if (from == null) 1.0 else min(1.0, (at - startedAt) * 1000 / VehicleMotionKt.BLEND_MS)

    fun update(motion: VehicleMotion) {
        this.motion = motion
    }

    /** Metres along the shape where the vehicle is drawn. */
    fun progress(): Double = shown

    /**
     * Moves the drawn distance towards the motion's distance at server time [t] (s), [dt] s after
     * the last frame: it catches up with a time constant of CATCHUP_TAU_S and snaps over gaps longer
     * than SNAP_M. True when the drawn position changed, so the marker must move.
     */
    fun isVisibleAt(t: Double, dt: Double): Boolean {
        val blending = blend() < 1.0
        at = t
        val gap = target(t) - shown
        val step = if (abs(gap) > VehicleMotionKt.SNAP_M) gap else gap * min(1.0, dt / VehicleMotionKt.CATCHUP_TAU_S)
        shown += step
        return step != 0.0 || blending
    }

    /** [lat, lon] where the vehicle is drawn. */
    fun position(): DoubleArray {
        val p = shape.pointAt(shown)
        val f = from ?: return p
        val k = blend()
        return doubleArrayOf(f[0] + (p[0] - f[0]) * k, f[1] + (p[1] - f[1]) * k)
    }
}
