/*
 * SmartRefreshLayout header built around one indeterminate ProgressBar that starts hidden. The
 * refresh layout reports each state change through onStateChanged, which shows the bar in every
 * state except None and RefreshFinish. It therefore appears while the header is pulled, released
 * and refreshing, and disappears once the refresh ends or resets.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of a CusRefreshLayout: a spinning indicator that shows while the header
 * is pulled and while the refresh runs.
 */
public class GifHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar progress;

    public GifHeader(Context context) {
        this(context, null);
    }

    public GifHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        // 32 dp converted to px for the spinner's width and height; at density 3 this is 96 px.
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        // 12 dp of padding above and below the spinner, 36 px at density 3, which adds to the
        // header's height.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        setPadding(0, padding, 0, padding);
        addView(progress, lp);
        // INVISIBLE rather than GONE keeps the spinner's space, so the header's measured height is
        // the same whether it shows or not.
        progress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case RefreshFinish:
                progress.setVisibility(View.INVISIBLE);
                break;
            // Covers every other state, such as PullDownToRefresh, ReleaseToRefresh and
            // Refreshing.
            default:
                progress.setVisibility(View.VISIBLE);
                break;
        }
    }
}
