package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 字间距TextView
 * Adds a small space between letters (in ems) on API 21+, where TextView supports it; older
 * systems show the text as a plain TextView.
 */
public class LetterSpacingTextView extends TextView {

    private static final float LETTER_SPACING = 0.05f;

    public LetterSpacingTextView(Context context) {
        this(context, null);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getLetterSpacing() == 0) {
            setLetterSpacing(LETTER_SPACING);
        }
    }
}
