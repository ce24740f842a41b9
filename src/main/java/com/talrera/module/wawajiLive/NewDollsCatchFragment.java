/*
 * Shows a paged list of catch records for one user. initData sets up the RecyclerView and adapter,
 * marks the first request as a refresh, and loads it. Each time the adapter asks for more, refresh
 * is turned off and the next page is loaded. loadRecords reads the next page number and page size
 * from the adapter, so the adapter alone holds the paging state. It then sends either the result
 * or an error back to the adapter.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollscatchrecord.IDollsCatchRecordMVP;
import com.talrera.net.Tcallback;
import com.talrera.util.TransitionTime;

public class NewDollsCatchFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.a1m)
    RecyclerView rvList;

    private MyDollsCatchAdapter adapter;
    private String userId;

    public static NewDollsCatchFragment newInstance(String userId) {

        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        NewDollsCatchFragment fragment = new NewDollsCatchFragment();
        fragment.setArguments(bundle);
        // Gives the field a value right away; initData overwrites it from the arguments whenever
        // they exist.
        fragment.userId = userId;
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.f3;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        // Needs the bound rvList, so this runs only once the view is in place.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyDollsCatchAdapter(getContext(), R.layout.gz);
        rvList.setAdapter(adapter);
        adapter.setShowEndHint(true);
        adapter.setOnLoadMoreListener(this);
        // Only the first load is flagged as a refresh; onLoadMoreRequested clears the flag before
        // each later page.
        adapter.setRefresh(true);
        loadRecords();
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        loadRecords();
    }

    private void loadRecords() {
        // The request runs asynchronously, and page and size are read from the adapter when it is
        // sent, so the adapter's paging state decides which page comes back.
        App.retrofit.create(IDollsCatchRecordMVP.Model.class).requestCatchRecords(userId, adapter.getNextPage(), adapter.getPageSize()).enqueue(new Tcallback<BaseEntity<DollsCatchRecordEntity>>() {
            @Override
            public void onCallback(BaseEntity<DollsCatchRecordEntity> entity, int i) {
                // Results reach the adapter only when i is positive; otherwise the list is left
                // unchanged and shows the failure.
                if (i > 0) {
                    // When i is positive, entity.data is used without a null check.
                    adapter.onLoadSuccess(entity.data.list, entity.data.more);
                } else {
                    adapter.onLoadError();
                }
            }
        });
    }


    private class MyDollsCatchAdapter extends RecyclerAdapter<DollsCatchRecordEntity.CatchRecords> {

        /**
         * The reference time is taken once when the adapter is built, so every day distance is
         * measured from that moment.
         */
        private TransitionTime timeFormat;

        public MyDollsCatchAdapter(Context context, int resLayout) {
            super(context, resLayout);
            timeFormat = new TransitionTime(System.currentTimeMillis());
        }

        @Override
        protected void convert(BaseViewHolder helper, DollsCatchRecordEntity.CatchRecords item) {
            helper.setImageQuick(R.id.pt, item.avatar);
            helper.setText(R.id.acf, item.nick);
            // Each row's time text comes from comparing item.time with the adapter's fixed
            // reference time.
            String days = timeFormat.twoDateDistanceOfDay(item.time);
            helper.setText(R.id.afy, days);
        }


        @Override
        protected void convertEmpty(BaseViewHolder helper) {
            // Shows the empty-state icon and a "no catch records yet" message on top of the base
            // empty view.
            super.convertEmpty(helper);
            helper.setVisible(R.id.jf,true);
            helper.setVisible(R.id.jg,true);
            helper.setImageResource(R.id.jf,R.drawable.qu);
            helper.setText(R.id.jg,"暂无抓中记录");
        }
    }
}
