package com.brinenia.brnomhd.data;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

/**
 * Vehicle categories and the predefined groups of them.
 *
 */
public final class Categories {
    /**
     * ALL keeps a fixed order. MHD and REGIONAL split it with no overlap: 4 + 3 = 7 categories.
     */
    private static final List<String> ALL = CollectionsKt.listOf(new String[]{"tram", "trolleybus", "bus", "night",
            "regional", "train", "boat"});

    /** Internal MHD only, this will be the default on the first run. */
    private static final Set<String> MHD = SetsKt.setOf(new String[]{"tram", "trolleybus", "bus", "night"});

    /** Regional buses, trains and boats. */
    private static final Set<String> REGIONAL = SetsKt.setOf(new String[]{"regional", "train", "boat"});

    /** Rail-bound categories. */
    private static final Set<String> RAIL = SetsKt.setOf(new String[]{"tram", "train"});
    public static final Categories INSTANCE = new Categories();

    private Categories() {
    }

    public static List getAll() {
        return ALL;
    }

    /**
     * Also used by AppPreferences.getEnabledCategories as the default when nothing is stored.
     */
    public static Set getMhd() {
        return MHD;
    }

    /**
     * RAIL crosses both groups: tram is in MHD, train is in REGIONAL.
     */
    public static Set getRail() {
        return RAIL;
    }

    public static Set getRegional() {
        return REGIONAL;
    }
}
