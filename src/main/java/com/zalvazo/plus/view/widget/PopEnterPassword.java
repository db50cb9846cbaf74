/*
 * Shows a full-width password-entry popup that inflates its layout, takes the PsdView inside it
 * and wires that view's controls. The cancel icon and the keyboard's back area both only dismiss
 * the popup. The amount text is prefixed with "¥", and "forget password" dismisses the popup
 * before opening ForgetPayPsdActivity. The constructor does all setup, so the caller only has to
 * show the popup.
 */
package com.zalvazo.plus.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.ui.mine.ForgetPayPsdActivity;

/**
 * 弹框输入密码
 */
public class PopEnterPassword extends PopupWindow {
    private Activity mContext;
    private View mMenuView;
    public PsdView pwdView;
    public String psd;
    public String getPsd() {
        return psd;
    }
    public PopEnterPassword(final Activity context,String amount) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's own root parameters are dropped; the popup's
        // size comes from the setWidth and setHeight calls below.
        mMenuView = inflater.inflate(R.layout.pop_enter_password, null);
        pwdView = (PsdView) mMenuView.findViewById(R.id.pwd_view);
        pwdView.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopEnterPassword.this.dismiss();
            }
        });
        // The virtual keyboard's back area closes the whole popup, the same as the cancel icon.
        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopEnterPassword.this.dismiss();
            }
        });
        pwdView.getAmount().setText("¥"+amount);
        //忘记密码
        pwdView.getForgetPsd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The popup is dismissed first so it is not left over the new activity; mContext is
               // an Activity, so startActivity needs no new-task flag.
               dismiss();
               Intent intent = new Intent(mContext, ForgetPayPsdActivity.class);
               mContext.startActivity(intent);
            }
        });
        //设置弹窗的View
        this.setContentView(mMenuView);
        //设置弹窗的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹窗可点击
        this.setFocusable(true);

        // Without focus, the popup would not receive key input or outside touches.
        this.setAnimationStyle(R.style.pop_add_ainm);

        //设置弹窗的背景
        ColorDrawable dw = new ColorDrawable(0x66000000);
        // A PopupWindow needs a background for outside touches and the back key to dismiss it; the
        // alpha byte 0x66 makes this a translucent black.
        this.setBackgroundDrawable(dw);
    }
}
