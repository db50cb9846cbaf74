// Stand-in for Alibaba cloud push's AndroidPopupActivity (SDK not public): the screen a tapped
// system notification opens. onCreate reads the notification from the intent extras "title",
// "summary" and "extraMap" (a JSON object of strings), hands them to onSysNoticeOpened, and
// finishes.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_MAP = "extraMap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> extMap = new HashMap<>();
        String json = getIntent().getStringExtra(EXTRA_MAP);
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extMap.put(key, object.optString(key));
                }
            } catch (JSONException e) {
                // A malformed map is handed on empty.
            }
        }
        onSysNoticeOpened(getIntent().getStringExtra(EXTRA_TITLE), getIntent().getStringExtra(EXTRA_SUMMARY), extMap);
        finish();
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
