/*
 * Hosts two tabs over a ViewPager and restyles the two tab labels when the page changes. Each page
 * is a DollFragmentByLive whose type is its page position. The class also acts as the MVP view for
 * paged catch records of one room: load-more advances page and asks the presenter, which answers
 * through showCatchRecordsList or showLoadFail. The room id comes from the arguments set by
 * newInstance.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;

import java.util.ArrayList;
import java.util.List;

public class DollsCatchRecordFragment extends BaseFragment<IDollsCatchRecordMVP.Model, DollsCatchRecordPresenter>
        implements IDollsCatchRecordMVP.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter
        .RequestLoadMoreListener {

    @BindView(R.id.a17)
    ViewPager rvCatchRecord;
    @BindView(R.id.wf)
    TextView newdoll;
    @BindView(R.id.yp)
    TextView recommend;

    private View emptyView;

    /**
     * page is 1-based and tracks the page being requested; showLoadFail steps it back. pageSize is
     * also the threshold that decides whether more pages may exist.
     */
    private int page = 1;
    private int pageSize = 20;

    private DollsCatchRecordAdpater adapter;

    public static final String ROOM_ID = "roomId";
    private String roomId;

    /**
     * Advances page before the request, so the presenter gets the new number, for example 2 after
     * the first load.
     */
    private void loadNextPage() {
        page += 1;
        mPresenter.requestCatchRecords(roomId, page, pageSize);
    }

    public static DollsCatchRecordFragment newInstance(String roomId) {

        Bundle args = new Bundle();
        args.putString(ROOM_ID, roomId);
        DollsCatchRecordFragment fragment = new DollsCatchRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.g3;
    }

    @Override
    protected void initData() {
        roomId = getArguments().getString(ROOM_ID);
        List<DollsCatchRecordEntity.CatchRecords> records = new ArrayList<>();

        // The parent is passed only so the inflated empty view gets layout params; false keeps it
        // detached until it is handed to an adapter.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.aw, (ViewGroup) rvCatchRecord
                .getParent(), false);
        TextView emptyTv = emptyView.findViewById(R.id.a9v);
        emptyTv.setText(getString(R.string.qq));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, false);
        // Tapping a label selects its page: newdoll shows page 0 and recommend shows page 1.
        newdoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvCatchRecord.setCurrentItem(0);
            }
        });
        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvCatchRecord.setCurrentItem(1);

            }
        });
        rvCatchRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets the orange color, text size 15 and its active icon. The
                // other tab gets grey, size 14 and its inactive icon.
                if (position == 0) {
                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vj, 0, 0, 0);
                    newdoll.setTextColor(Color.parseColor("#FF4A20"));
                    newdoll.setTextSize(15);
                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vs, 0, 0, 0);
                    recommend.setTextColor(Color.parseColor("#6D6D6D"));
                    recommend.setTextSize(14);
                } else {
                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vt, 0, 0, 0);
                    recommend.setTextColor(Color.parseColor("#FF4A20"));
                    recommend.setTextSize(15);
                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vi, 0, 0, 0);
                    newdoll.setTextColor(Color.parseColor("#6D6D6D"));
                    newdoll.setTextSize(14);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The child fragment manager nests the pages inside this fragment. getItem runs only for a
        // position whose fragment it does not already hold, and position 0 or 1 becomes that
        // page's type.
        rvCatchRecord.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return DollFragmentByLive.newInstance(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }


    /**
     * Opens the tapped record's user doll page with its username, avatar and nick.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DollsCatchRecordEntity.CatchRecords dollsItem = (DollsCatchRecordEntity.CatchRecords) adapter.getData().get
                (position);
        UserDollsActivity.startUserDollsActivity(getActivity(), dollsItem.username, dollsItem.avatar, dollsItem
                .nick);
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void showCatchRecordsList(DollsCatchRecordEntity catchRecords) {
        // A null list counts as zero items. An empty first page shows the empty view, and a
        // non-empty page is appended. Fewer than pageSize items ends load-more (7 of 20 shows the
        // end), while exactly 20 lets another page load.
        int itemsSize = catchRecords.list == null ? 0 : catchRecords.list.size();
        if (page == 1 && itemsSize == 0) {
            adapter.setEmptyView(emptyView);
        } else if (catchRecords.list != null && itemsSize > 0) adapter.addData(catchRecords.list);
        if (itemsSize < pageSize) adapter.loadMoreEnd(false);
        else adapter.loadMoreComplete();
    }

    @Override
    public void showLoadFail() {
        // Steps page back after a failed next-page load, so a retry asks for the same page again.
        // Page 1 is never lowered.
        if (page > 1) page--;
        adapter.loadMoreFail();
    }
}
