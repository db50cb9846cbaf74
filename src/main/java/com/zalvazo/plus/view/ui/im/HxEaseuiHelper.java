package com.zalvazo.plus.view.ui.im;

import android.content.Context;
import android.util.Log;

import com.zalvazo.plus.cache.EaseHelper;
import com.zalvazo.plus.cache.UserCacheManager;
import com.zalvazo.plus.model.User;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;

import java.util.List;

/**
 * 环信 (Hyphenate IM) set-up, run from App.onCreate at each start; with the options' autoLogin the
 * IM client logs in again the user of the last IM login. Incoming messages that carry the
 * sender's "nickname" and "avatar" (as NewGroupActivity's invitation and ChatActivity's
 * messages do) update the cached profile of that sender.
 */
public class HxEaseuiHelper {
    private static HxEaseuiHelper instance;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // EaseHelper reads both keys without a check.
                if (message.ext().containsKey("nickname") && message.ext().containsKey("avatar")) {
                    EaseHelper.saveUserInfo(message);
                }
            }
        }
    };

    private HxEaseuiHelper() {
    }

    public static synchronized HxEaseuiHelper getInstance() {
        if (instance == null) {
            instance = new HxEaseuiHelper();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        EMOptions options = new EMOptions();
        // Friend requests wait for the user; group invitations are joined at once.
        options.setAcceptInvitationAlways(false);
        options.setAutoAcceptGroupInvitation(true);
        if (EaseUI.getInstance().init(context, options)) {
            EMClient.getInstance().setDebugMode(false);
            EMClient.getInstance().chatManager().addMessageListener(messageListener);
        }
    }

    /**
     * Logs the user who has just logged in or registered in to the IM server; the IM account is
     * the user id. An IM session of another user (left by a 401 or a password change) ends first.
     * The result is only logged, so a failed IM login does not stop the app login.
     */
    public void login(User user) {
        UserCacheManager.save(user.userId, user.nickName, user.avatar);
        String current = EMClient.getInstance().getCurrentUser();
        if (current != null && !current.equals(user.userId)) {
            EMClient.getInstance().logout(false, null);
        }
        EMClient.getInstance().login(user.userId, user.userId, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("HxEaseuiHelper", "im login success");
            }

            @Override
            public void onError(int code, String error) {
                Log.d("HxEaseuiHelper", "im login error " + code + " - " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
