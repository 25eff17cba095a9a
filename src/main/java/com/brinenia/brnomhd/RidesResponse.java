/*
 * Wraps a list of Ride records as one response, taking its equality and hash from the list.
 */
package com.brinenia.brnomhd;

import java.util.List;
import java.util.Objects;

public final class RidesResponse {
    public RidesResponse(List<Ride> rides) {
        // The list reference is stored as passed, so later changes to that list show up in
        // getRides, equals and hashCode.
        this.rides = rides;
    }

    private final List<Ride> rides;

    public List<Ride> getRides() {
        return rides;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RidesResponse)) return false;
        RidesResponse other = (RidesResponse) o;
        if (!Objects.equals(rides, other.rides)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = 31 * h + ((rides == null) ? 0 : rides.hashCode());
        return h;
    }

    @Override public String toString() {
        return "RidesResponse(rides=" + rides + ")";
    }
}
