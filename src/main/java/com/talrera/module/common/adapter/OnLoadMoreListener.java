package com.talrera.module.common.adapter;

/**
 * Asked for the next page when a paging list reaches its end (or its retry row is tapped).
 */
public interface OnLoadMoreListener {
    void onLoadMoreRequested();
}
