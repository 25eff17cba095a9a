/*
 * Carries the nine values of a registration: four profile strings, four flags and a language
 * string. It has no getters, so the values are read back only through equals, hashCode and
 * toString. Equality compares every field, so two requests that differ in a single flag are
 * unequal.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class RegisterRequest {
    private final String nickname;
    private final String avatar;
    private final String color;
    private final String visibility;
    private final boolean showRide;
    private final boolean earnPoints;
    /**
     * ageConfirmed and termsAccepted are stored exactly as given; nothing in this class checks
     * that they are true.
     */
    private final boolean ageConfirmed;
    private final boolean termsAccepted;
    private final String lang;

    public RegisterRequest(String nickname, String avatar, String color, String visibility, boolean showRide, boolean earnPoints, boolean ageConfirmed, boolean termsAccepted, String lang) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.color = color;
        this.visibility = visibility;
        this.showRide = showRide;
        this.earnPoints = earnPoints;
        this.ageConfirmed = ageConfirmed;
        this.termsAccepted = termsAccepted;
        this.lang = lang;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisterRequest)) return false;
        RegisterRequest other = (RegisterRequest) o;
        if (!Objects.equals(nickname, other.nickname)) return false;
        if (!Objects.equals(avatar, other.avatar)) return false;
        if (!Objects.equals(color, other.color)) return false;
        if (!Objects.equals(visibility, other.visibility)) return false;
        if (showRide != other.showRide) return false;
        if (earnPoints != other.earnPoints) return false;
        if (ageConfirmed != other.ageConfirmed) return false;
        if (termsAccepted != other.termsAccepted) return false;
        if (!Objects.equals(lang, other.lang)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Every string field is hashed by direct call, so hashCode needs nickname, avatar, color,
        // visibility and lang all non-null.
        int h = nickname.hashCode();
        h = 31 * h + avatar.hashCode();
        h = 31 * h + color.hashCode();
        h = 31 * h + visibility.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag shifts the hash.
        // Four more multiplications by 31 follow this step, so two requests that differ only in
        // showRide have hashes 6 * 31^4 = 5,541,126 apart.
        h = 31 * h + Boolean.hashCode(showRide);
        h = 31 * h + Boolean.hashCode(earnPoints);
        h = 31 * h + Boolean.hashCode(ageConfirmed);
        h = 31 * h + Boolean.hashCode(termsAccepted);
        h = 31 * h + lang.hashCode();
        return h;
    }

    @Override public String toString() {
        return "RegisterRequest(nickname=" + nickname
            + ", avatar=" + avatar
            + ", color=" + color
            + ", visibility=" + visibility
            + ", showRide=" + showRide
            + ", earnPoints=" + earnPoints
            + ", ageConfirmed=" + ageConfirmed
            + ", termsAccepted=" + termsAccepted
            + ", lang=" + lang
            + ")";
    }
}
