package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.ProfileUpdate
import com.brinenia.brnomhd.R
import h7.q_2
import kotlinx.coroutines.flow.update

/**
 * Uložení dat profilu a volby soukromí najednou.
 */
internal suspend fun SocialViewModel.updateProfile(update: ProfileUpdate, onDone: (() -> Unit)? = null) {
    getState().update { it.copy(authLoading = true, authError = null) }
    try {
        val resp = NetworkModule.apiService().updateProfile(update)
        val me = resp.me
        // The sharing choice is saved to prefs only when the response carries me.
        if (me != null) getPrefs().setLocationSharing(me.locationSharing)
        getState().update {
            // A response without me keeps the previous profile in state.
            it.copy(authLoading = false, me = me ?: it.me)
        }
        // Called after state already holds the new me.
        if (me != null) updateLocationSharing(me)
        onDone?.invoke()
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
