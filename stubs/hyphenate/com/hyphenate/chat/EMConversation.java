// Stand-in for Hyphenate IM's EMConversation (SDK not served): one user's messages with another
// user or in a group, kept in memory by EMServer.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation() {
    }

    /** All messages, oldest first (a copy). */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** Nothing to do: the stand-in keeps no unread count. */
    public void markAllMessagesAsRead() {
    }

    synchronized void append(EMMessage message) {
        messages.add(message);
    }
}
