// Stand-in for Hyphenate IM's EMClient (SDK not served; its sign-in server can't be had): any user
// name logs in, and the managers work on the in-process EMServer. Callbacks run on the caller's
// thread before the call returns; messages that came while logged out reach the message listeners
// after the login. The last login is kept in the app's preferences until logout, and init logs it
// in again when the options ask for autoLogin, as at each start of the app.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

import java.util.List;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private static final String LAST_USER = "last_login_user";

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;
    private Context context;
    private EMOptions options = new EMOptions();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) this.options = options;
        currentUser = this.options.getAutoLogin() ? prefs().getString(LAST_USER, null) : null;
    }

    public void setDebugMode(boolean debugMode) {
    }

    /** Succeeds for any non-empty user name unless another user is logged in. */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(101, "username is invalid");
        } else if (TextUtils.isEmpty(password)) {
            callback.onError(102, "password is invalid");
        } else if (currentUser != null && !currentUser.equals(username)) {
            callback.onError(200, "User is already login");
        } else {
            currentUser = username;
            prefs().edit().putString(LAST_USER, username).apply();
            callback.onSuccess();
            List<EMMessage> missed;
            synchronized (EMServer.LOCK) {
                missed = EMServer.takeOffline(username);
            }
            if (!missed.isEmpty()) chatManager.notifyReceived(missed);
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        prefs().edit().remove(LAST_USER).apply();
        if (callback != null) callback.onSuccess();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("hyphenate", Context.MODE_PRIVATE);
    }

    /** The logged-in user name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
