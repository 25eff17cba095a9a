/*
 * Holds one recovery request as six final values set once by the constructor, with field-by-field
 * equality, a hash built from the same fields and a text form listing them all. Two instances
 * built from the same six values are equal.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class RecoveryRequestInfo {
    private final long id;
    private final String nickname;
    private final String status;
    private final String note;
    /**
     * created and decided have no getter in this class; they take part only in equals, hashCode
     * and toString.
     */
    private final long created;
    private final long decided;

    public RecoveryRequestInfo(long id, String nickname, String status, String note, long created, long decided) {
        this.id = id;
        this.nickname = nickname;
        this.status = status;
        this.note = note;
        this.created = created;
        this.decided = decided;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecoveryRequestInfo)) return false;
        RecoveryRequestInfo other = (RecoveryRequestInfo) o;
        if (id != other.id) return false;
        if (!Objects.equals(nickname, other.nickname)) return false;
        if (!Objects.equals(status, other.status)) return false;
        if (!Objects.equals(note, other.note)) return false;
        if (created != other.created) return false;
        if (decided != other.decided) return false;
        return true;
    }

    @Override public int hashCode() {
        int h = Long.hashCode(id);
        // nickname and status are hashed by direct call, so hashCode needs both non-null, while a
        // null note adds 0.
        h = 31 * h + nickname.hashCode();
        h = 31 * h + status.hashCode();
        h = 31 * h + ((note == null) ? 0 : note.hashCode());
        h = 31 * h + Long.hashCode(created);
        h = 31 * h + Long.hashCode(decided);
        return h;
    }

    @Override public String toString() {
        return "RecoveryRequestInfo(id=" + id
            + ", nickname=" + nickname
            + ", status=" + status
            + ", note=" + note
            + ", created=" + created
            + ", decided=" + decided
            + ")";
    }
}
