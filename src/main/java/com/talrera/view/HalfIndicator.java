/*
 * Draws one rounded bar that moves between the text centres of the current and the next title as
 * the pager scrolls. The navigator hands in the titles' position data through
 * onPositionDataProvide, and until that happens onPageScrolled returns at once. Each scroll
 * callback picks the bar's colour, recomputes lineRect and invalidates the view, and onDraw then
 * paints whatever lineRect holds.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * Tab underline of a fixed width with round ends, centred under the selected title's text and
 * sliding to the next one while the pager scrolls. yOffset lifts it from the bottom edge.
 */
public class HalfIndicator extends View implements IPagerIndicator {

    private List<PositionData> positionDataList;
    private List<Integer> colors;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public HalfIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // The default bar height is 3 dp; at density 2 that is 6 px.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // lineRect starts as all zeros, which RectF counts as empty, so nothing is drawn before
        // the first scroll callback or when the computed width is zero.
        if (lineRect.isEmpty()) return;
        // A corner radius of half the height makes both ends semicircles.
        canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) return;
        if (colors != null && !colors.isEmpty()) {
            // The colour is chosen by page, not blended. Example: with 3 colours, position 4 uses
            // index 4 % 3 = 1.
            paint.setColor(colors.get(Math.abs(position) % colors.size()));
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);
        float currentCenter = (current.mContentLeft + current.mContentRight) / 2f;
        float nextCenter = (next.mContentLeft + next.mContentRight) / 2f;
        // The centre moves linearly with the scroll fraction. Example: current centre 100, next
        // centre 300, offset 0.25 gives 100 + 200 * 0.25 = 150.
        float center = currentCenter + (nextCenter - currentCenter) * positionOffset;
        // A lineWidth of 0 or less makes the bar half as wide as the current title's text.
        // Example: 80 px of text gives a 40 px bar.
        float width = lineWidth > 0 ? lineWidth : (current.mContentRight - current.mContentLeft) / 2f;
        lineRect.left = center - width / 2;
        lineRect.right = center + width / 2;
        // The bar sits yOffset above the view's bottom edge and grows upward by lineHeight, using
        // the height the view has at scroll time.
        lineRect.bottom = getHeight() - yOffset;
        lineRect.top = lineRect.bottom - lineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Only stores the list; the bar is placed on the next onPageScrolled.
        positionDataList = dataList;
    }
}
