package com.brinenia.brnomhd.data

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

/** Route shapes by id as the server encodes their points; null for an id the server lacks. */
object ShapeCache {
    private val shapes = HashMap<String, String?>()
    private val pending = HashSet<String>()

    /** The ids neither cached nor requested yet; they count as requested from now on. */
    @Synchronized
    fun missing(ids: Set<String>): Collection<String> =
        ids.filter { it !in shapes && it !in pending }.also { pending.addAll(it) }

    @Synchronized
    fun put(id: String, points: String?) {
        pending.remove(id)
        shapes[id] = points
    }

    /** A failed request gives its ids back, so the next response asks for them again. */
    @Synchronized
    fun releasePending(ids: Collection<String>) {
        pending.removeAll(ids.toSet())
    }
}
