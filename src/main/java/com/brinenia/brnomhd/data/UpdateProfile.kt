/*
 * Saves a profile update and applies whatever profile the server returns. The returned
 * location-sharing choice is stored in prefs and passed to updateLocationSharing. The optional
 * onDone gets null on success or the form error text.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.ProfileUpdate
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.ui.ActionCallback
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * Uložení dat profilu a volby soukromí najednou.
 */
internal suspend fun SocialViewModel.updateMe(update: ProfileUpdate, onDone: ActionCallback? = null) {
    _state.update { it.copy(isBusy = true, formError = null) }
    try {
        val resp = NetworkModule.api.updateProfile(update)
        val me = resp.me
        // The preference is written only when the server returned a profile, so a response without
        // one leaves the local setting alone.
        if (me != null) prefs.setLocationSharing(me.locationSharing)
        _state.update {
            // If no profile came back, the previous me is kept rather than cleared.
            it.copy(isBusy = false, me = me ?: it.me)
        }
        if (me != null) updateLocationSharing(me)
        onDone?.invoke(null)
    } catch (e: HttpException) {
        _state.update {
            it.copy(
                isBusy = false,
                formError = errorMessage(NetworkModule.errorCode(e)),
            )
        }
        // HTTP errors are mapped to a message by their server error code; every other failure
        // shows the unreachable-server text.
        onDone?.invoke(_state.value.formError)
    } catch (e: Exception) {
        _state.update {
            it.copy(isBusy = false, formError = getLocalizedString(R.string.error_unreachable))
        }
        onDone?.invoke(_state.value.formError)
    }
}
