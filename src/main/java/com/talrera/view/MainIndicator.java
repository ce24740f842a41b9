/*
 * Draws a fixed image under the current tab of a MagicIndicator navigator and slides it as pages
 * scroll. The navigator hands tab geometry to onPositionDataProvide and then calls onPageScrolled
 * on each scroll step. That method blends indicatorRect between the current and next tab, gives
 * the drawable bounds once, and invalidates; onDraw then centres the drawable horizontally on
 * indicatorRect with its top at indicatorRect.top.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.talrera.ddleyuan.R;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 自定义指示器(移动的图片)
 */
public class MainIndicator extends View implements IPagerIndicator {
    /**
     * Tab geometry from the navigator; while it is null or empty, scroll callbacks return at once
     * and indicatorRect is not moved.
     */
    private List<PositionData> positionDataList;
    /**
     * Shapes how the left edge moves; the setter swaps null for a linear interpolator, so
     * getInterpolation can always be called.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors;
    private float yOffset;
    private float xOffset;
    private final Drawable indicatorDrawable;
    /**
     * Current indicator area in view pixels, rewritten on each scroll callback and read by onDraw.
     */
    private RectF indicatorRect = new RectF();
    /**
     * Intrinsic-size rectangle cached at construction, used only to find the drawable's horizontal
     * centre.
     */
    private Rect drawableBounds;

    public MainIndicator(Context context) {
        this(context, R.drawable.r0);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }


    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Save and restore keep the translation out of later drawing on the same canvas. Example:
        // an indicatorRect centre of 250 and a drawable 40 wide (centre 20) shift x by 230, so the
        // image spans 230 to 270.
        int save = canvas.save();
        canvas.translate(indicatorRect.centerX() - drawableBounds.centerX(), indicatorRect.top);
        indicatorDrawable.draw(canvas);
        canvas.restoreToCount(save);

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);
        // xOffset narrows each tab from both sides. Example with xOffset 10, current content
        // 100..200, next 300..400 and positionOffset 0.5 under linear interpolators: left = 110 +
        // (310 - 110) * 0.5 = 210 and right = 190 + (390 - 190) * 0.5 = 290.
        float leftX = current.mContentLeft + xOffset;
        float nextLeftX = next.mContentLeft + xOffset;
        float rightX = current.mContentRight - xOffset;
        float nextRightX = next.mContentRight - xOffset;
        indicatorRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        indicatorRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);

        // The lower of the two content bottoms, so the image starts below whichever tab's content
        // reaches further down.
        indicatorRect.top = Math.max(next.mContentBottom, current.mContentBottom);
        indicatorRect.bottom = getHeight() ;

        // Bounds are set only while empty, so they are assigned on the first scroll and kept after
        // that.
        if (indicatorDrawable.getBounds().isEmpty()) {
            indicatorDrawable.setBounds(0, 0, indicatorDrawable.getIntrinsicWidth(), indicatorDrawable.getIntrinsicHeight());
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }


    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }


    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }


    public MainIndicator(Context context, int drawableId) {
        super(context);

        indicatorDrawable = context.getResources().getDrawable(drawableId);
        drawableBounds = new Rect(0, 0, indicatorDrawable.getIntrinsicWidth(), indicatorDrawable.getIntrinsicHeight());

    }


}
