/*
 * Posts a trimmed chat message, optionally as a reply to the selected message, and merges the
 * server's copy into the message list. On success it clears the reply context, moves the last-seen
 * message id forward and calls onSent. On failure it only records chatError, so onSent runs only
 * after a successful send.
 */
package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.ChatMessage
import com.brinenia.brnomhd.ChatRequest
import com.brinenia.brnomhd.NetworkModule
import com.brinenia.brnomhd.R
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * Odeslání nové chat zprávy. Při chybě "reply_gone" nebo "reply_invalid"
 * se odpovědní kontext zahodí.
 */
internal suspend fun SocialViewModel.sendMessage(text: String, onSent: () -> Unit) {
    val clean = text.trim()
    // Blank text or a logged-out user returns without touching state or calling onSent.
    if (clean.isBlank() || !getState().value.isLoggedIn) return
    getState().update { it.copy(chatSending = true, chatError = null) }
    try {
        val replyTo: ChatMessage? = getState().value.replyTo
        val response = NetworkModule.apiService().postChat(
            ChatRequest(text = clean, replyTo = replyTo?.id))
        val sent = response.message
        getState().update { st ->
            st.copy(
                chatSending = false,
                replyTo = null,
                // bez duplicit podle id, nejvýše 300 posledních zpráv
                messages = (if (sent == null) st.messages
                    else (st.messages + sent).distinctBy { it.id }.takeLast(300)),
            )
        }
        // maxOf keeps the id from going backwards; with a last id of 120 and a sent id of 118 it
        // stays 120.
        if (sent != null) setLastMessageId(maxOf(getLastMessageId(), sent.id))
        onSent()
    } catch (e: HttpException) {
        val code = NetworkModule.errorCode(e)
        // Only these two codes drop the reply target; other errors keep it so a retry still
        // replies to the same message.
        val clearReply = code == "reply_gone" || code == "reply_invalid"
        getState().update {
            it.copy(
                chatSending = false,
                chatError = errorMessage(code),
                replyTo = if (clearReply) null else it.replyTo,
            )
        }
    } catch (e: Exception) {
        getState().update {
            it.copy(chatSending = false, chatError = appString(R.string.error_unreachable))
        }
    }
}
