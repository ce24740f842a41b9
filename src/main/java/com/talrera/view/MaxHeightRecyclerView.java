/*
 * RecyclerView whose measured height is capped at a pixel value once one is set.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <b>eg: 继承自RecyclerView的 支持最大高度设置</b>
 */

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Pixels; zero or less means no cap, and the parent's height spec passes through unchanged.
     */
    private int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A positive cap replaces the parent's spec with AT_MOST maxHeight: with maxHeight 600 the
        // list takes at most 600 px even when the parent offered exactly 1000.
        int newHeightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
