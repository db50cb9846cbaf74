/*
 * Wraps a PsdView in a full-width popup shown from the bottom and turns its events into two
 * abstract callbacks for subclasses. The constructor hides the amount line, sets the title and
 * wires the cancel icon, the keyboard's back area, the forget link and the finish-input callback,
 * and each of these dismisses the popup first. showBottom clears the entered digits before each
 * showing.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalvazo.plus.R;

/**
 * 输入支付密码弹窗
 * Shows the title over a PsdView. The sixth digit calls passwordInputAccomplish and the forget
 * link calls forgetPassWord; both close the popup, as do the cancel icon and the keyboard's hide
 * bar. Each showing starts with empty boxes.
 */
public abstract class InputPasswordPopWindow extends PopupWindow {

    private PsdView psdView;

    public InputPasswordPopWindow(Context context, String title) {
        super(context);
        psdView = new PsdView(context);
        psdView.getTitle().setText(title);
        psdView.getAmount().setVisibility(View.GONE);
        // Shared by the cancel icon and the keyboard back area, which only close the popup and
        // call neither callback.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        psdView.getImgCancel().setOnClickListener(close);
        psdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(close);
        psdView.getForgetPsd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is already closed when the subclass callback runs.
                dismiss();
                forgetPassWord();
            }
        });
        psdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String password) {
                dismiss();
                passwordInputAccomplish(password);
            }
        });
        setContentView(psdView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);
        // 0x66000000 is black at alpha 0x66, about 40 percent opaque, dimming what lies behind the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
    }

    /**
     * 从底部弹出
     */
    public void showBottom(View parent) {
        // Clearing first means a popup shown again after an earlier attempt starts with empty
        // boxes.
        psdView.clear();
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 六位密码输入完成
     */
    public abstract void passwordInputAccomplish(String password);

    /**
     * 忘记密码
     */
    public abstract void forgetPassWord();
}
