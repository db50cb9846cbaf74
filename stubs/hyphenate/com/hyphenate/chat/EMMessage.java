// Stand-in for Hyphenate IM's EMMessage (SDK not served): a message with its sender, receiver (a
// user or a group id), body and attributes (ext).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId = String.valueOf(lastId.incrementAndGet());
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> ext = new HashMap<>();
    private final Type type;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private volatile Status status = Status.CREATE;
    private EMCallBack callback;

    private EMMessage(Type type) {
        this.type = type;
    }

    /** A text message from the logged-in user to a user (or, after setChatType, to a group). */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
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

    public void setTo(String to) {
        this.to = to;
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

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    /** SEND when the logged-in user wrote it. */
    public Direct direct() {
        return from != null && from.equals(EMClient.getInstance().getCurrentUser()) ? Direct.SEND : Direct.RECEIVE;
    }

    /** The conversation it belongs to for the logged-in user: the group, or the other user. */
    public String conversationId() {
        return chatType != ChatType.Chat || direct() == Direct.SEND ? to : from;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    EMCallBack getCallback() {
        return callback;
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public void setAttribute(String key, int value) {
        ext.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        ext.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = ext.get(key);
        if (value == null) throw new HyphenateException(1, "attribute " + key + " not found");
        return value.toString();
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = ext.get(key);
        return value != null ? value.toString() : defaultValue;
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = ext.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = ext.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The attributes set on the message, by key. */
    public Map<String, Object> ext() {
        return ext;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
