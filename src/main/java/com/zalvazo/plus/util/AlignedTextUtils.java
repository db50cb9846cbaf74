package com.zalvazo.plus.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;

/**
 * Labels like "开盘时间:" stretched to the width of the longest label (four characters and the
 * colon), so the values after them line up.
 */
public class AlignedTextUtils {

    private static final int LABEL_CHARS = 4;

    public static SpannableStringBuilder formatText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        String label = text.endsWith(":") || text.endsWith("：") ? text.substring(0, text.length() - 1) : text;
        String colon = text.substring(label.length());
        int length = label.length();
        if (length <= 1 || length >= LABEL_CHARS) {
            return builder.append(text);
        }
        // Each gap between characters is filled with a full-width space scaled so the label spans
        // LABEL_CHARS characters.
        float gapScale = (float) (LABEL_CHARS - length) / (length - 1);
        for (int i = 0; i < length; i++) {
            builder.append(label.charAt(i));
            if (i < length - 1) {
                int start = builder.length();
                builder.append("\u3000");
                builder.setSpan(new ScaleXSpan(gapScale), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder.append(colon);
    }
}
