/*
 * Draws one small mark per page and highlights the current one. onPageSelected wraps the incoming
 * position modulo the mark count, so positions past the count still land on a mark. Scroll
 * callbacks do nothing, so the highlight jumps when a page is selected instead of sliding. Nothing
 * is drawn until setCircleCount gives a positive count.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page marks for a banner: a row of small rounded rectangles, one per page, centred in the
 * indicator, the current page's in the selected colour.
 */
public class RectNavigator extends View implements IPagerNavigator {

    private int circleCount;
    /**
     * Others default to semi-transparent white; the current mark is opaque white.
     */
    private int normalColor = 0x66FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    /**
     * The highlighted mark's index, starting at 0.
     */
    private int current;
    private final float rectWidth;
    private final float rectHeight;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RectNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Each mark is 10 dp by 3 dp, with 4 dp between marks.
        rectWidth = 10 * density;
        rectHeight = 3 * density;
        spacing = 4 * density;
    }

    public void setCircleCount(int count) {
        // A negative count is clamped to 0, which draws nothing.
        this.circleCount = Math.max(0, count);
        invalidate();
    }

    /**
     * The first colour marks the current page, the second the other pages.
     */
    public void setCircleColor(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleCount <= 0) return;
        // Example at density 2 with 3 marks: 3 * 20 + 2 * 8 = 76 px; in a 200 px view the first
        // mark starts at (200 - 76) / 2 = 62.
        float total = circleCount * rectWidth + (circleCount - 1) * spacing;
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - rectHeight) / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            rect.set(x, top, x + rectWidth, top + rectHeight);
            // A radius of half the height gives round ends.
            canvas.drawRoundRect(rect, rectHeight / 2, rectHeight / 2, paint);
            x += rectWidth + spacing;
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // The mark count comes only from setCircleCount, so this just redraws.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount <= 0) return;
        // The double modulo keeps the index in range for negative positions too. Example with 3
        // marks: position -1 gives (-1 + 3) % 3 = 2, and position 4 gives 1.
        current = ((position % circleCount) + circleCount) % circleCount;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
