/*
 * Three-valued enum (neutral, good, bad) whose entries list is built once from values() and
 * shared.
 */
package com.brinenia.brnomhd.ui;

enum Tone {
    NEUTRAL,
    GOOD,
    BAD;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
