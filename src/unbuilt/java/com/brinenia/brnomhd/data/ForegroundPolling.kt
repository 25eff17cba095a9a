package com.brinenia.brnomhd.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Syncs every 5 s while the app is in the foreground; a pending recovery request is refreshed every sixth tick. */
internal suspend fun SocialViewModel.pollWhileForeground(scope: CoroutineScope) {
    var tick = 0
    while (scope.isActive) {
        if (_state.value.account == AccountState.READY) syncWithServer()
        // tick > 0 skips the first pass, so with the 5 s delay the first refresh comes at tick 6,
        // 30 s in.
        if (_state.value.recoveryRequest?.status == "pending" && tick % 6 == 0 && tick > 0) {
            refreshRecoveryRequest()
        }
        tick++
        delay(5_000)
    }
}
