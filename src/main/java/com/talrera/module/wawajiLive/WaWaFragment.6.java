package com.talrera.module.wawajiLive;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.im.Query;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.AppealInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.chipCompose.ComposeDollDialog;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.main.WebPayAgent;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View,
        ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {

    //播放音乐相关
    @BindView(R.id.q7)
    @Nullable
    ImageView ivMusic;

    // 切换视角
    @BindView(R.id.of)
    @Nullable
    ImageView ivCamera;

    @BindView(R.id.aix)
    @Nullable
    IjkVideoView video;
    @BindView(R.id.aiy)
    @Nullable
    IjkVideoView video1;

    // 播放视频的方式
    public String videoType = "ijk";

    @BindView(R.id.qo)
    @Nullable
    ImageView ivRight;

    // 是否首次 onStart
    boolean firstStart = true;


    @BindView(R.id.re)
    @Nullable
    ImageView ivUp;

    @BindView(R.id.px)
    @Nullable
    ImageView ivLeft;

    @BindView(R.id.oa)
    @Nullable
    ImageView ivBottom;


    @BindView(R.id.a18)
    @Nullable
    View rvChat;
    private WawaMessageAdapter messageAdapter;


    @BindView(R.id.aj1)
    @Nullable
    IjkVideoView videoPlaying;

    //各状态类
    public GameState mState;

    WaWaListInfo waWaInfo;

    @BindView(R.id.pu)
    @Nullable
    ImageView ivJiantou;

    @BindView(R.id.ov)
    @Nullable
    ImageView ivCollection;


    @BindView(R.id.nu)
    @Nullable
    ImageView ivApply;

    @BindView(R.id.qf)
    ImageView ivPlayRule;


    @BindView(R.id.q6)
    @Nullable
    ImageView ivMenuDown;

    //房间信息
    public EnterRoomBaseInfo.EnterRoom room;

    WebPayAgent webPayAgent;

    private String extraText = "";

    public static List<PurchaseEntity> data;

    @BindView(R.id.a31)
    @Nullable
    CircleClock settleClock;


    private AppealDialog appealDialog;
    @BindView(R.id.xw)
    @Nullable
    ImageView preview;
    private boolean hasCamera;

    @BindView(R.id.rd)
    @Nullable
    ImageView ivTutorial;

    CustomPopWindow popWindow;

    MessageDialog messageDialog;

    EasyDialog easyDialog2;

    //正在游戏的用户
    StartNoticeIq.GamingUser gamingUser;

    private PlayTypeEntity.PlayTypeInfo playTypeInfo;

    @BindView(R.id.gw)
    @Nullable
    ConstraintLayout clockFrame;

    private Handler mainHandler = new Handler();

    //位图缓存，销毁时回收
    private Map<String, Bitmap> touchBitmaps = new HashMap<>();
    private Map<String, Bitmap> untouchBitmaps = new HashMap<>();

    // 播放器
    private MediaPlayer bgMusicPlayer, effectPlayer;

    final String[] soundFiles = {
            "caozuodianji.mp3",   // 点击/通用操作音效
            "xiazhua.mp3",        // 下抓音效
            "readygo.mp3",       // 开始游戏音效
            "shibai.mp3",        // 失败音效
            "shengli.mp3"        // 成功音效
    };

    private boolean musicOn = true;


    boolean cameraSwitched;
    private boolean chatVisible = true;
    private boolean cameraSwitchEnabled = true;

    private int[] chipTargetPos;

    //游戏是否正在抓
    private boolean gamingStream;
    private boolean catchPending;

    private String currentFlow;

    private boolean isBaseLoaded = false;

    private PlayTimer playTimer;

    /**
     * Resends the game start only while the state is not yet playing, so a start that already went
     * through is not sent twice.
     */
    private Runnable gameCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!mState.isPlaying()) {
                resendGameStart();
            }
        }
    };

    /**
     * Teardown order matters. Pending tasks and game state are cleared first, then shared data and
     * the bus registration are dropped. The handlers are emptied last, so nothing queued runs
     * after the players have stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.writeLogx("channel  直播间开始销毁");

        cancelPendingTasks();
        clearState();

        // data is static and outlives this instance, so it is nulled here to drop the purchase
        // list with the room.
        data = null;

        EventBus.getDefault().unregister(this);

        // Cached bitmaps are recycled and must not be drawn afterwards. Null entries are skipped.
        for (Map.Entry<String, Bitmap> entry : touchBitmaps.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().recycle();
            }
        }

        for (Map.Entry<String, Bitmap> entry : untouchBitmaps.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().recycle();
            }
        }

        // The play timer's finish step runs with true before game resources are released. A
        // failure here still lets the players below be stopped.
        try {
            if (playTimer != null) {
                playTimer.finishCatch(true);
            }
            releaseGameResources();

            if (null != webPayAgent) {
                EventBus.getDefault().unregister(webPayAgent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each player is stopped in its own try, so a failure in one, such as an unbound @Nullable
        // view, doesn't skip the rest.
        try {
            video.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            video1.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            videoPlaying.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        messageHandler.removeCallbacksAndMessages(null);

        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A Query event cancels only the pending message 1020. Other queued messages stay.
     */
    public void onEventMainThread(Query event) {
        messageHandler.removeMessages(1020);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != easyDialog2 && easyDialog2.isShowing()) {
            easyDialog2.dismissDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onStart");
        // isBaseLoaded is true only between onStart and onStop.
        isBaseLoaded = true;

        if (musicOn) {
            playBackgroundMusic();
        }

        // The first start skips the reload. Later starts, after a stop, reload the video streams.
        if (!firstStart) {
            reloadVideos();
        }
        firstStart = false;
    }

    @Override
    public void onStop() {
        super.onStop();

        isBaseLoaded = false;

        // Background music is paused only if it is on and playing. onStart restarts it when
        // musicOn is set.
        if (musicOn && bgMusicPlayer != null && bgMusicPlayer.isPlaying()) {
            bgMusicPlayer.pause();
        }

        // The preview image stays visible while stopped.
        preview.setVisibility(View.VISIBLE);
    }


    /**
     * ACTION_DOWN sends one move command and marks its button pressed. A down within 50 ms of the
     * previous one returns false, so no command is sent and the event is not consumed. ACTION_UP
     * on any of these views sends ButtonRelease and clears all four pressed states 50 ms later.
     * Every other action returns true without a command.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下
            if (NoFastClickUtils.isFastClick(50)) {
                return false;
            }

            switch (v.getId()) {
                case R.id.px:
                    playSoundEffect(0);
                    control("MoveLeft");
                    ivLeft.setPressed(true);
                    break;
                case R.id.qo:
                    playSoundEffect(0);
                    control("MoveRight");
                    ivRight.setPressed(true);
                    break;
                case R.id.re:
                    playSoundEffect(0);
                    control("MoveUp");
                    ivUp.setPressed(true);
                    break;
                case R.id.oa:
                    playSoundEffect(0);
                    ivBottom.setPressed(true);
                    control("MoveDown");
                    break;
                default:
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            control("ButtonRelease");
            // 松开
            ivLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivLeft.setPressed(false);
                    ivRight.setPressed(false);
                    ivUp.setPressed(false);
                    ivBottom.setPressed(false);
                }
            }, 50);
        }
        return true;
    }

    /**
     * Any branch that ends in break falls through to loadRedPacketConfig(false) at the end.
     * Branches that return early skip it.
     */
    @OnClick({2131296515, 2131296806, 2131296808, 2131296805, 2131297229, 2131296870, 2131296784, 2131296850,
            2131296857, 2131296832, 2131296869, 2131296821, 2131297337, 2131296914, 2131296879, 2131296491})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p6:
                // Opening the doll view is ignored before the room is known and during play.
                if(room==null || mState.isPlaying()){
                    return;
                }
                // catchType "6" opens the FanShang dialog and mix rooms open the gift list with
                // mixDollNum. Otherwise the host, which must be a WaWaLiveRoomActivity, scrolls
                // down.
                if (TextUtils.equals(room.catchType, "6")) {
                    FanShangDialog.newInstance(room.doll_id, "", 0).showAllowingLoss(getChildFragmentManager(), null);
                } else if (room.isMix()) {
                    GiftListDialog.newInstance(room.doll_id, true, "", room.mixDollNum)
                            .showAllowingLoss(getChildFragmentManager(), null);
                } else {
                ((WaWaLiveRoomActivity) fragmentActivity).scrollDown();
                }
                break;
            case R.id.a31:
                // Taps are ignored while the clock counts, so the dialog can't be stacked.
                if (settleClock.isCounting()) {
                    return;
                }

                // An outside tap doesn't close this dialog; one of its two buttons must be chosen.
                messageDialog = MessageDialog.newInstance().setLayoutRes(R.layout.e7)
                        .setMsg(getString(R.string.mk))
                        .setOnClickListener(v -> onCallCatchClick(v))
                        .setOnCancelListener(v -> onCancelCatchClick(v))
                        .setCanceledOnOutside(false)
                        .setButton("取消", "召唤小哥哥");
                messageDialog.show(getChildFragmentManager(), "PUT");

                LogService.writeLog(getContext(), "弹出召唤摆娃娃弹窗");
                break;

            case R.id.pu:
                chatVisible = !chatVisible;
                // INVISIBLE keeps the chat's layout space while hidden.
                rvChat.setVisibility(chatVisible?View.VISIBLE:View.INVISIBLE);
                ivJiantou.setImageResource(chatVisible?R.drawable.qx:R.drawable.qw);
                break;
            case R.id.a04:
                // This only acts while a catch is pending.
                if (catchPending) {
                    cancelCountdown();
                    playSoundEffect(0);
                }
                break;
            case R.id.rd:
                // Tutorial sources are tried in order: video, then url, then the guide page built
                // from the room id for the current environment.
                if (room == null || room.playTutorial == null) {
                    return;
                }
                MobclickAgent.onEvent(fragmentActivity, "room_video");
                if (!TextUtils.isEmpty(room.playTutorial.video)) {
                    String videoLink = room.playTutorial.video;
                    // A relative video path gets App.LOADIMAGE_URL prepended. Links starting with
                    // "http", which includes https, are used as they are.
                    if (!videoLink.startsWith("http")) {
                        videoLink = App.LOADIMAGE_URL + videoLink;
                    }
                    GameTutorialActivity.start(getContext(), videoLink, room.getId());
                } else if (!TextUtils.isEmpty(room.playTutorial.url)) {
                    APPUtils.jumpUrl(getContext(), room.playTutorial.url);
                } else {
                    String urlType = AppConfig.Environment.TEST == AppConfig.environment
                            ? "http://guide-test.example/client/play_instructions/index?id="
                            : "http://guide.example/client/play_instructions/index?id=";

                    APPUtils.jumpUrl(getContext(), urlType + room.getId());
                }
                break;
            case R.id.q6:

                // The toggled flag decides whether the menu icons are shown.
                cameraSwitchEnabled = !cameraSwitchEnabled;

                // The clock frame shows only while playing in a room with is_put_doll > 0. The
                // camera icon shows only when cameraSwitch == 1.
                boolean isMine = room != null && room.is_put_doll > 0 && mState.isPlaying();

                if (cameraSwitchEnabled) {
                    show(ivMusic, ivCollection, ivApply, ivPlayRule);
                    if (isMine) {
                        show(clockFrame);
                    }

                    showRoomViews();

                    if (room != null && room.cameraSwitch == 1) {
                        show(ivCamera);
                    }
                    ivMenuDown.setImageResource(R.drawable.qy);

                } else {
                    hide(ivCamera, ivMusic, ivCamera, ivCollection, ivApply, clockFrame, ivTutorial, ivPlayRule);
                    ivMenuDown.setImageResource(R.drawable.qz);
                }
                break;
            case R.id.nu:
                // Rooms with isTrial == 1 can't appeal.
                if (room != null && room.isTrial == 1) {
                    ToastUtil.show("体验机器不支持申诉");
                    return;
                }

                String flowKey = mState.getFlowKey(waWaInfo);

                // While playing, the appeal applies to the current flow. A flow key of "0" sends
                // no request, and a flow already appealed only shows a toast. Taps within 1000 ms
                // are dropped. When not playing, the customer service appeal page opens instead.
                if (mState.isPlaying()) {
                    if (!TextUtils.equals(flowKey, "0")) {
                        if (TextUtils.equals(mState.appealedFlow, flowKey)) {
                            ToastUtil.showToast(getContext(), "本局游戏已经申诉过了");
                        } else if (!NoFastClickUtils.isFastClick(1000)) {
                            mActivity.showLoadingProgress();
                            DollService dollService = App.retrofit.create(DollService.class);
                            dollService.reqAppealInfo(App.myAccount.data.sid, flowKey,"1").enqueue(new Tcallback<BaseEntity<AppealInfo>>() {
                                @Override
                                public void onCallback(BaseEntity<AppealInfo> entity, int code) {

                                    mActivity.dismissLoadingProgress();
                                    // The loading indicator is dismissed on every result. The
                                    // dialog opens only when code > 0.
                                    if (code > 0) {
                                        appealDialog = AppealDialog.newInstance(flowKey, waWaInfo.getRoomId())
                                                .setData(entity.data.getAppeal_catalog());
                                        appealDialog.showAllowingLoss(getChildFragmentManager(), null);
                                        LogService.writeLog(getContext(), "弹出游戏中申诉弹窗");

                                    }
                                }


                            });
                        }
                    }
                } else {
                    startActivity(new Intent(getContext(), AppealActivity.class));
                    if (AppConfig.ENABLE_DATA_DOT)
                        MobclickAgent.onEvent(getContext(), "room_service");

                }

                break;
            case R.id.o3:
                getActivity().onBackPressed();
                break;
            case R.id.fs:
                if (mState.isPlaying()) {
                    return;
                }

                if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                    return;
                }
                ComposeDollDialog.newInstance(waWaInfo.dollId + "")
                        .showAllowingLoss(getChildFragmentManager(), null);
                break;
            //公屏点击
            case R.id.oh:

                if (room != null) {
                    // The cast assumes the host is a WaWaLiveRoomActivity.
                    boolean isClose = ((WaWaLiveRoomActivity) getActivity()).isChatClose;
                    SoftBean softBean = new SoftBean(isClose);
                    softBean.setRoomId(room.getId());
                    EventBus.getDefault().post(softBean);
                }

                break;

            //背景音乐开关
            case R.id.q7:

                this.musicOn = !this.musicOn;
                updateMusicState();

                if (AppConfig.ENABLE_DATA_DOT)
                    MobclickAgent.onEvent(getContext(), "room_music");
                break;
            case R.id.ov:
                //收藏
                collectDoll();

                break;
            //切换摄像头
            case R.id.of:
                playSoundEffect(0);
                if (!hasCamera) {
                    ToastUtil.show("该房间暂无摄像头可切换~");
                    return;
                }
                // Messages 0, 1 and 3 are dropped before the streams are swapped, so work queued
                // for the previous stream doesn't run after the switch.
                messageHandler.removeMessages(0);
                messageHandler.removeMessages(1);
                messageHandler.removeMessages(3);

                try {
                    // Only the "ijk" player type swaps streams. The activated state and
                    // cameraSwitched flip regardless, even if playStream throws. Activated means
                    // the second camera is showing, so the next tap goes back to sid1, or to the
                    // game sid while gamingStream is set.
                    if (videoType.equals("ijk")) {
                        if (ivCamera.isActivated()) {
                            if (gamingStream) {
                                playStream(videoPlaying, video1, waWaInfo.getGame_sid());
                            } else {
                                playStream(video, video1, waWaInfo.getSid1());
                            }
                        } else {
                            if (gamingStream) {
                                playStream(video1, videoPlaying, waWaInfo.getSid2());
                            } else {
                                playStream(video1, video, waWaInfo.getSid2());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ivCamera.setActivated(!ivCamera.isActivated());
                cameraSwitched = !cameraSwitched;

                if (AppConfig.ENABLE_DATA_DOT)
                    MobclickAgent.onEvent(getContext(), "room_video");
                break;

            //查看用户的娃娃
            case R.id.gg:
                if (mState.isPlaying()) {
                    return;
                }

                // The current gaming user takes precedence over the room owner. Opening one's own
                // dolls is skipped in both cases.
                if(gamingUser!=null){
                    if(gamingUser.userid.equals(App.myAccount.data.user_id)){
                        return;
                    }
                    UserDollsActivity.startUserDollsActivity(getActivity(),gamingUser.userid,gamingUser.avatar,gamingUser.nick);
                    break;
                }

                if (room.getUsername().equals(App.myAccount.data.user_id)) {
                    return;
                }

                UserDollsActivity.startUserDollsActivity(getActivity(), room.getUsername(), room.getAvatar(), room
                        .getNick());
                break;


            case R.id.oe:
                //充值页面
                BuyActivity.start(getContext());

                if (AppConfig.ENABLE_DATA_DOT)
                    MobclickAgent.onEvent(getContext(), "room_coin");
                break;
            case R.id.pn:
                //抓
                try {
                    // No grab is sent without network and a connected IM client.
                    if (!APPUtils.isNetworkAvailable(App.mContext) || !IMClient.getIns().isIMConnected()) {
                        return;
                    }

                    // Taps within 50 ms are ignored. false marks a grab the user triggered, unlike
                    // the true passed on destroy.
                    if (!NoFastClickUtils.isFastClick(50)) {
                        LogService.writeLog(getContext(), "我自己要下抓了");
                        playTimer.finishCatch(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.qf:

                if (mState.isPlaying()) {
                    return;
                }

                if (room == null) {
                    return;
                }

                if (playTypeInfo != null && !TextUtils.isEmpty(playTypeInfo.describe)) {
                    LivePlayShowDialog.newInstance(playTypeInfo.describe).showAllowingLoss(getChildFragmentManager(),
                            null);
                } else {
                    ToastUtil.showToast(fragmentActivity, "该台娃娃机尚未配置玩法说明!");
                }
                break;
        }
        loadRedPacketConfig(false);
    }

    /**
     * Does nothing without a current flow key. The response is ignored, and acceptNullData(true)
     * lets a reply with null data still reach the callback.
     */
    public void sendGameLog(int step, String result) {
        String flowKey = this.currentFlow;
        if (TextUtils.isEmpty(flowKey)) {
            return;
        }

        DollService dollService = App.gamehallRetrofit.create(DollService.class);
        dollService.sendGameLog(
                waWaInfo.machineId,
                flowKey,
                step,
                result
        ).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int code) {
            }
        }.acceptNullData(true));
    }
}
