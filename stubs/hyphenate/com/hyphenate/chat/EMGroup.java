// Stand-in for Hyphenate IM's EMGroup (SDK not served): a group held by EMServer; its owner is not
// one of getMembers(), but is counted by getMemberCount().
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final String owner;
    private final int maxUsers;
    private final Set<String> members = new LinkedHashSet<>();

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.maxUsers = options.maxUsers;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size() + 1;
    }

    public int getMaxUserCount() {
        return maxUsers;
    }

    synchronized boolean has(String user) {
        return owner.equals(user) || members.contains(user);
    }

    /** Owner first, then the members. */
    synchronized List<String> everyone() {
        List<String> all = new ArrayList<>();
        all.add(owner);
        all.addAll(members);
        return all;
    }

    synchronized boolean add(String user) {
        return !owner.equals(user) && members.add(user);
    }

    synchronized boolean remove(String user) {
        return members.remove(user);
    }
}
