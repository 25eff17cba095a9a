package com.brinenia.brnomhd;

/**
 * Wraps a single string. Two instances are equal exactly when their vote values match.
 */
public final class VoteIn {
    public static final int $stable = 0;
    private final String vote;

    public VoteIn(String vote) {
        this.vote = vote;
    }

    @Override
    public final String toString() {
        return a1.c_2.j("VoteIn(vote=", this.vote, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VoteIn) && n5.k_2.a(this.vote, ((VoteIn) obj).vote);
    }

    @Override
    public final int hashCode() {
        // vote must be non-null here, because hashCode is called on it directly.
        return this.vote.hashCode();
    }
}
