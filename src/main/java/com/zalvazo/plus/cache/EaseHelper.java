/*
 * Caches a chat message sender's nickname and avatar in UserCacheManager, keyed by the sender's
 * id.
 */
package com.zalvazo.plus.cache;

import com.hyphenate.chat.EMMessage;

/**
 * className：EaseHelper
 */

public class EaseHelper {
    public static void saveUserInfo(EMMessage message) {
        String hxId = message.getFrom();
        // Both ext keys must be present; a missing one yields null and toString throws.
        String headImg = message.ext().get("avatar").toString();
        String userName = message.ext().get("nickname").toString();
        if (UserCacheManager.getEaseUser(hxId) == null) {
            UserCacheManager.save(hxId, userName, headImg);
        }else{
            UserCacheManager.save(hxId, userName, headImg);
        }
    }
}
