/*
 * Shows the user's caught mix dolls in a paged list fed by reqUserMixDolls. onRefresh() and
 * loadMore() each set the adapter's refresh flag and then call request(). request() asks for
 * adapter.getNextPage() rows of adapter.getPageSize() and hands back either the result list or an
 * error. Pull-to-refresh, the first load and events 1011/1014 take the refresh path, while the
 * adapter's load-more callback takes the other.
 */
package com.talrera.module.wawajiLive;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;

/**
 * The caught blind-box dolls that still wait for the user to pick the doll inside; a tap opens
 * the pick page of that box.
 */
public class WaitSelectionActivity extends BaseActivity {

    @BindView(R.id.yv)
    RecyclerView recyclerview;
    @BindView(R.id.z1)
    SwipeRefreshLayout refresh;

    private RecyclerAdapter<UserDollsEntity.Dolls> adapter;

    @Override
    protected int getContentView() {
        return R.layout.j4;
    }

    @Override
    protected void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.l9) {
            @Override
            public void convert(BaseViewHolder holder, final UserDollsEntity.Dolls doll) {
                holder.setImageUrl(R.id.mw, doll.dollImage);
                holder.setText(R.id.w6, doll.dollName);
                holder.setText(R.id.xz, "去选择");
                // The lambda captures this row's doll and is set again on every bind, so a
                // recycled row opens the box it currently shows.
                holder.setOnItemClickListener(v -> SelectionActivity.start(mContext, String.valueOf(doll.mixId), doll.catchId));
            }
        };
        adapter.setOnLoadMoreListener(this::loadMore);
        recyclerview.setAdapter(adapter);
        refresh.setOnRefreshListener(this::onRefresh);
        // The first load takes the same path as pull-to-refresh, so the spinner shows when the
        // screen opens.
        onRefresh();
    }

    private void onRefresh() {
        refresh.setRefreshing(true);
        adapter.setRefresh(true);
        request();
    }

    private void loadMore() {
        adapter.setRefresh(false);
        request();
    }

    private void request() {
        // App.myAccount.data.sid is read with no null check, so a signed-in account must exist
        // before this screen loads.
        getApi().reqUserMixDolls(App.myAccount.data.sid, adapter.getNextPage(), adapter.getPageSize())
                .enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<UserDollsEntity> entity, int code) {
                        // The spinner stops on every response, success or failure, before the
                        // adapter gets the result.
                        refresh.setRefreshing(false);
                        // A positive code with null data still counts as an error.
                        if (code > 0 && entity.data != null) {
                            adapter.onLoadSuccess(entity.data.list);
                        } else {
                            adapter.onLoadError();
                        }
                    }
                });
    }

    /**
     * 1011 and 1014 mean the dolls changed, for one after a pick.
     */
    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        super.onEventMainThread(msgEvent);
        if (msgEvent.what == 1011 || msgEvent.what == 1014) {
            onRefresh();
        }
    }
}
