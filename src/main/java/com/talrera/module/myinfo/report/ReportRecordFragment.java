/*
 * Shows a paged list of the user's complaint records, each row with the problem, content, time,
 * reply text and an optional strip of images. Pull-to-refresh and load-more both set the adapter's
 * refresh flag and then call request(), which asks the API for mAdp.getNextPage() with a page size
 * of 20 and passes the result back into the same adapter. mAdp is created in onViewCreated, so
 * onRefresh, onLoadMoreRequested and request depend on the view having been created first.
 * EventBus registration happens in onViewCreated and is undone in onDestroy.
 */
package com.talrera.module.myinfo.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.ReportRecordInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportRecordFragment extends RefreshFragment implements OnLoadMoreListener {
    RecyclerView           recyclerView;
    public RecyclerAdapter<ReportRecordInfo.Appeal> mAdp;

    public static ReportRecordFragment newInstance(Context ctx) {

        Bundle args = new Bundle();

        ReportRecordFragment fragment = new ReportRecordFragment();
        fragment.setArguments(args);
        fragment.setContext(ctx);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.le, container, false);
    }

    public void setContext(Context ctx) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the EventBus register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag is set before request() so that when the callback reaches onLoadSuccess the
        // adapter knows this data came from a load-more rather than a refresh.
        mAdp.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh() {
        // Same sequence as load-more, but marked as a refresh so the adapter can handle the new
        // first page accordingly.
        mAdp.setRefresh(true);
        request();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        recyclerView = view.findViewById(R.id.ys);
        EventBus.getDefault().register(this);
        mAdp = new RecyclerAdapter<ReportRecordInfo.Appeal>(getContext(), R.layout.hj) {
            @Override
            protected void convert(BaseViewHolder helper, ReportRecordInfo.Appeal item) {
                helper.setText(R.id.adr, item.appealProblem);
                helper.setText(R.id.a9v, item.appealContent);
                // appealTime is treated as seconds; the 1000L keeps the multiplication in long
                // arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 ms without int overflow.
                helper.setText(R.id.afy, FormatUtils.transformToDateY_M_D_H_m_s(item.appealTime*1000L));
                helper.setText(R.id.ae7, item.content);
                // This local view is the row's own image list and shadows the fragment's
                // recyclerView field.
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.a1o);

                // TextUtils.isEmpty is true for both null and "", so either value takes the
                // hidden-images branch.
                if(!TextUtils.isEmpty(item.appealImg)){
                    helper.setVisible(R.id.tb,true);
                    List<String> images = new ArrayList<>();
                    // A comma-separated value such as "a.jpg,b.jpg" yields two entries, and a
                    // value without a comma yields one.
                    if(item.appealImg.contains(",")){
                        images.addAll(Arrays.asList(item.appealImg.split(",")));
                    }else {
                        images.add(item.appealImg);
                    }

                    // A new adapter is built each time a row binds, so a recycled row shows only
                    // the current item's images.
                    RecyclerAdapter<String> adapter2 = new RecyclerAdapter<String>(ReportRecordFragment.this.getContext(), R.layout.hm) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            ImageView imageView = (ImageView) helper.getView(butterknife.R.id.icon);
                            ImageUtil.loadInto(mContext, item,imageView);
                        }
                    };
                    recyclerView.setAdapter(adapter2);
                    adapter2.clear();
                    adapter2.setNewData(images);

                }else {
                    // Must be hidden explicitly, because a recycled row may still have the image
                    // area visible from an earlier item.
                    helper.setVisible(R.id.tb,false);
                }

            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                holder.setVisible(R.id.jg, true);
                holder.setVisible(R.id.da, false);
                holder.setVisible(R.id.jf, true);
                holder.setText(R.id.jg, "暂无投诉记录");
                holder.setImageResource(R.id.jf, R.drawable.o1);

            }
        }.setOnLoadMoreListener(this);


        // request() reads this value through getPageSize(), so it must be set before the first
        // refresh.
        mAdp.setPageSize(20);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdp);
    }

    @Override
    protected void request() {
        getApi().getReportRecord(mAdp.getNextPage(), mAdp.getPageSize()).enqueue(new Tcallback<BaseEntity<ReportRecordInfo>>() {
            @Override
            public void onCallback(BaseEntity<ReportRecordInfo> data, int id) {
                // A positive id is the success path; any other value marks the load as failed.
                if(id>0){
                    mAdp.onLoadSuccess(data.data.appealList);
                }else {
                    mAdp.onLoadError();
                }
                // Runs on both paths so the refresh indicator stops after a success or a failure.
                endRefresh();
            }
        });
    }
}
