// Stand-in for com.zhy autolayout's AutoRelativeLayout (not served by any registry): a plain RelativeLayout, which
// the app's AutoLayoutActivity puts in place of the framework tag; children keep the sizes the layout gives.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
