/*
 * Holds one rider as thirteen fields: id, nick, avatar, color, points, a lat/lon pair, a mode
 * string, an optional RideState, an age, an admin flag, and an optional level with its active
 * flag. Equality compares all thirteen and calls RideState.equals for the nested ride. hashCode
 * folds the same fields in the same order.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class Rider {
    private final long id;
    private final String nick;
    private final String avatar;
    private final String color;
    private final int points;
    private final double lat;
    private final double lon;

    private final String mode;

    /**
     * ride may be null; equals then goes through Objects.equals and hashCode adds 0 for it.
     */
    private final RideState ride;
    /**
     * age has no getter here and is read only by equals, hashCode and toString.
     */
    private final int age;
    private final boolean admin;

    /**
     * level and levelActive are boxed so they can be null, unlike the primitive points and age,
     * which always hold whatever int the caller passed.
     */
    private final Integer level;

    private final Boolean levelActive;

    public Rider(long id, String nick, String avatar, String color, int points, double lat, double lon, String mode, RideState ride, int age, boolean admin, Integer level, Boolean levelActive) {
        this.id = id;
        this.nick = nick;
        this.avatar = avatar;
        this.color = color;
        this.points = points;
        this.lat = lat;
        this.lon = lon;
        this.mode = mode;
        this.ride = ride;
        this.age = age;
        this.admin = admin;
        this.level = level;
        this.levelActive = levelActive;
    }

    public boolean isAdmin() {
        return admin;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getColor() {
        return color;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public Integer getLevel() {
        return level;
    }

    public Boolean getLevelActive() {
        return levelActive;
    }

    public double getLon() {
        return lon;
    }

    public String getMode() {
        return mode;
    }

    public String getNick() {
        return nick;
    }

    public int getPoints() {
        return points;
    }

    public RideState getRide() {
        return ride;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rider)) return false;
        Rider other = (Rider) o;
        if (id != other.id) return false;
        if (!Objects.equals(nick, other.nick)) return false;
        if (!Objects.equals(avatar, other.avatar)) return false;
        if (!Objects.equals(color, other.color)) return false;
        if (points != other.points) return false;
        // Double.compare treats two NaN coordinates as equal and 0.0 as different from -0.0, which
        // keeps equals in step with Double.hashCode below.
        if (Double.compare(lat, other.lat) != 0) return false;
        if (Double.compare(lon, other.lon) != 0) return false;
        if (!Objects.equals(mode, other.mode)) return false;
        if (!Objects.equals(ride, other.ride)) return false;
        if (age != other.age) return false;
        if (admin != other.admin) return false;
        if (!Objects.equals(level, other.level)) return false;
        if (!Objects.equals(levelActive, other.levelActive)) return false;
        return true;
    }

    @Override public int hashCode() {
        int h = Long.hashCode(id);
        // nick, avatar, color and mode are hashed by direct call, so hashCode needs them non-null,
        // while ride, level and levelActive add 0 when null.
        h = 31 * h + nick.hashCode();
        h = 31 * h + avatar.hashCode();
        h = 31 * h + color.hashCode();
        h = 31 * h + Integer.hashCode(points);
        h = 31 * h + Double.hashCode(lat);
        h = 31 * h + Double.hashCode(lon);
        h = 31 * h + mode.hashCode();
        // A non-null ride adds RideState.hashCode, so a change to any field of the nested state
        // changes the rider's hash.
        h = 31 * h + ((ride == null) ? 0 : ride.hashCode());
        h = 31 * h + Integer.hashCode(age);
        h = 31 * h + Boolean.hashCode(admin);
        h = 31 * h + ((level == null) ? 0 : level.hashCode());
        h = 31 * h + ((levelActive == null) ? 0 : levelActive.hashCode());
        return h;
    }

    @Override public String toString() {
        return "Rider(id=" + id
            + ", nick=" + nick
            + ", avatar=" + avatar
            + ", color=" + color
            + ", points=" + points
            + ", lat=" + lat
            + ", lon=" + lon
            + ", mode=" + mode
            + ", ride=" + ride
            + ", age=" + age
            + ", admin=" + admin
            + ", level=" + level
            + ", levelActive=" + levelActive
            + ")";
    }
}
