/*
 * Renders the chat: ChatScreen picks a view from the account state, and only the ready state shows
 * ChatBody, which holds the message list, an error line, a reply bar and a composer. ChatBody
 * reads all data from SocialUiState and passes user actions (send, react, reply, block, report,
 * error clearing) to SocialViewModel; ChatScreen itself reports chat visibility. ChatBody keeps
 * only local UI state: the draft, the long-pressed message with its dialog step, and the id of the
 * row that is flashing. Each row is a MessageBubble, which draws a ReplyQuote for a quoted message
 * and CountLabels for reactions. Tapping a quote calls ChatBody's jumpTo, which scrolls the shared
 * list state and sets the flash id that the bubbles read back.
 */
package com.brinenia.brnomhd.ui

import android.text.format.DateUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brinenia.brnomhd.ChatMessage
import com.brinenia.brnomhd.R
import com.brinenia.brnomhd.ReplyRef
import com.brinenia.brnomhd.data.AccountState
import com.brinenia.brnomhd.data.SocialUiState
import com.brinenia.brnomhd.data.SocialViewModel
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Centres one placeholder in all the space it is given. ChatScreen uses it for each account state
 * except READY.
 */
@Composable
fun ChatContainer(body: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { body() }
}

/**
 * The chat body: lazy messages with reply previews, the reply bar and a composer.
 * Owns its scroll/flash/report-dialog state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ChatBody(
    state: SocialUiState,
    model: SocialViewModel,
    modifier: Modifier,
) {
    // One list state is shared by the drag-to-hide-keyboard effect, jumpTo and the auto-scroll
    // effect, so all three see the same scroll position and layout info.
    val listState = rememberLazyListState()
    // The draft uses rememberSaveable and survives activity recreation. The dialog target, dialog
    // step and flash id use plain remember, so they are lost on recreation.
    var draft by rememberSaveable { mutableStateOf("") }
    // Message picked by a long-press, and the step of its action dialog ("block" or else report).
    var reportTarget by remember { mutableStateOf<ChatMessage?>(null) }
    // A null step means the first menu. The block and report steps keep the same reportTarget, and
    // dismiss always clears both fields together so the next long-press starts at the menu.
    var reportMode by remember { mutableStateOf<String?>(null) }
    // myId is null when the state has no profile, and several comparisons below then behave
    // differently.
    val myId = state.me?.id
    // A missing mutedUntil counts as 0, which means not muted. The check runs against the clock on
    // each recomposition, not on a timer, so the composer unlocks on the first recomposition after
    // the mute expires.
    val muted = (state.me?.mutedUntil ?: 0L) > System.currentTimeMillis()
    val focusManager = LocalFocusManager.current

    // Starting to drag the list drops the keyboard.
    LaunchedEffect(listState, focusManager) {
        // The collect runs as long as the effect lives. It restarts only if the list state or
        // focus manager instance changes.
        listState.interactionSource.interactions.collect {
            if (it is DragInteraction.Start) focusManager.clearFocus()
        }
    }

    // Both the keyboard Send action and the send button go through send(), which checks this flag
    // again. A blank draft, an in-flight send, a mute or disabled chat all block sending.
    val canSend = draft.isNotBlank() && !state.isSending && !muted && state.isChatEnabled
    val scope = rememberCoroutineScope()
    // Reply-to taps flash the quoted row so the user can find the context.
    var flashId by remember { mutableStateOf<Long?>(null) }
    // The effect is keyed on the id. Flashing a different message cancels the pending delay and
    // starts a fresh 1600 ms. Setting the same id again while it is still flashing leaves the key
    // unchanged, so the original timer ends it.
    LaunchedEffect(flashId) {
        if (flashId != null) { delay(1600); flashId = null }
    }

    // Uses the same index match. A quoted message that isn't in the loaded list is neither
    // scrolled to nor flashed.
    val jumpTo: (Long) -> Unit = { id ->
        val index = state.messages.indexOfFirst { it.id == id }
        if (index >= 0) {
            // The message index can be used as the list item index because the LazyColumn emits
            // exactly one item per message, with no headers or separators.
            scope.launch { listState.animateScrollToItem(index) }
            flashId = id
        }
    }
    val send = {
        if (canSend) {
            // The draft is cleared as soon as the text is handed to the view model, without
            // waiting for the callback, which is empty here.
            model.sendMessage(draft) {}
            draft = ""
        }
    }

    // Jump to the newest message when one arrives and we're already near the
    // bottom (or it's ours) — don't yank a reader scrolled back in the history.
    LaunchedEffect(state.messages.lastOrNull()?.id) {
        if (state.messages.isNotEmpty()) {
            // Keyed on the newest message, so this runs when one arrives, not when older messages
            // are loaded or a message is edited in place.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // A negative lastVisible means nothing has been laid out yet, so the list scrolls.
            // Otherwise, with 50 items laid out, a last visible index of 47 or more counts as near
            // the bottom and 46 does not.
            val nearBottom = lastVisible < 0 || lastVisible >= listState.layoutInfo.totalItemsCount - 3
            // When myId is null, a newest message whose userId is also null matches this check
            // too, because Kotlin null == null is true.
            if (nearBottom || state.messages.last().userId == myId) {
                // The last message index is also the last item index (see jumpTo).
                listState.animateScrollToItem(state.messages.size - 1)
            }
        }
    }

    // reportTarget is set only by a long-press on a non-system bubble, so the dialog never opens
    // for announcements.
    reportTarget?.let { target ->
        val dismiss = {
            reportTarget = null
            reportMode = null
        }
        when (reportMode) {
            null -> AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = {},
                dismissButton = {
                    TextButton(onClick = dismiss) { Text(stringResource(R.string.later_cancel)) }
                },
                title = { Text(target.nick.orEmpty()) },
                text = {
                    Column {
                        // Setting the reply target on the model is what later makes state.replyTo
                        // non-null and shows the reply bar under the list.
                        TextButton(onClick = {
                            model.setReplyTo(target)
                            dismiss()
                        }) { Text("\u21A9\uFE0F  " + stringResource(R.string.chat_reply)) }
                        // Your own messages only offer Reply. Reactions, Block and Report are for
                        // other users.
                        if (target.userId != myId) {
                            // The mark follows the list's copy of the message, which holds the
                            // latest reaction.
                            val mine = (state.messages.find { it.id == target.id } ?: target).myReaction
                            // Like sends 1 and dislike sends -1. These are the same values that
                            // myReaction is compared with here and in the bubble's counts.
                            TextButton(onClick = { model.react(target, 1); dismiss() }) {
                                Text("\uD83D\uDC4D  " + stringResource(R.string.chat_like) + if (mine == 1) "  \u2713" else "")
                            }
                            TextButton(onClick = { model.react(target, -1); dismiss() }) {
                                Text("\uD83D\uDC4E  " + stringResource(R.string.chat_dislike) + if (mine == -1) "  \u2713" else "")
                            }
                            // Blocking needs a user id, so it is hidden for messages without one.
                            // Reporting goes by message id and stays available.
                            if (target.userId != null) {
                                // This button does not dismiss. It only changes the step, so the
                                // when above recomposes into the block confirmation for the same
                                // target.
                                TextButton(onClick = { reportMode = "block" }) {
                                    Text("\uD83D\uDEAB  " + stringResource(R.string.chat_block_user))
                                }
                            }
                            TextButton(onClick = { reportMode = "report" }) {
                                Text("\uD83D\uDEA9  " + stringResource(R.string.chat_report_message))
                            }
                        }
                    }
                },
            )
            "block" -> AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = {
                    TextButton(onClick = {
                        target.userId?.let { model.muteUser(it) }
                        dismiss()
                    }) { Text(stringResource(R.string.chat_block)) }
                },
                dismissButton = {
                    TextButton(onClick = dismiss) { Text(stringResource(R.string.later_cancel)) }
                },
                title = { Text(stringResource(R.string.chat_block)) },
                text = { Text(stringResource(R.string.chat_block_confirm, target.nick.orEmpty())) },
            )
            else -> AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = {
                    TextButton(onClick = {
                        model.reportMessage(target.id)
                        dismiss()
                    }) { Text(stringResource(R.string.chat_report)) }
                },
                dismissButton = {
                    TextButton(onClick = dismiss) { Text(stringResource(R.string.later_cancel)) }
                },
                title = { Text(stringResource(R.string.chat_report)) },
                text = { Text(stringResource(R.string.chat_report_confirm, target.nick.orEmpty())) },
            )
        }
    }

    // The list or empty placeholder takes all leftover height through weight(1f), so the error
    // line, reply bar and composer sit at the bottom.
    Column(modifier = modifier) {
        if (state.messages.isEmpty()) {
            // The empty placeholder also clears focus on tap, matching the list, so the keyboard
            // can be dismissed before the first message arrives.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
                contentAlignment = Alignment.Center,
            ) {
                Text(stringResource(R.string.chat_empty), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            // Taps in the gaps between bubbles clear focus through this pointerInput. Bubbles also
            // clear focus in their own onClick.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
                state = listState,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Keying by message id keeps each row's identity when messages are inserted or
                // updated. LazyColumn throws if two messages share an id.
                items(state.messages, key = { it.id }) { msg ->
                    MessageBubble(
                        msg = msg,
                        isMine = msg.userId != null && msg.userId == myId,
                        myId = myId,
                        blockedIds = state.blockedUsers,
                        flashed = flashId == msg.id,
                        onJump = jumpTo,
                        modifier = Modifier.combinedClickable(
                            onClick = { focusManager.clearFocus() },
                            onLongClick = {
                                focusManager.clearFocus()
                                if (!msg.isSystem) reportTarget = msg
                            },
                        ),
                    )
                }
            }
        }
        // The error text is shown for as long as state.chatError is non-null.
        state.chatError?.let { err ->
            // Errors clear themselves after a few seconds.
            LaunchedEffect(err) {
                // The effect is keyed on the error text. A different error restarts the 3.5 s
                // countdown, but the same text arriving again does not.
                delay(3500)
                // This clears whatever transient error the model holds at that moment, not
                // necessarily the one that started this timer.
                model.clearTransientError()
            }
            Text(
                err,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        state.replyTo?.let { reply ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 12.dp, top = 4.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A thin bar coloured from the quoted message's colour value, the same marker used
                // in bubbles and quotes.
                Box(Modifier.width(3.dp).height(34.dp).background(Color(markerColor(reply.color))))
                Spacer(Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // The header names "you" when the quoted message's userId equals myId, and
                    // otherwise the nick, or empty when the nick is null.
                    Text(
                        text = stringResource(
                            R.string.chat_replying_to,
                            if (reply.userId == myId) stringResource(R.string.chat_you) else reply.nick.orEmpty(),
                        ),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        reply.text,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Clearing the reply target on the model removes this bar. Sending does not clear
                // it here.
                IconButton(onClick = { model.setReplyTo(null) }) {
                    Icon(AppIcons.Close, contentDescription = null)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The field is disabled only for mute or disabled chat, not while a send is in flight,
            // so the user can keep typing. Once the draft passes 250 characters, a live count
            // appears below it; for example, 251 characters shows "251". The length is not limited
            // here.
            TextField(
                value = draft,
                onValueChange = { draft = it },
                modifier = Modifier.weight(1f),
                enabled = !muted && state.isChatEnabled,
                placeholder = {
                    val hint = when {
                        // Disabled chat is checked first, so a muted user in a disabled chat sees
                        // the disabled hint.
                        !state.isChatEnabled -> stringResource(R.string.chat_anon_disabled)
                        muted -> stringResource(R.string.chat_muted)
                        else -> stringResource(R.string.chat_type)
                    }
                    Text(hint)
                },
                supportingText = if (draft.length > 250) {
                    { Text(draft.length.toString()) }
                } else null,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Send,
                ),
                keyboardActions = KeyboardActions(onSend = { send() }),
                maxLines = 4,
            )
            Spacer(Modifier.width(6.dp))
            // The button is disabled whenever canSend is false. During a send it shows a spinner
            // in place of the icon.
            IconButton(onClick = { send() }, enabled = canSend) {
                if (state.isSending) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                    Icon(AppIcons.Send, contentDescription = stringResource(R.string.chat_send))
                }
            }
        }
    }
}

/**
 * Shows the chat title and rules, then a body chosen by account state. Only READY composes
 * ChatBody.
 */
@Composable
fun ChatScreen(
    state: SocialUiState,
    model: SocialViewModel,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // Tell the view model while the chat is on screen.
    DisposableEffect(Unit) {
        // The Unit key makes this run once when the screen enters composition. onDispose reports
        // the chat hidden when it leaves, including when the user navigates back.
        model.setChatVisible(true)
        onDispose { model.setChatVisible(false) }
    }
    // imePadding on the outer column lifts the whole screen, composer included, above the
    // keyboard.
    Column(modifier = modifier.fillMaxSize().imePadding()) {
        Text(
            text = stringResource(R.string.chat_title),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(R.string.chat_rules),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Only READY shows the chat. OFFLINE offers a retry, and NONE sends
        // the user back.
        when (state.account) {
            AccountState.CHECKING -> {
                ChatContainer { CircularProgressIndicator() }
            }
            AccountState.OFFLINE -> {
                ChatContainer {
                    TextButton(onClick = { model.retry() }) {
                        Text(stringResource(R.string.chat_offline))
                    }
                }
            }
            AccountState.NONE -> {
                ChatContainer {
                    TextButton(onClick = onBack) { Text(stringResource(R.string.chat_no_account)) }
                }
            }
            AccountState.READY -> {
                // weight(1f) gives the body the height left under the title and rules, which
                // ChatBody passes on to its own column.
                ChatBody(state, model, modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Draws one message row: an avatar for others' messages, then a width-capped card with name, level
 * badge, time, optional quote, text, a replied-to-you note and reaction counts.
 */
@Composable
fun MessageBubble(
    msg: ChatMessage,
    isMine: Boolean,
    myId: Long?,
    blockedIds: Set<Long>,
    flashed: Boolean,
    onJump: (Long) -> Unit,
    modifier: Modifier,
) {
    val accent = Color(markerColor(msg.color))
    // Outline someone else's bubble that replies to one of my (not deleted) messages.
    val ref = msg.replyTo
    val repliesToMe = !isMine && myId != null && ref != null && ref.userId == myId && !ref.isGone
    // Cases are checked in order. A flashed message takes the tertiary tint even when it is my own
    // or a system message.
    val bubble = when {
        flashed -> MaterialTheme.colorScheme.tertiary.copy(alpha = 0.35f)
        msg.isSystem -> MaterialTheme.colorScheme.secondary.copy(alpha = 0.25f)
        isMine -> MaterialTheme.colorScheme.primary.copy(alpha = 0.22f)
        else -> MaterialTheme.colorScheme.surface
    }
    // The bubble colours are translucent, so they are laid over the background to get the colour
    // the name is actually drawn on before choosing the name colour.
    val nameColor = readableOn(accent, bubble.compositeOver(MaterialTheme.colorScheme.background))
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start,
    ) {
        // Own messages are end-aligned and have no avatar or name, only the time, badge and
        // content.
        if (!isMine) {
            Box(
                modifier = Modifier.size(32.dp).clip(CircleShape).background(accent.copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(SocialViewModel.getAvatar(msg.avatar))
            }
            Spacer(Modifier.width(6.dp))
        }
        // Bubbles are capped at 290 dp wide, so long text wraps instead of spanning the row.
        Card(
            modifier = Modifier.widthIn(max = 290.dp),
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = bubble),
            border = if (repliesToMe) BorderStroke(1.5.dp, MaterialTheme.colorScheme.primary) else null,
        ) {
            Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (!isMine) {
                        Text(
                            // Announcements get a loudspeaker before the (possibly missing) name.
                            if (msg.isSystem) "\uD83D\uDCE2 " + msg.nick.orEmpty() else msg.nick.orEmpty(),
                            color = nameColor,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // A null levelActive counts as active.
                    msg.level?.takeIf { !msg.isSystem }?.let {
                        // A level badge needs a non-null level and a non-system message.
                        // Announcements never show one.
                        Spacer(Modifier.width(4.dp))
                        LevelBadge(it, msg.levelActive ?: true, 15)
                    }
                    Spacer(Modifier.width(8.dp))
                    // Today's messages show only the time, older ones a short date and time.
                    val format = if (DateUtils.isToday(msg.ts)) DateFormat.getTimeInstance(DateFormat.SHORT)
                        else DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                    // ts is read as epoch milliseconds. isToday and the DateFormat instances use
                    // the device's time zone and locale.
                    Text(
                        format.format(Date(msg.ts)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // The quote, if any, is drawn between the header row and the message text, using
                // this bubble's colour for its name contrast.
                msg.replyTo?.let { ReplyQuote(it, myId, blockedIds, bubble, onJump) }
                Text(msg.text)
                // This note appears under the text only for the same messages that get the outline
                // border.
                if (repliesToMe) {
                    Text(
                        "\u21A9 " + stringResource(R.string.chat_replied_to_you),
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // Like and dislike counts, the one matching my own reaction highlighted.
                if (msg.up > 0 || msg.down > 0) {
                    Row(Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Zero counts are hidden. Each count is highlighted only when myReaction
                        // matches its value.
                        if (msg.up > 0) CountLabel("\uD83D\uDC4D", msg.up, msg.myReaction == 1)
                        if (msg.down > 0) CountLabel("\uD83D\uDC4E", msg.down, msg.myReaction == -1)
                    }
                }
            }
        }
    }
}

/**
 * Draws the quoted message inside a bubble. Gone, text-less or blocked quotes show a grey bar with
 * a placeholder line and cannot be tapped. Others show the name and up to two lines of text and
 * jump to the original on tap.
 */
@Composable
fun ReplyQuote(
    ref: ReplyRef,
    myId: Long?,
    blockedIds: Set<Long>,
    bubble: Color,
    onJump: (Long) -> Unit,
) {
    // A quote with no user id is never treated as blocked.
    val blocked = ref.userId?.let { it in blockedIds } == true
    // A gone or text-less quote is checked before the blocked case, so it shows the unavailable
    // line even when its author is blocked.
    val unavailable = ref.isGone || ref.text == null
    // The marker colour is used only when the quote is readable. Otherwise the theme outline
    // colour marks it as inert.
    val bar = if (!unavailable && !blocked) Color(markerColor(ref.color)) else MaterialTheme.colorScheme.outline
    // clickable is disabled for unavailable or blocked quotes, so onJump only receives ids whose
    // text is shown.
    Row(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
            .clickable(enabled = !unavailable && !blocked) { onJump(ref.id) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(3.dp).height(32.dp).background(bar))
        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)) {
            if (unavailable) {
                Text(
                    stringResource(R.string.chat_reply_unavailable),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else if (blocked) {
                Text(
                    stringResource(R.string.chat_reply_blocked),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                // Quotes of my own messages show "you"; others show the nick, or nothing when it
                // is null.
                val name = if (ref.userId == myId) stringResource(R.string.chat_you) else ref.nick ?: ""
                Text(
                    name,
                    color = readableOn(
                        Color(markerColor(ref.color)),
                        bubble.compositeOver(MaterialTheme.colorScheme.background),
                    ),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The fallback to an empty string is never used here, because this branch runs
                // only when the text is non-null.
                Text(
                    ref.text ?: "",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Shows a reaction symbol with its count. The highlight marks the count matching the user's own
 * reaction with the primary colour and bold weight.
 */
@Composable
fun CountLabel(label: String, count: Int, highlight: Boolean) {
    Text(
        text = "$label $count",
        color = if (highlight) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = if (highlight) FontWeight.Bold else FontWeight.Medium,
        style = MaterialTheme.typography.labelSmall,
    )
}
