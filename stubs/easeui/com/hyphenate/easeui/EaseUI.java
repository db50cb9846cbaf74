// Stand-in for Hyphenate's EaseUI kit controller (not public; the IM server can't be had): starts
// the IM client stand-in.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    /** Initialises EMClient with the options; true once done. */
    public synchronized boolean init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMClient.getInstance().init(app, options != null ? options : new EMOptions());
        return true;
    }
}
