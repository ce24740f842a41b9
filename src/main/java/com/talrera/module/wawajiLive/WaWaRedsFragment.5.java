package com.talrera.module.wawajiLive;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.NetRedsRoom;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.wawajiLive.ForbidenIq;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WorkerThread;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.RedPacketDialog;
import com.talrera.module.common.RedpackFrag;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.FirstGameWindow;
import com.talrera.net.ServerApi;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.service.LogService;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClickListener, View.OnTouchListener, AGEventHandler {
    @BindView(R.id.kv)
    FrameLayout flList;
    @BindView(R.id.kt)
    FrameLayout flDetail;

    @BindView(R.id.tf)
    LinearLayout llR;

    public EnterRoomBaseInfo.EnterRoom room;

    /**
     * 底部按钮
     */
    @BindView(R.id.px)
    ImageView ivLeft;
    @BindView(R.id.qo)
    ImageView ivRight;
    @BindView(R.id.re)
    ImageView ivUp;
    @BindView(R.id.oa)
    ImageView ivBottom;
    @BindView(R.id.of)
    ImageView ivCamera;
    @BindView(R.id.af5)
    TextView tvService;
    @BindView(R.id.aek)
    TextView tvRoomNum;
    @BindView(R.id.ael)
    TextView tvRoomNum2;
    @BindView(R.id.a8n)
    TextView tvAnimation;
    @BindView(R.id.aca)
    TextView tvMusic;
    @BindView(R.id.a97)
    TextView tvCatchCount;

    @BindView(R.id.id)
    DisplayAdsView dav;

    // 底部布局
    @BindView(R.id.sq)
    View llBottom1;
    @BindView(R.id.a03)
    View rlBottom2;
    @BindView(R.id.a0i)
    ConstraintLayout rlPeopleInfo;
    @BindView(R.id.a04)
    RelativeLayout rlCatchDoll;
    @BindView(R.id.a09)
    RelativeLayout rlGetCoin;

    @BindView(R.id.t5)
    View ll_loading;

    // 游戏界面布局

    @BindView(R.id.xw)
    View preview;
    @BindView(R.id.aix)
    IjkVideoView video;

    @BindView(R.id.aiy)
    IjkVideoView video1;

    @BindView(R.id.l6)
    FrameLayout framePlaying;

    @BindView(R.id.aj1)
    IjkVideoView videoPlaying;

    private String musicFiles[] = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};

    public boolean isAllFobidChat;

    private WaWaListInfo listInfo;
    private NetRedsRoom netRedsRoom;
    private MediaPlayer mediaPlayer;
    private MediaPlayer bgMusicPlayer;
    private boolean isMusicOn = true;
    private SuccessFailNewDialog successDialog;
    private SuccessFailNewDialog failDialog;

    private List<PurchaseEntity> purchaseList;
    ShowBoxBuyDialog buyCoinDialog;
    private FirstGameWindow.Data firstGameData;
    private GameState gameState;
    private boolean callMode;
    WebPayAgent webPayAgent;
    private FlowInfo flowInfo;
    public boolean isAnchorClose;
    public static boolean hasReciveBajiIq;
    private boolean isAudioMuted;
    private RedPacketConfig.Bean redPacketConfig;
    private WorkerThread workerThread;
    private com.talrera.bean.im.Message imMessage;
    private WawaMessageAdapter messageAdapter;
    private View extraView;

    private String coinCount;
    public static List<PurchaseEntity> data;//爆机套餐

    /**
     * Posts message 2 now and then re-posts itself every 60000 ms, so it repeats until removed;
     * onDestroy removes it with every other pending message.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(2);
            uiHandler.postDelayed(this, 60000);
        }
    };

    private String dollImageUrl = "";
    private Map<String, Bitmap> bitmapCache = new HashMap<>();
    private Map<String, Bitmap> bitmapCache2 = new HashMap<>();
    private CountDownTimer countDownTimer;

    private boolean firstEnter = true;

    /**
     * 开始播放游戏画面或预览画面
     *
     * @param startVideo
     */
    private void startPlayback(boolean startVideo) {
        try {
            // For the game stream an empty game sid falls back to sid1. The preview only starts
            // while the camera toggle is not activated. Any exception is swallowed and printed.
            if (startVideo) {
                String sid = listInfo.getGame_sid();
                if (TextUtils.isEmpty(sid)) {
                    sid = listInfo.getSid1();
                }
                videoPlaying.setVideoURI(Uri.parse(sid));
                videoPlaying.setOnInfoListener((mp, what, extra) -> onGameVideoInfo(mp, what, extra));
                videoPlaying.start();
            } else {
                if (!ivCamera.isActivated()) {
                    video.setVideoURI(Uri.parse(listInfo.getSid1()));
                    video.setOnInfoListener((mp, what, extra) -> onPreviewVideoInfo(mp, what, extra));
                    video.start();
                } else {
                    gameStreamPlaying = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadVideoSource(IjkVideoView videoView, IjkVideoView otherView, String url) {
        // Reloads only when the view has no URI yet or the new url does not contain the current
        // path; otherwise it only swaps which view is on screen.
        if (videoView.mUri == null || !url.contains(videoView.mUri.getPath())) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.setOnInfoListener((mp, what, extra) -> {
                // 3: 视频开始渲染
                if (what == 3) {
                    videoView.setTranslationX(0);
                    videoView.setOnInfoListener(null);
                    otherView.setTranslationX(10000.0F);
                }
                return false;
            });
            videoView.start();
        } else {
            videoView.setTranslationX(0);
            otherView.setTranslationX(10000.0F);
        }

        // Delayed message code depends on which view goes off screen: 0 for video, 1 for video1, 3
        // for any other.
        int what = 0;
        if (otherView == video) {
            what = 0;
        } else if (otherView == video1) {
            what = 1;
        } else {
            what = 3;
        }
        uiHandler.sendEmptyMessageDelayed(what, 1500);
    }

    EasyDialog easyDialog;

    private void onCloseTimeoutDialog(View view) {
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击关闭");
    }

    private void showRedPacketDialog(RedPacketIq packetIq, RedpackFrag hongbaoFrag) {
        RedpackFrag frag = hongbaoFrag;

        RedPacketDialog.newInstance(packetIq.redpackage, frag, redPacketConfig)
                .showAllowingLoss(getChildFragmentManager(), "");

        LogService.writeLog(getContext(), "弹出红包雨开奖弹窗");

    }

    /**
     * Sends nothing without a non-empty flow and a listInfo. Each command goes out as an IQ with a
     * fresh 8-character random id.
     */
    public void control(String direction) {
        if (flowInfo == null || TextUtils.isEmpty(flowInfo.getFlow())) {
            LogService.writeLog(App.mContext, "游戏指令flowInfo 为空");

            return;
        }

        if (listInfo == null) {
            return;
        }

        String randomStr = APPUtils.getRandomCharAndNumr(8);
        IMClient.getIns().sendMessage("<iq id=\"" + randomStr + "\" type=\"set\" " +
                "from=\"" + App.myAccount.data.user_id + "@mk\"" +
                " to=\"" + listInfo.machineId + "@doll\"" +
                " roomid=\"" + listInfo.getRoomId() + "\">" +
                "\t<query xmlns=\"jabber:iq:doll:operatDoll\">" +
                "\t\t<req>" + direction + "</req>" +
                "\t\t<flow>" + flowInfo.getFlow() + "</flow>" +
                "\t</query>" +
                "</iq>");
        LogService.writeLog(App.mContext, "游戏指令" + direction);

    }

    private boolean gameStreamPlaying;

    /**
     * The two audio sources are kept opposite. Enabling preview audio pauses RTC mixing and mutes
     * every remote stream; disabling it resumes mixing and unmutes them.
     */
    public void enableAudio(boolean enable) {
        video.enableAudio(enable);
        if (workerThread != null) {
            if (!enable) {
                workerThread.getRtcEngine().resumeAudioMixing();
            } else {
                workerThread.getRtcEngine().pauseAudioMixing();
            }

            workerThread.getRtcEngine().muteAllRemoteAudioStreams(enable);
        }

    }

    public WaWaListInfo getInfos() {
        return listInfo;
    }

    @Override
    public void handleComeAgain(BaseEntity<GiveUpKeepEntity> comeAgainEntityToBeanFactory, int index) {
        // Reset first so a response with no data still clears the pending catch.
        isCatchPending = false;

        if (comeAgainEntityToBeanFactory != null && comeAgainEntityToBeanFactory.data != null) {
            String count = comeAgainEntityToBeanFactory.data.count;

            // An empty count counts as "0". A non-numeric count makes parseInt throw.
            if (TextUtils.isEmpty(count)) {
                count = "0";
            }
            if (Integer.parseInt(count) > 0) {
                rlCatchDoll.setBackgroundResource(R.drawable.yf);
                tvCatchCount.setTextColor(Color.parseColor("#006199"));
                if (!TextUtils.isEmpty(count) && !count.equals("0")) {
                    tvCatchCount.setText(App.mContext.getString(R.string.qs, count));

                } else {
                    tvCatchCount.setText(coinCount + "币");

                }
                isCatchPending = false;
                callMode = false;
            } else {
                // Reads the people-info visibility before it is set to GONE below, so the result
                // depends on the layout that was showing when the response arrived. callMode
                // becomes true only for a zero count while that panel was hidden.
                if (rlPeopleInfo.getVisibility() == View.VISIBLE) {
                    rlCatchDoll.setBackgroundResource(R.drawable.yf);
                    tvCatchCount.setTextColor(Color.parseColor("#006199"));
                } else {

                    rlCatchDoll.setBackgroundResource(R.drawable.ya);
                    tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
                    tvCatchCount.setText(coinCount + "币");

                    callMode = true;
                }
            }
        }
        // Runs even when the entity or its data is null, so the bottom bar always returns to the
        // idle layout.
        llBottom1.setVisibility(View.VISIBLE);
        rlBottom2.setVisibility(View.GONE);

        flDetail.setVisibility(View.VISIBLE);
        flList.setVisibility(View.VISIBLE);
        rlGetCoin.setVisibility(View.VISIBLE);
        rlPeopleInfo.setVisibility(View.GONE);
        updateDim(true);
        updateClock(false);
    }


    @Override
    protected void initData() {
        gameState = MyContext.gameState;

        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), false);

        adjustStatusBar();

        initRtcEngine();

        // Cleared so a list from an earlier room is not used. It stays null until a response
        // arrives and also stays null on failure.
        purchaseList = null;
        App.gamehallRetrofit.create(ServerApi.class).fastPurchaseItem(App.myAccount.data.getSid(), App.curVersion).enqueue(new Callback<FastPurchaseItem>() {
            @Override
            public void onResponse(Call<FastPurchaseItem> call, Response<FastPurchaseItem> response) {
                try {
                    purchaseList = response.body().data.fastAmount.amountPrice;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FastPurchaseItem> call, Throwable t) {

            }
        });
        App.gamehallRetrofit.create(ServerApi.class).userFirstGameWindow("Android").enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
            @Override
            public void onCallback(BaseEntity<FirstGameWindow.Data> firstGameWindowDataBaseEntity, int index) {
                // Keeps the popup data only when the callback reports index > 0.
                if (index > 0) {
                    firstGameData = firstGameWindowDataBaseEntity.data;
                }
            }
        });

        // Static flag shared by all instances, so every entry resets it.
        hasReciveBajiIq = false;

        flowInfo = MyContext.flowInfo;

        updateDim(true);

        int screenWidth = ALDisplayMetricsManager.getScreenWidth(getActivity());

        // Both views start one screen width off to the right, ready to slide in.
        tvAnimation.setTranslationX(screenWidth);

        llR.setTranslationX(screenWidth);

        // Music preference is stored per user under user_id + "wwj_music" and defaults to on.
        isMusicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "wwj_music", true);

        tvMusic.setSelected(isMusicOn);
        tvService.setVisibility(App.myAccount.data.hasKefu ? View.VISIBLE : View.GONE);

        initView();
        playGameVideo();

        ivLeft.setOnTouchListener(this);
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);

        loadSoundSetting();
        // Needs listInfo to be non-null here, because getRoomId is called on it directly.
        tvRoomNum.setText(App.mContext.getResources().getString(R.string.e_, listInfo.getRoomId()));
        tvRoomNum2.setText(App.mContext.getResources().getString(R.string.e_, listInfo.getRoomId()));


        if (AppConfig.isPlugin) {
            rlGetCoin.setVisibility(View.GONE);
        } else {
            rlGetCoin.setVisibility(View.VISIBLE);
        }

        try {
            dav.load(MainFragment.floatIconBean.data.livepage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .requestHoldMachineItem(App.myAccount.data.sid, "Android",  getString(R.string.jc), App.curVersion)
                .enqueue(new Callback<HoldMachine>() {
                    @Override
                    public void onResponse(Call<HoldMachine> call, Response<HoldMachine> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            // Static field. It is replaced only when the response has a body and
                            // data, so a failed request keeps the previous value.
                            data = response.body().data.occupyItem;
                        }
                    }

                    @Override
                    public void onFailure(Call<HoldMachine> call, Throwable t) {

                    }
                });

        // An empty listener makes the loading overlay clickable, so taps on it do not reach the
        // views beneath.
        ll_loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private boolean isCatchPending;

    @Override
    public void onCLickRightBtn(int flag, Dialog dialog) {
        // Flags 0 and 4 load the doll image first; the share dialog opens only once the bitmap has
        // loaded.
        if (flag == 0 || flag == 4) {
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(dollImageUrl), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bp) {
                    LogService.writeLog(getContext(), "直播间分享宝箱");

                    ShareDialog.shareSuccess(String.valueOf(flowInfo.getFlow()));
                    WebShareParam webShareParam = new WebShareParam();
                    webShareParam.btp = bp;
                    webShareParam.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");
                    String defaultName = getString(org.litepal.R.string.app_name);
                    webShareParam.setContent((!TextUtils.isEmpty(App.myAccount.data.businessName) ?
                            App.myAccount.data.businessName : defaultName)
                            + "在线抓娃娃，" + "好抓不卡，直邮到家");


                    String linkUrl =
                            ((AppConfig.environment == AppConfig.Environment.OPERATION) ? "https://share.example" :
                                    "https://share-test.example") +
                                    "/client/share_box/index?" +
                                    "share_username=" + App.myAccount.data.getUser_id() +
                                    "&doll_id=" + room.doll_id +
                                    "&game_record_id=" + flowInfo.getFlow() +
                                    "&share_time=" + System.currentTimeMillis() / 1000 +
                                    "&from_type=android";

                    webShareParam.setLinkurl(linkUrl);

                    if (getActivity() != null) {
                        ShareDialog dialog = ShareDialog.newInstance(getActivity(), webShareParam);
                        dialog.flow = flowInfo.getFlow();
                        dialog.roomFirstCatchShareAwardNumber = WaWaRedsFragment.this.room.roomFirstCatchShareAwardNumber;
                        dialog.isBox = true;
                        dialog.show();
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } else if (flag == 4) {

            showOffRecord(0, true);
        } else if (flag == 3) {
            showOffRecord(1, false);
        } else if (flag == 2) {
            // Records that the hold-machine purchase dialog was opened and clears the pending hold
            // flag.
            MyContext.bajiRecord.add(2);
            buyCoinDialog = ShowBoxBuyDialog.newInstance(false, listInfo.getMachineId());
            buyCoinDialog.show(getChildFragmentManager(), "showbox");
            hasReciveBajiIq = false;
        }

        // Runs for every flag. A closed anchor replaces the dialog with the close notice;
        // otherwise the game restarts with firstEnter cleared, so the ready dialog is not shown
        // again.
        if (isAnchorClose) {
            dialog.dismiss();
            showAnchorCloseDialog();
        } else {
            firstEnter = false;
            onGameClick();
        }

    }
    GameResultIq gameResult2;

    @Override
    public void onClickLeftBtn(int flag, Dialog dialog) {
        // Drops the dialog references before leaving the room, so later results create new
        // dialogs.
        successDialog = null;
        failDialog = null;

        leaveGameRoom(true);
        LogService.writeLog(getContext(), "onClickLeftBtn giveUpKeep");

        mPresenter.giveUpKeep(App.myAccount.data.getSid(), listInfo.getMachineId(), listInfo.getDollId());
        llBottom1.setVisibility(View.VISIBLE);
        rlBottom2.setVisibility(View.GONE);
        // Set back to true so the next first remote frame shows the ready dialog again.
        firstEnter = true;

        if (isAnchorClose) {
            showAnchorCloseDialog();
        }
    }

    EasyDialog confirmDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        loadRedpackConfig(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The room state is reset and the room left before the handler is removed and the worker
        // thread exits. Both workerThread calls assume initRtcEngine has run.
        gameState.resetRoom();

        leaveGameRoom(false);
        workerThread.eventHandler().removeEventHandler(this);
        EventBus.getDefault().unregister(this);
        // Recycled bitmaps must not be drawn again after this.
        for (Map.Entry<String, Bitmap> entry : bitmapCache.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().recycle();
            }
        }
        for (Map.Entry<String, Bitmap> entry : bitmapCache2.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().recycle();
            }
        }
        try {
            if (countDownTimer != null) {
                // onFinish is called by hand so the timer's finish logic still runs, because
                // cancel alone does not call it.
                countDownTimer.onFinish();
                countDownTimer.cancel();
                countDownTimer = null;

            }
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (bgMusicPlayer != null) {
                bgMusicPlayer.stop();
                bgMusicPlayer.release();
                bgMusicPlayer = null;
            }
            if (webPayAgent != null) {
                EventBus.getDefault().unregister(webPayAgent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each player stops inside its own try, so one failure does not skip the rest.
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
        // Also drops the heartbeat task, which would otherwise keep re-posting itself.
        uiHandler.removeCallbacksAndMessages(null);
        workerThread.exit();

    }

    public void onEventMainThread(ForbidenIq iq) {
        // Ignores forbid events for other rooms. Nothing in this class sets the flag back to
        // false.
        if (!TextUtils.equals(iq.roomid, listInfo.getRoomId())) {
            return;
        }
        this.isAllFobidChat = true;
    }


    /**
     * 视频操作回调
     *
     * @param uid     用户ID
     * @param width   视频宽度（像素）。
     * @param height  视频高度（像素）。
     * @param elapsed 从开始呼叫到第一帧解码完成的延迟（毫秒）。
     */
    @Override
    public void onFirstRemoteVideoFrame(final int uid, int width, int height, int elapsed) {
        // The remote uid is compared with the room id parsed as an int. A non-numeric room id
        // throws here.
        if (uid == Integer.parseInt(listInfo.getRoomId())) {
            //视频加载成功
            if (firstEnter) {
                // The ready dialog appears only while firstEnter is true, meaning on the first
                // entry or after giving up.
                showReadyDialog(false);
            }
            LogUtil.d("声网:主播视图加载成功,移除ijk");
            isAudioMuted = false;
            preview.setVisibility(View.GONE);
            // The preview player moves off screen by one screen width while the RTC frame moves
            // into view, and message 0 then runs.
            video.setTranslationX(App.screen_width);
            framePlaying.setTranslationX(0);
            uiHandler.sendEmptyMessage(0);

        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Closes a confirm dialog that is still open when the fragment returns to the foreground.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismissDialog();
        }
    }

}
