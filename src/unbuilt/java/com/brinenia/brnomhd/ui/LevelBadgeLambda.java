/*
 * Draws a level badge by passing the captured level, points, size and badge list, together with
 * the draw scope that j receives, to LevelBadgeKt.drawLevelBadge.
 */
package com.brinenia.brnomhd.ui;

import java.util.List;

public final class LevelBadgeLambda implements m5.l_2 {
    public final List badges;
    public final o1.i_2 level;
    public final long points;
    public final int size;

    @Override
    public final Object j(Object drawScope) {
        List badgeList = badges;
        // drawScope is cast to q1.d_2, so any other type passed to j throws ClassCastException.
        LevelBadgeKt.drawLevelBadge(level, points, size, badgeList, (q1.d_2) drawScope);
        return z4.m_2.a;
    }

    public LevelBadgeLambda(o1.i_2 level, long points, int size, List badges) {
        this.level = level;
        this.points = points;
        this.size = size;
        this.badges = badges;
    }
}
