/*
 * Builds a vertical ticker on a ViewFlipper. startWithList replaces the children with one
 * single-line, end-ellipsized TextView per string, and the flipper swaps children every 3000 ms,
 * sliding the next one up from below while the current one leaves through the top over 500 ms.
 * Each row's click hands its list position and view to whichever listener is set at click time.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动的跑马灯（首页资讯）
 * Shows one line at a time and flips upwards every three seconds while there are two or more lines.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Translations are fractions of the view's own height: in goes from 1, one height below,
        // to 0, and out from 0 to -1, one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 设置并开始滚动文字，替换之前的内容
     */
    public void startWithList(List<String> notices) {
        // Stopping and removing first lets a repeat call replace the old rows; a null list leaves
        // the view empty and stopped.
        stopFlipping();
        removeAllViews();
        if (notices == null) {
            return;
        }
        for (int i = 0; i < notices.size(); i++) {
            final TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // 14 is in scaled pixels, TextView's default unit for setTextSize.
            textView.setTextSize(14);
            textView.setTextColor(0xFF333333);
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // One row has nothing to flip to and an empty list adds no children, so only two or more
        // rows start the timer.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    /**
     * 当前显示的条目位置
     */
    public int getPosition() {
        // The child index matches the list index because rows are added in list order.
        return getDisplayedChild();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
