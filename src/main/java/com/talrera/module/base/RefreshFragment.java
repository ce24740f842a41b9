/*
 * Fragment base that finds a SwipeRefreshLayout in its view and drives it around request cycles.
 * On the first onActivityCreated it calls onRefresh at once and shows the spinner only if
 * endRefresh has not run within 200 ms; endRefresh then sets mInit so later view recreations skip
 * the automatic refresh.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrera.ddleyuan.R;

public abstract class RefreshFragment extends CompatFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected Handler mHandler = new Handler();

    private View errorView;

    protected SwipeRefreshLayout mRefresh;

    protected boolean mInit;

    protected Activity fragmentActivity;

    protected boolean viewsExist;

    protected Runnable showRefreshDelay = new Runnable() {
        @Override
        public void run() {
            beginRefresh();
        }
    };

    protected abstract void request();

    protected int getContentId() {
        return 0;
    }

    protected View getErrorView() {
        return errorView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        firstRefresh();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.fragmentActivity = activity;
    }

    @Override
    public void onDestroyView() {
        viewsExist = false;
        // Stops a pending delayed spinner from touching the layout after the view is gone.
        mHandler.removeCallbacks(showRefreshDelay);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewsExist = true;
        ensureSwipe(view);
    }

    /**
     * Accepts the root itself or a descendant with the refresh id and throws otherwise, so every
     * subclass layout needs one; mRefresh is null until this runs, which the unchecked helpers
     * below assume.
     */
    private void ensureSwipe(View view) {
        if (view == null) return;

        if (view instanceof SwipeRefreshLayout) {
            mRefresh = (SwipeRefreshLayout) view;
        } else {
            mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.a5p);
            if (mRefresh == null) {
                throw new RuntimeException("content must have a RefreshLayout with id of R.id.refresh_view");
            }
        }

        mRefresh.setOnRefreshListener(this);
    }



    private View.OnClickListener mErrorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            beginRefresh();
            onRefresh();
            errorView.setVisibility(View.GONE);
        }
    };

    protected void showErrorPage() {
    }

    protected void beginRefresh() {
        mRefresh.setRefreshing(true);
    }

    protected void endLoadMore() {
        mRefresh.setRefreshing(false);
    }

    protected void endRefresh() {
        if (mRefresh != null) {
            // When the spinner is not yet showing, the delayed show is cancelled, so a request
            // that finishes in under 200 ms never flashes it.
            if(!mRefresh.isRefreshing())
            mHandler.removeCallbacks(showRefreshDelay);
            mRefresh.setRefreshing(false);
        }

        // Set even when mRefresh is null, so firstRefresh will not auto-refresh again.
        mInit = true;
    }

    protected void firstRefresh() {
        if (!mInit) {
            mHandler.postDelayed(showRefreshDelay, 200);
            onRefresh();
        }
    }

    protected void setTriggerDistance(int distance) {
        mRefresh.setDistanceToTriggerSync(distance);
    }

    protected void showContent() {
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    protected void setEnableRefresh(boolean b) {
        mRefresh.setEnabled(b);
    }
}
