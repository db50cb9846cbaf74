/*
 * Builds a payment-password panel: the inflated layout supplies the cancel icon, title, amount and
 * forget link, and the constructor adds six digit boxes with dividers to the box row and appends a
 * VirtualKeyboardView below. Keys on that keyboard call onKey and onDelete, which grow or shrink
 * the password buffer and mark or blank the matching box. Buffer and boxes stay in step: box i
 * shows a dot exactly when the buffer holds more than i digits. Once six digits are in, further
 * digits are ignored until clear() or the delete key shortens the buffer.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;

/**
 * 支付密码输入控件：六位密码框和数字键盘
 * The digits are typed on the built-in keyboard and shown as dots; the sixth digit calls the
 * OnPasswordInputFinish given to setOnFinishInput. The cancel icon, the amount, the forget link
 * and the keyboard's hide bar are exposed for the popup that holds this view.
 */
public class PsdView extends LinearLayout {

    /**
     * Number of digits; it sizes the box array, caps the buffer and sets the length that triggers
     * the finish callback.
     */
    private static final int LENGTH = 6;

    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * Digits typed so far; its length is the index of the next box to fill.
     */
    private final StringBuilder password = new StringBuilder();
    private ImageView imgCancel;
    private TextView tvTitle;
    private TextView tvAmount;
    private TextView tvForgetPsd;
    private VirtualKeyboardView virtualKeyboardView;
    private OnPasswordInputFinish onPasswordInputFinish;

    public PsdView(Context context) {
        this(context, null);
    }

    public PsdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // attachToRoot true puts the layout's children straight into this LinearLayout, so the
        // findViewById calls below search them; the layout must hold the four ids used here and a
        // LinearLayout with id ll_psd_boxes.
        LayoutInflater.from(context).inflate(R.layout.layout_psd_view, this, true);
        imgCancel = (ImageView) findViewById(R.id.img_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_psd_title);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        tvForgetPsd = (TextView) findViewById(R.id.tv_forget_psd);
        LinearLayout llBoxes = (LinearLayout) findViewById(R.id.ll_psd_boxes);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(0xFF333333);
            // Zero width with weight 1 splits the row equally among the six boxes once the 1px
            // dividers have taken their width.
            llBoxes.addView(boxes[i], new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // Dividers go only between boxes, so six boxes get five lines.
            if (i < LENGTH - 1) {
                View line = new View(context);
                line.setBackgroundColor(0xFFCCCCCC);
                llBoxes.addView(line, new LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Added after the inflated children, so the keyboard sits at the bottom of this vertical
        // layout.
        virtualKeyboardView = new VirtualKeyboardView(context, this);
        addView(virtualKeyboardView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void onKey(String digit) {
        // A seventh press is dropped, so the callback fires at most once until the buffer shrinks
        // again.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        // After the append, length minus one is the index of the new digit, e.g. the third digit
        // marks boxes[2].
        boxes[password.length() - 1].setText("●");
        // The buffer is not reset here, so the dots stay after the callback until clear() or
        // onDelete runs; with no callback set, six digits are simply held.
        if (password.length() == LENGTH && onPasswordInputFinish != null) {
            onPasswordInputFinish.inputFinish(password.toString());
        }
    }

    void onDelete() {
        // Does nothing on an empty buffer; the box is blanked before the char is removed because
        // its index comes from the current length.
        if (password.length() > 0) {
            boxes[password.length() - 1].setText("");
            password.deleteCharAt(password.length() - 1);
        }
    }

    /**
     * 清空已输入的密码
     */
    public void clear() {
        password.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }

    /**
     * Passing null stops the finish callback; digits are still collected and shown.
     */
    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    public ImageView getImgCancel() {
        return imgCancel;
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public TextView getAmount() {
        return tvAmount;
    }

    public TextView getForgetPsd() {
        return tvForgetPsd;
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return virtualKeyboardView;
    }

    /**
     * 数字键盘：顶部收起条 + 1-9、0、删除
     */
    public static class VirtualKeyboardView extends LinearLayout {

        /**
         * Twelve entries laid out three per row in four rows; the empty string is a blank filler
         * cell that gets no click handler, and 删除 is matched by its text in the click handler to
         * mean delete.
         */
        private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

        private RelativeLayout layoutBack;

        /**
         * Package-private, so only code in this package can create one; clicks are routed to the
         * given PsdView's onKey and onDelete.
         */
        VirtualKeyboardView(Context context, final PsdView psdView) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundColor(0xFFE5E5E5);
            int keyHeight = dp(context, 52);
            layoutBack = new RelativeLayout(context);
            layoutBack.setBackgroundColor(Color.WHITE);
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(R.drawable.ic_keyboard_hide);
            RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            arrowParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutBack.addView(arrow, arrowParams);
            // The hide bar gets no click handler here; a holder reaches it through
            // getLayoutBack().
            addView(layoutBack, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 32)));
            LinearLayout row = null;
            for (int i = 0; i < KEYS.length; i++) {
                // Indices 0, 3, 6 and 9 open a new row, so row is set before the first key is
                // added to it.
                if (i % 3 == 0) {
                    row = new LinearLayout(context);
                    LayoutParams rowParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight);
                    // This 1px top margin and the 1px left margin below let the grey keyboard
                    // background show through as grid lines between the white keys.
                    rowParams.topMargin = 1;
                    addView(row, rowParams);
                }
                final String key = KEYS[i];
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                // Only 删除 is longer than one char, so it alone gets the smaller text size.
                keyView.setTextSize(key.length() > 1 ? 16 : 22);
                keyView.setTextColor(0xFF333333);
                // The blank cell takes the keyboard's grey so it reads as a gap rather than a key.
                keyView.setBackgroundColor(key.isEmpty() ? 0xFFE5E5E5 : Color.WHITE);
                if (!key.isEmpty()) {
                    keyView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("删除".equals(key)) {
                                psdView.onDelete();
                            } else {
                                psdView.onKey(key);
                            }
                        }
                    });
                }
                LayoutParams keyParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                // The first key of each row gets no left margin, so rows stay flush with the left
                // edge.
                if (i % 3 != 0) {
                    keyParams.leftMargin = 1;
                }
                row.addView(keyView, keyParams);
            }
        }

        /**
         * Converts dp to pixels for this screen's density and truncates, e.g. 52dp at density 2.0
         * gives 104px.
         */
        private static int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        /**
         * 键盘顶部的收起条
         */
        public RelativeLayout getLayoutBack() {
            return layoutBack;
        }
    }
}
