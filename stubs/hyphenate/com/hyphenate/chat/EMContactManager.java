// Stand-in for Hyphenate IM's EMContactManager (SDK not served): the logged-in user's contacts on
// the in-process EMServer; an added contact is accepted at once, on both sides.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class EMContactManager {
    EMContactManager() {
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        String me = EMServer.me();
        synchronized (EMServer.LOCK) {
            TreeSet<String> mine = EMServer.contacts.get(me);
            return mine != null ? new ArrayList<>(mine) : new ArrayList<String>();
        }
    }

    public void addContact(String username, String reason) throws HyphenateException {
        String me = EMServer.me();
        if (username == null || username.isEmpty() || username.equals(me)) throw new HyphenateException(101, "invalid contact");
        synchronized (EMServer.LOCK) {
            contactsOf(me).add(username);
            contactsOf(username).add(me);
        }
    }

    public void deleteContact(String username) throws HyphenateException {
        String me = EMServer.me();
        synchronized (EMServer.LOCK) {
            contactsOf(me).remove(username);
            contactsOf(username).remove(me);
        }
    }

    private static TreeSet<String> contactsOf(String user) {
        TreeSet<String> set = EMServer.contacts.get(user);
        if (set == null) EMServer.contacts.put(user, set = new TreeSet<>());
        return set;
    }
}
