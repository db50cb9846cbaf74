// Stand-in for Hyphenate IM's EMMessage (SDK not served): a message with its sender, receiver (a
// user or a group id), body and attributes (ext).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum ChatType {Chat, GroupChat}

    public enum Direct {SEND, RECEIVE}

    private final Map<String, Object> ext = new HashMap<>();
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;

    private EMMessage() {
    }

    /** A text message from the logged-in user to a user (or, after setChatType, to a group). */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage();
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** SEND when the logged-in user wrote it. */
    public Direct direct() {
        return from != null && from.equals(EMClient.getInstance().getCurrentUser()) ? Direct.SEND : Direct.RECEIVE;
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    /** The attributes set on the message, by key. */
    public Map<String, Object> ext() {
        return ext;
    }
}
