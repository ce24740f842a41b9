/*
 * Shows a paged list of records from the economic service, one row per record with avatar,
 * nickname, time and a plus-signed coin amount. The activity only supplies a layout and places
 * InnerFragment into its container. The fragment builds its adapter in onCreate and attaches it to
 * the list in onViewCreated. Each refresh calls request(), which sends the account sid with the
 * adapter's next page and page size. The returned record list, or an error, goes back to the
 * adapter.
 */
package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.PayAgentRecordBean;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PayAgentRecordActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.bh;
    }

    @Override
    protected void initData() {
        // replace swaps out whatever fragment already sits in the container instead of stacking a
        // second one on top of it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.he, new InnerFragment()).commit();
    }

    public static class InnerFragment extends RefreshFragment {

        private RecyclerAdapter<PayAgentRecordBean.Data> adapter;

        /**
         * Formats in the device's default time zone with a 24-hour clock; SimpleDateFormat is not
         * thread-safe, so keep its use on the thread that binds rows.
         */
        private SimpleDateFormat dateFormat
                = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            (adapter = new RecyclerAdapter<PayAgentRecordBean.Data>(getContext(), R.layout.i_) {

                @Override
                protected void convert(BaseViewHolder holder, PayAgentRecordBean.Data data) {
                    // Shown on every row except the last: with 5 items the index must be below 4,
                    // so only index 4 hides it.
                    holder.setVisible(R.id.iw, getItemIndex(data) < getItemCount() - 1);
                    holder.setImageUrl(R.id.pp, data.getAvatar());
                    holder.setText(R.id.acf, data.getNick());
                    holder.setText(R.id.a_n,
                            dateFormat.format(new Date(data.getDate() * 1000L)));
                    holder.setText(R.id.a8m, String.format("+%s金币", data.getCoin()));
                }

                @Override
                protected void convertEmpty(BaseViewHolder holder) {
                    holder.setText(R.id.jg, "暂无代充记录");
                }
            }).setPageSize(20);

            adapter.setEmptyResource(R.layout.lc);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.le, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            RecyclerView rv = view.findViewById(R.id.ys);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(adapter);
        }

        @Override
        public void onRefresh() {
            // Set before request() runs, so the adapter already knows this load is a refresh when
            // request() reads its paging values and when the result arrives.
            adapter.setRefresh(true);

            request();
        }

        @Override
        protected void request() {
            App.economicRetrofit.create(DollService.class).reqOtherBill(App.myAccount.data.sid,
                    adapter.getNextPage(), adapter.getPageSize())
                    .enqueue(new Tcallback<BaseEntity<PayAgentRecordBean>>() {
                        @Override
                        public void onCallback(BaseEntity<PayAgentRecordBean> entity, int requestCount) {
                            // Ends the refresh indicator for both success and failure.
                            endRefresh();

                            // A positive requestCount counts as success, and only then is
                            // entity.data read; any other value makes the adapter show its
                            // load-error state.
                            if (requestCount > 0) {
                                adapter.onLoadSuccess(entity.data.getRecord());
                            } else {
                                adapter.onLoadError();
                            }
                        }
                    });
        }
    }
}
