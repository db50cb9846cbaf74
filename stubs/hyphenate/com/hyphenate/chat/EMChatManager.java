// Stand-in for Hyphenate IM's EMChatManager (SDK not served): sends messages through the in-process
// EMServer and gives the logged-in user's conversations.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** Stores the message in the conversations of its sender and receivers; a failure is only logged. */
    public void sendMessage(EMMessage message) {
        try {
            String me = EMServer.me();
            if (message.getFrom() == null) message.setFrom(me);
            EMServer.post(message);
        } catch (HyphenateException e) {
            EMLog.e("EMChatManager", "send failed: " + e.getMessage());
        }
    }

    /** The logged-in user's conversation with a user or group id (made empty when new); null when logged out. */
    public EMConversation getConversation(String id) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null || id == null) return null;
        synchronized (EMServer.LOCK) {
            return EMServer.conversation(me, id);
        }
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
