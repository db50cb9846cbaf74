package com.zalvazo.plus.view.widget;

/**
 * 密码输入完成回调
 */
public interface OnPasswordInputFinish {
    /**
     * Called once all six digits are entered, with the digits as typed.
     */
    void inputFinish(String password);
}
