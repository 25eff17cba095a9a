/*
 * Wraps a map from string keys to RouteShapeJson values as one response, taking its equality and
 * hash from the map.
 */
package com.brinenia.brnomhd;

import java.util.Map;
import java.util.Objects;

public final class ShapesResponse {
    private final Map<String, RouteShapeJson> shapes;

    public ShapesResponse(Map<String, RouteShapeJson> shapes) {
        this.shapes = shapes;
    }

    public Map<String, RouteShapeJson> getShapes() {
        return shapes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShapesResponse)) return false;
        ShapesResponse other = (ShapesResponse) o;
        if (!Objects.equals(shapes, other.shapes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Map.hashCode sums its entries' hashes, so the result does not depend on iteration order.
        // Starting from 0 leaves exactly that sum, or 0 for a null map.
        h = 31 * h + ((shapes == null) ? 0 : shapes.hashCode());
        return h;
    }

    @Override public String toString() {
        return "ShapesResponse(shapes=" + shapes + ")";
    }
}
