package com.brinenia.brnomhd.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.RecoveryClaim
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SocialViewModel : ViewModel() {
    fun claimRecovery(code: String, onDone: () -> Unit) {
        viewModelScope.launch {
            _state.update { it.copy(recoveryBusy = true, error = null) }
            try {
                // The code is trimmed so pasted whitespace around it is not sent to the server.
                val resp = NetworkModule.api.claimRecovery(RecoveryClaim(code.trim()))
                val me = resp.me
                me?.userId?.let { prefs.setLastUserId(it) }
                // The account has switched, so the message cursor and reactions restart from zero
                // for the recovered user.
                lastMessageId = 0L; resetReactions()
                _state.update { it.copy(account = AccountState.READY, me = me, groups = emptyList(), recoveryBusy = false) }
                me?.let(::updateLocationSharing)
                // onDone runs before syncWithServer, so the caller continues with the account
                // already READY.
                onDone()
                syncWithServer()
            } catch (e: HttpException) {
                // HTTP errors show the server's message. Any other failure is reported as
                // unreachable.
                _state.update { it.copy(recoveryBusy = false, error = NetworkModule.errorMessage(e).asLocalized()) }
            } catch (e: Exception) {
                _state.update { it.copy(recoveryBusy = false, error = R.string.error_unreachable.asLocalized()) }
            }
        }
    }

    fun createRecoveryCode() {
        viewModelScope.launch {
            _state.update { it.copy(recoveryBusy = true, error = null) }
            try {
                val resp = NetworkModule.api.createRecoveryCode()
                // The secret is kept in state for display. hasRecoveryCode is only set if me is
                // already loaded.
                _state.update { it.copy(recoveryBusy = false, me = it.me?.copy(hasRecoveryCode = true), recoverySecret = resp.recoveryCode) }
            } catch (_: Exception) {
                _state.update { it.copy(recoveryBusy = false, error = R.string.error_unreachable.asLocalized()) }
            }
        }
    }

    fun deleteAccount(onDone: () -> Unit) {
        viewModelScope.launch {
            _state.update { it.copy(recoveryBusy = true) }
            try {
                NetworkModule.api.deleteMe()
                prefs.setLastUserId(null)
                lastMessageId = 0L; resetReactions()
                // The whole state is replaced, so every field, recoveryBusy included, returns to
                // its default.
                _state.value = SocialUiState(account = AccountState.NONE)
                // Se smazáním účtu se vypne i běžící sdílení polohy.
                if (location.tracking.value) location.setTracking(false)
                onDone()
            } catch (e: Exception) {
                _state.update { it.copy(recoveryBusy = false, error = R.string.error_unreachable.asLocalized()) }
            }
        }
    }

    fun dismissRide() {
        viewModelScope.launch {
            try {
                // Failures are ignored and the current state stays as it is.
                val me = NetworkModule.api.dismissRide().me
                // Aktualizované Me ze serveru se hned propíše do stavu.
                if (me != null) _state.update { it.copy(me = me) }
            } catch (e: CancellationException) { throw e }
              catch (_: Exception) {}
        }
    }

    private fun loadProfileData() {
        viewModelScope.launch {
            try {
                // The four requests run one after another. Any failure discards all of them.
                val meResp = NetworkModule.api.me()
                val weekResp = NetworkModule.api.leaderboard("week")
                val allResp = NetworkModule.api.leaderboard("all")
                val ridesResp = NetworkModule.api.myRides()
                _state.update {
                    it.copy(me = meResp.me ?: it.me, profile = meResp.profile,
                            weekLeaderboard = weekResp.list.orEmpty(),
                            allLeaderboard = allResp.list.orEmpty(),
                            recentRides = ridesResp.list.orEmpty())
                }
            } catch (_: Exception) {}
        }
    }

}
