/*
 * Draws a fixed column of 27 labels, A to Z then #, spread evenly over the view's height, and
 * turns a touch on it into a list jump. Down and move events map the finger's y to a label, show
 * it in the parent's floating_header TextView and select the first row of the matching adapter
 * section in the list given to setListView; up or cancel hides the header again. The header is
 * looked up on touch and cached once found.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zalvazo.plus.R;

/**
 * 字母索引条
 * Touching a letter scrolls the bound list to that letter's section (the list's adapter must be a
 * SectionIndexer whose sections are the letters) and shows the letter in the sibling view with id
 * floating_header while the finger is down.
 */
public class EaseSidebar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView mListView;
    private TextView header;

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF8C8C8C);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setListView(ListView listView) {
        mListView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal slice, and its baseline is the slice bottom raised by half the
        // room left above the text; e.g. height 810 gives 30 px slices, and 22 px text puts the
        // first baseline at 30 - 4 = 26.
        float height = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, height * (i + 1) - (height - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // y over height times 27 picks the slice; the clamp keeps drags above or below the
                // view on the first or last label, e.g. y equal to the height gives 27, clamped to
                // 26.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                showHeader(LETTERS[index]);
                scrollToLetter(LETTERS[index]);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (header != null) {
                    header.setVisibility(View.INVISIBLE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void showHeader(String letter) {
        // Searched for among the parent's descendants only while header is still null; if the
        // parent is not a ViewGroup or has no such view, the header step is skipped.
        if (header == null && getParent() instanceof ViewGroup) {
            header = (TextView) ((ViewGroup) getParent()).findViewById(R.id.floating_header);
        }
        if (header != null) {
            header.setText(letter);
            header.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToLetter(String letter) {
        if (mListView == null) {
            return;
        }
        ListAdapter adapter = mListView.getAdapter();
        // A list with header or footer views wraps its real adapter, so it is unwrapped before the
        // SectionIndexer check.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        if (sections == null) {
            return;
        }
        for (int i = 0; i < sections.length; i++) {
            // Sections are matched by their string form, so the indexer's sections must print as
            // the same letters; a letter with no section leaves the list where it is.
            if (letter.equals(String.valueOf(sections[i]))) {
                // getPositionForSection counts adapter rows while setSelection counts list rows
                // including header views, hence the added header count.
                mListView.setSelection(indexer.getPositionForSection(i) + mListView.getHeaderViewsCount());
                return;
            }
        }
    }
}
