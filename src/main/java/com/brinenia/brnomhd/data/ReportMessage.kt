/*
 * Reports chat message `id` with the source "app"; the outcome, whether a success notice, the
 * server's error text or an unreachable message, is shown through chatError.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.ReportRequest
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

internal suspend fun SocialViewModel.report(id: Long) {
    try {
        NetworkModule.api.reportChat(id, ReportRequest("app"))
        _state.update { it.copy(chatError = getLocalizedString(R.string.chat_reported)) }
    } catch (e: HttpException) {
        _state.update { it.copy(chatError = errorMessage(NetworkModule.errorCode(e))) }
    } catch (e: Exception) {
        _state.update { it.copy(chatError = getLocalizedString(R.string.error_unreachable)) }
    }
}
