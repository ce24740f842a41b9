/*
 * Runs one remote doll-catching room screen. initData and initView start the RTC worker thread,
 * build the chat and audience lists and start the preview stream, and enterGameRoom asks the
 * presenter for room data, which showEnterRoom turns into the bottom bar, the queue button and any
 * round already in progress. A round starts when startGame joins the machine's RTC channel and
 * sends a gameStart IQ over IMClient; a result-type GameStartSendIq reply starts a CountDownTimer
 * whose end sends Catch, while control sends each arrow press tagged with flowInfo's flow. The
 * outcome arrives as a GameResultIq event or, through handler message 1000, from requestGameResult
 * polling, and showCatchResult picks the success, failure or red-packet dialog. Flags such as
 * isPlaying, isCatchPending, callMode, hasHoldMachine and isWaiting, and the shared
 * MyContext.gameState, are written by presenter callbacks and EventBus handlers alike, so a change
 * in one handler changes what the others see.
 */
package com.talrera.module.wawajiLive;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.talrera.ddleyuan.R;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.GameResult;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.module.wawajiLive.NetRedsRoom;
import com.talrera.module.wawajiLive.RedPacketConfig;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.media.IjkVideoView;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WaWaAgroaCatchFragment;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.agroa.WorkerThread;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.FirstGameWindow;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.mmkv.MMKV;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.other.ResultInfo;
import com.talrera.constant.MyConstants;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.util.LogUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import java.util.HashMap;
import java.util.Map;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.fragment.app.ExposedDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.Data;
import com.talrera.module.agroa.AnchorCloseDialog;
import com.talrera.module.app.AppConfig;
import com.talrera.module.common.RestoreGameDialog;
import com.talrera.net.im.IMClient;
import com.talrera.net.im.IMUtils;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.GameRestore;
import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.DialogUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.wawaji.GameReadyDialog;
import com.umeng.analytics.MobclickAgent;
import de.greenrobot.event.EventBus;
import org.json.JSONObject;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseBean;
import com.talrera.bean.agroa.AgroaCatchInfo;
import com.talrera.module.agroa.WaWaSendGiftFragment;
import com.talrera.module.common.GiveGiftDialog;
import com.talrera.net.ServerApi;
import com.talrera.util.NoFastClickStartNewUtils;
import com.talrera.view.dialog.handledialog.SuccessFailDialogByRedPacket;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import java.io.File;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Dialog;
import android.graphics.Color;
import androidx.annotation.Nullable;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.wawajiLive.ForbidenIq;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.common.RedPacketDialog;
import com.talrera.module.common.RedpackFrag;
import com.talrera.module.main.MainFragment;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import butterknife.OnClick;
import com.talrera.bean.SoftBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.AppealInfo;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.DollDetailsWanFaDialog;
import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import androidx.fragment.app.FragmentTransaction;
import com.talrera.bean.ThemeInfo;
import com.talrera.module.wawajiLive.PlayTutorial;
import com.talrera.bean.wawajiLive.ForbidenMicIq;
import com.talrera.bean.wawajiLive.UnForbidenMicIq;
import java.util.Collections;
import android.util.Log;
import com.talrera.bean.im.Query;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.wawajiLive.AnchorCloseStreamIq;
import com.talrera.bean.wawajiLive.UnForbidenIq;
import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.main.GoldChatFragment;
import com.talrera.module.main.RedChatFragment;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.module.app.MsgEvent;
import com.talrera.util.TransitionTime;
import android.graphics.BitmapFactory;
import com.talrera.bean.live.EnterRoomIq;
import com.talrera.bean.live.ShareRoomIq;
import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Acts as the MVP view for the room, as the two-button listener of the result dialogs
 * (onClickLeftBtn and onCLickRightBtn), as the touch listener of the four arrow buttons, and as
 * the RTC event handler registered in initRtcEngine, whose onUserJoined, onUserOffline and
 * onFirstRemoteVideoFrame switch between the pull stream and the RTC view.
 */
public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter>
        implements IWawaMVP.View, ITwoBtnClickListener,
        View.OnTouchListener, AGEventHandler {
    // 游戏界面布局
    @BindView(R.id.xw)
    View preview;
    @BindView(R.id.a04)
    RelativeLayout rlCatchDoll;
    @BindView(R.id.gq)
    public ConstraintLayout clVideo;

    @BindView(R.id.kt)
    FrameLayout flDetail;
    @BindView(R.id.kv)
    FrameLayout flList;
    @BindView(R.id.pn)
    ImageView ivGo;
    @BindView(R.id.afw)
    TextView tvThisPay;

    /**
     * Taken from MyContext.gameState in initData, so every handler that calls setStatus or
     * isPlaying on it relies on initData having run; onDestroy calls resetRoom on it.
     */
    private GameState gameState;
    CustomPopWindow customPopWindow;
    ShareDialog shareDialog;
    MessageDialog messageDialog;
    /**
     * Set by the Integer 1004 event just before re-entering the room; showEnterRoom checks it
     * before its first assignment of room.
     */
    private boolean isCatching;
    /**
     * True while this user holds a queue reservation. requestPermissions flips it before sending
     * the reserve request with the new value, showReserveResult replaces it with the server's
     * isReserve, showEnterRoom copies self.isOrdered, and handleComeAgain, a 506 start error and
     * GameStatusIq clear it.
     */
    private boolean isCatchPending;
    /**
     * True from a result-type GameStartSendIq until the GameResultIq of that flow; chat long-press
     * options, the chat touch handling, the appeal button and the reserve and anchor-close
     * handlers branch on it.
     */
    public boolean isPlaying;
    /**
     * Set when showEnterRoom finds this user is the room's current player on entry; while it is
     * true requestPermissions only unlocks scrolling and toasts instead of reserving, and
     * updateClock receives it. StartNoticeIq, GameResultIq, GameStatusIq and NextDollChangeIq
     * clear it.
     */
    private boolean isWaiting;
    @BindView(R.id.a_1)
    TextView tvCount;
    @BindView(R.id.gw)
    View clockFrame;
    @BindView(R.id.a18)
    RecyclerView rvChat;
    @BindView(R.id.oh)
    TextView ivChat;
    @BindView(R.id.aek)
    TextView tvRoomNum;
    @BindView(R.id.ael)
    TextView tvRoomNum2;

    /**
     * Shows chatMessages; every insertion into that list is followed by notifyDataSetChanged on
     * this adapter.
     */
    private WawaMessageAdapter messageAdapter;
    /**
     * Shows audienceUsers, which showAudienceList refills with at most four users.
     */
    private AudienceRedsAdapter audienceAdapter;

    /**
     * Fast-purchase price list fetched in initData and again on MsgEvent 2026. It is null while a
     * request is pending or after a failed or malformed reply, and onDailyRechargeClick then shows
     * the invite or buy dialog instead of the pay dialog.
     */
    private List<PurchaseEntity> purchaseList;
    /**
     * Room-wide chat ban, set by ForbidenIq and cleared by UnForbidenIq for this room;
     * showEnterRoom also sets it from netRedsRoom.forbiddenRoomALL equal to "Y".
     */
    public boolean isAllFobidChat;
    /**
     * Room-wide mic ban from ForbidenMicIq and UnForbidenMicIq; refreshMicState reads it to decide
     * which mic calls reach the worker thread.
     */
    public boolean isAllFobidMic;
    /**
     * Set by AnchorCloseStreamIq and cleared when the anchor's RTC user joins again; both result
     * dialog buttons check it and show the anchor-closed dialog instead of starting another round.
     */
    public boolean isAnchorClose;
    @BindView(R.id.adt)
    TextView tvR;
    @BindView(R.id.tf)
    LinearLayout llR;
    @BindView(R.id.qi)
    ImageView ivR;
    @BindView(R.id.ix)
    TextView doll_name_title;

    @BindView(R.id.ahy)
    TextView vAudio;
    @BindView(R.id.of)
    ImageView ivCamera;
    @BindView(R.id.a09)
    RelativeLayout rlGetCoin;

    @BindView(R.id.cd)
    ProgressBar bao_clip;
    @BindView(R.id.ce)
    View bao_clip_window;
    @BindView(R.id.i5)
    CircleImageView cvAvatar;
    @BindView(R.id.i7)
    ImageView cvAvatarHeadwear;
    @BindView(R.id.id)
    DisplayAdsView dav;
    @BindView(R.id.ln)
    Guideline glHead;
    @BindView(R.id.lp)
    TextView go_coin;
    @BindView(R.id.lq)
    TextView go_yue;
    @BindView(R.id.oa)
    ImageView ivBottom;
    @BindView(R.id.pi)
    ImageView ivGetCoin;
    @BindView(R.id.pu)
    ImageView ivJiantou;
    /**
     * 底部按钮
     */
    @BindView(R.id.px)
    ImageView ivLeft;
    @BindView(R.id.ql)
    ImageView ivReadyGo;
    @BindView(R.id.qo)
    ImageView ivRight;
    @BindView(R.id.re)
    ImageView ivUp;
    @BindView(R.id.rd)
    ImageView iv_tutorial;
    @BindView(R.id.so)
    View llBack;
    // 底部布局
    @BindView(R.id.sq)
    View llBottom1;
    @BindView(R.id.t5)
    View ll_loading;
    @BindView(R.id.y4)
    TextView progress_text;
    @BindView(R.id.yy)
    View red_packet_limit;
    @BindView(R.id.yz)
    TextView red_packet_limit_value;
    @BindView(R.id.a03)
    View rlBottom2;
    @BindView(R.id.a0_)
    RelativeLayout rlHead;
    @BindView(R.id.a0e)
    ImageView rlJiantou;
    @BindView(R.id.a0i)
    ConstraintLayout rlPeopleInfo;
    @BindView(R.id.a0l)
    RelativeLayout rlRoot;
    @BindView(R.id.a0t)
    RelativeLayout root;
    @BindView(R.id.a1n)
    RecyclerView rvPeople;
    @BindView(R.id.a31)
    CircleClock settleClock;
    @BindView(R.id.a8j)
    TextView tvAllFobiddenmic;
    @BindView(R.id.a8n)
    TextView tvAnimation;
    @BindView(R.id.a8v)
    TextView tvBeginText;
    @BindView(R.id.a94)
    TextView tvBuyLebi;
    @BindView(R.id.a97)
    TextView tvCatchCount;
    @BindView(R.id.a9p)
    TextView tvCollection;
    @BindView(R.id.aca)
    TextView tvMusic;
    @BindView(R.id.ad_)
    TextView tvPeopleName;
    @BindView(R.id.ae_)
    TextView tvRevive;
    @BindView(R.id.aei)
    TextView tvRoom;
    @BindView(R.id.aej)
    TextView tvRoomName;
    @BindView(R.id.af5)
    TextView tvService;
    @BindView(R.id.ah9)
    TextView tvYue;
    @BindView(R.id.ah_)
    TextView tvYue2;
    @BindView(R.id.aix)
    IjkVideoView video;
    @BindView(R.id.aiy)
    IjkVideoView video1;

    public View rlVideo;

    /**
     * 观众列表数据
     */
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    /**
     * Child fragment added in initView under the tag "catch"; showCatchStart hands it an
     * AgroaCatchInfo for each round start and each result while it is not detached.
     */
    private WaWaAgroaCatchFragment catchFragment;

    private MediaPlayer bgMusicPlayer;
    private MediaPlayer soundEffectPlayer;
    /**
     * Holds room.getStatus() from showEnterRoom; a value of "1" together with a flow other than
     * "0" is what marks a round as running there.
     */
    private String currentMusicName;
    //是否已收到霸机消息
    public static boolean hasReciveBajiIq;
    /**
     * Lets the first onStart only start music and set audio; that call flips it, so every later
     * onStart also reloads the three video views and reattaches onInfoListener.
     */
    boolean isFirstLoad = true;

    private WaWaListInfo listInfo;
    private List<com.talrera.bean.im.Message> messageList = new ArrayList<>();
    private com.talrera.bean.im.Message currentMessage;
    private boolean firstShow = true;
    final String[] soundFiles = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};
    boolean isSwitching;
    private boolean isRoomEntered;
    private FlowInfo flowInfo;
    private PopupWindow popupWindow;
    private CountDownTimer countDownTimer;
    private String videoUrl;
    private String video1Url;
    private String playingUrl;
    /**
     * Guide dialog opened for start error 537; a HoldMachineContent message stops its handler,
     * unless the hold came over HTTP, and dismisses it.
     */
    UserFirstGameWindowDialog firstGameDialog;
    /**
     * Payment helper registered on EventBus by showPayDialog; each new choice unregisters the
     * previous instance first, and onDestroy unregisters the last one.
     */
    WebPayAgent webPayAgent;
    EasyDialog tipDialog;
    /**
     * Order-processing dialog opened by MsgEvent 2016; handler message 1021 closes it ten seconds
     * later and onResume closes it when the screen returns.
     */
    EasyDialog confirmDialog;

    /**
     * Background tracks in the app assets; playBgm picks one with nextInt(3), so that bound has to
     * match the number of files listed here.
     */
    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"}; // 音乐文件名
    /**
     * Per-user music preference stored in MMKV under user_id + "wwj_music" with default true; the
     * tvMusic click flips it and toggleMusic then stores it.
     */
    private boolean isMusicOn = true;

    /**
     * Main-thread handler whose codes sequence timeouts and retries: 1020 retries a start, 1021
     * closes the order dialog, 1000 polls the result, 0, 1 and 3 stop a replaced video view, 10000
     * handles a start timeout or failure, 2 refreshes the audience and 1030 closes the ready
     * dialog. onDestroy removes every queued message and runnable at once.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1021:
                    // Removing queued copies first means one close runs even if 2016 arrived
                    // several times.
                    uiHandler.removeMessages(1021);
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismissDialog();
                    }
                    break;
                case 1020:
                    // Fires ten seconds after a successful start send unless a Query or
                    // GameStartSendIq removed it. It resends only while retryCount2 is at most 1:
                    // the first send raises it to 1, this retry raises it to 2, so the start
                    // request goes out at most twice per attempt.
                    uiHandler.removeMessages(1020);
                    if (!isPlaying && retryCount2 <= 1) {
                        LogService.writeLog(getContext(), "MsgQuery消息发送:startGame");
                        onGameClick();
                    }
                    isReadyToStart = true;
                    break;
                // Result poll queued ten seconds after the countdown ends or after rejoining a
                // running round; requestGameResult queues it again while retrying, and a
                // GameResultIq for this room removes it.
                case 1000:
                    requestGameResult();
                    break;
                // Codes 0, 1 and 3 stop video, video1 and videoPlaying; they are queued after a
                // view switch so the outgoing view stops only after the new one is on screen.
                // Clearing mUri makes loadVideoSource and playGameVideo treat the view as not
                // loaded.
                case 0:
                    video.stopPlayback();
                    video.mUri = null;
                    break;
                case 1:
                    video1.stopPlayback();
                    video1.mUri = null;
                    break;
                case 3:
                    videoPlaying.stopPlayback();
                    videoPlaying.mUri = null;
                    break;
                // Start timeout or failure. Text in obj, sent 30 seconds after a successful start
                // send, means no reply came: the channel is left, the preview restarted, retries
                // reset and the ready dialog closed before the toast. An empty message, queued
                // after a failed send or a reservation request, only dismisses the loading
                // progress.
                case 10000:
                    String msg1 = (String) msg.obj;
                    if(!TextUtils.isEmpty(msg1)){
                        leaveGameRoom(true);
                        retryCount2 = 0;
                        showReadyDialog(false);
                        ToastUtil.showToast(fragmentActivity,msg1);
                    }
                    if (getActivity() != null)
                        ((BaseActivity) fragmentActivity).dismissLoadingProgress();
                    break;
                // Audience refresh, posted every minute by heartbeatTask for the current room.
                case 2:
                    if (listInfo != null) {
                        ((WawaPresenter) mPresenter).getAudienceList(listInfo.getRoomId());
                    }
                    break;
                // Posted two seconds after the first start reply on a fresh entry, so the ready
                // dialog stays briefly before closing.
                case 1030:
                    showReadyDialog(false);
                    break;
            }
        }
    };
    /**
     * Recharging dialog driven by MsgEvent 2013: it is created only when none exists and arg is 0,
     * and closed and cleared when arg is 1.
     */
    EasyDialog loadingDialog;

    /**
     * Whether rlGetCoin is currently slid sideways; animateCoinButton flips it on each call and
     * the ivGetCoin click uses it to choose between opening the invite page and sliding back.
     */
    private boolean coinShifted = false;
    /**
     * Posts message 2 now and then re-posts itself every 60000 ms, so it repeats until removed;
     * onDestroy removes it with every other pending message.
     */
    // 定时任务
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // 刷新观众列表
            uiHandler.sendEmptyMessage(2);
            // 1分钟后再次执行
            uiHandler.postDelayed(this, 60 * 1000);
        }
    };

    /**
     * Start sends made in the current attempt. 0 marks the first send, the only one that shows the
     * ready dialog; a GameStartSendIq reply and the 10000 timeout reset it.
     */
    private int retryCount2 = 0;

    /**
     * True while this user holds a reservation; showEnterRoom then repeats the reserve request
     * with "true" instead of redrawing the button, and a cancelled reservation, room switch,
     * next-doll change or GameStatusIq clears it.
     */
    private boolean hasHoldMachine;
    /**
     * Last GameResultIq for this room; showCatchResult reads its guaranteeCatch and hit fields, so
     * it is assigned before that call.
     */
    GameResultIq gameResult2;
    /**
     * Flow of the last result already handled; a GameResultIq with the same flow, or a polled
     * result for it, is ignored, so each round's result is shown once.
     */
    private GameResult gameResult = new GameResult();
    /**
     * Result polls made for the current catch. The countdown end resets it to 0 and
     * requestGameResult queues another poll 3 seconds apart while it is below 20, so after the
     * first 10-second wait polling lasts about a minute more.
     */
    private int retryCount = 0;
    ShowBoxBuyDialog buyCoinDialog;
    private SuccessFailNewDialog successDialog, failDialog;
    SuccessFailNewDialog successFailDialog;
    /**
     * False while chat lines are dimmed by setMessagesColored(true); the long-press menu is
     * refused then, and a touch on the chat list while not playing undims them.
     */
    private boolean isAutoPlay = true;

    /**
     * Length in ms of the next round's countdown. showEnterRoom shortens it when rejoining a
     * running round, and the start handler resets it to 30 seconds right after starting the timer.
     */
    private long countdownMillis = 30 * 1000;
    /**
     * elapsedRealtime when the room request was sent; showEnterRoom subtracts the time since then
     * from the server's left_time when rejoining a round.
     */
    private long enterTime = 0;
    @BindView(R.id.oo)
    ImageView ivClose;

    /**
     * Owns the RtcEngine. initRtcEngine creates it once, leaveGameRoom, refreshMicState and
     * playEffect use it, and onDestroy removes this handler from it and exits it last.
     */
    private WorkerThread workerThread;

    /**
     * Set once onUserJoined has asked for the room's remote video view; further joins of the same
     * uid are skipped until onFirstRemoteVideoFrame clears it.
     */
    boolean isAudioMuted;

    /**
     * Room data from showEnterRoom; null until the first reply, and the collect, summon, clock,
     * result and appeal code all read its fields.
     */
    public EnterRoomBaseInfo.EnterRoom room;
    private boolean isReadyToStart;
    /**
     * Config bean of the packet type named by the last RedPacketIq; MsgEvent 2005 shows its banner
     * only when this has touch images.
     */
    private RedPacketConfig.Bean redPacketConfig;
    /**
     * Sound-effect switch loaded by loadSoundSetting from the per-user "sound_control" key with
     * default true; playEffect does nothing while it is false.
     */
    private boolean isRedPacketShown;
    private AppealDialog appealDialog;
    /**
     * Static; set from the hold-machine item reply in initData when the body carries data.
     */
    public static List<PurchaseEntity> data;
    @BindView(R.id.l6)
    FrameLayout framePlaying;
    @BindView(R.id.aj1)
    IjkVideoView videoPlaying;

    /**
     * Only "ijk" is handled; playGameVideo and the camera switch do nothing for any other value.
     */
    public String playType = "ijk";
    /**
     * Live-room data from showEnterRoom. The share button and the gift dialog need it, and
     * onUserJoined compares its anchorUserId with the joining uid.
     */
    private NetRedsRoom netRedsRoom;
    private boolean isHidden;
    /**
     * True when the catch button should start a game at once instead of reserving;
     * requestPermissions branches on it, and showEnterRoom, handleComeAgain, the 2101 reserve code
     * and GameStatusIq set it.
     */
    private boolean callMode;
    /**
     * Set after showEnterRoom has handled a successful reply; until then the catch button does
     * nothing, and it also decides whether a rejoin resets the local flow to "0".
     */
    private boolean canShowFirstGame;
    /**
     * Guide-window data from initData; handed to the 537 guide dialog, and still null if that
     * request has not answered or failed.
     */
    private FirstGameWindow.Data firstGameData;

    /**
     * Player named by the last StartNoticeIq; the player-panel click opens this user's dolls, and
     * falls back to the room's user when no notice has come.
     */
    StartNoticeIq.GamingUser gamingUser;
    /**
     * Set by the TopCamera event; until then the camera button only plays its click effect and
     * returns.
     */
    private boolean isMicOn;
    /**
     * Whether the game stream in videoPlaying, rather than the preview, is the view on screen; the
     * camera switch uses it to choose which view to replace.
     */
    private boolean gameStreamPlaying;

    /**
     * Listener reattached after reLoad in onStart and when the network comes back; it only hides
     * the cover when rendering starts and never moves any view.
     */
    public IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            WawaLiveRoomRedsAgroaActivity.timeMonitor.recodingTimeTag("onInfo:" + i);
            if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (preview != null) {
                    preview.setVisibility(View.GONE);
                }
            }
            return false;
        }
    };
    /**
     * Off-screen share view built by contentViewLoader; showOffRecord draws it into a bitmap for
     * any type other than 0 and returns while it is null.
     */
    private View contentView;
    /**
     * Off-screen business share view built by qrCodeLoader; showOffRecord draws it for type 0 and
     * returns while it is null.
     */
    private View businessQrCodeView;

    /**
     * 娃娃图片地址
     */
    private String dollImageUrl = "";
    /**
     * Makes the DollPreview fragment be added once, on the first showEnterRoom whose room has a
     * cover image.
     */
    private boolean hasRedPacket = false;

    /**
     * Turn dialog from showTurnDialog. dismissDialogs cancels it before a start, and showEnterRoom
     * returns early while it is showing.
     */
    EasyDialog dialog = null;

    /**
     * Removes itself on the first layout change, so it runs at most once per view it is added to.
     */
    // 首次布局后移除自身
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            v.removeOnLayoutChangeListener(this);
        }
    };

    // 离屏生成分享视图，按屏幕宽度测量并布局，再加载图片
    private Runnable contentViewLoader = new Runnable() {
        @Override
        public void run() {
            // A detached fragment has no context, so the loader stops before inflating.
            if (getContext() == null) return;

            LayoutInflater inflater = LayoutInflater.from(getContext());
             // Inflating with the fragment's view as parent but without attaching gives layout
             // params without putting the view on screen; it is then measured at exactly the
             // screen width with unbounded height and laid out, so showOffRecord can draw it at
             // that size.
             contentView = inflater.inflate(R.layout.l_, (ViewGroup) getView(), false);

            // Invite QR image URL and invite code come from MMKV keys ivt_qrcd and ivt_cd; an
            // empty QR value skips loading that image.
            String ivt_qrcd = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String ivt_cd = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            TextView textView = contentView.findViewById(R.id.abj);
            textView.setText(ivt_cd);
            // Reads back the "info" argument set by newInstance; the doll name line is filled only
            // when it is present.
            WaWaListInfo cateInfo = (WaWaListInfo) getArguments().getSerializable("info");
            if (cateInfo != null) {
                TextView textView1 = contentView.findViewById(R.id.aa6);
                textView1.setText(cateInfo.getDollName());
            }

            int width = APPUtils.getWidth(getContext());
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(widthMeasureSpec, heightMeasureSpec);
            int width1 = contentView.getMeasuredWidth();
            int height = contentView.getMeasuredHeight();
            contentView.layout(0, 0, width1, height);

            final String finalQrcdUrl = ivt_qrcd;
            // Images load in a later handler task, into the already measured view tree.
            uiHandler.post(()->{loadQrCodeImages(finalQrcdUrl);});

        }

        private void loadQrCodeImages(String ivt_qrcd) {
            final ImageView qrCode = contentView.findViewById(R.id.qh);
            final ImageView dollImage = contentView.findViewById(R.id.p7);
            final ImageView avatar = contentView.findViewById(R.id.pp);

            // The avatar is loaded only when the account has one; the business loader below loads
            // it unconditionally.
            if (!TextUtils.isEmpty(ivt_qrcd)) {
                ImageUtil.loadImg(qrCode, ivt_qrcd);
            }
            ImageUtil.loadImg(dollImage, dollImageUrl);
            if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                ImageUtil.loadImg(avatar, App.myAccount.data.avatar);
            }

            // A failing setQrcodeLogo is printed and ignored, leaving the share view without it.
            try {
                APPUtils.setQrcodeLogo(contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * Builds the business share view the same way as contentViewLoader, adding a random title from
     * the quotes below and the account's business logo when one is set; showOffRecord draws it for
     * type 0.
     */
    private Runnable qrCodeLoader = new Runnable() {

        @Override
        public void run() {
            if (getContext() == null) return;

            LayoutInflater inflater = LayoutInflater.from(getContext());
            businessQrCodeView = inflater.inflate(R.layout.la, (ViewGroup) getView(), false);

            String ivt_qrcd = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String ivt_cd = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            TextView textView = businessQrCodeView.findViewById(R.id.abj);
            textView.setText(ivt_cd);
            String[] quotes = {
                    "技压群雄", "登峰造极", "勇者无敌", "流光溢彩", "万夫莫敌",
                    "不败战神", "万王之王", "神乎其技", "最强王者", "拼命三郎",
                    "横扫千军", "真有一套"
            };
            Random random = new Random();
            // nextInt(quotes.length) gives 0 to 11 for the twelve quotes, so every entry can be
            // picked.
            int randomIndex = random.nextInt(quotes.length);
            TextView textView1 = businessQrCodeView.findViewById(R.id.agt);
            textView1.setText(quotes[randomIndex]);
            WaWaListInfo cateInfo = (WaWaListInfo) getArguments().getSerializable("info");
            if (cateInfo != null) {
                TextView textView2 = businessQrCodeView.findViewById(R.id.aa6);
                textView2.setText(cateInfo.getDollName());
            }

            int width = APPUtils.getWidth(getContext());
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            businessQrCodeView.measure(widthMeasureSpec, heightMeasureSpec);
            int width1 = businessQrCodeView.getMeasuredWidth();
            int height = businessQrCodeView.getMeasuredHeight();
            businessQrCodeView.layout(0, 0, width1, height);

            final String finalQrcdUrl = ivt_qrcd;
            uiHandler.post(()->{loadBusinessQrImages(finalQrcdUrl);});
        }

        private void loadBusinessQrImages(String ivt_qrcd) {
            final ImageView qrCode = businessQrCodeView.findViewById(R.id.qh);
            final ImageView dollImage = businessQrCodeView.findViewById(R.id.p7);
            final ImageView avatar = businessQrCodeView.findViewById(R.id.pp);

            if (!TextUtils.isEmpty(ivt_qrcd)) {
                ImageUtil.loadImg(qrCode, ivt_qrcd);
            }
            ImageUtil.loadImg(dollImage, dollImageUrl);
            ImageUtil.loadImg(avatar, App.myAccount.data.avatar);
            String businessLogo = App.myAccount.data.businessLogo;
            // The logo view stays hidden unless a business logo is set.
            if (!TextUtils.isEmpty(businessLogo)) {
                ImageView iv = businessQrCodeView.findViewById(R.id.p1);
                iv.setVisibility(View.VISIBLE);
                ImageUtil.loadImg(iv, businessLogo);
            }
        }
    };

    private MediaPlayer mediaPlayer;

    private List<com.talrera.bean.im.Message> chatMessages = new ArrayList<>();
    final String[] effectFiles = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};

    EasyDialog easyDialog;

    private boolean isTopicShown;

    /**
     * Click handlers of the summon dialog opened from settleClock; only the summon button calls
     * putDoll, the close and cancel buttons only log.
     */
    private void onSummonDlgSummonClick(View v) {
        putDoll();
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：" + "点击召唤小哥哥");
    }

    private void onSummonDlgCloseClick(View v) {
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：" + "点击关闭");
    }

    private void onSummonDlgCancelClick(View v) {

        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：" + "点击取消召唤");
    }

    private void onBottomCoinDlgDismiss() {
        updateDim(false);
    }

    /**
     * Click handlers wired by showUnbalanceDialog: invite opens the QR activity, recharge opens
     * the buy-coin page and close only logs.
     */
    private void onShareDlgClick(View v) {
        startActivity(new Intent(getContext(), InviteQRCodeActivity.class));
        LogService.writeLog(getContext(), "普通充值提示弹窗：" + "点击邀请好友");
    }

    private void onRechargeDlgClick(View v) {
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "普通充值提示弹窗：" + "点击立即充值");
    }

    private void onEnsureDlgClick(View v) {

        LogService.writeLog(getContext(), "普通充值提示弹窗：" + "点击关闭");
    }



    /**
     * Info listener of the game stream started by startPlayback(true). On first render it brings
     * videoPlaying to x 0, pushes video and video1 10000 px aside and queues message 0 to stop the
     * preview; removing the listener makes the switch run once per load.
     */
    private boolean onGameVideoInfo(IMediaPlayer iMediaPlayer, int state, int extra) {
        if (state == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            preview.setVisibility(View.GONE);

            videoPlaying.setTranslationX(0);
            videoPlaying.setOnInfoListener(null);
            video.setTranslationX(10000);
            video1.setTranslationX(10000);
            gameStreamPlaying = true;
            uiHandler.sendEmptyMessage(0);

            LogUtil.d("游戏流播放成功");

        } else {
            LogUtil.d("游戏流播放状态 " + state);
        }

        return false;
    }

    /**
     * Mirror of onGameVideoInfo for the preview: on first render it brings video to x 0, pushes
     * the other two aside, queues message 3 to stop videoPlaying and marks the game stream as not
     * playing.
     */
    private boolean onPreviewVideoInfo(IMediaPlayer iMediaPlayer, int state, int i1) {
        if (state == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            video.setTranslationX(0);
            video.setOnInfoListener(null);
            videoPlaying.setTranslationX(10000);
            video1.setTranslationX(10000);
            uiHandler.sendEmptyMessage(3);
            gameStreamPlaying = false;
        }


        return false;
    }

    /**
     * Stops any mixed effect sound and leaves the machine's RTC channel. With isPreview true the
     * preview stream is restarted through playGameVideo; with false only the RTC views in
     * framePlaying are removed, as onDestroy needs. listInfo and workerThread must already be set.
     */
    private void leaveGameRoom(boolean isPreview) {

        workerThread.getRtcEngine().stopAudioMixing();

        workerThread.leaveChannel(listInfo.machineId);
        if (isPreview) {
            playGameVideo();
        } else {
            framePlaying.removeAllViews();
        }

    }

    /**
     * Warms the image caches for every configured packet type. Opened-packet images are requested
     * without a listener, while touch and untouch images, each a comma-separated list, are loaded
     * into bitmapCache and bitmapCache2 and requested only when that URL is not cached yet.
     */
    private void preloadRedpackImages() {
        if (APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) return;
        for (RedPacketConfig.Bean config : MyContext.redpackConfig.redPackageList) {

            // One listener per cache; the flag given to RedpackLoader chooses which map a loaded
            // bitmap goes into.
            RedpackLoader bitmapDisplayListener = new RedpackLoader(true);
            RedpackLoader bitmapDisplayListener2 = new RedpackLoader(false);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(config.catch_img), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(config.open_img_coin), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(config.open_img_express), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(config.open_img_charge), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(config.open_img_vip), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(config.open_img_unreward), null);

            if (!TextUtils.isEmpty(config.red_img_touch))
                for (String url : config.red_img_touch.split(",")) {
                    if (bitmapCache.get(APPUtils.getImgUrl(url)) == null) {
                        ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(url), bitmapDisplayListener);
                    }
                }

            if (!TextUtils.isEmpty(config.red_img_untouch))
                for (String url : config.red_img_untouch.split(",")) {
                    if (bitmapCache2.get(APPUtils.getImgUrl(url)) == null) {
                        ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(url), bitmapDisplayListener2);
                    }
                }
        }
    }



    /**
     * Syncs the audio button and the RTC mic with isTopicShown. Under a room-wide mic ban only
     * isTopicShown false reaches the worker, as openCloseAudio(true), and true sends nothing;
     * without a ban openCloseAudio gets isTopicShown directly.
     */
    private void refreshMicState() {
        vAudio.setSelected(isTopicShown);
        vAudio.setText(isTopicShown ? "开麦" : "关麦");

        if (isAllFobidMic) {
            if (!isTopicShown) {
                workerThread.openCloseAudio(true);
            }
        } else {
            workerThread.openCloseAudio(isTopicShown);
        }

    }

    /**
     * Plays effectFiles[index] through RTC audio mixing from the assets path, with loopback on, no
     * replacement of the mic and one cycle, at playout volume 20. Callers pass 0 for arrow and
     * button presses, 1 when the countdown ends, 2 at round start, 3 on a loss and 4 on a win.
     */
    private void playEffect(int index) {
        if (isRedPacketShown) {
            if (bgMusicPlayer == null) {
                bgMusicPlayer = new MediaPlayer();
            }
            String filePath = effectFiles[index];
            String path = "/assets/" + filePath;
            workerThread.getRtcEngine().startAudioMixing(path, true, false, 1);
            workerThread.getRtcEngine().adjustAudioMixingPlayoutVolume(20);
        }
    }

    /**
     * Picks one of three tracks at random, creates or resets the MediaPlayer and prepares it
     * asynchronously; onPrepared starts it at volume 0.3. When a track ends the player is released
     * and playBgm runs again, so another random track follows. If openFd fails the descriptor
     * stays null, setDataSource then throws inside the try and no music plays.
     */
    private void playBgm() {
        tvMusic.setSelected(isMusicOn);
        Random random = new Random();
        int index = random.nextInt(3);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor = App.mContext.getResources().getAssets().openFd(musicFiles[index]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        //保证多个音乐播放的时候正常切换
        try {
            // The descriptor can be closed as soon as setDataSource returns, since the player does
            // not need it afterwards.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                    mediaPlayer.setVolume(0.3f, 0.3f);
                }
            });
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    playBgm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the preview stream from listInfo's sid2 in the video view, stopping any earlier URI
     * first so the view reloads. On first render it hides the cover, removes the RTC views from
     * framePlaying and moves that frame a screen width aside; an error shows the cover again.
     * Nothing plays without sid2 or when playType is not "ijk".
     */
    private void playGameVideo() {

        if (video.mUri != null) {
            video.stopPlayback();
            video.mUri = null;
        }

        WawaLiveRoomRedsAgroaActivity.timeMonitor.recodingTimeTag("playVideo");

        if (playType.equals("ijk")) {
            video.setVisibility(View.VISIBLE);
            if (listInfo != null && !TextUtils.isEmpty(listInfo.getSid2())) {
                IjkVideoView videoView = video;
                String url2 = listInfo.getSid2();
                String url = TextUtils.isEmpty(url2) ? listInfo.getSid2() : url2;

                gameStreamPlaying = listInfo.isStart();

                videoView.setOpenAudio(true);
                videoView.setVideoURI(Uri.parse(url));
                videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int state, int extra) {
                        WawaLiveRoomRedsAgroaActivity.timeMonitor.recodingTimeTag("onInfo:" + state);
                        if (state == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            preview.setVisibility(View.GONE);

                            videoView.setTranslationX(0);
                            videoView.setOnInfoListener(null);
                            framePlaying.removeAllViews();
                            framePlaying.setTranslationX(App.screen_width);
                        }


                        return false;
                    }
                });
                videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                        preview.setVisibility(View.VISIBLE);
                        return false;
                    }
                });
                videoView.start();
            }

        }
    }

    /**
     * Polls the server for the result of the current flow, taken from flowInfo or, when that is
     * null, from MY_START_FLOW; an empty flow only logs. A non-negative result for a flow not yet
     * in gameResult is turned into a GameResultIq and passed to the same handler as an IM result,
     * so either path shows the dialog once. Failed calls and negative results poll again every 3
     * seconds while retryCount is below 20.
     */
    private void requestGameResult() {
        final String flowStr = flowInfo != null ? flowInfo.getFlow() : MyConstants.MY_START_FLOW;
        if (TextUtils.isEmpty(flowStr)) {
            LogService.writeLog(getContext(), "当前局号为空");
            return;
        }
        App.retrofit.create(DollService.class).reqGameResult(flowStr).enqueue(
                new Tcallback<BaseEntity<ResultInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<ResultInfo> data, int id) {
                        // id above 0 marks a successful call; a result above 0 becomes a hit and
                        // exactly 0 a miss.
                        if (id > 0 && data.data.result >= 0) {

                            // A gameResult.flow equal to this flow means the IM result was already
                            // handled, so no second result is built.
                            if (flowStr.equals(getExtra()) && !TextUtils.equals(gameResult.flow, flowStr)) {
                                GameResultIq iq = new GameResultIq();
                                iq.flow = flowStr;
                                iq.hit = new GameResultIq.Hit();
                                iq.hit.dollname = listInfo.getDollName();
                                iq.hit.nick = App.myAccount.data.nick;
                                iq.hit.avatar = App.myAccount.data.avatar;
                                iq.hit.userid = App.myAccount.data.user_id;
                                iq.hit.ret = data.data.result > 0;
                                iq.hit.roomid = listInfo.getRoomId();
                                iq.integral = data.data.integral;
                                // guaranteeCatch is filled with empty values and tradingCatch 0,
                                // because showCatchResult reads it and would otherwise fail on a
                                // polled result.
                                iq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                iq.guaranteeCatch.currentTradingValue = "";
                                iq.guaranteeCatch.totalTradingValue = "";
                                iq.guaranteeCatch.tradingCatch = 0;
                                LogService.writeLog(getContext(), "请求结果成功，发送手动发送IM：" + iq.toString());
                                onEventMainThread(iq);
                            }

                        } else {
                            if (retryCount++ < 20) {
                                uiHandler.sendEmptyMessageDelayed(1000, 3 * 1000);
                            }
                        }
                    }
                }.showToast(false).setExtra(flowStr));

    }

    /**
     * Appends a gift line tagged with sender and gift id, which lets the GiftMessageArea handler
     * merge repeats; v is the running count put into the text. Scrolling is posted 200 ms later,
     * after the adapter update.
     */
    private void addGiftMessage(EventTypes.GiftMessageArea giftMsg, String v) {
        com.talrera.bean.im.Message message = new com.talrera.bean.im.Message();
        message.nick = "";
        message.from = giftMsg.giftModel.sendUserId;
        message.orderid = giftMsg.giftModel.itemid;
        message.showBg = true;
        message.giftNum = v;
        message.body = String.format("%s送了x%s个%s", giftMsg.giftModel.nick, v, giftMsg.giftModel.itemName);
        chatMessages.add(message);
        messageAdapter.notifyDataSetChanged();
        rvChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chatMessages != null && chatMessages.size() > 0) {
                    rvChat.smoothScrollToPosition(chatMessages.size() - 1);
                }
            }
        }, 200);
    }

    /** Caches loaded red packet bitmaps, split by touched and untouched images. */
    private class RedpackLoader extends SimpleImageLoadingListener {
        private boolean touch;

        RedpackLoader(boolean touch) {
            this.touch = touch;
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);
        }

        /**
         * Keys are the requested URIs, the same form that preloadRedpackImages and the RedPacketIq
         * handler look up through APPUtils.getImgUrl.
         */
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (touch) {
                bitmapCache.put(imageUri, loadedImage);
            } else {
                bitmapCache2.put(imageUri, loadedImage);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            super.onLoadingFailed(imageUri, view, failReason);
        }

    }

    /**
     * Touch images by full image URL; bitmapCache2 holds the untouch images. onDestroy recycles
     * every bitmap in both maps.
     */
    private Map<String, Bitmap> bitmapCache = new HashMap<>();
    private Map<String, Bitmap> bitmapCache2 = new HashMap<>();

    /**
     * Fetches the shared red-packet config, one request at a time via
     * MyContext.redpackConfig.inRequesting. With preload, a list older than 30 minutes of
     * elapsedRealtime (1000*60*30 ms) is dropped first and any cached list has its images warmed.
     * A non-null list, even an empty one, suppresses the request; a failed reply clears
     * inRequesting but leaves the list null, so the next call asks again.
     */
    private void loadRedpackConfig(boolean preload) {

        if (preload) {
            long now = SystemClock.elapsedRealtime();
            if (now - MyContext.redpackConfig.lastTimeMillis > 1000 * 60 * 30) {
                MyContext.redpackConfig.redPackageList = null;
            }
            preloadRedpackImages();
        }

        if (MyContext.redpackConfig.redPackageList != null || MyContext.redpackConfig.inRequesting) {
            return;
        }

        MyContext.redpackConfig.inRequesting = true;
        App.gamehallRetrofit.create(DollService.class).reqRedPacketConfig("Android").enqueue(new Tcallback<BaseEntity<RedPacketConfig>>() {
            @Override
            public void onCallback(BaseEntity<RedPacketConfig> data, int id) {
                MyContext.redpackConfig.inRequesting = false;
                if (id > -1) {
                    MyContext.redpackConfig.redPackageList = data.data.redPackageList;
                    // An empty list is stored when the server sends none, so later calls do not
                    // request again until the 30 minutes pass.
                    if (MyContext.redpackConfig.redPackageList == null) {
                        MyContext.redpackConfig.redPackageList = new ArrayList<>();
                    }
                    MyContext.redpackConfig.lastTimeMillis = SystemClock.elapsedRealtime();
                    preloadRedpackImages();
                }
            }
        });

    }

    /**
     * Appends a system line with background and scrolls to it after 200 ms; unlike the IM message
     * handler it does not cap the list at ten entries.
     */
    private void addTextMessage(String msg) {
        com.talrera.bean.im.Message message = new com.talrera.bean.im.Message();
        message.nick = "";
        message.showBg = true;
        message.body = msg;
        chatMessages.add(message);
        messageAdapter.notifyDataSetChanged();
        rvChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chatMessages != null && chatMessages.size() > 0) {
                    rvChat.smoothScrollToPosition(chatMessages.size() - 1);
                }
            }
        }, 200);
    }

    /**
     * Used after start error 506: without loaded fast-purchase items it shows the invite or buy
     * dialog, otherwise the pay dialog with those items.
     */
    private void onDailyRechargeClick() {
        if (purchaseList == null) {
            showUnbalanceDialog();

        } else {
            showPayDialog();
        }
        LogService.writeLog(getContext(), "请求每日充值特惠");
    }

    /**
     * Asks the server to ban userId from this room, toasts the server's message when a body came
     * back and closes the long-press menu whatever the answer; room must be set.
     */
    private void forbidRoomUser(String userId) {
        App.retrofit.create(IWawaMVP.Model.class).playerForbiddenRoomUser(App.myAccount.data.sid, room.getId(), userId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
                    @Override
                    public void onResult(BaseEntity<String> data, int id) {
                        if(data != null) {
                            ToastUtil.showToast(App.mContext, data.msg);
                        }

                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }));
    }

    /**
     * True on a fresh entry. Then the ready dialog is closed by the room's first RTC frame or by
     * message 1030; once the player restarts from a result dialog it is false and the start reply
     * closes it directly. The left button and error 506 set it back to true.
     */
    private boolean firstEnter = true;

    /**
     * Records the send time for the left_time correction, asks the presenter for room data
     * (answered in showEnterRoom) and stores room and doll id in the shared game state.
     */
    private void enterGameRoom() {
        if (listInfo != null) {
            enterTime = SystemClock.elapsedRealtime();
            mPresenter.enterRoom(App.myAccount.data.sid, listInfo.getRoomId(), listInfo.getDollId());
            MyContext.gameState.roomId = listInfo.getRoomId();
            MyContext.gameState.dollId = listInfo.getDollId() + "";
        }
    }

    /**
     * Publishes listInfo as the current game in MyContext.gameState with the flow, the room's
     * first-catch share count and a start time; room must already be set.
     */
    private void setGameInfo(String flow) {
        MyContext.gameState.gameInfo = listInfo;
        listInfo.flow = flow;
        listInfo.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        listInfo.startTime = SystemClock.elapsedRealtime();
    }

    private void adjustStatusBar() {
        int height = StatusBarUtil.getStatusBarHeight();
        if (glHead != null) {
        }

    }

    /**
     * Closes the success, failure and turn dialogs before a new start. Their dismiss listeners are
     * removed first, so closing them here runs no dismiss callback, and the fields are cleared so
     * the next result creates new dialogs.
     */
    private void dismissDialogs() {
        if (successDialog != null) {
            successDialog.setOnDismissListening(null);
            successDialog.dismissAllowingStateLoss();
            successDialog = null;
        }

        if (failDialog != null) {
            failDialog.setOnDismissListening(null);
            failDialog.dismissAllowingStateLoss();
            failDialog = null;
        }

        if (dialog != null) {
            dialog.getDialog().setOnDismissListener(null);
            dialog.getDialog().cancel();
            dialog = null;
        }
    }
    private com.talrera.bean.im.Message pendingMessage;
    private String animationText;
    private String animationTextAlt;

    // Posts message 2 to the handler once a minute
    // Sends message 2 to the handler and repeats itself every minute.
    private Runnable minuteTicker = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(2);
            uiHandler.postDelayed(this, 60000L);
        }
    };

    // 只响应一次布局变化
    // Removes itself after the first layout change.
    private View.OnLayoutChangeListener oneShotLayoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            view.removeOnLayoutChangeListener(this);
        }
    };

    /**
     * Writes the per-user restore record on the disk executor. A new round (madeColoring false)
     * creates or overwrites the record with room, flow, machine, time and catched false. A Catch
     * query (madeColoring true) only marks the record caught when its flow matches, so another
     * round's record is never changed by it. listInfo is read on that background thread.
     */
    private void saveGameRestore(String roomId, String newFlow, boolean madeColoring) {
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                GameRestoreDao restoreDao = AppDatabase.getInstance(App.mContext).gameRestoreDao();
                GameRestore restore = restoreDao.get(App.myAccount.data.user_id);
                if (madeColoring) {
                    if (restore != null && TextUtils.equals(restore.getFlow(), newFlow)) {
                        restore.setCatched(true);
                        restore.setTime(System.currentTimeMillis());
                        restoreDao.insert(restore);
                    }
                    return;
                } else {
                    if (restore == null) {
                        restore = new GameRestore();
                        restore.setUserId(App.myAccount.data.user_id);
                    }
                    restore.setRoom(roomId);
                    restore.setFlow(newFlow);
                    restore.setMachineId(listInfo.machineId);
                    restore.setTime(System.currentTimeMillis());
                    restore.setCatched(false);
                    restoreDao.insert(restore);
                }
            }
        });

    }

    /**
     * Toggles the favourite: it sends 1 - isCollectionDoll, so 0 becomes 1 and 1 becomes 0, flips
     * the local value only after a successful reply and then posts 2019 on EventBus. The analytics
     * event is sent only when collecting; room null does nothing.
     */
    @SuppressWarnings("ConstantConditions")
    private void collectDoll() {
        if (room == null) {
            return;
        }
        final BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingProgress();
        if (room.isCollectionDoll == 0 && AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onEvent(getContext(), "doll_collect");
        }

        activity.getApi().collect(App.myAccount.data.sid, room.doll_id, 1 - room.isCollectionDoll)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> obj, int id) {
                        activity.dismissProgress();

                        if (id > 0) {
                            room.isCollectionDoll = 1 - room.isCollectionDoll;
                            refreshCollectionButton();
                            ToastUtil.showToast(App.mContext, room.isCollectionDoll > 0 ? "娃娃收藏成功"
                                    : "已取消收藏娃娃");
                            EventBus.getDefault().post(2019);
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * Joins MyContext.bajiRecord into a comma list, so [1, 2, -2] becomes "1,2,-2", and sends it
     * with the machine id and gameResult.flow; an empty or null record only logs. The reply is
     * ignored and the record is left as it is.
     */
    private void sendBaJiRecord() {
        if (MyContext.bajiRecord == null || MyContext.bajiRecord.isEmpty()) {
            LogService.writeLog(getContext(), "sendBaJiLog 是空的");
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < MyContext.bajiRecord.size(); i++) {
            sb.append("" + MyContext.bajiRecord.get(i));
            if (i != MyContext.bajiRecord.size() - 1) {
                sb.append(",");
            }
        }
        String recordString = sb.toString();
        App.gamehallRetrofit.create(DollService.class).sendHoldMachineLog(App.myAccount.data.user_id, listInfo.machineId,
                gameResult.flow, recordString).enqueue(new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> obj, int id) {
            }
        }.acceptNullData(true));
    }

    /**
     * Shows or closes the GameReadyDialog tagged "ready" in the child fragment manager; closing
     * when none is found does nothing.
     */
    private void showReadyDialog(boolean show) {
        GameReadyDialog dialog = (GameReadyDialog) getChildFragmentManager().findFragmentByTag("ready");
        if (show) {
            GameReadyDialog.newInstance().showAllowingLoss(getChildFragmentManager(), "ready");
        } else if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Queues message 1020 ten seconds out; a Query or GameStartSendIq removes it, otherwise the
     * handler retries the start.
     */
    private void scheduleTimeout() {
        uiHandler.sendEmptyMessageDelayed(1020, 10000L);
    }

    /**
     * Offers to restore an interrupted round only when nobody's round is running and the activity
     * was opened with restore=true. The extra is reset at once so a later room reply does not ask
     * again. The record is read on the disk executor, skipped when missing or when overRestoreTime
     * rejects it, and the dialog is posted back only if the fragment is still added.
     */
    private void restoreGameIfNeeded(EnterRoomBaseInfo.EnterRoom room) {
        boolean isPlayed = !"0".equals(room.flow) && "1".equals(room.getStatus());
        if (isPlayed) {
            if (!App.myAccount.data.user_id.equals(room.getUsername())) {// 判断是否是自己的flow
                return;
            }
        }


        if (getActivity() != null) {
            if (!isPlayed) {
                Intent intent = getActivity().getIntent();
                boolean restore = intent.getBooleanExtra("restore", false);
                if (restore) {
                    intent.putExtra("restore", false);

                    AppExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            GameRestore restore = AppDatabase.getInstance(getContext()).gameRestoreDao().get(App
                                    .myAccount.data.user_id);
                            if (restore == null || APPUtils.overRestoreTime(restore)) {
                                return;
                            }
                            uiHandler.post(() -> {
                                if (isAdded()) {
                                    RestoreGameDialog.newInstance(restore, false)
                                            .show(WaWaRedsFragment.this.getChildFragmentManager(), null);
                                }
                            });
                        }
                    });
                }
            }
        }

    }

    /**
     * Joins the machine's RTC channel, then 200 ms later sends the StartNew gameStart IQ over
     * IMClient. A successful send shows the ready dialog on the first try only, counts the
     * attempt, queues the 10-second retry (1020) and a 30-second failure message (10000) carrying
     * text, and closes old result dialogs. A failed send leaves the channel and queues an empty
     * 10000 one second later, which only drops the loading progress.
     */
    private void startGame() {
        workerThread.joinChannel(listInfo.machineId, workerThread.getEngineConfig().mUid);
        // An earlier failure message is removed so it cannot fire during this attempt.
        uiHandler.removeMessages(10000);
        framePlaying.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameStartSendIq gameStartSendIq = new GameStartSendIq();
                GameStartQuery query = new GameStartQuery();
                query.xmlns = "jabber:iq:doll:gameStart";
                query.req = "StartNew";
                gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
                // IQ addressing uses the user id with "@mk" and the machine id with "@doll", the
                // same form control uses.
                gameStartSendIq.from = App.myAccount.data.user_id + "@mk";
                gameStartSendIq.to = listInfo.getMachineId() + "@doll";
                gameStartSendIq.type = "set";
                gameStartSendIq.roomid = listInfo.getRoomId() + "";
                gameStartSendIq.dollId = listInfo.getDollId() + "";
                gameStartSendIq.query = query;

                String xml = IMUtils.toXml(gameStartSendIq);
                if (IMClient.getIns().sendMessage(xml)) {
                    if (retryCount2 == 0) {
                        showReadyDialog(true);
                    }
                    retryCount2++;
                    scheduleTimeout();
                    Message message = Message.obtain();
                    message.what = 10000;
                    message.obj = App.mContext.getString(R.string.ee);
                    uiHandler.sendMessageDelayed(message, 30000L);
                    dismissDialogs();
                } else {
                    leaveGameRoom(true);
                    uiHandler.sendEmptyMessageDelayed(10000, 1000);
                }
            }
        }, 200);
    }

    private void clearGameInfo() {
        MyContext.gameState.clearLocalGameInfo();
    }


    /**
     * Button state follows isCollectionDoll above 0; room must be set.
     */
    private void refreshCollectionButton() {
        tvCollection.setActivated(room.isCollectionDoll > 0);
        tvCollection.setText(room.isCollectionDoll > 0 ? "已收藏" : "收藏");
    }


    /**
     * Asks for microphone and camera first. With both granted: while waiting on a rejoined round
     * it only unlocks scrolling and toasts; in call mode it starts a game; otherwise it shows the
     * idle bar, flips isCatchPending, sends that new value as the reserve request and queues an
     * empty 10000 as a ten-second limit on the loading progress. Grants within 600 ms of the last
     * are ignored.
     */
    private void requestPermissions() {
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    if (isWaiting) {
                        WawaLiveRoomRedsAgroaActivity.canScroll = true;
                        if (isAdded()) {
                            ToastUtil.showToast(getActivity(), App.mContext.getString(R.string.m7));
                        }
                        return;
                    }
                    if (!NoFastClickUtils.isFastClick(600)) {
                        if (callMode) {
                            ((BaseActivity) getActivity()).showLoadingProgress();
                            onGameClick();
                        } else {
                            ((BaseActivity) getActivity()).showLoadingProgress();
                            llBottom1.setVisibility(View.VISIBLE);
                            rlBottom2.setVisibility(View.GONE);
                            vAudio.setVisibility(View.INVISIBLE);
                            tvYue.setVisibility(View.VISIBLE);

                            isCatchPending = !isCatchPending;
                            mPresenter.getReserveData(App.myAccount.data.sid, listInfo.getRoomId(),
                                    String.valueOf(isCatchPending), (listInfo.getDollId()));
                            uiHandler.sendEmptyMessageDelayed(10000, 10000);
                        }

                    }
                } else {
                    ToastUtil.show("部分权限未正常授予,不能预约或者上机!");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show("权限被禁止,将不能预约或者上机,请去应用管理里开启!");
            }
        });

    }

    /**
     * Asks for the machine to be refilled; on success, while the call clock is visible, the clock
     * restarts from its maximum. It returns without a room, and the reply is dropped once the
     * fragment has no context.
     */
    private void putDoll() {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (room == null) {
            return;
        }
        activity.getApi().reqPutDoll(App.myAccount.data.sid, room.getId()).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> obj, int id) {
                if (getContext() == null) {
                    return;
                }

                if (id > 0) {
                    if (clockFrame.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToast(getContext(), "摆货小哥哥马上就到");
                        settleClock.setLeftSecs(settleClock.getMax());
                        settleClock.start();
                    }
                }
            }
        }.acceptNullData(true));
    }

    /**
     * Shows the anchor-closed dialog, whose dismissal presses back on the activity, and posts 2028
     * on EventBus.
     */
    private void showAnchorCloseDialog() {
        final AnchorCloseDialog dialog = AnchorCloseDialog.newInstance();
        dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                getActivity().onBackPressed();
            }
        });
        dialog.showAllowingLoss(getActivity().getSupportFragmentManager(), null);
        EventBus.getDefault().post(2028);
    }


    /**
     * nextInt(13 - 1) is nextInt(12), an index from 0 to 11 over the twelve titles.
     */
    private String randomTitle() {
        String[] titleArray = {"技压群雄", "登峰造极", "勇者无敌", "流光溢彩", "万夫莫敌", "不败战神", "万王之王", "神乎其技",
                "最强王者", "拼命三郎", "横扫千军", "真有一套"};
        int random = new Random().nextInt(13 - 1);
        return titleArray[random];
    }

    /**
     * Picks one of three texts with nextInt(4 - 1) + 1, which gives 1 to 3. The first argument is
     * the hit flag from a GameResultIq; when true, cases 2 and 3 insert the masked name and fall
     * back to the first text without a name, and when false one of three fixed texts is used. The
     * text then plays the slide animation.
     */
    private void showAnimationText(boolean isMine, String name, String uid) {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.af);

        int id = new Random().nextInt(4 - 1) + 1;
        boolean hasname = false;
        if (!TextUtils.isEmpty(name)) {
            hasname = true;
            name = APPUtils.hideUserNick(uid, name);
        }

        if (isMine) {
            switch (id) {
                case 1:
                    animationText = App.mContext.getString(R.string.cb);
                    break;
                case 2:
                    if (hasname)
                        animationText = App.mContext.getString(R.string.cc, name);
                    else
                        animationText = App.mContext.getString(R.string.cb);
                    break;
                case 3:
                    if (!TextUtils.isEmpty(name))
                        animationText = App.mContext.getString(R.string.cd, name);
                    else
                        animationText = App.mContext.getString(R.string.cb);
                    break;
            }
            tvAnimation.setText(animationText);
        } else {
            switch (id) {
                case 1:
                    animationTextAlt = App.mContext.getString(R.string.c8);
                    break;
                case 2:
                    animationTextAlt = App.mContext.getString(R.string.c9);
                    break;
                case 3:
                    animationTextAlt = App.mContext.getString(R.string.c_);
                    break;
            }
            tvAnimation.setText(animationTextAlt);
        }

        tvAnimation.startAnimation(anim);
    }

    /**
     * Slides rlGetCoin by half its width plus 5 dp over 200 ms, forward when not shifted and back
     * when shifted. For example a 120 px wide view on a density-3 screen moves 60 + 15 = 75 px.
     */
    private void animateCoinButton() {
        int distance = rlGetCoin.getWidth() / 2 + ALDisplayMetricsManager.dip2px
                (App.mContext, 5);
        ViewPropertyAnimator animate = rlGetCoin.animate();

        if (!coinShifted) {
            animate.translationXBy(distance).setDuration(200).start();
        } else {
            animate.translationXBy(-distance).setDuration(200).start();
        }
        coinShifted = !coinShifted;
    }


    /**
     * Shows the call clock only when the room has is_put_doll above 0 and the caller passes true,
     * restarting it from callLeftTime; otherwise the clock is cancelled. The maximum always comes
     * from callLimitTime, so room must be set.
     */
    private void updateClock(boolean isPlaying) {
        clockFrame.setVisibility(room.is_put_doll > 0 && isPlaying ? View.VISIBLE : View.GONE);
        settleClock.setMax(room.callLimitTime);
        if (clockFrame.getVisibility() == View.VISIBLE) {
            settleClock.setLeftSecs(room.callLeftTime);
            settleClock.start();
        } else {
            settleClock.cancel();
        }
    }

    /**
     * done true dims every chat line through colorAlpha and blocks the long-press menu via
     * isAutoPlay; false undims them. The menu is closed either way.
     */
    private void setMessagesColored(boolean done) {
        isAutoPlay = !done;

        if (chatMessages != null && !chatMessages.isEmpty()) {
            for (com.talrera.bean.im.Message message : chatMessages) {
                message.colorAlpha = done;
            }
            messageAdapter.notifyDataSetChanged();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the fast-purchase dialog. A choice unregisters any earlier WebPayAgent, registers a
     * new one on EventBus, and then outer index 0 calls requestAliPay while any other index calls
     * requestWXpayInfo with the chosen id.
     */
    private void showPayDialog() {
        easyDialog = DialogUtils.showRoomWindowDialog(getContext(), purchaseList, false, new DialogUtils
                .IDialogSelectDataObj() {
            @Override
            public void onSelected(EasyDialog dialog, int outerIndex, Object data) {
                if (webPayAgent != null) {
                    EventBus.getDefault().unregister(webPayAgent);
                }
                webPayAgent = new WebPayAgent((BaseActivity) getActivity());
                EventBus.getDefault().register(webPayAgent);
                String payId = (String) data;
                if (outerIndex == 0) {
                    LogService.writeLog(getContext(), "选择支付宝支付：" + payId);
                    webPayAgent.requestAliPay(payId);
                } else {
                    LogService.writeLog(getContext(), "选择微信支付：" + payId);
                    webPayAgent.requestWXpayInfo(payId);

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
     * Stores listInfo as the "info" argument, which initView and both share loaders read back.
     */
    public static WaWaRedsFragment newInstance(WaWaListInfo listInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", listInfo);
        WaWaRedsFragment fragment = new WaWaRedsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Stores the already flipped isMusicOn under the per-user key, then starts a random track or
     * stops and releases a playing player.
     */
    private void toggleMusic() {
        tvMusic.setSelected(isMusicOn);
        MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "wwj_music", isMusicOn);

        if (isMusicOn) {
            playBgm();
        } else {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
    private com.talrera.bean.im.Message imMessage;
    private boolean isJoined;
    private boolean isKeeping;
    private boolean isEntered;

    /**
     * Toggled by the rlJiantou click, which hides or shows the chat list.
     */
    private boolean isChatVisible = true;
    private Map<String, Bitmap> extraBitmapCache = new HashMap<>();

    /**
     * Feeds the catch overlay and the chat for a round start or a result. A start line is added
     * only when the last line came from another sender, so repeated notices for one player do not
     * stack, and it is dimmed when the player is this user. A hit adds a congratulation line.
     */
    private void showCatchStart(boolean isBegin, boolean ret, String nick, String avatar, String userId) {
        // 显示抓娃娃动画和提示信息
        if (catchFragment != null && !catchFragment.isDetached()) {
            AgroaCatchInfo info = new AgroaCatchInfo();
            info.isBegin = isBegin;
            info.ret = ret;
            info.nick = nick;
            info.avatar = avatar;
            info.dollName = listInfo.getDollName();
            catchFragment.show(info);
        }
        if (isBegin) {
            com.talrera.bean.im.Message entity = new com.talrera.bean.im.Message();
            if (chatMessages != null && chatMessages.size() > 0) {
                if (!TextUtils.equals(chatMessages.get(chatMessages.size() - 1).from, userId)) {
                    entity.nick = "";
                    entity.showBg = true;
                    entity.from = userId;
                    entity.colorAlpha = TextUtils.equals(userId, App.myAccount.data.user_id);
                    entity.body = String.format("%s 上场了，请开始你的表演吧", APPUtils.showNick(nick));
                    chatMessages.add(entity);
                    messageAdapter.notifyDataSetChanged();
                }
            } else {
                if (chatMessages == null) {
                    chatMessages = new ArrayList<>();
                }
                entity.nick = "";
                entity.showBg = true;
                entity.from = userId;
                entity.colorAlpha = TextUtils.equals(userId, App.myAccount.data.user_id);
                entity.body = String.format("%s 上场了，请开始你的表演吧", APPUtils.showNick(nick));
                chatMessages.add(entity);
                messageAdapter.notifyDataSetChanged();
            }
        }

        if (ret) {
            addTextMessage(String.format("%s抓中了娃娃，给点掌声吧", APPUtils.showNick(nick)));
        }
    }

    /**
     * Reads the "info" argument, requests the room and adds the gift and catch child fragments,
     * then wires the audience and chat lists and the long-press menu. The audience refresh first
     * runs a minute after this, and the chat list is reshaped once by a layout listener.
     */
    private void initView() {

        listInfo = (WaWaListInfo) getArguments().getSerializable("info");

        if (listInfo != null) {
            enterGameRoom();
        }

        WaWaSendGiftFragment giftFragment = WaWaSendGiftFragment.newInstance(listInfo.getRoomId());
        getChildFragmentManager().beginTransaction().replace(R.id.la, giftFragment, "gift").commitAllowingStateLoss();

        // 抓
        catchFragment = WaWaAgroaCatchFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.l9, catchFragment, "catch").commitAllowingStateLoss();


        audienceAdapter = new AudienceRedsAdapter(getActivity(), R.layout.ep, audienceUsers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPeople.setLayoutManager(layoutManager);
        rvPeople.setAdapter(audienceAdapter);

        messageAdapter = new WawaMessageAdapter(getActivity(), chatMessages);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        rvChat.setLayoutManager(layoutManager2);
        rvChat.setAdapter(messageAdapter);

        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, App.dip2px(36));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (com.talrera.bean.im.Message bean : chatMessages) {
                    bean.showBg = false;
                }
                messageAdapter.notifyDataSetChanged();
            }
        });

        messageAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Dimmed messages open no menu.
                if (!isAutoPlay) {
                    return false;
                }
                if (!TextUtils.isEmpty(chatMessages.get(position).body)) {
                    chatMessages.get(position).showBg = true;
                    // 禁言或举报
                    String from = chatMessages.get(position).from.replace("@mk", "");
                    View contentView = View.inflate(getActivity(), R.layout.ky, null);
                    View ban = contentView.findViewById(R.id.ca);
                    View report = contentView.findViewById(R.id.z5);
                    View copy = contentView.findViewById(R.id.s_);

                    // Copy and ban are offered only during this user's round; report is always
                    // shown.
                    if (!isPlaying) {
                        copy.setVisibility(View.GONE);
                        ban.setVisibility(View.GONE);
                    }

                    popupWindow.setContentView(contentView);
                    int offset = -App.dip2px(33);
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // The popup opens 10 dp right of and 33 dp above the pressed item's screen
                    // position.
                    popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0] + App.dip2px(10), location[1] + offset);
                    ban.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forbidRoomUser(from);
                        }
                    });

                    report.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            App.retrofit.create(ServerApi.class).reportRoomUser(App.myAccount.data.getSid(),
                                    listInfo.getRoomId(),
                                    from,
                                    chatMessages.get(position).body).enqueue(new Callback<BaseBean>() {
                                @Override
                                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                    if (response != null && response.body() != null) {
                                        ToastUtil.showToast(App.mContext, response.body().msg);
                                    }
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseBean> call, Throwable t) {

                                }
                            });
                        }
                    });

                    messageAdapter.notifyDataSetChanged();
                }

                return false;
            }
        });


        // heartbeatTask posts message 2 and then reposts itself every minute until onDestroy
        // clears the handler.
        uiHandler.postDelayed(heartbeatTask, 60000);

        rvChat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = rvChat.getWidth();
                int height = rvChat.getHeight();

                // Once the list's height reaches 78% of its width, its height is set equal to its
                // width and the listener is removed; for example 400 x 320 px gives 80 and becomes
                // 400 x 400. Lower ratios keep the listener for later layouts.
                if (height * 100f / width >= 78) {
                    ViewGroup.LayoutParams lp = rvChat.getLayoutParams();
                    lp.width = width;
                    lp.height = (int) (width * 1f * 1f);
                    rvChat.setLayoutParams(lp);
                    rvChat.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }


            }
        });

        // While not playing and dimmed, any touch undims the lines. The return value follows
        // canScroll: the touch is consumed when scrolling is locked.
        rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isPlaying) {
                    if (isAutoPlay) {
                        return false;
                    } else {
                        setMessagesColored(false);
                    }
                }
                if (WawaLiveRoomRedsAgroaActivity.canScroll) return false;
                else return true;
            }
        });

        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passing isAutoPlay dims bright lines and undims dimmed ones.
                setMessagesColored(isAutoPlay);
            }
        });
    }


    /**
     * Opens the gift dialog for the live room's anchor with the current balance; without
     * netRedsRoom it only logs.
     */
    private void showGiftDialog() {
        // 礼物弹窗
        if (netRedsRoom != null) {
            GiveGiftDialog.newInstance(App.myAccount.data.amount, listInfo, netRedsRoom.anchorUserId).showAllowingLoss(getChildFragmentManager(), "GiveGiftDialog");
        } else {
            LogService.writeLog(getContext(), "netRedsRoom：没有网红直播间的数据，点击送礼无效");
        }
    }

    /**
     * Loads the effect switch read by playEffect; absent values mean sound on.
     */
    private void loadSoundSetting() {
        // 默认开启音效
        isRedPacketShown = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "sound_control", true);
    }

    /**
     * 抓取结果弹窗
     */
    private void showCatchResult(boolean ret, int credit) {
        if (getActivity() == null) {
            return;
        }
        // A guaranteed catch (tradingCatch 1) counts as a win whatever the hit flag says.
        if (gameResult2.guaranteeCatch.tradingCatch == 1) {
            ret = true;
        }
        if (ret) {// 抓中娃娃
            // Mixed rooms show the gift list for the catch and give up the machine at once,
            // returning to the idle bar instead of a result dialog.
            if (room.isMix == 1) {
                GiftListDialog.newInstance(room.doll_id, false, gameResult2.hit.catchId, room.mixDollNum).showAllowingLoss(getChildFragmentManager(), null);
                setKeepState(false);
                mPresenter.giveUpKeep(App.myAccount.data.getSid(),
                        listInfo.getMachineId(), listInfo.getDollId());
                show(llBottom1);
                hide(rlBottom2);
            } else {
                // 判断是否红包
                if (TextUtils.equals(room.catchType, "2")) {
                    SuccessFailDialogByRedPacket redPacketDialog = new SuccessFailDialogByRedPacket(getActivity(), 0, this);
                    redPacketDialog.setDollImage(dollImageUrl);
                    redPacketDialog.setCredit(credit);
                    redPacketDialog.setMoney(room.hitAward);
                    redPacketDialog.show();
                } else {
                    int suc;
                    // Success dialog type: 4 for the room's first catch, 3 for a guaranteed catch,
                    // else 0; a normal win with tradingCatch 0 and roomFirstCaught "0" gives 0.
                    if (TextUtils.equals(gameResult2.hit.roomFirstCaught, "1")) {
                        suc = 4;
                    } else {
                        suc = gameResult2.guaranteeCatch.tradingCatch == 1 ? 3 : 0;
                    }
                    // An existing dialog is reused with new values; dismissDialogs and
                    // onClickLeftBtn clear the field so the next result builds a new one.
                    if (successDialog == null && fragmentActivity != null) {
                        successDialog = SuccessFailNewDialog.newInstance(suc, this);
                    }

                    successDialog.setDollName(gameResult2.hit.dollname);
                    successDialog.setRoomFirstCatchShareAwardNumber(gameResult2.shareAwardNumber);
                    successDialog.setDollImage(dollImageUrl);
                    successDialog.setCredit(credit);
                    successDialog.showAllowingLoss(getChildFragmentManager(), null);

                }
            }
            playEffect(4);
        } else {
            // 判断是否红包
            if (room.catchType.equals("2")) {
                SuccessFailDialogByRedPacket redPacketDialog = new SuccessFailDialogByRedPacket(getActivity(), 1, this);
                redPacketDialog.setDollImage(dollImageUrl);
                redPacketDialog.setMoney(room.hitAward);
                redPacketDialog.show();
            } else {
                if (failDialog == null && fragmentActivity != null) {
                    failDialog = SuccessFailNewDialog.newInstance(1, this);
                }
                failDialog.setDollImage(dollImageUrl);
                failDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
            playEffect(3);
        }
    }


    /**
     * Records whether this user still keeps the machine after a round; a mixed-doll win gives it
     * up before giveUpKeep is sent (see showCatchResult).
     */
    private void setKeepState(boolean keep) {
        isKeeping = keep;
    }

    /**
     * Creates the worker thread once, blocks until it is ready and registers this fragment for RTC
     * callbacks; with storage permission granted the engine log is written to a file under
     * external storage.
     */
    private void initRtcEngine() {
        if (workerThread == null) {
            workerThread = new WorkerThread(getActivity());
            workerThread.start();
            workerThread.waitForReady();
            workerThread.eventHandler().addEventHandler(this);
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            workerThread.getRtcEngine().setLogFile(Environment.getExternalStorageDirectory() + File.separator + App.mContext.getPackageName() + "/ddzhubo.log");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });

        }
    }

    /**
     * Offers this user's turn for countTime ms: index 0 refuses it on the server and index 1
     * starts the game. The dialog is kept in the dialog field so dismissDialogs and showEnterRoom
     * can see it.
     */
    private void showTurnDialog(long countTime) {
        dialog = DialogUtils.showMyTrunDialog(fragmentActivity, countTime, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int index) {
                switch (index) {
                    case 0:
                        mPresenter.refuseGame(App.myAccount.data.getSid(), listInfo.getRoomId());
                        break;
                    case 1:
                        notifyChatStateAndStart();
                        break;
                }
            }
        });
    }

    private void onInviteFriendClick2(View v) {
        // 邀请好友
        APPUtils.jumpUrl(getContext(), "app://invitePage");
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击邀请好友");
    }

    /**
     * Entry point to startGame for clicks, turns, retries and restarts; calls within 800 ms of the
     * last are dropped, which also stops a retry that follows too closely.
     */
    private void onGameClick() {
        if (NoFastClickStartNewUtils.isFastClick(800)) return;
        startGame();
    }

    private void onBuyCoinClick(View v) {
        // 购买金币
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击购买金币");
    }

    /**
     * Draws a share view into a bitmap at most 750 px wide, keeping the aspect ratio, and opens
     * ShareDialog with it. A 1080 x 1920 view gives 750 x 1333 (750 * 1920 / 1080, truncated) at
     * scale 0.694. Type 0 uses the business view; any other type uses contentView, hiding the
     * avatar and two texts for a partial record or setting a random title otherwise.
     */
    private void showOffRecord(int typeOffRecord, boolean isPartRecord) {
        if (typeOffRecord == 0) {
            if (businessQrCodeView == null) {
                return;
            }
            int width = businessQrCodeView.getMeasuredWidth();
            int height = businessQrCodeView.getMeasuredHeight();

            int distWidth = Math.min(width, 750);
            int distHeight = distWidth * height / width;
            Bitmap bitmap = Bitmap.createBitmap(distWidth, distHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            float scale = distWidth == width ? 1 : (float) distWidth / width;
            canvas.scale(scale, scale);
            businessQrCodeView.draw(canvas);
            new ShareDialog(getContext(), bitmap).show();
        } else {
            if (contentView == null) {
                return;
            }
            // 清除一些数据显示
            contentView.findViewById(R.id.pp).setVisibility(isPartRecord ? View.INVISIBLE : View.VISIBLE);
            contentView.findViewById(R.id.aik).setVisibility(isPartRecord ? View.INVISIBLE : View.VISIBLE);
            contentView.findViewById(R.id.agt).setVisibility(isPartRecord ? View.INVISIBLE : View.VISIBLE);

            TextView title = (TextView) contentView.findViewById(R.id.af9);

            if (isPartRecord) {
                title.setText(getString(R.string.nj));
            } else {
                String roomName = randomTitle();
                TextView room = (TextView) contentView.findViewById(R.id.agt);
                room.setText(roomName);
                title.setText(getString(R.string.nh, roomName));
            }

            int width = contentView.getMeasuredWidth();
            int height = contentView.getMeasuredHeight();

            int distWidth = Math.min(width, 750);
            int distHeight = distWidth * height / width;
            Bitmap bitmap = Bitmap.createBitmap(distWidth, distHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            float scale = distWidth == width ? 1 : (float) distWidth / width;
            canvas.scale(scale, scale);
            contentView.draw(canvas);
            new ShareDialog(getContext(), bitmap).show();
        }
    }

    /**
     * Runs on the UI thread: sets the RTC role, shows the mic button, applies the mic state and
     * binds one SurfaceView in framePlaying to uid in hidden render mode. A call while a view
     * already exists does nothing, so the room gets one remote view.
     */
    private void showRemoteVideo(int uid) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (framePlaying.getChildCount() >= 1) return;

                LogUtil.d("声网:准备加入主播视图");

                workerThread.setRole(true);
                vAudio.setVisibility(View.VISIBLE);
                tvYue.setVisibility(View.INVISIBLE);
                refreshMicState();
                SurfaceView surface = RtcEngine.CreateRendererView(App.mContext);
                framePlaying.addView(surface);
                workerThread.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                surface.setTag(uid);
            }
        });
    }
    private View extraView;

    private String coinCount;

    /**
     * 开始播放游戏画面或预览画面
     *
     * @param startVideo
     */
    private void startPlayback(boolean startVideo) {
        try {
            if (startVideo) {
                // The game stream falls back to sid1 when game_sid is empty.
                String sid = listInfo.getGame_sid();
                if (TextUtils.isEmpty(sid)) {
                    sid = listInfo.getSid1();
                }
                videoPlaying.setVideoURI(Uri.parse(sid));
                videoPlaying.setOnInfoListener((mp, what, extra) -> onGameVideoInfo(mp, what, extra));
                videoPlaying.start();
            } else {
                // An activated camera button keeps the second stream and only marks the game
                // stream as not playing.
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

    /**
     * Switches the camera view to videoView. A view with no URI, or one whose loaded path is not
     * part of url, loads url and swaps on first render (info code 3); an already loaded view swaps
     * at once. The replaced view is moved 10000 px aside and stopped 1.5 s later through message
     * 0, 1 or 3.
     */
    private void loadVideoSource(IjkVideoView videoView, IjkVideoView otherView, String url) {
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

        // Maps the view being replaced to its stop message: video to 0, video1 to 1, anything else
        // (videoPlaying) to 3.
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
     * Sends one operatDoll IQ carrying direction (the Move commands, ButtonRelease or Catch) and
     * the current flow, with a fresh 8-character id each time. Without a flow it only logs, and
     * without listInfo it returns.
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

    /**
     * Called with false from onStart and true from onStop. true pauses audio mixing and mutes all
     * remote RTC audio, false resumes mixing and unmutes; the same flag goes to the preview view's
     * audio.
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

    /**
     * Presenter reply after the machine is given up. It clears the reservation, redraws the catch
     * button from the returned count, entering call mode when the count is 0 and no player panel
     * is visible, and returns to the idle bar with details, list and coin entry shown and the call
     * clock off.
     */
    @Override
    public void handleComeAgain(BaseEntity<GiveUpKeepEntity> comeAgainEntityToBeanFactory, int index) {
        isCatchPending = false;

        if (comeAgainEntityToBeanFactory != null && comeAgainEntityToBeanFactory.data != null) {
            String count = comeAgainEntityToBeanFactory.data.count;

            // An empty count is treated as "0"; a non-numeric one makes parseInt throw.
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
        llBottom1.setVisibility(View.VISIBLE);
        rlBottom2.setVisibility(View.GONE);

        flDetail.setVisibility(View.VISIBLE);
        flList.setVisibility(View.VISIBLE);
        rlGetCoin.setVisibility(View.VISIBLE);
        rlPeopleInfo.setVisibility(View.GONE);
        updateDim(true);
        updateClock(false);
    }


    /**
     * Setup entry: binds the shared game state, starts the RTC thread, fetches purchase items,
     * guide data and hold-machine items, restores the music preference, builds the views through
     * initView, starts the preview and wires the four arrow buttons to onTouch. Each network reply
     * only stores data that later dialogs read.
     */
    @Override
    protected void initData() {
        gameState = MyContext.gameState;

        StatusBarUtil.setStatusBarTextColor(getActivity().getWindow(), false);

        adjustStatusBar();

        initRtcEngine();

        // Cleared first so onDailyRechargeClick takes the invite path until this reply arrives.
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
                if (index > 0) {
                    firstGameData = firstGameWindowDataBaseEntity.data;
                }
            }
        });

        // Reset so a HoldMachineContent in this room is handled even if an earlier instance set
        // the static flag.
        hasReciveBajiIq = false;

        flowInfo = MyContext.flowInfo;

        updateDim(true);

        int screenWidth = ALDisplayMetricsManager.getScreenWidth(getActivity());

        tvAnimation.setTranslationX(screenWidth);

        llR.setTranslationX(screenWidth);

        // Restores the per-user music switch; onStart starts music when tvMusic is selected.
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
        tvRoomNum.setText(App.mContext.getResources().getString(R.string.e_, listInfo.getRoomId()));
        tvRoomNum2.setText(App.mContext.getResources().getString(R.string.e_, listInfo.getRoomId()));


        // Plugin builds hide the coin entry.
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
                            data = response.body().data.occupyItem;
                        }
                    }

                    @Override
                    public void onFailure(Call<HoldMachine> call, Throwable t) {

                    }
                });

        ll_loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Right button of the result dialogs. Flags 0 and 4 load the doll image and open a box share
     * for the current flow; flag 3 shares the record image; flag 2 appends 2 to bajiRecord and
     * opens the purchase dialog. Afterwards it shows the anchor-closed dialog if the anchor left,
     * or else starts another round with firstEnter false.
     */
    @Override
    public void onCLickRightBtn(int flag, Dialog dialog) {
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

                    // The share is reported for the current flow before the dialog opens.
                    ShareDialog.shareSuccess(String.valueOf(flowInfo.getFlow()));
                    WebShareParam webShareParam = new WebShareParam();
                    webShareParam.btp = bp;
                    webShareParam.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");
                    String defaultName = getString(org.litepal.R.string.app_name);
                    webShareParam.setContent((!TextUtils.isEmpty(App.myAccount.data.businessName) ?
                            App.myAccount.data.businessName : defaultName)
                            + "在线抓娃娃，" + "好抓不卡，直邮到家");


                    // share_time is sent in seconds (currentTimeMillis / 1000); doll and flow come
                    // from room and flowInfo.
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
            MyContext.bajiRecord.add(2);
            buyCoinDialog = ShowBoxBuyDialog.newInstance(false, listInfo.getMachineId());
            buyCoinDialog.show(getChildFragmentManager(), "showbox");
            hasReciveBajiIq = false;
        }

        // After the anchor has left, the dialog is closed and no new round starts.
        if (isAnchorClose) {
            dialog.dismiss();
            showAnchorCloseDialog();
        } else {
            firstEnter = false;
            onGameClick();
        }

    }

    /**
     * Left button of the result dialogs: forgets them, leaves the channel and restarts the
     * preview, gives up the machine, shows the idle bar and sets firstEnter so the next start
     * waits for the first frame again.
     */
    @Override
    public void onClickLeftBtn(int flag, Dialog dialog) {
        successDialog = null;
        failDialog = null;

        leaveGameRoom(true);
        LogService.writeLog(getContext(), "onClickLeftBtn giveUpKeep");

        mPresenter.giveUpKeep(App.myAccount.data.getSid(), listInfo.getMachineId(), listInfo.getDollId());
        llBottom1.setVisibility(View.VISIBLE);
        rlBottom2.setVisibility(View.GONE);
        firstEnter = true;

        if (isAnchorClose) {
            showAnchorCloseDialog();
        }
    }

    /**
     * EventBus registration here is matched by the unregister in onDestroy; the red-packet config
     * is loaded with preload so images are cached before a rain starts.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        loadRedpackConfig(true);
    }

    /**
     * Tears down in order: resets room state, leaves the channel, detaches the RTC callbacks and
     * EventBus, recycles cached packet bitmaps, stops the timer, players and video views, drops
     * every handler message and exits the worker thread last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        gameState.resetRoom();

        leaveGameRoom(false);
        workerThread.eventHandler().removeEventHandler(this);
        EventBus.getDefault().unregister(this);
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
                // onFinish runs before cancel, so a round still counting sends Catch and queues a
                // result poll, and that poll is then removed with the other messages below.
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
        uiHandler.removeCallbacksAndMessages(null);
        workerThread.exit();

    }

    /**
     * Bans chat for this room only; IQs for other rooms are ignored.
     */
    public void onEventMainThread(ForbidenIq iq) {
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
        if (uid == Integer.parseInt(listInfo.getRoomId())) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    //视频加载成功
                    if (firstEnter) {
                        showReadyDialog(false);
                    }
                    LogUtil.d("声网:主播视图加载成功,移除ijk");
                    isAudioMuted = false;
                    preview.setVisibility(View.GONE);
                    video.setTranslationX(App.screen_width);
                    framePlaying.setTranslationX(0);
                    uiHandler.sendEmptyMessage(0);
                }
            });

        }
    }


    /**
     * Closes a leftover order dialog whenever the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismissDialog();
        }
    }

    boolean isCameraFlipped;

    /**
     * Restarts music if it was on and unmutes room audio. From the second onStart on it also
     * reloads all three video views, which onStop left covered.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (tvMusic.isSelected()) {
            playBgm();
        }
        enableAudio(false);

        if (isFirstLoad) {
            isFirstLoad = !isFirstLoad;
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
    }


    /**
     * Releases the music player but keeps isMusicOn, so onStart can restart it; mutes room audio
     * and shows the cover.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        enableAudio(true);

        preview.setVisibility(View.VISIBLE);
    }


    /**
     * ACTION_DOWN on an arrow plays the click effect, sends its Move command and shows it pressed;
     * downs within 50 ms of the last are dropped. Returning true claims the gesture, so the UP or
     * CANCEL also reaches this method.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (NoFastClickUtils.isFastClick(50)) {
                return false;
            }

            switch (v.getId()) {
                case R.id.oa:
                    playEffect(0);
                    ivBottom.setPressed(true);
                    control("MoveDown");
                    break;
                case R.id.px:
                    playEffect(0);
                    control("MoveLeft");
                    ivLeft.setPressed(true);
                    break;
                case R.id.qo:
                    playEffect(0);
                    control("MoveRight");
                    ivRight.setPressed(true);
                    break;
                case R.id.re:
                    playEffect(0);
                    control("MoveUp");
                    ivUp.setPressed(true);
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Every ACTION_UP or ACTION_CANCEL sends ButtonRelease, whichever arrow was pressed.
            control("ButtonRelease");
            // All four buttons lose the pressed look 50 ms later, so even a quick tap shows it.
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
     * The anchor's uid rejoining clears isAnchorClose. The room's uid joining requests its remote
     * view once; isAudioMuted blocks repeats until the first frame arrives. A room id that is not
     * numeric makes parseInt throw here.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (netRedsRoom != null && uid == netRedsRoom.anchorUserId) {
            isAnchorClose = false;
        } else if (uid == Integer.parseInt(listInfo.getRoomId())) {
            if (isAudioMuted) {
                return;
            }
            isAudioMuted = true;
            showRemoteVideo(Integer.parseInt(listInfo.getRoomId()));
        }
    }

    /**
     * The room's RTC user leaving shows a reconnect toast and the cover on the UI thread.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        if (uid == Integer.parseInt(listInfo.getRoomId())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(App.mContext, "连接异常，正在重新进入...");
                    preview.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    /**
     * Handles every bound click, then calls loadRedpackConfig(false), which only requests the
     * config when none is cached; cases that return early skip that call.
     */
    @OnClick({2131296367, 2131296921, 2131297244, 2131296524, 2131296806, 2131296808, 2131296805, 2131297229,
            2131297717, 2131297821, 2131296959, 2131296860, 2131296915, 2131296888, 2131296801, 2131296850, 2131297240,
            2131296674, 2131296676, 2131296845, 2131296814, 2131297584, 2131297337, 2131297925, 2131296896, 2131296848,
            2131296834})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Player panel: opens the current player's dolls, or the room user's when no start
            // notice arrived, and does nothing for this user.
            case R.id.a0i://点击了房主信息
                if (gamingUser != null) {
                    if (gamingUser.userid.equals(App.myAccount.data.user_id)) {
                        return;
                    }
                    UserDollsActivity.startUserDollsActivity(getActivity(), gamingUser.userid, gamingUser.avatar, gamingUser.nick);
                } else {
                    if (room.getUsername().equals(App.myAccount.data.user_id))
                        return;
                    UserDollsActivity.startUserDollsActivity(getActivity(), room.getUsername(), room.getAvatar(), room.getNick());
                }
                break;
            case R.id.qw://点击分享
                if (netRedsRoom == null) {
                    ToastUtil.showToast(getActivity(), "未获取到房间分享信息,暂时无法分享");
                    return;
                }

                // The share link carries user, room, the time in seconds and fixed version and
                // page values.
                String url = String.format("%s?user_id=%s&room_id=%s&from_type=android&share_time=%s&version=v%s&fromPage=%s",
                        AppConfig.H5_AGROA_LIVE_SHARE, Account.curUid(), listInfo.getRoomId(), (System.currentTimeMillis() / 1000) + "", "3.10.0", "1");
                WebShareParam param = new WebShareParam();
                param.setTitle("抓娃娃秘诀就在" + netRedsRoom.roomName + "，快点来");
                param.setContent("边学技能边抓娃，" + APPUtils.getCompanyName() + "正在直播抓娃技能，快点去围观！");
                param.setLinkurl(url);

                // The room icon becomes the share icon; a failed load still shares without it.
                ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(room.icon), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        shareDialog = ShareDialog.newInstance(getActivity(), param)
                                .setCustomIcon(loadedImage);
                        shareDialog.show();
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        shareDialog = ShareDialog.newInstance(getActivity(), param);
                        shareDialog.show();
                    }
                });
                break;
            case R.id.ce://点击菜单
                customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(R.layout.kx)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(findViewById(R.id.a79));
                break;

            // During play, one appeal per flow: flow "0" does nothing, a flow already in
            // appealedFlow only toasts, and clicks within a second are dropped. Outside play it
            // opens the appeal screen.
            case R.id.af5: // 申诉
                if (isPlaying) {//游戏中申诉
                    if (!flowInfo.getFlow().equals("0")) {
                        //判断本局是否申诉过了
                        if (TextUtils.equals(flowInfo.appealedFlow, flowInfo.getFlow())) {
                            ToastUtil.showToast(getContext(), "本局游戏已经申诉过了");
                            return;
                        }

                        if (NoFastClickUtils.isFastClick(1000)) {
                            return;
                        }
                        mActivity.showLoadingProgress();
                        App.retrofit.create(DollService.class).reqAppealInfo(App.myAccount.data.sid, flowInfo.getFlow(), "1").enqueue(new Tcallback<BaseEntity<AppealInfo>>() {
                            @Override
                            public void onCallback(BaseEntity<AppealInfo> tBaseEntity, int i) {
                                mActivity.dismissLoadingProgress();
                                if (i > 0) {
                                    appealDialog = AppealDialog.newInstance(flowInfo.getFlow(), listInfo.getRoomId()).setData(tBaseEntity.data.getAppeal_catalog());
                                    appealDialog.showAllowingLoss(getChildFragmentManager(), null);
                                    LogService.writeLog(getContext(), "弹出游戏中申诉弹窗");
                                }
                            }
                        });
                    }

                    return;
                } else {//非游戏申诉
                    startActivity(new Intent(getContext(), AppealActivity.class));
                    if (AppConfig.ENABLE_DATA_DOT) {
                        MobclickAgent.onEvent(getContext(), "room_service");
                    }

                }
                break;
            case R.id.a9p:
                collectDoll();
                break;

            case R.id.oo:
                animateCoinButton();
                break;
            case R.id.p8:
                DollDetailsWanFaDialog.newInstance(String.valueOf(listInfo.getDollId())).showAllowingLoss(getActivity().getSupportFragmentManager(), "details");
                break;//详情
            case R.id.aca://背景音乐
                // isMusicOn is flipped before toggleMusic, which stores and applies it.
                isMusicOn = !isMusicOn;
                toggleMusic();
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_music");
                }
                break;
            case R.id.pl:
                showGiftDialog();
                break;
            // Ends the countdown early: onFinish sends Catch and starts result polling, then the
            // timer is cancelled and dropped. Without network or an IM connection nothing happens,
            // and with no timer the exception is caught.
            case R.id.pn://快速下抓
                try {
                    if (!APPUtils.isNetworkAvailable(App.mContext) || !IMClient.getIns().isIMConnected()) {
                        return;
                    }

                    if (!NoFastClickUtils.isFastClick(50)) {
                        LogService.writeLog(getContext(), "我自己要下抓了");
                        countDownTimer.onFinish();//强制结束倒计时
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Opens the invite page when the coin entry is in place, otherwise slides it back.
            case R.id.pi:
                if (!coinShifted) {
                    Intent intent = new Intent(App.mContext, InviteQRCodeActivity.class);
                    startActivity(intent);
                } else {
                    animateCoinButton();
                }

                break;

            case R.id.oe:
                BuyActivity.start(getContext());
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_coin");
                }
                break;

            case R.id.rl:
                showOffRecord(1, true);
                break;

            case R.id.so:
                getActivity().onBackPressed();
                break;
            // The catch button works only after the first successful room reply.
            case R.id.a04:
                if (canShowFirstGame) {
                    requestPermissions();
                    playEffect(0);
                }
                break;
            case R.id.a0e: // 弹幕收起/展开
                isChatVisible = !isChatVisible;
                rvChat.setVisibility(isChatVisible ? View.VISIBLE : View.GONE);
                rlJiantou.setImageResource(isChatVisible ? R.drawable.u4 : R.drawable.u3);
                break;
            // Tapping the video area toggles chat dimming and reposts the closed-chat state when
            // the activity has chat closed.
            case R.id.gq:
                setMessagesColored(isAutoPlay);
                if (((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose) {
                    EventBus.getDefault().post(new SoftBean(((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose));
                }
                break;
            // A running call clock blocks a second summon dialog.
            case R.id.a31:
                if (settleClock.isCounting()) {
                    return;
                }
                messageDialog = MessageDialog.newInstance().setLayoutRes(R.layout.e7)
                        .setMsg(getString(R.string.mk))
                        .setOnClickListener(v -> onSummonDlgSummonClick(v))
                        .setOnCloseListener(v -> onSummonDlgCloseClick(v))
                        .setOnCancelListener(v -> onSummonDlgCancelClick(v))
                        .setCanceledOnOutside(false)
                        .setButton("取消召唤", "召唤小哥哥");
                messageDialog.show(getChildFragmentManager(), "PUT");
                LogService.writeLog(getContext(), "弹出召唤摆娃娃弹窗");
                break;
            case R.id.ahy:
                isTopicShown = !isTopicShown;
                refreshMicState();
                break;
            case R.id.kv:
                EventBus.getDefault().post(1006);
                EventBus.getDefault().post(1005);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_list");
                }
                break;
            case R.id.kt: //房间详情
                EventBus.getDefault().post(1007);
                EventBus.getDefault().post(1005);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_detail");
                }
                break;
            // Works only after the TopCamera event. Pending stop messages are removed so a view
            // about to be used is not stopped. With the button not activated, the sid2 stream is
            // loaded on video1 in place of the view on screen; when activated, sid1 returns on
            // video or game_sid on videoPlaying, by gameStreamPlaying.
            case R.id.of:
                playEffect(0);
                if(!isMicOn){
                    return;
                }
                //删除消息队列中的消息
                uiHandler.removeMessages(0);
                uiHandler.removeMessages(1);
                uiHandler.removeMessages(3);


                try {
                    if (playType.equals("ijk")) {
                        if (ivCamera.isActivated()) {
                            if(gameStreamPlaying){
                                loadVideoSource(videoPlaying, video1, listInfo.getGame_sid());
                            }else{
                                loadVideoSource(video, video1, listInfo.getSid1());
                            }
                        } else {
                            if(gameStreamPlaying){
                                loadVideoSource(video1, videoPlaying, listInfo.getSid2());
                            }else{
                                loadVideoSource(video1, video, listInfo.getSid2());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The activated state flips after loading, so it tells which stream the next press
                // loads.
                ivCamera.setActivated(!ivCamera.isActivated());
                isCameraFlipped = !isCameraFlipped;
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_video");
                }
                break;
            case R.id.oh:
                if (room != null) {
                    SoftBean softBean = new SoftBean(((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose);
                    softBean.setRoomId(room.getId());
                    EventBus.getDefault().post(softBean);
                }
                break;


        }
        loadRedpackConfig(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Non-200 codes toast. Otherwise it shows the audience count and at most four avatars; an
     * empty user list returns before clearing, so the previous avatars stay.
     */
    @Override
    public void showAudienceList(BaseEntity<AudienceBaseInfo> baseEntity, int code) {
        if (baseEntity == null) {
            return;
        }

        if (baseEntity.code != 200) {
            if (isAdded()) {
                ToastUtil.showToast(getActivity(), baseEntity.msg);
            }
            return;
        }
        AudienceBaseInfo data = baseEntity.data;
        int nubs = data.getAudience();
        tvCount.setText(App.mContext.getString(R.string.qv, nubs + ""));
        List<AudienceBaseInfo.AudienceUser> list = data.getUser();
        if (list == null || list.isEmpty()) {
            return;
        }
        audienceUsers.clear();
        if (list.size() > 4) {
            List<AudienceBaseInfo.AudienceUser> audienceUsers1 = list.subList(0, 4);
            audienceUsers.addAll(audienceUsers1);
        } else {
            audienceUsers.addAll(list);
        }
        audienceAdapter.notifyDataSetChanged();
    }
    private com.talrera.bean.im.Message lastMessage;

    /**
     * Room reply and center of the room state. It stores cover and room, starts the share-view
     * loaders and the audience fetch, applies bans, guarantee progress, prices and balances and
     * the chat history, then decides from status, flow and user whether this user is mid-round,
     * another player is on, or the room is idle. It finally sets the catch button, may join the
     * channel or start an isStart entry, and shows the doll preview and tutorial icon.
     */
    @Override
    public void showEnterRoom(BaseEntity<EnterRoomBaseInfo> info, int type) {
        if (info == null) return;
        dollImageUrl = info.data != null && info.data.getRoom() != null ? info.data.getRoom().doll_coverl : null;
        if (TextUtils.isEmpty(dollImageUrl)) {
            dollImageUrl = listInfo.getDollImage();
        }
        uiHandler.post(this.contentViewLoader);
        uiHandler.post(this.qrCodeLoader);
        mPresenter.getAudienceList("" + listInfo.getRoomId());


        //如果正在游戏不更新房间状态
        if (!isCatching && isAdded()) {
            try {
                room = info.data.getRoom();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (info != null) {
            if (info.code != 200) {
                if (isAdded()) {
                    ToastUtil.showToast(getActivity(), info.msg);
                }
            } else {
                EnterRoomBaseInfo info1 = info.data;
                if (info1 != null) {
                    EnterRoomBaseInfo.EnterRoom room = info1.getRoom();
                    EnterRoomBaseInfo.EnterSelf self = info1.getSelf();


                    // Mic and chat bans from netRedsRoom go through the same handlers as the IM
                    // ban messages.
                    this.netRedsRoom = info1.netRedsRoom;
                    gameState.roomId = room.getId();

                    if (this.netRedsRoom != null) {
                        tvRoomName.setText(netRedsRoom.roomName);
                        if (TextUtils.equals(this.netRedsRoom.forbiddenMic, "Y")) {
                            ForbidenMicIq fobidenMicIq = new ForbidenMicIq();
                            fobidenMicIq.roomid = listInfo.getRoomId();
                            onEventMainThread(fobidenMicIq);
                        } else {
                            UnForbidenMicIq unForbidenMicIq = new UnForbidenMicIq();
                            unForbidenMicIq.roomid = listInfo.getRoomId();
                            onEventMainThread(unForbidenMicIq);
                        }
                        if (TextUtils.equals(netRedsRoom.forbiddenRoomALL, "Y")) {
                            isAllFobidChat = true;
                        } else {
                            isAllFobidChat = false;
                        }
                    }

                    if (room != null) {

                        //宝夹计划
                        try {
                            // Guarantee progress: this user's round shows current/total, while
                            // others see "?" and a bar at half, so a total of 10 shows progress 5.
                            // A non-numeric total is caught and leaves the window as it was.
                            if (Integer.parseInt(room.total_trading_value) > 0) {

                                bao_clip_window.setVisibility(View.VISIBLE);
                                if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                                    progress_text.setText(room.current_trading_value + "/" + room.total_trading_value);
                                    bao_clip.setMax(Integer.parseInt(room.total_trading_value));
                                    bao_clip.setProgress(room.current_trading_value);
                                } else {
                                    progress_text.setText("?" + "/" + room.total_trading_value);
                                    bao_clip.setMax(Integer.parseInt(room.total_trading_value));
                                    int value = Integer.parseInt(room.total_trading_value);
                                    bao_clip.setProgress(value / 2);
                                }

                            } else {
                                bao_clip_window.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // A sticky post keeps the room available to subscribers that register
                        // later.
                        EventBus.getDefault().postSticky(room);
                        this.room = room;

                        red_packet_limit_value.setText(room.hitAward);
                        if (room.catchType.equals("2")) {
                            red_packet_limit.setVisibility(View.VISIBLE);
                        } else {
                            red_packet_limit.setVisibility(View.GONE);
                        }

                        doll_name_title.setText(room.doll_name);
                        refreshCollectionButton();

                        // Room values fill in machine id and sid2 when listInfo lacks them; the
                        // preview and the channel use them.
                        if (!TextUtils.isEmpty(room.getMachineId())) {
                            listInfo.setMachineId(room.getMachineId());
                        }
                        if (TextUtils.isEmpty(listInfo.getSid2())) {
                            listInfo.setSid2(room.getSid2());
                        }
                        //消息
                        try {
                            // A room with messages replaces the list; the history is reversed
                            // before display, and lastMessage, when set, goes at the end.
                            if (!room.message.isEmpty()) {
                                chatMessages.clear();
                            }
                            if (chatMessages.size() == 0) {
                                for (String message : room.message) {
                                    com.talrera.bean.im.Message message1 = IMUtils.parseXml(message, com.talrera.bean.im.Message.class);
                                    chatMessages.add(message1);
                                }
                                Collections.reverse(chatMessages);
                                if (lastMessage != null) {
                                    chatMessages.add(lastMessage);
                                }
                                messageAdapter.notifyDataSetChanged();
                                rvChat.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (chatMessages != null && chatMessages.size() > 0) {
                                            rvChat.smoothScrollToPosition(chatMessages.size() - 1);
                                        }
                                    }
                                }, 200);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        currentMusicName = room.getStatus();
                        coinCount = room.getPrice();

                        // Status "1" with a flow other than "0" marks a running round; the player
                        // panel shows when that round has an avatar or nick.
                        if (TextUtils.equals(currentMusicName, "1") && !room.flow.equals("0")) {
                            if (TextUtils.isEmpty(room.getAvatar()) && TextUtils.isEmpty(room.getNick())) {
                                rlPeopleInfo.setVisibility(View.GONE);
                            } else {
                                rlPeopleInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rlPeopleInfo.setVisibility(View.GONE);
                        }
                        //是否正在玩
                        boolean isPlayed = false;
                        // flow stays 0 when room.flow is not a number, which rules out the rejoin
                        // branch below.
                        long flow = 0;
                        try {
                            flow = Long.parseLong(room.flow);
                        } catch (Exception e) {

                        }
                        if (rlPeopleInfo.getVisibility() == View.VISIBLE) {
                            ImageUtil.loadImg(cvAvatar, room.getAvatar());
                            tvPeopleName.setText(APPUtils.hideUserNick(room.getUsername(), room.getNick()));
                            if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                                cvAvatarHeadwear.setVisibility(View.VISIBLE);
                                ImageUtil.loadImg(cvAvatarHeadwear, ThemeInfo.getInstance().getTheme().getAvatarIcon());
                            }

                            // This user's own running round: shows the playing bar, locks
                            // scrolling and polls the result after 10 s. When the local flow
                            // differs, a result-type GameStartSendIq is built and handled as if it
                            // came over IM, with the countdown taken from left_time.
                            if (TextUtils.equals(App.myAccount.data.user_id, info.data.getRoom().getUsername()) && flow > 0) {
                                if (!canShowFirstGame) {
                                    flowInfo.setFlow("0");
                                }


                                isPlayed = true;
                                vAudio.setVisibility(View.VISIBLE);
                                tvYue.setVisibility(View.INVISIBLE);
                                llBottom1.setVisibility(View.GONE);
                                rlBottom2.setVisibility(View.VISIBLE);
                                rlBottom2.post(() -> onBottomCoinDlgDismiss());
                                WawaLiveRoomRedsAgroaActivity.canScroll = false;
                                uiHandler.sendEmptyMessageDelayed(1000, 1000 * 10);
                                if (!isPlaying) {
                                    if (!flowInfo.getFlow().equals(room.flow)) {
                                        GameStartSendIq startSendIq = new GameStartSendIq();
                                        startSendIq.roomid = listInfo.getRoomId();
                                        startSendIq.dollId = listInfo.getDollId() + "";

                                        startSendIq.query = new GameStartQuery();
                                        startSendIq.query.flow = room.flow;
                                        startSendIq.query.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                        startSendIq.type = "result";
                                        startSendIq.query.callMachineLeftTime = room.callLeftTime;
                                        // left_time 0 shows the waiting text, and the countdown
                                        // built from 0 ends at once.
                                        if (room.left_time == 0) {
                                            countdownMillis = room.left_time;
                                            tvBeginText.setTextSize(18);
                                            tvBeginText.setVisibility(View.VISIBLE);
                                            vAudio.setVisibility(View.VISIBLE);
                                            tvYue.setVisibility(View.INVISIBLE);
                                            tvBeginText.setText("等待抓取结果···");
                                        } else {
                                            // Remaining time is corrected for request latency and
                                            // clamped between 1 s and left_time. With left_time 20
                                            // and a reply 800 ms after enterTime: 20000 - 800 =
                                            // 19200 ms, inside both bounds.
                                            long left = room.left_time * 1000 - SystemClock.elapsedRealtime() + enterTime;
                                            countdownMillis = Math.min(left, room.left_time * 1000);
                                            countdownMillis = Math.max(countdownMillis, 1000);
                                        }

                                        onEventMainThread(startSendIq);
                                    } else {
                                        tvBeginText.setTextSize(18);
                                        tvBeginText.setVisibility(View.VISIBLE);
                                        vAudio.setVisibility(View.VISIBLE);
                                        tvYue.setVisibility(View.INVISIBLE);
                                        tvBeginText.setText("等待抓取结果···");
                                    }
                                }
                            }
                        }


                        // No round for this user while the playing bar is visible: local play ends
                        // and the idle bar returns.
                        if (!isPlayed && rlBottom2.getVisibility() == View.VISIBLE) {
                            if (isPlaying) {
                                isPlaying = false;
                                if (gameState.isPlaying()) {
                                    gameState.setStatus(GameState.GameStatus.IDLE);
                                }
                            }

                            llBottom1.setVisibility(View.VISIBLE);
                            rlBottom2.setVisibility(View.GONE);
                            tvBeginText.setVisibility(View.INVISIBLE);
                            vAudio.setVisibility(View.INVISIBLE);
                            tvYue.setVisibility(View.VISIBLE);
                            WawaLiveRoomRedsAgroaActivity.canScroll = true;
                            updateDim(true);
                        }
                        //花费多个币
                        tvThisPay.setText(App.mContext.getString(R.string.qp, coinCount));
                        go_coin.setText(coinCount + "币");
                        if (self != null) {
                            tvYue.setText(App.mContext.getString(R.string.qy, self.getAmount()));
                            go_yue.setText(App.mContext.getString(R.string.qy, self.getAmount()));
                            tvYue2.setText(App.mContext.getString(R.string.qy, self.getAmount()));
                            App.myAccount.data.amount = self.getAmount();
                            //复活币
                            if (self.getRevive_amount() == 0) {
                                tvRevive.setVisibility(View.GONE);
                            } else {
                                tvRevive.setVisibility(View.VISIBLE);
                                tvRevive.setText(App.mContext.getString(R.string.qu, String.valueOf(self.getRevive_amount())));
                            }


                            // This user's turn on an entry that was not an isStart request. An
                            // open turn dialog returns from the whole method, skipping the channel
                            // join, canShowFirstGame, preview and tutorial below. Under 3 seconds
                            // left refuses at once; for example 8 seconds opens the turn dialog
                            // for 8000 ms.
                            if (self.isNextUser() && !listInfo.isStart()) {

                                long nextUserTime = self.getNextUserTime();
                                if (dialog != null && dialog.isShowing()) {
                                    return;
                                }
                                if (nextUserTime < 3) {
                                    mPresenter.refuseGame(App.myAccount.data.getSid(), listInfo.getRoomId());
                                    rlCatchDoll.setBackgroundResource(R.drawable.ya);
                                    tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
                                    tvCatchCount.setText(coinCount + "币");

                                } else {
                                    rlCatchDoll.setBackgroundResource(R.drawable.ya);
                                    tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
                                    tvCatchCount.setText(coinCount + "币");
                                    showTurnDialog((nextUserTime) * 1000);
                                }
                            } else {
                                // Otherwise the button comes from self: a played flag gives
                                // direct-start mode, a held reservation repeats the request, an
                                // order shows the reserved look with rank, and the rest shows the
                                // room's reserve count or the price.
                                callMode = self.isPlayed();
                                isCatchPending = self.isOrdered();

                                if (callMode) {
                                    rlCatchDoll.setBackgroundResource(R.drawable.ya);
                                    tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
                                    tvCatchCount.setText(coinCount + "币");
                                    gameState.setStatus(GameState.GameStatus.IDLE);
                                } else if (hasHoldMachine) {
                                    //拉一次预试列表
                                    mPresenter.getReserveData(App.myAccount.data.sid, listInfo.getRoomId(), "true", listInfo.getDollId());

                                } else if (isCatchPending) {
                                    hasHoldMachine = true;
                                    //预抓
                                    rlCatchDoll.setBackgroundResource(R.drawable.yb);
                                    tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                                    if (!TextUtils.isEmpty(self.getRank()) && (!self.getRank().equals("0"))) {
                                        tvCatchCount.setText(App.mContext.getString(R.string.qt, self.getRank()));
                                    } else {
                                        tvCatchCount.setText(coinCount + "币");
                                    }
                                } else {
                                    rlCatchDoll.setBackgroundResource(R.drawable.yf);
                                    tvCatchCount.setTextColor(Color.parseColor("#006199"));

                                    if (!TextUtils.isEmpty(room.getReserve()) && (!room.getReserve().equals("0"))) {
                                        tvCatchCount.setText(App.mContext.getString(R.string.qs, room.getReserve()));
                                    } else {
                                        tvCatchCount.setText(coinCount + "币");
                                    }
                                }
                            }
                        }


                        // A visible player panel that names this user means a round is on: the
                        // channel is joined now and isWaiting set, and the preview is not
                        // restarted below.
                        boolean startGrabAudio = false;
                        if (room != null && rlPeopleInfo.getVisibility() == View.VISIBLE
                                && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {

                            if (workerThread != null) {
                                workerThread.joinChannel(listInfo.machineId, workerThread.getEngineConfig().mUid);
                                startGrabAudio = true;
                            }
                            setGameInfo(room.flow);
                            isWaiting = true;
                        }

                        if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                            if (flowInfo == null) {
                                flowInfo = new FlowInfo();
                            }
                            // Only a real flow, not empty or "0", replaces the local one.
                            if (!TextUtils.isEmpty(room.flow) && !room.flow.equals("0")) {
                                flowInfo.setFlow(room.flow);
                            }
                        }

                        updateClock(isWaiting);

                        if (TextUtils.isEmpty(listInfo.getSid1())) {
                            listInfo.setSid1(room.getSid1());
                            if (!startGrabAudio) {
                                playGameVideo();
                            }
                        }
                    }
                    // An entry opened with isStart starts a round once room data is in, unless one
                    // is already playing.
                    if (listInfo.isStart() && !isPlaying) {
                        if (TextUtils.isEmpty(listInfo.getMachineId())) {
                            listInfo.setMachineId(room.getMachineId());
                        }
                        onGameClick();
                    }

                    canShowFirstGame = true;
                }
            }


            EnterRoomBaseInfo baseInfo = info.data;
            // DollPreview is added once per fragment, on the first reply whose room has a cover.
            if (getActivity() != null && !hasRedPacket && baseInfo != null && !TextUtils.isEmpty(baseInfo.getRoom().doll_coverl)) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                DollPreview preview = DollPreview.newInstance(baseInfo.getRoom());
                transaction.add(android.R.id.content, preview).commitAllowingStateLoss();
                hasRedPacket = true;
            }

            if (baseInfo != null) {
                restoreGameIfNeeded(baseInfo.getRoom());
            }

        }

        // The loading cover is hidden 1.5 s after every reply.
        ll_loading.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_loading.setVisibility(View.GONE);
            }
        }, 1500);

        //设置按钮gif
        EnterRoomBaseInfo.EnterRoom tutorialRoom = info.data != null ? info.data.getRoom() : null;
        // The tutorial icon opens its video first, then its url, then a default page chosen by
        // environment.
        if (tutorialRoom != null && tutorialRoom.playTutorial != null) {
            iv_tutorial.setVisibility(View.VISIBLE);
            PlayTutorial tutorial = tutorialRoom.playTutorial;
            ImageUtil.loadGif(iv_tutorial, tutorial.icon);
            iv_tutorial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(tutorial.video)) {
                        GameTutorialActivity.start(getContext(), App.LOADIMAGE_URL + "/" + tutorial.video, tutorialRoom.getId());
                    } else if (!TextUtils.isEmpty(tutorial.url)) {
                        APPUtils.jumpUrl(getContext(), tutorial.url);
                    } else {
                        String url;
                        if (AppConfig.environment == AppConfig.Environment.TEST) {
                            url = "http://test-host.example/client/play_instructions/index?id=" + tutorialRoom.getId();
                        } else {
                            url = "http://main-host.example/client/play_instructions/index?id=" + tutorialRoom.getId();
                        }
                        APPUtils.jumpUrl(getContext(), url);
                    }
                }
            });


        } else {
            iv_tutorial.setVisibility(View.GONE);
        }
    }

    /**
     * 预约排队情况
     *
     * @param yuyueInfoBaseEntity
     * @param type
     */
    @Override
    public void showRankInfo(BaseEntity<YuyueInfo> yuyueInfoBaseEntity, int type) {
        if (yuyueInfoBaseEntity != null) {
            if (yuyueInfoBaseEntity.code != 200) {
                if (isAdded()) {
                    ToastUtil.showToast(getActivity(), yuyueInfoBaseEntity.msg);
                }
            } else {
                // A non-empty rank other than "0" is shown with its string; otherwise the price.
                YuyueInfo data = yuyueInfoBaseEntity.data;
                //预约中
                if (data != null && !TextUtils.isEmpty(data.getRank())) {
                    if (!TextUtils.isEmpty(data.getRank()) && (!data.getRank().equals("0"))) {

                        tvCatchCount.setText(App.mContext.getString(R.string.qt, data.getRank()));
                    } else {
                        tvCatchCount.setText(coinCount + "币");
                    }


                    Integer.parseInt(data.getRank());


                }

            }
        }
    }
	ShowBoxBuyDialog showBoxBuyDialog;
	private com.talrera.bean.im.Message hitMessage;

	/**
	 * 监听预约结果
	 */
	@Override
	public void showReserveResult(ReserveBaseInfo reserveBaseInfo, int what) {
		if (reserveBaseInfo != null) {
			switch (reserveBaseInfo.code) {
				case 200:
					ReserveBaseInfo.ReserveInfo info = reserveBaseInfo.getData();
					if (info != null) {
						// Boolean.valueOf gives false for null and for anything but "true" in any
						// letter case.
						isCatchPending= Boolean.valueOf(info.getIsReserve());
						if (isCatchPending) {
							MyConstants.isLiveShow = 1;
							MyContext.gameState.liveInfo = listInfo;
							rlCatchDoll.setBackgroundResource(R.drawable.yb);
							tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
							mPresenter.getRankPeople(App.myAccount.data.sid, listInfo.getRoomId());
							hasHoldMachine = true;
						} else {
							MyContext.gameState.clearLiveInfo();
							hasHoldMachine = false;
							rlCatchDoll.setBackgroundResource(R.drawable.yf);
							tvCatchCount.setTextColor(Color.parseColor("#006199"));
							if (!TextUtils.isEmpty(info.getCount()) && !info.getCount().equals("0")) {
								tvCatchCount.setText(App.mContext.getString(R.string.qs, info.getCount()));
							} else {
								tvCatchCount.setText(coinCount + "币");
							}
							if (!TextUtils.isEmpty(info.getCount())) {
								Integer.parseInt(info.getCount());
							}
						}
					}
					break;
				case 2101:
					callMode = true;
					rlCatchDoll.setBackgroundResource(R.drawable.ya);
					tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
					tvCatchCount.setText(coinCount + "币");
					MyContext.gameState.clearLiveInfo();
					return;
				default:
					if (isAdded()) {
						ToastUtil.showToast(getActivity(), reserveBaseInfo.msg);
					}
					break;
			}
		}
		try {
			uiHandler.removeMessages(10000);
			((BaseActivity) getActivity()).dismissLoadingProgress();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showStartGame(BaseEntity<FlowInfo> flowInfoBaseEntity, int what) {
		if (null != flowInfoBaseEntity) {
			if (flowInfoBaseEntity.code == 506) {
				llBottom1.setVisibility(View.VISIBLE);
				updateDim(true);
				rlBottom2.setVisibility(View.GONE);
			} else if (flowInfoBaseEntity.code != 200) {
				if (isAdded()) {
					ToastUtil.showToast(getActivity(), flowInfoBaseEntity.msg);
				}
			}
		}
	}

	/**
	 * Shown when no fast-purchase items are loaded; the buttons go to the invite, recharge and
	 * close handlers above.
	 */
	public void showUnbalanceDialog() {
		MessageDialog msg = MessageDialog.newInstance()
				.setImageTitle(R.drawable.wm)
				.setImageSrc(R.drawable.th)
				.setMsg("邀请好友\n双方都可获得金币")
				.setButton("邀请好友", "购买金币")
				.setOnCancelListener(
						v ->
						{
							onShareDlgClick((View) v);
						}
				)
				.setOnClickListener(
						v ->
						{
							onRechargeDlgClick((View) v);
						}
				)
				.setOnCloseListener(
						view ->
						{
							onEnsureDlgClick((View) view);
						}
				);
		msg.showAllowingLoss(getChildFragmentManager(), "");
		LogService.writeLog(getContext(), "弹出普通充值提示弹窗");
	}

	/**
	 * Called with a room chosen elsewhere. A different room resets play state, switches listInfo,
	 * shows the cover, restarts the preview and enters the new room; the same room starts play
	 * only when the info asks for it. The closed-chat state is reposted either way.
	 */
	public void tryStartGame(WaWaListInfo waWaListInfo) {
		if (waWaListInfo == null) {
			return;
		}
		if (!TextUtils.equals(listInfo.getRoomId(), waWaListInfo.getRoomId())) {
			// 切换两个娃娃机，应该有相应的状态
			gameState.setStatus(GameState.GameStatus.IDLE);
			isPlaying = false;
			hasHoldMachine = false;
			listInfo = waWaListInfo;
			tvRoomNum.setText(App.mContext.getResources().getString(R.string.e_, listInfo.getRoomId()));
			tvRoomNum2.setText(tvRoomNum.getText());
			preview.setVisibility(View.VISIBLE);
			playGameVideo();
			enterGameRoom();
		} else {
			if (waWaListInfo.isStart()) {
				notifyChatStateAndStart();
			}
		}
		if (((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose) {
			EventBus.getDefault().post(new SoftBean(((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose));
		}
	}

	/**
	 * Reposts the closed-chat state, then starts through onGameClick's 800 ms guard.
	 */
	void notifyChatStateAndStart() {
		if (((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose) {
			EventBus.getDefault().post(new SoftBean(((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose));
		}
		onGameClick();
	}

	public void onEventMainThread(UnForbidenIq otherMsgIq) {
		if (!TextUtils.equals(otherMsgIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAllFobidChat = false;
	}

	/**
	 * The mic is refreshed only once the worker thread exists; showEnterRoom can raise this before
	 * it does.
	 */
	public void onEventMainThread(ForbidenMicIq otherMsgIq) {
		if (!TextUtils.equals(otherMsgIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAllFobidMic = true;
		tvAllFobiddenmic.setVisibility(View.VISIBLE);
		if (workerThread != null) {
			refreshMicState();
		}
	}

	public void onEventMainThread(UnForbidenMicIq otherMsgIq) {
		if (!TextUtils.equals(otherMsgIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAllFobidMic = false;
		tvAllFobiddenmic.setVisibility(View.INVISIBLE);
		if (workerThread != null) {
			refreshMicState();
		}
	}

	/**
	 * While not playing, drops a held reservation by sending "false" and shows the close dialog;
	 * during play it only sets the flag, and the result dialog buttons show the dialog later.
	 */
	public void onEventMainThread(AnchorCloseStreamIq anchorCloseStreamIq) {
		if (!TextUtils.equals(anchorCloseStreamIq.roomid, listInfo.getRoomId())) {
			return;
		}
		isAnchorClose = true;
		if (!isPlaying) {
			if (isCatchPending) {
				isCatchPending = !isCatchPending;
				mPresenter.getReserveData(App.myAccount.data.sid,
						listInfo.getRoomId(), "false",listInfo.getDollId());
			}
			showAnchorCloseDialog();
		}
	}

	/**
	 * Any Query cancels the pending start retry; a Catch query marks the restore record as caught.
	 */
	public void onEventMainThread(Query query) {
		uiHandler.removeMessages(1020);
		if ("Catch".equals(query.req)) {
			saveGameRestore("", query.flow, true);
		}
	}

	/**
	 * Adds a rank welcome line only when the chat already has lines, dropping the oldest at ten
	 * and copying the dimmed state from the first line; the rank popup shows either way.
	 */
	public void onEventMainThread(EnterRoom enterRoom) {

		if (enterRoom == null ||  enterRoom.hit == null )
			return;
		GameResultIq.Hit hit=enterRoom.hit;
		hitMessage = new com.talrera.bean.im.Message();
		StringBuffer buffer = new StringBuffer()
				.append("大神榜 第" + enterRoom.hit.weekRank + "名 " + enterRoom.hit.nick + "进入房间啦");
		hitMessage.nick = buffer.toString();
		hitMessage.body = "";
		hitMessage.showAll = true;
		hitMessage.newstype = "text";

		// 只把文本类型的消息加入非空的聊天列表
		if (chatMessages != null && chatMessages.size() != 0
				&& TextUtils.equals(hitMessage.newstype, "text")) {
			if (chatMessages.size() >= 10) {
				chatMessages.remove(0);
			}
			try {
				if (chatMessages.get(0).colorAlpha) {
					hitMessage.colorAlpha = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			chatMessages.add(hitMessage);
			messageAdapter.notifyDataSetChanged();
			rvChat.smoothScrollToPosition(chatMessages.size() - 1);
		}
		LogService.writeLog(App.mContext, hitMessage);
		EnterRankFragment.newInstance(hit).show(getActivity());
	}

	/**
	 * Only "text" messages reach the chat, capped at ten by dropping the oldest. Level "1" and "2"
	 * messages also go to the shared red and gold queues in BaseActivity, and a popup is opened
	 * only when its queue was empty, so later ones wait there.
	 */
	public void onEventMainThread(com.talrera.bean.im.Message msg) {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		LogService.writeLog(App.mContext, msg);
		if (msg == null || chatMessages == null || !TextUtils.equals(msg.newstype, "text")) {// 不是文本类型的消息过滤_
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
		rvChat.smoothScrollToPosition(chatMessages.size() - 1);
		Log.i("message", "消息类型：" + msg.level + "--红色列表大小：" + BaseActivity.redList.size() + "--土豪金色列表大小：" + BaseActivity.goldList.size());
		if (TextUtils.equals("1", msg.level)) {
			if (BaseActivity.redList.isEmpty()) {
				BaseActivity.redList.add(msg);
				RedChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
			} else {
				BaseActivity.redList.add(msg);
			}
		} else if (TextUtils.equals("2", msg.level)) {
			if (BaseActivity.goldList.isEmpty()) {
				BaseActivity.goldList.add(msg);
				GoldChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
			} else {
				BaseActivity.goldList.add(msg);
			}
		}


	}

	/**
	 * Reserve count changes for this room, ignored during play. Without a reservation and outside
	 * call mode it shows a positive count and the idle bar; with a reservation, another user's
	 * change refreshes the rank.
	 */
	public void onEventMainThread(RoomReserveIq roomReserveIq) {
		if (!TextUtils.equals(roomReserveIq.roomid, listInfo.getRoomId())) {
			return;
		}
		LogService.writeLog(App.mContext, roomReserveIq);
		if (isPlaying) {
			return;
		}
		if (roomReserveIq != null) {
			if (!isCatchPending) {
				if (!callMode) {
					rlCatchDoll.setBackgroundResource(R.drawable.yf);
					tvCatchCount.setTextColor(Color.parseColor("#006199"));
					if (roomReserveIq.query.reserveCount > 0) {
						if (!TextUtils.isEmpty("" + roomReserveIq.query.reserveCount)
								&& !("" + roomReserveIq.query.reserveCount).equals("0")) {
							tvCatchCount.setText(App.mContext.getString(R.string.qs, "" + roomReserveIq.query.reserveCount));
						} else {
							tvCatchCount.setText(coinCount + "币");
						}

					}
					llBottom1.setVisibility(View.VISIBLE);
					rlBottom2.setVisibility(View.GONE);
				}
			} else {
				if (!TextUtils.equals(roomReserveIq.query.userid, App.myAccount.data.user_id)) {
					llBottom1.setVisibility(View.VISIBLE);
					rlBottom2.setVisibility(View.GONE);
					mPresenter.getRankPeople(App.myAccount.data.sid, listInfo.getRoomId());
				}
			}
		}
	}

	/**
	 * With the idle bar showing and req 0 or 1, the reservation is cleared and, in the top
	 * activity and not within 500 ms of the last, a 10-second turn dialog opens; a missing share
	 * dialog is caught.
	 */
	public void onEventMainThread(NextDollChangeIq nextDollChangeIq) {
		if (nextDollChangeIq != null) {
			if (TextUtils.equals(nextDollChangeIq.query.roomId, listInfo.getRoomId())) {
				if (llBottom1.getVisibility() == View.VISIBLE) {
					if (nextDollChangeIq.query.req == 0 || nextDollChangeIq.query.req == 1) {
						hasHoldMachine = false;
						isWaiting = false;
						MyContext.gameState.clearLiveInfo();
						// 只在处于最前的activity中处理
						if (getActivity() != null && MyContext.isCurrentAct(getActivity())
								&& getActivity() instanceof BaseActivity
								&& ((BaseActivity) getActivity()).checkActivityIsOnTop(getActivity())) {
							if (NoFastClickUtils.isFastClick(500)) {
								return;
							}
							try {
								shareDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
							showTurnDialog(10 * 1000);
						}
					}
				}
			}
		}
		LogService.writeLog(App.mContext, nextDollChangeIq);
	}

	/**
	 * A round started: shows the player panel, avatar and start line. When it is another user,
	 * call mode ends and the game channel is left, restarting the preview only while video sits to
	 * the right of its place.
	 */
	public void onEventMainThread(StartNoticeIq startNoticeIq) {
		if (!TextUtils.equals(startNoticeIq.roomid, listInfo.getRoomId())) {
			return;
		}
		if (startNoticeIq != null) {

			isWaiting = false;
			rlPeopleInfo.setVisibility(View.VISIBLE);
			gamingUser = startNoticeIq.query.gamingUser;
			if (gamingUser != null) {
				// 开始游戏弹幕
				String nick = gamingUser.nick;
				showCatchStart(true, false, nick, gamingUser.avatar, gamingUser.userid);
				// 别人开始游戏
				if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.user_id)) {
					if (callMode) {
						callMode = false;
						llBottom1.setVisibility(View.VISIBLE);
						rlBottom2.setVisibility(View.GONE);
						rlCatchDoll.setBackgroundResource(R.drawable.yf);
						tvCatchCount.setTextColor(Color.parseColor("#006199"));
					}
					leaveGameRoom(video.getTranslationX() > 0);
				}
				// 设置头像
				if (TextUtils.isEmpty(gamingUser.avatar)) {
					cvAvatar.setImageResource(R.drawable.w1);
				} else {
					ImageUtil.loadImg(cvAvatar, gamingUser.avatar);
				}
				if (ThemeInfo.getInstance()!=null){
					if (!TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())){
						cvAvatarHeadwear.setVisibility(View.VISIBLE);
						ImageUtil.loadImg(cvAvatarHeadwear,ThemeInfo.getInstance().getTheme().getAvatarIcon());
					}
				}
				tvPeopleName.setText(gamingUser.nick);
			}
		}
		LogService.writeLog(App.mContext, startNoticeIq);
	}

	/**
	 * Results flagged isFormFragment are ignored. For this room and a live activity it stops
	 * polling, closes menus and dialogs and adds the result line; once per flow it ends local
	 * play, resets the guarantee bar to half, and shows this user's result dialog or another
	 * player's banner before clearing the shared game info.
	 */
	public void onEventMainThread(GameResultIq gameResultIq) {
		if (gameResultIq.isFormFragment){
			return;
		}
		if (gameResultIq != null) {
			if (TextUtils.equals(gameResultIq.hit.roomid, listInfo.getRoomId())) {
				if (getActivity() != null && !getActivity().isFinishing()) {
					gameResult2 = gameResultIq;
					uiHandler.removeMessages(1000);
					try {
						if (customPopWindow != null) {
							customPopWindow.dissmiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (getActivity() instanceof WawaLiveRoomRedsAgroaActivity) {
							MessageDialog messageDialog = ((WawaLiveRoomRedsAgroaActivity) getActivity()).messageDialog;
							if (messageDialog != null && messageDialog.isVisible()) {
								messageDialog.dismissAllowingStateLoss();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (messageDialog != null) {
							messageDialog.dismissAllowingStateLoss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						if (appealDialog != null) {
							appealDialog.dismissAllowingStateLoss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (gameResultIq != null) {
						String userId = gameResultIq.hit.userid;
						boolean ret = gameResultIq.hit.ret;
						String catchDollMan = gameResultIq.hit.nick;
						String roomid = gameResultIq.hit.roomid;
						showCatchStart(false, ret, catchDollMan, gameResultIq.hit.avatar, userId);

						// 命中的回显或者结束;
						if (TextUtils.equals(roomid, listInfo.getRoomId()) && !TextUtils.equals(gameResult.flow, gameResultIq.flow)) {
							gameResult.flow = gameResultIq.flow;
							gameResult.hit = gameResultIq.hit.ret;
							if (gameState.isPlaying()) {
								gameState.setStatus(GameState.GameStatus.IDLE);
							}
							try {
								this.progress_text.setText("?/" + this.room.total_trading_value);
								this.bao_clip.setProgress(Integer.parseInt(room.total_trading_value) / 2);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							isWaiting = false;
							WawaLiveRoomRedsAgroaActivity.canScroll = true;
							isPlaying = false;
							if (App.myAccount.data.user_id.equals(userId)) {
								// 自己的这一局结束
								tvBeginText.setTextSize(24);
								tvBeginText.setVisibility(View.GONE);
								vAudio.setVisibility(View.INVISIBLE);
								tvYue.setVisibility(View.VISIBLE);
								tvBeginText.setText("30S");
								showCatchResult(ret, gameResultIq.integral);
							} else {
								showAnimationText(ret, catchDollMan, userId);

							}
							// 一局游戏结束
							clearGameInfo();
						}

					}
					LogService.writeLog(App.mContext, gameResultIq);
				}
			}
		}
	}
    GameResultIq gameResultIq;
    EasyDialog promptDialog;
    EasyDialog alertDialog;

    /**
     * Start reply. Other rooms and a flow already held are dropped; then the retry is cancelled
     * and its count reset. A result type starts play; any other type returns to the idle bar and
     * handles the error code. The ready dialog is closed at the end, after two seconds on a fresh
     * entry.
     */
    public void onEventMainThread(GameStartSendIq gameStartSendIq1) {
        final GameStartSendIq gameStartSendIq = gameStartSendIq1;
        uiHandler.removeMessages(10000);
        if (!TextUtils.equals(gameStartSendIq.roomid, listInfo.getRoomId())) return;
        LogUtil.i("retro LOG:收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(gameStartSendIq.query.flow)) {
            if (TextUtils.equals(flowInfo.getFlow(), gameStartSendIq.query.flow)) return;
        }

        uiHandler.removeMessages(1020);
        retryCount2 = 0;
        if (gameStartSendIq != null) {
            if (TextUtils.equals(gameStartSendIq.type, "result")) {
                // Enters PLAY, stores the flow for control and polling, updates balances and shows
                // the playing bar with the ready-go animation.
                gameState.setStatus(GameState.GameStatus.PLAY);
                room.callLeftTime = gameStartSendIq.query.callMachineLeftTime;
                LogUtil.i("retro LOG:显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                isPlaying = true;
                if (flowInfo == null) flowInfo = new FlowInfo();
                setGameInfo(gameStartSendIq.query.flow);
                updateClock(true);
                flowInfo.setFlow(gameStartSendIq.query.flow);
                MyConstants.MY_START_FLOW = flowInfo.getFlow();
                tvYue.setText(App.mContext.getString(R.string.qy, gameStartSendIq.query.amount));
                go_yue.setText(App.mContext.getString(R.string.qy, gameStartSendIq.query.amount));
                tvYue2.setText(App.mContext.getString(R.string.qy, gameStartSendIq.query.amount));
                if (!"0".equals(gameStartSendIq.query.revive_amount) && !TextUtils.isEmpty(gameStartSendIq.query.revive_amount)) {
                    tvRevive.setVisibility(View.VISIBLE);
                    tvRevive.setText(App.mContext.getString(R.string.qu, gameStartSendIq.query.revive_amount));
                } else {
                    tvRevive.setVisibility(View.GONE);
                }
                vAudio.setVisibility(View.VISIBLE);
                tvYue.setVisibility(View.INVISIBLE);
                App.myAccount.data.amount = gameStartSendIq.query.amount;

                updateDim(false);
                llBottom1.setVisibility(View.GONE);
                rlBottom2.setVisibility(View.VISIBLE);
                flDetail.setVisibility(View.GONE);
                flList.setVisibility(View.GONE);
                rlGetCoin.setVisibility(View.GONE);
                WawaLiveRoomRedsAgroaActivity.canScroll = true;

                tvBeginText.setVisibility(View.VISIBLE);
                vAudio.setVisibility(View.VISIBLE);
                tvYue.setVisibility(View.INVISIBLE);

                ivReadyGo.setVisibility(View.VISIBLE);
                setMessagesColored(true);
                final ViewPropertyAnimator animator = ivReadyGo.animate();
                animator.scaleX(3).scaleY(3).setDuration(1500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ivReadyGo.setVisibility(View.GONE);
                        animator.scaleX(1).scaleY(1);
                    }
                }).start();


                tvBeginText.setText(countdownMillis / 1000 + "S");
                // Counts down from countdownMillis in one-second ticks; the end sends Catch, plays
                // the catch effect, queues the first result poll 10 s later and sets CATCHING.
                countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                    @Override
                    public void onFinish() {
                        control("Catch");
                        playEffect(1);
                        tvBeginText.setTextSize(18);
                        tvBeginText.setText("等待抓取结果···");
                        isHidden = true;
                        retryCount = 0;
                        uiHandler.sendEmptyMessageDelayed(1000, 1000 * 10);
                        gameState.setStatus(GameState.GameStatus.CATCHING);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 每秒更新倒计时
                        tvBeginText.setText(millisUntilFinished / 1000 + "S");
                    }
                };
                countDownTimer.start();
                // Reset after starting, so the next round gets 30 s unless showEnterRoom shortens
                // it again.
                countdownMillis = 30 * 1000;
                playEffect(2);
                // Saves a restore record for this flow, which a later Catch query marks as caught.
                saveGameRestore(gameStartSendIq.roomid, gameStartSendIq.query.flow, false);
                try {
                    // The guarantee bar updates only when the total is positive; non-numeric
                    // values are caught.
                    if (Integer.parseInt(gameStartSendIq.query.guaranteeCatch.totalTradingValue) > 0) {
                        progress_text.setText(gameStartSendIq.query.guaranteeCatch.currentTradingValue  + "/" +gameStartSendIq.query.guaranteeCatch.totalTradingValue);
                        bao_clip.setProgress(Integer.parseInt(gameStartSendIq.query.guaranteeCatch.currentTradingValue));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    EventBus.getDefault().post(App.myAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                updateDim(true);
                try {
                    leaveGameRoom(true);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                GameStartError errorIq = gameStartSendIq.error;
                llBottom1.setVisibility(View.VISIBLE);
                rlBottom2.setVisibility(View.GONE);
                flDetail.setVisibility(View.VISIBLE);
                flList.setVisibility(View.VISIBLE);
                rlGetCoin.setVisibility(View.VISIBLE);
                WawaLiveRoomRedsAgroaActivity.canScroll = true;

                if (errorIq != null) {
                    final String code = errorIq.code;
                    // 506 leaves the channel, resets the button unless in call mode and goes to
                    // the recharge path.
                    if (TextUtils.equals(code, "506")) {
                        leaveGameRoom(true);
                        if (!callMode) {
                            rlCatchDoll.setBackgroundResource(R.drawable.yf);
                            tvCatchCount.setTextColor(Color.parseColor("#006199"));
                            isCatchPending = false;
                            callMode = false;
                        }
                        firstEnter = true;
                        LogService.writeLog(getContext(), "开始游戏iq：" + code);
                        onDailyRechargeClick();
                    } else if (TextUtils.equals(code, "536")) {
                        // 536 restarts bajiRecord with 1 and opens the type-2 result dialog.
                        MyContext.bajiRecord.clear();
                        MyContext.bajiRecord.add(1);
                        successFailDialog = SuccessFailNewDialog.newInstance(2, this);
                        successFailDialog.showAllowingLoss(getChildFragmentManager(), null);
                    } else if (TextUtils.equals(code, "537")) {
                        // 537 opens the guide dialog, whose button leaves the channel and gives up
                        // the machine.
                        hasReciveBajiIq = false;
                        
                        /*
                        弹出引导弹窗
                         */
                        firstGameDialog = UserFirstGameWindowDialog.newInstance(getActivity(),
                                firstGameData, listInfo.getMachineId(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        hasReciveBajiIq = false;
                                        leaveGameRoom(true);
                                        LogService.writeLog(getContext(), "537 BAJI giveUpKeep");
                                        mPresenter.giveUpKeep(App.myAccount.data.getSid(), listInfo.getMachineId(), listInfo.getDollId());
                                        llBottom1.setVisibility(View.VISIBLE);
                                        rlBottom2.setVisibility(View.GONE);
                                    }
                                });
                        firstGameDialog.show(getFragmentManager(), "");
                    } else {
                        if (isAdded()) {
                            ToastUtil.showToast(getActivity(), errorIq.msg);
                            mPresenter.refuseGame(App.myAccount.data.getSid(), listInfo.getRoomId());
                        }
                    }
                }
            }
        }
        LogService.writeLog(App.mContext, gameStartSendIq);
        ((BaseActivity) getActivity()).dismissLoadingProgress();

        if (gameStartSendIq != null) {

            if (TextUtils.equals(gameStartSendIq.type, "result")) {
                if (!firstEnter) {
                    showReadyDialog(false);
                } else {
                    uiHandler.sendEmptyMessageDelayed(1030, 2000);
                }
            } else {
                showReadyDialog(false);
            }
        }
    }

    public void onEventMainThread(EventTypes.WeiXinPaySuccess evt) {
        if (webPayAgent != null) webPayAgent.queryOrder();
    }

    /**
     * Ignored while the playing bar is visible. Otherwise the machine is free: direct-start mode,
     * no reservation or wait, the shared live info cleared when it points to this room, the player
     * panel and call clock hidden.
     */
    public void onEventMainThread(GameStatusIq gameStatusIq) {

        if (!TextUtils.equals(gameStatusIq.roomid, listInfo.getRoomId())) return;
        if (rlBottom2.getVisibility() == View.VISIBLE){
            return;
        }
        gameState.setStatus(GameState.GameStatus.IDLE);
        callMode = true;
        isCatchPending = false;
        isWaiting = false;
        hasHoldMachine = false;
        WaWaListInfo waWaListInfo = MyContext.gameState.liveInfo;
        if (waWaListInfo != null) {
            if (TextUtils.equals(waWaListInfo.getRoomId(), gameStatusIq.roomid)) {
                MyContext.gameState.clearLiveInfo();
            }
        }

        rlCatchDoll.setBackgroundResource(R.drawable.ya);
        tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
        tvCatchCount.setText(coinCount + "币");
        rlPeopleInfo.setVisibility(View.GONE);
        if (rlBottom2.getVisibility() == View.VISIBLE) {
            llBottom1.setVisibility(View.VISIBLE);
            rlBottom2.setVisibility(View.GONE);
            updateDim(true);
        }
        updateClock(false);
        LogService.writeLog(App.mContext, gameStatusIq);
    }

    /**
     * Refreshes the three balance texts from the shared account.
     */
    public void onEventMainThread(Account account) {
        tvYue.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
        go_yue.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
        tvYue2.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
    }

    /**
     * Appends to bajiRecord: -3 when it holds 3 but not -4, nothing when it holds both, and -2
     * when it lacks 3. Then gives up the machine, closes the hold dialogs and sends the record.
     */
    public void onEventMainThread(EventTypes.GiveUpKeep event) {
        // 按已有的霸机记录决定追加的记录值
        if (MyContext.bajiRecord.contains(3)) {
            if (!MyContext.bajiRecord.contains(-4)) {
                MyContext.bajiRecord.add(-3);
            }

        } else {
            MyContext.bajiRecord.add(-2);
            LogService.writeLog(getActivity(), "霸机提示弹窗：超时自动放弃");
        }
        LogService.writeLog(getActivity(), "onEventMainThread EventTypes.GiveUpKeep 的放弃");
        //放弃霸机的请求
        mPresenter.giveUpKeep(App.myAccount.data.getSid(), listInfo.getMachineId(), listInfo.getDollId());

        if (successFailDialog != null) {
            successFailDialog.close();
            successFailDialog = null;
        }
        try {
            UserFirstGameWindowDialog.mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //发日志
        sendBaJiRecord();
    }

    /**
     * Handled once until hasReciveBajiIq is cleared. Posts MsgEvent 2013 with arg 1, which closes
     * any recharging dialog, stops the dialog handlers unless sent over HTTP, closes the dialogs
     * and sets the balance. Effect "false" or leftTime at most 0 shows the timeout dialog, appends
     * -5 and sends the record; otherwise a type-5 dialog shows the left time.
     */
    public void onEventMainThread(HoldMachineContent iq) {
        if (hasReciveBajiIq){
            LogUtil.i("已经霸机过了");
            LogService.writeLog(App.mContext, "已经霸机过了");
            return;
        }

        MsgEvent msgEvent = new MsgEvent();
        msgEvent.arg = 1;
        msgEvent.what = 2013;
        EventBus.getDefault().post(msgEvent);
        hasReciveBajiIq = true;
        if (!iq.holdMachine.isHttpSend) {

            try {
                buyCoinDialog.mHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                firstGameDialog.mHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        if (successFailDialog != null) {
            successFailDialog.close();
            successFailDialog = null;
        }
        if (buyCoinDialog != null) {
            buyCoinDialog.dismissAllowingStateLoss();
            buyCoinDialog = null;
        }
        try {
            UserFirstGameWindowDialog.mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            buyCoinDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            firstGameDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }


        App.myAccount.data.amount = iq.holdMachine.amount;
        tvYue.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
        go_yue.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
        tvYue2.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
        if (iq.holdMachine.effect.equals("false") || Integer.parseInt(iq.holdMachine.leftTime) <= 0) {
            // 超时提示
            MessageDialog.newInstance().setImageSrc(R.drawable.s5).setTitle("超过霸机时间").setMsg("充足金币，快人一步").setButton("邀请好友", "购买金币")
                    .setOnCancelListener(view -> onInviteFriendClick2(view))
                    .setOnClickListener(view -> onBuyCoinClick(view)).setOnCloseListener(view -> onCloseTimeoutDialog(view)).showAllowingLoss(getChildFragmentManager(), "");
            LogService.writeLog(getContext(), "弹出霸机超时提示弹窗");
            MyContext.bajiRecord.add(-5);
            //发日志
            sendBaJiRecord();
        } else {
            successDialog = SuccessFailNewDialog.newInstance(5, this);
            successDialog.setDollImage(dollImageUrl);
            successDialog.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
            successDialog.setLeftTime(Integer.parseInt(iq.holdMachine.leftTime));
            successDialog.showAllowingLoss(getChildFragmentManager(), null);

        }
    }

    /**
     * Sends bajiRecord when asked over EventBus.
     */
    public void onEventMainThread(EventTypes.SendBajiLog event) {
        sendBaJiRecord();
    }

    /**
     * 1004 re-enters the room with isCatching set; other integers are ignored.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == 1004) {
            if (listInfo!=null){
                isCatching = true;
                enterGameRoom();
            }
        }
    }

    /**
     * Stores the coupon for a dialog shown after play.
     */
    public void onEventMainThread(UserCouponIq iq) {
        if (iq != null) {
            MyContext.afterPlay = iq;
            MyContext.showAfterPlayDialog = true;
        }
    }
    private boolean isFlagged;
    private String lastText = "";

    /**
     * 2026 refetches purchase items and closes the pay dialog; 2029 shows obj as balance; 2016
     * opens the order dialog closed ten seconds later; 2013 shows or closes the recharging dialog;
     * 2005 shows the rain banner; a network change reloads the three video views once the network
     * is back.
     */
    public void onEventMainThread(MsgEvent event) {
        if (event.what == 2026) {
            purchaseList = null;
            //获取数据
            App.gamehallRetrofit.create(ServerApi.class)
                    .fastPurchaseItem(App.myAccount.data.getSid(), App.curVersion)
                    .enqueue(new Callback<FastPurchaseItem>() {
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
            if (easyDialog != null) easyDialog.dismissDialog();
        } else if (event.what == 2029) {
            tvYue.setText(App.mContext.getString(R.string.qy, (String) event.obj));
            tvYue2.setText(App.mContext.getString(R.string.qy, (String) event.obj));
        } else if (event.what == 2016) {
            confirmDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
            uiHandler.sendEmptyMessageDelayed(1021, 10 * 1000L);
        } else if (event.what == 2013) {
            Log.i("TAG", "msg.arg = " + event.arg);
            LogService.writeLog(App.mContext, "爆机弹窗显示 正在充值... msg.arg " + event.arg);
            if (loadingDialog == null && event.arg == 0) {
                loadingDialog = DialogUtils.showRecharging(getActivity());
                LogService.writeLog(App.mContext, "爆机弹窗显示 正在充值... 显示");
            } else if (loadingDialog != null && event.arg == 1) {
                loadingDialog.toggleDialog();
                loadingDialog = null;
                LogService.writeLog(App.mContext, "爆机弹窗显示 正在充值... 关闭");
            }
        } else if (event.what == 2005) {
            // The banner needs a config with touch images and shows the first of them.
            if (redPacketConfig == null || TextUtils.isEmpty(redPacketConfig.red_img_touch)) {
                return;
            }
            llR.setVisibility(View.VISIBLE);
            Animation slideNotLoopNoAlphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.af);
            tvR.setText("红包雨：我还会回来的，一定会回来的，等我......");
            ImageUtil.loadImg(ivR, redPacketConfig.red_img_touch.split(",")[0]);
            llR.startAnimation(slideNotLoopNoAlphaAnimation);
        } else if (event.what == MyConstants.EVENT_NetWork_Change) {
            Boolean isNetworkAvailable = (Boolean) event.obj;
            if (isNetworkAvailable) {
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
            }
        }
    }

    public void onEventMainThread(EventTypes.TopCamera topCamera) {
        isMicOn = true;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

    }


    @Override
    protected int setContentView() {
        return R.layout.fk;
    }

    private void updateDim(boolean isDim) {
    }

    /**
     * Adds a share line for this room only.
     */
    public void onEventMainThread(ShareRoomIq shareRoomIq ) {
        if(TextUtils.equals(shareRoomIq.roomid, listInfo.getRoomId())){
            addTextMessage(String.format("%s分享直播间到%s", APPUtils.showNick(shareRoomIq.query.room.nick), shareRoomIq.query.room.shareType));
        }
    }

    /**
     * Adds a welcome line for this room only.
     */
    public void onEventMainThread(EnterRoomIq welcomeIq) {
        if(TextUtils.equals(welcomeIq.roomid, listInfo.getRoomId())){
            addTextMessage(String.format("%s 光临直播间", APPUtils.showNick(welcomeIq.query.room.nick)));
        }
    }

    /**
     * A gift matching the last line's sender and gift id replaces that line with a higher count,
     * so a line at 2 becomes 3; any other gift starts a new line at 1. Exceptions are caught.
     */
    public void onEventMainThread(EventTypes.GiftMessageArea giftMessageArea) {
        try{
            if (giftMessageArea != null && giftMessageArea.giftModel != null) {
                if (chatMessages == null || chatMessages.isEmpty()) {
                    addGiftMessage(giftMessageArea, String.valueOf(1));
                } else {
                    com.talrera.bean.im.Message lastMsg = chatMessages.get(chatMessages.size() - 1);//取出上条消息
                    if (TextUtils.equals(lastMsg.from, giftMessageArea.giftModel.sendUserId) &&
                            TextUtils.equals(lastMsg.orderid, giftMessageArea.giftModel.itemid)) {//orderid是礼物ID
                        chatMessages.remove(lastMsg);
                        addGiftMessage(giftMessageArea, String.valueOf((Integer.parseInt(lastMsg.giftNum) + 1)));
                    } else {
                        addGiftMessage(giftMessageArea, String.valueOf(1));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Starts a red-packet rain for this room: finds the config bean of the packet's type, gathers
     * cached bitmaps of its images, falls back to three bundled drawables when none are cached,
     * and shows RedpackFrag for the configured time; when the rain ends its listener opens the
     * reward dialog.
     */
    public void onEventMainThread(RedPacketIq iq) {
        if (iq == null || iq.redpackage == null) {
            return;
        }

        // Without a view the rain cannot be shown, so the message is dropped.
        if (getView() == null) return;
        /**
         * 判断是否在当前房间
         */
        if(!iq.catcher.room_id.equals(listInfo.getRoomId())){
            return;
        }
        /**
         * 先查询Config中是否有当前的红包类别
         */
        RedPacketConfig.Bean found = null;
        if (!APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) {
            // The first bean whose id matches the packet type wins. If none matches, no rain starts.
            for (RedPacketConfig.Bean bean : MyContext.redpackConfig.redPackageList) {
                if (bean.id.equals(iq.redpackage.redpackage_type)) {
                    found = bean;
                    break;
                }
            }
        }
        if (found == null) {
            return;
        }
        redPacketConfig = found;

        /**
         * 根据id从缓存的bitmap中获取图片
         */
        ArrayList<Bitmap> hongbao = new ArrayList<>();
        if (!TextUtils.isEmpty(redPacketConfig.red_img_touch)) {
            String[] redImgsId = redPacketConfig.red_img_touch.split(",");
            for (String id : redImgsId) {
                if (bitmapCache.get(APPUtils.getImgUrl(id)) != null) {
                    hongbao.add(bitmapCache.get(APPUtils.getImgUrl(id)));
                }
            }
        }

        ArrayList<Bitmap> chai = new ArrayList<>();
        if (!TextUtils.isEmpty(redPacketConfig.red_img_untouch)) {
            String[] redImgsId = redPacketConfig.red_img_untouch.split(",");
            for (String id : redImgsId) {
                if (bitmapCache2.get(APPUtils.getImgUrl(id)) != null) {
                    hongbao.add(bitmapCache2.get(APPUtils.getImgUrl(id)));
                }
            }
        }



        /**
         * 防止缓存的图片是空的，加入默认图片
         */
        if (hongbao.isEmpty() && getActivity() != null) {
            hongbao.add(BitmapFactory.decodeResource(getResources(), R.drawable.m4));
            hongbao.add(BitmapFactory.decodeResource(getResources(), R.drawable.m5));
            hongbao.add(BitmapFactory.decodeResource(getResources(), R.drawable.m6));
        }

        if (hongbao.isEmpty()) {
            return;
        }


        RedpackFrag ashRedpackFrag = RedpackFrag.newInstance(hongbao,chai, redPacketConfig.time);
        ashRedpackFrag.setDim(false);

        ashRedpackFrag
                .setRedpackListener(() -> showRedPacketDialog(iq, ashRedpackFrag))
                .showAllowingLoss(getChildFragmentManager(), "");
    }


}
