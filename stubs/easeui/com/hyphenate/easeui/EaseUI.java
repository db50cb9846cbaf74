// Stand-in for Hyphenate's EaseUI kit controller (not public; the IM server can't be had): starts
// the IM client stand-in and keeps the app's user profile provider.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static final EaseUI instance = new EaseUI();
    private Context context;
    private EaseUserProfileProvider userProvider;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    /** Initialises EMClient with the options; true once done. */
    public synchronized boolean init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMClient.getInstance().init(this.context, options != null ? options : new EMOptions());
        return true;
    }

    public Context getContext() {
        return context;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        userProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }
}
