package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Page marks under the home icon row: one short bar per page, the selected page's bar longer and
 * darker. Set the page count and margin, call build(), then onPageSelected as the row scrolls.
 */
public class GuideNavigator extends View {

    private static final int NORMAL_COLOR = 0x33303030;
    private static final int SELECTED_COLOR = 0xFF303030;

    private int pageSize;
    private int margin;
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public GuideNavigator(Context context) {
        this(context, null);
    }

    public GuideNavigator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideNavigator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        margin = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Gap between two marks, in pixels.
     */
    public void setMargin(int margin) {
        this.margin = margin;
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = Math.max(0, pageSize);
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Lays the marks out again for the current page count, with the first page selected.
     */
    public void build() {
        selected = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= pageSize || position == selected) return;
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 0) return;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float mark = h * 2;
        float selectedMark = mark * 2;
        float total = mark * (pageSize - 1) + selectedMark + margin * (pageSize - 1);
        float x = (getWidth() - total) / 2f;
        float top = getPaddingTop();
        for (int i = 0; i < pageSize; i++) {
            float w = i == selected ? selectedMark : mark;
            rect.set(x, top, x + w, top + h);
            paint.setColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            x += w + margin;
        }
    }
}
