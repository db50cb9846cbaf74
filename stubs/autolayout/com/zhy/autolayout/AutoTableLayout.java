// Stand-in for com.zhy autolayout's AutoTableLayout (not served by any registry): a plain TableLayout, which
// the app's AutoLayoutActivity puts in place of the framework tag; children keep the sizes the layout gives.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

public class AutoTableLayout extends TableLayout {
    public AutoTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
