package com.brinenia.brnomhd.data;

import common.Helpers;

import enums.EnumEntryList;

public enum AccountState {
    CHECKING,
    NONE,
    READY,
    OFFLINE;

    /**
     * Built once from values(), so entries follow declaration order; reordering the constants
     * reorders ENTRIES.
     */
    private static final EnumEntryList ENTRIES = Helpers.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
