package com.talrera.module.wawajiLive;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.FirstGameWindow;
import com.talrera.net.ServerApi;
import com.talrera.net.im.IMClient;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.mmkv.MMKV;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {

    /**
     * Static, so it is shared across fragment instances and outlives this one.
     */
    public static List<PurchaseEntity> data;
    public static boolean hasReciveBajiIq = false;
    public List<PurchaseEntity> fastAmount;
    private PlayTypeEntity.PlayTypeInfo playTypeInfo;
    public EnterRoomBaseInfo.EnterRoom room;
    public GameState mState;
    public String videoType = "ijk";
    public IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onInfo:" + what);
            // 画面开始渲染后隐藏预览图
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START || what == 10004) {
                if (preview != null) {
                    preview.setVisibility(View.GONE);
                }
                // Returning false on both paths leaves the event open to other handling.
                return false;
            }
            return false;
        }
    };
    boolean isJumpInGame;
    StartNoticeIq.GamingUser gamingUser;
    WaWaListInfo waWaInfo;
    boolean cameraSwitched;
    boolean hasPageChanged = true;
    @BindView(R.id.ep)
    @Nullable
    CardView cdLive;
    @BindView(R.id.fc)
    CusImageView chipImg;
    @BindView(R.id.fj)
    @Nullable
    ImageView civImg;
    @BindView(R.id.fp)
    @Nullable
    ConstraintLayout clBottom;
    @BindView(R.id.fs)
    ConstraintLayout clChip;
    @BindView(R.id.gf)
    @Nullable
    ConstraintLayout clPeople;
    @BindView(R.id.gg)
    @Nullable
    ConstraintLayout clPeopleInfo;
    @BindView(R.id.gw)
    @Nullable
    ConstraintLayout clockFrame;
    @BindView(R.id.i5)
    @Nullable
    CircleImageView cvAvatar;
    @BindView(R.id.nu)
    @Nullable
    ImageView ivApply;
    @BindView(R.id.oa)
    @Nullable
    ImageView ivBottom;
    @BindView(R.id.of)
    @Nullable
    ImageView ivCamera;
    @BindView(R.id.oj)
    ImageView ivChip;
    @BindView(R.id.ov)
    @Nullable
    ImageView ivCollection;
    @BindView(R.id.pn)
    @Nullable
    ImageView ivGo;
    @BindView(R.id.pu)
    @Nullable
    ImageView ivJiantou;
    @BindView(R.id.px)
    @Nullable
    ImageView ivLeft;
    @BindView(R.id.q6)
    @Nullable
    ImageView ivMenuDown;
    @BindView(R.id.q7)
    @Nullable
    ImageView ivMusic;
    @BindView(R.id.qf)
    ImageView ivPlayRule; // 游戏规则
    @BindView(R.id.qi)
    @Nullable
    ImageView ivR;
    @BindView(R.id.ql)
    @Nullable
    ImageView ivReadyGo;
    @BindView(R.id.qo)
    @Nullable
    ImageView ivRight;
    @BindView(R.id.rd)
    @Nullable
    ImageView ivTutorial;
    @BindView(R.id.re)
    @Nullable
    ImageView ivUp;
    @BindView(R.id.ri)
    @Nullable
    ImageView ivVip;
    @BindView(R.id.sq)
    @Nullable
    ConstraintLayout llBottom1;//底部1
    @BindView(R.id.tf)
    @Nullable
    LinearLayout llR;
    @BindView(R.id.u6)
    LottieAnimationView lottieChip;
    @BindView(R.id.u7)
    LottieAnimationView lottieChipStar;
    @BindView(R.id.u8)
    @Nullable
    LottieAnimationView lottieGame;
    @BindView(R.id.v5)
    @Nullable
    TextView mixNumInfo;
    // 视频区预览
    @BindView(R.id.xw)
    @Nullable
    ImageView preview;
    //设置最大红包值限制
    @BindView(R.id.yy)
    @Nullable
    LinearLayout redPacketLimit;
    @BindView(R.id.yz)
    @Nullable
    TextView redPacketLimitValue;
    @BindView(R.id.a03)
    @Nullable
    ConstraintLayout rlBottom2;
    @BindView(R.id.a04)
    @Nullable
    ImageView rlCatchDoll;
    @BindView(R.id.a18)
    @Nullable
    View rvChat;
    @BindView(R.id.a1n)
    @Nullable
    RecyclerView rvPeople;
    @BindView(R.id.a31)
    @Nullable
    CircleClock settleClock;
    @BindView(R.id.a32)
    @Nullable
    ImageView settleIv;
    @BindView(R.id.a42)
    @Nullable
    View spaceGo;
    @BindView(R.id.a8v)
    @Nullable
    TextView tvBeginText;
    @BindView(R.id.a97)
    @Nullable
    TextView tvCatchCount;
    @BindView(R.id.a98)
    @Nullable
    TextView tvCatchEnd;
    @BindView(R.id.a9d)
    TextView tvChipCount;
    @BindView(R.id.ad_)
    @Nullable
    TextView tvPeopleName;
    @BindView(R.id.adf)
    @Nullable
    TextView tvPoint;
    @BindView(R.id.adt)
    @Nullable
    TextView tvR;
    @BindView(R.id.ae_)
    @Nullable
    TextView tvRevive;
    @BindView(R.id.aek)
    @Nullable
    TextView tvRoomNum;
    @BindView(R.id.ael)
    @Nullable
    TextView tvRoomNum2;
    @BindView(R.id.ah9)
    @Nullable
    TextView tvYue;
    @BindView(R.id.aha)
    @Nullable
    ComposeTextView tvYue2;
    @BindView(R.id.aix)
    @Nullable
    IjkVideoView video;
    @BindView(R.id.aiy)
    @Nullable
    IjkVideoView video1;
    @BindView(R.id.aj1)
    @Nullable
    IjkVideoView videoPlaying;
    private AppealDialog appealDialog;
    GameResultIq gameResult;
    EasyDialog easyDialog;
    EasyDialog easyDialog2;
    CustomPopWindow popWindow;
    EasyDialog rechargingDialog;
    WebPayAgent webPayAgent;
    SuccessFailNewDialog successFailDialog;
    SuccessFailNewDialog catchResultDialog;
    PopupWindow popupWindow;
    MessageDialog messageDialog;
    private boolean hasCamera;
    private int chatState = 0;
    private boolean isCatchPaused;
    private boolean waitCatchStart;
    /**
     * Bound to the looper of the thread that creates the fragment, which is where queued tasks
     * run.
     */
    private Handler mainHandler = new Handler();
    private FirstGameWindow.Data firstGameData;
    private MessageDialog messageDialog2;
    ShowBoxBuyDialog showBoxDialog;
    private com.talrera.bean.im.Message pendingMessage;
    UserFirstGameWindowDialog firstGameDialog;
    private int[] chipImgPos;
    private int[] chipTargetPos;
    private RedPacketConfig.Bean currentRedPacket;
    private String currentFlow;
    private CatchLayoutFragment catchLayoutFragment;
    private AudienceAdapter audienceAdapter;
    private SuccessFailNewDialog resultDialog;
    private WaWaLiveRoomActivity liveRoomActivity;
    private boolean hasReserved;
    private boolean isSettling;
    private WawaMessageAdapter messageAdapter;
    private PlayTimer playTimer;
    private View shareView;
    private boolean isFirstLoad;

    private boolean gameOver;
    private MediaPlayer bgMusicPlayer;
    private MediaPlayer effectPlayer;
    final String[] soundFiles = {
            "caozuodianji.mp3",   // 操作点击
            "xiazhua.mp3",        // 下抓
            "readygo.mp3",        //  准备开始
            "shibai.mp3",       // 抓取失败
            "shengli.mp3"   //抓取成功
    };

    /**
     * 释放音频播放器
     */
    private void releaseGameResources() {
        // Each player is stopped, released and then nulled, so a repeat call skips it and later
        // null checks never touch a released player.
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }

        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }
    }


    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Clearing mUri after stopping marks the view as having no stream, so a later
                    // start must set one again.
                    video.stopPlayback();
                    video.mUri = null;
                    break;
                case 1:
                    video1.stopPlayback();
                    video1.mUri = null;
                    break;
                /*刷新观众列表*/
                case 2:
                    if (waWaInfo != null) {
                        mPresenter.getAudienceList(waWaInfo.getRoomId());
                    }
                    break;
                case 3:
                    videoPlaying.stopPlayback();
                    videoPlaying.mUri = null;
                    break;
                case 1000:
                    queryGameResult();
                    break;
                case 1031:
                    enterRoom();
                    break;
                case 1021:
                    // Drops any other queued 1021 messages so a burst of them dismisses the dialog
                    // only once.
                    messageHandler.removeMessages(1021);
                    if (easyDialog2 != null && easyDialog2.isShowing())
                        easyDialog2.dismissDialog();
                    break;
                case 200:
                    playChipComposeAnimation(null);
                    break;
                case 1020:
                    // Removes queued duplicates so the IM client is started at most once per
                    // burst; the flag below is set whether or not the network check let start run.
                    removeMessages(1020);
                    if (APPUtils.isNetworkAvailable(App.mContext)) {
                        IMClient.getIns().start(App.myAccount.data.sid);
                    }
                    isIMStarted = true;
                    break;
                case 10000:
                    playCompleteAnimation();
                    break;
            }
        }
    };
    public MessageDialog nextUserDialog = null;
    private List<com.talrera.bean.im.Message> chatMessages = new ArrayList<>();
    private boolean chatVisible = true;
    private String[] bgmFiles = {
            "carefree.mp3",
            "fretless.mp3",
            "rainbows.mp3"
    };
    private boolean musicOn = true;
    private boolean isIMStarted = false;
    private int catchCount = 0;
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    /**
     * Reschedules itself every 60 s on mainHandler and keeps doing so until it is removed from
     * that handler.
     */
    private Runnable audienceRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (waWaInfo != null) {
                mPresenter.getAudienceList(waWaInfo.getRoomId());
            }
            mainHandler.postDelayed(this, 60 * 1000);
        }
    };
    // 离屏生成分享图
    private Runnable shareViewTask = new Runnable() {

        @SuppressLint("RestrictedApi")
        @Override
        public void run() {
            // The task can run after the fragment has detached, so it stops here instead of
            // inflating without a context.
            if (getContext() == null) return;
            // Inflated against the fragment's root only so layout params resolve; with
            // attachToRoot false the share view never joins the visible hierarchy.
            shareView = LayoutInflater.from(getContext()).inflate(R.layout.l_, (ViewGroup) getView(), false);
            String qrcodeUrl = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String inviteCode = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            TextView tvInviteCode = shareView.findViewById(R.id.abj);
            tvInviteCode.setText(inviteCode);
            WaWaListInfo waWaListInfo = (WaWaListInfo) getArguments().getSerializable("info");
            if (waWaListInfo != null) {
                TextView tvTitle = shareView.findViewById(R.id.aa6);
                tvTitle.setText(waWaListInfo.getDollName());
            }
            // Width is fixed to the screen width and height is left unspecified, so the share view
            // takes its full content height; measure and layout give it real bounds so it can be
            // drawn offscreen.
            final int specWidth = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(getContext()), View.MeasureSpec.EXACTLY);
            final int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            shareView.measure(specWidth, specHeight);
            final int width = shareView.getMeasuredWidth();
            final int height = shareView.getMeasuredHeight();
            shareView.layout(0, 0, width, height);

            // QR and avatar loading is posted to run after this task returns, once the share view
            // has been laid out.
            messageHandler.post(() -> loadQrCode(qrcodeUrl));
        }

        private void loadQrCode(String qrcodeUrl) {
            ImageView qrCode = shareView.findViewById(R.id.qh);
            ImageView qrCode1 = shareView.findViewById(R.id.p7);
            ImageView avatarView = shareView.findViewById(R.id.pp);

            if (!TextUtils.isEmpty(qrcodeUrl)) {
                ImageUtil.loadImg(qrCode, qrcodeUrl);
            }

            ImageUtil.loadImg(qrCode1, qrUrl);

            if (!TextUtils.isEmpty(App.myAccount.data.avatar))
                ImageUtil.loadImg(avatarView, App.myAccount.data.avatar);
            // A failure in setting the QR logo is only logged; the share view keeps whatever
            // images have already loaded.
            try {
                APPUtils.setQrcodeLogo(shareView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private Map<String, Bitmap> touchBitmaps = new HashMap<>();
    private Map<String, Bitmap> untouchBitmaps = new HashMap<>();
    private String dollName;
    private boolean gamingStream = false;
    /**
     * Countdown length in milliseconds; 30000 is 30 s.
     */
    private long countdownMillis = 30000L;
    private long enterRoomTime = 0;

    private String qrUrl = "";

    private long defaultCountdownMillis = 30000L;

    private boolean isBaseLoaded = false;

    private boolean cameraSwitchEnabled = true;

    private Runnable idleCheckTask = new Runnable() {
        @Override
        public void run() {
            // Idle handling runs only when no game is in progress; mState must be set by the time
            // this task runs.
            if (!mState.isPlaying()) {
                handleIdle();
            }
        }
    };

    /**
     * Two independent requests; a failure in one leaves the other's result and the earlier value
     * untouched, and onFailure keeps no record.
     */
    private void loadFastPurchaseItems() {
        App.gamehallRetrofit.create(ServerApi.class)
                .fastPurchaseItem(App.myAccount.data.getSid(), App.curVersion)
                .enqueue(new Callback<FastPurchaseItem>() {
                    @Override
                    public void onResponse(Call<FastPurchaseItem> call, Response<FastPurchaseItem> response) {
                        try {
                            // Any null along the response chain is caught and logged, and
                            // fastAmount keeps its previous value.
                            fastAmount = response.body().data.fastAmount.amountPrice;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<FastPurchaseItem> call, Throwable t) {

                    }
                });

        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .requestHoldMachineItem(App.myAccount.data.sid,
                        "Android",
                        getString(R.string.jc),
                        App.curVersion
                )
                .enqueue(new Callback<HoldMachine>() {
                    @Override
                    public void onResponse(Call<HoldMachine> call, Response<HoldMachine> response) {
                        // An empty or failed response leaves the earlier occupy items in place.
                        if (response == null || response.body() == null || response.body().data == null)
                            return;
                        // Writes the static list, so the value is shared by every instance of this
                        // fragment and lasts past this one.
                        data = response.body().data.occupyItem;
                    }

                    @Override
                    public void onFailure(Call<HoldMachine> call, Throwable t) {

                    }
                });
    }

    private void showNextUserDialog(NextDollChangeIq nextDollChangeIq, boolean ifShowLayout, long nextTime) {

        // Reservation and game-over flags are cleared and the game start is resent before any
        // dialog work, so this happens even if no dialog is shown.
        if (ifShowLayout) {
            hasReserved = false;
            gameOver = false;
            resendGameStart();
            setPeopleInfoVisible(false);
        }
        MyContext.gameState.clearLiveInfo();

        if (messageDialog2 != null) {
            messageDialog2.dismissAllowingStateLoss();
        }

        // The reset above and the dismissal of messageDialog2 still happen on a fast repeat call;
        // only showing the dialog is skipped when calls come within 500 ms.
        if (NoFastClickUtils.isFastClick(500)) {
            return;
        }

        if (fragmentActivity != null && MyContext.isCurrentAct(fragmentActivity)) {
            // Only one next-user dialog at a time; further calls are ignored until the dismiss
            // listener clears the reference.
            if (nextUserDialog == null) {
                nextUserDialog = MessageDialog.newNextDollChange(nextDollChangeIq).setNextTime(nextTime).setOnCancelListener(view -> {
                    onNextDollChangeClick(ifShowLayout, nextDollChangeIq, view);
                }).setOnClickListener(view -> {
                    onNextDollClick(ifShowLayout, nextDollChangeIq, view);
                });
                nextUserDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        nextUserDialog = null;
                    }
                });
                // Allows state loss so showing does not throw if the fragment state has already
                // been saved.
                nextUserDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        }
    }

    @SuppressLint("ResourceType")
    private void clearState() {

        // References are nulled after closing so later checks treat the dialogs as gone.
        if (successFailDialog != null) {
            successFailDialog.close();
            successFailDialog = null;
        }

        if (showBoxDialog != null) {
            showBoxDialog.dismissAllowingStateLoss();
            showBoxDialog = null;
        }
    }

    private void initViews() {
        int width = ALDisplayMetricsManager.getScreenWidth(App.mContext);
        // Shifts llR right by a full screen width so it starts out of view.
        llR.setTranslationX(width);

        // The music setting is stored per user id and defaults to on when no value has been saved.
        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "wwj_music", true);
        ivMusic.setSelected(musicOn);

        // All four direction buttons report to this fragment's onTouch, so press and release are
        // handled there, not by click listeners.
        ivLeft.setOnTouchListener(this);
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);

        // Restored sessions enter the room at once; otherwise entry waits 500 ms.
        messageHandler.sendEmptyMessageDelayed(1031, waWaInfo.restoreStatus > 0 ? 0 : 500);

        audienceAdapter = new AudienceAdapter(getContext(), R.layout.fm);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvPeople.setLayoutManager(linearLayoutManager);
        rvPeople.setAdapter(audienceAdapter);

        // 头像之间互相重叠，最后一个除外
        rvPeople.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Items overlap by pulling each one's right edge 8 dp left; with 3 avatars,
                // positions 0 and 1 get -8 dp and position 2 keeps its full width.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition != audienceAdapter.getDataSize() - 1) {
                    outRect.right = -UIUtil.dip2px(App.mContext, 8);
                }
            }
        });

        // The first audience refresh comes after 60 s; the task then repeats itself every 60 s.
        mainHandler.postDelayed(audienceRefreshTask, 1000 * 60);

        adjustLayoutForScreen();
    }

}
