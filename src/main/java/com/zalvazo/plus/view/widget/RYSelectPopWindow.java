/*
 * Builds a bottom sheet from the shared three-item layout, labels the items as album, camera and
 * cancel, and forwards the first two taps to an OnSelectListener. showFromBottom places it
 * full-width at the bottom of the window that holds the given view.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvazo.plus.R;

/**
 * 选择图片来源弹窗：从相册选择 / 拍照 / 取消
 * Album and camera only call the listener, which dismisses the popup; cancel dismisses it here.
 */
public class RYSelectPopWindow extends PopupWindow {

    /**
     * listener is called with no null check at tap time, so it must not be null when album or
     * camera is tapped.
     */
    public RYSelectPopWindow(Context context, final OnSelectListener listener) {
        super(context);
        // Inflated with no parent, so the root's own layout params are not applied; the width and
        // height set below size the popup.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_select, null);
        TextView album = (TextView) view.findViewById(R.id.tv_item1);
        TextView camera = (TextView) view.findViewById(R.id.tv_item2);
        TextView cancel = (TextView) view.findViewById(R.id.tv_item3);
        album.setText("从相册选择");
        camera.setText("拍照");
        cancel.setText("取消");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectClick();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.takePicClick();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take focus, so the back key reaches it rather than the activity
        // below.
        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);
        // A background lets outside touches and the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    /**
     * 从底部弹出
     */
    public void showFromBottom(View parent) {
        // BOTTOM with CENTER_HORIZONTAL and zero offsets puts the sheet against the bottom edge of
        // the window that parent belongs to; parent supplies only that window.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface OnSelectListener {
        /**
         * 从相册选择
         */
        void onSelectClick();

        /**
         * 拍照
         */
        void takePicClick();
    }
}
