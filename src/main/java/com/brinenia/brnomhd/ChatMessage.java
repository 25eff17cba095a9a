/*
 * Models one chat message as an immutable value: user id, nick, avatar, color and level, the text
 * and its ts, system and admin flags, up and down counts with myReaction, and an optional reply
 * reference. Alongside the full constructor there is a mask-driven constructor that fills in
 * defaults, and a static copy that replaces only the count, reaction and reply fields. Both read
 * the same bit layout, in which bit n stands for the nth constructor parameter. equals, hashCode
 * and toString each walk all fifteen fields in constructor order.
 */
package com.brinenia.brnomhd;

public final class ChatMessage {
    private final String avatar;
    private final String color;
    private final int down;
    private final long id;
    /**
     * userId, level, levelActive and replyTo are boxed or object types, so each may be null,
     * unlike the primitive counts and flags.
     */
    private final Integer level;
    private final Boolean levelActive;
    private final int myReaction;
    private final String nick;
    private final ReplyRef replyTo;
    private final boolean system;
    private final String text;
    private final long ts;
    private final int up;
    private final Long userId;
    private final boolean admin;
    
    public final int getDown() {
        return this.down;
    }
    
    public final int getUp() {
        return this.up;
    }
    
    public final String getColor() {
        return this.color;
    }
    
    public final boolean isAdmin() {
        return this.admin;
    }
    
    public final boolean isSystem() {
        return this.system;
    }
    
    public final long getTs() {
        return this.ts;
    }
    
    public final String getText() {
        return this.text;
    }
    
    public final String getAvatar() {
        return this.avatar;
    }
    
    public final String getNick() {
        return this.nick;
    }
    
    public final long getId() {
        return this.id;
    }
    
    /**
     * Null when no level was passed, or when the defaulting constructor saw bit 0x1000 set.
     */
    public final Integer getLevel() {
        return this.level;
    }
    
    public final Boolean getLevelActive() {
        return this.levelActive;
    }
    
    public final int getMyReaction() {
        return this.myReaction;
    }
    
    public final ReplyRef getReplyTo() {
        return this.replyTo;
    }
    
    public final Long getUserId() {
        return this.userId;
    }
    
    // Default-argument constructor: mask bits 0x80..0x4000 mark the trailing arguments that were not given
    public ChatMessage(final long id, final Long userId, final String nick, final String avatar, final String color, final String text, final long ts, final boolean system, final boolean admin, final int up, final int down, final int myReaction, final Integer level, final Boolean levelActive, final ReplyRef replyTo, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 0x1 to 0x40, covering id through ts, are never read, so those arguments are always
        // used. For example, mask 0x280 sets system to false and up to 0 and keeps every other
        // argument as given. The defaults are false for the flags, 0 for the counts, and null for
        // level, levelActive and replyTo.
        this(id, userId, nick, avatar, color, text, ts, (mask & 0x80) != 0 ? false : system, (mask & 0x100) != 0 ? false : admin, (mask & 0x200) != 0 ? 0 : up, (mask & 0x400) != 0 ? 0 : down, (mask & 0x800) != 0 ? 0 : myReaction, (mask & 0x1000) != 0 ? null : level, (mask & 0x2000) != 0 ? null : levelActive, (mask & 0x4000) != 0 ? null : replyTo);
    }
    
    /**
     * Assigns every field from its argument with no checks, so nulls and negative counts are
     * stored exactly as given.
     */
    public ChatMessage(final long id, final Long userId, final String nick, final String avatar, final String color, final String text, final long ts, final boolean system, final boolean admin, final int up, final int down, final int myReaction, final Integer level, final Boolean levelActive, final ReplyRef replyTo) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.avatar = avatar;
        this.color = color;
        this.text = text;
        this.ts = ts;
        this.system = system;
        this.admin = admin;
        this.up = up;
        this.down = down;
        this.myReaction = myReaction;
        this.level = level;
        this.levelActive = levelActive;
        this.replyTo = replyTo;
    }
    
    // Copies the message; mask bits 0x200, 0x400, 0x800 and 0x4000 keep the original up, down, myReaction and replyTo
    public static ChatMessage copy(final ChatMessage message, final int up, final int down, final int myReaction, final ReplyRef replyTo, final int mask) {
        // Every field except up, down, myReaction and replyTo comes from message unchanged, and a
        // clear bit takes the argument instead. For example, with mask 0x4600 the copy keeps the
        // old up, down and replyTo but gets the new myReaction. These bits sit at the same
        // positions the default-argument constructor uses.
        final int newUp = (mask & 0x200) != 0 ? message.up : up;
        final int newDown = (mask & 0x400) != 0 ? message.down : down;
        final int newReaction = (mask & 0x800) != 0 ? message.myReaction : myReaction;
        final ReplyRef newReplyTo = (mask & 0x4000) != 0 ? message.replyTo : replyTo;
        // Builds a new instance and leaves message itself as it was.
        return new ChatMessage(message.id, message.userId, message.nick, message.avatar, message.color, message.text, message.ts, message.system, message.admin, newUp, newDown, newReaction, message.level, message.levelActive, newReplyTo);
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        final ChatMessage chatMessage = (ChatMessage)obj;
        // Primitive fields are compared with != and the nullable ones through Objects.equals. The first
        // mismatch returns false.
        if (this.id != chatMessage.id) {
            return false;
        }
        if (!java.util.Objects.equals(this.userId, chatMessage.userId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.nick, chatMessage.nick)) {
            return false;
        }
        if (!java.util.Objects.equals(this.avatar, chatMessage.avatar)) {
            return false;
        }
        if (!java.util.Objects.equals(this.color, chatMessage.color)) {
            return false;
        }
        if (!java.util.Objects.equals(this.text, chatMessage.text)) {
            return false;
        }
        if (this.ts != chatMessage.ts) {
            return false;
        }
        if (this.system != chatMessage.system) {
            return false;
        }
        if (this.admin != chatMessage.admin) {
            return false;
        }
        if (this.up != chatMessage.up) {
            return false;
        }
        if (this.down != chatMessage.down) {
            return false;
        }
        if (this.myReaction != chatMessage.myReaction) {
            return false;
        }
        if (!java.util.Objects.equals(this.level, chatMessage.level)) {
            return false;
        }
        if (!java.util.Objects.equals(this.levelActive, chatMessage.levelActive)) {
            return false;
        }
        if (!java.util.Objects.equals(this.replyTo, chatMessage.replyTo)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Long.hashCode folds the two 32-bit halves together with XOR, so id 1 hashes to 1 and id
        // 2^32 also hashes to 1.
        final int idHash = Long.hashCode(this.id);
        int replyToHash = 0;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        }
        else {
            userIdHash = userId.hashCode();
        }
        // Objects.hashCode gives 0 for a null nick, the same result the explicit null checks give
        // for the other nullable fields.
        final int throughNick = ((idHash * 31 + userIdHash) * 31 + java.util.Objects.hashCode(this.nick)) * 31;
        int avatarHash;
        if (avatar == null) {
            avatarHash = 0;
        }
        else {
            avatarHash = avatar.hashCode();
        }
        int colorHash;
        if (color == null) {
            colorHash = 0;
        }
        else {
            colorHash = color.hashCode();
        }
        final int throughTs = ((((throughNick + avatarHash) * 31 + colorHash) * 31 + java.util.Objects.hashCode(this.text)) * 31 + Long.hashCode(this.ts)) * 31;
        // Boolean.hashCode is 1231 for true and 1237 for false, so a flag never adds 0.
        final int throughSystem = (throughTs + Boolean.hashCode(this.system)) * 31;
        final int throughAdmin = (throughSystem + Boolean.hashCode(this.admin)) * 31;
        // up, down and myReaction are added as their raw int values; when all three are 0, this
        // step only multiplies by 31 each time.
        final int throughMyReaction = ((((throughAdmin + this.up) * 31 + this.down) * 31) + this.myReaction) * 31;
        int levelHash;
        if (level == null) {
            levelHash = 0;
        }
        else {
            levelHash = level.hashCode();
        }
        int levelActiveHash;
        if (levelActive == null) {
            levelActiveHash = 0;
        }
        else {
            levelActiveHash = levelActive.hashCode();
        }
        // replyToHash stays 0 unless replyTo is present.
        if (replyTo != null) {
            replyToHash = replyTo.hashCode();
        }
        // Ends the fold with level, levelActive and replyTo. Every field that equals compares also
        // feeds this hash, so equal messages always get equal hashes.
        return ((throughMyReaction + levelHash) * 31 + levelActiveHash) * 31 + replyToHash;
    }
    
    @Override
    public final String toString() {
        // Appends the fields in constructor order; StringBuilder writes a null field as the text
        // null.
        final StringBuilder sb = new StringBuilder("ChatMessage(id=");
        sb.append(id);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", nick=").append(nick).append(", avatar=").append(avatar);
        sb.append(", color=").append(color).append(", text=").append(text);
        sb.append(", ts=");
        sb.append(ts);
        sb.append(", system=");
        sb.append(system);
        sb.append(", admin=");
        sb.append(admin);
        sb.append(", up=");
        sb.append(up);
        sb.append(", down=");
        sb.append(down);
        sb.append(", myReaction=");
        sb.append(myReaction);
        sb.append(", level=");
        sb.append(level);
        sb.append(", levelActive=");
        sb.append(levelActive);
        sb.append(", replyTo=");
        sb.append(replyTo);
        sb.append(")");
        return sb.toString();
    }
}
