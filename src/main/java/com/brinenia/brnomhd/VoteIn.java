/*
 * Wraps a single vote string as a value object. equals compares that string with null-tolerant
 * equality, and hashCode and toString are both derived from it.
 */
package com.brinenia.brnomhd;

import kotlin.jvm.internal.Intrinsics;

public final class VoteIn {
    private final String vote;

    public VoteIn(String vote) {
        this.vote = vote;
    }

    @Override
    public final String toString() {
        return "VoteIn(vote=" + this.vote + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VoteIn) && Intrinsics.areEqual(this.vote, ((VoteIn) obj).vote);
    }

    @Override
    public final int hashCode() {
        return this.vote.hashCode();
    }
}
