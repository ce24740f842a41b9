/*
 * Shows a paged, pull-to-refresh list of live broadcast rooms and sends a tapped room to a detail
 * screen or straight into the live room, depending on the room's broadcast status. initData builds
 * the adapter and calls onRefresh. Both onRefresh and onLoadMoreRequested set the adapter's
 * refresh flag and then call loadLiveList, which asks getNetRedsList for adapter.getNextPage() and
 * passes the reply to onLoadSuccess or onLoadError. A reminder tap flips subscribeStatus in place
 * once reqRemind succeeds. A 1027 MsgEvent from LiveDetailActivity copies a changed
 * subscribeStatus into the matching row.
 */
package com.talrera.module.agroa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.LiveBroadcastListBean;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import java.util.Calendar;

import org.json.JSONObject;

public class LiveBroadcastListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * rvList and swipe are assigned by LiveBroadcastListActivity_ViewBinding from ids a1m and a5p.
     */
    @BindView(R.id.a1m)
    RecyclerView rvList;
    @BindView(R.id.a5p)
    SwipeRefreshLayout swipe;

    /**
     * Holds the rows, the paging position (getNextPage, getPageSize) and the refresh flag that
     * loadLiveList reads.
     */
    private WaWaAgroaListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveBroadcastListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.ad;
    }

    @Override
    protected void initData() {
        adapter = new WaWaAgroaListAdapter(this);
        adapter.setEmptyResource(R.layout.ej);
        // Every getNetRedsList request sends this value through getPageSize.
        adapter.setPageSize(20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        // Side spacing and spacing between items for the divider, scaled by APPUtils.getWidth from
        // the given factors.
        int paddingLeftRight = APPUtils.getWidth(this, 4.5f);
        int paddingInterval = APPUtils.getWidth(this, 7f);
        rvList.addItemDecoration(new LinearDivider(paddingLeftRight, 0, paddingInterval));

        adapter.setOnLoadMoreListener(this);
        swipe.setOnRefreshListener(this);
        // Shows the spinner and loads the first page right after setup.
        onRefresh();
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // LiveDetailActivity.toggleRemind posts 1027 with its WaWaListInfo as obj. Rows are
        // matched by sceneId, not by reference, and only the first match is updated and rebound.
        if (event.what == 1027) {
            WaWaListInfo waWaListInfo = (WaWaListInfo) event.obj;
            for (WaWaListInfo listInfo : adapter.getData()) {
                if (listInfo.sceneId.equals(waWaListInfo.sceneId)) {
                    listInfo.subscribeStatus = waWaListInfo.subscribeStatus;
                    adapter.notifyItemChanged(adapter.getItemIndex(listInfo));
                    break;
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Hides any pull spinner, and setRefresh(false) marks the request as a continuation rather
        // than a reload.
        swipe.setRefreshing(false);
        adapter.setRefresh(false);
        loadLiveList();
    }

    @Override
    public void onRefresh() {
        swipe.setRefreshing(true);
        adapter.setRefresh(true);
        loadLiveList();
    }

    /**
     * An Integer event of 2028 reloads the list from the first request.
     */
    public void onEventMainThread(Integer i) {
        if (i.intValue() == 2028) {
            onRefresh();
        }
    }

    /**
     * On success (code > 0) it flips subscribeStatus: any positive value becomes 0 and 0 becomes
     * 1. The row is rebound only if the item is still in the adapter (index >= 0), since a refresh
     * may have replaced the data while the request was running. The progress dialog is dismissed
     * on both success and failure.
     */
    private void toggleRemind(WaWaListInfo item, BaseViewHolder holder) {
        showLoadingProgress();
        Tcallback<BaseEntity<JSONObject>> callback = new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> account, int code) {
                if (code > 0) {
                    item.subscribeStatus = item.subscribeStatus > 0 ? 0 : 1;
                    int index = adapter.getItemIndex(item);
                    if (index >= 0) {
                        adapter.notifyItemChanged(index);
                    }
                }
                dismissLoadingProgress();
            }
        }.acceptNullData(true);

        getApi().reqRemind(App.myAccount.data.sid, String.valueOf(item.sceneId))
                .enqueue(callback);
    }

    /**
     * 根据房间状态进入直播详情或直播间
     */
    private void openLiveRoom(WaWaListInfo item) {
        // On failure, or on a status below -1, nothing happens. With status 0, the server's date
        // goes along as the "date" extra, and LiveDetailActivity uses it as the time base for its
        // countdown.
        Tcallback<BaseEntity<DollsDetailsEntity>> callback = new Tcallback<BaseEntity<DollsDetailsEntity>>() {
            @Override
            public void onCallback(BaseEntity<DollsDetailsEntity> detailsEntity, int i) {
                if (i > 0 && detailsEntity.data != null) {
                    int status = detailsEntity.data.isOpenBroadcast;
                    if (status == -1) {
                        ToastUtil.showToast(LiveBroadcastListActivity.this, "该房间正在维护中，请稍后进入");
                    } else if (status == 0) {
                        Intent intent = new Intent(LiveBroadcastListActivity.this, LiveDetailActivity.class);
                        intent.putExtra("live", item);
                        intent.putExtra("date", detailsEntity.date);
                        startActivity(intent);
                    } else if (status > 0) {
                        WawaLiveRoomRedsAgroaActivity.start(LiveBroadcastListActivity.this, item, 1003);
                    }
                }
            }
        };
        getApi().reqLiveRoomInfo(App.myAccount.data.sid, String.valueOf(item.sceneId))
                .enqueue(callback);
    }

    /**
     * The spinner stops whatever the outcome. The page number comes from the adapter, so the
     * refresh flag set by the caller must already be in place when this runs.
     */
    private void loadLiveList() {
        Tcallback<BaseEntity<LiveBroadcastListBean>> callback = new Tcallback<BaseEntity<LiveBroadcastListBean>>() {
            @Override
            public void onCallback(BaseEntity<LiveBroadcastListBean> liveBroadcastListBeanBaseEntity, int i) {
                swipe.setRefreshing(false);
                if (i > 0) {
                    adapter.onLoadSuccess(liveBroadcastListBeanBaseEntity.data.getList());
                } else {
                    adapter.onLoadError();
                }
            }
        };
        getApi().getNetRedsList(App.myAccount.data.sid, adapter.getNextPage(), adapter.getPageSize()).enqueue(callback);
    }

    /**
     * Binds each WaWaListInfo to layout h9. The day boundaries are computed once, when the adapter
     * is created.
     */
    private class WaWaAgroaListAdapter extends RecyclerAdapter<WaWaListInfo> {

        /**
         * Four image slots that receive the first four description images.
         */
        int[] itemIds = {R.id.nf, R.id.ng, R.id.nh, R.id.ni};

        private final Calendar calendar = Calendar.getInstance();
        /**
         * Both bounds stay fixed from construction onward, even if the screen stays open past
         * midnight.
         */
        long dayAfterTomorrowStart;
        long todayStart;


        public WaWaAgroaListAdapter(Context context) {
            super(context, R.layout.h9);
            // For example, an adapter created at 14:00 on day D gets dayAfterTomorrowStart = 00:00
            // of D+2, and after the reset below it gets todayStart = 00:00 of D.
            calendar.add(Calendar.DAY_OF_YEAR, 2);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            dayAfterTomorrowStart = calendar.getTimeInMillis();

            // The add above moved the calendar two days ahead, so it is reset to now before
            // truncating to today.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            todayStart = calendar.getTimeInMillis();
        }

        @Override
        protected void convert(BaseViewHolder holder, WaWaListInfo item) {
            holder.getLayoutPosition();
            holder.setImageGifUrl(LiveBroadcastListActivity.this, R.id.py, item.roomImg);
            ImageUtil.loadImg((ImageView) holder.getView(R.id.i5), item.anchorImage);
            holder.setText(R.id.aa9, item.getDollName());
            holder.setText(R.id.aej, item.roomName);

            String timeMsg = "";
            // startTime holds seconds. The long literal keeps the multiplication in long
            // arithmetic.
            long time = item.startTime * 1000L;
            TextView remindView = (TextView) holder.getView(R.id.ae3);
            // Views are recycled, so these defaults are restored on every bind. Without them, a -1
            // row's hidden reminder or time would carry over into the next row bound to the same
            // holder.
            remindView.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.a_1, true);
            holder.setBackgroundRes(R.id.acq, R.drawable.z3);
            // Status 1 or 2 shows the audience count. Status -1 hides the time and reminder. Any
            // other status shows the start time: the full date outside [todayStart,
            // dayAfterTomorrowStart), otherwise 今日 or 明日 plus the hour.
            if (item.getStatus() == 1 || item.getStatus() == 2) {
                timeMsg = item.audienceNum + "人观看";
                holder.setBackgroundRes(R.id.acq, R.drawable.z4);
            } else if (item.getStatus() == -1) {
                remindView.setVisibility(View.GONE);
                holder.setVisible(R.id.a_1, false);
                holder.setBackgroundRes(R.id.acq, R.drawable.xl);
            } else if (time >= dayAfterTomorrowStart || time < todayStart) {
                timeMsg = FormatUtils.transformToDateMDHM(time);
                if (item.subscribeStatus == 0) {
                    remindView.setText("开播提醒");
                } else {
                    remindView.setText("已提醒");
                }
            } else {
                // Inside the two-day window only the day of month needs comparing. For example,
                // now at 23:00 on D and a start at 01:00 on D+1 give different days, so 明日 is
                // shown. The shared calendar field is overwritten on each bind.
                calendar.setTimeInMillis(System.currentTimeMillis());
                int day1 = calendar.get(Calendar.DATE);
                calendar.setTimeInMillis(time);
                int day2 = calendar.get(Calendar.DATE);
                timeMsg = (day1 == day2 ? "今日" : "明日") + FormatUtils.transformToDateHM(time);

                if (item.subscribeStatus == 0) {
                    remindView.setText("开播提醒");
                } else {
                    remindView.setText("已提醒");
                }
            }
            holder.setText(R.id.a_1, timeMsg);
            // The reminder view's visibility is set again here from isAdvanceNotice, after the
            // status branches have run. It is activated only while subscribed.
            holder.setVisible(R.id.ae3, item.isAdvanceNotice());
            holder.setActivated(R.id.ae3, item.subscribeStatus > 0);

            boolean showListView = false;
            holder.setVisible(R.id.acq, true);
            // Images are shown only when the comma-split list has at least four entries, and only
            // the first four fill itemIds. For example, "a,b,c" hides strip ph, while five URLs
            // show the first four.
            if (!TextUtils.isEmpty(item.dollDescImages)) {
                String[] imgUrls = item.dollDescImages.split(",");
                if (imgUrls.length >= 4) {
                    showListView = true;
                    for (int i = 0; i < Math.min(imgUrls.length, itemIds.length); i++) {
                        holder.setImageGifUrl(LiveBroadcastListActivity.this, itemIds[i], imgUrls[i], App.dip2px(8.0f));
                    }
                }
            }
            holder.setVisible(R.id.ph, showListView);

            // The reminder button toggles the subscription, and a tap anywhere else on the row
            // opens the room by status.
            holder.setOnClickListener(R.id.ae3, v -> onRemindClicked(item, holder, v));
            holder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLiveRoom(item);
                }
            });
        }

        private void onRemindClicked(WaWaListInfo item, BaseViewHolder holder, View v) {
            toggleRemind(item, holder);
        }

        /**
         * Binds the placeholder shown through setEmptyResource when the list has no rows.
         */
        @Override
        protected void convertEmpty(BaseViewHolder holder) {
            TextView tv_hint = (TextView) holder.getView(R.id.jg);
            ImageView ivHint = (ImageView) holder.getView(R.id.jf);

            tv_hint.setVisibility(View.VISIBLE);
            tv_hint.setText("暂无直播");

            ivHint.setVisibility(View.VISIBLE);
            ivHint.setImageResource(R.drawable.kt);
            holder.setOnClickListener(R.id.jg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
