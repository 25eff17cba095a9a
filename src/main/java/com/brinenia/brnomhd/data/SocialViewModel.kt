package com.brinenia.brnomhd.data

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brinenia.brnomhd.ChatMessage
import com.brinenia.brnomhd.ChatRequest
import com.brinenia.brnomhd.LeaderEntry
import com.brinenia.brnomhd.Me
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.Profile
import com.brinenia.brnomhd.ProfileUpdate
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.RecoveryClaim
import com.brinenia.brnomhd.RecoveryRequestInfo
import com.brinenia.brnomhd.ReplyRef
import com.brinenia.brnomhd.Ride
import com.brinenia.brnomhd.Rider
import com.brinenia.brnomhd.SyncLocation
import com.brinenia.brnomhd.SyncRequest
import com.brinenia.brnomhd.ui.ActionCallback
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Social features: account lifecycle, location sync and chat.
 */
class SocialViewModel(application: Application) : AndroidViewModel(application) {

    internal val prefs = AppPreferences(application)
    private val location = LocationReporter.getOrCreate(application)

    internal val _state = MutableStateFlow(SocialUiState().copy(blockedUsers = prefs.blockedUsers))
    val state: StateFlow<SocialUiState> = _state.asStateFlow()

    private var syncJob: Job? = null

    /** Message id -> time of my last local reaction. Within
     *  LOCAL_REACTION_HOLD_MS the server's reaction counts for that
     *  message are ignored. */
    internal val localReactionAt = ConcurrentHashMap<Long, Long>()

    /** Reaction cursor from the last sync response. */
    private var reactSince: Long = 0L
    private var chatVisible = false

    private var lastMessageId = 0L

    /** Stops polling and, unless the app is in the foreground, location tracking. */
    fun stopSyncing() {
        syncJob?.cancel()
        syncJob = null
        // Out of the foreground, the ride service asks for location updates again while it runs.
        if (!RideService.isRunning()) location.stopUpdates()
    }

    init {
        NetworkModule.init(application)
        // Restore the persistent identity right away.
        viewModelScope.launch { restoreAccount() }
    }

    /** One-time recovery code dialog closed. */
    fun clearRecoveryCode() {
        _state.update { it.copy(recoveryCode = null) }
    }

    /** A decided (non-pending) request was seen — remembered so it is not
     *  shown again. */
    fun clearRecoveryState() {
        val r = _state.value.recoveryRequest
        // A pending request is not marked seen, so the next poll shows it again.
        if (r != null && r.status != "pending") {
            prefs.recoveryRequestSeen = r.id
        }
        _state.update { it.copy(recoveryRequest = null) }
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

    fun loadProfileData() {
        viewModelScope.launch {
            try {
                // The four requests run one after another. Any failure discards all of them.
                val meResp = NetworkModule.api.getMe()
                val weekResp = NetworkModule.api.getLeaderboard("week")
                val allResp = NetworkModule.api.getLeaderboard("all")
                val ridesResp = NetworkModule.api.getRides()
                _state.update {
                    it.copy(me = meResp.me ?: it.me, profile = meResp.profile,
                            leaderboardWeek = weekResp.list.orEmpty(),
                            leaderboardAll = allResp.list.orEmpty(),
                            rides = ridesResp.rides.orEmpty())
                }
            } catch (_: Exception) {}
        }
    }

    fun onForeground() {
        // An earlier failure may have left us offline; re-check.
        if (_state.value.account == AccountState.OFFLINE) retry()
        // Permission may have been granted meanwhile.
        _state.value.me?.let { updateLocationSharing(it) }
        // Cancelling first keeps a single polling loop, even if onForeground is called repeatedly.
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            var n = 0
            while (true) {
                sync()
                n++
                // Periodic recovery request poll.
                if (n % RECOVERY_POLL_TICKS == 0) refreshRecoveryRequest()
                // The delay comes after the sync, so the first sync runs at once.
                delay(SYNC_INTERVAL_MS)
            }
        }
    }

    fun onLocationPermissionGranted() {
        _state.value.me?.let { updateLocationSharing(it) }
    }

    /** Location is shared unless the identity is hidden without live mode. */
    fun updateLocationSharing(me: Me) {
        // Without permission, tracking is neither started nor stopped.
        if (!location.hasLocationPermission()) return
        location.requestUpdates(me.visibility != "hidden" || me.live)
    }

    fun retry() {
        _state.update { it.copy(account = AccountState.CHECKING) }
        viewModelScope.launch {
            try {
                restoreAccount()
            } catch (_: Exception) {
                _state.update { it.copy(account = AccountState.OFFLINE) }
            }
        }
    }

    /** Chat visibility from the screen; resets the unread badge. */
    fun setChatVisible(visible: Boolean) {
        chatVisible = visible
        // Hiding the chat leaves the counter alone. Sync keeps it at 0 while visible.
        if (visible) _state.update { it.copy(unread = 0) }
    }

    /** Reply to a message (or cancel on null); system messages can't be replied to. */
    fun setReplyTo(message: ChatMessage?) {
        // A system message passed here clears the reply target.
        _state.update { it.copy(replyTo = message?.takeIf { m -> !m.isSystem }) }
    }

    /**
     * This is evaluated on each use, so strings follow the current app locale.
     */
    private val localized get() = AppLocale.localizedContext(getApplication())

    fun getLocalizedString(resId: Int, vararg args: Any): String =
        localized.getString(resId, *args)

    /** Clears the local list of muted users. */
    fun clearSavedRiders() {
        prefs.blockedUsers = emptySet()
        _state.update { it.copy(blockedUsers = emptySet()) }
    }

    /** Level-up shown. */
    fun clearLevelUp() {
        _state.update { it.copy(levelUp = null) }
    }

    /** Points popup shown. */
    fun clearPointsEarned() {
        _state.update { it.copy(pointsEarned = null) }
    }

    fun setErrorMessage(resId: Int) {
        _state.update { it.copy(chatError = getLocalizedString(resId)) }
    }

    fun clearTransientError() {
        _state.update { it.copy(chatError = null) }
    }

    /** Form screen left — form errors do not carry forward. */
    fun resetFormError() {
        _state.update { it.copy(formError = null) }
    }

    /** Registration needs both consents; otherwise only the form error is set. */
    fun register(nickname: String, avatar: String, color: String, visibility: String, showRide: Boolean, earnPoints: Boolean, ageConfirmed: Boolean, termsAccepted: Boolean) {
        if (_state.value.isBusy) return

        // Consents are checked before any network call. A missing consent only sets the form
        // error.
        if (ageConfirmed && termsAccepted) {
            viewModelScope.launch {
                registerAccount(nickname, avatar, color, visibility, showRide, earnPoints, ageConfirmed, termsAccepted)
            }
            return
        }
        _state.update { it.copy(formError = getLocalizedString(R.string.onb_error_consent)) }
    }

    /** Restores an identity from a recovery code. */
    fun claimRecovery(code: String, onResult: ActionCallback) {
        if (_state.value.isBusy) return

        viewModelScope.launch {
            _state.update { it.copy(isBusy = true, formError = null) }
            try {
                // The code is trimmed so pasted whitespace around it is not sent to the server.
                val me = NetworkModule.api.claimRecovery(RecoveryClaim(code.trim())).me
                if (me == null) {
                    onResult.invoke(getLocalizedString(R.string.report_error_generic))
                } else {
                    me.token?.let { prefs.socialToken = it }
                    prefs.earnPoints = me.live
                    prefs.setLastUserId(me.id)
                    // The account has switched, so the message cursor and reactions restart from zero
                    // for the recovered user.
                    lastMessageId = 0L; resetReactions()
                    _state.update { it.copy(account = AccountState.READY, me = me, messages = emptyList()) }
                    updateLocationSharing(me)
                    // The result is reported before sync, so the caller is not held up by the
                    // network round.
                    onResult.invoke(null)
                    sync()
                }
            } catch (e: HttpException) {
                // HTTP errors show the server's message. Any other failure is reported as
                // unreachable.
                onResult.invoke(errorMessage(NetworkModule.errorCode(e)))
            } catch (e: Exception) {
                onResult.invoke(getLocalizedString(R.string.error_unreachable))
            } finally {
                _state.update { it.copy(isBusy = false) }
            }
        }
    }

    fun createRecoveryCode() {
        viewModelScope.launch {
            _state.update { it.copy(isBusy = true, chatError = null) }
            try {
                val resp = NetworkModule.api.createRecovery()
                // The secret is kept in state for display. hasRecoveryCode is only set if me is
                // already loaded.
                _state.update { it.copy(isBusy = false, me = it.me?.copy(hasRecoveryCode = true), recoveryCode = resp.code) }
            } catch (e: HttpException) {
                val key =
                    if (NetworkModule.errorCode(e) == "consent_required")
                        R.string.recovery_code_no_consent
                    else R.string.recovery_code_error
                _state.update { it.copy(isBusy = false, chatError = getLocalizedString(key)) }
            } catch (_: Exception) {
                _state.update { it.copy(isBusy = false, chatError = getLocalizedString(R.string.recovery_code_error)) }
            }
        }
    }

    /** Deletes the account on the server and wipes identity, then starts
     *  a fresh anonymous account. */
    fun deleteAccount(onDone: () -> Unit) {
        viewModelScope.launch {
            _state.update { it.copy(isBusy = true) }
            try {
                // Local identity is wiped only after the server delete succeeds. On failure
                // nothing local changes.
                NetworkModule.api.deleteMe()
                prefs.socialToken = null
                prefs.blockedUsers = emptySet()
                prefs.setLastUserId(null)
                lastMessageId = 0L; resetReactions()
                // The whole state is replaced, so every field, isBusy included, returns to
                // its default (account CHECKING until the new session answers).
                _state.value = SocialUiState()
                // Se smazáním účtu se vypne i běžící sdílení polohy.
                location.stopUpdates()
                onDone()
                // With the token cleared, this creates a new anonymous session.
                restoreAccount()
            } catch (e: Exception) {
                _state.update { it.copy(isBusy = false, chatError = getLocalizedString(R.string.error_unreachable)) }
            }
        }
    }

    /** Mutes a user: local list plus immediate filtering of riders and messages. */
    fun muteUser(userId: Long) {
        // The stored list is written first, so the mute survives a restart even if the screen
        // state is discarded.
        val blocked = prefs.blockedUsers + userId
        prefs.blockedUsers = blocked
        _state.update {
            it.copy(
                blockedUsers = blocked,
                riders = it.riders.filter { r -> r.id != userId },
                messages = it.messages.filter { m -> m.userId != userId },
            )
        }
    }

    /** Chat profile editor; server refusals are reported through [onResult]. */
    fun updateProfile(update: ProfileUpdate, onResult: ActionCallback?) {
        viewModelScope.launch {
            updateMe(update, onResult)
        }
    }

    /** Pending request, or a decided one not seen yet. Failure is silent. */
    suspend fun refreshRecoveryRequest() {
        val previous = _state.value.recoveryRequest
        val r = try {
            NetworkModule.api.getRecoveryRequest().request
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Unavailability must not break chat.
            return
        }
        // A pending request is always shown and a closed one never is. Any other status is shown
        // until clearRecoveryState stores its id as seen.
        val shown = r?.takeIf { it.status == "pending" || (it.status != "closed" && it.id != prefs.recoveryRequestSeen) }
        _state.update { it.copy(recoveryRequest = shown) }
        // My pending request got approved: log back in to the restored account.
        if (previous?.status == "pending" && r != null && r.id == previous.id && r.status == "approved") {
            lastMessageId = 0L
            reactSince = 0L
            _state.update { it.copy(messages = emptyList()) }
            restoreAccount()
        }
    }

    fun sendRecoveryRequest(nickname: String, note: String, onResult: ActionCallback) {
        if (_state.value.isBusy) return

        viewModelScope.launch {
            recoveryRequest(nickname, note, onResult)
        }
    }

    /** Sends a chat message; the word filter runs server side. */
    fun sendMessage(text: String, onSent: () -> Unit) {
        val message = text.trim()
        // Empty or whitespace-only text is never sent. One message is in flight at a time.
        if (message.isEmpty() || _state.value.isSending) return
        viewModelScope.launch {
            _state.update { it.copy(isSending = true, chatError = null) }
            try {
                NetworkModule.api.postChat(
                    ChatRequest(message, _state.value.replyTo?.id)
                )
                _state.update { it.copy(replyTo = null) }
                onSent()
                // The following sync brings the new message in through the regular merge.
                sync() // the message shows up in the list right away
            } catch (e: HttpException) {
                val key = errorMessage(NetworkModule.errorCode(e))
                _state.update { it.copy(chatError = key) }
            } catch (e: Exception) {
                _state.update { it.copy(chatError = getLocalizedString(R.string.report_error_generic)) }
            } finally {
                _state.update { it.copy(isSending = false) }
            }
        }
    }

    fun reportMessage(messageId: Long) {
        viewModelScope.launch {
            report(messageId)
        }
    }

    /** Reaction: +1 up, -1 down; tapping the same one again undoes it.
     *  Optimistic update, rolled back when the server refuses it. */
    fun react(message: ChatMessage, value: Int) {
        // The current list entry is used, not the passed instance, so counts reflect earlier
        // optimistic updates.
        val target = _state.value.messages.find { it.id == message.id } ?: return
        val next = if (target.myReaction == value) 0 else value // tap again = undo
        // Stamp this before the optimistic update, so a sync already in flight does not overwrite
        // the local counts with older server counts.
        localReactionAt[target.id] = System.currentTimeMillis()
        // For example, with up = 5, down = 2 and myReaction = 1, tapping -1 gives next = -1, up =
        // 4 and down = 3. Tapping +1 again gives next = 0, up = 4 and down = 2.
        val up = target.up - (if (target.myReaction == 1) 1 else 0) + (if (next == 1) 1 else 0)
        val down = target.down - (if (target.myReaction == -1) 1 else 0) + (if (next == -1) 1 else 0)
        updateMessageCounts(target, up.coerceAtLeast(0), down.coerceAtLeast(0), next)
        viewModelScope.launch {
            postReaction(target, next)
            sync()
        }
    }

    internal fun updateMessageCounts(message: ChatMessage, up: Int, down: Int, myReaction: Int) {
        _state.update { s ->
            s.copy(messages = s.messages.map { m ->
                if (m.id == message.id) m.copy(up = up, down = down, myReaction = myReaction) else m
            })
        }
    }

    suspend fun restoreAccount() {
        try {
            // Known identity first; an invalid token is dropped and a fresh
            // session is created instead.
            var me: Me? = null
            prefs.socialToken?.let {
                try {
                    me = NetworkModule.api.getMe().me
                } catch (e: HttpException) {
                    // Any other server error propagates to the outer catch and the state becomes
                    // OFFLINE. Only invalid_token falls through to a new session.
                    if (NetworkModule.errorCode(e) != "invalid_token") throw e
                    prefs.socialToken = null
                }
            }
            if (me == null) {
                me = NetworkModule.api.createSession().me
                me?.token?.let { prefs.socialToken = it }
            }
            me?.let { prefs.earnPoints = it.live }
            // NONE means createSession answered without an identity.
            _state.update { it.copy(account = if (me != null) AccountState.READY else AccountState.NONE, me = me) }
            me?.let { updateLocationSharing(it) }
            // This runs after the state update, so the recovery poll sees the new identity.
            refreshRecoveryRequest()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Without network the app works, Social shows an OFFLINE state.
            _state.update { it.copy(account = AccountState.OFFLINE) }
        }
    }

    private fun resetReactions() {
        reactSince = 0L
        localReactionAt.clear()
    }

    /** One sync round: reporting and refreshing is the same call. */
    internal suspend fun sync() {
        val me = _state.value.me ?: return
        // Hidden without live mode: no location is reported.
        val invisible = me.visibility == "hidden" && !me.live
        val here = location.currentLocation
        // A cached location older than two minutes is not reported.
        val gpsAge = here?.let {
            (SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos) / 1_000_000
        } ?: 0L
        val stale = gpsAge > 120_000L
        val report = if (here == null || invisible || stale) null else SyncLocation(
            here.latitude, here.longitude, if (here.hasAccuracy()) here.accuracy else 50f,
            gpsAge.coerceAtLeast(0L), LocationReporter.isMock(here),
        )
        try {
            val response = NetworkModule.api.sync(
                SyncRequest(report, lastMessageId, MapViewport.current(), reactSince)
            )
            // Newest id -> next sync incremental cursor.
            response.messages.orEmpty().maxOfOrNull { it.id }?.let {
                // maxOf keeps the cursor from moving backwards if a response carries only older
                // ids.
                lastMessageId = maxOf(lastMessageId, it)
            }
            // Reaction cursor, only when the server sent one.
            if (response.reactSince > 0) reactSince = response.reactSince
            val deleted = response.deleted.orEmpty().toSet()
            val now = System.currentTimeMillis()
            // Server reaction counts are ignored for recent local reactions
            // (see localReactionAt).
            val truth = response.reactions.orEmpty()
                .filter { now - (localReactionAt[it.messageId] ?: 0L) > LOCAL_REACTION_HOLD_MS }
                .associateBy { it.messageId }
            _state.update { prev ->
                // Delta merge; deleted messages and those of muted users are dropped.
                val merged = (prev.messages + response.messages.orEmpty())
                    .distinctBy { it.id }
                    .filterNot { it.id in deleted || (it.userId != null && it.userId in prev.blockedUsers) }
                    .takeLast(MAX_MESSAGES)
                    .map { m ->
                        // Reply target deleted: mark the reference as gone.
                        val ref = m.replyTo
                        if (ref != null && ref.id in deleted && !ref.isGone)
                            m.copy(replyTo = ReplyRef(ref.id, ref.userId, ref.nick, ref.color, ref.text, true))
                        else m
                    }
                    .map { m ->
                        truth[m.id]?.let {
                            m.copy(up = it.up, down = it.down, myReaction = it.myReaction)
                        } ?: m
                    }
                // New messages from others; nothing is counted on the first load.
                val unread = if (prev.messages.isEmpty() || response.messages.isNullOrEmpty()) 0 else
                    response.messages.orEmpty().count { it.userId != prev.me?.id }
                prev.copy(
                    me = response.me ?: prev.me,
                    riders = response.riders.orEmpty().filter { it.id !in prev.blockedUsers },
                    messages = merged,
                    isChatEnabled = response.chatEnabled,
                    unread = if (chatVisible) 0 else prev.unread + unread,
                    replyTo = prev.replyTo?.takeIf { it.id !in deleted },
                    // Points gained by this sync.
                    pointsEarned = response.me?.let { earned ->
                        (earned.points - me.points).takeIf { it > 0 } ?: prev.pointsEarned
                    } ?: prev.pointsEarned,
                    // Level reached by this sync.
                    levelUp = response.me?.level?.let { lvl ->
                        val old = me.level
                        // Without a previous level nothing is announced. Only a higher number
                        // counts as a level-up.
                        if (old != null && lvl.number > old.number)
                            lvl.number else prev.levelUp
                    } ?: prev.levelUp,
                )
            }
        } catch (e: HttpException) {
            // Clearing the token first makes restoreAccount skip getMe and create a fresh session.
            // Other server errors are dropped until the next round.
            if (NetworkModule.errorCode(e) == "invalid_token") {
                // Drop the invalid token and start from a fresh session.
                prefs.socialToken = null
                restoreAccount()
            }
        } catch (e: Exception) {
            // Other failures are ignored; the next round tries again.
        }
    }

    /** Server error code -> localized message. */
    internal fun errorMessage(code: String?): String = when (code) {
        "too_many" -> getLocalizedString(R.string.chat_too_many)
        "too_fast" -> getLocalizedString(R.string.chat_too_fast)
        "duplicate" -> getLocalizedString(R.string.chat_duplicate)
        "flood" -> getLocalizedString(R.string.chat_flood)
        "reply_gone" -> getLocalizedString(R.string.chat_reply_gone)
        "reply_invalid" -> getLocalizedString(R.string.chat_reply_gone)
        "chat_disabled" -> getLocalizedString(R.string.chat_disabled)
        "muted" -> getLocalizedString(R.string.chat_muted)
        "device_has_account" -> getLocalizedString(R.string.recovery_device_has_account)
        "recovery_invalid" -> getLocalizedString(R.string.recovery_invalid)
        "too_many_attempts" -> getLocalizedString(R.string.recovery_too_many)
        "nickname_taken" -> getLocalizedString(R.string.onb_error_nick_taken)
        "nickname_invalid" -> getLocalizedString(R.string.onb_error_nick_invalid)
        "nickname_reserved" -> getLocalizedString(R.string.onb_error_nick_reserved)
        "nickname_change_limit" -> getLocalizedString(R.string.onb_error_nick_limit)
        "consent_required" -> getLocalizedString(R.string.onb_error_consent)
        "banned" -> getLocalizedString(
            R.string.error_blocked,
            prefs.deviceNo.let { no ->
                if (no > 0) "#$no" else "?"
            })
        else -> getLocalizedString(R.string.report_error_generic)
    }

    override fun onCleared() {
        syncJob?.cancel()
    }

    companion object {

        /** Point thresholds of the levels, ascending. */
        val LEVELS = listOf(0, 200, 1000, 4000, 10000, 25000)
        val AVATARS = linkedMapOf(
            "tram" to "🚋", "bus" to "🚌", "trolleybus" to "🚎",
            "train" to "🚆", "boat" to "⛴️", "bike" to "🚲",
            "walk" to "🚶", "star" to "⭐", "heart" to "❤️",
            "cat" to "🐱", "dog" to "🐶", "owl" to "🦉",
            "rocket" to "🚀", "music" to "🎵", "coffee" to "☕",
            "ghost" to "👻",
        )
        val COLORS = listOf(
            "#00f3ff", "#00ff88", "#ff003c", "#ffb020",
            "#b16cff", "#ff6ec7", "#3b82f6", "#facc15",
        )

        /** 1-based level for the given points. */
        fun getLevelIndex(points: Int): Int = maxOf(0, LEVELS.indexOfLast { points >= it }) + 1
        /**
         * Unknown or null keys fall back to the tram avatar.
         */
        fun getAvatar(key: String?): String = AVATARS[key] ?: "🚋"
        /** Up to two initials of a nickname, for the rider marker. */
        fun initials(name: String?): String = name.orEmpty().split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
        /** A colour of [COLORS] for a user without one, the same for the same key. */
        fun colorFor(key: Any?): String = COLORS[Math.floorMod(key.hashCode(), COLORS.size)]

        private const val SYNC_INTERVAL_MS = 5_000L

        /** Sync rounds between two recovery request polls. */
        private const val RECOVERY_POLL_TICKS = 6

        /** How long a local reaction overrides the server's reaction counts. */
        private const val LOCAL_REACTION_HOLD_MS = 6_000L

        /** Most chat messages kept in the list. */
        private const val MAX_MESSAGES = 300
    }
}

// SocialUiState and ChatMessage are Java classes; these give their Kotlin callers named copies.
internal fun SocialUiState.copy(
    account: AccountState = this.account, me: Me? = this.me, profile: Profile? = this.profile,
    riders: List<Rider> = this.riders, messages: List<ChatMessage> = this.messages,
    blockedUsers: Set<Long> = this.blockedUsers, isChatEnabled: Boolean = this.isChatEnabled,
    unread: Int = this.unread, isSending: Boolean = this.isSending, chatError: String? = this.chatError,
    isBusy: Boolean = this.isBusy, formError: String? = this.formError,
    leaderboardWeek: List<LeaderEntry> = this.leaderboardWeek, leaderboardAll: List<LeaderEntry> = this.leaderboardAll,
    rides: List<Ride> = this.rides, pointsEarned: Int? = this.pointsEarned, levelUp: Int? = this.levelUp,
    replyTo: ChatMessage? = this.replyTo, recoveryCode: String? = this.recoveryCode,
    recoveryRequest: RecoveryRequestInfo? = this.recoveryRequest,
) = SocialUiState(
    account, me, profile, riders, messages, blockedUsers, isChatEnabled, unread, isSending, chatError, isBusy,
    formError, leaderboardWeek, leaderboardAll, rides, pointsEarned, levelUp, replyTo, recoveryCode, recoveryRequest,
)

internal fun ChatMessage.copy(
    up: Int = this.up, down: Int = this.down, myReaction: Int = this.myReaction, replyTo: ReplyRef? = this.replyTo,
) = ChatMessage.copy(this, up, down, myReaction, replyTo, 0)
