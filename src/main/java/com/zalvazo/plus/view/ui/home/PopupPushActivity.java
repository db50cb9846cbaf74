/*
 * Handles a tap on a system notification delivered through the Alibaba push SDK. It takes the
 * "type" entry from the notification's extra map and opens SplashActivity with that value under
 * "open_notice_activity".
 */
package com.zalvazo.plus.view.ui.home;

import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.zalvazo.plus.view.ui.SplashActivity;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PopupPushActivity extends AndroidPopupActivity{
    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String, String> extMap) {
        Log.d("OnMiPushSysNoticeOpened", "title: " + title + ", content: " + content + ", extMap: " + extMap);
        // Stays empty when extMap is null or has no "type" key, and SplashActivity is started
        // anyway.
        String type="";
        if (null != extMap) {
            Set<String> keys = extMap.keySet();
            if (null != keys) {
                Iterator<String> iter = keys.iterator();
                // Walks every key. A map holds at most one "type" key, so the loop ends with that
                // key's value when it is present.
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object value = extMap.get(key);
                    if (key.equals("type"))
                        type = (String) value;
                }
            }
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("open_notice_activity", type);
        startActivity(intent);
    }
}
