/*
 * Holds one z5_2, built at class load from a single m0_2 and returned as that same instance by
 * getTypography to ThemeKt.AppTheme.
 */
package com.brinenia.brnomhd.theme;

import o6.l_2;

import q0.z5_2;

import r2.m0_2;

import v2.k_2;

public final class TypeKt {
    private static final z5_2 Typography = new z5_2(
            new m0_2(
                    0L,
                    l_2.m(16),
                    k_2.f,
                    l_2.l(0.5),
                    0,
                    l_2.m(24),
                    16645977),
            32255);

    public static final z5_2 getTypography() {
        return Typography;
    }
}
