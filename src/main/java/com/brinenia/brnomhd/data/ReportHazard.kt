package com.brinenia.brnomhd.data

import android.location.Location
import android.os.SystemClock
import com.brinenia.brnomhd.HazardIn
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/** Send a hazard report. On success the returned hazard is put first in the
 *  hazard list and a notice (merged or reported) is shown; on failure a
 *  localized reason is put into the hazard error. We forward what we have
 *  (GPS, mock flag, report age). */
internal suspend fun TransportViewModel.sendHazardReport(kind: String, reportLat: Double, reportLon: Double, reportLine: String?, note: String, loc: Location?, scope: String, vehicleId: String, onSuccess: () -> Unit) {
    _state.update { it.copy(hazardReporting = true, hazardError = null) }
    try {
        // A reportPressedAt of 0 means no press was recorded, so the age is null. Otherwise it is
        // elapsedRealtime minus the press time: pressed at 5 000, sent at 7 500, gives 2 500 ms.
        val hazard = NetworkModule.api.createHazard(
            HazardIn(
                kind = kind,
                lat = reportLat,
                lon = reportLon,
                line = reportLine,
                note = note.trim(),
                is_mock = loc?.let { LocationReporter.isMock(it) } ?: false,
                transport_scope = scope,
                vehicle_id = vehicleId.trim(),
                gps_lat = loc?.latitude,
                gps_lon = loc?.longitude,
                report_age_ms = if (reportPressedAt > 0L) SystemClock.elapsedRealtime() - reportPressedAt else null,
                press_lat = reportPressedLat,
                press_lon = reportPressedLon
            )
        )
        // The report press is spent once the report has gone through.
        clearReportPress()
        _state.update { ui ->
            val shown = (listOf(hazard.hazard) + ui.hazards).distinctBy { it.id }
            ui.copy(
                hazardReporting = false,
                notice = getString(if (hazard.merged) R.string.hazard_merged else R.string.hazard_reported_bonus),
                hazards = shown,
                selectedHazardId = null,
                showHazardSheet = false
            )
        }
        // Called only after the state update, and only on success.
        onSuccess()
    } catch (e: HttpException) {
        // Known server error codes get their own message, and any other code gets the generic one.
        // This catch comes before the general Exception catch.
        val msg = when (NetworkModule.errorCode(e)) {
            "location_required" -> getString(R.string.hazard_need_location)
            "out_of_area" -> getString(R.string.hazard_err_out_of_area)
            "too_far" -> getString(R.string.hazard_err_too_far)
            "mock_location" -> getString(R.string.hazard_err_mock)
            "muted" -> getString(R.string.chat_muted)
            "too_many_reports" -> getString(R.string.hazard_err_too_many)
            "invalid_token" -> getString(R.string.chat_need_account)
            else -> getString(R.string.hazard_err_generic)
        }
        _state.update { it.copy(hazardReporting = false, hazardError = msg) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        _state.update { it.copy(hazardReporting = false, hazardError = errorMessage(e)) }
    }
}
