// Stand-in for com.zhy autolayout's AutoTableRow (not served by any registry): a plain TableRow, which
// the app's AutoLayoutActivity puts in place of the framework tag; children keep the sizes the layout gives.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

public class AutoTableRow extends TableRow {
    public AutoTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
