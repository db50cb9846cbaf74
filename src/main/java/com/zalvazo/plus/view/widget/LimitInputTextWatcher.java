package com.zalvazo.plus.view.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入：只保留汉字、字母和数字
 * Anything else typed or pasted into the watched field is removed at once, and the cursor goes to
 * the end.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private static final String REGEX = "[^a-zA-Z0-9\u4E00-\u9FA5]";

    private EditText et;

    public LimitInputTextWatcher(EditText et) {
        this.et = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        String filtered = str.replaceAll(REGEX, "");
        if (!str.equals(filtered)) {
            // Removing the listener avoids running again for the text set here.
            et.removeTextChangedListener(this);
            et.setText(filtered);
            et.setSelection(filtered.length());
            et.addTextChangedListener(this);
        }
    }
}
