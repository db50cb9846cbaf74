/*
 * Builds a bottom-anchored dialog with three text rows and routes a tap on a row to one of three
 * listener callbacks. The constructor inflates the layout, gives each row its text and a click
 * handler tagged 1, 2 or 3, then pins the window to the bottom at full width with the pop_add_ainm
 * animation style. Each click reads the listener field when it happens, so setClickListener works
 * before or after the dialog is shown.
 */
package com.zalvazo.plus.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zalvazo.plus.R;

/**
 * 底部弹出的三项选择框（如 从相册选择 / 拍照 / 取消）
 * A tap on an item only calls the listener; the caller dismisses the dialog.
 */
public class BottomAnimDialog extends Dialog {

    /**
     * Read at click time, so it can be set or replaced after construction; while it is null every
     * row tap does nothing.
     */
    private BottonAnimDialogListener mListener;

    public BottomAnimDialog(Context context, String item1, String item2, String item3) {
        super(context, R.style.WidgetBottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_select, null);
        bindItem(view, R.id.tv_item1, item1, 1);
        bindItem(view, R.id.tv_item2, item2, 2);
        bindItem(view, R.id.tv_item3, item3, 3);
        setContentView(view);
        // A touch outside the sheet cancels the dialog, which is the only way it closes without
        // the caller.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.pop_add_ainm);
        }
    }

    /**
     * Any which other than 1 or 2 falls to the third callback, so the mapping relies on the
     * constructor passing 1, 2 and 3 in that order.
     */
    private void bindItem(View root, int id, String text, final int which) {
        TextView item = (TextView) root.findViewById(id);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                if (which == 1) {
                    mListener.onItem1Listener();
                } else if (which == 2) {
                    mListener.onItem2Listener();
                } else {
                    mListener.onItem3Listener();
                }
            }
        });
    }

    public void setClickListener(BottonAnimDialogListener listener) {
        this.mListener = listener;
    }

    public interface BottonAnimDialogListener {
        void onItem1Listener();

        void onItem2Listener();

        void onItem3Listener();
    }
}
