package com.brinenia.brnomhd.ui

/** The result of a form action: null when it succeeded, else the message to show. */
fun interface ActionCallback {
    operator fun invoke(error: String?)
}
