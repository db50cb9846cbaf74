// Stand-in for EaseUI's EaseUser (not public): an IM user with nickname, avatar URL and the
// initial letter the contact list groups by (A-Z from the nickname's pinyin, else "#").
package com.hyphenate.easeui.domain;

import android.icu.text.Transliterator;

public class EaseUser {
    private static Transliterator toLatin;

    private final String username;
    private String nickname;
    private String avatar;
    private String initialLetter;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /** The nickname, or the user name when there is none. */
    public String getNickname() {
        return nickname != null ? nickname : username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        initialLetter = null;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInitialLetter() {
        if (initialLetter == null) initialLetter = initialOf(getNickname());
        return initialLetter;
    }

    private static synchronized String initialOf(String name) {
        if (name == null || name.trim().isEmpty()) return "#";
        String first = name.trim().substring(0, name.trim().offsetByCodePoints(0, 1));
        try {
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            first = toLatin.transliterate(first);
        } catch (RuntimeException e) {
            // No transliteration data: only Latin names get a letter.
        }
        char c = first.isEmpty() ? '#' : Character.toUpperCase(first.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
