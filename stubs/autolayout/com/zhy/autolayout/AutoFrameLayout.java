// Stand-in for com.zhy autolayout's AutoFrameLayout (not served by any registry): a plain FrameLayout, which
// the app's AutoLayoutActivity puts in place of the framework tag; children keep the sizes the layout gives.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {
    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
