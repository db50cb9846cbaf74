/*
 * Gives a click listener that forwards to noDoubleClick only when more than MIN_CLICK_DELAY_TIME
 * ms have passed since the last click it accepted.
 */
package com.zalvazo.plus.util;

import android.view.View;

/**
 * Click listener that ignores a second click within 500 ms.
 */
public abstract class NoDoubleClicksListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Ignored clicks do not reset the clock. With clicks at 0, 300 and 600 ms (after a long
        // idle), 300 is dropped and 600 passes. The test is strict, so a click exactly 500 ms
        // later is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(v);
        }
    }

    public abstract void noDoubleClick(View v);
}
