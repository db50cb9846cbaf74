/*
 * Replaces standard container views with their autolayout counterparts as layouts are inflated, so
 * the autolayout library handles their attributes. Any other tag name goes to the default handling
 * in super.
 */
package com.zalvazo.plus.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRadioGroup;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.AutoTabLayout;
import com.zhy.autolayout.AutoTableLayout;
import com.zhy.autolayout.AutoTableRow;

/**
 * 支持autolayout
 */
public class AutoLayoutActivity extends BaseActivity {
    private static final String RADIO_GROUP = "RadioGroup";
    /**
     * TabLayout is matched by its fully qualified tag, while the framework widgets below are
     * matched by the short names used in layout XML.
     */
    private static final String TAB_LAYOUT = "android.support.design.widget.TabLayout";
    private static final String FRAME_LAYOUT = "FrameLayout";
    private static final String LINEAR_LAYOUT = "LinearLayout";
    private static final String RELATIVE_LAYOUT = "RelativeLayout";
    private static final String TABLE_LAYOUT = "TableLayout";
    private static final String TABLE_ROW = "TableRow";

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        ViewGroup view = null;
        // The checks are separate ifs, but the names are all distinct, so at most one of them sets
        // view.
        if (name.equals(RADIO_GROUP)) {
            view = new AutoRadioGroup(context, attrs);
        }
        if (name.equals(TAB_LAYOUT)) {
            view = new AutoTabLayout(context, attrs);
        }
        if (name.equals(TABLE_LAYOUT)) {
            view = new AutoTableLayout(context, attrs);
        }
        if (name.equals(TABLE_ROW)) {
            view = new AutoTableRow(context, attrs);
        }
        if (name.equals(FRAME_LAYOUT)) {
            view = new AutoFrameLayout(context, attrs);

        }
        if (name.equals(LINEAR_LAYOUT)) {
            view = new AutoLinearLayout(context, attrs);
        }
        if (name.equals(RELATIVE_LAYOUT)) {
            view = new AutoRelativeLayout(context, attrs);
        }

        // A null view means no name matched; the call then falls through to the activity's default
        // onCreateView.
        if (view != null) {
            return view;
        }

        return super.onCreateView(name, context, attrs);
    }

}
