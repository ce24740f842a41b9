/*
 * Shows one doll type's list as a two-column staggered grid, fetched page by page from the server
 * for the type passed in through the arguments bundle. onCreate reads the type, initData builds
 * the list and, when offline, fills it from the MMKV cache, and onActivityCreated starts the first
 * forced refresh unless a response has already arrived. Each response either replaces the adapter
 * data (refresh) or appends to it (load more), attaches marketing icons from the shared static
 * marketInfo, and writes the accumulated loadedDolls back to the cache. Tapping an item opens it
 * by id and records a browse entry on the disk executor.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.MarketInfo;
import com.talrera.bean.main.MainBaseDolls;
import com.talrera.bean.main.MainDolls;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.net.NetCallback;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MainWawaFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Shared by every instance; when set, its icon list is matched against each fetched doll's
     * marketing icon id to fill in that doll's icon image.
     */
    public static MarketInfo marketInfo;
    @BindView(R.id.a1m)
    RecyclerView mRecyclerView;

    private MainAdapter adapter;
    /**
     * Backs the adapter at creation; after each successful load it is reassigned to
     * adapter.getData(), so item clicks index the same list the adapter shows.
     */
    private List<MainDolls> dolls = new ArrayList<>();
    private int pageSize = 10;
    /**
     * 1-based page number: refresh resets it to 1, load more increments it before the request, and
     * a failed load more decrements it again.
     */
    private int page = 1;
    /**
     * Every doll received since the last refresh, in order; this is the list written to the
     * offline cache.
     */
    private List<MainDolls> loadedDolls = new ArrayList<>();
    private View emptyView;

    /**
     * True while a refresh is in flight, so the response replaces data instead of appending;
     * cleared after each handled response and by loadNextPage.
     */
    private boolean refreshing;
    /**
     * Set by the first response of any kind, which stops firstRefresh from loading again.
     */
    private boolean dataLoaded;
    private DollTypeItemInfo dollTypeInfo;

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        // Runs before the adapter is built, so when offline the cached dolls are already in the
        // list the adapter wraps.
        checkNetworkAndLoadCache();
        adapter = new MainAdapter(R.layout.f1, dolls);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        int space = APPUtils.getWidth(getActivity(), 2.0f);
        int space1 = APPUtils.getWidth(getActivity(), 0.5f);
        StaggeredGridItemDecoration itemDecoration = new StaggeredGridItemDecoration(space);
        itemDecoration.setBottom(space);
        itemDecoration.setTop(space1);

        mRecyclerView.addItemDecoration(itemDecoration);
        adapter.setOnLoadMoreListener(this);
        adapter.setHasStableIds(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.ag, (ViewGroup) mRecyclerView.getParent(),
                false);
        // Asks for the next page once the list scrolls within 10 items of its end.
        adapter.setPreLoadNumber(10);
        adapter.setEmptyView(emptyView);
    }

    private void firstRefresh() {
        if (!dataLoaded){
            refresh(true);
        }
    }

    /**
     * Reads the cache only when the network is unavailable; a cached string that parses to a
     * non-empty list replaces dolls, otherwise dolls is left as it was.
     */
    private boolean checkNetworkAndLoadCache() {
        boolean isNet = APPUtils.isNetworkAvailable(App.mContext);
        if (!isNet) {
            final String cache = MMKV.defaultMMKV().decodeString("main_wwj");
            List<MainDolls> cacheList = JSON.parseArray(cache, MainDolls.class);
            if (cacheList != null && !cacheList.isEmpty()) {
                dolls.clear();
                dolls.addAll(cacheList);
            }
        }
        return isNet;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    private void loadNextPage() {
        // Marks the request as an append so the response adds to the list rather than replacing
        // it.
        refreshing = false;
        page++;
        fetchDolls();
    }

    private void fetchDolls() {
        // Without a doll type no request is made, so the adapter's load-more state is left
        // unchanged.
        if (dollTypeInfo == null) {
            return;
        }

        App.retrofit.create(IMainMVP.Model.class)
                .getWaWaData(App.myAccount.data.sid, page, pageSize, dollTypeInfo.getDollType(),
                        App.curVersion)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {
                    @Override
                    public void onResult(BaseEntity<MainBaseDolls> response, int resultCode) {

                        // Set before any checks, so even a failed response counts as loaded for
                        // firstRefresh.
                        dataLoaded = true;

                        // A non-200 result code ends load more with the end footer hidden and
                        // returns before the flags at the bottom are reset.
                        if (resultCode != 200) {
                            adapter.loadMoreEnd(true);
                            return;
                        }
                        if (response != null) {
                            if (response.code == 200 && response.data != null) {//200为成功返回码
                                MainBaseDolls mainBaseDollsDataList = response.data;
                                List<MainDolls> tempDolls = mainBaseDollsDataList.getDolls();
                                // A missing dolls list counts as zero items.
                                int count = tempDolls == null ? 0 : tempDolls.size();

                                // An empty first page clears the adapter and the list that will be
                                // cached, so the adapter's empty view shows.
                                if (page == 1 && count == 0) {
                                    loadedDolls.clear();
                                    adapter.setNewData(null);
                                } else {
                                    // Refresh replaces both loadedDolls and the adapter data with
                                    // this page; load more appends only when the page has items.
                                    if (refreshing) {
                                        loadedDolls.clear();
                                        if (tempDolls.size() > 0) {
                                            loadedDolls.addAll(tempDolls);
                                        }
                                        adapter.setNewData(tempDolls);

                                        dolls = adapter.getData();
                                    } else {
                                        if (count > 0) {
                                            loadedDolls.addAll(tempDolls);
                                            adapter.addData(tempDolls);

                                            dolls = adapter.getData();
                                        }
                                    }
                                }
                                // Icon ids are parsed from strings to int and compared with each
                                // doll's marketing icon id; a later matching icon overwrites an
                                // earlier one. Example: icons with ids "3" and "5" and a doll
                                // whose id is 5 give that doll the second icon's image.
                                if (marketInfo != null && tempDolls != null) {
                                    for (int i = 0; i < marketInfo.getIcon().size(); i++) {
                                        for (int j = 0; j < tempDolls.size(); j++) {
                                            if (tempDolls.get(j).getMarketingIconId() == Integer
                                                    .parseInt(marketInfo.getIcon().get(i).getIcon_id())) {
                                                tempDolls.get(j).setMarkeIcon(marketInfo.getIcon().get(i).getIcon_image());
                                            }
                                        }
                                    }
                                }
                                // Cached after every successful page, so the cache holds
                                // everything loaded since the last refresh, or an empty list after
                                // an empty first page.
                                MMKV.defaultMMKV().encode("main_wwj", JSON.toJSONString(loadedDolls));
                                // The string "false" means no further pages;
                                // loadMoreEnd(refreshing) hides the end footer only when this
                                // response was a refresh.
                                if (TextUtils.equals("false", mainBaseDollsDataList.getMore())) {
                                    adapter.loadMoreEnd(refreshing);
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                //加载失败
                                if (!refreshing) {
                                    page--;
                                }
                                adapter.loadMoreFail();
                                if (response.code == 302) {
                                }
                            }
                        }
                        // Runs for every response with result code 200, including a null body,
                        // clearing this fragment's and MainFragment's refresh flags.
                        refreshing = false;
                        MainFragment.isRefresh = false;
                    }
                }));
    }

    /**
     * The type travels in the arguments bundle, so onCreate can read it back when the fragment is
     * recreated.
     */
    public static MainWawaFragment newInstance(DollTypeItemInfo item) {
        Bundle args = new Bundle();
        args.putSerializable("info", item);
        MainWawaFragment fragment = new MainWawaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.f0;
    }

    /**
     * True when this fragment has no type yet or its type name equals the given item's.
     */
    public boolean equalType(DollTypeItemInfo item) {
        return dollTypeInfo == null || dollTypeInfo.getTypeName().equals(item.getTypeName());
    }

    @Override
    protected void initData() {
        initRecyclerView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here rather than in initData; firstRefresh skips it once
        // dataLoaded is set.
        firstRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Restores the type stored by newInstance; fetchDolls does nothing until it is set.
        dollTypeInfo = (DollTypeItemInfo) args.getSerializable("info");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // A position equal to the list size is moved back to the last item before the lookup.
        if (pos == dolls.size()) {
            pos = dolls.size() - 1;
        }
        APPUtils.jumpUrl(fragmentActivity, "app://listOrRoom&dollId=" + dolls.get(pos).getDollId());
        // Copied into a final local so the background task can read it.
        final int index = pos;
        // Saving the browse record runs on the disk executor off the main thread; any exception
        // there is printed and ignored.
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    APPUtils.saveBrowseRecord(dolls.get(index));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void refresh(boolean force) {
        // Resets to the first page and marks the next response as a replacement.
        refreshing = true;
        page = 1;
        // Without force, a request is made only when the list is null or empty.
        if (force) {
            fetchDolls();
        } else {
            if (dolls == null || dolls.isEmpty()) {
                fetchDolls();
            }
        }
    }
}
