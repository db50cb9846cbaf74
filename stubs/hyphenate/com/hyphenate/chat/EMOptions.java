// Stand-in for Hyphenate IM's EMOptions (SDK not served): the client settings given to init. The
// stand-in accepts friend requests and group invitations at once, whatever is set.
package com.hyphenate.chat;

public class EMOptions {
    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
    }

    /** Always on: init logs in again the user of the last login. */
    public boolean getAutoLogin() {
        return true;
    }
}
