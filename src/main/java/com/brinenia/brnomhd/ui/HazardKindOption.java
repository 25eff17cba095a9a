/*
 * Holds one hazard kind preset as three final fields set once in the constructor, and bases
 * equality, hashing and the string form on all three. The dialog code uses only the id to match a
 * selection and the emoji and label resource to draw a chip.
 */
package com.brinenia.brnomhd.ui;

import kotlin.jvm.internal.Intrinsics;

/** A hazard kind preset: its id, its emoji and its label string resource. */
final class HazardKindOption {
    private final String id;
    private final String emoji;
    private final int labelRes;

    public HazardKindOption(String id, String emoji, int labelRes) {
        // Calling getClass() on a null reference throws NullPointerException, so id and emoji
        // cannot be stored as null; labelRes is a primitive and needs no check.
        id.getClass();
        emoji.getClass();
        this.id = id;
        this.emoji = emoji;
        this.labelRes = labelRes;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public final String getId() {
        return this.id;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 31 as ((id * 31) + emoji) * 31 + labelRes. Equal
        // options therefore hash alike, which keeps HashMap and HashSet behaviour consistent with
        // equals.
        return Integer.hashCode(this.labelRes) + (this.id.hashCode() * 31 + this.emoji.hashCode()) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HazardKindOption)) {
            return false;
        }
        HazardKindOption other = (HazardKindOption) obj;
        // Two options are equal only when id, emoji and labelRes all match; a shared id alone does
        // not make two options equal.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.emoji, other.emoji) && this.labelRes == other.labelRes;
    }

    @Override
    public final String toString() {
        return "HazardKindOption(id=" + this.id + ", emoji=" + this.emoji + ", labelRes=" + this.labelRes + ")";
    }

}
