/*
 * Lists four account states and exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package com.brinenia.brnomhd.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountState {
    CHECKING,
    NONE,
    READY,
    OFFLINE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
