// Part of the Hyphenate IM stand-in (the IM server can't be had): the in-process server. It keeps
// every user's conversations, the groups and the contacts in memory, and hands each sent message to
// the conversations of its sender and receivers. reset() and deliver() are for tests only.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class EMServer {
    static final Object LOCK = new Object();
    /** user -> conversation id -> conversation */
    static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** user -> contacts (kept both ways) */
    static final Map<String, TreeSet<String>> contacts = new HashMap<>();

    private EMServer() {
    }

    /** Test hook: forgets all messages, groups and contacts and logs the user out. */
    public static void reset() {
        synchronized (LOCK) {
            conversations.clear();
            groups.clear();
            contacts.clear();
        }
        EMClient.getInstance().logout(true);
    }

    /**
     * Test hook: a message arriving from message.getFrom() (another user); when it reaches the
     * logged-in user, the chat manager's listeners hear of it on the main thread.
     */
    public static void deliver(EMMessage message) throws HyphenateException {
        post(message);
    }

    static void post(EMMessage message) throws HyphenateException {
        String from = message.getFrom();
        if (message.getTo() == null) throw new HyphenateException(1, "no receiver");
        List<String> receivers = new ArrayList<>();
        synchronized (LOCK) {
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                if (!message.getTo().equals(from)) receivers.add(message.getTo());
                conversation(from, message.getTo(), EMConversation.EMConversationType.Chat).append(message, false);
                for (String r : receivers) conversation(r, from, EMConversation.EMConversationType.Chat).append(message, true);
            } else {
                EMGroup group = group(message.getTo());
                if (!group.has(from)) throw new HyphenateException(602, "not in group " + message.getTo());
                receivers.addAll(group.everyone());
                receivers.remove(from);
                for (String user : group.everyone()) {
                    conversation(user, group.getGroupId(), EMConversation.EMConversationType.GroupChat).append(message, !user.equals(from));
                }
            }
        }
        if (receivers.contains(EMClient.getInstance().getCurrentUser())) {
            EMClient.getInstance().chatManager().notifyReceived(Collections.singletonList(message));
        }
    }

    /** The user's conversation with that id, made when missing. Call holding LOCK. */
    static EMConversation conversation(String user, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> byId = conversations.get(user);
        if (byId == null) conversations.put(user, byId = new LinkedHashMap<>());
        EMConversation c = byId.get(id);
        if (c == null) byId.put(id, c = new EMConversation(id, type));
        return c;
    }

    /** The group, or error 600. Call holding LOCK. */
    static EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) throw new HyphenateException(600, "group " + groupId + " not found");
        return group;
    }

    /** The logged-in user, or error 201. */
    static String me() throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) throw new HyphenateException(201, "User is not logged in");
        return me;
    }
}
