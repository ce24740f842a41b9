/*
 * Sets per-item offsets for a RecyclerView that uses a GridLayoutManager: inner spacing between
 * columns and rows, plus separate outer margins on the left, right, top and bottom edges of the
 * grid. Rows and columns come from this decoration's own SpanSizeLookup, which defaults to one
 * span per item, so it must agree with the lookup the layout manager uses.
 */
package com.talrera.module.common.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通过种分组网格布局
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    private int left;
    private int right;
    private int bottom;
    private int top;

    private int spacing;

    public GridDivider(int vertical, int horizontal, int top, int bottom) {
        this(vertical, horizontal, top, bottom, null);
    }

    public GridDivider(int vertical, int horizontal, int top, int bottom, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // Uses the same value for the left and right outer margins and passes horizontal as the
        // inner spacing.
        this(vertical, vertical, horizontal, top, bottom, spanSizeLookup);
    }

    public GridDivider(int left, int right, int spacing, int top, int bottom, GridLayoutManager.SpanSizeLookup spanSizeLookup) {

        new ColorDrawable(Color.TRANSPARENT);
        this.left = left;
        this.right = right;
        this.spacing = spacing;

        this.top = top;
        this.bottom = bottom;

        this.spanSizeLookup = spanSizeLookup;
        // Without a lookup, every item spans one column.
        if (spanSizeLookup == null) {
            this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            };
        }
        // Caching span indices avoids recomputing them on the repeated getSpanIndex calls made for
        // each item.
        this.spanSizeLookup.setSpanIndexCacheEnabled(true);
    }

    private GridLayoutManager requireGridLayoutManager(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new IllegalArgumentException("Only GridLayoutManager is supported");
        }

        return (GridLayoutManager) parent.getLayoutManager();
    }

    public void setDivider(Drawable divider) {
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        GridLayoutManager grl = requireGridLayoutManager(parent);
        int spanCount = grl.getSpanCount();
        // A first item that fills the whole row gets no offsets, and outRect stays as it was
        // passed in.
        if (position == 0 && spanSizeLookup.getSpanSize(0) == spanCount) {
            return;
        }
        // Inner defaults: half the spacing on each side, so two neighbours together add one full
        // spacing, and a full spacing below.
        outRect.set(spacing / 2, 0, spacing / 2, spacing);

        int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);

        // 这里需要获取 SpanGroupIndex
        // 通过判断row分别绘制top/bottom
        int row = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        if (row == 0) {
            outRect.top = top;
        }
        if (spanIndex == 0) {// 左列，需要左间距
            outRect.left = left;
        }
        if (spanIndex == spanCount - 1) {
            outRect.right = right;
        }

        // Example with 3 columns, spacing 20, left and right margins 30, top 10, bottom 40 and 7
        // single-span items. Item 4 is in row 1, column 1, with maxRow 2, giving (10, 0, 10, 20).
        // Item 6 is in row 2, column 0, giving (30, 0, 10, 40).
        int allCount = parent.getAdapter().getItemCount();
        int maxRow = spanSizeLookup.getSpanGroupIndex(allCount - 1, spanCount);

        if (row == maxRow) {// 底行，需要底间距
            outRect.bottom = bottom;
        }

    }
}
