/*
 * Wraps the single chat message that postChat decodes into, and compares and hashes by that
 * message.
 */
package com.brinenia.brnomhd;

import kotlin.jvm.internal.Intrinsics;

public final class ChatResponse {
    private final ChatMessage message;
    
    public final ChatMessage getMessage() {
        return this.message;
    }
    
    public ChatResponse(final ChatMessage message) {
        this.message = message;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        // Two responses are equal when both messages are null or when ChatMessage.equals holds
        // across all of their fields.
        return this == obj || (obj instanceof ChatResponse && Intrinsics.areEqual(this.message, ((ChatResponse)obj).message));
    }
    
    @Override
    public final int hashCode() {
        // A null message hashes to 0, matching how equals treats two nulls as equal.
        int hashCode;
        if (message == null) {
            hashCode = 0;
        }
        else {
            hashCode = message.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ChatResponse(message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
