/*
 * Adds a tap-to-clear icon to a text field's right side. The constructor picks the icon and sizes
 * it; after that every text change and focus change calls updateClearIcon, which puts the icon
 * into the right compound drawable slot or takes it out. onTouchEvent checks whether a release
 * lands on that slot while an icon is showing and, if so, empties the field.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zalvazo.plus.R;

/**
 * 带清除按钮的输入框
 * The clear icon is the right compound drawable given in the layout, or ic_edit_clear. It shows
 * only while the field has focus and text; a tap on it empties the field.
 */
public class CleanableEditText extends EditText {

    private Drawable mClearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable, so a drawableRight given in XML is kept as the clear icon
        // instead of the default.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.ic_edit_clear);
        }
        // setCompoundDrawables draws each drawable with the bounds it already has, so the icon
        // needs its intrinsic size set here to be drawn at all.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Shown only with focus, at least one character and the view enabled; the left, top and
        // bottom drawables are passed back unchanged.
        boolean show = isFocused() && length() > 0 && isEnabled();
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that ends on the icon clears the text instead of moving the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon area runs from width minus total right padding, which includes the
            // drawable, to width minus plain right padding; e.g. width 400, total right padding 60
            // and right padding 12 give x from 340 to 388.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
