package com.zalvazo.plus.view.ui.im;

import android.content.Context;

import com.zalvazo.plus.cache.EaseHelper;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;

import java.util.List;

/**
 * 环信 (Hyphenate IM) set-up, run once from App.onCreate. Incoming messages that carry the
 * sender's "nickname" and "avatar" (as NewGroupActivity's invitation does) update the cached
 * profile of that sender.
 */
public class HxEaseuiHelper {
    private static HxEaseuiHelper instance;
    private boolean initialized;

    private HxEaseuiHelper() {
    }

    public static synchronized HxEaseuiHelper getInstance() {
        if (instance == null) {
            instance = new HxEaseuiHelper();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        EMOptions options = new EMOptions();
        // Friend requests wait for the user; group invitations are joined at once.
        options.setAcceptInvitationAlways(false);
        options.setAutoAcceptGroupInvitation(true);
        if (EaseUI.getInstance().init(context, options)) {
            EMClient.getInstance().setDebugMode(false);
            EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
                @Override
                public void onMessageReceived(List<EMMessage> messages) {
                    for (EMMessage message : messages) {
                        // EaseHelper reads both keys without a check.
                        if (message.ext().containsKey("nickname") && message.ext().containsKey("avatar")) {
                            EaseHelper.saveUserInfo(message);
                        }
                    }
                }
            });
            initialized = true;
        }
    }
}
