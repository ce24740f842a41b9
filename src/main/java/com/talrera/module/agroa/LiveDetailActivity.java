/*
 * Shows the pre-broadcast detail screen for one room, opened with the list item and a server Date.
 * The countdown clock is that date plus the realtime elapsed since opening. updateLiveTime
 * schedules refreshAll on the Handler for the start moment, and loadRoomInfo runs on every
 * onResume, showing a dialog or closing the screen once the broadcast has started or ended. Until
 * the start, the remind button toggles the subscription and posts a 1027 MsgEvent so the list row
 * follows. After the start, the button enters the room.
 */
package com.talrera.module.agroa;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.DollDetailsWanFaDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.T;
import com.talrera.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class LiveDetailActivity extends BaseActivity {

    @BindView(R.id.a_c)
    TextView tvCredit;
    @BindView(R.id.abx)
    TextView tvLiveTime;
    @BindView(R.id.adj)
    TextView tvPrice;
    @BindView(R.id.aej)
    TextView tvRoomName;
    @BindView(R.id.ah9)
    TextView tvYue;
    @BindView(R.id.di)
    TextView bnRemind;
    @BindView(R.id.p8)
    TextView ivDollDetail;

    /**
     * Runs refreshTask on the main thread at the start time; its callbacks are cleared in
     * onDestroy.
     */
    private Handler handler = new Handler();
    private Runnable refreshTask = () -> refreshAll();
    private WaWaListInfo listInfo;
    /**
     * startDate is the server time when the screen opened, and startElapsed is elapsedRealtime at
     * that moment. Together they give a current time that device clock changes cannot move. For
     * example, a startDate of 10:00:00 plus 90 s elapsed gives 10:01:30.
     */
    private Date startDate;
    private long startElapsed;
    private DollsDetailsEntity dollDetails;
    private String dollImage;
    /**
     * Set by updateLiveTime. It decides whether the remind button enters the room or toggles the
     * reminder.
     */
    private boolean isLiveStarted;

    @Override
    protected int getContentView() {
        return R.layout.be;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), false);
        // Both extras come from LiveBroadcastListActivity.openLiveRoom. updateLiveTime
        // dereferences startDate, so it must be present.
        listInfo = (WaWaListInfo) getIntent().getSerializableExtra("live");
        startDate = (Date) getIntent().getSerializableExtra("date");
        startElapsed = SystemClock.elapsedRealtime();

        tvRoomName.setText(listInfo.getDollName());

        // Room info is fetched in onResume, which follows initData.
        updateLiveTime();
    }

    /**
     * Called when the countdown expires. The label switches to its started state, and the reload
     * can bring up the started dialog.
     */
    private void refreshAll() {
        updateLiveTime();
        loadRoomInfo();
    }

    @OnClick({R.id.o3, R.id.di, R.id.qw, R.id.oe, R.id.p8, R.id.adj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.o3: // 返回
                finish();
                break;
            case R.id.di: // 开播提醒
                if (isLiveStarted) {
                    enterLiveRoom();
                } else {
                    toggleRemind();
                }
                break;
            case R.id.qw: // 分享房间
                shareRoom();
                break;
            case R.id.oe: // 充值
                BuyActivity.start(this);
                break;
            case R.id.p8:
                // dollDetails stays null until loadRoomInfo succeeds. postSticky keeps the event
                // for subscribers that register after the post, and the dialog opens either way.
                if (dollDetails != null) {
                    EnterRoomBaseInfo.EnterRoom enterRoom = new EnterRoomBaseInfo.EnterRoom();
                    enterRoom.score = String.valueOf(dollDetails.score);
                    enterRoom.setPrice(String.valueOf(dollDetails.price));
                    enterRoom.doll_name = dollDetails.dollname;
                    EventBus.getDefault().postSticky(enterRoom);
                }
                DollDetailsWanFaDialog.newInstance(String.valueOf(listInfo.getDollId()))
                        .showAllowingLoss(getSupportFragmentManager(), "details");
                break;
            default:
                break;
        }
    }

    /**
     * Status 1 shows a dialog whose 刷新 button calls enterLiveRoom. Any status above 1 shows
     * AnchorCloseDialog and closes the screen on dismiss. Status 0 or any negative status fills
     * the price and score views.
     */
    private void loadRoomInfo() {
        showLoadingProgress();
        getApi().reqLiveRoomInfo(App.myAccount.data.sid, listInfo.sceneId)
                .enqueue(new Tcallback<BaseEntity<DollsDetailsEntity>>(this) {
                    @Override
                    public void onCallback(BaseEntity<DollsDetailsEntity> detailsEntity, int i) {
                        dismissLoadingProgress();
                        if (i > 0) {
                            int currentStatus = detailsEntity.data.isOpenBroadcast;
                            dollDetails = detailsEntity.data;
                            if (currentStatus == 1) {
                                MessageDialog.newCleanIns()
                                        .setTitle("主播已开播，请刷新后进入房间？")
                                        .singleButton().setButton("", "刷新")
                                        .setOnClickListener(view -> onRefreshDialogClick(view))
                                        .showAllowingLoss(getSupportFragmentManager(), null);
                            } else if (currentStatus > 1) {
                                AnchorCloseDialog.newInstance()
                                        .setOnDismissListening(() -> {
                                            finishOnDismiss();

                                        })
                                        .showAllowingLoss(getSupportFragmentManager(), null);
                            } else {
                                showRoomInfo(detailsEntity.data);
                            }
                        } else {
                            // Math.abs lets both 8103 and -8103 reach the close dialog. Other
                            // error codes only dismiss the progress dialog.
                            if (Math.abs(i) == 8103) {
                                AnchorCloseDialog.newInstance()
                                        .setOnDismissListening(() -> {
                                            finishOnError();

                                        })
                                        .showAllowingLoss(getSupportFragmentManager(), null);
                            }
                        }
                    }

                    private void onRefreshDialogClick(View view) {
                        enterLiveRoom();
                    }

                    private void finishOnDismiss() {
                        finish();
                    }

                    private void finishOnError() {
                        finish();
                    }
                });
    }

    /**
     * On success it flips subscribeStatus between 0 and 1, then posts 1027 with listInfo.
     * LiveBroadcastListActivity copies the new status into its row with the same sceneId.
     */
    private void toggleRemind() {
        showLoadingProgress();
        Tcallback<BaseEntity<JSONObject>> callback = new Tcallback<BaseEntity<JSONObject>>(this) {
            @Override
            public void onCallback(BaseEntity<JSONObject> account, int code) {
                if (code > 0) {
                    listInfo.subscribeStatus = listInfo.subscribeStatus > 0 ? 0 : 1;
                    updateRemindButton();
                    MsgEvent msgEvent = MsgEvent.obtain(1027);
                    msgEvent.obj = listInfo;
                    EventBus.getDefault().post(msgEvent);
                }
                dismissLoadingProgress();
            }
        }.acceptNullData(true);

        getApi().reqRemind(App.myAccount.data.sid, listInfo.sceneId)
                .enqueue(callback);
    }

    /**
     * Status 1 opens the live room and finishes this screen. Statuses -1 and 0 only show a toast.
     * Any other value shows AnchorCloseDialog, which finishes the screen on dismiss.
     */
    private void enterLiveRoom() {
        showLoadingProgress();
        getApi().reqLiveRoomInfo(App.myAccount.data.sid, listInfo.sceneId)
                .enqueue(new Tcallback<BaseEntity<DollsDetailsEntity>>(this) {
                    @Override
                    public void onCallback(BaseEntity<DollsDetailsEntity> detailsEntity, int i) {
                        dismissLoadingProgress();
                        if (i > 0) {
                            int status = detailsEntity.data.isOpenBroadcast;
                            if (status == -1) {
                                ToastUtil.showToast(LiveDetailActivity.this, "该房间正在维护中，请稍后进入");
                            } else if (status == 0) {
                                ToastUtil.showToast(LiveDetailActivity.this, "主播还未开播，请稍后进入");
                            } else if (status == 1) {
                                WawaLiveRoomRedsAgroaActivity.start(LiveDetailActivity.this, listInfo, 1003);
                                finish();
                            } else {
                                AnchorCloseDialog.newInstance()
                                        .setOnDismissListening(() -> {
                                            onDismissFinish();

                                        })
                                        .showAllowingLoss(getSupportFragmentManager(), null);
                            }
                        }
                    }

                    private void onDismissFinish() {
                        finish();
                    }
                });
    }

    private void updateRemindButton() {
        // 0 shows 开播提醒 and any other value shows 已提醒. The button is activated only for positive
        // values.
        bnRemind.setText(listInfo.subscribeStatus == 0 ? "开播提醒" : "已提醒");
        bnRemind.setActivated(listInfo.subscribeStatus > 0);
    }

    private void shareRoom() {
        // The link carries the current user id, the room id and the share time in epoch seconds.
        final String shareUrl = String.format("%s?user_id=%s&room_id=%s&from_type=android&share_time=%s&version=v%s&fromPage=%s", AppConfig.H5_AGROA_LIVE_SHARE,
                Account.curUid(), listInfo.getRoomId(), "" + System.currentTimeMillis() / 1000L, "3.10.0", "1");
        WebShareParam param = new WebShareParam();
        param.setTitle("抓娃娃秘诀就在" + listInfo.roomName + "，快点来");
        param.setContent("边学技能边抓娃，" + listInfo.roomName + "正在直播抓娃技能，快点去围观！");
        param.setLinkurl(shareUrl);

        // dollImage is set by showRoomInfo; until then the room image is used. The share dialog
        // opens whether the image loads (with it as the icon) or fails (without an icon).
        String imgUrl = TextUtils.isEmpty(dollImage) ? listInfo.roomImg : dollImage;
        ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(imgUrl), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ShareDialog.newInstance(LiveDetailActivity.this, param).setCustomIcon(loadedImage).show();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                ShareDialog.newInstance(LiveDetailActivity.this, param).show();
            }
        });
    }

    private void updateLiveTime() {
        long dollStartTime = listInfo.startTime * 1000L;
        // Server-based current time, used to measure how far away the start is.
        long now = startDate.getTime() + SystemClock.elapsedRealtime() - startElapsed;
        // Clamped at 0. When the start is not later than the current server time, no refresh task
        // is posted.
        long millis = Math.max(0, dollStartTime - now);
        // This local shadows the field, so the field is assigned explicitly in each branch.
        boolean isLiveStarted = dollStartTime <= now;
        if (isLiveStarted) {
            String liveTime = "已开播，刷新后进入房间";
            tvLiveTime.setText(liveTime);
            bnRemind.setText("刷新");
            bnRemind.setActivated(false);
            this.isLiveStarted = true;
        } else {
            handler.removeCallbacksAndMessages(null); // 闹钟多次设置只会执行最后一次
            if (millis > 0) {
                handler.postDelayed(refreshTask, millis);
            }
            this.isLiveStarted = false;
            // The day window uses the device clock, while the countdown above uses the
            // server-based time.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 2);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long dayAfterTomorrowStart = calendar.getTimeInMillis();

            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long todayStart = calendar.getTimeInMillis();

            String timeMsg = "";
            long time = listInfo.startTime * 1000L;
            // Uses the same window test as the list adapter. Starts outside today and tomorrow
            // show month and day, and the rest show 今日 or 明日 plus the time.
            if (time >= dayAfterTomorrowStart || time < todayStart) {
                T.applyFormat("MM-dd HH:mm");
                timeMsg = T.formatDate(dollStartTime);
            } else {
                calendar.setTimeInMillis(System.currentTimeMillis());
                int day1 = calendar.get(Calendar.DATE);
                calendar.setTimeInMillis(time);
                int day2 = calendar.get(Calendar.DATE);
                String dayMsg = day1 == day2 ? "今日" : "明日";
                T.applyFormat("HH:mm");
                timeMsg = dayMsg + T.formatDate(time);
            }
            tvLiveTime.setText("开播时间 " + timeMsg);
            updateRemindButton();
        }
    }

    /**
     * Stores dollImage for shareRoom. Score and price go through string resources, and the balance
     * comes from App.myAccount.
     */
    private void showRoomInfo(DollsDetailsEntity dollsDetailsEntity) {
        dollImage = dollsDetailsEntity.dollImage;
        tvCredit.setText(getString(R.string.ga, dollsDetailsEntity.score));
        tvPrice.setText(getString(R.string.cr, dollsDetailsEntity.price));
        tvYue.setText("余额：" + App.myAccount.data.amount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending refreshTask so refreshAll cannot run after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRoomInfo();
    }
}
