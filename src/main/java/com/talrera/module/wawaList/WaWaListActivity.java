/*
 * Shows one doll as a header above a two-column grid of the rooms that offer it, loaded page by
 * page through the presenter. A click on a room either opens its live room or toggles a
 * reservation. The presenter answers through showWaWaData and showReserveResult. The fields
 * roomId, reserveValue, selectedRoom and selectedPosition are set on each item click and reused
 * later by reserveSelected, cancelReserve and the 2101 result. The refreshing and reserving flags
 * keep list requests and reservation requests from overlapping, and integer events 1003 and 2023
 * arrive on the main thread to trigger a refresh or a cancellation.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.UserReserveInfo;
import com.talrera.bean.other.WaWaListBaseData;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.module.main.MainFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.ServerApi;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.MainGridLayoutManager;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 娃娃列表框
 */
public class WaWaListActivity extends BaseActivity<WaWaListMVP.Model, WaWaListPresenter> implements WaWaListMVP.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These views are assigned by WaWaListActivity_ViewBinding before initData runs.
     */
    @BindView(R.id.a1m)
    RecyclerView mRecyclerView;
    @BindView(R.id.a5q)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private View emptyView;
    private WaWaListAdapter adapter;

    private String dollId;
    private WaWaListBaseData dollData;

    @BindView(R.id.id)
    DisplayAdsView dav;
    private View headerView;

    /**
     * After each list update this is reassigned to adapter.getData(), so indexes used in
     * showReserveResult refer to the rows the adapter is showing.
     */
    private List<WaWaListInfo> rooms = new ArrayList<>();//已加载娃娃房间列表

    /**
     * Page numbers start at 1. loadNextPage increments this before the request, and every failure
     * path in showWaWaData steps it back, so a failed page is requested again next time.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * Set while a first-page request is in flight. It blocks duplicate refreshes and tells
     * showWaWaData to replace the data rather than append.
     */
    private boolean refreshing;
    /**
     * Allows only one reservation request at a time. It is cleared in showReserveResult whatever
     * the result.
     */
    private boolean reserving;

    /**
     * Copied from the last clicked room so that the confirm dialog and cancelReserve can resend
     * the same request.
     */
    private String roomId;
    private String reserveValue;

    private WaWaListInfo selectedRoom;
    private int selectedPosition;

    /**
     * The id is passed as the "doll" extra, which initData reads back and sends with every page
     * request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, WaWaListActivity.class);
        intent.putExtra("doll", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.b0;
    }

    @Override
    protected void initData() {

        dollId = getIntent().getStringExtra("doll");

        // The header is inflated against the RecyclerView's parent without attaching it, so its
        // layout params resolve correctly before the adapter adds it.
        headerView = getLayoutInflater().inflate(R.layout.b1, (ViewGroup) mRecyclerView.getParent(), false);

        // The adapter is built on the same list object as rooms.
        adapter = new WaWaListAdapter(this, R.layout.b2, rooms);
        adapter.addHeaderView(headerView);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new MainGridLayoutManager(WaWaListActivity.this, 2));
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first load, and showWaWaData turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        adapter.setOnItemChildClickListener(this);

        // This view is only attached when the first page comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.ag, (ViewGroup) mRecyclerView.getParent(), false);

        refresh();

        // The float-icon data is read from a static field of MainFragment. Any exception from that
        // chain of fields or from load is printed and ignored, so the ad view just stays empty.
        try {
            dav.load(MainFragment.floatIconBean.data.listpage);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 1003 刷新列表，2023 取消预约
     */
    public void onEventMainThread(Integer refrashType) {
        // 1003 waits 100 ms before reloading the list, and 2023 resends the last clicked room's
        // reservation as a cancellation.
        if (refrashType == 1003) {
            //延时100ms刷新
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared first so that a request still marked in flight cannot
                    // make refresh skip the reload.
                    refreshing = false;
                    refresh();
                    LogUtil.i("EVENT_WWJ_LIST_FLUSH");
                }
            }, 100);
        } else if (refrashType == 2023) { //取消预约
            cancelReserve();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        WaWaListInfo itemData = (WaWaListInfo) adapter.getItem(position);
        selectedRoom = itemData;
        if (selectedRoom == null) return;
        //补齐图片返回
        if (dollData != null) selectedRoom.setDollImage(dollData.getDollImg());
        final String roomId = selectedRoom.getRoomId();
        selectedPosition = position;

        this.roomId = selectedRoom.getRoomId();
        int status = selectedRoom.getStatus();
        String rservahion = selectedRoom.getOrderd();
        String countStr = selectedRoom.getAudience();
        switch (view.getId()) {
            case R.id.si:
                // Status 2 is the fault state in the adapter's status codes, so a toast is shown
                // and nothing is opened.
                if (status == 2) {
                    ToastUtil.showToast(this, getString(R.string.qw));
                    return;
                }
                // When this helper returns true it has handled the click, and the room is not
                // opened.
                if (APPUtils.showPlayingGameDialog(this, true, selectedRoom)) return;
                WaWaLiveRoomActivity.start(WaWaListActivity.this, selectedRoom, 1003);	//点击画面
                break;
            case R.id.ahb:
                if (status == 2) {
                    ToastUtil.showToast(this, getString(R.string.qw));
                    return;
                }
                //未预约 & 无人预约 & 空闲 直接进入房间
                if (TextUtils.equals(rservahion, "false") && TextUtils.equals(countStr, "0") && status == 0) {
                    if (APPUtils.showPlayingGameDialog(this, true, selectedRoom)) return;
                    WaWaLiveRoomActivity.start(WaWaListActivity.this, selectedRoom, 1003);
                } else {
                    //切换预约状态
                    reserveValue = TextUtils.equals(rservahion, "true") ? "false" : "true";

                    // For catchType "5" a new reservation first asks the server whether the user
                    // already holds one. A reservation in a different room leads to the confirm
                    // dialog, and any other answer reserves directly.
                    if (selectedRoom.catchType.equals("5") && TextUtils.equals(rservahion, "false")) {
                        App.retrofit.create(ServerApi.class).getUserReserveInfo(App.myAccount.data.user_id).enqueue(new Callback<UserReserveInfo>() {
                            @Override
                            public void onResponse(Call<UserReserveInfo> call, Response<UserReserveInfo> response) {

                                // A missing body is dropped silently, and a non-200 code only
                                // shows the server's message.
                                if (response.body() == null) return;
                                if (response.body().code != 200) {
                                    ToastUtil.showToast(WaWaListActivity.this.mActivity, response.body().msg);

                                } else {

                                    UserReserveInfo.Data data = response.body().data;

                                    if (data.hasReserved && !data.roomId.equals(selectedRoom.getRoomId())) {
                                        yuyueTipDialog(data.dollName);
                                    } else {
                                        // The position and roomId captured at click time are used
                                        // here, not the fields, which a later click may have
                                        // changed.
                                        reserve(position, roomId, reserveValue);
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<UserReserveInfo> call, Throwable t) {

                            }
                        });

                    } else {
                        reserve(position, roomId, reserveValue);

                    }
                }
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {

        loadNextPage();
    }

    @Override
    public void onRefresh() {

        refresh();
    }

    /**
     * Called from the confirm dialog, so it relies on the fields saved by the last item click.
     */
    private void reserveSelected(View view) {
        reserve(selectedPosition, roomId, reserveValue);
    }

    /**
     * 预约与取消预约
     *
     * @param position     点击（取消）预约项
     * @param roomId       房间ID
     * @param reserveValue 是否预约
     */
    private void reserve(int position, String roomId, String reserveValue) {
        // Extra calls are ignored until showReserveResult clears reserving. The fifth argument
        // "true" marks a reserve or toggle, while cancelReserve sends "false".
        if (!reserving) {
            reserving = true;
            showLoadingProgress();

            mPresenter.getReserveData(App.myAccount.data.sid, roomId, reserveValue, position, "true", selectedRoom.getDollId());

            // The loading indicator is closed after one second, whether or not the response has
            // arrived.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingProgress();
                }
            }, 1 * 1000);
        }
    }

    /**
     * 手动刷新娃娃列表数据
     */
    private void refresh() {

        // pageIndex is reset and load-more is disabled even when a refresh is already running, so
        // a page load cannot start during the pending first-page request.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        if (!refreshing) {
            refreshing = true;
            mPresenter.getWaWaData(App.myAccount.data.sid, pageIndex, pageSize, dollId);
        }
    }

    /**
     * 加载下一页娃娃数据
     */
    private void loadNextPage() {
        // For example, if page 3 fails, showWaWaData steps pageIndex back to 2, and the next
        // load-more asks for page 3 again.
        pageIndex++;
        mPresenter.getWaWaData(App.myAccount.data.sid, pageIndex, pageSize, dollId);
    }

    /**
     * Kept so that repeated sold-out results do not stack dialogs.
     */
    MessageDialog messageDialog;
    /**
     * The row index of the room last shown as reserved, or -1 when there is none. WaWaListAdapter
     * also writes it when it binds a reserved room.
     */
    public int oldReservePosition = -1;

    /**
     * This needs an earlier item click, because it reads selectedRoom and the saved roomId,
     * reserveValue and selectedPosition.
     */
    private void cancelReserve() {
        if (!reserving) {
            reserving = true;
            showLoadingProgress();


            mPresenter.getReserveData(App.myAccount.data.sid, roomId, reserveValue, selectedPosition, "false", selectedRoom.getDollId());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingProgress();
                }
            }, 1 * 1000);
        }
    }

    @Override
    public void showWaWaData(BaseEntity<WaWaListBaseData> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is turned off by refresh and turned back on only once that first page has been
        // answered.
        if (refreshing) {
            adapter.setEnableLoadMore(true);
        }
        if (data != null) {
            // A non-200 code undoes the page increment, marks the load as failed and posts the
            // integer 1000 on the EventBus.
            if (data.code != 200) {
                if (pageIndex > 1) pageIndex--;
                adapter.loadMoreFail();
                EventBus.getDefault().post(1000);
            } else {
                this.dollData = data.data;
                // A body without data is treated as a failure, and the method returns early with
                // refreshing cleared.
                if (dollData == null) {
                    if (pageIndex > 1) pageIndex--;
                    adapter.loadMoreFail();
                    refreshing = false;
                    return;
                }
                //娃娃数据
                CircleImageView coverIv = headerView.findViewById(R.id.p7);
                ImageUtil.loadImg(coverIv, dollData.getDollImg());

                TextView titleTv = headerView.findViewById(R.id.aa6);
                titleTv.setText(dollData.getDollName());

                TextView priceAndCountTv = headerView.findViewById(R.id.aa4);
                priceAndCountTv.setText(getString(R.string.qh, dollData.getPrice(), dollData.getAmount()));

                //娃娃房间列表
                List<WaWaListInfo> newWaWaList = data.data.getRooms();

                // This local count shadows the field: it is compared with this.pageSize to decide
                // whether more pages exist.
                int pageSize = newWaWaList == null ? 0 : newWaWaList.size();
                // An empty first page installs the (possibly null) list and shows the empty view.
                // A refresh or any first page replaces the data. Later pages append, and only when
                // they returned rows.
                if (pageIndex == 1 && pageSize == 0) {
                    adapter.setNewData(newWaWaList);
                    rooms = adapter.getData();
                    adapter.setEmptyView(emptyView);
                } else if (refreshing || pageIndex == 1) {
                    adapter.setNewData(newWaWaList);
                    rooms = adapter.getData();
                } else {
                    if (pageSize > 0) {
                        adapter.addData(newWaWaList);
                        rooms = adapter.getData();
                    }
                }
                // A short page ends paging. On page 1 the end view is hidden when fewer than 3
                // rooms came back: 2 rooms gives loadMoreEnd(true), 7 gives loadMoreEnd(false),
                // and a full page of 10 gives loadMoreComplete.
                if (pageSize < this.pageSize) {
                    if (pageIndex == 1) {
                        adapter.loadMoreEnd(pageSize < 3);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            if (pageIndex > 1) pageIndex--;
            adapter.loadMoreFail();
        }
        refreshing = false;
    }

    @Override
    public void showReserveResult(ReserveBaseInfo bean, int oldReservePosition) {
        // Cleared before any check, so a null or failed result still unlocks further reservations.
        reserving = false;
        if (bean != null) {
            switch (bean.code) {
                case 200:
                    //按返回结果重置指定娃娃的预约数和预约状态
                    ReserveBaseInfo.ReserveInfo reserveInfo = bean.getData();
                    // The position comes from the click and may be out of range if the list was
                    // reloaded in between, so nothing is updated then.
                    if (reserveInfo == null || rooms.isEmpty() || oldReservePosition >= rooms.size())
                        break;
                    // A confirmed reservation records this room as the game state's live info, and
                    // a cancellation clears it.
                    if (TextUtils.equals(reserveInfo.getIsReserve(), "true")) {
                        MyConstants.isLiveShow = 0;
                        MyContext.gameState.liveInfo = rooms.get(oldReservePosition);

                    } else {
                        MyContext.gameState.clearLiveInfo();
                    }
                    // The server's count and reserve flag overwrite the local values for this row.
                    rooms.get(oldReservePosition).setAudience(reserveInfo.getCount());
                    rooms.get(oldReservePosition).setOrderd(reserveInfo.getIsReserve());

                    //之前预约的位置与本次不同时，取消之前的预约并将其预约数减一
                    if (this.oldReservePosition == -1) {

                        this.oldReservePosition = oldReservePosition;
                    } else if (this.oldReservePosition != oldReservePosition) {
                        if (this.oldReservePosition < rooms.size() && TextUtils.equals(rooms.get(this.oldReservePosition).getOrderd(), "true")) {
                            rooms.get(this.oldReservePosition).setAudience("" + (Integer.parseInt(rooms.get(this.oldReservePosition).getAudience()) - 1));
                            rooms.get(this.oldReservePosition).setOrderd("false");
                        }
                        this.oldReservePosition = oldReservePosition;
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // 1317 opens a sold-out dialog unless one is already showing.
                case 1317: //已售罄
                    if (messageDialog == null || !messageDialog.isShow())
                        messageDialog = MessageDialog.newSoldOut(this);
                    break;
                // These two codes are ignored without a message.
                case 304:
                case 302:
                    break;
                default:
                    ToastUtil.showToast(this, bean.msg);

                    // For 2101 the toast is followed by opening the selected room's live view,
                    // subject to the same playing-game check as a click.
                    if (bean.code == 2101) {
                        if (selectedRoom == null) return;
                        if (APPUtils.showPlayingGameDialog(this, true, selectedRoom))
                            return;
                        WaWaLiveRoomActivity.start(WaWaListActivity.this, selectedRoom, 1003);
                    }
                    break;
            }
        }
    }

    /**
     * Warns that a new reservation replaces the earlier one. The dialog's click listener resends
     * the saved reservation through reserveSelected.
     */
    public void yuyueTipDialog(String dollName) {
        MessageDialog.newCleanIns().setTitle("您已预约了").setMsg("预约新的娃娃会取消之前的预约哦~")
                .setButton("放弃预约", "确定预约")
                .setOnClickListener(view -> {
                    reserveSelected(view);
                })
                .show(getSupportFragmentManager(), "");
    }
}
