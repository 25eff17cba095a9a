/*
 * Pairs a points string with an optional length for one route shape; only points has a getter.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class RouteShapeJson {

    public RouteShapeJson(String points, Double length) {
        this.points = points;
        this.length = length;
    }

    public String getPoints() {
        return points;
    }

    private final String points;
    /**
     * length is a boxed Double, so it can be null. Objects.equals then compares it with
     * Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    private final Double length;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteShapeJson)) return false;
        RouteShapeJson other = (RouteShapeJson) o;
        if (!Objects.equals(points, other.points)) return false;
        if (!Objects.equals(length, other.length)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = 31 * h + ((points == null) ? 0 : points.hashCode());
        h = 31 * h + ((length == null) ? 0 : length.hashCode());
        return h;
    }

    @Override public String toString() {
        return "RouteShapeJson(points=" + points + ", length=" + length + ")";
    }
}
