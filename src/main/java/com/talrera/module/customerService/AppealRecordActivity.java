/*
 * Shows the user's appeal records as a paged list with pull-to-refresh and load-more. Both
 * gestures set the shared page and refreshing fields and then call refresh(), which sends one
 * network request. The callback either replaces the list with page 1 or appends the next page. It
 * then sets the adapter's load-more footer state from how many records came back. The
 * appealRecords list backs the adapter, so every change to the rows goes through it.
 */
package com.talrera.module.customerService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.AppealRecordEntity;
import com.talrera.bean.BaseEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.myinfo.userdolls.IUserDollsMVP;
import com.talrera.net.NetCallback;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class AppealRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.afo)
    TextView mTvText;

    @BindView(R.id.yt)
    RecyclerView mRecycleView;

    @BindView(R.id.a5q)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.wh)
    ConstraintLayout no_net;

    /**
     * This list is handed to the adapter in initData. refresh() clears and refills it when a
     * page-1 response arrives.
     */
    private List<AppealRecordEntity.UserAppealRecordBean> appealRecords = new ArrayList<AppealRecordEntity.UserAppealRecordBean>();
    private BaseQuickAdapter adapter;
    /**
     * Pages start at 1. pageSize is both sent with the request and used to spot the last page,
     * since a response shorter than 20 means nothing is left.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Chooses how the next response is applied: true replaces the list, false appends to it. Each
     * request keeps the value it was started with.
     */
    private boolean refreshing;
    private View emptyView;

    /**
     * Starts the screen with no extras, so it always shows the current account's records.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,AppealRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.bi;
    }

    @Override
    protected void initData() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189)); // 设置进度动画的颜色
        swipeLayout.setOnRefreshListener(this);
        // The spinner shows until the first response comes back. A failed refresh clears it too.
        swipeLayout.setRefreshing(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AppealRecordEntity.UserAppealRecordBean, BaseViewHolder>(R.layout.gk,appealRecords) {
            @Override
            protected void convert(BaseViewHolder helper, AppealRecordEntity.UserAppealRecordBean item) {
                ImageUtil.loadImg((ImageView) helper.getView(R.id.p9), item.getIcon());
                helper.setText(R.id.acn, item.getDollName());
                // start is taken as seconds and multiplied into milliseconds. The long literal
                // keeps the product in long arithmetic.
                helper.setText(R.id.afy, FormatUtils.transformToDateY_M_D_H_m(item.getStart() * 1000L));
                // States 2, 3 and 4 get their own labels. Any other value, 0 and 1 included, falls
                // through to the "in appeal" label.
                if (item.getAppeal_state() == 2) {
                    helper.setText(R.id.afg, "已驳回");
                } else if (item.getAppeal_state() == 3) {
                    helper.setText(R.id.afg, "已补币");
                } else if (item.getAppeal_state() == 4) {
                    helper.setText(R.id.afg, "已补娃娃");
                } else {
                    helper.setText(R.id.afg, "申诉中");
                }
                // The remark row is shown only for a non-empty remark. Otherwise setGone with
                // false hides it, so a recycled row does not keep an earlier item's text.
                if (!TextUtils.isEmpty(item.appealUserRemark)) {
                    helper.setVisible(R.id.a8w, true);
                    helper.setText(R.id.a8w, item.appealUserRemark);
                } else {
                    helper.setGone(R.id.a8w, false);
                }
            }
        };
        mRecycleView.setAdapter(adapter);
        // Load-more fires once the list is scrolled to within 10 items of its end.
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this, mRecycleView);
        // Inflated against the list's parent without being attached. It is only set on the adapter
        // when a refresh returns zero records.
        emptyView = getLayoutInflater().inflate(R.layout.aw, (ViewGroup) mRecycleView.getParent(), false);
        TextView emptyTips = emptyView.findViewById(R.id.a9v);
        ImageView emptyIcon = emptyView.findViewById(R.id.pb);
        emptyIcon.setImageResource(R.drawable.q8);
        emptyTips.setText(R.string.b5);
        // The first load takes the same path as a pull-to-refresh: page 1, replacing the list.
        onRefresh();
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onLoadMoreRequested() {
        refreshing = false;
        // The page is advanced before the request. If the request fails, the callback steps it
        // back.
        page += 1;
        refresh();
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        page = 1;
        refresh();
    }

    public void refresh (){
        // Snapshots are needed because the fields can change before the response arrives, for
        // example when the user pulls to refresh during a load-more. The callback must use the
        // values its own request started with.
        final boolean isRefresh = refreshing;
        final int requestPage = page;
        showLoadingProgress();
        App.retrofit.create(IUserDollsMVP.Model.class).getFeedbackList(App.myAccount.data.sid,page,pageSize).enqueue(new NetCallback<BaseEntity<AppealRecordEntity>>(new BaseCallBack<BaseEntity<AppealRecordEntity>>() {
            @Override
            public void onResult(BaseEntity<AppealRecordEntity> entity, int i) {
                dismissLoadingProgress();
                // Only a 200 result with its records changes the list. Anything else leaves it as
                // it is.
                if (i==200 && entity.code == 200 && entity.data != null && entity.data.getUserAppealRecord() != null){
                    List<AppealRecordEntity.UserAppealRecordBean> userAppealRecord = entity.data.getUserAppealRecord();
                    if (isRefresh){
                        appealRecords.clear();
                        appealRecords.addAll(userAppealRecord);
                        swipeLayout.setRefreshing(false);
                        adapter.setNewData(appealRecords);
                        // If page 1 does not fill the screen, load-more is switched off so it does
                        // not fire at once.
                        adapter.disableLoadMoreIfNotFullPage();
                        if (userAppealRecord != null &&
                                userAppealRecord.size() == 0) {
                            adapter.setEmptyView(emptyView);
                        }
                    }else {
                        int size = userAppealRecord.size();
                        adapter.addData(userAppealRecord);
                        // For example, 7 records against a pageSize of 20 marks the last page.
                        // With 10 or more rows loadMoreEnd(false) keeps the end footer visible;
                        // with fewer, loadMoreEnd(true) hides it.
                        if (size < pageSize) {
                            // 显示已经全部加载完成，并且不能点击加载
                            if (adapter.getData().size() >= 10) {
                                adapter.loadMoreEnd(false);
                            } else {
                                adapter.loadMoreEnd(true);
                            }
                        } else {
                            //当前页面加载完成，还有下一页，调用 loadMoreComplete()
                            adapter.loadMoreComplete();
                        }
                    }
                } else if (isRefresh) {
                    swipeLayout.setRefreshing(false);
                } else {
                    // The page is rolled back only if no refresh reset it in the meantime. For
                    // example, a failed page 3 leaves page at 2, so the next load-more asks for 3
                    // again.
                    if (page == requestPage) {
                        page -= 1;
                    }
                    adapter.loadMoreFail();
                }
            }
        }));
    }
}
