package com.talrera.module.wawajiLive;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.chip.RoomChipInfo;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.chipCompose.IChipComposeListener;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter>
        implements IWawaMVP.View, ITwoBtnClick2Listener,
        View.OnTouchListener, ITwoBtnClickListener {
    WaWaListInfo waWaInfo;
    public List<PurchaseEntity> fastAmount;
    private PlayTypeEntity.PlayTypeInfo playTypeInfo;
    public EnterRoomBaseInfo.EnterRoom room;
    GameResultIq gameResult;
    private int actionCount = 0;
    private List<Message> chatMessages = new ArrayList<>();
    private WawaMessageAdapter messageAdapter;
    private String currentFlow;


    private long enterRoomTime = 0;
    public GameState mState;
    private WaWaLiveRoomActivity liveRoomActivity;
    private boolean isFirstLoad;
    private boolean musicOn = true;
    PopupWindow popupWindow;
    private int[] chipImgPos;
    private int catchCount = 0;

    SuccessFailNewDialog successFailDialog;

    private SuccessFailNewDialog resultDialog;
    EasyDialog easyDialog2;

    private String shareImageUrl = "";

    private MessageDialog messageDialog2;
    public static List<PurchaseEntity> data;
    public static boolean hasReciveBajiIq;


    /**
     * Asks the server over HTTP for this round's result. A settled answer is turned into a
     * GameResultIq and handled like a pushed result. An unsettled or failed answer schedules
     * another try through messageHandler.
     */
    private void queryGameResult() {
        final String flow = mState.getFlowKey(waWaInfo);
        if (mState == null || TextUtils.isEmpty(flow)) {
            return;
        }

        // A flow key of "0" means the round has already ended, so there is nothing to query.
        if (TextUtils.equals(flow, "0")) {
            LogService.writeLog(getContext(), "当前这一局已经结束了,无需查询结果");
            return;
        }

        App.retrofit.create(DollService.class)
                .reqGameResult(flow)
                .enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<ResultInfo> responsexx, int retCode) {
                        if (responsexx == null) {
                            return;
                        }
                        // Only a positive retCode with result >= 0 counts as settled; any other
                        // answer takes the retry branch.
                        if (retCode > 0 && responsexx.data.result >= 0) {
                            LogService.writeLogx("http已请求到结果:" + flow);

                            GameResultIq iq = new GameResultIq();
                            iq.flow = flow;

                            iq.hit = new GameResultIq.Hit();
                            iq.hit.dollname = waWaInfo.getDollName();
                            iq.hit.nick = App.myAccount.data.nick;
                            iq.hit.avatar = App.myAccount.data.avatar;
                            iq.hit.userid = App.myAccount.data.user_id;
                            // A result above 0 is a catch; exactly 0 is a settled miss.
                            iq.hit.ret = responsexx.data.result > 0;
                            iq.hit.roomid = waWaInfo.getRoomId();
                            iq.hit.dollId = waWaInfo.getDollId() + "";
                            iq.integral = responsexx.data.integral;
                            iq.hit.leftTime = responsexx.data.leftTime;

                            // The HTTP answer carries no guarantee-catch data, so these fields are
                            // blank or zero in the built result.
                            iq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                            iq.guaranteeCatch.currentTradingValue = "";
                            iq.guaranteeCatch.totalTradingValue = "";
                            iq.guaranteeCatch.tradingCatch = 0;

                            LogService.writeLog(getContext(), "请求结果成功，发送手动发送IM：" + iq.toString());

                            // Passing the built result to the same handler as pushed results keeps
                            // a single path for ending a round.
                            onEventMainThread(iq);
                        } else {
                            // With post-increment, retries happen while the counter is 0..19. That
                            // allows at most 20 retries 3 s apart, about 60 s. The counter is not
                            // reset in this method.
                            if (catchCount++ < 20) {
                                messageHandler.sendEmptyMessageDelayed(1000, 3000);
                            }
                        }
                    }
                }.showToast(false));
    }

    /**
     * Picks one of the 12 titles with equal chance, using a new Random on each call.
     */
    private String randomTitle() {
        String[] randomTitles = new String[]{
                "技压群雄", "登峰造极", "勇者无敌",
                "流光溢彩", "万夫莫敌", "不败战神",
                "万王之王", "神乎其技", "最强王者",
                "拼命三郎", "横扫千军", "真有一套"
        };
        Random random = new Random();
        return randomTitles[random.nextInt(randomTitles.length)];
    }

    /**
     * The play guide is shown only after the play type arrives; on failure, no guide is shown.
     */
    private void loadPlayType() {
        App.app.retrofit.create(DollService.class).reqPlayType(waWaInfo.getRoomId()).enqueue(new Tcallback<BaseEntity<PlayTypeEntity>>() {
            @Override
            public void onCallback(BaseEntity<PlayTypeEntity> responseData, int retCode) {
                if (retCode > 0) {
                    playTypeInfo = responseData.data.playType;
                    showPlayGuide();
                }
            }
        });
    }

    /**
     * With giveUpKeep true, the request goes through the presenter. Otherwise it is sent directly
     * and the response is ignored.
     */
    private void sendRefuseGame(boolean giveUpKeep, final String timeFlow) {
        if (giveUpKeep) {
            mPresenter.refuseGame(App.myAccount.data.getSid(), timeFlow);
        } else {
            App.retrofit.create(DollService.class).refuseGame(timeFlow).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                @Override
                public void onCallback(BaseEntity<GiveUpKeepEntity> responseData, int retCode) {

                }
            });
        }
    }

    /**
     * The red packet config is cached in MyContext and shared across rooms. With retry set, a
     * cache older than 30 min (30 * 60 * 1000 = 1,800,000 ms of elapsedRealtime) is dropped first.
     * elapsedRealtime is unaffected by wall-clock changes.
     */
    private void loadRedPacketConfig(boolean retry) {
        if (retry) {
            long now = SystemClock.elapsedRealtime();

            if (now - MyContext.redpackConfig.lastTimeMillis > 30 * 60 * 1000) {
                MyContext.redpackConfig.redPackageList = null;
            }
            preloadRedpackImages();
        }

        // A non-null list, even an empty one, counts as loaded. inRequesting stops a second
        // request while one is in flight.
        if (MyContext.redpackConfig.redPackageList != null || MyContext.redpackConfig.inRequesting) {
            return;
        }
        MyContext.redpackConfig.inRequesting = true;
        App.gamehallRetrofit.create(DollService.class).reqRedPacketConfig("Android")
                .enqueue(new Tcallback<BaseEntity<RedPacketConfig>>() {
                    @Override
                    public void onCallback(BaseEntity<RedPacketConfig> responseData, int retCode) {
                        // The flag is cleared before checking retCode, so a failed request does
                        // not block later ones.
                        MyContext.redpackConfig.inRequesting = false;
                        // Here retCode 0 is accepted, unlike the other calls, which require
                        // retCode > 0.
                        if (retCode > -1) {
                            MyContext.redpackConfig.redPackageList = responseData.data.redPackageList;
                            if (MyContext.redpackConfig.redPackageList == null) {
                                // A null list from the server becomes an empty list, so the next
                                // call treats the config as loaded and does not refetch it.
                                MyContext.redpackConfig.redPackageList = new ArrayList<>();
                            }
                            MyContext.redpackConfig.lastTimeMillis = SystemClock.elapsedRealtime();
                            preloadRedpackImages();
                        }
                    }
                });
    }


    /**
     * Logs event 25, shows the timeout dialog and clears the baji type. It records -5 in
     * MyContext.bajiRecord unless -4 is already there.
     */
    private void showBajiTimeoutDialog() {
        sendGameLog(25, "");

        MessageDialog.newInstance()
                .setImageSrc(R.drawable.s5)
                .setTitle("超过霸机时间")
                .setMsg("充足金币，快人一步")
                .setButton("邀请好友", "购买金币")
                .setOnCancelListener(view -> onInviteClick(view))
                .setOnClickListener(view -> onBuyCoinClick(view))
                .setOnCloseListener(view -> onCloseClick(view))
                .showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出霸机超时提示弹窗");
        mState.bajiType = GameState.BajiType.NONE;
        if (!MyContext.bajiRecord.contains(-4)) {
            MyContext.bajiRecord.add(Integer.valueOf(-5));
        }
    }

    /**
     * Runs only for catchType "7". Shows the count as "num/total", e.g. 3 of 5 gives "3/5". The
     * star animation runs once num >= total and stops below it. The isAnimating checks avoid
     * restarting it.
     */
    private void refreshChipCount() {
        if (TextUtils.equals(room.catchType, "7")) {
            //碎片收集
            App.retrofit.create(DollService.class).reqRoomChipCount(waWaInfo.dollId).enqueue(new Tcallback<BaseEntity<RoomChipInfo>>() {
                @Override
                public void onCallback(BaseEntity<RoomChipInfo> responseData, int retCode) {
                    if (retCode > 0) {
                        show(clChip);
                        int num = responseData.data.getFragmentNum();
                        int total = responseData.data.getTotal();
                        tvChipCount.setText(String.format("%d/%d", num, total));

                        if (num >= total) {
                            if (!lottieChipStar.isAnimating()) {
                                playCompleteAnimation();
                            }
                        } else {
                            if (lottieChipStar.isAnimating()) {
                                stopChipAnimation();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the alpha flag on every chat message. The popup is dismissed even when there are no
     * messages.
     */
    private void updateMessageAlpha(boolean isShow) {
        if (chatMessages == null || chatMessages.isEmpty()) {
        } else {
            for (Message message : chatMessages) {
                message.colorAlpha = isShow;
            }
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
            }
        }

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * While fastAmount is null, the unbalance dialog is shown instead of the pay dialog.
     */
    private void requestDailyRecharge() {
        sendGameLog(28, "");
        LogService.writeLog(getContext(), "请求每日充值特惠");
        if (fastAmount == null) {
            showUnbalanceDialog();
        } else {
            showPayDialog();
        }
    }

    @Nullable
    @BindView(R.id.q7)
    ImageView ivMusic;

    /**
     * The switch state is stored per user under the key user_id + "wwj_music". A paused player is
     * resumed; otherwise playBackgroundMusic is called.
     */
    private void updateMusicState() {
        ivMusic.setSelected(musicOn);
        MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "wwj_music", musicOn);

        if (musicOn) {
            if (bgMusicPlayer != null && !bgMusicPlayer.isPlaying()) {
                bgMusicPlayer.start();
            } else {
                playBackgroundMusic();
            }
        } else {
            if (bgMusicPlayer != null && bgMusicPlayer.isPlaying()) {
                bgMusicPlayer.pause();
            }
        }
    }

    private MediaPlayer bgMusicPlayer;

    @BindView(R.id.fs)
    ConstraintLayout clChip;
    @BindView(R.id.a9d)
    TextView tvChipCount;
    @BindView(R.id.u7)
    LottieAnimationView lottieChipStar;

    /**
     * The entry time uses elapsedRealtime, so it can only be compared with other elapsedRealtime
     * values. Without waWaInfo, this does nothing.
     */
    private void enterRoom() {
        if (waWaInfo != null) {
            enterRoomTime = SystemClock.elapsedRealtime();
            LogUtil.i("enterRoom .dollId:" + waWaInfo.getDollId());
            mPresenter.enterRoom(App.myAccount.data.sid, waWaInfo.getRoomId(), waWaInfo.getDollId());
        }
    }

    /**
     * While the chat is closed, that state is posted over EventBus before the game starts.
     */
    void startGameFromDialog() {
        if (((WaWaLiveRoomActivity) fragmentActivity).isChatClose) {
            EventBus.getDefault().post(new SoftBean(((WaWaLiveRoomActivity) getActivity()).isChatClose));
        }
        LogService.writeLog(App.mContext, "轮到上场弹窗-开始游戏");
        startGame(10);
    }

    /**
     * 针对 娃娃机的上左右下push 操作
     */
    public void control(String req) {
        // Commands are dropped when no round is in progress, meaning the flow key is empty or "0".
        final String flowInfo = mState.getFlowKey(waWaInfo);
        if (TextUtils.isEmpty(flowInfo) || TextUtils.equals(flowInfo, "0")) {
            LogService.writeLog(App.mContext, "游戏指令flowInfo 为空");
            return;
        }
        if (waWaInfo == null) {
            return;
        }
        // Each command gets a fresh 8-character random iq id.
        String iqId = APPUtils.getRandomCharAndNumr(8);

        IMClient.getIns().sendMessage("<iq id=\"" + iqId + "\" type=\"set\" from=\"" + App.myAccount.data.user_id + "@mk" + "\" to=\"" + waWaInfo.machineId + "@doll\" roomid=\"" + waWaInfo.getRoomId() + "\">" +
                "\t<query xmlns=\"jabber:iq:doll:operatDoll\">" +
                "\t\t<req>" + req + "</req>" +
                "\t\t<flow>" + flowInfo + "</flow>" +
                "\t</query>" +
                "</iq>");

        LogService.writeLog(App.mContext, "游戏指令" + req);
    }

    public WaWaListInfo getInfos() {
        return waWaInfo;
    }

    /**
     * Ignored while a round is being played. An empty count is treated as "0". A count above 0
     * puts the user into watch mode. Otherwise a watcher stays watching, and anyone else goes idle
     * with the catch button shown.
     */
    @Override
    public void handleComeAgain(BaseEntity<GiveUpKeepEntity> responseData, int retCode) {
        if (mState.isPlaying()) {
            return;
        }
        isFirstLoad = false;
        updateMessageAlpha(false);
        if (responseData != null) {
            GiveUpKeepEntity giveUpKeepEntity = responseData.data;
            if (giveUpKeepEntity != null) {
                String count = giveUpKeepEntity.count;
                if (TextUtils.isEmpty(count)) {
                    count = "0";
                }
                // parseInt throws NumberFormatException if the server sends a non-numeric count.
                int giveUpTime = Integer.parseInt(count);
                if (giveUpTime > 0) {
                    updateCatchCount2(count);
                    mState.setStatus(GameState.GameStatus.WATCH);
                } else {
                    if (mState.isWatching()) {
                        updateCatchCount2(count);
                    } else {
                        showCatchButton();
                        mState.setStatus(GameState.GameStatus.IDLE);
                    }
                }
            }
        }
        switchBottomBar(true);
        setPeopleInfoVisible(false);

        updateSettleClock(false);
    }

    @Override
    protected void initData() {
        liveRoomActivity = (WaWaLiveRoomActivity) fragmentActivity;

        WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("initData");

        // The shared state is reset to IDLE and the static flags are cleared before playback and
        // views start.
        mState.setStatus(GameState.GameStatus.IDLE);
        fastAmount = null;
        hasReciveBajiIq = false;

        startVideoPlayback();
        initViews();
        loadSoundSettings();
        loadFastPurchaseItems();
    }

    /**
     * Adapts the Dialog callback to the DialogFragment one. It passes a new, never-shown
     * DialogFragment, so restartGameAfterDialog receives that instance rather than the real
     * dialog.
     */
    @Override
    public void onCLickRightBtn(int msgType, Dialog dialog) {
        DialogFragment dialogStub = new DialogFragment();
        onClickRightBtn(msgType, dialogStub);
    }

    @Override
    public void onClickLeftBtn(int msgType, DialogFragment tag) {
        // resultDialog is read before dismissDialogs, so its outcome can still decide the
        // follow-up.
        if (null != resultDialog) {
            if (resultDialog.isSuccessFs()) {
                FanShangDialog.newInstance(waWaInfo.getDollId() + "", "", 0).showAllowingLoss(getChildFragmentManager(), null);
            } else if (resultDialog.isSuccessChip) {
                // Message 200 is delayed by 400 ms when a share image URL is set, and sent at once
                // otherwise.
                messageHandler.sendEmptyMessageDelayed(200, TextUtils.isEmpty(shareImageUrl) ? 0 : 400);
            }
        }

        dismissDialogs();

        successFailDialog = null;
        setGameOverState(false);
        resetAfterResult();

        // 放弃保底
        mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
        LogService.writeLog(getContext(), "onClickLeftBtn giveUpKeep");
    }

    @Override
    public void onClickRightBtn(int msgType, final DialogFragment tag) {
        // msgType 0 or 4 opens sharing, 3 opens records, 2 opens the recharge page and 6 opens the
        // gift list. Any other value starts a new round.
        if ((msgType == 0 || msgType == 4)) {
            // The share dialog opens only after the image loads. On failure or cancel, nothing is
            // shown.
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(shareImageUrl), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason reason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap btp) {
                    LogService.writeLog(getContext(), "直播间分享宝箱");

                    String gameRecordId = currentFlow;
                    ShareDialog.shareSuccess(gameRecordId);

                    WebShareParam shareParam = new WebShareParam();
                    shareParam.btp = btp;

                    shareParam.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");

                    String defaultName = getString(org.litepal.R.string.app_name);
                    String businessName = App.myAccount.data.businessName;
                    if (TextUtils.isEmpty(businessName)) {
                        businessName = defaultName;
                    }
                    shareParam.setContent(businessName + "在线抓娃娃，好抓不卡，直邮到家");

                    String shareUrl = AppConfig.environment == AppConfig.Environment.OPERATION
                            ? "https://share.example" : "https://share-test.example";
                    String from_type = "android";
                    String share_username = App.myAccount.data.getUser_id();
                    String doll_id = room.doll_id;
                    String params = "?share_username=" + share_username + "&doll_id=" + doll_id
                            + "&game_record_id=" + gameRecordId
                            + "&share_time=" + System.currentTimeMillis() / 1000
                            + "&from_type=" + from_type;
                    shareParam.setLinkurl(shareUrl + "/client/share_box/index" + params);

                    // The load finishes asynchronously, so the fragment may already be detached at
                    // this point.
                    if (getActivity() != null) {
                        ShareDialog dialog = ShareDialog.newInstance(getActivity(), shareParam);
                        dialog.flow = gameRecordId;
                        dialog.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
                        dialog.isBox = true;
                        dialog.show();
                    }
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        } else if (msgType == 3) {
            showOffRecord(1, false);
        } else if (msgType == 2) {
            //跳转到充值
            showBoxBuy(0);
        } else if (msgType == 6) {
            GiftListDialog.newInstance(room.doll_id, false, gameResult.hit.catchId, room.mixDollNum).showAllowingLoss(getChildFragmentManager(), null);
        } else {
            LogService.writeLog(App.mContext, "结果弹窗-开始游戏");
            if (null != resultDialog && resultDialog.isSuccessChip) { //碎片收集成功,需要播放动画
                // The dialogs are closed first so the chip compose animation is visible. The game
                // restarts only when the animation reports finished.
                dismissDialogs();
                playChipComposeAnimation(new IChipComposeListener() {
                    @Override
                    public void finished() {
                        restartGameAfterDialog(tag);
                    }
                });
            } else {
                restartGameAfterDialog(tag);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogService.writeLogx("channel 直播间被创建" + (savedInstanceState != null));

        // The fragment registers with EventBus as soon as it is created.
        EventBus.getDefault().register(this);
        loadRedPacketConfig(true);

        // mState refers to the shared MyContext.gameState object, so status changes here are seen
        // wherever that object is used.
        mState = MyContext.gameState;
    }

}
