// Stand-in for Hyphenate IM's EMGroupManager (SDK not served): groups held by the in-process
// EMServer. Calls run at once on the caller's thread and fail with HyphenateException as the
// server would (not logged in, no such group, no permission, group full); a group's new members
// reach the app's server through EMServer's callback before a call returns.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite
    }

    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis() / 10);

    EMGroupManager() {
    }

    /** A new group owned by the logged-in user, with the given members (invitations are accepted at once). */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        String me = EMServer.me();
        EMGroup group = new EMGroup(String.valueOf(lastId.incrementAndGet()), groupName, desc, me,
                option != null ? option : new EMGroupOptions());
        addAll(group, allMembers);
        synchronized (EMServer.LOCK) {
            EMServer.groups.put(group.getGroupId(), group);
        }
        EMServer.callback(group);
        return group;
    }

    /** A group the logged-in user is in, or null. */
    public EMGroup getGroup(String groupId) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (EMServer.LOCK) {
            EMGroup group = EMServer.groups.get(groupId);
            return group != null && group.has(me) ? group : null;
        }
    }

    public List<EMGroup> getAllGroups() {
        String me = EMClient.getInstance().getCurrentUser();
        List<EMGroup> joined = new ArrayList<>();
        synchronized (EMServer.LOCK) {
            for (EMGroup group : EMServer.groups.values()) if (group.has(me)) joined.add(group);
        }
        return joined;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        EMServer.me();
        return getAllGroups();
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMServer.me();
        synchronized (EMServer.LOCK) {
            return EMServer.group(groupId);
        }
    }

    /** A page of the members other than the owner; the cursor is the index of the next page. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        List<String> members = getGroupFromServer(groupId).getMembers();
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(members.size(), from + Math.max(1, pageSize));
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(members.subList(Math.min(from, to), to)));
        result.setCursor(to < members.size() ? String.valueOf(to) : "");
        return result;
    }

    /** By the owner only. */
    public void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        EMGroup group = getGroupFromServer(groupId);
        if (!group.getOwner().equals(EMServer.me())) throw new HyphenateException(603, "no permission to add members");
        addAll(group, newmembers);
        EMServer.callback(group);
    }

    /** By the owner only. */
    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        EMGroup group = getGroupFromServer(groupId);
        if (!group.getOwner().equals(EMServer.me())) throw new HyphenateException(603, "only the owner can remove members");
        if (!group.remove(username)) throw new HyphenateException(602, username + " is not a member");
        EMServer.callback(group);
    }

    private static void addAll(EMGroup group, String[] users) throws HyphenateException {
        if (users == null) return;
        int count = group.getMemberCount();
        for (String user : users) if (user != null && !user.isEmpty() && !group.has(user)) count++;
        if (count > group.getMaxUserCount()) throw new HyphenateException(604, "group members full");
        for (String user : users) if (user != null && !user.isEmpty()) group.add(user);
    }
}
