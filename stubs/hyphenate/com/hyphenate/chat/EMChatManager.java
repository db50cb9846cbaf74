// Stand-in for Hyphenate IM's EMChatManager (SDK not served): sends messages through the in-process
// EMServer and gives the logged-in user's conversations.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** Stores the message in the conversations of its sender and receivers; the status callback runs before this returns. */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getCallback();
        try {
            String me = EMServer.me();
            if (message.getFrom() == null) message.setFrom(me);
            EMServer.post(message);
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) callback.onSuccess();
        } catch (HyphenateException e) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** The logged-in user's conversation with a user or group id (made empty when new); null when logged out. */
    public EMConversation getConversation(String id) {
        boolean group;
        synchronized (EMServer.LOCK) {
            group = EMServer.groups.containsKey(id);
        }
        return getConversation(id, group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null || id == null) return null;
        synchronized (EMServer.LOCK) {
            Map<String, EMConversation> mine = EMServer.conversations.get(me);
            if (!createIfNotExists && (mine == null || !mine.containsKey(id))) return null;
            return EMServer.conversation(me, id, type);
        }
    }

    /** The logged-in user's conversations that hold messages, by id. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        synchronized (EMServer.LOCK) {
            Map<String, EMConversation> mine = EMServer.conversations.get(EMClient.getInstance().getCurrentUser());
            if (mine != null) {
                for (EMConversation c : mine.values()) if (c.getAllMsgCount() > 0) all.put(c.conversationId(), c);
            }
        }
        return all;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : getAllConversations().values()) count += c.getUnreadMsgCount();
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation c : getAllConversations().values()) c.markAllMessagesAsRead();
    }

    /** Nothing to load: the conversations are in memory. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    void notifyReceived(final List<EMMessage> messages) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener l : listeners) l.onMessageReceived(messages);
            }
        });
    }
}
