// Stand-in for Hyphenate IM's HyphenateException (SDK not served): a failed IM call, made with the
// server's error code (101 bad user name, 200 another user logged in, 201 not logged in, 600 no
// such group, 602 not a member, 603 no permission, 604 group full) and its description.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(int errorCode, String description) {
        super(description);
    }
}
