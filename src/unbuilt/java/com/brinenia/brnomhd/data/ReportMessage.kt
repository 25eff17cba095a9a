package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.ReportRequest
import kotlinx.coroutines.flow.update

internal suspend fun SocialViewModel.reportMessage(id: Long) {
    try {
        NetworkModule.api.reportChat(id, ReportRequest("app"))
        _state.update { it.copy(infoMessage = getLocalizedString(R.string.chat_reported)) }
    } catch (e: Exception) {
        _state.update { it.copy(infoMessage = getLocalizedString(R.string.error_unreachable)) }
    }
}
