package com.talrera.module.common.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup for a RecyclerAdapter in a grid: data rows take one span, the top view and the
 * empty, no-network and load-more rows the whole width. spanCount must equal the grid's.
 */
public class SpanSize extends GridLayoutManager.SpanSizeLookup {

    private final RecyclerAdapter<?> adapter;
    private final int spanCount;

    public SpanSize(RecyclerAdapter<?> adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isDataPosition(position) ? 1 : spanCount;
    }
}
