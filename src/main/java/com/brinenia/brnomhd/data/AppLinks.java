/*
 * Singleton holder with no fields or behaviour; only INSTANCE exists.
 */
package com.brinenia.brnomhd.data;

public final class AppLinks {
    public static final AppLinks INSTANCE = new AppLinks();

    private AppLinks() {}
}
