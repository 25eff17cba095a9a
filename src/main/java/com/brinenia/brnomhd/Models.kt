package com.brinenia.brnomhd

// Transport models and DTOs of BrnoApiService, as Gson reads them: the JSON keys are the property
// names. Gson does not run Kotlin defaults, so what a server may leave out is nullable.

data class Line(
    val id: String? = null,
    val name: String? = null,
    val longName: String? = null,
    val category: String? = null,
    val color: String? = null,
)

/** [coordinates] are [lat, lon]. */
data class Geo(val coordinates: List<Double>? = null)

data class Stop(
    val id: String? = null,
    val name: String? = null,
    /** Language code to name. */
    val names: Map<String, String>? = null,
    val geo: Geo? = null,
)

data class Vehicle(
    val id: String? = null,
    val line: String? = null,
    val category: String? = null,
    val color: String? = null,
    /** [lat, lon]. */
    val position: List<Double>? = null,
    val bearing: Double? = null,
    val lowFloor: Boolean = false,
    /** Epoch ms of the last fix. */
    val updatedAt: Long? = null,
    val motion: VehicleMotion? = null,
    val destination: String? = null,
    val vehicleType: String? = null,
    /** km/h. */
    val speed: Double? = null,
    val vehicleNumber: String? = null,
    val delaySeconds: Int? = null,
)

data class Hazard(
    val id: Long = 0,
    val kind: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    /** "map" or "vehicle". */
    val target: String? = null,
    val vehicleId: String? = null,
    val line: String? = null,
    val note: String? = null,
    val confirmations: Int = 0,
    val isOwn: Boolean = false,
    /** Epoch ms. */
    val expiresAt: Long = 0,
)

/** Times are epoch ms. */
data class Departure(
    val line: String? = null,
    val category: String? = null,
    val color: String? = null,
    val headsign: String? = null,
    val scheduledAt: Long = 0,
    val realtimeAt: Long? = null,
    val departsAt: Long = 0,
    val delaySeconds: Int? = null,
)

data class TripStop(
    val stopId: String? = null,
    val name: String? = null,
    val isPassed: Boolean = false,
    /** Epoch ms. */
    val arrivesAt: Long? = null,
    val distanceM: Double? = null,
)

data class Feed(val stale: Boolean? = null, val status: String? = null)

/** [timestamp] is the server time in epoch ms, [interval] the poll interval in seconds. */
data class LiveResponse(
    val timestamp: Long? = null,
    val interval: Long? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val vehicles: Map<String, Vehicle>? = null,
    /** The stops in the box, by id. */
    val stops: Map<String, Stop>? = null,
    val riders: Map<String, Rider>? = null,
    val hazards: List<Hazard>? = null,
    val feed: Feed? = null,
)

data class NetworkResponse(
    val version: String? = null,
    val deviceNo: Int? = null,
    val unchanged: Boolean? = null,
    val lines: List<Line>? = null,
    val stops: List<Stop>? = null,
    /** Stop id to the names of the lines that serve it. */
    val stopLines: Map<String, List<String>>? = null,
)

data class DeparturesResponse(val departures: List<Departure>? = null, val stops: List<Stop>? = null)

data class TripResponse(val stops: List<TripStop>? = null)

@Suppress("PropertyName")
data class HazardIn(
    val kind: String,
    val lat: Double,
    val lon: Double,
    val line: String?,
    val note: String,
    val is_mock: Boolean,
    val transport_scope: String,
    val vehicle_id: String,
    val gps_lat: Double?,
    val gps_lon: Double?,
    val report_age_ms: Long?,
    val press_lat: Double?,
    val press_lon: Double?,
)

data class HazardResponse(val hazard: Hazard, val merged: Boolean = false)

data class FeedbackRequest(
    val type: String,
    val title: String,
    val description: String,
    val contact: String,
    val androidVersion: String,
)

data class FeedbackResponse(val number: Int = 0)

data class OkResponse(val ok: Boolean = false)
