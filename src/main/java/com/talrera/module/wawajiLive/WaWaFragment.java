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
import com.talrera.module.wawajiLive.RedPacketConfig;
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
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.bean.Data;
import com.talrera.bean.account.Account;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.common.RedPacketDialog;
import com.talrera.module.common.RedpackFrag;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.GameRestore;
import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.repository.PlayGuide;
import com.talrera.service.LogService;
import com.talrera.util.DialogUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.dialog.handledialog.SuccessFailDialogByRedPacket;
import de.greenrobot.event.EventBus;
import org.json.JSONObject;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import com.talrera.module.app.AppConfig;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickStartNewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.AssetFileDescriptor;
import android.graphics.PointF;
import android.media.AudioManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import com.talrera.bean.other.UserReserveInfo;
import com.talrera.module.chipCompose.IChipComposeListener;
import com.talrera.view.BizierEvaluator;
import com.talrera.wawaji.GameReadyDialog;
import android.app.Dialog;
import com.talrera.bean.SoftBean;
import com.talrera.bean.chip.RoomChipInfo;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.ResultInfo;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import java.util.Random;
import android.view.MotionEvent;
import butterknife.OnClick;
import butterknife.Optional;
import com.talrera.bean.im.Query;
import com.talrera.bean.other.AppealInfo;
import com.talrera.module.chipCompose.ComposeDollDialog;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import android.graphics.Canvas;
import android.view.Gravity;
import com.bumptech.glide.Glide;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.live.NextUserIq;
import com.talrera.module.wawajiLive.PlayTutorial;
import com.talrera.module.pay.PayUtils;
import com.talrera.net.im.IMUtils;
import java.util.Collections;
import android.util.Log;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.constant.MyConstants;
import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.main.GoldChatFragment;
import com.talrera.module.main.RedChatFragment;
import android.graphics.BitmapFactory;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.module.app.MsgEvent;
import android.os.CountDownTimer;
import com.talrera.bean.live.BajiRestoreIq;
import com.talrera.bean.other.FlowInfo;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {

    /**
     * Static list of hold-machine purchase items, filled from the occupyItem field by
     * loadFastPurchaseItems and set back to null in onDestroy; being static, every instance of
     * this fragment sees the same list.
     */
    public static List<PurchaseEntity> data;
    /**
     * Static guard for HoldMachineContent events: the first one sets it true and any later one
     * returns at once. startGame, showBoxBuyDialog, showFirstGameWindow, initData and the
     * first-game give-up button set it back to false, which lets the next event through.
     */
    public static boolean hasReciveBajiIq = false;
    /**
     * Quick-pay amounts from the fastPurchaseItem request. It stays null until a reply with a
     * readable body arrives, and initData and MsgEvent 2026 set it back to null;
     * requestDailyRecharge shows the plain top-up dialog while it is null and the pay dialog
     * otherwise.
     */
    public List<PurchaseEntity> fastAmount;
    /**
     * Play type of this room from loadPlayType; showPlayGuide and the rules button read it, and
     * both cope with it being null before the request answers.
     */
    private PlayTypeEntity.PlayTypeInfo playTypeInfo;
    //房间信息
    /**
     * 当前房间信息
     */
    public EnterRoomBaseInfo.EnterRoom room;
    //各状态类
    public GameState mState;
    // 播放视频的方式
    public String videoType = "ijk";
    /**
     * Shared info listener that reloadVideos puts on all three players. Either of the two codes it
     * checks hides the preview image once the reloaded stream draws again, which undoes the
     * preview that onStop makes visible.
     */
    public IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onInfo:" + what);
            // 画面开始渲染后隐藏预览图
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START || what == 10004) {
                if (preview != null) {
                    preview.setVisibility(View.GONE);
                }
                return false;
            }
            return false;
        }
    };
    boolean isJumpInGame;
    //正在游戏的用户
    StartNoticeIq.GamingUser gamingUser;
    /**
     * Room, doll, machine and stream ids of the room on screen. newInstance assigns it directly,
     * showEnterRoom refreshes machine id, stream ids and doll id from each reply, and tryStartGame
     * swaps in another room.
     */
    WaWaListInfo waWaInfo;
    /**
     * Flipped on each camera tap, alongside the activated state of ivCamera.
     */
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
    // 切换视角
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
    //播放音乐相关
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
    /**
     * Plays once per fragment merged into the doll, after the chip has flown into clChip.
     */
    @BindView(R.id.u6)
    LottieAnimationView lottieChip;
    /**
     * Star animation on clChip; its isAnimating state tells refreshChipCount and the chip
     * animation whether the completion loop is already running.
     */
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
    /**
     * Game bar: isBottomMode reads its visibility, and switchBottomBar(false) shows it while a
     * round is on.
     */
    @BindView(R.id.a03)
    @Nullable
    ConstraintLayout rlBottom2;
    /**
     * Start and reserve button; its image shows whether the user has reserved, and onViewClicked
     * routes its tap to cancelCountdown.
     */
    @BindView(R.id.a04)
    @Nullable
    ImageView rlCatchDoll;
    @BindView(R.id.a18)
    @Nullable
    View rvChat;
    @BindView(R.id.a1n)
    @Nullable
    RecyclerView rvPeople;
    /**
     * Countdown for the doll-refill call; updateSettleClock starts and stops it, and a tap while
     * it is counting is ignored.
     */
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
    /**
     * Main camera player for sid1; video1 plays the second camera (sid2) and videoPlaying the game
     * stream (game_sid). The one on screen has translationX 0, the others are pushed 10000 px to
     * the right.
     */
    @BindView(R.id.aix)
    @Nullable
    IjkVideoView video;
    @BindView(R.id.aiy)
    @Nullable
    IjkVideoView video1;
    @BindView(R.id.aj1)
    @Nullable
    IjkVideoView videoPlaying;
    /**
     * Appeal dialog of the running round; a game result closes it.
     */
    private AppealDialog appealDialog;
    /**
     * Last result accepted by onEventMainThread(GameResultIq); showCatchResult and the gift list
     * button read its hit and guarantee data.
     */
    GameResultIq gameResult;
    EasyDialog easyDialog;
    EasyDialog easyDialog2;
    CustomPopWindow popWindow;
    EasyDialog rechargingDialog;
    WebPayAgent webPayAgent;
    /**
     * Dialog for start error 536; while it is set, startBaji does nothing. clearState closes it
     * and clears the field.
     */
    SuccessFailNewDialog successFailDialog;
    /**
     * Loss dialog, also used by checkGameRestore; showCatchResult reuses it while it is set, and
     * dismissDialogs clears it.
     */
    SuccessFailNewDialog catchResultDialog;
    PopupWindow popupWindow;
    MessageDialog messageDialog;
    private boolean hasCamera;
    private int chatState = 0;
    private boolean isCatchPaused;
    private boolean waitCatchStart;
    private Handler mainHandler = new Handler();
    private FirstGameWindow.Data firstGameData;
    private MessageDialog messageDialog2;
    ShowBoxBuyDialog showBoxDialog;
    /**
     * Entry banner line built from the last EnterRoom event; showEnterRoom appends it after
     * reloading the server's chat lines, so the banner stays at the end.
     */
    private com.talrera.bean.im.Message pendingMessage;
    UserFirstGameWindowDialog firstGameDialog;
    /**
     * Window position of chipImg, measured on the first chip animation and kept for later ones;
     * chipTargetPos is computed in the same block.
     */
    private int[] chipImgPos;
    private int[] chipTargetPos;
    /**
     * Red-packet config entry matched by the last RedPacketIq; the open dialog and the MsgEvent
     * 2005 banner read it.
     */
    private RedPacketConfig.Bean currentRedPacket;
    /**
     * Flow of the current round as last set by initGameInfo or by a restore; sendGameLog and
     * sendBajiLog send nothing while it is empty, and the share link uses it as the game record
     * id.
     */
    private String currentFlow;
    private CatchLayoutFragment catchLayoutFragment;
    private AudienceAdapter audienceAdapter;
    private SuccessFailNewDialog resultDialog;
    private WaWaLiveRoomActivity liveRoomActivity;
    /**
     * True while this user has a reservation in this room; when showEnterRoom finds the user
     * watching, it asks the server for fresh reserve data instead of using the room's counts.
     */
    private boolean hasReserved;
    /**
     * Holds the stored sound_control setting read by loadSoundSettings; playSoundEffect does
     * nothing while it is false.
     */
    private boolean isSettling;
    private WawaMessageAdapter messageAdapter;
    /**
     * Countdown of the running round; null when no round is timed, and cancelPlayTimer and
     * finishCatch set it back to null.
     */
    private PlayTimer playTimer;
    /**
     * Share card built off screen by shareViewTask; showOffRecord draws it into a bitmap and
     * returns while it is still null.
     */
    private View shareView;
    /**
     * True while the user is reserved in this room. It is set from self.isOrdered and reserve
     * replies, and reserveGame flips it before sending, so the flipped value is the wish sent to
     * the server.
     */
    private boolean isFirstLoad;

    /**
     * While true, a tap on the start button only shows a toast; showEnterRoom sets it when this
     * user is still on the machine, and results and start notices clear it.
     */
    private boolean gameOver;
    // 播放器
    private MediaPlayer bgMusicPlayer;
    /**
     * Player for short effects, created on demand and released after each effect completes.
     */
    private MediaPlayer effectPlayer;
    /**
     * Effect files indexed by playSoundEffect: 0 on button taps, 1 when the claw goes down, 2 when
     * a start is accepted, 3 on a loss and 4 on a win.
     */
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
        // Each player is stopped, released and set to null, so a later playSoundEffect or
        // playBackgroundMusic builds a fresh one instead of touching a released player.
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


    /**
     * Messages 0, 1 and 3 stop video, video1 and videoPlaying after a stream swap; 2 refreshes the
     * audience; 1000 queries the game result; 1031 enters the room; 1021 closes the order dialog;
     * 200 plays the chip animation; 1020 starts the IM client; 10000 repeats the chip completion
     * wobble.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    video.stopPlayback();
                    // Clearing mUri makes playStream open this stream again next time instead of
                    // taking it for the line already playing.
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
                // Posted by PlayTimer.finishCatch after 10 s, by resumeCatching at once, and by
                // queryGameResult itself every 3 s while no result is known.
                case 1000:
                    queryGameResult();
                    break;
                case 1031:
                    enterRoom();
                    break;
                case 1021:
                    // Removes any other queued copy, so one timeout closes the order dialog only
                    // once.
                    messageHandler.removeMessages(1021);
                    if (easyDialog2 != null && easyDialog2.isShowing())
                        easyDialog2.dismissDialog();
                    break;
                case 200:
                    playChipComposeAnimation(null);
                    break;
                case 1020:
                    removeMessages(1020);
                    // The IM client only starts when the network is up, yet isIMStarted is set in
                    // either case; a Query event removes this message while it is still queued.
                    if (APPUtils.isNetworkAvailable(App.mContext)) {
                        IMClient.getIns().start(App.myAccount.data.sid);
                    }
                    isIMStarted = true;
                    break;
                case 10000:
                    // playCompleteAnimation posts this again 2 s after each wobble ends, so the
                    // wobble repeats until stopChipAnimation removes the message.
                    playCompleteAnimation();
                    break;
            }
        }
    };
    /**
     * Dialog for this user's turn or a doll change; it stays set while on screen and its dismiss
     * listener clears it. showNextUserDialog shows a new one only while it is null, and
     * showEnterRoom stops early while it is set.
     */
    public MessageDialog nextUserDialog = null;
    /**
     * Chat lines shown in rvChat; the event handlers keep at most 10 by dropping the oldest before
     * adding.
     */
    private List<com.talrera.bean.im.Message> chatMessages = new ArrayList<>();
    private boolean chatVisible = true;
    /**
     * 背景音乐名称
     */
    private String[] bgmFiles = {
            "carefree.mp3",
            "fretless.mp3",
            "rainbows.mp3"
    };
    /**
     * Music switch, stored per user under user id plus "wwj_music" and read back in initViews.
     */
    private boolean musicOn = true;
    private boolean isIMStarted = false;
    /**
     * Retry budget of queryGameResult: it counts failed queries and stops rescheduling after 20,
     * which is about 60 s at 3 s apart.
     */
    private int catchCount = 0;
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    /**
     * Refreshes the audience list and posts itself again every 60 s; initViews posts the first
     * run, and onDestroy removes it with every other mainHandler callback.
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
            if (getContext() == null) return;
            // The card is inflated with the fragment view as layout parent but not attached, so it
            // is never shown on screen and only drawn into a bitmap.
            shareView = LayoutInflater.from(getContext()).inflate(R.layout.l_, (ViewGroup) getView(), false);
            // Invite QR code URL and invite code come from MMKV with empty defaults; an empty QR
            // code URL skips that image in loadQrCode.
            String qrcodeUrl = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String inviteCode = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            TextView tvInviteCode = shareView.findViewById(R.id.abj);
            tvInviteCode.setText(inviteCode);
            WaWaListInfo waWaListInfo = waWaInfo;
            if (waWaListInfo != null) {
                TextView tvTitle = shareView.findViewById(R.id.aa6);
                tvTitle.setText(waWaListInfo.getDollName());
            }
            // Width is forced to the screen width and height left free, so the measured height is
            // whatever the card's content needs; layout at 0,0 gives the card the bounds that
            // showOffRecord scales from.
            final int specWidth = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(getContext()), View.MeasureSpec.EXACTLY);
            final int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            shareView.measure(specWidth, specHeight);
            final int width = shareView.getMeasuredWidth();
            final int height = shareView.getMeasuredHeight();
            shareView.layout(0, 0, width, height);

            // Image loading is handed to messageHandler so it runs on the main thread.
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
            try {
                // A failure to add the logo is only logged, and the card keeps its plain QR code.
                APPUtils.setQrcodeLogo(shareView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    //位图缓存，销毁时回收
    private Map<String, Bitmap> touchBitmaps = new HashMap<>();
    private Map<String, Bitmap> untouchBitmaps = new HashMap<>();
    private String dollName;
    //游戏是否正在抓
    private boolean gamingStream = false;
    private long countdownMillis = 30000L;
    /**
     * elapsedRealtime when enterRoom was sent; showEnterRoom subtracts the time since then from
     * the room's left_time to resume a round's countdown.
     */
    private long enterRoomTime = 0;

    private String qrUrl = "";

    private long defaultCountdownMillis = 30000L;

    /**
     * True between onStart and onStop; reloadVideos does nothing outside that window.
     */
    private boolean isBaseLoaded = false;

    /**
     * Whether the icon menu is open: the menu button flips it, and while it is false the camera,
     * music, collection, appeal, rules, tutorial and clock icons stay hidden.
     */
    private boolean cameraSwitchEnabled = true;

    private Runnable idleCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!mState.isPlaying()) {
                handleIdle();
            }
        }
    };

    /**
     * Two independent requests fill fastAmount and the static data list. Failures are ignored and
     * a broken body leaves the field unchanged, so callers fall back to their null case.
     */
    private void loadFastPurchaseItems() {
        App.gamehallRetrofit.create(ServerApi.class)
                .fastPurchaseItem(App.myAccount.data.getSid(), App.curVersion)
                .enqueue(new Callback<FastPurchaseItem>() {
                    @Override
                    public void onResponse(Call<FastPurchaseItem> call, Response<FastPurchaseItem> response) {
                        try {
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
                        // A missing response, body or data field leaves the static list as it was.
                        if (response == null || response.body() == null || response.body().data == null)
                            return;
                        data = response.body().data.occupyItem;
                    }

                    @Override
                    public void onFailure(Call<HoldMachine> call, Throwable t) {

                    }
                });
    }

    /**
     * Handles this user's turn (ifShowLayout true) or a doll change in another room. The reserve
     * and game-over flags are reset and a StartNew iq is resent before the 500 ms guard, so a call
     * dropped by the guard still sends it. The dialog's confirm runs onNextDollClick and its
     * cancel sends a refusal.
     */
    private void showNextUserDialog(NextDollChangeIq nextDollChangeIq, boolean ifShowLayout, long nextTime) {

        if (ifShowLayout) {
            hasReserved = false;
            gameOver = false;
            resendGameStart();
            setPeopleInfoVisible(false);
        }
        // The reservation recorded in MyContext is cleared whatever path follows.
        MyContext.gameState.clearLiveInfo();

        if (messageDialog2 != null) {
            messageDialog2.dismissAllowingStateLoss();
        }

        if (NoFastClickUtils.isFastClick(500)) {
            return;
        }

        // Shown only while this activity is the current one and no such dialog is already up.
        if (fragmentActivity != null && MyContext.isCurrentAct(fragmentActivity)) {
            if (nextUserDialog == null) {
                nextUserDialog = MessageDialog.newNextDollChange(nextDollChangeIq).setNextTime(nextTime).setOnCancelListener(view -> {
                    onNextDollChangeClick(ifShowLayout, nextDollChangeIq, view);
                }).setOnClickListener(view -> {
                    onNextDollClick(ifShowLayout, nextDollChangeIq, view);
                });
                // Clearing the field on dismiss lets the next call build a fresh dialog.
                nextUserDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        nextUserDialog = null;
                    }
                });
                nextUserDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        }
    }

    /**
     * Closes the baji dialogs and clears their fields, so startBaji and showBoxBuyDialog may open
     * new ones; onDestroy, HoldMachineContent and GiveUpKeep call it.
     */
    @SuppressLint("ResourceType")
    private void clearState() {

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
        // The red-packet banner starts one screen width to the right, off screen, until MsgEvent
        // 2005 animates it in.
        llR.setTranslationX(width);

        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "wwj_music", true);
        ivMusic.setSelected(musicOn);

        // The four direction buttons report raw touches to onTouch, which sends a move on press
        // and ButtonRelease on release.
        ivLeft.setOnTouchListener(this);
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);

        // Entering the room is delayed by 500 ms for a plain visit and sent at once when the room
        // was opened to restore a game (restoreStatus above 0).
        messageHandler.sendEmptyMessageDelayed(1031, waWaInfo.restoreStatus > 0 ? 0 : 500);

        // The room's chat lines (chatMessages) are listed in rvChat.
        messageAdapter = new WawaMessageAdapter(getActivity(), chatMessages);
        ((RecyclerView) rvChat).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) rvChat).setAdapter(messageAdapter);

        audienceAdapter = new AudienceAdapter(getContext(), R.layout.fm);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvPeople.setLayoutManager(linearLayoutManager);
        rvPeople.setAdapter(audienceAdapter);

        // 头像之间互相重叠，最后一个除外
        rvPeople.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition != audienceAdapter.getDataSize() - 1) {
                    outRect.right = -UIUtil.dip2px(App.mContext, 8);
                }
            }
        });

        // The first audience refresh is 60 s away because showEnterRoom already asks for the list
        // once.
        mainHandler.postDelayed(audienceRefreshTask, 1000 * 60);

        // Needs mState, set in onCreate, and liveRoomActivity, set in initData before initViews
        // runs.
        adjustLayoutForScreen();
    }
    private String dollImageUrl = "";

    /**
     * Brings back the start bar in IDLE: the start button with its price, the player panel hidden
     * and the countdown text at "30S".
     */
    private void resetBottomState() {
        switchBottomBar(true);
        mState.setStatus(GameState.GameStatus.IDLE);
        showCatchButton();
        hide(clPeopleInfo);
        tvBeginText.setText("30S");
        setPeopleInfoVisible(false);
    }

    /**
     * The game bar is up when rlBottom2 is visible; switchBottomBar keeps exactly one of the two
     * bars visible.
     */
    private boolean isBottomMode() {
        return rlBottom2.getVisibility() == View.VISIBLE;
    }

    /**
     * Run by idleCheckTask when no round is in progress: a game bar still on screen is put back
     * to the start bar.
     */
    private void handleIdle() {
        if (isBottomMode()) {
            resetBottomState();
        }
    }

    /**
     * A status push does not reset a round that is running or whose game bar is still up.
     */
    private boolean shouldKeepState() {
        return mState.isPlaying() || isBottomMode();
    }

    /**
     * After the result dialog is left, the room goes back to its start bar and the settle clock
     * stops.
     */
    private void resetAfterResult() {
        resetBottomState();
        updateSettleClock(false);
    }

    /**
     * While set, a tap on the start button only shows a toast (see cancelCountdown).
     */
    private void setGameOverState(boolean over) {
        gameOver = over;
    }

    /**
     * Start button image with only the price of one play.
     */
    private void showCatchButton() {
        rlCatchDoll.setImageResource(R.drawable.en);
        tvCatchCount.setText(App.mContext.getString(R.string.go, room.getPrice()));
    }

    /**
     * Reserved image with the user's queue rank. throwCount must be numeric, as parseInt throws
     * otherwise; "3" shows the price and 3, while "0" or less shows the price alone.
     */
    private void updateCatchCount(String throwCount) {
        rlCatchDoll.setImageResource(R.drawable.el);
        int count = Integer.parseInt(throwCount);
        if (count <= 0) {
            tvCatchCount.setText(App.mContext.getString(R.string.go, room.getPrice()));
        } else {
            tvCatchCount.setText(App.mContext.getString(R.string.gn, room.getPrice(), throwCount));
        }
    }

    private void updateCollection() {
        // The heart is active while isCollectionDoll is above 0; collectDoll toggles that value
        // between 0 and 1.
        ivCollection.setActivated(room.isCollectionDoll > 0);
    }

    private void loadSoundSettings() {
        // Effect sound is on by default and stored per user under user id plus "sound_control".
        isSettling = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "sound_control", true);
        if (TransitionTime.isNewYear(Account.getEndDate())) {
            bgmFiles = new String[]{"new_year_1.mp3", "new_year_2.mp3"};
        }
    }

    /**
     * Shows the win or loss dialog for this user's round. A guaranteed catch (tradingCatch 1)
     * counts as a win whatever b says. Trial rooms use dialog type 7, red-packet rooms (catchType
     * "2") their own dialog, and other wins pick type 6 for mix rooms, 4 for a room's first catch,
     * 0 for an ordinary win, and keep 3 for a guaranteed catch.
     */
    private void showCatchResult(boolean b, int credit) {
        if (gameResult.guaranteeCatch.tradingCatch == 1) b = true;
        int type = 3;
        if (b) {
            if (room.isTrial == 1) {
                // The dialog and its win sound are only created while no result dialog is kept;
                // dismissDialogs clears resultDialog, so each round after a dismissal gets a new
                // one.
                if (resultDialog == null && fragmentActivity != null) {
                    resultDialog = SuccessFailNewDialog.newInstance(7, (ITwoBtnClick2Listener) this);
                    playSoundEffect(4);
                }

                resultDialog.setDollName(gameResult.hit.dollname);
                resultDialog.setDollImage(dollImageUrl);
                resultDialog.setLeftTime(gameResult.hit.leftTime);
                resultDialog.showAllowingLoss(getChildFragmentManager(), null);
            } else if (TextUtils.equals(room.catchType, "2")) {
                SuccessFailDialogByRedPacket successFailDialog = new SuccessFailDialogByRedPacket(getActivity(), 0, this);
                successFailDialog.setDollImage(dollImageUrl);
                successFailDialog.setCredit(credit);
                successFailDialog.setMoney(room.hitAward);
                successFailDialog.show();
                playSoundEffect(4);
            } else {
                // Without a doll image the chip view gets a built-in drawable; the chip animation
                // started from the result dialog flies this view.
                if (TextUtils.isEmpty(dollImageUrl)) {
                    chipImg.setImageResource(R.drawable.on);
                } else {
                    ImageUtil.loadInto(this, dollImageUrl, chipImg);
                }
                // Example: a non-mix room whose first catch this is not, with tradingCatch 1,
                // keeps type 3; with tradingCatch 0 it gets type 0.
                if (room.isMix()) {//混合房
                    type = 6;
                } else if (TextUtils.equals(gameResult.hit.roomFirstCaught, "1")) {
                    type = 4;
                } else if (gameResult.guaranteeCatch.tradingCatch != 1) {
                    type = 0;
                }
                if (resultDialog == null && fragmentActivity != null) {
                    resultDialog = SuccessFailNewDialog.newInstance(type, (ITwoBtnClick2Listener) this);
                    playSoundEffect(4);
                }

                resultDialog.setDollName(gameResult.hit.dollname);
                resultDialog.setRoomFirstCatchShareAwardNumber(gameResult.shareAwardNumber);
                resultDialog.setDollImage(dollImageUrl);
                resultDialog.setCredit(credit);
                resultDialog.setLeftTime(gameResult.hit.leftTime);
                resultDialog.setCatchType(gameResult.hit.catchType);
                resultDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        } else {
            // Loss: red-packet rooms show the packet dialog in its loss mode (1) with the room's
            // award, others the type 1 dialog, with the loss sound (index 3) in both cases.
            if (room.catchType.equals("2")) {
                //弹出红包弹窗
                SuccessFailDialogByRedPacket successFailDialog = new SuccessFailDialogByRedPacket(getActivity(), 1, this);
                successFailDialog.setDollImage(dollImageUrl);
                successFailDialog.setMoney(room.hitAward);
                successFailDialog.show();
                playSoundEffect(3);
            } else {
                if (catchResultDialog == null && fragmentActivity != null) {
                    catchResultDialog = SuccessFailNewDialog.newInstance(1, (ITwoBtnClick2Listener) this);
                    playSoundEffect(3);
                }
                catchResultDialog.setLeftTime(gameResult.hit.leftTime);
                catchResultDialog.setDollImage(dollImageUrl);
                catchResultDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        }
    }

    /**
     * true shows the "catch ended" text in place of the countdown while the result is awaited;
     * false brings back an empty countdown text, keeping tvCatchEnd's space with INVISIBLE.
     */
    private void updateBeginText(boolean b) {
        if (tvBeginText == null) return;
        if (b) {
            show(tvCatchEnd);
            hide(tvBeginText);
        } else {
            invisiable(tvCatchEnd);
            show(tvBeginText);
            tvBeginText.setText("");
        }
    }

    /**
     * The player panel's animation runs only while the panel is shown, so it is cancelled before
     * hiding.
     */
    private void setPeopleInfoVisible(boolean show) {
        if (show) {
            show(clPeopleInfo);
            lottieGame.playAnimation();
        } else {
            lottieGame.cancelAnimation();
            hide(clPeopleInfo);
        }
    }

    /**
     * 显示当前抓取进度
     */
    private void updateProgressText() {
        if (room == null) return;
        // Other users see "?/" before the total, so the current progress towards a guaranteed
        // catch is not shown to them; the player's own value comes from showEnterRoom or the start
        // reply.
        liveRoomActivity.progressText.setText("?/" + room.total_trading_value);
    }

    /**
     * The refill clock is shown only for rooms with is_put_doll above 0 and only while bigDoll is
     * true, which callers pass as "this user is playing". Its maximum is callLimitTime and it
     * starts from callLeftTime; otherwise it is cancelled.
     */
    private void updateSettleClock(boolean bigDoll) {
        clockFrame.setVisibility(room.is_put_doll > 0 && bigDoll ? View.VISIBLE : View.GONE);
        settleClock.setMax(room.callLimitTime);
        if (clockFrame.getVisibility() == View.VISIBLE) {
            settleClock.setLeftSecs(room.callLeftTime);
            settleClock.start();
        } else {
            settleClock.cancel();
        }
    }

    /**
     * Asks for the doll refill; a successful reply (code above 0) while the clock is still shown
     * toasts and restarts the clock from its full maximum.
     */
    private void requestPutDoll() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (room != null) {
            activity.getApi().reqPutDoll(App.myAccount.data.sid, room.getId())
                    .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                @Override
                public void onCallback(BaseEntity<JSONObject> entity, int code) {
                    if (getContext() != null && code > 0 && clockFrame.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToast(getContext(), "摆货小哥哥马上就到");
                        // 重新开始摆货倒计时
                        settleClock.setLeftSecs(settleClock.getMax());
                        settleClock.start();
                    }
                }
            }.acceptNullData(true));
        }
    }

    private void onInviteClick(View v) {
        APPUtils.jumpUrl(getContext(), "app://invitePage");
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击邀请好友");
    }

    private void onBuyCoinClick(View v) {
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击购买金币");
    }

    private void onCloseClick(View v) {
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击关闭");
    }

    /**
     * Only starts when no start-error 536 dialog is up. The baji record is reset to [1] and
     * showBoxBuyDialog adds 2, so a fresh hold reports "1,2" before any later codes.
     */
    private void startBaji(long restoreTime) {
        if (successFailDialog == null) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(Integer.valueOf(1));
            mState.bajiType = GameState.BajiType.NORMAL;
            showBoxBuyDialog(restoreTime);
        }
    }

    /**
     * Opens the purchase dialog only when none is kept; a restoreTime above 0 is passed on as the
     * time left, otherwise the dialog keeps its own.
     */
    private void showBoxBuyDialog(long restoreTime) {
        if (showBoxDialog == null) {
            hasReciveBajiIq = false;
            MyContext.bajiRecord.add(Integer.valueOf(2));
            showBoxDialog = ShowBoxBuyDialog.newInstance(false, waWaInfo.getMachineId());
            if (restoreTime > 0L) {
                showBoxDialog.setRestoreTime(restoreTime);
            }
            showBoxDialog.showAllowingLoss(getChildFragmentManager(), "showbox");
        }
    }

    /**
     * Logs step 24 and shows dialog type 5 with the time left only when no result dialog is kept;
     * the baji type is cleared in every case.
     */
    private void showKeepMachineDialog(int leftTime) {
        sendGameLog(24, "");
        if (resultDialog == null) {
            resultDialog = SuccessFailNewDialog.newInstance(5, (ITwoBtnClick2Listener) this);
            resultDialog.setDollImage(dollImageUrl);
            resultDialog.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
            resultDialog.setLeftTime(leftTime);
            resultDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
        mState.bajiType = GameState.BajiType.NONE;
    }

    private void restoreFlow(String flow) {
        LogService.writeLogx("打印logFlow:" + flow);
        // An empty flow or "0" means no round to resume, so nothing changes.
        if (!TextUtils.isEmpty(flow) && !TextUtils.equals(flow, "0")) {
            mState.setStatus(GameState.GameStatus.CATCHING);
            mState.setFlowKey(waWaInfo, flow);
            resumeCatching();
        }
    }

    /**
     * The claw went down before the room was (re)entered, so only the wait for the result is
     * resumed, as PlayTimer.finishCatch does after its Catch: the game bar shows the waiting
     * text and the result is queried at once (message 1000).
     */
    private void resumeCatching() {
        switchBottomBar(false);
        updateBeginText(true);
        // catchCount back at 0 gives queryGameResult its full 20 retries for this round.
        catchFinished = true;
        catchCount = 0;
        messageHandler.sendEmptyMessage(1000);
    }

    /**
     * 上报霸机记录，记录以逗号分隔
     */
    private void sendBajiLog() {
        // Reports the hold codes collected in MyContext.bajiRecord. Any of -2, -4, -5 or -6 first
        // resets the local game through handleBajiFailure. The codes are joined with commas, e.g.
        // [1, 2, -2] becomes "1,2,-2", and sent only when currentFlow is set; the record is
        // cleared after a non-empty report whether or not it was sent.
        List<Integer> bajiRecord = MyContext.bajiRecord;
        if (bajiRecord != null && !bajiRecord.isEmpty()) {
            if (MyContext.bajiRecord.contains(-2) || MyContext.bajiRecord.contains(-4)
                    || MyContext.bajiRecord.contains(-5) || MyContext.bajiRecord.contains(-6)) {
                handleBajiFailure();
            }
            StringBuffer buffer = new StringBuffer();
            for (int index = 0; index < MyContext.bajiRecord.size(); index++) {
                buffer.append("" + String.valueOf(MyContext.bajiRecord.get(index)));
                if (index != MyContext.bajiRecord.size() - 1) {
                    buffer.append(",");
                }
            }
            String flow = currentFlow;
            if (!TextUtils.isEmpty(flow)) {
                String record = buffer.toString();
                App.gamehallRetrofit.create(DollService.class)
                        .sendHoldMachineLog(App.myAccount.data.user_id, waWaInfo.machineId, flow, record)
                        .enqueue(new Tcallback<BaseEntity<Data>>() {
                    @Override
                    public void onCallback(BaseEntity<Data> entity, int code) {}
                }.acceptNullData(true));
            }
            // Clearing here stops the same codes from being reported again with the next hold.
            MyContext.bajiRecord.clear();
            return;
        }
        LogService.writeLog(getContext(), "sendBaJiLog 是空的");
    }

    /**
     * The hold ended without a recharge (codes -2, -4, -5, -6), so the machine is no longer kept:
     * the hold type and the local game are cleared and, unless a new round already runs, the
     * start bar comes back.
     */
    private void handleBajiFailure() {
        mState.bajiType = GameState.BajiType.NONE;
        clearGameState();
        if (!mState.isPlaying()) {
            resetBottomState();
        }
    }

    private void showPayDialog() {
        // Each pick replaces the registered WebPayAgent, so only one agent listens on EventBus;
        // position 0 calls requestAliPay and any other position requestWXpayInfo with the picked
        // item id.
        easyDialog = DialogUtils.showRoomWindowDialog(getContext(), fastAmount, false, new DialogUtils.IDialogSelectDataObj() {
            @Override
            public void onSelected(EasyDialog dialog, int pos, Object object) {
                if (webPayAgent != null) {
                    EventBus.getDefault().unregister(webPayAgent);
                }
                webPayAgent = new WebPayAgent((BaseActivity) WaWaFragment.this.getActivity());
                EventBus.getDefault().register(webPayAgent);
                String id = (String) object;
                if (pos == 0) {//支付宝
                    LogService.writeLog(getContext(), "选择支付宝支付：" + id);
                    webPayAgent.requestAliPay(id);
                } else {
                    LogService.writeLog(getContext(), "选择微信支付：" + id);
                    webPayAgent.requestWXpayInfo(id);
                }
            }
        });
        easyDialog.setDialogShowListener(new EasyDialog.DialogShowListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * true means it is this user's turn here, so the game starts; false opens the other room with
     * restoreStatus 3, which makes that room's first enter-room reply call startGame.
     */
    private void onNextDollClick(boolean flashOut, NextDollChangeIq iq, View view) {
        if (flashOut) startGameFromDialog();
        else jumpToNextRoom(iq, true);
    }

    private void onNextDollChangeClick(boolean flashOut, NextDollChangeIq iq, View view) {
        // Refuses the turn with the room id from the iq; flashOut picks the presenter's refusal
        // instead of the direct request.
        sendRefuseGame(flashOut, iq.query.roomId);
    }


    private void onGiveUpClick(GameStartQuery query, View v) {
        // changeDollId must be numeric for parseInt; after giving up the hold the activity closes.
        mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), Integer.parseInt(query.changeDollId));
        fragmentActivity.finish();
    }

    private void onChangeDollClick(GameStartSendIq iq, GameStartQuery query, View view) {
        WaWaListInfo info = new WaWaListInfo();
        info.setRoomId(iq.roomid);
        info.setDollId(Integer.parseInt(query.changeDollId));
        // restoreStatus 3 makes the new room start a game on its first enter-room reply.
        info.restoreStatus = 3;
        WaWaLiveRoomActivity.start(fragmentActivity, info);
    }

    /**
     * Server code 1317 path: marks the doll change, closes this fragment's and the activity's
     * change dialogs, and keeps the activity's cannot-play dialog in nextUserDialog. While it is
     * set, showNextUserDialog and showEnterRoom's turn branch treat a dialog as already up.
     */
    private void showCannotPlayDialog() {
        MyContext.gameState.clearLiveInfo();
        MyContext.gameState.hasReceiveChangeDollIq = true;
        if (messageDialog != null) {
            messageDialog.dismissAllowingStateLoss();
        }
        DialogFragment nextDollChangeDialog = ((BaseActivity) fragmentActivity).nextDollChangeDialog;
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }
        nextUserDialog = ((BaseActivity) fragmentActivity).showReserveCannotPlayDialog(null, true, true);
        nextUserDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                nextUserDialog = null;
            }
        });
    }

    private void showRedPacketDialog(RedPacketIq iq, RedpackFrag frag) {
        RedPacketDialog.newInstance(iq.redpackage, frag, currentRedPacket).showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出红包雨开奖弹窗");
    }

    /**
     * Sends the same StartNew iq as startGame but without the 1 s guard, the ready dialog or the
     * restart check.
     */
    private void resendGameStart() {
        LogService.writeLogx("开始时游戏掉线,重发一次StartGame");
        GameStartSendIq gameStartSendIq = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";

        // Each iq gets a random 8-character id; sender and receiver are the user id at "mk" and
        // the machine id at "doll".
        gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
        gameStartSendIq.from = App.myAccount.data.user_id + "@mk";
        gameStartSendIq.to = waWaInfo.getMachineId() + "@doll";
        gameStartSendIq.type = "set";
        gameStartSendIq.roomid = waWaInfo.getRoomId() + "";
        gameStartSendIq.dollId = waWaInfo.getDollId() + "";
        gameStartSendIq.query = gameStartQuery;

        IMClient.getIns().sendObject(gameStartSendIq);
    }

    private void showPlayGuide() {
        // Runs on the disk executor because the guide flag is read from the local database.
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                if (playTypeInfo == null) return;
                PlayGuide guide = AppDatabase.getInstance(App.mContext).playGuideDao()
                        .getUserPlayRoom(Account.curUid(), playTypeInfo.playTypeId);
                // Shown once per user and play type: a stored row with playShow not 0 ends here,
                // and so do a running round or a detached fragment.
                if (guide != null && guide.playShow != 0) return;//弹出过一次
                if (mState.isPlaying()) return;//游戏过程中不再弹窗
                if (!isAdded()) return;
                // Without both guide images the plain guide activity opens; with them the
                // play-type dialog shows them.
                if (playTypeInfo == null || TextUtils.isEmpty(playTypeInfo.bigGuideImg) || TextUtils.isEmpty(playTypeInfo.smallGuideImg)) {
                    startActivity(new Intent(getContext(), WawaRoomGuideActivity.class).putExtra("type", 2));
                } else {
                    PlayRoomGuideDialog dialog = PlayRoomGuideDialog.newInstance(playTypeInfo);
                    dialog.showAllowingLoss(getChildFragmentManager(), null);
                }
                savePlayGuide(guide);

            }
        });

    }

    /**
     * Writes playShow 1 for this user and play type, inserting when no row was read and updating
     * the row otherwise, so the guide is not offered again.
     */
    private void savePlayGuide(PlayGuide guide) {
        PlayGuide guide1 = new PlayGuide();
        guide1.userId = Account.curUid();
        guide1.playShow = 1;
        guide1.playTypeId = playTypeInfo.playTypeId;
        if (guide == null) {
            AppDatabase.getInstance(App.mContext).playGuideDao().insert(guide1);
        } else {
            AppDatabase.getInstance(App.mContext).playGuideDao().update(guide1);
        }
    }

    /**
     * Makes waWaInfo the game info of mState and picks its flow. "0" keeps the flow stored before,
     * which is why flow2 is read before gameInfo is replaced; any other value becomes both the
     * flow and the room's flow key. An empty result falls back to logFlow. Example: stored "123"
     * and flow "0" keep "123"; flow "456" replaces it.
     */
    private void initGameInfo(String flow) {
        String flow2 = mState.gameInfo.flow;
        mState.gameInfo = waWaInfo;
        if (TextUtils.equals(flow, "0")) {
            mState.gameInfo.flow = flow2;
        } else {
            mState.gameInfo.flow = flow;
            mState.setFlowKey(waWaInfo, flow);
        }
        if (TextUtils.isEmpty(mState.gameInfo.flow)) {
            mState.gameInfo.flow = waWaInfo.logFlow;
        }
        currentFlow = mState.gameInfo.flow;
        mState.gameInfo.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        // Start time uses elapsedRealtime, which wall-clock changes do not move.
        mState.gameInfo.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Counts finished background tracks; playBackgroundMusic uses it modulo the track count.
     */
    private int actionCount = 0;

    /**
     * Run by App.restartGameRunner after the delay given to toggleGameReadyDialog; if no accepted
     * start has made the state playing by then, the StartNew iq is sent again. stopGameCheck
     * removes it.
     */
    private Runnable gameCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!mState.isPlaying()) resendGameStart();
        }
    };

    public static WaWaFragment newInstance(WaWaListInfo p) {

        Bundle args = new Bundle();
        WaWaFragment fragment = new WaWaFragment();
        // The arguments bundle stays empty; the room info is only held in the field.
        fragment.setArguments(args);
        fragment.waWaInfo = p;
        return fragment;
    }

    /**
     * The dismiss listeners are removed before closing so their callbacks do not run, and the
     * fields are cleared so showCatchResult builds new dialogs. nextUserDialog is left set because
     * its own dismiss listener clears it.
     */
    private void dismissDialogs() {
        if (resultDialog != null) {
            resultDialog.setOnDismissListening(null);
            resultDialog.dismissAllowingStateLoss();
            resultDialog = null;
        }

        if (catchResultDialog != null) {
            catchResultDialog.setOnDismissListening(null);
            catchResultDialog.dismissAllowingStateLoss();
            catchResultDialog = null;
        }

        if(nextUserDialog != null){
            nextUserDialog.dismissAllowingStateLoss();
        }
    }

    private void stopChipAnimation() {
        // Removing message 10000 ends the repeating wobble; the star is reset to its first frame.
        messageHandler.removeMessages(10000);
        lottieChipStar.setProgress(0);
        lottieChipStar.cancelAnimation();
    }


    private void cancelPendingTasks() {
        // Drops every task of the shared restart runner, not only this fragment's check, and hides
        // the ready dialog.
        App.restartGameRunner.clear();
        toggleGameReadyDialog(false, 0);
    }

    private void scheduleRestart(long delay) {
        App.restartGameRunner.addTask(gameCheckTask, delay);
    }

    private void restartGameAfterDialog(DialogFragment dialog) {
        // SuccessFailNewDialog supplies its button's time left as the restart delay; other dialogs
        // give 10, and startGame also turns 0 into 10.
        long delay = 10;
        if(dialog instanceof SuccessFailNewDialog){
            delay = ((SuccessFailNewDialog)dialog).getButtonLeftTime();
        }
        startGame(delay);
    }

    private void collectDoll() {
        if (room == null) return;

        final BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingProgress();

        // The analytics event is only sent when collecting, not when removing, and only while data
        // dots are enabled.
        if (room.isCollectionDoll == 0) {
            if(AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onEvent(getContext(), "doll_collect");
            }
        }

        DollService dollService = activity.getApi();
        String sid = App.myAccount.data.sid;

        // Sends the wished state: 1 - 0 = 1 collects and 1 - 1 = 0 removes; the local flag flips
        // only after a successful reply, and Integer 2019 is posted for other listeners.
        dollService.collect(sid, room.doll_id, 1 - room.isCollectionDoll).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int stateCode) {
                activity.dismissProgress();
                if (stateCode > 0) {
                    room.isCollectionDoll = 1 - room.isCollectionDoll;
                    updateCollection();
                    String msg = room.isCollectionDoll > 0 ? "娃娃收藏成功" : "已取消收藏娃娃";
                    ToastUtil.showToast(App.mContext, msg);
                    EventBus.getDefault().post(2019);
                }
            }
        }.acceptNullData(true));
    }

    private void cancelPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }


    /**
     * Only for screens other than FULL. SMALL rooms get different ratios for the spacer and live
     * card and narrower go and space views. Both non-full types lift tvCatchEnd and pin the room
     * number's bottom to ivBottom; topToBottom -1 is ConstraintLayout's unset value, which drops
     * the old top constraint.
     */
    private void adjustLayoutForScreen() {
        if (mState.screenType != GameState.ScreenType.FULL) {
            if (mState.screenType == GameState.ScreenType.SMALL) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) liveRoomActivity.space.getLayoutParams();
                lp.dimensionRatio = "375:20";
                ConstraintLayout.LayoutParams cdLp = (ConstraintLayout.LayoutParams) cdLive.getLayoutParams();
                cdLp.dimensionRatio = "343:457";
                ConstraintLayout.LayoutParams ivGoLp = (ConstraintLayout.LayoutParams) ivGo.getLayoutParams();
                ivGoLp.matchConstraintPercentWidth = 0.17f;
                ConstraintLayout.LayoutParams spaceGoLp = (ConstraintLayout.LayoutParams) spaceGo.getLayoutParams();
                spaceGoLp.matchConstraintPercentWidth = 0.158f;
            }

            ConstraintLayout.LayoutParams tvLp = (ConstraintLayout.LayoutParams) tvCatchEnd.getLayoutParams();
            tvLp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.m_);
            ConstraintLayout.LayoutParams tvRoomNumLp = (ConstraintLayout.LayoutParams) tvRoomNum2.getLayoutParams();
            tvRoomNumLp.topToBottom = -1;
            tvRoomNumLp.bottomToBottom = ivBottom.getId();
        }
    }

    /**
     * true shows the start bar and lets the room scroll; false shows the game bar with the
     * countdown and locks scrolling so swipes do not move the page during a round.
     */
    private void switchBottomBar(boolean isPlaying) {
        ((WaWaLiveRoomActivity) fragmentActivity).scrollView.setScrollingEnabled(isPlaying);
        invisiable(tvCatchEnd);
        if (isPlaying) {
            show(llBottom1);
            hide(rlBottom2);
        } else {
            show(tvBeginText, rlBottom2);
            hide(llBottom1);
        }

        // Also moves the bottom panel between the chat and the live card for non-full screens.
        adjustBottomLayout(isPlaying);
    }

    /**
     * 召唤摆娃娃
     */
    private void onCallCatchClick(View view) {

        // requestPutDoll restarts the clock only when the server accepts.
        requestPutDoll();
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：点击召唤小哥哥");
    }

    /**
     * 取消
     */
    private void onCancelCatchClick(View view) {
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：点击取消召唤");
    }


    /**
     * 邀请好友
     */
    private void onInviteFriendClick(View view) {

        APPUtils.jumpUrl(getContext(), "app://invitePage");
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击邀请好友");
    }

    /**
     * 立即充值
     */
    private void onRechargeClick(View view) {
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击立即充值");
    }

    /**
     * 关闭充值弹窗
     */
    private void onCloseRechargeClick(View view) {
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击关闭");
    }

    /**
     * Like updateCatchCount but with the queue image and an empty count read as "0". Example: "2"
     * shows the price and 2, while "" or "0" shows the price alone.
     */
    private void updateCatchCount2(String count) {
        rlCatchDoll.setImageResource(R.drawable.er);
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        if (Integer.parseInt(count) > 0) {
            tvCatchCount.setText(App.mContext.getString(R.string.gn, room.getPrice(), count));
        } else {
            tvCatchCount.setText(App.mContext.getString(R.string.go, room.getPrice()));
        }
    }

    private void playVideo(boolean isBox) {
        try {
            if (isBox) {
                String sid1 = waWaInfo.getGame_sid();
                if (TextUtils.isEmpty(sid1)) sid1 = waWaInfo.getSid1();
                videoPlaying.setVideoURI(Uri.parse(sid1));
                videoPlaying.setOnInfoListener((mp, what, extra) -> onPlayingInfo(mp, what, extra));
                videoPlaying.start();
            } else {
                if (!ivCamera.isActivated()) {
                    video.setVideoURI(Uri.parse(waWaInfo.getSid1()));
                    video.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
                    video.start();
                } else {
                    gamingStream = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean onVideoInfo(IMediaPlayer mp, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            preview.setVisibility(View.GONE);
            video.setTranslationX(0);
            video.setOnInfoListener(null);
            videoPlaying.setTranslationX(10000);
            video1.setTranslationX(10000);
            messageHandler.sendEmptyMessage(3);
            gamingStream = false;
        }
        return false;
    }

    private boolean onPlayingInfo(IMediaPlayer mp, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            preview.setVisibility(View.GONE);
            videoPlaying.setTranslationX(0);
            videoPlaying.setOnInfoListener(null);
            video.setTranslationX(10000);
            video1.setTranslationX(10000);
            gamingStream = true;
            messageHandler.sendEmptyMessage(0);
            LogUtil.d("游戏流播放成功");
        } else {
            LogUtil.d("游戏流播放状态 " + what);
        }
        return false;
    }

    /**
     * Brings p1 in front with sid and stops p2 1.5 s later. If p1's current URI path is part of
     * sid, the same line is already open and p1 is just moved in; otherwise p1 opens sid and moves
     * in at its first rendered frame. Message 0 stops video, 1 video1 and 3 videoPlaying; the
     * camera tap removes pending ones first, so a quick second switch does not stop the stream it
     * just brought back.
     */
    private void playStream(IjkVideoView p1, IjkVideoView p2, String sid) {
        if (p1.mUri != null && sid.contains(p1.mUri.getPath())) {//如果同一条线路则不播放
            p1.setTranslationX(0);
            p2.setTranslationX(10000);
        } else {
            p1.setVideoURI(Uri.parse(sid));
            p1.setOnInfoListener((mp, what, extra) -> {
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    p1.setTranslationX(0);
                    p1.setOnInfoListener(null);
                    p2.setTranslationX(10000);
                }
                return false;
            });
            p1.start();
        }
        int what = 3;
        if (p2 == video) {
            what = 0;
        } else if (p2 == video1) {
            what = 1;
        }

        messageHandler.sendEmptyMessageDelayed(what, 1500);
    }

    /**
     * Fetches the first-game window data once and calls itself again with it. A failed or empty
     * reply still stores an empty Data, so the second call does not fetch again. A product id
     * means a first game: the baji record becomes [1], the type SMALL and the first-game dialog
     * opens; otherwise the normal hold starts.
     */
    private void showFirstGameWindow(final long time) {
        if (firstGameData == null) {
            ServerApi api = App.gamehallRetrofit.create(ServerApi.class);
            api.userFirstGameWindow("Android").enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
                @Override
                public void onCallback(BaseEntity<FirstGameWindow.Data> firstGameWindow, int stateCode) {
                    if (stateCode > 0) {
                        firstGameData = firstGameWindow.data;
                    }
                    if (firstGameData == null) {
                        firstGameData = new FirstGameWindow.Data();
                    }
                    showFirstGameWindow(time);
                }
            });
            return;
        }

        if (!TextUtils.isEmpty(firstGameData.productId)) {//首次游戏
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            hasReciveBajiIq = false;
            mState.bajiType = GameState.BajiType.SMALL;

            if (firstGameDialog == null) {
                // The dialog's give-up button releases the machine and reopens the gate for hold
                // events.
                firstGameDialog = UserFirstGameWindowDialog.newInstance(getActivity(), firstGameData, waWaInfo.getMachineId(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hasReciveBajiIq = false;
                        LogService.writeLog(getContext(), "537 BAJI giveUpKeep");
                        mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
                    }
                });
                firstGameDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        firstGameDialog = null;
                    }
                });
                firstGameDialog.setTime(time).showAllowingLoss(getChildFragmentManager(), "");
            }
        } else {
            startBaji(time);
        }
    }

    /**
     * Sends the StartNew iq and waits for its reply. A call within 1 s of the last one only closes
     * the loading dialog. A time of 0 becomes 10, and the value is the delay for gameCheckTask.
     * Result dialogs are closed before sending, the ready dialog is shown, and the runner's
     * listener hides it when its task ends.
     */
    private void startGame(long time) {
        if(NoFastClickStartNewUtils.isFastClick(1000)) {
            ((BaseActivity) fragmentActivity).dismissLoadingProgress();
            return;
        }

        if(time == 0) time = 10;

        LogService.writeLogx("预备发送开始游戏iq");

        //发送开始游戏的IQ
        GameStartSendIq sendIq = new GameStartSendIq();

        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        sendIq.id = APPUtils.getRandomCharAndNumr(8);
        sendIq.from = App.myAccount.data.user_id + "@mk";
        sendIq.to = "" + waWaInfo.getMachineId() + "@doll";
        sendIq.type = "set";
        sendIq.roomid = "" + waWaInfo.getRoomId();
        sendIq.dollId = "" + waWaInfo.getDollId();
        sendIq.query = gameStartQuery;

        dismissDialogs();

        IMClient.getIns().sendObject(sendIq);

        toggleGameReadyDialog(true, time);

        App.restartGameRunner.setTaskListener(new RestartGameRunner.TaskListener() {
            @Override
            public void taskFinished() {
                toggleGameReadyDialog(false, 0);
            }
        });
        App.restartGameRunner.execute();
        hasReciveBajiIq = false;
    }

    /**
     * Confirm button of the reserve dialog: reserves here even though another room is reserved.
     */
    private void onGoClick(View v) {
        reserveGame();
    }

    /**
     * The tutorial icon is shown only while the menu is open, the room has a tutorial and no round
     * is running.
     */
    private void showRoomViews() {
        if (cameraSwitchEnabled) {
            if (room != null && room.playTutorial != null && !mState.isPlaying()) {
                show(ivTutorial);
            }
        }

    }

    /**
     * Stores each loaded red-packet image in the touch or untouch map under its URI; a cancelled
     * or failed load adds nothing, so a later preload tries that image again.
     */
    private class RedpackLoader extends SimpleImageLoadingListener{

        private boolean touch;

        RedpackLoader(boolean touch){
            this.touch = touch;
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            super.onLoadingFailed(imageUri, view, failReason);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if(touch) {
                touchBitmaps.put(imageUri, loadedImage);
            } else {
                untouchBitmaps.put(imageUri, loadedImage);
            }
        }
    }

    /**
     * 预加载红包图片
     */
    private void preloadRedpackImages() {
        if (APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) return;

        for (RedPacketConfig.Bean bean : MyContext.redpackConfig.redPackageList) {
            RedpackLoader touch = new RedpackLoader(true);
            RedpackLoader untouch = new RedpackLoader(false);

            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.catch_img), null);

            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_coin), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_express), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_charge), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_vip), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_unreward), null);

            if (!TextUtils.isEmpty(bean.red_img_touch)) {
                String[] touchImgs = bean.red_img_touch.split(",");
                for (String touchImg : touchImgs) {
                    if (touchBitmaps.get(APPUtils.getImgUrl(touchImg)) == null)
                        ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(touchImg), touch);
                }
            }

            if (!TextUtils.isEmpty(bean.red_img_untouch)) {
                String[] untouchImgs = bean.red_img_untouch.split(",");
                for (String untouchImg : untouchImgs) {
                    if (untouchBitmaps.get(APPUtils.getImgUrl(untouchImg)) == null)
                        ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(untouchImg), untouch);
                }
            }
        }
    }
    boolean catchFinished;

    // 是否首次 onStart
    boolean firstStart = true;
    private String pendingText = "";

    /**
     * The restart check is scheduled or removed before the isAdded test, so timing works even
     * without a view. The dialog is found by its "ready" tag, so at most one is shown, and
     * showAllowingLossNow adds it at once.
     */
    private void toggleGameReadyDialog(boolean show, long millis) {
        if (show) {
            scheduleRestart(millis);
        } else {
            stopGameCheck();
        }

        if (!isAdded()) {
            return;
        }

        GameReadyDialog dialog = (GameReadyDialog) getChildFragmentManager().findFragmentByTag("ready");
        if (dialog == null) {
            if (show) {
                GameReadyDialog.newInstance().showAllowingLossNow(getChildFragmentManager(), "ready");
                LogService.writeLog(getContext(), "GameReadyDialog:显示 “不要走开，正在进入游戏...”");
            }
        } else if (!show) {
            dialog.dismissAllowingStateLoss();
            LogService.writeLog(getContext(), "GameReadyDialog:关闭 “不要走开，正在进入游戏...”");
        }
    }

    /**
     * Plays soundFiles[position], so position must be 0 to 4. A kept player is reset before the
     * new file; it starts at half volume once prepared, and on completion it is released and
     * cleared so the next call builds a new one. Errors are only logged.
     */
    private void playSoundEffect(int position) {
        if (!isSettling) {
            return;
        }

        if (effectPlayer == null) {
            effectPlayer = new MediaPlayer();
        }

        String audioFile = soundFiles[position];
        AssetFileDescriptor afd = null;
        try {
            afd = App.mContext.getResources().getAssets().openFd(audioFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (effectPlayer != null) {
            effectPlayer.reset();
        }
        try {
            effectPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // 设置音频流类型为多媒体
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            effectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // 准备完成后，开始播放音乐
                    effectPlayer.start();
                    effectPlayer.setVolume(0.5f, 0.5f);
                }
            });

            // 准备播放 (因为音频可能需要缓冲)
            effectPlayer.prepareAsync();
            // 播放完成后释放资源
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    effectPlayer.stop();
                    effectPlayer.release();
                    effectPlayer = null;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void clearGameState() {
        // 清除游戏状态，确保不保留旧状态
        mState.clearLocalGameInfo();
    }

    /**
     * Resumes a paused player; otherwise opens track bgmFiles[actionCount % length] and starts it
     * once prepared. Each finished track is released, actionCount grows and the next track starts,
     * so with three files the order after track 2 goes back to track 0 (actionCount 3 % 3).
     */
    private void playBackgroundMusic() {
        //先把按钮更新掉
        ivMusic.setSelected(musicOn);

        if (bgMusicPlayer != null && !bgMusicPlayer.isPlaying()) {
            bgMusicPlayer.start();
            return;
        }

        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
        }
        AssetFileDescriptor afd = null;
        try {
            String audioFile1 = bgmFiles[actionCount % bgmFiles.length];
            afd = App.mContext.getResources().getAssets().openFd(audioFile1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bgMusicPlayer != null) {
            bgMusicPlayer.reset();
        }
        try {
            bgMusicPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // 设置音频流类型为多媒体
            bgMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgMusicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // 准备完成后，开始播放音乐
                    bgMusicPlayer.start();
                }
            });

            // 准备播放 (因为音频可能需要缓冲)
            bgMusicPlayer.prepareAsync();
            // 播放完成后释放并播放下一首
            bgMusicPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    bgMusicPlayer.stop();
                    bgMusicPlayer.release();
                    bgMusicPlayer = null;
                    actionCount++;
                    playBackgroundMusic();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Start-button handler. Game over only shows a toast, and taps within 600 ms are dropped. IDLE
     * starts a game at once; any other non-playing state reserves. Rooms of catchType "5" without
     * a reservation here first ask whether the user is reserved elsewhere.
     */
    private void cancelCountdown() {
        if (gameOver) {
            if (isAdded()) {
                ToastUtil.showToast(getActivity(), App.mContext.getString(R.string.m7));
            }
            return;
        }

        if (!NoFastClickUtils.isFastClickNoDelay(600)) {
            if (mState.isIdle()) {
                LogService.writeLog(App.mContext, "点击开始按钮-开始游戏 ");
                ((BaseActivity) getActivity()).showLoadingProgress();
                startGame(10L);
            } else if (!mState.isPlaying()) {
                if (room.catchType.equals("5") && !isFirstLoad) {
                    App.retrofit.create(ServerApi.class).getUserReserveInfo(App.myAccount.data.user_id).enqueue(new Callback<UserReserveInfo>() {
                        @Override
                        public void onResponse(Call<UserReserveInfo> call, Response<UserReserveInfo> response) {
                            // A missing body ends here without closing the loading dialog or
                            // reserving.
                            if (response.body() == null) return;
                            if (response.body().code != 200) {
                                ToastUtil.showToast(mActivity, response.body().msg);
                            } else {
                                UserReserveInfo.Data data = response.body().data;
                                // A reservation in another room shows the dialog. No
                                // reservation, or one in this same room, reserves here.
                                if (data.hasReserved && !data.roomId.equals(room.getId())) {
                                    showReverseDialog();
                                } else {
                                    reserveGame();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserReserveInfo> call, Throwable t) {

                        }
                    });
                } else {
                    reserveGame();
                }
            }
        }
    }

    /**
     * Restarts the main stream: the game stream on videoPlaying while the room is gaming (sid1 if
     * game_sid is empty), otherwise sid1 on video; nothing plays without a sid1. On its first
     * frame the chosen player moves in and the other is pushed off and stopped through message 3
     * or 0.
     */
    private void startVideoPlayback() {
        if (video.mUri != null) {
            video.stopPlayback();
            video.mUri = null;
        }
        WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("playVideo");

        if (videoType.equals("ijk")) {
            if (waWaInfo == null || TextUtils.isEmpty(waWaInfo.getSid1())) {
                return;
            }

            IjkVideoView ijkVideoView = waWaInfo.isGaming() ? videoPlaying : video;
            String url = waWaInfo.isGaming() ? waWaInfo.getGame_sid() : waWaInfo.getSid1();
            url = TextUtils.isEmpty(url) ? waWaInfo.getSid1() : url;
            gamingStream = waWaInfo.isGaming();
            ijkVideoView.setVideoURI(Uri.parse(url));
            IjkVideoView finalIjkVideoView = ijkVideoView;
            ijkVideoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                    WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onInfo:" + what);
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // 首帧渲染后显示此视频，移开另一个
                        finalIjkVideoView.setTranslationX(0);

                        if (finalIjkVideoView == video) {
                            videoPlaying.setTranslationX(10000f);
                            messageHandler.sendEmptyMessage(3);
                        } else {
                            video.setTranslationX(10000f);
                            messageHandler.sendEmptyMessage(0);
                        }
                        finalIjkVideoView.setOnInfoListener(null);
                    } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_DECODED_START) {
                        preview.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            ijkVideoView.start();
            // The second camera is opened off screen and stopped at its first frame, so the stream
            // is known to play before the camera button switches to it.
            if (waWaInfo != null && !TextUtils.isEmpty(waWaInfo.getSid2())) {
                video.setTranslationX(0f);
                video1.setTopStream(waWaInfo.getSid2());
                video1.setTranslationX(10000f);
                video1.setVideoURI(Uri.parse(waWaInfo.getSid2()));
                video1.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            video1.stopPlayback();
                            video1.setOnInfoListener(null);
                            video1.mUri = null;
                        }
                        return false;
                    }
                });
            }
            // Outside a game the game stream is opened the same way on videoPlaying, off screen,
            // so it is warm when a round starts.
            if (!waWaInfo.isGaming() && !TextUtils.isEmpty(waWaInfo.getGame_sid())) {
                videoPlaying.setTranslationX(10000f);
                videoPlaying.setVideoURI(Uri.parse(waWaInfo.getGame_sid()));
                videoPlaying.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer player, int what, final int extra) {
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoPlaying.stopPlayback();
                            videoPlaying.setOnInfoListener(null);
                            videoPlaying.mUri = null;
                        }
                        return false;
                    }
                });
                videoPlaying.start();
            }
            video1.start();
        }
    }

    /**
     * Flies chipImg into clChip on a curve while shrinking to a quarter, bounces clChip, plays
     * lottieChip once and adds one to the "n/m" chip count. It is posted to clChip so positions
     * are read after layout, and they are measured once and kept.
     */
    private void playChipComposeAnimation(IChipComposeListener composeListener) {

        clChip.post(new Runnable() {
            @Override
            public void run() {
                if (chipImgPos == null) {
                    chipTargetPos = new int[2];
                    clChip.getLocationInWindow(chipTargetPos);
                    // The target x is fixed at 8% of the screen width left of the window edge and
                    // y 14% of the screen width above clChip's top. Example: width 1080 and clChip
                    // top 1500 give (-86, 1348).
                    chipTargetPos[0] = (int) (-App.screen_width * 0.08f);
                    chipTargetPos[1] = (int) (chipTargetPos[1] - App.screen_width * 0.14f);
                    chipImgPos = new int[2];
                    chipImg.getLocationInWindow(chipImgPos);
                }
                final boolean[] reached = {false};
                // 沿贝塞尔曲线移动
                final PointF startPoint = new PointF(chipImgPos[0], chipImgPos[1]);
                final PointF endPoint = new PointF(chipTargetPos[0], chipTargetPos[1]);

                // The control point is half the start-to-end difference, not the midpoint; start
                // (900, 1600) and end (-86, 1348) give (493, 126).
                float x = (startPoint.x - endPoint.x) / 2;
                float y = (startPoint.y - endPoint.y) / 2;
                PointF ctrlPoint = new PointF(x, y);
                ValueAnimator animator = ValueAnimator.ofObject(new BizierEvaluator(ctrlPoint), startPoint, endPoint);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        PointF currentPoint = (PointF) animator.getAnimatedValue();
                        LogUtil.d("碎片的x,y值:   起始x,y:" + startPoint.x + "," + startPoint.y + "动态x,y:" + currentPoint.x + "," + currentPoint.y);
                        // Translation starts from the first frame whose y equals the start y,
                        // normally the first frame at fraction 0, and continues for every later
                        // frame.
                        if (currentPoint.y == startPoint.y) {
                            reached[0] = true;
                        }
                        if (reached[0]) {
                            chipImg.setTranslationX(currentPoint.x - startPoint.x);
                            chipImg.setTranslationY(currentPoint.y - startPoint.y);
                        }
                    }
                });

                ObjectAnimator scaleX = ObjectAnimator.ofFloat(chipImg, View.SCALE_X, 1f, 0.25f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(chipImg, View.SCALE_Y, 1f, 0.25f);

                // 组合动画
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animator, scaleX, scaleY);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                // 设置动画持续时间
                animatorSet.setDuration(320);

                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if(composeListener!=null){
                            composeListener.finished();
                        }
                        // The chip hides and its scale and alpha go back to 1, so the next
                        // animation starts from full size.
                        chipImg.setVisibility(View.INVISIBLE);
                        chipImg.setScaleX(1);
                        chipImg.setScaleY(1);
                        chipImg.setAlpha(1f);

                        ObjectAnimator scaleXCl = ObjectAnimator.ofFloat(clChip, View.SCALE_X, 1f, 0.8f, 1f);
                        ObjectAnimator scaleYCl = ObjectAnimator.ofFloat(clChip, View.SCALE_Y, 1f, 0.8f, 1f);
                        AnimatorSet animatorSet1 = new AnimatorSet();
                        animatorSet1.playTogether(scaleXCl, scaleYCl);
                        animatorSet1.setDuration(160);
                        animatorSet1.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                lottieChip.addAnimatorListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        lottieChip.setProgress(0);
                                        // The listener removes itself after one run, so repeated
                                        // animations do not add listeners.
                                        lottieChip.removeAnimatorListener(this);

                                        // The count is read back from the text, which must be
                                        // "n/m"; "4/5" becomes "5/5" and, as 5 reaches the total,
                                        // the completion wobble starts.
                                        final String[] split = tvChipCount.getText().toString().split("/");
                                        int current = Integer.parseInt(split[0]);
                                        int total = Integer.parseInt(split[1]);
                                        tvChipCount.setText(String.format("%d/%d", current + 1, total));
                                        if (current + 1 >= total) {
                                            if (!lottieChipStar.isAnimating()) playCompleteAnimation();
                                        }
                                    }
                                });
                                lottieChip.playAnimation();
                            }
                        });
                        animatorSet1.start();

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        chipImg.setVisibility(View.VISIBLE);
                    }
                });


                animatorSet.start();
                // 透明度动画
                ObjectAnimator alpha = ObjectAnimator.ofFloat(chipImg, View.ALPHA, 1f, 0.8f).setDuration(40);
                alpha.setStartDelay(280);
                alpha.start();

            }
        });
    }

    private void jumpToNextRoom(NextDollChangeIq iq, boolean running) {
        WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(iq.query.roomId);
        // The next room keeps the doll id of this one; running sets restoreStatus 3 so that room
        // starts a game on entry.
        waWaListInfo.setDollId(waWaInfo.dollId);

        if (running) {
            waWaListInfo.restoreStatus = 3;
        }
        WaWaLiveRoomActivity.start(fragmentActivity, waWaListInfo);
    }

    /**
     * Wobbles clChip by 0, 25, -25, 15, -10 and 0 degrees over 800 ms, then plays the star
     * animation and posts message 10000 two seconds later, so the cycle repeats about every 2.8 s
     * until stopChipAnimation.
     */
    private void playCompleteAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(clChip, View.ROTATION,
                0, 25, -25, 15, -10, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (!lottieChipStar.isAnimating()) {
                    lottieChipStar.playAnimation();
                }
                messageHandler.sendEmptyMessageDelayed(10000, 2000);
            }
        });
        animator.setDuration(800);
        animator.start();


    }

    private void reloadVideos() {
        // Only while started; each player is reloaded in its own try, so one failure does not stop
        // the others.
        if (!isBaseLoaded) {
            return;
        }
        try {
            video.reLoad();
            video.setOnInfoListener(onInfoListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            video1.reLoad();
            video1.setOnInfoListener(onInfoListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoPlaying.reLoad();
            videoPlaying.setOnInfoListener(onInfoListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isIMStarted = false;
    }

    /**
     * Flips isFirstLoad and sends the new value as the reserve wish: false becomes true and sends
     * "true" to reserve, true becomes false and sends "false" to cancel. The reply arrives in
     * showReserveResult, which sets the flag from the server.
     */
    private void reserveGame() {
        LogService.writeLog(App.mContext, "点击预约按钮-预约游戏 ");
        ((BaseActivity) getActivity()).showLoadingProgress();
        switchBottomBar(true);
        isFirstLoad = !isFirstLoad;
        mPresenter.getReserveData(App.myAccount.data.sid, waWaInfo.getRoomId(), String.valueOf(isFirstLoad), waWaInfo.getDollId());
    }

    private void stopGameCheck() {
        App.restartGameRunner.removeTask(gameCheckTask);
    }

    /**
     * Only for screens other than FULL: false places the bottom panel below the chat with the n8
     * margin on the arrow, true places it below the live card with the o9 margin.
     */
    private void adjustBottomLayout(boolean isLiveMode) {
        if (mState.screenType != GameState.ScreenType.FULL) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clBottom.getLayoutParams();
            ConstraintLayout.LayoutParams ivLayoutParams = (ConstraintLayout.LayoutParams) ivJiantou.getLayoutParams();
            if (!isLiveMode) {
                ivLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.n8);
                layoutParams.topToBottom = rvChat.getId();
            } else {
                ivLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.o9);
                layoutParams.topToBottom = cdLive.getId();
            }
        }
    }

    private String shareImageUrl = "";


    /**
     * Asks the server for the result of the round in the flow key. "0" means the round already
     * ended. A reply with result 0 or more is turned into a GameResultIq for the current user and
     * room, win when above 0 and with no guarantee, and fed to onEventMainThread(GameResultIq) as
     * if it came over IM. Otherwise the query is repeated every 3 s while catchCount stays below
     * 20.
     */
    private void queryGameResult() {
        final String flow = mState.getFlowKey(waWaInfo);
        if (mState == null || TextUtils.isEmpty(flow)) {
            return;
        }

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
                        if (retCode > 0 && responsexx.data.result >= 0) {
                            LogService.writeLogx("http已请求到结果:" + flow);

                            GameResultIq iq = new GameResultIq();
                            iq.flow = flow;

                            iq.hit = new GameResultIq.Hit();
                            iq.hit.dollname = waWaInfo.getDollName();
                            iq.hit.nick = App.myAccount.data.nick;
                            iq.hit.avatar = App.myAccount.data.avatar;
                            iq.hit.userid = App.myAccount.data.user_id;
                            // Example: result 1 gives a win, 0 a loss, and -1 falls to the retry
                            // branch.
                            iq.hit.ret = responsexx.data.result > 0;
                            iq.hit.roomid = waWaInfo.getRoomId();
                            iq.hit.dollId = waWaInfo.getDollId() + "";
                            iq.integral = responsexx.data.integral;
                            iq.hit.leftTime = responsexx.data.leftTime;

                            iq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                            iq.guaranteeCatch.currentTradingValue = "";
                            iq.guaranteeCatch.totalTradingValue = "";
                            iq.guaranteeCatch.tradingCatch = 0;

                            LogService.writeLog(getContext(), "请求结果成功，发送手动发送IM：" + iq.toString());

                            onEventMainThread(iq);
                        } else {
                            if (catchCount++ < 20) {
                                messageHandler.sendEmptyMessageDelayed(1000, 3000);
                            }
                        }
                    }
                }.showToast(false));
    }

    private String randomTitle() {
        String[] randomTitles = new String[]{
                "技压群雄", "登峰造极", "勇者无敌",
                "流光溢彩", "万夫莫敌", "不败战神",
                "万王之王", "神乎其技", "最强王者",
                "拼命三郎", "横扫千军", "真有一套"
        };
        Random random = new Random();
        // Picks one of the 12 titles uniformly for the share card.
        return randomTitles[random.nextInt(randomTitles.length)];
    }

    /**
     * Stores the play type and then offers the play guide, which needs it.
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
     * With retry, a list older than 30 minutes (1,800,000 ms) is dropped and the kept images are
     * preloaded. The request is sent only while no list is kept and none is in flight; both flags
     * live in MyContext, so they are shared across rooms. A reply with retCode above -1 stores the
     * list, an empty one if none came, with its time, and preloads its images.
     */
    private void loadRedPacketConfig(boolean retry) {
        if (retry) {
            long now = SystemClock.elapsedRealtime();

            if (now - MyContext.redpackConfig.lastTimeMillis > 30 * 60 * 1000) {
                MyContext.redpackConfig.redPackageList = null;
            }
            preloadRedpackImages();
        }

        if (MyContext.redpackConfig.redPackageList != null || MyContext.redpackConfig.inRequesting) {
            return;
        }
        MyContext.redpackConfig.inRequesting = true;
        App.gamehallRetrofit.create(DollService.class).reqRedPacketConfig("Android")
                .enqueue(new Tcallback<BaseEntity<RedPacketConfig>>() {
                    @Override
                    public void onCallback(BaseEntity<RedPacketConfig> responseData, int retCode) {
                        MyContext.redpackConfig.inRequesting = false;
                        if (retCode > -1) {
                            MyContext.redpackConfig.redPackageList = responseData.data.redPackageList;
                            if (MyContext.redpackConfig.redPackageList == null) {
                                MyContext.redpackConfig.redPackageList = new ArrayList<>();
                            }
                            MyContext.redpackConfig.lastTimeMillis = SystemClock.elapsedRealtime();
                            preloadRedpackImages();
                        }
                    }
                });
    }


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
     * Only chip rooms (catchType "7") have a count; the reply shows "num/total" and starts the
     * completion wobble when num reaches total or stops it otherwise. Example: 5/5 starts it, 3/5
     * stops a running one.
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
     * Sets the colour flag on every chat line (true during a round, false otherwise) and redraws
     * them; the popup closes whether or not there are lines.
     */
    private void updateMessageAlpha(boolean isShow) {
        if (chatMessages == null || chatMessages.isEmpty()) {
        } else {
            for (com.talrera.bean.im.Message message : chatMessages) {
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
     * Bans a user from this room's chat. The server message is shown when there is one, and the
     * chat popup is dismissed in every case, including a null entity.
     */
    private void forbidRoomUser(String userId) {
        App.retrofit.create(IWawaMVP.Model.class).playerForbiddenRoomUser(App.myAccount.data.sid, room.getId(), userId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
                    @Override
                    public void onResult(BaseEntity<String> entity, int i) {

                        if(entity != null) {
                            ToastUtil.showToast(App.mContext, entity.msg);
                        }

                        if(popupWindow != null) {
                            popupWindow.dismiss();
                        }

                    }
                }));
    }

    private void requestDailyRecharge() {
        // Logs step 28; without quick-pay amounts the plain top-up dialog is shown instead of the
        // pay dialog.
        sendGameLog(28, "");
        LogService.writeLog(getContext(), "请求每日充值特惠");
        if (fastAmount == null) {
            showUnbalanceDialog();
        } else {
            showPayDialog();
        }
    }

    /**
     * Stores the switch for this user, then resumes a paused player or starts the playlist, or
     * pauses a playing player when switched off.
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

    private void enterRoom() {
        if (waWaInfo != null) {
            // Recorded before the request, so showEnterRoom can subtract the round trip from the
            // room's time left.
            enterRoomTime = SystemClock.elapsedRealtime();
            LogUtil.i("enterRoom .dollId:" + waWaInfo.getDollId());
            mPresenter.enterRoom(App.myAccount.data.sid, waWaInfo.getRoomId(), waWaInfo.getDollId());
        }
    }

    void startGameFromDialog() {
        // A closed chat is announced again with a SoftBean before the game starts.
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
        // Commands need a live round: an empty flow key or "0" only logs. Commands sent are
        // MoveLeft, MoveRight, MoveUp, MoveDown, ButtonRelease and Catch, inside an operatDoll iq
        // with a random 8-character id, built by string concatenation so req and flow are inserted
        // as they are.
        final String flowInfo = mState.getFlowKey(waWaInfo);
        if (TextUtils.isEmpty(flowInfo) || TextUtils.equals(flowInfo, "0")) {
            LogService.writeLog(App.mContext, "游戏指令flowInfo 为空");
            return;
        }
        if (waWaInfo == null) {
            return;
        }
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
     * Ignored during a round. A give-up count above 0 shows the count and puts the user in WATCH;
     * a count of 0 keeps a watcher's text or brings back the IDLE start button. In every case the
     * start bar returns, the player panel hides and the refill clock stops.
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
                // count must be numeric; an empty count is read as "0".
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
        // Set before initViews, whose layout code reads the activity's views.
        liveRoomActivity = (WaWaLiveRoomActivity) fragmentActivity;

        WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("initData");

        mState.setStatus(GameState.GameStatus.IDLE);
        // Cleared so the dialog waits for this room's quick-pay reply.
        fastAmount = null;
        hasReciveBajiIq = false;

        startVideoPlayback();
        initViews();
        loadSoundSettings();
        loadFastPurchaseItems();
    }

    @Override
    public void onCLickRightBtn(int msgType, Dialog dialog) {
        // Dialog-based callbacks are passed on with a new empty DialogFragment, so
        // restartGameAfterDialog uses its default 10.
        DialogFragment dialogStub = new DialogFragment();
        onClickRightBtn(msgType, dialogStub);
    }

    /**
     * Left button of a result dialog. A fan-shang win opens that dialog; a chip win plays the chip
     * animation through message 200, after 400 ms when shareImageUrl is set. Then the dialogs
     * close, the room returns to its start bar and the machine's hold is given up.
     */
    @Override
    public void onClickLeftBtn(int msgType, DialogFragment tag) {
        if (null != resultDialog) {
            if (resultDialog.isSuccessFs()) {
                FanShangDialog.newInstance(waWaInfo.getDollId() + "", "", 0).showAllowingLoss(getChildFragmentManager(), null);
            } else if (resultDialog.isSuccessChip) {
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

    /**
     * Right button by dialog type: 0 and 4 share the box after its image has loaded, 3 shares the
     * record card, 2 opens the purchase dialog, 6 lists the gifts, and any other type starts the
     * next game, after the chip animation when the win was a chip.
     */
    @Override
    public void onClickRightBtn(int msgType, final DialogFragment tag) {
        if ((msgType == 0 || msgType == 4)) {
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

                    // The share host depends on AppConfig.environment; the query adds user id,
                    // doll id, game record id (currentFlow), share time in seconds and from_type
                    // "android".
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
            showBoxBuyDialog(0);
        } else if (msgType == 6) {
            GiftListDialog.newInstance(room.doll_id, false, gameResult.hit.catchId, room.mixDollNum).showAllowingLoss(getChildFragmentManager(), null);
        } else {
            LogService.writeLog(App.mContext, "结果弹窗-开始游戏");
            if (null != resultDialog && resultDialog.isSuccessChip) { //碎片收集成功,需要播放动画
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

    /**
     * Registers for EventBus here, matching the unregister in onDestroy; mState is the shared
     * MyContext.gameState, so round state outlives this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogService.writeLogx("channel 直播间被创建" + (savedInstanceState != null));

        EventBus.getDefault().register(this);
        // With retry, an old red-packet list is dropped before the config is fetched again.
        loadRedPacketConfig(true);

        mState = MyContext.gameState;
    }

    private String extraText = "";
    private boolean catchPending;

    /**
     * Stops timers and the ready dialog, closes the baji dialogs, drops the static list,
     * unregisters, recycles the cached red-packet bitmaps, ends a running round with
     * finishCatch(true), which still sends Catch, releases audio and the pay agent, and stops all
     * three players. Both handlers are cleared last, so no queued message or refresh runs after
     * destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogService.writeLogx("channel  直播间开始销毁");

        cancelPendingTasks();
        clearState();

        data = null;

        EventBus.getDefault().unregister(this);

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

    public void onEventMainThread(Query event) {
        // Any Query event cancels a queued IM start.
        messageHandler.removeMessages(1020);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The order dialog is closed on return, e.g. after leaving for a payment.
        if (null != easyDialog2 && easyDialog2.isShowing()) {
            easyDialog2.dismissDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onStart");
        // Allows reloadVideos from here until onStop.
        isBaseLoaded = true;

        if (musicOn) {
            playBackgroundMusic();
        }

        if (!firstStart) {
            reloadVideos();
        }
        firstStart = false;
    }

    @Override
    public void onStop() {
        super.onStop();

        isBaseLoaded = false;

        // Music pauses while stopped and onStart resumes it; the preview covers the video until a
        // reloaded stream renders.
        if (musicOn && bgMusicPlayer != null && bgMusicPlayer.isPlaying()) {
            bgMusicPlayer.pause();
        }

        preview.setVisibility(View.VISIBLE);
    }


    /**
     * ACTION_DOWN sends one move command and marks its button pressed. A down within 50 ms of the
     * previous one returns false, so no command is sent and the event is not consumed. ACTION_UP
     * or ACTION_CANCEL on any of these views sends ButtonRelease and clears all four pressed
     * states 50 ms later.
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
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // control drops the release when no round flow is set, but the pressed states are
            // still cleared.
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
     * Clicks of the bound views; every case that does not return early ends by asking for the
     * red-packet config if it is missing.
     */
    @OnClick({R.id.p6, R.id.a31, R.id.pu, R.id.a04, R.id.rd, R.id.q6, R.id.nu, R.id.o3, R.id.fs, R.id.oh,
            R.id.q7, R.id.ov, R.id.of, R.id.gg, R.id.oe, R.id.pn, R.id.qf})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p6:
                // Ignored during a round; fan-shang rooms (catchType "6") open that dialog, mix
                // rooms the gift list, others scroll the activity down.
                if(room==null || mState.isPlaying()){
                    return;
                }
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
                // Refill clock: while it counts, a new call is refused; otherwise the call dialog
                // asks before requestPutDoll runs.
                if (settleClock.isCounting()) {
                    return;
                }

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
                // Chat arrow: hides the chat with INVISIBLE, keeping its space, and swaps the
                // arrow image.
                chatVisible = !chatVisible;
                rvChat.setVisibility(chatVisible?View.VISIBLE:View.INVISIBLE);
                ivJiantou.setImageResource(chatVisible?R.drawable.qx:R.drawable.qw);
                break;
            case R.id.a04:
                // The start button works only after the first enter-room reply, which sets
                // catchPending.
                if (catchPending) {
                    cancelCountdown();
                    playSoundEffect(0);
                }
                break;
            case R.id.rd:
                if (room == null || room.playTutorial == null) {
                    return;
                }
                MobclickAgent.onEvent(fragmentActivity, "room_video");
                // A video tutorial opens in the player, with LOADIMAGE_URL put in front when the
                // link does not start with "http"; otherwise a tutorial url is opened, and without
                // either the guide page for this room id, its host chosen by
                // AppConfig.environment.
                if (!TextUtils.isEmpty(room.playTutorial.video)) {
                    String videoLink = room.playTutorial.video;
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

                // Menu button: flips the open state and shows or hides the icon group; the clock
                // only comes back while this user plays a refill room, and the camera only for
                // rooms with cameraSwitch 1.
                cameraSwitchEnabled = !cameraSwitchEnabled;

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
                // Appeals: trial machines refuse. During a round with a live flow, one appeal per
                // flow is allowed (appealedFlow is compared) and taps within 1 s are dropped; the
                // server's catalog then fills the appeal dialog. Outside a round the appeal screen
                // opens.
                if (room != null && room.isTrial == 1) {
                    ToastUtil.show("体验机器不支持申诉");
                    return;
                }

                String flowKey = mState.getFlowKey(waWaInfo);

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
                // Compose dialog for this doll, refused during a round and within 1 s of the last
                // tap.
                ComposeDollDialog.newInstance(waWaInfo.dollId + "")
                        .showAllowingLoss(getChildFragmentManager(), null);
                break;
            //公屏点击
            case R.id.oh:

                // Announces the public chat state with this room id on EventBus.
                if (room != null) {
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
                // Camera switch, only after a TopCamera event has set hasCamera. Pending stop
                // messages are removed first. From the top camera it goes back to the game stream
                // or sid1; otherwise sid2 is brought in and the game stream or the main player is
                // stopped. Example: in a round with the main view, videoPlaying is stopped 1.5 s
                // after video1 takes over.
                if (!hasCamera) {
                    ToastUtil.show("该房间暂无摄像头可切换~");
                    return;
                }
                messageHandler.removeMessages(0);
                messageHandler.removeMessages(1);
                messageHandler.removeMessages(3);

                try {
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

                // Player panel tap: opens the dolls of the user named by the last start notice, or
                // of the room's stored player; no screen opens for the user's own entry or during
                // a round.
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
                    // The catch needs both the network and the IM link; taps within 50 ms are
                    // dropped, and finishCatch(false) sends Catch and keeps the waiting text.
                    if (!APPUtils.isNetworkAvailable(App.mContext) || !IMClient.getIns().isIMConnected()) {
                        return;
                    }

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

                // The rules dialog needs a play type with a description; otherwise a toast says
                // none is set.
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
     * Fire-and-forget step log for the current round; nothing is sent without currentFlow. Steps
     * used here are 24, 25, 28 and 30.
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
    private String roomStatus;
    private boolean   dollPreviewShown    = false;

    /**
     * Keeps at most three avatars and adds one entry with avatar "-1" whose username holds the
     * audience count. Example: 57 viewers and five users show three avatars plus "57". A code
     * other than 200 only toasts.
     */
    @Override
    public void showAudienceList(BaseEntity<AudienceBaseInfo> data, int type) {

        if (data != null) {
            if (data.code != 200) {
                if (isAdded()) {
                    ToastUtil.showToast(getActivity(), data.msg);
                }
            } else {
                AudienceBaseInfo audienceInfo = data.data;

                int audience = audienceInfo.getAudience();

                List<AudienceBaseInfo.AudienceUser> audienceList = audienceInfo.getUser();
                audienceUsers.clear();
                if (audienceList != null && !audienceList.isEmpty()) {
                    if (audienceList.size() > 3) {
                        List<AudienceBaseInfo.AudienceUser> list = audienceList.subList(0, 3);
                        audienceUsers.addAll(list);
                    } else {
                        audienceUsers.addAll(audienceList);
                    }
                }
                AudienceBaseInfo.AudienceUser user = new AudienceBaseInfo.AudienceUser();
                user.setAvatar("-1");
                if (room != null) {
                    user.setUsername(audience + "");
                }
                audienceUsers.add(user);
                audienceAdapter.setNewData(audienceUsers);
                show(clPeople);
            }
        }
    }

    /**
     * Reply to enterRoom. 1317 shows the cannot-play dialog; a missing body with a non-200 code
     * only toasts. The first reply also builds the share card, the play type, the footer and the
     * catch layout fragment; every reply refreshes streams, ids, texts, chat and balance and works
     * out where this user stands in a round.
     */
    @Override
    public void showEnterRoom(BaseEntity<EnterRoomBaseInfo> data, int type) {
        if (data == null) {
            return;
        }
        if (data.code == 1317) {
            showCannotPlayDialog();
            return;
        }

        if (data.code != 200 && data.data == null) {
            ToastUtil.showToast(getActivity(), data.msg);
            return;
        }
        // The cover falls back to the list image when the room has none.
        pendingText = data.data.getRoom().doll_coverl;
        if (TextUtils.isEmpty(pendingText)) {
            pendingText = waWaInfo.getDollImage();
        }
        mPresenter.getAudienceList(waWaInfo.getRoomId() + "");

        PayUtils.reqWxConfig();
        // catchPending is false until the end of the first full reply, so this setup runs once per
        // room entry; tryStartGame and a doll change clear it again.
        if (!catchPending && isAdded()) {
            AppExecutors.diskIO().execute(shareViewTask);
            room = data.data.getRoom();

            loadPlayType();
            ((WaWaLiveRoomActivity) getActivity()).addFooter(waWaInfo, room);
            catchLayoutFragment = CatchLayoutFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.l9, catchLayoutFragment, "catch")
                            .commitAllowingStateLoss();
        }

        if (data != null) {
            if (data.code != 200) {
                ToastUtil.showToast(getActivity(), data.msg);
            } else {

                EnterRoomBaseInfo basicInfo = data.data;
                if (basicInfo != null) {


                    EnterRoomBaseInfo.EnterRoom room = basicInfo.getRoom();
                    EnterRoomBaseInfo.EnterSelf self = basicInfo.getSelf();
                    if (room != null) {
                        waWaInfo.setMachineId(room.getMachineId());
                        String sid1Old = waWaInfo.getSid1();
                        waWaInfo.setSid2(room.getSid2());
                        waWaInfo.setSid1(room.getSid1());
                        waWaInfo.setGame_sid(room.getGame_sid());
                        // 游戏中不切换直播流
                        if (!mState.isPlaying() && !TextUtils.equals(sid1Old, waWaInfo.getSid1())) {
                            startVideoPlayback();
                        }

                        waWaInfo.setDollId(Integer.parseInt(room.doll_id));
                        MyContext.gameState.roomId = waWaInfo.getRoomId();
                        MyContext.gameState.dollId = waWaInfo.getDollId() + "";

                        if (room.cameraSwitch == 1) {
                            if (cameraSwitchEnabled) {
                                show(ivCamera);
                            }
                        } else {
                            hide(ivCamera);
                        }

                        tvRoomNum.setText(App.mContext.getResources().getString(R.string.gr, room.getMachineId()));
                        tvRoomNum2.setText(tvRoomNum.getText().toString());
                        refreshChipCount();

                        // 不同类型的提示
                        if (!catchPending) {
                            if (room.isTrial == 1) {
                                MessageDialog.newInstance().setLayoutRes(R.layout.e_).setTitle("免费体验抓娃娃（不发奖）")
                                                .setMsg(getString(R.string.p6))
                                                .singleButton().setButton("", "我知道了").setGravity(Gravity.LEFT)
                                                .showAllowingLoss(getChildFragmentManager(), null);
                            } else if (room.catchType.equals("7")) {
                                String current = TransitionTime.formartTime(System.currentTimeMillis());

                                if (MMKV.defaultMMKV().decodeBool("chipTip" + current + App.myAccount.data.user_id, true)) {
                                    MMKV.defaultMMKV().encode("chipTip" + current + App.myAccount.data.user_id, false);
                                    MessageDialog.newComposeDoll().showAllowingLoss(getChildFragmentManager(), null);
                                }
                            } else if (room.isMix()) {
                                if (TextUtils.equals(MMKV.defaultMMKV().decodeString(
                                                "isShowMixTipGuide_" + App.myAccount.data.user_id, "0"), "0")) {
                                    MMKV.defaultMMKV().encode("isShowMixTipGuide_" + App.myAccount.data.user_id, "1");
                                    MessageDialog.newCleanIns().setTitle("温馨提示").setCloseShow(false)
                                                    .setMsg(getString(R.string.i9)).singleButton()
                                                    .setButton("", "我知道了").showAllowingLoss(getChildFragmentManager(), null);
                                }
                            }
                        }


                        try {

                            liveRoomActivity.tvName.setText(room.doll_name);
                            if (room.isTrial == 1) {
                                // Trial machines show a price of 0.
                                room.setPrice("0");
                            }
                            ImageUtil.loadInto(this, room.icon, civImg);

                            if (room.isMix()) {
                                show(mixNumInfo);
                                mixNumInfo.setText(room.mixDollNum + "款");
                            } else {
                                hide(mixNumInfo);
                            }

                            // total_trading_value must be numeric; above 0 the guarantee window
                            // shows current/total to the player and "?/total" to others, and a
                            // parse error is only logged.
                            int totalTradingValue = Integer.parseInt(room.total_trading_value);
                            if (totalTradingValue > 0) {
                                liveRoomActivity.baoClipWindow.setVisibility(View.VISIBLE);
                                if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                                    liveRoomActivity.progressText
                                                    .setText(room.current_trading_value + "/" + room.total_trading_value);
                                } else {
                                    updateProgressText();
                                }
                            } else {
                                liveRoomActivity.baoClipWindow.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Posted sticky, so subscribers that register later still get this room.
                        EventBus.getDefault().postSticky(room);
                        this.room = room;
                        redPacketLimitValue.setText(room.hitAward);
                        if (room.catchType.equals("2")) {
                            redPacketLimit.setVisibility(View.VISIBLE);
                        } else {
                            redPacketLimit.setVisibility(View.GONE);
                        }

                        updateCollection();
                        try {

                            // A non-empty server list replaces the chat: lines are parsed,
                            // reversed and followed by the pending entry banner. With an empty
                            // list, existing lines are kept.
                            if (!room.message.isEmpty()) {
                                chatMessages.clear();
                            }
                            if (chatMessages.size() == 0) {
                                for (String msg : room.message) {
                                    com.talrera.bean.im.Message msgObj = IMUtils.parseXml(msg, com.talrera.bean.im.Message.class);
                                    chatMessages.add(msgObj);
                                }

                                Collections.reverse(chatMessages);
                                if (pendingMessage != null) {
                                    chatMessages.add(pendingMessage);
                                }
                                messageAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        roomStatus = room.getStatus();
                        tvPoint.setText(String.format("可兑%s积分", room.getScore()));

                        if (self != null) {
                            tvYue.setText(self.getAmount());
                            tvYue2.setLeftText(self.getAmount());
                            if (self.getRevive_amount() == 0) {
                                hide(tvRevive);
                            } else {
                                show(tvRevive);
                                tvRevive.setText(App.mContext.getString(R.string.gq, self.getRevive_amount()));
                            }
                        }


                        boolean clipable = false;

                        // Status "0" with a timed round running leaves every round field as it is.
                        if ("0".equals(roomStatus) && mState.isPlaying() && playTimer != null) {
                            // 游戏中，不更新任何游戏状态
                        } else {
                            long flow = 0;
                            try {
                                // A missing or non-numeric flow counts as 0, meaning no round on
                                // the machine.
                                flow = Long.parseLong(room.flow);
                            } catch (Exception e) {
                            }

                            if (self != null) {
                                // A reservation for another doll of this room does not count as
                                // reserved here.
                                isFirstLoad = self.isOrdered();
                                if (isFirstLoad && !TextUtils.isEmpty(self.reversedDollId) && !self.reversedDollId.equals(room.doll_id)) {
                                    isFirstLoad = false;
                                }
                                if (isFirstLoad) {
                                    MyContext.gameState.liveInfo = waWaInfo;
                                }

                                // This user's turn, unless the room was opened to restore. An open
                                // dialog ends the method here, skipping the restore and the
                                // catchPending update. Under 3 s left the turn is refused;
                                // otherwise a synthetic change iq with req 0 opens the turn dialog
                                // in this room.
                                if (self.isNextUser() && waWaInfo.restoreStatus == 0) {
                                    long time = self.getNextUserTime();
                                    if (nextUserDialog != null) {
                                        return;
                                    }
                                    if (time < 3) {
                                        mPresenter.refuseGame(App.myAccount.data.getSid(), waWaInfo.getRoomId());
                                    } else {
                                        NextDollChangeIq iq = new NextDollChangeIq();
                                        NextUserIq nextUserIq = new NextUserIq();
                                        nextUserIq.req = 0;
                                        nextUserIq.roomId = waWaInfo.roomId;

                                        iq.dollId = waWaInfo.dollId + "";
                                        iq.query = nextUserIq;
                                        showNextUserDialog(iq, true, time);
                                    }
                                } else if (self.isPlayed()) {
                                    // 游戏状态需重置
                                    resetBottomState();
                                } else {
                                    // Status "1" means someone is on the machine; the panel shows
                                    // the player, whose name is masked by hideUserNick.
                                    if (TextUtils.equals(roomStatus, "1")) {
                                        if (TextUtils.isEmpty(room.getUsername())) {
                                            setPeopleInfoVisible(false);
                                        } else {
                                            setPeopleInfoVisible(true);

                                            ImageUtil.loadImg(cvAvatar, room.getAvatar());
                                            tvPeopleName.setText(APPUtils.hideUserNick(room.getUsername(), room.getNick()));

                                            if (ThemeInfo.getInstance() != null && !TextUtils
                                                            .isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                                                show(ivVip);
                                                ImageUtil.loadInto(this, ThemeInfo.getInstance().getTheme().getAvatarIcon(),
                                                                ivVip);
                                            } else {
                                                invisiable(ivVip);
                                            }
                                        }

                                        // This user is the player: with a flow and the same doll
                                        // the round is resumed, otherwise the user only watches.
                                        if (TextUtils.equals(App.myAccount.data.user_id, room.getUsername())) {
                                            // 上机中
                                            if (flow > 0) {
                                                if (TextUtils.isEmpty(room.gamingDollId) || TextUtils.equals(room.gamingDollId, room.doll_id)) {
                                                    if (!catchPending) {
                                                        // Clearing the key to "0" on the first reply makes
                                                        // the comparison below differ from room.flow, so the
                                                        // resume iq is built.
                                                        mState.setFlowKey(waWaInfo, "0");
                                                    }

                                                    switchBottomBar(false);
                                                    if (!mState.isPlaying()) {
                                                        if (!TextUtils.equals(mState.getFlowKey(waWaInfo), room.flow)) {
                                                            // Builds an accepted start iq carrying the room's
                                                            // flow and refill time left and feeds it to
                                                            // onEventMainThread(GameStartSendIq), which brings
                                                            // up the game bar and starts PlayTimer with
                                                            // playTime.
                                                            GameStartSendIq sendIq = new GameStartSendIq();
                                                            sendIq.roomid = waWaInfo.getRoomId();
                                                            sendIq.dollId = waWaInfo.getDollId() + "";
                                                            GameStartQuery gamStartQuery = new GameStartQuery();
                                                            sendIq.query = gamStartQuery;
                                                            gamStartQuery.flow = room.flow;
                                                            gamStartQuery.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                                            sendIq.type = "result";
                                                            sendIq.query.callMachineLeftTime = room.callLeftTime;


                                                            if (room.left_time == 0) {
                                                                countdownMillis = room.left_time;
                                                                updateBeginText(true);
                                                            } else {
                                                                // The time left is cut by the time since enterRoom
                                                                // and kept between 1 s and left_time. Example:
                                                                // left_time 20 and a 600 ms round trip give 19400
                                                                // ms; a 25 s delay gives -5000, raised to 1000.
                                                                countdownMillis = room.left_time * 1000 - SystemClock.elapsedRealtime() + enterRoomTime;
                                                                countdownMillis = Math.max(Math.min(countdownMillis, room.left_time * 1000), 1000);
                                                                playTime = countdownMillis;
                                                            }

                                                            onEventMainThread(sendIq);
                                                            countdownMillis = defaultCountdownMillis;
                                                        } else {
                                                            updateBeginText(true);
                                                        }
                                                    }
                                                    // The start button only toasts until the result
                                                    // arrives.
                                                    gameOver = true;
                                                    // No time left means the claw is already down, so
                                                    // the state is CATCHING and the result is queried at
                                                    // once.
                                                    mState.setStatus(room.left_time > 0 ? GameState.GameStatus.PLAY : GameState.GameStatus.CATCHING);

                                                    if (room.left_time == 0) {
                                                        queryGameResult();
                                                    }

                                                    clipable = true;
                                                } else {
                                                    mState.setStatus(GameState.GameStatus.WATCH);
                                                }
                                            } else {
                                                // No flow: with no result dialog open the user
                                                // watches, with game over when the machine still
                                                // plays this doll; otherwise the state is IDLE.
                                                if (resultDialog == null && catchResultDialog == null) {
                                                    if (TextUtils.equals(room.gamingDollId, room.doll_id)) {
                                                        gameOver = true;
                                                    }
                                                    mState.setStatus(GameState.GameStatus.WATCH);
                                                } else {
                                                    mState.setStatus(GameState.GameStatus.IDLE);
                                                }
                                            }
                                            initGameInfo(room.flow);
                                        } else {
                                            mState.setStatus(GameState.GameStatus.WATCH);
                                        }
                                    } else {
                                        resetBottomState();
                                    }

                                    // A game bar left up without a running round goes back to the
                                    // start bar.
                                    if (!clipable && isBottomMode() && !mState.isPlaying()) {
                                        switchBottomBar(true);
                                    }
                                }

                                if (mState.isWatching()) {
                                    switchBottomBar(true);
                                    // Game over while watching marks restoreStatus 668 with the
                                    // current flow, so the restore step below resumes the wait for
                                    // the result through restoreFlow.
                                    if (gameOver) {
                                        if (waWaInfo.restoreStatus == 0 || waWaInfo.restoreStatus == 667) {
                                            waWaInfo.restoreStatus = 668;
                                        }
                                        if (TextUtils.isEmpty(waWaInfo.logFlow)) {
                                            waWaInfo.logFlow = mState.getFlowKey(waWaInfo);
                                        }
                                    } else if (hasReserved) {
                                        // Reserved users get fresh reserve data, users marked
                                        // reserved by this reply their rank, and others the room's
                                        // reserve count.
                                        mPresenter.getReserveData(App.myAccount.data.sid, waWaInfo.getRoomId(), "true", waWaInfo.getDollId());
                                    } else if (isFirstLoad) {
                                        hasReserved = true;
                                        updateCatchCount(self.getRank());
                                    } else {
                                        updateCatchCount2(room.getReserve());
                                    }
                                }

                                updateSettleClock(mState.isPlaying());
                            }
                        }

                        if (TextUtils.isEmpty(waWaInfo.getMachineId())) {
                            waWaInfo.setMachineId(room.getMachineId());
                        }

                        // Restore codes: 668 resumes the result wait, 3 starts a game and logs
                        // step 24, 1 opens the first-game window, 2 starts the hold, and 667 does
                        // nothing. The code and logFlow are cleared so they run once.
                        if (waWaInfo.restoreStatus > 0) {
                            int restoreStatus = waWaInfo.restoreStatus;
                            if (restoreStatus != 667) {
                                if (restoreStatus == 668) {
                                    restoreFlow(waWaInfo.logFlow);
                                } else {
                                    currentFlow = waWaInfo.logFlow;
                                    if (restoreStatus == 3) {
                                        // 开始游戏
                                        LogService.writeLog(App.mContext, "进入房间-开始游戏");
                                        startGame(waWaInfo.bajiLeftTime);
                                        sendGameLog(24, "");
                                    } else if (restoreStatus == 1) {
                                        showFirstGameWindow(waWaInfo.bajiLeftTime);
                                    } else if (restoreStatus == 2) {
                                        startBaji(waWaInfo.bajiLeftTime);
                                    }
                                }
                            }
                            waWaInfo.restoreStatus = 0;
                            waWaInfo.logFlow = null;
                        }

                        // Marks the first full reply as done: later replies skip the first-entry
                        // setup and tips, and the start button starts working.
                        catchPending = true;
                    }
                }
                // The doll preview is added once per room, over the whole activity content.
                if (getActivity() != null && !dollPreviewShown) {
                    if (room != null && !TextUtils.isEmpty(room.doll_coverl)) {

                        getActivity().getSupportFragmentManager().beginTransaction()
                                        .add(android.R.id.content, DollPreview.newInstance(room)).commitAllowingStateLoss();
                        dollPreviewShown = true;
                    }
                }

                if (room != null) {
                    checkGameRestore(room);
                }

                if (room.playTutorial != null) {
                    showRoomViews();
                    PlayTutorial playTutorial = room.playTutorial;
                    Glide.with(this).load(R.drawable.xk).into(ivTutorial);
                } else {
                    hide(ivTutorial);
                }
            }
        }
    }

    /**
     * Offers the user's stored game again when the room was opened with the "restore" extra
     * (cleared here, so once per intent) and nobody else plays this machine. A record that has
     * not expired clears the local game and shows the result dialog with the time left: 18 s
     * after a catch and 48 s otherwise, capped at 10 s.
     */
    private void checkGameRestore(EnterRoomBaseInfo.EnterRoom enterRoom) {
        if (!"0".equals(enterRoom.flow) && "1".equals(enterRoom.getStatus())
                && !App.myAccount.data.user_id.equals(enterRoom.getUsername())) {
            return;
        }
        if (getActivity() == null || !getActivity().getIntent().getBooleanExtra("restore", false)) {
            return;
        }
        getActivity().getIntent().putExtra("restore", false);
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                GameRestoreDao gameRestoreDao = AppDatabase.getInstance(App.mContext).gameRestoreDao();
                final GameRestore gameRestore = gameRestoreDao.get(App.myAccount.data.user_id);
                if(gameRestore != null && !APPUtils.overRestoreTime(gameRestore)) {
                    clearGameState();
                    long elapsed = Math.max(System.currentTimeMillis() - gameRestore.getTime(), 0L);
                    long remaining;
                    if(gameRestore.isCatched()) {
                      remaining = 18000L - elapsed;
                    } else {
                      remaining = 48000L - elapsed;
                    }

                    remaining = Math.max(remaining, 0L);
                    remaining = Math.min(remaining, 10000L);
                    remaining = (remaining + 500L) / 1000L;
                    final int countTime = (int)remaining;
                    if(countTime < 1) {
                      return;
                    }

                    messageHandler.post(new Runnable() {
                      @Override
                      public void run() {
                          catchResultDialog = SuccessFailNewDialog.newInstance(1, (ITwoBtnClick2Listener) WaWaFragment.this);
                          catchResultDialog.setCountTime(countTime);
                          catchResultDialog.showAllowingLoss(getChildFragmentManager(), null);
                      }
                  });
                }
            }
        });
    }

    /**
     * Draws the share card into a bitmap at most 750 px wide and opens the share dialog. isFree
     * hides the avatar and title views and uses the free text; otherwise a random title is used.
     * Example: 1080×1920 becomes 750×1333 at scale 0.694.
     */
    public void showOffRecord(int viewH, boolean isFree) {
        if (shareView == null) {
            return;
        }

        shareView.findViewById(R.id.pp).setVisibility(isFree ? View.INVISIBLE : View.VISIBLE);
        shareView.findViewById(R.id.aik).setVisibility(isFree ? View.INVISIBLE : View.VISIBLE);
        shareView.findViewById(R.id.agt).setVisibility(!isFree ? View.VISIBLE : View.INVISIBLE);
        TextView title1 = shareView.findViewById(R.id.af9);

        if (isFree) {
            title1.setText(getString(R.string.nj));
        } else {
            String title = randomTitle();
            ((TextView) shareView.findViewById(R.id.agt)).setText(title);
            title1.setText(getString(R.string.nh, title));
        }

        int w = shareView.getMeasuredWidth();
        int h = shareView.getMeasuredHeight();

        int w1 = Math.min(w, 750);
        int h1 = w1 * h / w;

        Bitmap bitmap = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float scale = w1 != w ? (w1) * 1f / w : 1;
        canvas.scale(scale, scale);
        shareView.draw(canvas);
        new ShareDialog(getContext(), bitmap).show();
    }

    private String dollIcon = "";

    /**
     * Shows the price with the queue rank above 0, or the price alone; a non-200 code only toasts.
     */
    @Override
    public void showRankInfo(BaseEntity<YuyueInfo> baseEntity, int type) {
        if(baseEntity == null){
            return;
        }

        if(baseEntity.code != 200){
            if(isAdded() ) {
                ToastUtil.showToast(getActivity(), baseEntity.msg);
            }
            return;
        }

        YuyueInfo data = baseEntity.data;
        if(data == null || TextUtils.isEmpty(data.getRank())){
            return;
        }
        if(Integer.parseInt(data.getRank()) > 0){
            tvCatchCount.setText(App.mContext.getString(R.string.gn,room.getPrice(),data.getRank()));
        }else{
            tvCatchCount.setText(App.mContext.getString(R.string.go,room.getPrice()));
        }
    }

    @Override
    public void showReserveResult(ReserveBaseInfo baseInfo, int type) {
        if(baseInfo != null){

            switch (baseInfo.code){
                case 200:
                    ReserveBaseInfo.ReserveInfo data = baseInfo.getData();
                    if(data != null){
                        // Boolean.valueOf is true only for "true", in any case; anything else,
                        // including null, counts as not reserved.
                        isFirstLoad = Boolean.valueOf(data.getIsReserve());
                        if(isFirstLoad){
                            MyConstants.isLiveShow = 0;

                            MyContext.gameState.liveInfo = waWaInfo;
                            rlCatchDoll.setImageResource(R.drawable.el);

                            mPresenter.getRankPeople(App.myAccount.data.sid, waWaInfo.getRoomId());

                            hasReserved = true;
                        }else{
                            MyContext.gameState.clearLiveInfo();
                            hasReserved = false;

                            updateCatchCount2(data.getCount());
                        }
                    }
                    break;

                // 2101 brings back the IDLE start button and clears the reservation.
                case 2101:
                    mState.setStatus(GameState.GameStatus.IDLE);
                    showCatchButton();

                    MyContext.gameState.clearLiveInfo();
                    return;

                case 1317:
                    showCannotPlayDialog();
                    if(isAdded() ) {
                        ToastUtil.showToast(getActivity(), baseInfo.msg);
                    }
                    break;

                default:
                    // Other codes drop the local reservation, show the room's reserve count and
                    // toast the message.
                    if(isFirstLoad){
                        isFirstLoad = false;
                    }

                    updateCatchCount2(room.getReserve());
                    if(isAdded() ) {
                        ToastUtil.showToast(getActivity(), baseInfo.msg);
                    }
                    break;
            }

        }

        try {
            ((BaseActivity) getActivity()).dismissLoadingProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Confirming reserves here through onGoClick; showNextUserDialog closes this dialog, and its
     * dismiss clears the field.
     */
    public void showReverseDialog() {
        messageDialog2 = MessageDialog.newInstance()
                .setTitle("您已预约了")
                .setImageSrc(R.drawable.s5)
                .setMsg("预约新的娃娃会取消之前的预约哦~")
                .setButton("放弃预约", "确定预约")
                .setOnClickListener(this::onGoClick);

        messageDialog2.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                messageDialog2 = null;
            }
        });

        messageDialog2.showAllowingLoss(getChildFragmentManager(), "");
    }

    public void showUnbalanceDialog() {
        MessageDialog.newInstance().setImageSrc(R.drawable.s6)
                .setTitle("邀请好友，双方获得金币")
                .setButton("邀请好友", "购买金币")
                .hideMsg()
                .setOnCancelListener(this::onInviteFriendClick)
                .setOnClickListener(this::onRechargeClick)
                .setOnCloseListener(this::onCloseRechargeClick)
                .showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出普通充值提示弹窗");
    }

    /**
     * Moves to another room or doll in place: flags and chat are reset, the menu is forced to its
     * open state by setting it false and clicking, the new info's streams start and the room is
     * entered. The same room only starts a game when the info asks for it.
     */
    @Deprecated
    public void tryStartGame(WaWaListInfo infos) {
        LogUtil.i("nextUserIq.dollId:" + infos.getDollId());
        LogUtil.i("infos.dollId:" + waWaInfo.getDollId());

        if(infos == null){
            return;
        }

        if (!TextUtils.equals(waWaInfo.getRoomId(), infos.getRoomId())
                || !TextUtils.equals(waWaInfo.getDollId()+"", infos.getDollId()+"")
                ) {

            ((WaWaLiveRoomActivity) fragmentActivity).scrollUp();

            // 切换前状态复位
            catchPending = false;
            dollPreviewShown = false;
            hasReserved = false;
            gameOver = false;
            chatVisible = true;
            hasReciveBajiIq = false;

            rvChat.setVisibility(View.VISIBLE);
            ivJiantou.setImageResource(R.drawable.qx);
            // Set false so the click below flips it back to true and shows the icon group.
            cameraSwitchEnabled = false;
            ivMenuDown.performClick();

            //通知重置状态
            mState.setStatus(GameState.GameStatus.IDLE);

            waWaInfo = infos;
            tvRoomNum.setText(App.mContext.getResources().getString(R.string.gr, waWaInfo.getRoomId()));
            tvRoomNum2.setText(tvRoomNum.getText().toString());

            preview.setVisibility(View.VISIBLE);
            chatMessages.clear();
            messageAdapter.notifyDataSetChanged();

            startVideoPlayback();
            enterRoom();
        }else{
            if (infos.isStart()) {
                startGameFromDialog();
            }
        }

        WaWaLiveRoomActivity activity = (WaWaLiveRoomActivity) getActivity();
        if(activity != null && activity.isChatClose) {
            EventBus.getDefault().post(new SoftBean(((WaWaLiveRoomActivity) getActivity()).isChatClose));
        }

    }


    /**
     * Builds an entry banner for a ranked visitor, adds it to a non-empty chat (dropping the
     * oldest at 10 and taking the oldest line's colour flag) and keeps it so showEnterRoom appends
     * it after a reload; the rank popup is shown in any case.
     */
    public void onEventMainThread(EnterRoom baseEntity){

        if(baseEntity == null){
            return;
        }

        GameResultIq.Hit hit = baseEntity.hit;

        if(hit != null){
            pendingMessage = new com.talrera.bean.im.Message();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("大神榜"+" 第" + baseEntity.hit.weekRank + "名 "+baseEntity.hit.nick+"进入房间啦");
            pendingMessage.nick = stringBuffer.toString();
            pendingMessage.body = "";
            pendingMessage.showAll = true;
            pendingMessage.newstype = "text";

            if(chatMessages != null && chatMessages.size() != 0 && TextUtils.equals(pendingMessage.newstype, "text")){

                if (chatMessages.size() >= 10) {
                    chatMessages.remove(0);
                }

                try {
                    if (chatMessages.get(0).colorAlpha) {
                        pendingMessage.colorAlpha = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                chatMessages.add(pendingMessage);
                messageAdapter.notifyDataSetChanged();
            }

            LogService.writeLog(App.mContext, pendingMessage);

            EnterRankFragment.newInstance(hit).show(getActivity());
        }

    }


    @Override
    public void onClickLeftBtn(int btnId, Dialog dialog) {
        onClickLeftBtn(btnId, new DialogFragment());
    }

    /**
     * Adds a text chat line, keeping at most 10; the new line copies the colour flag of the oldest
     * one, so it matches the rest during a round. Level "1" and "2" lines go to the red and gold
     * lists of BaseActivity, and the popup opens only for the first line of an empty list.
     */
    public void onEventMainThread(com.talrera.bean.im.Message msg) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        LogService.writeLog(App.mContext, msg);

        if(msg == null || chatMessages == null || !TextUtils.equals(msg.newstype, "text")){
            return;
        }

        if (chatMessages.size() >= 10) {
            chatMessages.remove(0);
        }

        try {
            if (!chatMessages.isEmpty() && chatMessages.get(0).colorAlpha) {
                msg.colorAlpha = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chatMessages.add(msg);
        messageAdapter.notifyDataSetChanged();
        Log.i("message","消息类型："+msg.level+"--红色列表大小："+BaseActivity.redList.size()+"--土豪金色列表大小："+BaseActivity.goldList.size());
        if(TextUtils.equals("1",msg.level)){
            if (BaseActivity.redList.isEmpty()) {
                //第一条消息
                BaseActivity.redList.add(msg);
                RedChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
            }else{
                //消息队列已启动，向队尾添加消息
                BaseActivity.redList.add(msg);
            }
        }else if(TextUtils.equals("2",msg.level)){
            if (BaseActivity.goldList.isEmpty()) {
                //第一条消息
                BaseActivity.goldList.add(msg);
                GoldChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
            }else{
                //消息队列已启动，向队尾添加消息
                BaseActivity.goldList.add(msg);
            }
        }


    }


    /**
     * Reserve news for this room, ignored in PRESTART. Without a reservation the count is shown; a
     * count of 0 or less also brings back the start button during a round, and the user's own
     * reservation does not change the count. With a reservation, another user's news refreshes the
     * rank.
     */
    public void onEventMainThread(RoomReserveIq iq) {
        // 有人预约
        if(!TextUtils.equals(iq.roomid,waWaInfo.getRoomId())){
            return;
        }

        LogService.writeLog(App.mContext, iq);

        if(mState.isPreStarting()){
            return;
        }

        if (iq != null) {
            if(!isFirstLoad){
                if (iq.query.reserveCount <= 0) {
                    updateCatchCount2("0");

                    if(mState.isPlaying()){
                        showCatchButton();
                    }

                } else {

                    if (!TextUtils.equals(iq.query.userid, App.myAccount.data.user_id)) {
                        updateCatchCount2("" + iq.query.reserveCount);
                    }
                }

                if(!mState.isPlaying()){
                    switchBottomBar(true);
                }

            }else{
                // 其他用户预约时刷新排名
                if (!TextUtils.equals(iq.query.userid, App.myAccount.data.user_id)) {
                    if(!mState.isPlaying()){
                        switchBottomBar(true);
                    }
                    mPresenter.getRankPeople(App.myAccount.data.sid, waWaInfo.getRoomId());
                }
            }
        }
    }


    /**
     * Turn and doll-change news, ignored during a round. When this room's doll was changed, the
     * doll id is replaced and the room entered again with catchPending cleared. isOtherGuy is true
     * only for this room and doll with no change; req 0 or 1 opens the turn dialog with 10 s,
     * other values go to the activity's change dialog.
     */
    public void onEventMainThread(NextDollChangeIq iq) {

        if(iq == null ||  mState.isPlaying()){
            return;
        }

        DialogFragment nextDollChangeDialog = ((BaseActivity)fragmentActivity).nextDollChangeDialog;
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }

        boolean isNeedKick = false;

        if (iq.query.req != 0) {
            MyContext.gameState.hasReceiveChangeDollIq = true;
        }

        // 当前房间的当前娃娃，且娃娃已更换时需要重新进入房间
        boolean isNowRoom = false;
        if (TextUtils.equals(iq.query.roomId, waWaInfo.roomId)) {
            if (TextUtils.equals(iq.dollId, waWaInfo.dollId + "")) {
                isNowRoom = true;
                if (!TextUtils.isEmpty(iq.query.changeDollId) &&
                        !TextUtils.equals(waWaInfo.dollId + "", iq.query.changeDollId)) {
                    isNeedKick = true;
                    waWaInfo.dollId = Integer.parseInt(iq.query.changeDollId);
                }
            }
        }

        if (isNeedKick) {
            catchPending = false;
            enterRoom();
        }

        boolean isOtherGuy = isNowRoom && !isNeedKick;

        if(iq.query.req == 0 || iq.query.req == 1){
            showNextUserDialog(iq, isOtherGuy, 10L);
        }else{
            ((BaseActivity) fragmentActivity).showOtherChange(iq, isNowRoom, isOtherGuy);
        }

        LogService.writeLog(App.mContext, iq);
    }

    /**
     * Start news for this room: another player makes this user a watcher (with the start bar if
     * idle), this user goes to PRESTART unless already playing; the panel shows the player's
     * avatar, or a default, and masked name.
     */
    public void onEventMainThread(StartNoticeIq iq) {

        // 开始游戏
        if(!TextUtils.equals(iq.roomid,waWaInfo.getRoomId())){
            return;
        }

        if (iq != null) {
            gameOver = false;
            setPeopleInfoVisible(true);
            gamingUser = iq.query.gamingUser;
            if (gamingUser != null) {
                // 其他用户开始游戏
                if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.user_id)) {
                    if(mState.isIdle()){
                        switchBottomBar(true);
                    }
                    mState.setStatus(GameState.GameStatus.WATCH);
                }
                else{
                    if (!mState.isPlaying()) {
                        mState.setStatus(GameState.GameStatus.PRESTART);
                    }
                }
                // 设置头像
                if (TextUtils.isEmpty(gamingUser.avatar)) {
                    cvAvatar.setImageResource(R.drawable.w1);
                } else {
                    ImageUtil.loadImg(cvAvatar, gamingUser.avatar);
                }

                if(ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())){
                    show(ivVip);
                    ImageUtil.loadInto(this, ThemeInfo.getInstance().getTheme().getAvatarIcon(), ivVip);
                }else{
                    invisiable(ivVip);
                }

                tvPeopleName.setText(APPUtils.hideUserNick(gamingUser.userid, gamingUser.nick));
            }
        }

        LogService.writeLog(App.mContext, iq);
    }

    /**
     * Results for this room and doll. Message 1000 is removed because a result is here. A result
     * for another flow than a set key is stale and ignored. In the just-playing state the result
     * is only stored. Otherwise dialogs close, and for this user the room goes back to IDLE, the
     * result dialog opens and the local game is cleared; the catch layout shows every result.
     */
    public void onEventMainThread(GameResultIq iq) {

        if(iq.isFormFragment){
            return;
        }

        if (iq == null || !TextUtils.equals(iq.hit.roomid, waWaInfo.getRoomId()) || !TextUtils.equals(iq.hit.dollId, waWaInfo.getDollId() + "")) {
            return;
        }

        messageHandler.removeMessages(1000);

        String flowKey = mState.getFlowKey(waWaInfo);
        if (!TextUtils.isEmpty(flowKey) && !TextUtils.equals(iq.flow, flowKey)) {
            return;
        }

        this.gameResult = iq;

        if (mState.isJustPlaying()) {
            return;
        }

        try {
            if (popWindow != null) {
                popWindow.dissmiss();
            }

            if (fragmentActivity instanceof WaWaLiveRoomActivity) {

                MessageDialog messageDialog = ((WaWaLiveRoomActivity) fragmentActivity).messageDialog;
                if(messageDialog != null && messageDialog.isVisible()){
                    messageDialog.dismissAllowingStateLoss();
                }

            }

            if(messageDialog != null){
                messageDialog.dismissAllowingStateLoss();
            }

            if(appealDialog != null){
                appealDialog.dismissAllowingStateLoss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(iq != null){
            GameResultIq.Hit hit = iq.hit;

            String userId = hit.userid;
            boolean isWin = hit.ret;

            dollIcon = hit.dollicon;
            // 当前用户
            if (TextUtils.equals(App.myAccount.data.user_id, userId)) {
                updateProgressText();
                gameOver = false;

                mState.setStatus(GameState.GameStatus.IDLE);

                setPeopleInfoVisible(false);
                updateBeginText(false);

                showCatchResult(isWin, iq.integral);
                clearGameState();
            }

            if(catchLayoutFragment != null){
                catchLayoutFragment.show(iq);
            }
        }

        LogService.writeLog(App.mContext, iq);

    }
    private boolean resultReceived;
    private String extraInfo;
    private int[] positions;
    private boolean isStarting;
    private boolean isGrabbing;
    private boolean networkLost = false;
    /**
     * Length of the next round's countdown; showEnterRoom sets a shorter one to resume a round,
     * and the start handler resets it to defaultPlayTime (30 s) after use.
     */
    private long playTime = 30000L;
    private String tipText = "";
    private long defaultPlayTime = 30000L;

    /**
     * A start reply ends the wait for it: the restart check and the "ready" dialog go away.
     */
    private void stopStartWaiting() {
        toggleGameReadyDialog(false, 0);
    }

    /**
     * true brings up the game bar for an accepted start, false puts the start bar back after a
     * refused one (switchBottomBar takes true for the start bar).
     */
    private void setGameStarted(boolean started) {
        switchBottomBar(!started);
    }

    /**
     * A round starts or ends; the settle clock runs only while the user plays.
     */
    private void setPlaying(boolean playing) {
        updateSettleClock(playing);
    }

    private void setStartEnabled(boolean enabled) {
        rlCatchDoll.setEnabled(enabled);
    }

    /**
     * After a refused start: the start button shows its price again, the ready-go image is gone
     * and the chat goes back to full colour.
     */
    private void restoreStartView() {
        showCatchButton();
        ivReadyGo.setVisibility(View.GONE);
        updateMessageAlpha(false);
    }

    /**
     * Makes the accepted round's flow the room's flow key (the moves, the catch and the result are
     * matched against it) and keeps the round on disk so it can be offered again after the app was left.
     */
    private void saveFlow(String flow) {
        initGameInfo(flow);
        saveGameRestore(waWaInfo.getRoomId(), flow, false);
    }

    /**
     * One restore record per user. catched only updates a stored record of the same flow, marking
     * the catch and its time, which gives checkGameRestore its 18 s window instead of 48 s.
     * Otherwise the record is created or overwritten with room, doll, flow, machine and time.
     */
    private void saveGameRestore(final String roomId, final String flow, final boolean catched) {
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                GameRestoreDao gameRestoreDao = AppDatabase.getInstance(App.mContext).gameRestoreDao();
                GameRestore gameRestore = gameRestoreDao.get(App.myAccount.data.user_id);

                if (catched) {
                    if (gameRestore != null && TextUtils.equals(gameRestore.getFlow(), flow)) {
                        gameRestore.setCatched(true);
                        gameRestore.setTime(System.currentTimeMillis());
                        gameRestoreDao.insert(gameRestore);
                    }
                } else {
                    if (gameRestore == null) {
                        gameRestore = new GameRestore();
                        gameRestore.setUserId(App.myAccount.data.user_id);
                    }
                    gameRestore.setRoom(roomId);
                    gameRestore.setDollId(waWaInfo.getDollId());
                    gameRestore.setFlow(flow);
                    gameRestore.setMachineId(waWaInfo.machineId);
                    gameRestore.setTime(System.currentTimeMillis());
                    gameRestore.setCatched(false);
                    gameRestoreDao.insert(gameRestore);
                }
            }
        });
    }

    /**
     * Start reply. Loading and the ready wait end for any reply; other rooms or dolls, the flow
     * already in use and a running round are ignored. "result" means accepted and starts the
     * round; anything else is a refusal handled by its error code. Exceptions are only logged.
     */
    public void onEventMainThread(GameStartSendIq iq) {
        try {
            LogService.writeLog(App.mContext, iq);
            ((BaseActivity) fragmentActivity).dismissLoadingProgress();
            stopStartWaiting();
            if (!TextUtils.equals(iq.roomid, waWaInfo.getRoomId()) || !TextUtils.equals(iq.dollId, "" + waWaInfo.getDollId())) {
                return;
            }
            LogUtil.d("retro LOG:收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(iq.query.flow) && TextUtils.equals(mState.getFlowKey(waWaInfo), iq.query.flow)) {
                return;
            }
            LogService.writeLog(App.mContext, "游戏开始前,上一个状态为" + mState.status.toString());
            if (mState.isPlaying()) {
                return;
            }
            messageHandler.removeMessages(1020);
            LogService.writeLog(App.mContext, "view_button:接收到开始游戏成功，开始游戏按钮可以按，");
            if (iq != null) {
                if (TextUtils.equals(iq.type, "result")) {
                    hide(ivTutorial);
                    setGameStarted(true);
                    ((WaWaLiveRoomActivity) fragmentActivity).scrollUp();
                    if (!TextUtils.isEmpty(iq.query.reverseMsg)) {
                        ToastUtil.show(iq.query.reverseMsg);
                    }
                    // The refill time left from the reply feeds updateSettleClock through
                    // setPlaying.
                    room.callLeftTime = iq.query.callMachineLeftTime;
                    LogUtil.i("retro LOG:显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                    mState.setStatus(GameState.GameStatus.PLAY);
                    saveFlow(iq.query.flow);
                    setPlaying(true);
                    if (!TextUtils.isEmpty(iq.query.amount)) {
                        tvYue.setText(iq.query.amount);
                        tvYue2.setLeftText(iq.query.amount);
                        App.myAccount.data.amount = iq.query.amount;
                    }
                    if (!"0".equals(iq.query.revive_amount) && !TextUtils.isEmpty(iq.query.revive_amount)) {
                        tvRevive.setVisibility(View.VISIBLE);
                        tvRevive.setText(App.mContext.getString(R.string.qu, iq.query.revive_amount));
                    } else {
                        tvRevive.setVisibility(View.GONE);
                    }
                    // The start button stays disabled for the round; a refusal enables it again.
                    setStartEnabled(false);
                    ivReadyGo.setVisibility(View.VISIBLE);
                    updateMessageAlpha(true);
                    ViewPropertyAnimator animator = ivReadyGo.animate();
                    // The ready-go image grows to three times its size over 1.5 s, then hides and
                    // is scaled back, so the next round starts from size 1.
                    animator.scaleX(3.0F).scaleY(3.0F).setDuration(1500L).withEndAction(() -> {
                        ivReadyGo.setVisibility(View.GONE);
                        animator.scaleX(1.0F).scaleY(1.0F);
                    }).start();
                    cancelPlayTimer();
                    // The first text is set before the timer ticks; 30000 ms shows "30S".
                    tvBeginText.setText(playTime / 1000L + "S");
                    (playTimer = new PlayTimer(playTime, 1000L)).start();
                    playTime = defaultPlayTime;
                    playSoundEffect(2);
                    try {
                        // Guarantee progress is shown only with a total above 0; a non-numeric
                        // value is only logged.
                        if (Integer.parseInt(iq.query.guaranteeCatch.totalTradingValue) > 0) {
                            liveRoomActivity.progressText.setText(iq.query.guaranteeCatch.currentTradingValue + "/"
                                    + iq.query.guaranteeCatch.totalTradingValue);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Posting the account makes onEventMainThread(Account) redraw the balance.
                        EventBus.getDefault().post(App.myAccount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setGameStarted(false);
                    GameStartError error = iq.error;
                    setStartEnabled(true);
                    restoreStartView();
                    if (error != null) {
                        String code = error.code;
                        // 506 offers a top-up and gives up the hold; 536 starts a normal hold with
                        // record [1] and dialog type 2; 537 opens the first-game window with 60;
                        // 1317 shows cannot-play and gives up.
                        if (TextUtils.equals(code, "506")) {
                            LogService.writeLog(getContext(), "开始游戏iq：" + code);
                            requestDailyRecharge();
                            mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
                        } else if (TextUtils.equals(code, "536")) {
                            MyContext.bajiRecord.clear();
                            MyContext.bajiRecord.add(1);
                            mState.bajiType = GameState.BajiType.NORMAL;
                            (successFailDialog = SuccessFailNewDialog.newInstance(2, (ITwoBtnClick2Listener) this))
                                    .showAllowingLoss(getChildFragmentManager(), null);
                        } else if (TextUtils.equals(code, "537")) {
                            showFirstGameWindow(60L);
                        } else if (TextUtils.equals(code, "1317")) {
                            showCannotPlayDialog();
                            mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
                        } else if (TextUtils.equals(code, "1324")) {
                            GameStartQuery query = iq.query;
                            if (query == null) {
                                return;
                            }
                            MyContext.gameState.hasReceiveChangeDollIq = true;
                            MessageDialog.newCleanIns().setTitle("娃娃都被带走了～")
                                    .setMsg(String.format("系统为您推荐%s币%s", query.dollPrice, query.dollName))
                                    .setButton("退出房间", "继续游戏")
                                    .setTime(query.leftTime.intValue())
                                    .setOnCancelListener(view -> onGiveUpClick(query, view))
                                    .setOnClickListener(view -> onChangeDollClick(iq, query, view))
                                    .showAllowingLoss(getChildFragmentManager(), null);
                        } else {
                            if (isAdded()) {
                                ToastUtil.showToast(getActivity(), error.msg);
                            }
                            // Other codes toast, log step 30 and either enter the room again
                            // (1305) or give up the hold.
                            sendGameLog(30, error.msg);
                            if (TextUtils.equals(code, "1305")) {
                                enterRoom();
                            } else {
                                mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogService.writeLog(App.mContext, e.getMessage());
        }
    }

    /**
     * Status for this room: the refill dialog closes, and unless a round runs or the game bar is
     * up, the room is reset to IDLE with its flags, this room's reservation is cleared, the start
     * bar returns and the refill clock stops.
     */
    public void onEventMainThread(GameStatusIq iq) {
        if (!TextUtils.equals(iq.roomid, waWaInfo.getRoomId())) {
            return;
        }
        if (messageDialog != null) {
            messageDialog.dismissAllowingStateLoss();
        }
        if (shouldKeepState()) {
            return;
        }
        mState.setStatus(GameState.GameStatus.IDLE);
        isStarting = false;
        isGrabbing = false;
        resultReceived = false;
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        if (liveInfo != null && TextUtils.equals(liveInfo.getRoomId(), iq.roomid)) {
            MyContext.gameState.clearLiveInfo();
        }
        resetBottomState();
        setPlaying(false);
        LogService.writeLog(App.mContext, iq);
    }

    public void onEventMainThread(EventTypes.TopCamera e) {
        // Marks that a second camera exists, which the camera button needs.
        hasCamera = true;

    }

    public void onEventMainThread(Account account) {
        tvYue.setText(App.myAccount.data.amount);
        tvYue2.setLeftText(App.myAccount.data.amount);
    }

    /**
     * A missing list is only logged and keeps the old count.
     */
    public void onEventMainThread(MixDollDetail.Data data) {
        try {
            int size = data.dolls.size();
            mixNumInfo.setText(size + "款");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First hold result after a reset. Posting MsgEvent 2013 with arg 1 closes the recharging
     * dialog. A hold not sent over HTTP drops the dialogs' pending messages. Dialogs close, the
     * balance updates, and with a hold type set, an effect other than "false" and time left above
     * 0 the keep-machine dialog opens.
     */
    public void onEventMainThread(HoldMachineContent holdMachineContent) {
        if (hasReciveBajiIq) {
            LogUtil.i("已经霸机过了");
            LogService.writeLog(App.mContext, "已经霸机过了");
            return;
        }
        MsgEvent msg = new MsgEvent();
        msg.arg = 1;
        msg.what = 2013;
        EventBus.getDefault().post(msg);
        hasReciveBajiIq = true;

        // 非http发送的霸机消息，移除弹窗中待处理的消息
        if (!holdMachineContent.holdMachine.isHttpSend) {
            if (showBoxDialog != null) {
                showBoxDialog.mHandler.removeCallbacksAndMessages(null);
            }
            if (firstGameDialog != null) {
                firstGameDialog.mHandler.removeCallbacksAndMessages(null);
            }
        }

        if (firstGameDialog != null) {
            UserFirstGameWindowDialog.mTimer.cancel();
            firstGameDialog.dismissAllowingStateLoss();
        }
        clearState();
        App.myAccount.data.amount = holdMachineContent.holdMachine.amount;
        tvYue.setText(App.myAccount.data.amount);
        tvYue2.setLeftText(App.myAccount.data.amount);
        if (mState.bajiType != GameState.BajiType.NONE && !(holdMachineContent.holdMachine.effect.equals("false"))) {
            if (Integer.parseInt(holdMachineContent.holdMachine.leftTime) > 0)
                showKeepMachineDialog(Integer.parseInt(holdMachineContent.holdMachine.leftTime));
        }
    }

    public void onEventMainThread(EventTypes.SendBajiLog sendBajiLog) {
        sendBajiLog();
    }

    /**
     * 506 gives up and offers a top-up. Otherwise -3 is added when the record has 3 and no -4, or
     * -2 when it has no 3, then the hold is given up. Example: [1, 2] becomes "1,2,-2", and the -2
     * resets the local game in sendBajiLog.
     */
    public void onEventMainThread(EventTypes.GiveUpKeep giveUpKeep) {
        if (506 == giveUpKeep.code) {
            LogService.writeLog(getActivity(), "onEventMainThread EventTypes.GiveUpKeep 的放弃");
            mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
            requestDailyRecharge();
        } else {
            if (MyContext.bajiRecord.contains(3)) {
                if (!MyContext.bajiRecord.contains(-4)) {
                    MyContext.bajiRecord.add(-3);
                }
            } else {
                MyContext.bajiRecord.add(-2);
                LogService.writeLog(getActivity(), "霸机提示弹窗：超时自动放弃");
            }
            LogService.writeLog(getActivity(), "onEventMainThread EventTypes.GiveUpKeep 的放弃");
            mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
        }
        clearState();
        try {
            UserFirstGameWindowDialog.mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendBajiLog();
    }

    public void onEventMainThread(EventTypes.SendGameLog log) {
        sendGameLog(log.logType, "");
    }

    public void onEventMainThread(Integer integer) {
        // Integer 1004 asks for the room to be entered again.
        if (integer.intValue() == 1004 && waWaInfo != null) {
            enterRoom();
        }
    }

    /**
     * Stored in MyContext for a dialog after the round.
     */
    public void onEventMainThread(UserCouponIq afterPlay) {
        if (null != afterPlay) {
            MyContext.afterPlay = afterPlay;
            MyContext.showAfterPlayDialog = true;
        }
    }

    // 红包信息
    public void onEventMainThread(RedPacketIq redPacketIq) {
        // Red-packet rain for this room: the config entry whose id matches the packet type is
        // looked up, its cached touch and untouch images are collected, and three built-in
        // drawables are used when none is cached. The rain lasts the entry's time and its finish
        // opens the result dialog.
        if (redPacketIq == null || redPacketIq.redpackage == null || getView() == null) {
            return;
        }
        if (!redPacketIq.catcher.room_id.equals(waWaInfo.getRoomId())) {
            return;
        }

        RedPacketConfig.Bean found = null;
        if (!APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) {
            for (RedPacketConfig.Bean bean : MyContext.redpackConfig.redPackageList) {
                if (bean.id.equals(redPacketIq.redpackage.redpackage_type)) {
                    found = bean;
                    break;
                }
            }
        }

        if (found == null)
            return;
        currentRedPacket = found;

        List<Bitmap> normalImage = new ArrayList<Bitmap>();
        List<Bitmap> clickImage = new ArrayList<Bitmap>();

        if (!TextUtils.isEmpty(currentRedPacket.red_img_touch)) {
            for (String ar : currentRedPacket.red_img_touch.split(",")) {
                if (touchBitmaps.get(APPUtils.getImgUrl(ar)) != null)
                    normalImage.add(touchBitmaps.get(APPUtils.getImgUrl(ar)));
            }
        }
        if (!TextUtils.isEmpty(currentRedPacket.red_img_untouch)) {
            for (String ar : currentRedPacket.red_img_untouch.split(",")) {
                if (untouchBitmaps.get(APPUtils.getImgUrl(ar)) != null)
                    normalImage.add(untouchBitmaps.get(APPUtils.getImgUrl(ar)));
            }
        }

        if (normalImage.isEmpty() && getActivity() != null) {
            normalImage.add(BitmapFactory.decodeResource(getResources(), R.drawable.m4));
            normalImage.add(BitmapFactory.decodeResource(getResources(), R.drawable.m5));
            normalImage.add(BitmapFactory.decodeResource(getResources(), R.drawable.m6));
        }

        if (normalImage.isEmpty())
            return;

        RedpackFrag redpackFrag = RedpackFrag.newInstance(normalImage, clickImage, currentRedPacket.time);
        redpackFrag.setDim(false);
        redpackFrag.setRedpackListener(() -> showRedPacketDialog(redPacketIq, redpackFrag)).showAllowingLoss(getChildFragmentManager(), "");

    }

    /**
     * 2005 shows the return banner with the entry's first touch image; 2013 opens the recharging
     * dialog once for arg 0 and closes it for arg 1; a network change reloads the videos only
     * after a loss; 2016 shows the order dialog and closes it after 10 s; 2026 refetches quick-pay
     * amounts and closes the pay dialog; 2042 refreshes the chip count.
     */
    public void onEventMainThread(MsgEvent msg) {
        if (msg.what == 2005) {
            if (currentRedPacket == null || TextUtils.isEmpty(currentRedPacket.red_img_touch)) {
                return;
            }
            llR.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.af);
            tvR.setText("红包雨：我还会回来的，一定会回来的，等我......");
            ImageUtil.loadImg(ivR, currentRedPacket.red_img_touch.split(",")[0]);
            llR.startAnimation(animation);
        } else if (msg.what == 2013) {
            Log.i("TAG", "msg.arg = " + msg.arg);
            LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... msg.arg " + msg.arg);
            if (rechargingDialog == null && msg.arg == 0) {
                rechargingDialog = DialogUtils.showRecharging(getActivity());
                LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... 显示");
            } else if (rechargingDialog != null && msg.arg == 1) {
                rechargingDialog.toggleDialog();
                rechargingDialog = null;
                LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... 关闭");
            }
        } else if (msg.what == MyConstants.EVENT_NetWork_Change) {
            Boolean connected = (Boolean) msg.obj;
            if (networkLost && connected) {
                reloadVideos();
            }
            networkLost = !connected;
        } else if (msg.what == 2016) {
            if (easyDialog2 != null && easyDialog2.isShowing()) {
                easyDialog2.dismissDialog();
            }
            easyDialog2 = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
            messageHandler.sendEmptyMessageDelayed(1021, 10000L);
        } else if (msg.what == 2026) {
            fastAmount = null;
            ServerApi api = App.gamehallRetrofit.create(ServerApi.class);
            api.fastPurchaseItem(App.myAccount.data.getSid(), App.curVersion).enqueue(new Callback<FastPurchaseItem>() {
                @Override
                public void onResponse(Call<FastPurchaseItem> call, Response<FastPurchaseItem> response) {
                    try {
                        fastAmount = response.body().data.fastAmount.amountPrice;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<FastPurchaseItem> call, Throwable t) {

                }
            });
            if (easyDialog != null) {
                easyDialog.dismissDialog();
            }
        } else if (msg.what == 2042) {
            refreshChipCount();
        }
    }

    /**
     * After a payment the balance is fetched again and drawn through the Account handler.
     */
    public void onEventMainThread(MiniPaySuccess success) {
        App.economicRetrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> entity, int code) {
                if (code > 0) {
                    App.myAccount.data.amount = "" + entity.data.getPointcard();
                    onEventMainThread(App.myAccount);
                }
            }
        });
    }

    /**
     * Restore news for this room, doll and user. 668 cancels the start wait and resumes the result
     * wait even during a round. Other codes are ignored during a round: 536 starts the hold, 537
     * opens the first-game window and 666 the keep-machine dialog.
     */
    public void onEventMainThread(BajiRestoreIq iq) {
        LogService.writeLogx("channel 直播间内部准备显示霸机恢复现场");

        if (TextUtils.equals(waWaInfo.getRoomId(), iq.restoreGame.roomId)
                && TextUtils.equals(waWaInfo.getDollId() + "", iq.restoreGame.dollId)
                && TextUtils.equals(iq.restoreGame.username, Account.curUid())) {

            LogService.writeLogx("channel 直播间内部显示霸机恢复现场");
            if (iq.restoreGame.code == 668) { //下爪之后的抓娃娃结果
                cancelPendingTasks();
                restoreFlow(iq.restoreGame.flow);
            } else {
                if (mState.isPlaying()) {
                    return;
                }
                switch (iq.restoreGame.code) {
                    case 536:
                        startBaji(iq.restoreGame.leftTime);
                        break;
                    case 537:
                        showFirstGameWindow(iq.restoreGame.leftTime);
                        break;
                    case 666:
                        cancelPendingTasks();
                        showKeepMachineDialog((int) iq.restoreGame.leftTime);
                        break;
                }
            }
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fg;
    }

    /**
     * Counts the round down, showing whole seconds left on each tick, e.g. 29500 ms shows "29S";
     * at zero it sends the catch.
     */
    private class PlayTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PlayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvBeginText.setText(millisUntilFinished / 1000 + "S");
        }

        /**
         * Sends Catch, plays the claw sound and sets CATCHING. true (timeout or destroy) only
         * shows the end text, false (catch button) switches the texts. The result query is queued
         * 10 s later unless the activity is finishing, and the timer cancels itself and clears
         * playTimer.
         */
        public void finishCatch(boolean sendRecord) {
            control("Catch");
            playSoundEffect(1);
            mState.setStatus(GameState.GameStatus.CATCHING);
            if (sendRecord) show(tvCatchEnd);
            else updateBeginText(true);
            catchFinished = true;
            catchCount = 0;

            if (!fragmentActivity.isFinishing()) {
                messageHandler.sendEmptyMessageDelayed(1000, 10000);
            }
            cancelPlayTimer();
        }

        @Override
        public void onFinish() {
            finishCatch(true);
        }
    }

    @Override
    public void showStartGame(BaseEntity<FlowInfo> info, int countDownDelayTime) {

    }

}
