package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.RecoveryRequestBody
import h7.q_2
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/** Odeslání žádosti o obnovení účtu. */
internal suspend fun SocialViewModel.sendRecoveryRequest(
    nickname: String,
    message: String,
    onDone: () -> Unit,
) {
    getState().update { it.copy(authLoading = true, authError = null) }
    try {
        // Values are only trimmed; blank ones are sent as they are.
        val resp = NetworkModule.apiService().requestRecovery(
            RecoveryRequestBody(nickname.trim(), message.trim()))
        getState().update {
            it.copy(authLoading = false, pendingRecovery = resp.request)
        }
        onDone()
    } catch (e: CancellationException) {
        throw e
    } catch (e: q_2) {
        getState().update {
            it.copy(
                authLoading = false,
                authError = errorMessage(NetworkModule.errorCode(e)),
            )
        }
    } catch (e: Exception) {
        getState().update {
            it.copy(authLoading = false, authError = appString(R.string.error_unreachable))
        }
    }
}
