/*
 * Registers a new account from the form values, marking the state busy with no form error while
 * the request runs. On success it stores the returned install id, token and live flag in prefs,
 * marks the account READY, updates location sharing and syncs. An account_exists error falls back
 * to restoreAccount, and other failures clear busy and show a form error.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.RegisterRequest
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

internal suspend fun SocialViewModel.registerAccount(
    nickname: String,
    avatar: String,
    color: String,
    visibility: String,
    showRide: Boolean,
    earnPoints: Boolean,
    ageConfirmed: Boolean,
    termsAccepted: Boolean,
) {
    _state.update { it.copy(isBusy = true, formError = null) }
    try {
        val me = NetworkModule.api.register(
            RegisterRequest(
                nickname.trim(),
                avatar,
                color,
                visibility,
                showRide,
                earnPoints,
                ageConfirmed,
                termsAccepted,
                prefs.installIdOrNull(),
            ),
        ).me
        me?.installId?.let(prefs::setInstallId)
        me?.token?.let { prefs.socialToken = it }
        me?.let { prefs.earnPoints = it.live }
        _state.update { it.copy(account = AccountState.READY, me = me, isBusy = false) }
        me?.let(::updateLocationSharing)
        sync()
    } catch (e: HttpException) {
        val code = NetworkModule.errorCode(e)
        // isBusy is cleared only after restoreAccount returns, so the form stays busy during the
        // restore.
        if (code == "account_exists") {
            restoreAccount()
            _state.update { it.copy(isBusy = false) }
        } else {
            _state.update { it.copy(isBusy = false, formError = errorMessage(code)) }
        }
    } catch (e: Exception) {
        _state.update { it.copy(isBusy = false, formError = getLocalizedString(R.string.error_unreachable)) }
    }
}
