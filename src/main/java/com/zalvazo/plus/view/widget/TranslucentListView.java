package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 滑动时渐变标题栏的ListView
 * Reports an alpha from 0 to 255 while the list scrolls: 0 at the top, 255 once the list has
 * scrolled by the banner height, which is the view width divided by the ratio (width : height).
 */
public class TranslucentListView extends ListView {

    private TranslucentListener translucentListener;
    private float ratio = 2f;
    private int lastAlpha = -1;

    public TranslucentListView(Context context) {
        super(context);
    }

    public TranslucentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTranslucentListener(TranslucentListener translucentListener) {
        this.translucentListener = translucentListener;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // AbsListView calls this whenever its rows move, so no scroll listener is taken from the
        // caller.
        super.onScrollChanged(l, t, oldl, oldt);
        if (translucentListener == null || getWidth() == 0) {
            return;
        }
        float distance = getWidth() / ratio;
        int scrolled;
        View first = getChildAt(0);
        if (first == null || getFirstVisiblePosition() == 0) {
            scrolled = first == null ? 0 : -first.getTop();
        } else {
            scrolled = (int) distance;
        }
        int alpha = (int) Math.max(0, Math.min(255, scrolled * 255 / distance));
        if (alpha != lastAlpha) {
            lastAlpha = alpha;
            translucentListener.onTranslucent(alpha);
        }
    }

    public interface TranslucentListener {
        /**
         * @param alpha 0 (transparent) to 255 (opaque)
         */
        void onTranslucent(int alpha);
    }
}
