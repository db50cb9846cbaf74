// Part of the Hyphenate IM stand-in (the IM server can't be had): the in-process server. It keeps
// every user's conversations and the groups in memory, and hands each sent message to
// the conversations of its sender and receivers; a receiver who is not logged in gets it at the
// next login. Like the IM server's callback to the app's server, it posts a group's members to the
// URL that the setting im.callback gives (none when unset).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EMServer {
    static final Object LOCK = new Object();
    /** user -> conversation id -> conversation */
    static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** user -> messages that arrived while the user was not logged in */
    private static final Map<String, List<EMMessage>> offline = new HashMap<>();

    private EMServer() {
    }

    static void post(EMMessage message) throws HyphenateException {
        String from = message.getFrom();
        if (message.getTo() == null) throw new HyphenateException(1, "no receiver");
        List<String> receivers = new ArrayList<>();
        synchronized (LOCK) {
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                if (!message.getTo().equals(from)) receivers.add(message.getTo());
                conversation(from, message.getTo()).append(message);
                for (String r : receivers) conversation(r, from).append(message);
            } else {
                EMGroup group = group(message.getTo());
                if (!group.has(from)) throw new HyphenateException(602, "not in group " + message.getTo());
                receivers.addAll(group.everyone());
                receivers.remove(from);
                for (String user : group.everyone()) conversation(user, group.getGroupId()).append(message);
            }
            for (String r : receivers) {
                if (r.equals(EMClient.getInstance().getCurrentUser())) continue;
                if (!offline.containsKey(r)) offline.put(r, new ArrayList<EMMessage>());
                offline.get(r).add(message);
            }
        }
        if (receivers.contains(EMClient.getInstance().getCurrentUser())) {
            EMClient.getInstance().chatManager().notifyReceived(Collections.singletonList(message));
        }
    }

    /** The messages that arrived while the user was not logged in, once (empty when none). Call holding LOCK. */
    static List<EMMessage> takeOffline(String user) {
        List<EMMessage> missed = offline.remove(user);
        return missed != null ? missed : Collections.<EMMessage>emptyList();
    }

    /** The user's conversation with that id, made when missing. Call holding LOCK. */
    static EMConversation conversation(String user, String id) {
        Map<String, EMConversation> byId = conversations.get(user);
        if (byId == null) conversations.put(user, byId = new LinkedHashMap<>());
        EMConversation c = byId.get(id);
        if (c == null) byId.put(id, c = new EMConversation());
        return c;
    }

    /** The group, or error 600. Call holding LOCK. */
    static EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) throw new HyphenateException(600, "group " + groupId + " not found");
        return group;
    }

    /**
     * Tells the app's server the group's members, owner first, as {"groupId", "members"} in a POST
     * to the setting im.callback; a failed call is only logged.
     */
    static void callback(EMGroup group) {
        String url = System.getProperty("im.callback");
        if (url == null) return;
        try {
            byte[] body = new JSONObject().put("groupId", group.getGroupId()).put("members", new JSONArray(group.everyone())).toString().getBytes("UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            c.getResponseCode();
            c.disconnect();
        } catch (IOException | JSONException e) {
            EMLog.e("EMServer", "callback failed: " + e);
        }
    }

    /** The logged-in user, or error 201. */
    static String me() throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) throw new HyphenateException(201, "User is not logged in");
        return me;
    }
}
