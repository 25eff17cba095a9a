package com.brinenia.brnomhd

/**
 * Starts the app's location permission flow: the disclosure, then the system prompt. MainActivity
 * gives it to MapScreen, whose locate-me button asks for it while there is no location.
 */
fun interface LocationAccess {
    fun request()
}
