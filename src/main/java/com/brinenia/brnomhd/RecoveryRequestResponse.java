/*
 * Wraps a single RecoveryRequestInfo as one response object and hands equality, hash and text form
 * to the wrapped request.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class RecoveryRequestResponse {
    private final RecoveryRequestInfo request;

    public RecoveryRequestResponse(RecoveryRequestInfo request) {
        this.request = request;
    }

    public RecoveryRequestInfo getRequest() {
        return request;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecoveryRequestResponse)) return false;
        RecoveryRequestResponse other = (RecoveryRequestResponse) o;
        if (!Objects.equals(request, other.request)) return false;
        return true;
    }

    @Override public int hashCode() {
        int h = 0;
        // Starting from h = 0, 31 * 0 + request.hashCode() leaves the hash equal to the wrapped
        // request's own hash, and a null request gives 0.
        h = 31 * h + ((request == null) ? 0 : request.hashCode());
        return h;
    }

    @Override public String toString() {
        return "RecoveryRequestResponse(request=" + request + ")";
    }
}
