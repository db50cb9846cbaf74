// Stand-in for Hyphenate IM's EMGroupOptions (SDK not served): the settings of a group to create.
package com.hyphenate.chat;

public class EMGroupOptions {
    public int maxUsers = 200;
    /** Not read: the stand-in's invitees join at once. */
    public boolean inviteNeedConfirm;
    /** Not read: only the owner invites. */
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}
