package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a vertical GridLayoutManager list: rowSpacing between rows, columnSpacing between
 * columns, top above the first row, bottom below the last row, and leftRight at both side edges.
 * The columns stay equally wide.
 */
public class Gdm extends RecyclerView.ItemDecoration {

    private final int rowSpacing;
    private final int top;
    private final int leftRight;
    private final int bottom;
    private final int columnSpacing;

    public Gdm(int rowSpacing, int top, int leftRight, int bottom, int columnSpacing) {
        this.rowSpacing = rowSpacing;
        this.top = top;
        this.leftRight = leftRight;
        this.bottom = bottom;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int spanSize = lookup.getSpanSize(position);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        int itemCount = state.getItemCount();
        int lastRow = itemCount > 0 ? lookup.getSpanGroupIndex(itemCount - 1, spanCount) : 0;

        // Each column gives up the same width for the edges and gaps. With edge e, gap g and n
        // columns that is (2e + (n - 1) g) / n; column i then has e + i (g - share) on its left.
        float share = (2f * leftRight + (spanCount - 1) * columnSpacing) / spanCount;
        float left = leftRight + spanIndex * (columnSpacing - share);
        int lastIndex = spanIndex + spanSize - 1;
        float right = share - (leftRight + lastIndex * (columnSpacing - share));
        outRect.left = Math.round(left);
        outRect.right = Math.round(right);
        outRect.top = row == 0 ? top : rowSpacing;
        outRect.bottom = row == lastRow ? bottom : 0;
    }
}
