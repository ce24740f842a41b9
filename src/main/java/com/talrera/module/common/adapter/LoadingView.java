/*
 * Drives a paging footer built from a layout that holds a loading indicator, a retry view and an
 * end hint. A request reaches the OnLoadMoreListener when the footer is attached to a window, or
 * when onLoadMore runs with auto loading on. loadRequested blocks further requests until
 * onLoadFinish, and endReached blocks them after a finish that reported the end. setContent must
 * run before any method touches the views, since the no-argument constructor leaves them null.
 */
package com.talrera.module.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.talrera.ddleyuan.R;

/**
 * 分页加载
 */
public class LoadingView implements View.OnClickListener {
    private boolean autoLoadMore = true;
    /**
     * When set, a retry click turns autoLoadMore back on before reloading.
     */
    private boolean resumeAutoLoad;
    /**
     * True from the moment a request is sent until onLoadFinish, so repeated attach events or
     * clicks send only one request.
     */
    private boolean loadRequested = false;
    private boolean endReached = false;

    private View loadingIndicator;

    private View retryView;
    private View endHint;
    private View contentView;
    private OnLoadMoreListener mListener;

    public LoadingView() {
    }

    public LoadingView(ViewGroup layout, OnLoadMoreListener onLoadMoreListener) {
        setContent(layout, onLoadMoreListener);
    }

    private void requestLoadMore() {
        // Skipped when there is no listener, while a request is pending, or once the end has been
        // reported.
        if (mListener != null && !loadRequested && !endReached) {
            mListener.onLoadMoreRequested();
            loadRequested = true;
        }
    }

    private void setLoadingVisible(boolean b) {
        if (b) {
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return contentView;
    }

    public OnLoadMoreListener getmListener() {
        return mListener;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dk:
                // The retry view is the only view this class registers; a click on it may
                // re-enable auto loading, and every click then goes to onLoadMore.
                if (resumeAutoLoad) {
                    autoLoadMore = true;
                }
                break;
        }
        onLoadMore();
    }

    public void onLoadFinish(boolean success) {
        onLoadFinish(success, false);
    }

    public void onLoadMore() {
        retryView.setVisibility(View.GONE);
        endHint.setVisibility(View.GONE);
        // With auto loading off, the indicator is hidden and nothing is requested until auto
        // loading is turned on again.
        if (autoLoadMore) {
            setLoadingVisible(true);
            requestLoadMore();
        } else {
            setLoadingVisible(false);
        }
    }

    public void setAutoLoadMore(boolean b, boolean resume) {
        this.autoLoadMore = b;
        this.resumeAutoLoad = resume;
    }

    public void setContent(ViewGroup parent, OnLoadMoreListener listener) {
        this.contentView = parent;

        this.loadingIndicator = parent.findViewById(R.id.db);
        this.retryView = parent.findViewById(R.id.dk);
        this.endHint = parent.findViewById(R.id.jn);
        retryView.setOnClickListener(this);

        setOnLoadMoreListener(listener);

        // Each attach to a window sends a request when auto loading is on; detaching stops any
        // indicator animation.
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (autoLoadMore) {
                    retryView.setVisibility(View.GONE);
                    requestLoadMore();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                loadingIndicator.clearAnimation();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.mListener = loadMoreListener;
    }

    /**
     * Only changes visibility; endReached is left as it is, so requests can still be made.
     */
    public void showEndHint() {
        retryView.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
        endHint.setVisibility(View.VISIBLE);
    }

    public void onLoadFinish(boolean success, boolean end) {
        // Cleared first so that the next attach or retry can request again. A failure shows the
        // retry view, a success with end shows the end hint, and a success that is not the end
        // leaves the views unchanged. endReached takes the end value in every case, so a later
        // success without end allows loading again.
        loadRequested = false;
        if (!success) {
            setLoadingVisible(false);
            endHint.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
        } else if (end) {
            retryView.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.GONE);
            endHint.setVisibility(View.VISIBLE);
        }
        this.endReached = end;
    }
}
