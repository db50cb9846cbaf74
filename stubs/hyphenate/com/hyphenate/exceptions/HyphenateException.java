// Stand-in for Hyphenate IM's HyphenateException (SDK not served): a failed IM call with its error
// code (101 bad user name, 200 another user logged in, 201 not logged in, 600 no such group,
// 602 not a member, 603 no permission, 604 group full).
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
