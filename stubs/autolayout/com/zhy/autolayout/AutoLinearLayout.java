// Stand-in for com.zhy autolayout's AutoLinearLayout (not served by any registry): a plain LinearLayout, which
// the app's AutoLayoutActivity puts in place of the framework tag; children keep the sizes the layout gives.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
