// Stand-in for Hyphenate IM's EMMessageBody (SDK not served): the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
