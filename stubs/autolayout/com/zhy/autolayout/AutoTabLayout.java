// Stand-in for com.zhy autolayout's AutoTabLayout (not served by any registry): a plain TabLayout, which
// the app's AutoLayoutActivity puts in place of the framework tag; children keep the sizes the layout gives.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.support.design.widget.TabLayout;

public class AutoTabLayout extends TabLayout {
    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
