package com.brinenia.brnomhd.ui;

enum Tone {
    NEUTRAL,
    GOOD,
    BAD;

    /**
     * Built once from values(), so getEntries returns the same instance every time.
     */
    private static final g5.a_2 $ENTRIES = a7.y_2.s(values());

    public static g5.a_2 getEntries() {
        return $ENTRIES;
    }
}
