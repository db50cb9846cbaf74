/*
 * Text view whose checked state is stored as the view's selected state, so state-based drawables
 * and colors follow it. Each setChecked call is reported to a single registered listener.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 通过*是否选中*来执行改变颜色的方法
 */


public class BottomLayoutTextView extends TextView {

    private onCheckChangedListener mListener;

    public BottomLayoutTextView(Context context) {
        this(context, null);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置选中状态并通知监听器
     */
    public void setChecked(boolean isChecked) {
        // The listener is notified on every call, even when the state is unchanged. It must be
        // registered before this is used, since mListener is dereferenced without a null check,
        // including after removeCallback.
        setSelected(isChecked);
        if (isChecked) {
            mListener.onCheckChanged(true, this);
        } else {
            mListener.onCheckChanged(false, this);
        }
    }

    /**
     * Drops the listener reference so the view no longer holds its owner.
     */
    public void removeCallback() {
        mListener = null;
    }

    public void setOnCheckChangedListener(onCheckChangedListener listener) {
        this.mListener = listener;
    }

    public interface onCheckChangedListener {
        void onCheckChanged(boolean isChecked, View view);
    }


}
