/*
 * Holds one ride record of eight final fields: id, line, category, start, end, a distance, points
 * and a status string, all set by the constructor. Getters expose six of them; id and end appear
 * only in equals, hashCode and toString.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class Ride {
    private final long id;

    private final String line;

    private final String category;
    private final long start;
    private final long end;
    private final double distanceM;
    private final int points;
    private final String status;

    public Ride(long id, String line, String category, long start, long end, double distanceM, int points, String status) {
        this.id = id;
        this.line = line;
        this.category = category;
        this.start = start;
        this.end = end;
        this.distanceM = distanceM;
        this.points = points;
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public double getDistanceM() {
        return distanceM;
    }

    public String getLine() {
        return line;
    }

    public int getPoints() {
        return points;
    }

    public long getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    /**
     * line and category add 0 when null, but status is hashed by direct call and must be non-null
     * here.
     */
    @Override public int hashCode() {
        int h = Long.hashCode(id);
        h = 31 * h + ((line == null) ? 0 : line.hashCode());
        h = 31 * h + ((category == null) ? 0 : category.hashCode());
        h = 31 * h + Long.hashCode(start);
        h = 31 * h + Long.hashCode(end);
        // Double.hashCode follows the value's bit pattern, which agrees with the Double.compare
        // test in equals. So 0.0 and -0.0 hash differently and compare unequal, while two NaN
        // distances count as equal.
        h = 31 * h + Double.hashCode(distanceM);
        h = 31 * h + Integer.hashCode(points);
        h = 31 * h + status.hashCode();
        return h;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ride)) return false;
        Ride other = (Ride) o;
        if (id != other.id) return false;
        if (!Objects.equals(line, other.line)) return false;
        if (!Objects.equals(category, other.category)) return false;
        // start and end are compared as raw long values; nothing here requires start to come
        // before end.
        if (start != other.start) return false;
        if (end != other.end) return false;
        if (Double.compare(distanceM, other.distanceM) != 0) return false;
        if (points != other.points) return false;
        if (!Objects.equals(status, other.status)) return false;
        return true;
    }

    @Override public String toString() {
        return "Ride(id=" + id
            + ", line=" + line
            + ", category=" + category
            + ", start=" + start
            + ", end=" + end
            + ", distanceM=" + distanceM
            + ", points=" + points
            + ", status=" + status
            + ")";
    }
}
