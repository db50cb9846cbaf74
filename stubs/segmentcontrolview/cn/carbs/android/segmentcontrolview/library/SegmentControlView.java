// Stand-in for SegmentControlView (cn.carbs; not served by any registry): a row of segments built in
// code, one selected. Texts come from the linked ViewPager's page titles. A tap selects the segment,
// tells the listener and turns the pager; turning the pager selects the segment.
package cn.carbs.android.segmentcontrolview.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControlView extends LinearLayout {
    /**
     * One fixed colour is used for the frame, the selected fill and the unselected text, and the
     * attrs go only to LinearLayout, so this stub reads none of SegmentControlView's own XML
     * attributes for colours, frame or texts.
     */
    private static final int COLOR = 0xFF2F8CF0;
    private OnSegmentChangedListener listener;
    private ViewPager viewPager;
    private int selectedIndex;

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(Math.round(getResources().getDisplayMetrics().density), COLOR);
        setBackground(border);
    }

    private void setTexts(CharSequence[] texts) {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            int pad = Math.round(6 * getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                    if (listener != null) listener.onSegmentChanged(index);
                    if (viewPager != null) viewPager.setCurrentItem(index);
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setSelectedIndex(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setSelected(i == index);
            tv.setBackgroundColor(i == index ? COLOR : Color.TRANSPARENT);
            tv.setTextColor(i == index ? Color.WHITE : COLOR);
        }
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (getChildCount() == 0 && viewPager.getAdapter() != null) {
            CharSequence[] titles = new CharSequence[viewPager.getAdapter().getCount()];
            for (int i = 0; i < titles.length; i++) {
                CharSequence t = viewPager.getAdapter().getPageTitle(i);
                titles[i] = t == null ? String.valueOf(i + 1) : t;
            }
            setTexts(titles);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedIndex(position);
            }
        });
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }
}
