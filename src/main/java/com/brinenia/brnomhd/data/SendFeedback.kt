/*
 * Sends a bug report or idea to the feedback API with each text field trimmed, and mirrors
 * progress in the feedback state: Sending first, then Sent with the returned number, or Failed
 * with a message.
 */
package com.brinenia.brnomhd.data

import android.os.Build
import com.brinenia.brnomhd.FeedbackRequest
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

internal suspend fun TransportViewModel.postFeedback(idea: Boolean, title: String, description: String, contact: String) {
    _state.update { it.copy(feedback = FeedbackState.Sending) }
    // Every outcome is computed into this value, whether success or a caught exception, so the
    // single update at the end replaces Sending.
    val outcome = try {
        val res = NetworkModule.api.sendFeedback(
            FeedbackRequest(
            type = if (idea) "idea" else "bug",
            title = title.trim(),
            description = description.trim(),
            contact = contact.trim(),
            androidVersion = Build.VERSION.RELEASE ?: ""
        )
        )
        FeedbackState.Sent(res.number)
    } catch (e: HttpException) {
        // Map HTTP status codes to user-facing messages
        when (e.code()) {
            422 -> FeedbackState.Failed(getString(R.string.report_error_short))
            429 -> FeedbackState.Failed(getString(R.string.report_error_limit))
            // Auth failures take their text from the error response instead of a fixed string.
            401, 403 -> FeedbackState.Failed(errorFromResponse(e))
            else -> FeedbackState.Failed(getString(R.string.report_error_generic))
        }
    } catch (e: Exception) {
        FeedbackState.Failed(errorMessage(e))
    }
    _state.update { it.copy(feedback = outcome) }
}
