/*
 * Request and response bodies of the social endpoints: the profile and its level, the leaderboard,
 * recovery codes, chat, reactions, reports and the periodic sync. Classes whose fields all have
 * defaults are read from server answers. The classes without defaults are bodies the app fills and
 * sends, so every field must be given when one is built. SyncRequest carries an optional location
 * report with the chat and reaction cursors. SyncResponse brings back messages, deletions,
 * reaction counts, riders and the current Me.
 */
package com.brinenia.brnomhd

// Social DTOs that BrnoApiService names; JSON keys are the property names.

data class LevelInfo(
    val number: Int = 0,
    val points: Int = 0,
    val levelStartPoints: Int = 0,
    val nextLevelPoints: Int? = null,
    val bestLevel: Int = 0,
    val bestLevelDate: Long? = null,
    val isActive: Boolean = true,
)

data class Me(
    val id: Long = 0,
    val token: String? = null,
    val live: Boolean = false,
    val visibility: String? = null,
    val points: Int = 0,
    val level: LevelInfo? = null,
    val locationSharing: Boolean = false,
    val hasRecoveryCode: Boolean = false,
    val line: RideState? = null,
    val installId: String? = null,
    val displayName: String? = null,
    val avatarKey: String? = null,
    val colorKey: String? = null,
    val showRide: Boolean = false,
    val earnPoints: Boolean = false,
    val isAdmin: Boolean = false,
    val mutedUntil: Long? = null,
)

data class Profile(
    val weekPoints: Int = 0,
    val rank: Int? = null,
    val rides: Int = 0,
    val distanceKm: Double = 0.0,
)

data class LeaderEntry(val id: Long = 0, val nick: String? = null, val avatar: String? = null, val points: Int = 0)

data class MeResponse(val me: Me? = null, val profile: Profile? = null)

data class DismissRideResponse(val me: Me? = null)

data class LeaderboardResponse(val list: List<LeaderEntry>? = null)

data class RecoveryCodeResponse(val code: String? = null)

data class RecoveryClaim(val code: String)

data class RecoveryRequestBody(val nickname: String, val message: String)

data class ReactRequest(val value: Int)

data class ReactionUpdate(val messageId: Long = 0, val up: Int = 0, val down: Int = 0, val myReaction: Int = 0)

data class ReportRequest(val reason: String)

data class ChatRequest(val text: String, val replyTo: Long? = null)

/**
 * Every field is optional, and Gson leaves null fields out of the JSON by default, so an update
 * sends only the settings it actually sets.
 */
data class ProfileUpdate(
    val nickname: String? = null,
    val avatar: String? = null,
    val color: String? = null,
    val visibility: String? = null,
    val showRide: Boolean? = null,
    val earnPoints: Boolean? = null,
    val locationSharing: Boolean? = null,
)

data class SyncLocation(val lat: Double, val lon: Double, val accuracy: Float, val ageMs: Long, val mock: Boolean)

/**
 * [report] may be null, so a sync can go out without a location.
 */
data class SyncRequest(val report: SyncLocation?, val lastMessageId: Long, val viewport: String, val reactSince: Long)

/**
 * Its [reactSince] carries the same name as the request field of that name.
 */
data class SyncResponse(
    val messages: List<ChatMessage>? = null,
    val reactSince: Long = 0,
    val deleted: List<Long>? = null,
    val reactions: List<ReactionUpdate>? = null,
    val me: Me? = null,
    val riders: List<Rider>? = null,
    val chatEnabled: Boolean = false,
)
