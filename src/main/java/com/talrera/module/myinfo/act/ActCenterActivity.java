/*
 * Lists activities in a paged, pull-to-refresh list. refresh resets to page 1 and requests data;
 * the adapter's load-more callback bumps the page and requests again, and one callback merges each
 * reply into the adapter or switches to a no-network panel when the HTTP status is not 200. The
 * isRefreshing flag ties these together: it blocks a second refresh, tells the callback to replace
 * rather than append, and is cleared when a reply is handled. Tapping an item with a non-empty url
 * passes it to jump.
 */
package com.talrera.module.myinfo.act;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.ActInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

public class ActCenterActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.a11)
    RecyclerView mRecyclerView;
    @BindView(R.id.a5r)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.wh)
    ConstraintLayout no_net;
    private List<ActInfo> data = new ArrayList<>();
    /**
     * 1-based page counter; incremented before each load-more request and rolled back when that
     * request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private ActAdapter mAdapter;
    private View emptyView;

    /**
     * 下拉刷新标记
     */
    private boolean isRefreshing;

    private void requestData() {
        App.gamehallRetrofit.create(IActCenterModel.class)
                .getActData(App.myAccount.data.sid, page, pageSize, App.curVersion, "Android", App.downLoadUrl)
                .enqueue(new NetCallback<BaseEntity<List<ActInfo>>>(new BaseCallBack<BaseEntity<List<ActInfo>>>() {
                    @Override
                    public void onResult(BaseEntity<List<ActInfo>> response, int code) {
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        no_net.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Load-more was switched off in refresh so paging can't run during a pull;
                        // it is turned back on once the first page's reply arrives.
                        if (isRefreshing) {
                            mAdapter.setEnableLoadMore(true);
                        }
                        // A non-200 HTTP status swaps the list for the no-network panel and stops
                        // further load-more.
                        if (code != 200) {
                            mAdapter.loadMoreEnd(true);
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            no_net.setVisibility(View.VISIBLE);
                            return;
                        }
                        // A null body with a 200 status only stops the spinner and clears the
                        // refresh flag.
                        if (null != response) {
                            if (response.code == 200) {
                                List<ActInfo> data = response.data;
                                int newDataSize = data == null ? 0 : data.size();
                                // An empty first page shows the inflated empty view instead of the
                                // list.
                                if (page == 1 && newDataSize == 0) {
                                    mAdapter.setNewData(data);
                                    mAdapter.setEmptyView(emptyView);
                                } else if (isRefreshing) {
                                    mAdapter.setNewData(data);
                                } else if (newDataSize > 0) {
                                    mAdapter.addData(data);
                                }
                                // With pageSize 10, a reply of 7 items ends paging; after a
                                // refresh the end footer is hidden (gone flag true), after a
                                // load-more it stays shown.
                                if (newDataSize < pageSize) {
                                    mAdapter.loadMoreEnd(isRefreshing);
                                } else {
                                    mAdapter.loadMoreComplete();
                                }

                            } else {
                                // Undoes the increment from loadNextPage so the next load-more
                                // asks for the same page again, e.g. page 3 falls back to 2 and
                                // the retry requests 3.
                                if (!isRefreshing && page > 1) {
                                    page--;
                                }
                                mAdapter.loadMoreFail();
                            }
                        }

                        isRefreshing = false;
                    }
                }));
    }

    private void loadNextPage() {
        page++;
        requestData();
    }

    @Override
    protected void initData() {
        mAdapter = new ActAdapter(R.layout.a3, data);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Load-more fires once the list is scrolled to within 10 items of its end.
        mAdapter.setPreLoadNumber(10);
        //初始化emptyView
        emptyView = getLayoutInflater().inflate(R.layout.a_, (ViewGroup) mRecyclerView.getParent(), false);
        refresh();
        no_net.findViewById(R.id.acj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first because the non-200 branch returns without resetting it, and
                // refresh skips its request while the flag is set.
                isRefreshing = false;
                refresh();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
       ActInfo item=  (ActInfo) adapter.getItem(position);
       if(null==item){
           return;
       }
       String url=item.getUrl();
        if(!TextUtils.isEmpty(url)){
            jump(url);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * 刷新
     */
    public void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Ignores a refresh while one is in flight, so pulling again does not send a duplicate
        // page-1 request.
        if (!isRefreshing) {
            isRefreshing = true;
            page = 1;
            requestData();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.a4;
    }
}
