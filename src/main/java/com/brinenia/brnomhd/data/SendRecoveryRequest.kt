/*
 * Sends the trimmed nickname and message as an account recovery request and mirrors progress in
 * _state: it sets the busy flag, then stores either the server's recovery request or a form error.
 * onDone is always called once when the call finishes, with null on success or the error text on
 * failure.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.RecoveryRequestBody
import com.brinenia.brnomhd.ui.ActionCallback
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/** Odeslání žádosti o obnovení účtu. */
internal suspend fun SocialViewModel.recoveryRequest(
    nickname: String,
    message: String,
    onDone: ActionCallback,
) {
    // Clearing formError first means a retry never shows the previous attempt's error while it is
    // busy.
    _state.update { it.copy(isBusy = true, formError = null) }
    try {
        val resp = NetworkModule.api.requestRecovery(
            RecoveryRequestBody(nickname.trim(), message.trim()))
        _state.update {
            it.copy(isBusy = false, recoveryRequest = resp.request)
        }
        onDone(null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        _state.update {
            it.copy(
                isBusy = false,
                formError = errorMessage(NetworkModule.errorCode(e)),
            )
        }
        // The callback gets the message just written to state, so the caller and the form show the
        // same text.
        onDone(_state.value.formError)
    } catch (e: Exception) {
        _state.update {
            it.copy(isBusy = false, formError = getLocalizedString(R.string.error_unreachable))
        }
        onDone(_state.value.formError)
    }
}
