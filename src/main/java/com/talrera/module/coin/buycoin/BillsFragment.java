/*
 * Lists one kind of bill, page by page. Type 0 shows coin records grouped under date headers; type
 * 1 shows recharge records with a header view on top and long-press copying of each row's desc.
 * onCreate builds the adapter, with a row layout that depends on billType, and onViewCreated
 * attaches it to the bound RecyclerView. Pull-to-refresh sets the adapter's refresh flag to true
 * and load-more sets it to false. Both then call request, which asks the API for the adapter's
 * next page and page size and hands the result back to the adapter.
 */
package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.BillsBean;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.DateUtils;
import com.talrera.util.ToastUtil;

public class BillsFragment extends RefreshFragment implements OnLoadMoreListener {

    /**
     * Read in onCreate and in convert. It picks the row layout, the row content, the empty-state
     * text and whether the top view is added.
     */
    private int billType;//0为金币，1为充值

    @BindView(R.id.ys)
    RecyclerView recycle;
    private RecyclerAdapter<BillsBean.History> adapter;

    /**
     * The type is stored both in the arguments bundle and directly in the field. onCreate reads it
     * back from the bundle, which is the copy that survives when the system recreates the
     * fragment.
     */
    public static BillsFragment newInstance(int billType) {
        Bundle args = new Bundle();
        args.putInt("billType", billType);
        BillsFragment fragment = new BillsFragment();
        fragment.setArguments(args);

        fragment.billType = billType;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field is the fallback, but after recreation the field is back to its
            // default of 0, so the argument is what restores type 1.
            billType = getArguments().getInt("billType", billType);
        }

        (adapter = new RecyclerAdapter<BillsBean.History>(getContext(), billType == 0 ? R.layout.gl : R.layout.gm) {
            @Override
            protected void convert(final BaseViewHolder holder, final BillsBean.History item) {
                // A coin row shows its date header only if it is the first row in mData with the
                // same formatted date. Example: rows 0 to 2 fall on one day and row 3 on the next,
                // so rows 0 and 3 show the header and rows 1 and 2 hide it. The else branch also
                // hides a header left over on a recycled row.
                if (billType == 0) {
                    // 金币账单
                    String section = getSectionForPosition(item);
                    if (holder.getLayoutPosition() == getPositionForSection(section)) {
                        holder.setText(R.id.afy, section);//创建日期
                        holder.setVisible(R.id.afy, true);
                    } else {
                        holder.setVisible(R.id.afy, false);
                    }

                    holder.setText(R.id.a8r, item.number + "金币");
                    holder.setText(R.id.a_v, item.desc);
                } else {
                    // 充值账单
                    holder.setText(R.id.afy, DateUtils.getFormatTime2(Long.parseLong(item.time) * 1000));
                    holder.setText(R.id.a8r, item.number + "元");
                    holder.setText(R.id.a_v, item.desc);
                    holder.setText(R.id.ago,item.type);
                    // The long press copies desc, which the toast calls the order number, and
                    // shows the toast only when desc is non-empty. Returning false leaves the long
                    // click unconsumed.
                    holder.setOnItemLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (!TextUtils.isEmpty(item.desc)) {
                                APPUtils.copyToClipboard(BillsFragment.this.getContext(),item.desc);
                                ToastUtil.showToast(BillsFragment.this.getContext(), "订单号已复制到剪切板!");
                            }
                            return false;
                        }
                    });
                }

            }

            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                super.convertEmpty(holder);

                holder.setVisible(R.id.jf, true);
                holder.setVisible(R.id.jg, true);
                holder.setImageResource(R.id.jf, R.drawable.r1);//空占位图
                // Example: type 1 gives "暂无充值记录", that is, no recharge records yet.
                holder.setText(R.id.jg, String.format("暂无%s记录", billType == 0 ? "金币" : "充值"));//空占位提示文字
            }

            // Scans mData from index 0 and returns the first index whose formatted date equals
            // section, or -1 if none does. Each coin row bound repeats this scan.
            public int getPositionForSection(String section) {
                for (int i = 0; i < getItemCount(); i++) {
                    if (DateUtils.getFormatTime(Long.parseLong(mData.get(i).time) * 1000).equals(section)) {
                        return i;
                    }
                }

                return -1;
            }

            // Uses the same formatter and the same seconds-to-milliseconds step as
            // getPositionForSection, so equal days give equal strings. Recharge rows use the
            // separate getFormatTime2.
            public String getSectionForPosition(BillsBean.History billsBean) {
                return DateUtils.getFormatTime(Long.parseLong(billsBean.time) * 1000);
            }
        }).setOnLoadMoreListener(this);
    }

    private View createTopView() {
        // recycle is passed only to supply layout parameters; false keeps the view detached until
        // the adapter places it as its top view.
        return getLayoutInflater().inflate(R.layout.eq,recycle,false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.le, container, false);
        // recycle stays null until this bind runs, so onViewCreated, which uses it, depends on
        // this step.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh() {
        adapter.setRefresh(true);
        request();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(adapter);
        // Only the recharge list gets the top view.
        if(billType == 1){
            adapter.setTopView(createTopView());
        }
    }

    @Override
    protected void request() {
        // Page number and page size both come from the adapter, so the paging state lives there
        // and not in this fragment.
        getApi().reqBillList(billType, adapter.getNextPage(), adapter.getPageSize()).enqueue(new Tcallback<BaseEntity<BillsBean>>() {
            @Override
            public void onCallback(BaseEntity<BillsBean> bean, int errorCode) {
                // Only a positive code counts as success. Otherwise the list keeps its current
                // rows and shows the failure. endRefresh runs in both cases so the refresh
                // indicator always stops.
                if (errorCode > 0) {
                    adapter.onLoadSuccess(bean.data.history);
                } else {
                    adapter.onLoadError();
                }

                endRefresh();
            }
        });
    }
}
