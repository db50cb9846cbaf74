/*
 * Uses the same three-item bottom layout as the other sheets: bindSex turns the first two items
 * into 男 and 女, and a tap on either passes its label and number to the subclass's getSex. Tapping
 * a sex does not dismiss the popup here, so getSex decides whether to close it.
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
 * 性别选择弹窗
 * 男 is reported as 1 and 女 as 2, the sex codes the server uses; cancel only dismisses.
 */
public abstract class SelectSexPopWindow extends PopupWindow {

    public SelectSexPopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_select, null);
        bindSex((TextView) view.findViewById(R.id.tv_item1), "男", 1);
        bindSex((TextView) view.findViewById(R.id.tv_item2), "女", 2);
        TextView cancel = (TextView) view.findViewById(R.id.tv_item3);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    /**
     * The label and value are final so each item's listener reports its own pair, e.g. the second
     * item reports 女 with 2.
     */
    private void bindSex(TextView item, final String sexName, final int sexValue) {
        item.setText(sexName);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSex(sexName, sexValue);
            }
        });
    }

    /**
     * Shows the sheet at the bottom centre of the window that parent belongs to, at full width.
     */
    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * @param sexName  男 or 女
     * @param sexValue 1 or 2
     */
    protected abstract void getSex(String sexName, int sexValue);
}
