// Stand-in for Hyphenate IM's EMMessageListener (SDK not served): told on the main thread of the
// messages that reach the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
