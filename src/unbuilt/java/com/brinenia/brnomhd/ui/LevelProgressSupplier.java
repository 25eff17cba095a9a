/*
 * Produces a value on demand: for variant 0, the progress fraction inside the current level from a
 * LevelInfo and bound; for other variants, a lookup through the target's e field with bound as the
 * key.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.LevelInfo;

public final class LevelProgressSupplier implements m5.a_2 {
    public final int variant;
    public final Object target;
    public final int bound;

    public LevelProgressSupplier(int bound, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.bound = bound;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    // Progress within the current level, clamped to [0, 1]
                    LevelInfo info = (LevelInfo) this.target;
                    // Example: points 150, level start 100, bound 200 gives 50 / 100 = 0.5.
                    // Because gained is a float, the division is not truncated. When bound equals
                    // the level start, float division yields infinity or NaN instead of throwing.
                    float gained = info.getPoints() - info.getLevelStartPoints();
                    int levelStart = info.getLevelStartPoints();
                    return a7.e_2.l(gained / (bound - levelStart), 0.0F, 1.0F);
                }
            default:
                return ((r2.j0_2) ((m0.s_2) this.target).e).b.d(bound);
        }
    }
}
