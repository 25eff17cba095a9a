/*
 * Keeps the c4.f_2 passed to its constructor in a final field and has no other behaviour.
 */
package com.brinenia.brnomhd.ui;

public final class SettingsScreenKt$BackgroundRideHint$lambda$3$0$$inlined$onPauseOrDispose$1 {
    final c4.f_2 this$0;

    public SettingsScreenKt$BackgroundRideHint$lambda$3$0$$inlined$onPauseOrDispose$1(c4.f_2 owner) {
        this$0 = owner;
    }
}
