/*
 * Describes the message a reply points to: its id, an optional author id, the author's nick and
 * color, the quoted text and a gone flag. All six fields take part in equality, hash and text
 * form, and each reference field may be null in both equals and hashCode.
 */
package com.brinenia.brnomhd;

import java.util.Objects;

public final class ReplyRef {
    private final long id;

    /**
     * userId is a boxed Long so it can be null; equals uses Objects.equals, which compares values,
     * not identity.
     */
    private final Long userId;

    private final String nick;

    private final String color;

    private final String text;
    private final boolean gone;

    public ReplyRef(long id, Long userId, String nick, String color, String text, boolean gone) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.color = color;
        this.text = text;
        this.gone = gone;
    }

    public long getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isGone() {
        return gone;
    }

    public String getNick() {
        return nick;
    }

    public String getText() {
        return text;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplyRef)) return false;
        ReplyRef other = (ReplyRef) o;
        if (id != other.id) return false;
        if (!Objects.equals(userId, other.userId)) return false;
        if (!Objects.equals(nick, other.nick)) return false;
        if (!Objects.equals(color, other.color)) return false;
        if (!Objects.equals(text, other.text)) return false;
        if (gone != other.gone) return false;
        return true;
    }

    @Override public int hashCode() {
        int h = Long.hashCode(id);
        // Each nullable field adds 0 when null, so a reference with all four null hashes to
        // Long.hashCode(id) * 31^5 + Boolean.hashCode(gone).
        h = 31 * h + ((userId == null) ? 0 : userId.hashCode());
        h = 31 * h + ((nick == null) ? 0 : nick.hashCode());
        h = 31 * h + ((color == null) ? 0 : color.hashCode());
        h = 31 * h + ((text == null) ? 0 : text.hashCode());
        h = 31 * h + Boolean.hashCode(gone);
        return h;
    }

    @Override public String toString() {
        return "ReplyRef(id=" + id
            + ", userId=" + userId
            + ", nick=" + nick
            + ", color=" + color
            + ", text=" + text
            + ", gone=" + gone
            + ")";
    }
}
