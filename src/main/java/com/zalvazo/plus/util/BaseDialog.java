package com.zalvazo.plus.util;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of the given theme showing the given layout.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
