/*
 * Retrying just runs restoreAccount again, with no state handling of its own.
 */
package com.brinenia.brnomhd.data

internal suspend fun SocialViewModel.retry() {
    restoreAccount()
}
