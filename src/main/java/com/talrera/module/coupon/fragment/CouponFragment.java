/*
 * Shows one page of the user's coupons in a pull-to-refresh list, filtered by the status chosen
 * through pageType. newInstance stores the type in the arguments, onCreate reads it back and
 * builds the adapter, and initData wires the list and starts the first load. A swipe and the
 * adapter's load-more callback both lead into refresh. refresh maps the type to a UI code and a
 * status string, then asks the coupon service for the adapter's next page. The reply stops the
 * spinner, then either reports a failure to the adapter or hands it the new items and posts the
 * whole response on the EventBus.
 */
package com.talrera.module.coupon.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrera.bean.other.CouponEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.coupon.adapter.CouponAdapter;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.a5q)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.a10)
    RecyclerView mRv;

    private CouponAdapter adapter;
    private List<CouponEntity.DataBean.ListBean> coupons = new ArrayList<>();

    /**
     * pageType is also kept in the arguments Bundle, so a fragment the system recreates through
     * the no-arg constructor reads it back in onCreate.
     */
    private int pageType;//0->可用，1->已使用，2-> 过期

    public static CouponFragment newInstance(int pageType) {
        CouponFragment fragment = new CouponFragment();
        fragment.pageType = pageType;
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.g2;
    }

    @Override
    protected void initData() {

        mSwipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefresh.setOnRefreshListener(this);
        // The spinner is shown before the first request, and onResult turns it off.
        mSwipeRefresh.setRefreshing(true);


        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must already exist here, because it is created in onCreate.
        mRv.setAdapter(adapter);
        // 32 / 15f is float division, about 2.13. With an integer 15 the ratio would truncate to
        // 2.
        int space = APPUtils.getWidth(getContext(), 32 / 15f);
        mRv.addItemDecoration(new LinearDivider(space));
        adapter.setOnLoadMoreListener(this);
        onRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a value set by newInstance is kept when
            // the key is missing.
            pageType = getArguments().getInt("pageType", pageType);
        }
        adapter = new CouponAdapter(getContext(), R.layout.gu);

    }

    @Override
    public void onLoadMoreRequested() {
        // This marks the load as a continuation instead of a refresh, and both paths then share
        // the same request.
        adapter.setRefresh(false);
        refresh();
    }

    @Override
    public void onRefresh() {
        adapter.setRefresh(true);
        refresh();
    }

    /**
     * The type maps to a UI code and a status: 0 gives 2001 and "nouse", 1 gives 2002 and "used",
     * and any other value, for example 5, gives 2003 and "expire".
     */
    public void refresh() {
        String status;
        if (pageType == 0) {
            adapter.setTypeUI(2001);
            status = "nouse";
        } else if (pageType == 1) {
            adapter.setTypeUI(2002);
            status = "used";
        } else {
            adapter.setTypeUI(2003);
            status = "expire";
        }
        // The page index and page size are read from the adapter when the call is made.
        App.couponRetrofit.create(IActCenterModel.class).getUserCouponData(App.myAccount.data.sid, status, adapter.getNextPage(), adapter.getPageSize()).enqueue(new NetCallback<>(new BaseCallBack<CouponEntity>() {
            @Override
            public void onResult(CouponEntity res, int code) {

                // unbind sets this field to null, so a reply that arrives after the view is
                // released must not touch it.
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
                // A failure or an answer without data leaves the list untouched and shows the
                // failure. The spinner has already been stopped above.
                if(code==-1 || res == null || res.getData() == null){
                    adapter.onLoadError();
                    return;
                }
                adapter.onLoadSuccess(res.getData().getList());
                // The response is posted only after a successful adapter update, so subscribers
                // never see a failed load.
                EventBus.getDefault().post(res);

            }
        }));


    }

    public CouponFragment setData(List<CouponEntity.DataBean.ListBean> coupons) {
        this.coupons.clear();
        this.coupons = coupons;
        return this;
    }
}
