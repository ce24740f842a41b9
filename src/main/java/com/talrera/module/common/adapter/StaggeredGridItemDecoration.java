package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of a vertical StaggeredGridLayoutManager list: space at the side edges and between
 * columns (half on each side of a gap) and between rows; top above the first row (space unless
 * set) and bottom below the last items (none unless set). Full-width rows get no side space.
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private int top;
    private int bottom;

    public StaggeredGridItemDecoration(int space) {
        this.space = space;
        this.top = space;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)
                || !(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int itemCount = state.getItemCount();

        if (!params.isFullSpan()) {
            int spanIndex = params.getSpanIndex();
            outRect.left = spanIndex == 0 ? space : space / 2;
            outRect.right = spanIndex == spanCount - 1 ? space : space / 2;
        }
        outRect.top = position < spanCount ? top : space;
        outRect.bottom = position >= itemCount - spanCount ? bottom : 0;
    }
}
