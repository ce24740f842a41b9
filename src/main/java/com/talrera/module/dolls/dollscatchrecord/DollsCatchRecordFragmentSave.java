/*
 * Shows one room's catch records as a vertical list that loads more pages as it scrolls. initData
 * builds the adapter over an empty list and registers this fragment for item taps and load-more.
 * It then asks the presenter for page 1 when a room id is present, and the presenter answers
 * through showCatchRecordsList or showLoadFail. Each load-more advances page before requesting.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;

import java.util.ArrayList;
import java.util.List;

public class DollsCatchRecordFragmentSave extends BaseFragment<IDollsCatchRecordMVP.Model, DollsCatchRecordPresenter>
        implements IDollsCatchRecordMVP.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter
        .RequestLoadMoreListener {
    @BindView(R.id.a17)
    RecyclerView rvCatchRecord;

    private LinearLayoutManager layoutManager;
    private View emptyView;

    private int page = 1;
    private int pageSize = 20;

    private List<DollsCatchRecordEntity.CatchRecords> records;
    private DollsCatchRecordAdpater adapter;

    public static final String ROOM_ID = "roomId";
    private String roomId;

    private void loadNextPage() {
        page += 1;
        mPresenter.requestCatchRecords(roomId, page, pageSize);
    }

    public static DollsCatchRecordFragmentSave newInstance(String roomId) {

        Bundle args = new Bundle();
        args.putString(ROOM_ID, roomId);
        DollsCatchRecordFragmentSave fragment = new DollsCatchRecordFragmentSave();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.cd;
    }

    @Override
    protected void initData() {
        // Requires the arguments set by newInstance.
        roomId = getArguments().getString(ROOM_ID);
        records = new ArrayList<>();

        emptyView = getActivity().getLayoutInflater().inflate(R.layout.aw, (ViewGroup) rvCatchRecord
                .getParent(), false);
        TextView emptyTv = emptyView.findViewById(R.id.a9v);
        emptyTv.setText(getString(R.string.qq));

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCatchRecord.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // relaying itself out when items change.
        rvCatchRecord.setHasFixedSize(true);

        adapter = new DollsCatchRecordAdpater(R.layout.gy, records);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rvCatchRecord.setAdapter(adapter);

        // Without a room id nothing is requested, and the list stays empty with no empty view
        // shown.
        if (!TextUtils.isEmpty(roomId)) {
            mPresenter.requestCatchRecords(roomId, page, pageSize);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DollsCatchRecordEntity.CatchRecords dollsItem = (DollsCatchRecordEntity.CatchRecords) adapter.getData().get
                (position);
        UserDollsActivity.startUserDollsActivity(getActivity(),dollsItem.username,dollsItem.avatar,dollsItem
                .nick);
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void showCatchRecordsList(DollsCatchRecordEntity catchRecords) {
        // A null list counts as 0. An empty first page shows the empty view, and a non-empty page
        // is appended. Fewer than pageSize items (12 of 20, say) ends load-more, while a full page
        // of 20 allows another.
        int itemsSize = catchRecords.list == null ? 0 : catchRecords.list.size();
        if (page == 1 && itemsSize == 0) {
            adapter.setEmptyView(emptyView);
        } else if (catchRecords.list != null && itemsSize > 0) adapter.addData(catchRecords.list);
        if (itemsSize < pageSize) adapter.loadMoreEnd(false);
        else adapter.loadMoreComplete();
    }

    @Override
    public void showLoadFail() {
        // Puts the adapter's load-more state into failure.
        adapter.loadMoreFail();
    }
}
