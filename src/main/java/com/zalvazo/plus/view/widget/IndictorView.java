/*
 * Draws size circles of 3 dp radius in a centred row, nine radii apart from centre to centre,
 * painting the circle at selectIndex orange and the rest grey. setIndicatorsSize changes the
 * count, resets the selection to 0 and asks for a new measure; setSelectIndex only redraws.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 轮播图指示器
 * Draws one dot per page in a centred row; the selected dot is orange, the others light grey.
 */
public class IndictorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;
    private int selectIndex;
    private float radius;
    private float gap;

    public IndictorView(Context context) {
        this(context, null);
    }

    public IndictorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndictorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // The gap between dots is three radii; e.g. 3 dp at density 2 gives radius 6 px and gap 18
        // px.
        gap = radius * 3;
    }

    /**
     * 设置圆点个数，选中第一个
     */
    public void setIndicatorsSize(int size) {
        this.size = size;
        this.selectIndex = 0;
        requestLayout();
        invalidate();
    }

    public void setSelectIndex(int index) {
        // No range check here: an index outside 0 to size - 1 leaves every dot grey.
        this.selectIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is size diameters plus size - 1 gaps: 5 dots of radius 6 px with 18 px
        // gaps give 60 + 72 = 132 px plus padding; zero dots give only padding.
        int width = (int) (size * radius * 2 + Math.max(0, size - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (size <= 0) {
            return;
        }
        float total = size * radius * 2 + (size - 1) * gap;
        // The first centre sits half the leftover width in plus one radius, so the row stays
        // centred even in a view wider than measured; padding is not used here.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < size; i++) {
            paint.setColor(i == selectIndex ? 0xFFF5A623 : 0xFFCCCCCC);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
