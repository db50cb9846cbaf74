/*
 * Applies the same 500 ms guard to AdapterView item clicks, using NoDoubleClicksListener's
 * constant.
 */
package com.zalvazo.plus.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * List item click listener that ignores a second click within 500 ms.
 */
public abstract class NoDoubleItemClicksListener implements AdapterView.OnItemClickListener {

    /**
     * Each instance keeps its own time, so the guard covers every item of the list sharing this
     * listener, not each item separately. Starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > NoDoubleClicksListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(parent, view, position, id);
        }
    }

    public abstract void noDoubleClick(AdapterView<?> parent, View view, int position, long id);
}
