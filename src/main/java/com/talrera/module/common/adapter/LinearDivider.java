package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a LinearLayoutManager list, along its direction: start before the first item,
 * divider between two items, end after the last one.
 */
public class LinearDivider extends RecyclerView.ItemDecoration {

    private final int start;
    private final int divider;
    private final int end;

    /**
     * Only a gap between items.
     */
    public LinearDivider(int divider) {
        this(0, divider, 0);
    }

    /**
     * The same space at both ends, and divider between items.
     */
    public LinearDivider(int edge, int divider) {
        this(edge, divider, edge);
    }

    public LinearDivider(int start, int divider, int end) {
        this.start = start;
        this.divider = divider;
        this.end = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        int before = position == 0 ? start : divider;
        int after = position == count - 1 ? end : 0;
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
