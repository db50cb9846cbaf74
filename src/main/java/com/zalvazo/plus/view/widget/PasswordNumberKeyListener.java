/*
 * Accepts only the ten characters '0' to '9' as key input and reports the number class with the
 * password variation as its input type, which an input method reads to pick its keyboard.
 */
package com.zalvazo.plus.view.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * 数字密码输入：只接受数字，输入内容保持隐藏
 */
public class PasswordNumberKeyListener extends NumberKeyListener {

    private static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    @Override
    protected char[] getAcceptedChars() {
        return DIGITS;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }
}
