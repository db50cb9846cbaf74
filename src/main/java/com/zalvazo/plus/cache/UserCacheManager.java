package com.zalvazo.plus.cache;

import com.zalvazo.plus.App;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.PrefUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

/**
 * className：UserCacheManager
 * Nickname and avatar of IM users (the IM id is the app's userId), kept in the preferences so
 * chats show them after a restart.
 */

public class UserCacheManager {

    private static final String PREF_KEY = "ease_user_cache";
    private static Map<String, UserCacheInfo> cache;

    /**
     * A cached IM user.
     */
    public static class UserCacheInfo {
        private String userId;
        private String nickName;
        private String avatarUrl;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

    private static synchronized Map<String, UserCacheInfo> getCache() {
        if (cache == null) {
            cache = new Gson().fromJson(PrefUtility.get(PREF_KEY, ""),
                    new TypeToken<HashMap<String, UserCacheInfo>>() {
                    }.getType());
            if (cache == null) {
                cache = new HashMap<>();
            }
        }
        return cache;
    }

    /** Stores (or replaces) the user's nickname and avatar. */
    public static synchronized UserCacheInfo save(String hxId, String nickName, String avatarUrl) {
        UserCacheInfo info = new UserCacheInfo();
        info.userId = hxId;
        info.nickName = nickName;
        info.avatarUrl = avatarUrl;
        getCache().put(hxId, info);
        PrefUtility.put(PREF_KEY, new Gson().toJson(cache));
        return info;
    }

    /** The cached user as EaseUI shows it, or null when not cached. */
    public static synchronized EaseUser getEaseUser(String hxId) {
        UserCacheInfo info = getCache().get(hxId);
        if (info == null) {
            return null;
        }
        EaseUser user = new EaseUser(hxId);
        user.setNickname(info.nickName);
        user.setAvatar(info.avatarUrl);
        return user;
    }

    /** The logged-in user's entry, taken from the user record when not cached yet. */
    public static synchronized UserCacheInfo getMyInfo() {
        User me = App.getInstance().getLoginUser();
        String userId = me == null ? "" : me.userId;
        UserCacheInfo info = getCache().get(userId);
        if (info == null) {
            info = save(userId, me == null ? "" : me.nickName, me == null ? "" : me.avatar);
        }
        return info;
    }

    public static String getMyNickName() {
        return getMyInfo().getNickName();
    }

    public static synchronized void updateMyAvatar(String avatarUrl) {
        UserCacheInfo me = getMyInfo();
        save(me.userId, me.nickName, avatarUrl);
    }

    /** Forgets every cached user (on logout). */
    public static synchronized void delAll() {
        getCache().clear();
        PrefUtility.put(PREF_KEY, "");
    }
}
