/*
 * Computes per-item offsets for a RecyclerView. The builder's dp sizes are turned into px once in
 * the constructor. getItemOffsets then splits the column gap between neighbouring cells so that
 * every cell loses the same width. Items outside a GridLayoutManager, and items spanning a full
 * row, get only the bottom gap.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: horSize between columns, verSize between rows (dp). With a head, the first
 * adapter item is a header row that gets no gap. Items that span the whole row (section heads)
 * get only the row gap.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean existHead;
    private final int horSize;
    private final int verSize;

    private GridItemDecoration(Builder builder) {
        float density = builder.context.getResources().getDisplayMetrics().density;
        existHead = builder.existHead;
        // Rounds to the nearest px: 10 dp at density 2.75 is 27.5, which becomes 28.
        horSize = (int) (builder.horSize * density + 0.5f);
        verSize = (int) (builder.verSize * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, gets no offsets at all.
        if (position == RecyclerView.NO_POSITION || (existHead && position == 0)) {
            return;
        }
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            // Without a grid there are no columns to split, so only the bottom gap applies, as in
            // a list.
            outRect.set(0, 0, 0, verSize);
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == spanCount) {
            outRect.set(0, 0, 0, verSize);
            return;
        }
        int column = params.getSpanIndex();
        // Column c gets c*h/s on the left and h-(c+1)*h/s on the right, so neighbours together
        // leave a gap of h and each cell loses h - h/s. For example, with h=30 and s=3, columns 0,
        // 1 and 2 get left/right offsets of 0/20, 10/10 and 20/0.
        outRect.left = column * horSize / spanCount;
        outRect.right = horSize - (column + 1) * horSize / spanCount;
        // Every row, the last included, gets the gap below it; no row gets one above.
        outRect.bottom = verSize;
    }

    public static class Builder {
        private final Context context;
        private boolean existHead;
        private int horSize;
        private int verSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isExistHead(boolean existHead) {
            this.existHead = existHead;
            return this;
        }

        public Builder horSize(int horSize) {
            this.horSize = horSize;
            return this;
        }

        public Builder verSize(int verSize) {
            this.verSize = verSize;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
