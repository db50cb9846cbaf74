package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滑动时渐变标题栏的ScrollView
 * The scroll-view twin of TranslucentListView: it reports an alpha from 0 at the top to 255 once
 * it has scrolled by the view width divided by the ratio.
 */
public class TranslucentScrollView extends ScrollView {

    private TranslucentListener translucentListener;
    private float ratio = 2f;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        super.onScrollChanged(l, t, oldl, oldt);
        if (translucentListener != null && getWidth() > 0) {
            float distance = getWidth() / ratio;
            translucentListener.onTranslucent((int) Math.max(0, Math.min(255, t * 255 / distance)));
        }
    }

    public interface TranslucentListener {
        void onTranslucent(int alpha);
    }
}
