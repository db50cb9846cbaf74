// Stand-in for com.zhy autolayout's AutoRadioGroup (not served by any registry): a plain RadioGroup, which
// the app's AutoLayoutActivity puts in place of the framework tag; children keep the sizes the layout gives.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class AutoRadioGroup extends RadioGroup {
    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
