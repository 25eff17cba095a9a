package com.brinenia.brnomhd.data;

public final class AppLinks {
    public static final AppLinks INSTANCE = new AppLinks();

    public static final int $stable = 0;

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private AppLinks() {}
}
