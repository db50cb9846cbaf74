/*
 * Applies the same 500 ms guard to MultiItemTypeAdapter item clicks, reusing
 * NoDoubleClicksListener.MIN_CLICK_DELAY_TIME.
 */
package com.zalvazo.plus.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * RecyclerView item click listener that ignores a second click within 500 ms.
 */
public abstract class NoDoubleRvItemClicksListener implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * One time per listener instance, so a fast click on a different row within 500 ms is also
     * ignored.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > NoDoubleClicksListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(view, holder, position);
        }
    }

    public abstract void noDoubleClick(View view, RecyclerView.ViewHolder holder, int position);
}
