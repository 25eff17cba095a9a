/*
 * Sends the reaction `target` for a chat message and applies the server's returned up, down and
 * own-reaction values to it. `before` is the message as it was before the reaction: on an HTTP or
 * any other failure its counts are put back, its localReactionAt entry is dropped and chatError is
 * set.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.ChatMessage
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.ReactRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

internal suspend fun SocialViewModel.postReaction(
    before: ChatMessage,
    target: Int,
) {
    try {
        val r = NetworkModule.api.reactToChat(before.id, ReactRequest(target))
        localReactionAt[before.id] = System.currentTimeMillis()
        updateMessageCounts(before, r.up, r.down, r.myReaction)
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates instead of falling into the Exception branch below
        // and rolling the counts back.
        throw e
    } catch (e: HttpException) {
        // Roll back to the counts the message had before the reaction.
        localReactionAt.remove(before.id)
        updateMessageCounts(before, before.up, before.down, before.myReaction)
        _state.update { it.copy(chatError = errorMessage(NetworkModule.errorCode(e))) }
    } catch (e: Exception) {
        localReactionAt.remove(before.id)
        updateMessageCounts(before, before.up, before.down, before.myReaction)
        _state.update { it.copy(chatError = getLocalizedString(R.string.error_unreachable)) }
    }
}
