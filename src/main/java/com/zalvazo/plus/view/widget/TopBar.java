/*
 * Builds a title bar whose five possible children are created in initView but not added; each
 * setter or enable call inserts its child through attach at a fixed RelativeLayout rule. All click
 * wiring goes through one proxy listener that passes the clicked view to the
 * onTopBarClickListener, so the listener tells children apart by their ids. The setters return
 * this so calls can be chained.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvazo.plus.R;

/**
 * 自定义标题栏
 * White and 48dp high unless the layout says otherwise. The children are built here, not in the layout: a layout holds only the empty TopBar. Each one
 * is added when it is first enabled, so after removeAllViews() the enable methods add them again.
 * Clicks reach the listener only for children whose on...Click() was called.
 */
public class TopBar extends RelativeLayout {

    private ImageButton imgBtnLeft;
    private ImageButton imgBtnRight;
    private TextView tvTitle;
    private TextView tvTitleLeft;
    private TextView tvTitleRight;
    private onTopBarClickListener mListener;

    /**
     * Reads mListener at click time, so the listener may be set before or after the click methods;
     * with none set, clicks do nothing.
     */
    private final OnClickListener clickProxy = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onTopBarViewClick(v);
            }
        }
    };

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A bar laid out with wrap_content gets the standard 48dp height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Any AT_MOST or UNSPECIFIED height becomes exactly 48dp, e.g. 144px at density 3.0;
            // an exact height from the parent is used as given.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(Context context) {
        int padding = dp(12);
        imgBtnLeft = new ImageButton(context);
        // The ids let a listener tell which child was clicked; they come from resources.
        imgBtnLeft.setId(R.id.img_btn_left);
        imgBtnLeft.setImageResource(R.drawable.ic_topbar_back);
        // A transparent background replaces the button's default frame, leaving only the icon and
        // its padding.
        imgBtnLeft.setBackgroundColor(0);
        imgBtnLeft.setPadding(padding, 0, padding, 0);

        imgBtnRight = new ImageButton(context);
        imgBtnRight.setId(R.id.img_btn_right);
        imgBtnRight.setBackgroundColor(0);
        imgBtnRight.setPadding(padding, 0, padding, 0);

        tvTitle = newText(context, R.id.tv_title, 18);
        tvTitle.setTextColor(getResources().getColor(R.color.topbar_title));
        tvTitle.setSingleLine(true);
        // Caps the single-line title at 220dp so a long title stays within the centre of the bar.
        tvTitle.setMaxWidth(dp(220));
        tvTitleLeft = newText(context, R.id.tv_title_left, 15);
        tvTitleRight = newText(context, R.id.tv_title_right, 15);
        tvTitleLeft.setPadding(padding, 0, padding, 0);
        tvTitleRight.setPadding(padding, 0, padding, 0);
    }

    /**
     * Common setup for the three text children: id, size in sp, centred text and the default text
     * colour.
     */
    private TextView newText(Context context, int id, int sp) {
        TextView textView = new TextView(context);
        textView.setId(id);
        textView.setTextSize(sp);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.topbar_text));
        return textView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Adds the view with the given rule once; a view that is already in the bar stays where it is.
     */
    private void attach(View view, int rule) {
        // A child that already has a parent is left as is, so repeated enable calls don't add it
        // twice, and a child moved by addViewToTopbar keeps its new params.
        if (view.getParent() == null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(rule);
            params.addRule(CENTER_VERTICAL);
            addView(view, params);
        }
    }

    /**
     * The text is set before attaching, so a later call only changes the text.
     */
    public TopBar setTitleText(String title) {
        tvTitle.setText(title);
        attach(tvTitle, CENTER_IN_PARENT);
        return this;
    }

    /**
     * resId must name a string resource.
     */
    public TopBar setTitleText(int resId) {
        return setTitleText(getResources().getString(resId));
    }

    /**
     * true shows the back button at the left, false hides it.
     */
    public TopBar setBackBtnEnable(boolean enable) {
        // Attached even when disabled, then hidden with GONE, so a later true only makes it
        // visible again.
        attach(imgBtnLeft, ALIGN_PARENT_LEFT);
        imgBtnLeft.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    /**
     * Only wires the click; it neither attaches nor shows the button.
     */
    public TopBar setBackBtnClick() {
        imgBtnLeft.setOnClickListener(clickProxy);
        return this;
    }

    public TopBar setTopBarClickListener(onTopBarClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * The left text shares ALIGN_PARENT_LEFT with the back button, so the two overlap when both
     * are shown.
     */
    public TopBar enableLeftText() {
        attach(tvTitleLeft, ALIGN_PARENT_LEFT);
        tvTitleLeft.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Sets the text only; it appears once enableLeftText has been called.
     */
    public TopBar setLeftText(String text) {
        tvTitleLeft.setText(text);
        return this;
    }

    public TopBar onLeftTextClick() {
        tvTitleLeft.setOnClickListener(clickProxy);
        return this;
    }

    /**
     * Shares ALIGN_PARENT_RIGHT with the right image button, so the two overlap when both are
     * enabled.
     */
    public TopBar enableRightText() {
        attach(tvTitleRight, ALIGN_PARENT_RIGHT);
        tvTitleRight.setVisibility(VISIBLE);
        return this;
    }

    public TopBar setRightText(String text) {
        tvTitleRight.setText(text);
        return this;
    }

    public TopBar setRightText(int resId) {
        return setRightText(getResources().getString(resId));
    }

    public TopBar onRightTextClick() {
        tvTitleRight.setOnClickListener(clickProxy);
        return this;
    }

    public TopBar enableRightImageBtn() {
        attach(imgBtnRight, ALIGN_PARENT_RIGHT);
        imgBtnRight.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Sets the button's image drawable; the transparent background from initView stays.
     */
    public TopBar setRightImgBtnBg(int resId) {
        imgBtnRight.setImageResource(resId);
        return this;
    }

    public TopBar onRightImgBtnClick() {
        imgBtnRight.setOnClickListener(clickProxy);
        return this;
    }

    /**
     * Puts any view into the bar with the given params, e.g. getTvTitleRight() with
     * getLayoutParamsImgRight().
     */
    public TopBar addViewToTopbar(View view, ViewGroup.LayoutParams params) {
        // addView throws for a view that already has a parent, so it is detached first; a child
        // already in this bar is re-added with the new params.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, params);
        return this;
    }

    /**
     * Params for a view at the right end of the bar, vertically centred.
     */
    public LayoutParams getLayoutParamsImgRight() {
        // A new params object on each call, so a caller can change it without affecting other
        // views.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvTitleLeft() {
        return tvTitleLeft;
    }

    public TextView getTvTitleRight() {
        return tvTitleRight;
    }

    /**
     * 标题白色，用于透明标题栏
     */
    public void setTvTitleTextColor() {
        // Changes only the title; the side texts keep their colour.
        tvTitle.setTextColor(getResources().getColor(R.color.topbar_title_light));
    }

    /**
     * 左侧文字使用主题色
     */
    public void setLeftTextColor() {
        tvTitleLeft.setTextColor(getResources().getColor(R.color.topbar_text_accent));
    }

    /**
     * Receives the clicked child itself; compare v.getId() with the ids set in initView.
     */
    public interface onTopBarClickListener {
        void onTopBarViewClick(View v);
    }
}
