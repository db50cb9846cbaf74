package com.zalvazo.plus.util;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer{

    /**
     * 最大的缩放值
     */
    private static final float MAX_SCALE = 1.2f;
    /**
     * 最小的的缩放值
     */
    private static final float MIN_SCALE = 1.0f;


    /**
     * Grows pages near the centre up to MAX_SCALE: position 0 gives 1.2, position ±1 gives 1.0 and
     * ±0.5 gives 1.1. Below -1 the factor drops under 1.0, for example -2 gives 0.8.
     */
    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) {
            // (-Infinity,1]
            // Scale the page up the closer it is to the center
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            //水平缩放
            page.setScaleX(scaleFactor);

            // Moves the page 2 × scaleFactor pixels toward the centre: leftward for pages on the
            // right, rightward for pages on the left.
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }

            //垂直缩放
            page.setScaleY(scaleFactor);


        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setScaleX(MIN_SCALE);
            // Pages past position 1 keep the base scale and get no translation.
            page.setScaleY(MIN_SCALE);


        }

    }
}
