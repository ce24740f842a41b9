/*
 * Shows a paged ranking list and opens a user's collection screen when a row is tapped. initData
 * sets up the RecyclerView and adapter and requests page 1. Each load-more event advances page and
 * requests the next page. The presenter answers through showRankingList or showLoadFail, which
 * append data and set the adapter's load-more state.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;

import java.util.ArrayList;
import java.util.List;

public class DollsRankingListFragment extends BaseFragment<IDollsRankingListMVP.Model, DollsRankingListPresenter>
        implements IDollsRankingListMVP.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.a1p)
    RecyclerView rvRankingList;
    private DollsRankingListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Number of the last requested page, starting at 1; showLoadFail steps it back so a retry asks
     * for the same page.
     */
    private int page = 1;
    /**
     * A page with fewer entries than this ends load-more.
     */
    private int pageSize = 20;
    private View emptyView;
    private List<DollsRankingListEntity.Ranking> rankingList;

    @Override
    protected void initData() {
        // 排行榜
        rankingList = new ArrayList<>();

        // 空数据
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.aw, (ViewGroup) rvRankingList.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.a9v)).setText(getString(R.string.qr));

        // 排行榜
        layoutManager = new LinearLayoutManager(getActivity());
        rvRankingList.setLayoutManager(layoutManager);
        rvRankingList.setHasFixedSize(true);

        // Both item clicks and load-more requests are handled by this fragment.
        adapter = new DollsRankingListAdapter(R.layout.hi, rankingList);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rvRankingList.setAdapter(adapter);
        mPresenter.requestDollsRankingList(page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's data, so position indexes all pages loaded so far.
        DollsRankingListEntity.Ranking ranking = (DollsRankingListEntity.Ranking) adapter.getData().get(position);
        UserDollsActivity.startUserDollsActivity(getActivity(), ranking.username, ranking.avatar, ranking.nick);
    }

    @Override
    protected int setContentView() {
        return R.layout.g5;
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.requestDollsRankingList(page, pageSize);
    }

    @Override
    public void showRankingList(DollsRankingListEntity entity) {
        List<DollsRankingListEntity.Ranking> list = entity.list;
        if(list != null && list.size() > 0){
            int size = entity.list.size();
            if(page == 1 && size == 0) {
                adapter.setEmptyView(emptyView);
            }else{
                List<DollsRankingListEntity.Ranking> newRankings = entity.list;
                if(newRankings != null && size > 0){
                    adapter.addData(newRankings);
                    adapter.loadMoreComplete();
                }
            }

            // With pageSize 20, a page of 20 keeps load-more enabled, while a page of 12 ends it.
            if (size < pageSize) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
        }else{
            if(page == 1) {
                adapter.setEmptyView(emptyView);
            }
            adapter.loadMoreEnd(false);
        }

    }

    @Override
    public void showLoadFail() {
        // Undoes the increment from onLoadMoreRequested; page 1 is never lowered.
        if (page > 1) page--;
        adapter.loadMoreFail();
    }

}
