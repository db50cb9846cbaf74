package com.zalvazo.plus.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数最多两位
 * An edit whose result would not match is dropped, so "12.345" cannot be typed but "12.34" can.
 * A leading point becomes "0.".
 */
public class EditInputFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("^\\d{0,9}(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (MONEY.matcher(result).matches()) {
            if (result.startsWith(".") && dstart == 0) {
                return "0" + source.subSequence(start, end);
            }
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
