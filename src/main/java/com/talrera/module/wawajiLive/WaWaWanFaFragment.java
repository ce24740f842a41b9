/*
 * Runs a live claw-machine room screen: it enters a room through the presenter, plays up to three
 * IjkVideoView streams (main camera, second camera and game stream), and swaps them by moving the
 * hidden view 10000 px off screen and then stopping it through the shared Handler. Starting a
 * round sends an IQ through IMClient and queues a retry message and a timeout message. The round
 * begins only when a GameStartSendIq of type "result" arrives on EventBus; a CountDownTimer then
 * runs it and sends "Catch" when it ends. Results come as GameResultIq events, or from polling the
 * result endpoint through message 1000, and are deduplicated by their flow. Presenter callbacks,
 * EventBus handlers, timers and Handler messages all read and write the same flags (reserved,
 * played, isPlaying, selfCatching), flowInfo and the static MyContext state, so a change to one
 * path usually has to be checked against the others.
 */
package com.talrera.module.wawajiLive;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.HoldMachine;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.RoomWindowEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.GameResult;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.Query;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.AppealInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.module.wawajiLive.RedPacketConfig;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.DollDetailsWanFaDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.RedPacketDialog;
import com.talrera.module.common.RedpackFrag;
import com.talrera.module.common.RestoreGameDialog;
import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.main.GoldChatFragment;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.RedChatFragment;
import com.talrera.module.main.WebPayAgent;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.net.DollService;
import com.talrera.net.FirstGameWindow;
import com.talrera.net.NetCallback;
import com.talrera.net.ServerApi;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.net.im.IMUtils;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.GameRestore;
import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.service.LogService;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickStartNewUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.TitleBar;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.talrera.view.dialog.handledialog.SuccessFailDialogByRedPacket;
import com.talrera.wawaji.GameReadyDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Fragment for one claw-machine room, built from the WaWaListInfo passed to newInstance; it acts
 * as the presenter's view, as the result-dialog button listener and as the touch listener for the
 * four direction buttons.
 */
@Deprecated
public class WaWaWanFaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View,
        ITwoBtnClickListener, View.OnTouchListener {
    /**
     * Guarantee-catch progress bar: showEnterRoom fills it from current_trading_value for the room
     * owner and to half of total_trading_value for anyone else; a game start and each handled
     * result update it again.
     */
    @BindView(R.id.cd)
    ProgressBar bao_clip;
    @BindView(R.id.ce)
    View bao_clip_window;
    /**
     * Container of the summon countdown; updateSettleClock shows it only when the room has
     * is_put_doll above zero and the caller passes autoOn, and putDoll restarts the clock only
     * while it is visible.
     */
    @BindView(R.id.gw)
    View clockFrame;
    @BindView(R.id.i5)
    CircleImageView cvAvatar;
    @BindView(R.id.i7)
    ImageView cvAvatarHeadwear;
    @BindView(R.id.id)
    DisplayAdsView dav;
    @BindView(R.id.ix)
    TextView doll_name_title;
    @BindView(R.id.kt)
    FrameLayout flDetail;
    @BindView(R.id.kv)
    FrameLayout flList;
    @BindView(R.id.oa)
    ImageView ivBottom;
    @BindView(R.id.of)
    TextView ivCamera;
    @BindView(R.id.oh)
    TextView ivChat;
    @BindView(R.id.oo)
    ImageView ivClose;
    @BindView(R.id.pi)
    ImageView ivGetCoin;
    @BindView(R.id.pn)
    ImageView ivGo;
    @BindView(R.id.pu)
    ImageView ivJiantou;
    @BindView(R.id.px)
    ImageView ivLeft;
    @BindView(R.id.qi)
    ImageView ivR;
    @BindView(R.id.ql)
    ImageView ivReadyGo;
    @BindView(R.id.qo)
    ImageView ivRight;
    @BindView(R.id.re)
    ImageView ivUp;
    @BindView(R.id.sp)
    FrameLayout llBottom;
    /**
     * Idle panel with the start and reserve button; the code always shows it together with hiding
     * rlBottom2, and the reverse, so exactly one of the two panels is on screen.
     */
    @BindView(R.id.sq)
    LinearLayout llBottom1;
    @BindView(R.id.tf)
    LinearLayout llR;
    @BindView(R.id.t5)
    View ll_loading;
    @BindView(R.id.xw)
    ImageView preview;
    @BindView(R.id.y4)
    TextView progress_text;
    @BindView(R.id.yy)
    View red_packet_limit;
    @BindView(R.id.yz)
    TextView red_packet_limit_value;
    /**
     * Joystick panel shown while the user's own round is running; several handlers (GameStatusIq,
     * NextDollChangeIq) check its visibility to tell whether a round is in progress.
     */
    @BindView(R.id.a03)
    RelativeLayout rlBottom2;
    @BindView(R.id.a04)
    RelativeLayout rlCatchDoll;
    @BindView(R.id.a09)
    RelativeLayout rlGetCoin;
    @BindView(R.id.a0e)
    RelativeLayout rlJiantou;
    @BindView(R.id.a0i)
    ConstraintLayout rlPeopleInfo;
    @BindView(R.id.a0l)
    View rlRoot;
    @BindView(R.id.a0_)
    View rl_head;
    @BindView(R.id.a0q)
    PercentRelativeLayout rl_video;
    @BindView(R.id.a0t)
    RelativeLayout root;
    @BindView(R.id.a18)
    RecyclerView rvChat;
    @BindView(R.id.a31)
    CircleClock settleClock;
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
    @BindView(R.id.a_1)
    TextView tvCount;
    @BindView(R.id.aca)
    TextView tvMusic;
    @BindView(R.id.ad_)
    TextView tvPeopleName;
    @BindView(R.id.adt)
    TextView tvR;
    @BindView(R.id.ae_)
    TextView tvRevive;
    @BindView(R.id.aei)
    TextView tvRoom;
    @BindView(R.id.aek)
    TextView tvRoomNum;
    @BindView(R.id.ael)
    TextView tvRoomNum2;
    @BindView(R.id.af5)
    TextView tvService;
    @BindView(R.id.afw)
    TextView tvThisPay;
    @BindView(R.id.afx)
    TextView tvThisPayGo;
    @BindView(R.id.ah9)
    TextView tvYue;
    @BindView(R.id.ah_)
    TextView tvYue2;
    /**
     * Main camera view, fed with sid1; it and the other two views sit in the same place, and
     * whichever is not shown is parked at translationX 10000.
     */
    @BindView(R.id.aix)
    IjkVideoView video;
    /**
     * Second camera view, fed with sid2; it is only brought forward by the camera toggle once a
     * TopCamera event has set topCameraEnabled.
     */
    @BindView(R.id.aiy)
    IjkVideoView video1;
    /**
     * Game stream view, fed with game_sid, or with sid1 when game_sid is empty; playingMainStream
     * is true while this view is the one on screen.
     */
    @BindView(R.id.aj1)
    IjkVideoView videoPlaying;

    /**
     * Occupy items from the hold-machine request in initData; being static, the list is shared by
     * every instance and survives this fragment.
     */
    public static List<PurchaseEntity> data;
    /**
     * Guard so that a HoldMachineContent event is handled once; initData, the type 2 right-button
     * path and the 537 dialog's give-up button set it back to false.
     */
    public static boolean hasReciveBajiIq;

    /**
     * Share layouts built on a background thread by inviteQrLoader and shareImageLoader; they stay
     * null until those runnables finish, and showOffRecord returns early while they are null.
     */
    View qrShareView;
    View shareView;

    /**
     * Only the "ijk" value is checked; playVideo and the camera toggle do nothing with any other
     * value.
     */
    public String playType = "ijk";
    /**
     * Local copy of the server's reservation flag; onStartButtonClick flips it before sending the
     * request, and showReserveResult overwrites it from the reply.
     */
    private boolean reserved;
    private boolean rankRequested;
    /**
     * When true the start button begins a game at once instead of toggling a reservation;
     * showReserveResult (code 2101), handleComeAgain and GameStatusIq set it.
     */
    private boolean played;
    /**
     * Becomes true after the first successful enter-room response; the start button ignores taps
     * until then, and showEnterRoom uses it to decide whether a restored round resets the local
     * flow.
     */
    private boolean roomInfoLoaded;
    /**
     * Set by event 1004 before re-entering, so that showEnterRoom does not add the activity footer
     * a second time.
     */
    private boolean roomLoaded;
    private WaWaListInfo roomInfo;
    public boolean isPlaying;
    public EnterRoomBaseInfo.EnterRoom room;
    private String roomStatus;
    private FlowInfo flowInfo;
    CustomPopWindow customPopWindow;

    /**
     * Listener that is attached again after a stream reload in onStart or on a network change; it
     * only hides the cover image once any stream renders its first frame.
     */
    public IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onInfo:" + i);
            if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (preview != null)
                    preview.setVisibility(View.GONE);
            }
            return false;
        }
    };
    /**
     * Stays false until a TopCamera event arrives; until then the camera button only plays the
     * click sound.
     */
    private boolean topCameraEnabled;
    /**
     * Loaded from the per-user "sound_control" key, default false; playEffect returns at once
     * while it is false.
     */
    private boolean soundEnabled;
    /**
     * Chat lines shown in rvChat; the event handlers keep it at ten entries at most by dropping
     * the oldest before adding.
     */
    private List<com.talrera.bean.im.Message> messageList = new ArrayList<>();
    private WawaMessageAdapter wawaMessageAdapter;
    private boolean chatVisible = true;
    private PopupWindow pop;

    private MediaPlayer player;
    private MediaPlayer effectPlayer;
    /**
     * The order of these names has to match the codes handled by playEffect, because the code is
     * used directly as the array index.
     */
    final String[] str = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};
    /**
     * playBgm picks an index with nextInt(3), so this array has to keep exactly three entries.
     */
    private String[] mp3s = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};
    /**
     * Bitmap caches keyed by the full URL from APPUtils.getImgUrl, filled by RedpackLoader and
     * read by the red-packet handler; onDestroy recycles every bitmap in them.
     */
    private Map<String, Bitmap> touchBitmaps = new HashMap<>();
    private Map<String, Bitmap> untouchBitmaps = new HashMap<>();
    private SuccessFailNewDialog winDialog;
    private SuccessFailNewDialog loseDialog;
    private boolean musicOn = true;
    private boolean dollPreviewShown = false;
    private CountDownTimer gameTimer;
    /**
     * Length of the next round in ms; a restored round overwrites it with the remaining time, and
     * it is set back to 30000 right after each timer is created.
     */
    private long countdownMs = 30000L;
    // 0/1/3 停掉隐藏的视频流，2 刷新观众，1000 查询结果，10000 开始游戏超时，1020 重发开始，1021 关闭订单弹窗
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    video.stopPlayback();
                    video.mUri = null;
                    break;
                case 1:
                    video1.stopPlayback();
                    video1.mUri = null;
                    break;
                case 2:
                    if (roomInfo != null)
                        mPresenter.getAudienceList(roomInfo.getRoomId());
                    break;
                case 3:
                    videoPlaying.stopPlayback();
                    videoPlaying.mUri = null;
                    break;
                case 1000:
                    requestGameResult();
                    break;
                // Only the 30 s timeout queued by sendStartGameIq carries text; the empty forms
                // (reservation timeout, failed send) skip the reset and toast and just dismiss the
                // loading progress.
                case 10000: {
                    String connectTxt = (String) msg.obj;
                    if (!TextUtils.isEmpty(connectTxt)) {
                        startAttempts = 0;
                        showReadyDialog(false);
                        ToastUtil.showToast(fragmentActivity, connectTxt);
                    }

                    if (getActivity() != null)
                        ((BaseActivity) fragmentActivity).dismissLoadingProgress();
                    break;
                }
                // Automatic resend of the start IQ: startAttempts is 1 after the first successful
                // send, so this resends once (making it 2), and a later 1020 does not resend.
                case 1020: {
                    removeMessages(1020);
                    if (!WaWaWanFaFragment.this.isPlaying && startAttempts <= 1) {
                        LogService.writeLog(getContext(), "MsgQuery消息发送:startGame");
                        startGame();
                    }
                    startGameReady = true;
                    break;
                }
                // Queued 10 s after the order dialog is opened by event 2016, so the dialog closes
                // itself if nothing else has closed it.
                case 1021: {
                    removeMessages(1021);
                    if (orderDialog != null && orderDialog.isShowing()) {
                        orderDialog.dismissDialog();
                    }
                    break;
                }
            }
        }
    };
    private GameResultIq gameResultIq;
    private boolean coinPanelOpen = false;
    boolean cameraSwitched;
    /**
     * Refreshes the audience list every 60 s by sending message 2 and posting itself again;
     * initChat starts it, and removeCallbacksAndMessages(null) in onDestroy stops it.
     */
    private Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(2);
            handler.postDelayed(this, 60000L);
        }
    };
    /**
     * Holds the flow of the last result handled; a GameResultIq or a polled result with the same
     * flow is ignored, and sendBajiLog sends this flow.
     */
    private GameResult gameResult = new GameResult();
    /**
     * Counts result polls; the polling stops after 20 retries at 3 s spacing (about a minute), and
     * the timer's onFinish sets it back to 0.
     */
    private int resultRetries = 0;
    /**
     * Player announced by the last StartNoticeIq; the player-info click opens this user's dolls,
     * and falls back to the room owner while it is null.
     */
    private StartNoticeIq.GamingUser gamingUser;
    /**
     * False while the chat is dimmed; setChatColorAlpha always stores the opposite of its argument
     * here, and long presses on chat lines are ignored while it is false.
     */
    private boolean chatLongPressEnabled = true;
    private MessageDialog settleDialog;
    /**
     * True while the user's own round is known to be running; the start button then only shows a
     * toast.
     */
    private boolean selfCatching;
    /**
     * Time of the enter request, used by showEnterRoom to take the request's round-trip time off a
     * restored countdown.
     */
    private long enterTimeMillis = 0;
    private FirstGameWindow.Data firstGameData;
    private boolean startGameReady;
    /**
     * Number of start IQs sent successfully since the last answer; the ready dialog opens only for
     * the first one, and message 1020 resends only while it is at most 1.
     */
    private int startAttempts = 0;
    boolean gameEnded;
    /**
     * True only before the first onStart, so the streams are reloaded on every later start but not
     * on the first one.
     */
    boolean resumedOnce = true;
    /**
     * Tells the camera toggle whether the game stream (true) or the main stream (false) is the
     * view that the second camera replaces.
     */
    private boolean playingMainStream;
    private String failAnimationText;
    private String animationText;
    EasyDialog roomWindowDialog;
    ShowBoxBuyDialog showBoxBuyDialog;
    UserFirstGameWindowDialog firstGameDialog;
    SuccessFailNewDialog bajiDialog;
    private WebPayAgent webPayAgent;
    private String price;
    EasyDialog rechargeDialog;
    EasyDialog orderDialog;
    AppealDialog appealDialog;
    EasyDialog turnDialog = null;
    /**
     * Latest "entered the room" notice; showEnterRoom appends it again after it rebuilds the chat
     * history, so a rebuild does not drop it.
     */
    private com.talrera.bean.im.Message pendingMessage;
    private String dollImageUrl = "";
    private RedPacketConfig.Bean redPacketBean;

    /**
     * Removes itself on the first layout change of the root view and does nothing else.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            v.removeOnLayoutChangeListener(this);
        }
    };

    @OnClick({2131296367, 2131296921, 2131297244, 2131297252, 2131296806, 2131296808, 2131297562, 2131297229,
            2131297717, 2131297821, 2131296959, 2131296860, 2131296915, 2131296888, 2131296801, 2131296850, 2131297240,
            2131296674, 2131296676, 2131296845, 2131296814, 2131297584, 2131297337, 2131297632})
    public void onViewClicked(View view) {
        // Clicks are dispatched by view id; the ids in the annotation and the case labels have to
        // be kept in step for a case to be reachable.
        switch (view.getId()) {
            // A tap on the video area switches the chat between dimmed and normal and hides the
            // soft keyboard when it is open.
            case R.id.a0q:
                setChatColorAlpha(chatLongPressEnabled);
                if (APPUtils.isSoftShowing(getActivity()))
                    APPUtils.hideKeyBoard(getActivity());
                break;
            case R.id.ce:
                customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(R.layout.kx)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(findViewById(R.id.a79));
                break;
            // While the summon clock is counting a summon is already under way, so the dialog is
            // not offered again.
            case R.id.a31:
                if (settleClock.isCounting())
                    return;
                settleDialog = MessageDialog.newInstance()
                        .setLayoutRes(R.layout.e7)
                        .setMsg(getString(R.string.mk))
                        .setOnClickListener(this::onCallDollClick)
                        .setOnCloseListener(this::onCallCloseClick)
                        .setOnCancelListener(this::onCancelCallClick)
                        .setCanceledOnOutside(false)
                        .setButton("取消召唤", "召唤小哥哥");
                settleDialog.show(getChildFragmentManager(), "PUT");
                LogService.writeLog(getContext(), "弹出召唤摆娃娃弹窗");
                break;
            case R.id.kt:
                // Posts the integer events for the detail panel (1007 then 1005); the list button
                // below posts 1006 then 1005.
                EventBus.getDefault().post(1007);
                EventBus.getDefault().post(1005);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_detail");
                }
                break;
            case R.id.kv:
                EventBus.getDefault().post(1006);
                EventBus.getDefault().post(1005);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_list");
                }
                break;
            case R.id.a0e:
                // Shows or hides the chat list and switches the arrow icon to match.
                chatVisible = !chatVisible;
                rvChat.setVisibility(chatVisible ? View.VISIBLE : View.GONE);
                ivJiantou.setImageResource(chatVisible ? R.drawable.u4 : R.drawable.u3);
                break;
            case R.id.a9p:
                toggleCollect();
                break;
            case R.id.a04:
                // The start button is ignored until the first enter-room response has been
                // handled, since starting needs the machine id and the room data from it.
                if (roomInfoLoaded) {
                    onStartButtonClick();
                    playEffect(0);
                }
                break;
            case R.id.af5:
                // During a round the service button opens an in-game appeal for the current flow
                // instead: never for flow "0", once per flow (appealedFlow is compared), and at
                // most once a second.
                if (isPlaying) {
                    if (!flowInfo.getFlow().equals("0")) {
                        if (TextUtils.equals(flowInfo.appealedFlow, flowInfo.getFlow())) {
                            ToastUtil.showToast(getContext(), "本局游戏已经申诉过了");
                        } else if (!NoFastClickUtils.isFastClick(1000)) {
                            mActivity.showLoadingProgress();
                            App.retrofit.create(DollService.class)
                                    .reqAppealInfo(App.myAccount.data.sid, flowInfo.getFlow(), "1")
                                    .enqueue(new Tcallback<BaseEntity<AppealInfo>>() {
                                        @Override
                                        public void onCallback(BaseEntity<AppealInfo> appealInfoBaseEntity, int id) {
                                            mActivity.dismissLoadingProgress();
                                            if (id > 0) {
                                                appealDialog = AppealDialog.newInstance(flowInfo.getFlow(), roomInfo.getRoomId())
                                                        .setData(appealInfoBaseEntity.data.getAppeal_catalog());
                                                appealDialog.showAllowingLoss(getChildFragmentManager(), null);
                                                LogService.writeLog(getContext(), "弹出游戏中申诉弹窗");
                                            }
                                        }
                                    });
                        }
                    }
                    return;
                }
                // Outside a round the service button opens the appeal activity.
                Intent intent = new Intent(getContext(), AppealActivity.class);
                startActivity(intent);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_service");
                }
                break;
            case R.id.oh:
                // Posts a SoftBean carrying the activity's chat-closed flag and the room id.
                if (room != null) {
                    SoftBean softBean = new SoftBean(((WaWaLiveRoomActivity) getActivity()).isChatClose);
                    softBean.setRoomId(room.getId());
                    EventBus.getDefault().post(softBean);
                }
                break;
            case R.id.pn: {
                // Dropping the claw early calls onFinish by hand, which sends "Catch" and starts
                // result polling; the timer is then cancelled and cleared, and the try block
                // absorbs the case where no timer is running.
                try {
                    if (!NoFastClickUtils.isFastClick(50)) {
                        LogService.writeLog(getContext(), "我自己要下抓了");
                        gameTimer.onFinish();
                        gameTimer.cancel();
                        gameTimer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.pi: {
                // While the coin panel is shifted out, the tap slides it back; otherwise it opens
                // the invite page.
                if (coinPanelOpen) {
                    animateCoinButton();
                } else {
                    Intent inviteIntent = new Intent(App.mContext, InviteQRCodeActivity.class);
                    startActivity(inviteIntent);
                }
                break;
            }
            case R.id.oo: {
                animateCoinButton();
                break;
            }
            case R.id.aca: {
                musicOn = !musicOn;
                toggleMusic();
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_music");
                }
                break;
            }
            case R.id.of: {
                playEffect(0);
                if (!topCameraEnabled) {
                    return;
                }
                // Pending stop messages from an earlier switch are removed first, so that a
                // delayed stop cannot hit the view about to be shown.
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.removeMessages(3);
                try {
                    if (playType.equals("ijk")) {
                        // Activated means the second camera is on screen: the toggle brings back
                        // the game stream or the main stream, depending on playingMainStream;
                        // otherwise the second camera replaces whichever of the two is showing.
                        if (ivCamera.isActivated()) {
                            if (playingMainStream) {
                                switchStream(videoPlaying, video1, roomInfo.getGame_sid());
                            } else {
                                switchStream(video, video1, roomInfo.getSid1());
                            }
                        } else {
                            if (playingMainStream) {
                                switchStream(video1, videoPlaying, roomInfo.getSid2());
                            } else {
                                switchStream(video1, video, roomInfo.getSid2());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The activated state and cameraSwitched flip even when switchStream threw, so the
                // next tap always goes the other way.
                ivCamera.setActivated(!ivCamera.isActivated());
                cameraSwitched = !cameraSwitched;
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_video");
                }
                break;
            }
            case R.id.so:
                if (getActivity() instanceof WaWaLiveRoomActivity)
                    ((WaWaLiveRoomActivity) getActivity()).onBackPressed();
                break;
            case R.id.rl:
                showOffRecord(1, true);
                break;
            case R.id.a94:
                BuyActivity.start(getContext());
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_coin");
                }
                break;
            case R.id.aa0:
                if (room != null) {
                    DollDetailsWanFaDialog.newInstance(room.doll_id)
                            .showAllowingLoss(getChildFragmentManager(), "details");
                }
                break;
            case R.id.a0i:
                //当前房间玩家
                if (gamingUser != null) {
                    if (gamingUser.userid.equals(App.myAccount.data.user_id))
                        return;
                    UserDollsActivity.startUserDollsActivity(getActivity()
                            , gamingUser.userid, gamingUser.avatar, gamingUser.nick);
                } else {
                    //房间归属玩家
                    if (room.getUsername().equals(App.myAccount.data.user_id))
                        return;
                    UserDollsActivity.startUserDollsActivity(getActivity()
                            , room.getUsername(), room.getAvatar(), room.getNick());
                }
                break;
            default:
                break;
        }

        // Every click that reaches this point asks for the red-packet config again when the list
        // is missing and no request is running; the early returns above skip this.
        loadRedPackConfig(false);
    }

    /**
     * The three summon dialog callbacks: only the confirm button (onCallDollClick) calls putDoll,
     * and all three write a log line.
     */
    private void onCancelCallClick(View view) {
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：点击取消召唤");
    }

    /**
     * 立即召唤摆娃娃的点击事件
     */
    private void onCallDollClick(View view) {
        putDoll();
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：点击召唤小哥哥");
    }

    /**
     * 召唤摆娃娃的关闭事件
     */
    private void onCallCloseClick(View view) {
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：点击关闭");
    }

    /**
     * Info callback for the game stream started by playStream(true): on the first frame it brings
     * videoPlaying to the front, parks the other two views, and sends message 0 to stop the main
     * stream.
     */
    private boolean onPlayingStreamInfo(IMediaPlayer iMediaPlayer, int status, int i1) {
        if (status == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            preview.setVisibility(View.GONE);
            videoPlaying.setTranslationX(0);
            videoPlaying.setOnInfoListener(null);
            video.setTranslationX(10000.0F);
            video1.setTranslationX(10000.0F);
            playingMainStream = true;
            handler.sendEmptyMessage(0);
            LogUtil.d("游戏流播放成功");
        } else {
            LogUtil.d("游戏流播放状态 " + status);
        }
        return false;
    }

    /**
     * Counterpart of onPlayingStreamInfo for playStream(false): on the first frame the main view
     * comes forward and message 3 stops the game stream.
     */
    private boolean onMainStreamInfo(IMediaPlayer iMediaPlayer, int status, int i1) {
        if (status == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            video.setTranslationX(0);
            video.setOnInfoListener(null);
            videoPlaying.setTranslationX(10000.0F);
            video1.setTranslationX(10000.0F);
            handler.sendEmptyMessage(3);
            playingMainStream = false;
        }
        return false;
    }

    /**
     * Image-loading listener that stores each loaded bitmap in the touch or the untouch cache by
     * its URI; the cancel and fail overrides only call the base class.
     */
    private class RedpackLoader extends SimpleImageLoadingListener {
        private boolean touchImage;

        RedpackLoader(boolean touchImage) {
            this.touchImage = touchImage;
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (touchImage) {
                touchBitmaps.put(imageUri, loadedImage);
            } else {
                untouchBitmaps.put(imageUri, loadedImage);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            super.onLoadingFailed(imageUri, view, failReason);
        }
    }

    /**
     * Warms the loader for every configured packet: the six open and catch images are loaded
     * without a listener, so they do not enter the caches; the comma-separated touch and untouch
     * lists are loaded through RedpackLoader, skipping URLs already cached.
     */
    private void preloadRedPacketImages() {
        if (APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) {
            return;
        }
        for (RedPacketConfig.Bean bean : MyContext.redpackConfig.redPackageList) {
            RedpackLoader redpackLoader1 = new RedpackLoader(true);
            RedpackLoader redpackLoader2 = new RedpackLoader(false);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.catch_img), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_coin), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_express), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_charge), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_vip), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_unreward), null);
            if (!TextUtils.isEmpty(bean.red_img_touch)) {
                String[] imgUrls = bean.red_img_touch.split(",");
                for (String imgUrl : imgUrls) {
                    if (touchBitmaps.get(APPUtils.getImgUrl(imgUrl)) == null) {
                        ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(imgUrl), redpackLoader1);
                    }
                }
            }
            if (!TextUtils.isEmpty(bean.red_img_untouch)) {
                String[] imgUrls = bean.red_img_untouch.split(",");
                for (String imgUrl : imgUrls) {
                    if (untouchBitmaps.get(APPUtils.getImgUrl(imgUrl)) == null) {
                        ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(imgUrl), redpackLoader2);
                    }
                }
            }
        }
    }

    /**
     * 红包雨配置超过半小时重新请求
     */
    private void loadRedPackConfig(boolean preload) {
        // With preload, a list older than 1800000 ms (30 × 60 × 1000) is dropped first;
        // elapsedRealtime is used, so changes to the wall clock do not affect the age.
        if (preload) {
            RedPacketConfig redpackConfig = MyContext.redpackConfig;
            if (SystemClock.elapsedRealtime() - redpackConfig.lastTimeMillis > 1800000L) {
                redpackConfig.redPackageList = null;
            }
            preloadRedPacketImages();
        }
        RedPacketConfig redpackConfig = MyContext.redpackConfig;
        // inRequesting keeps a second request from starting while one is running; after a failure
        // the list stays null, so the next call tries again.
        if (redpackConfig.redPackageList == null && !redpackConfig.inRequesting) {
            redpackConfig.inRequesting = true;
            App.gamehallRetrofit.create(DollService.class).reqRedPacketConfig("Android")
                    .enqueue(new Tcallback<BaseEntity<RedPacketConfig>>() {
                        @Override
                        public void onCallback(BaseEntity<RedPacketConfig> entity, int code) {
                            RedPacketConfig config = MyContext.redpackConfig;
                            config.inRequesting = false;
                            if (code > -1) {
                                config.redPackageList = entity.data.redPackageList;
                                // A reply without a list is stored as an empty list, so the config
                                // is not requested again until it is older than half an hour.
                                if (config.redPackageList == null) {
                                    config.redPackageList = new ArrayList<>();
                                }
                                MyContext.redpackConfig.lastTimeMillis = SystemClock.elapsedRealtime();
                                preloadRedPacketImages();
                            }
                        }
                    });
        }
    }

    /**
     * 0操作点击，1下抓，2准备，3失败，4胜利
     */
    private void playEffect(int i) {
        // Effects play only when the sound setting is on; a new effect resets the shared player,
        // which cuts off any effect still playing.
        if (!soundEnabled)
            return;
        if (effectPlayer == null) {
            effectPlayer = new MediaPlayer();
        }
        String strs = str[i];
        AssetFileDescriptor afd = null;
        try {
            afd = App.mContext.getResources().getAssets().openFd(strs);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (effectPlayer != null)
            effectPlayer.reset();
        try {
            effectPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns before the player is ready, so playback starts in onPrepared;
            // the completion listener releases the player and sets it to null, and the next effect
            // creates a new one.
            effectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    effectPlayer.start();
                    effectPlayer.setVolume(1.0f, 1.0f);
                }
            });
            effectPlayer.prepareAsync();
            effectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    effectPlayer.stop();
                    effectPlayer.release();
                    effectPlayer = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a random background track at 30 % volume; calling it while music is playing resets the
     * player and starts a new track.
     */
    private void playBgm() {
        tvMusic.setSelected(musicOn);
        int i = new Random().nextInt(3);
        if (player == null) {
            player = new MediaPlayer();
        }
        String strs = mp3s[i];
        AssetFileDescriptor afd = null;
        try {
            afd = App.mContext.getResources().getAssets().openFd(strs);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (player != null) {
            player.reset();
        }

        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC); //设置音乐流为音乐
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setVolume(0.3f, 0.3f);
                }
            });
            player.prepareAsync();
            // When a track ends, the player is released and playBgm runs again, so the music loops
            // with a newly picked track each time.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //重新开始播放
                    player.stop();
                    player.release();
                    player = null;
                    playBgm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the stream for the room's current state: the game stream on videoPlaying when the
     * entry info says a game is started, otherwise sid1 on video, falling back to sid1 when
     * game_sid is empty.
     */
    private void playVideo() {
        WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("playVideo");
        if (playType.equals("ijk")) {
            video.setVisibility(View.VISIBLE);
            if (roomInfo == null || TextUtils.isEmpty(roomInfo.getSid1()))
                return;

            IjkVideoView tempIJK = roomInfo.isStart() ? videoPlaying : video;
            String tempStream = roomInfo.isStart() ? roomInfo.getGame_sid() : roomInfo.getSid1();
            String streamPath = TextUtils.isEmpty(tempStream) ? roomInfo.getSid1() : tempStream;

            playingMainStream = roomInfo.isStart();
            tempIJK.setVideoURI(Uri.parse(streamPath));
            final IjkVideoView a = tempIJK;
            tempIJK.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                    WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onInfo:" + i);
                    // On the first frame the chosen view comes forward and the other one is parked
                    // and stopped: for video the other is videoPlaying and message 3 is sent, for
                    // videoPlaying the other is video and message 0 is sent.
                    if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        preview.setVisibility(View.GONE);
                        a.setTranslationX(0);
                        IjkVideoView ikplayer = (a == video ? videoPlaying : video);
                        ikplayer.setTranslationX(10000.0F);
                        int msg = ikplayer == videoPlaying ? 3 : (ikplayer == video ? 0 : 3);
                        handler.sendEmptyMessage(msg);
                        a.setOnInfoListener(null);
                    }
                    return false;
                }
            });
            tempIJK.start();

            // When a second camera exists, the main view is put in front and the second camera is
            // opened off screen; it is stopped and its URI cleared as soon as its first frame
            // renders.
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getSid2())) {
                video.setTranslationX(0);

                video1.setTopStream(roomInfo.getSid2());
                video1.setTranslationX(10000.0F);
                video1.setVideoURI(Uri.parse(roomInfo.getSid2()));
                video1.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                        if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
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
            if (!roomInfo.isStart() && !TextUtils.isEmpty(roomInfo.getGame_sid())) {
                videoPlaying.setTranslationX(10000.0F);
                videoPlaying.setVideoURI(Uri.parse(roomInfo.getGame_sid()));
                videoPlaying.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    // Once the first video frame has rendered, stop and release the playing view's stream.
                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                        if(what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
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
     * Polls the server for the result of the current round, using flowInfo's flow or, when
     * flowInfo is null, the flow saved at the last game start; an empty flow stops the polling.
     */
    private void requestGameResult() {
        String temp = flowInfo != null ? flowInfo.getFlow() : MyConstants.MY_START_FLOW;

        if (TextUtils.isEmpty(temp)) {
            LogService.writeLog(getContext(), "当前局号为空");
            return;
        }
        final String a = temp;
        App.retrofit.create(DollService.class)
                .reqGameResult(a)
                .enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<ResultInfo> info, int code) {
                        // A result below 0, or a failed call, counts as not ready yet and is
                        // polled again 3 s later until resultRetries reaches 20.
                        if (code > 0 && info.data.result >= 0) {
                            // The reply is used only when its flow passes the getExtra check and
                            // has not been handled already; a synthetic GameResultIq is then built
                            // and handed to the same handler that IM results go to.
                            if (a.equals(getExtra()) && !TextUtils.equals(gameResult.flow, a)) {
                                GameResultIq gameResultIq = new GameResultIq();
                                gameResultIq.flow = a;
                                gameResultIq.hit = new GameResultIq.Hit();
                                gameResultIq.hit.dollname = roomInfo.getDollName();
                                gameResultIq.hit.nick = App.myAccount.data.nick;
                                gameResultIq.hit.avatar = App.myAccount.data.avatar;
                                gameResultIq.hit.userid = App.myAccount.data.user_id;
                                gameResultIq.hit.ret = info.data.result > 0;
                                gameResultIq.hit.roomid = roomInfo.getRoomId();
                                gameResultIq.integral = info.data.integral;
                                // tradingCatch is set to 0, so showGameResult takes the result
                                // from hit.ret alone and does not force a win.
                                gameResultIq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                gameResultIq.guaranteeCatch.currentTradingValue = "";
                                gameResultIq.guaranteeCatch.totalTradingValue = "";
                                gameResultIq.guaranteeCatch.tradingCatch = 0;
                                LogService.writeLog(getContext(), "请求结果成功，发送手动发送IM：" + gameResultIq.toString());
                                onEventMainThread(gameResultIq);
                            }
                        } else if (resultRetries++ < 20) {
                            handler.sendEmptyMessageDelayed(1000, 3000);
                        }
                    }
                }.showToast(false).setExtra(a));
    }

    /**
     * Fetches the daily recharge offers: a null reply does nothing, a non-200 code or an empty
     * list opens the plain recharge prompt, and otherwise the offers are shown one after another
     * starting at index 0.
     */
    private void requestWindowRoomList() {
        LogService.writeLog(getContext(), "请求每日充值特惠");
        App.gamehallRetrofit.create(IBuyCoinMVP.Model.class).getWindowRoomList(App.myAccount.data.sid)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<RoomWindowEntity>>() {
                    @Override
                    public void onResult(BaseEntity<RoomWindowEntity> entity, int code) {
                        if (entity != null) {
                            if (entity.code == 200) {
                                RoomWindowEntity windowEntity = entity.data;
                                StringBuffer sb = new StringBuffer();
                                sb.append("请求到的数据：");
                                int size = windowEntity.getRoomWindow().size();
                                for (int i = 0; i < size; i++) {
                                    RoomWindowEntity.RoomWindow window = (RoomWindowEntity.RoomWindow) windowEntity
                                            .getRoomWindow().get(i);
                                    sb.append("id：");
                                    sb.append(window.getId());
                                    sb.append("\n");
                                    sb.append("购买项id：");
                                    sb.append(window.getAmountPriceId());
                                    sb.append("\n");
                                    sb.append("图片：");
                                    sb.append(window.getImage());
                                    sb.append("\n");
                                }
                                LogService.writeLog(getContext(), sb.toString());
                                if (size == 0) {
                                    showUnbalanceDialog();
                                } else {
                                    showRoomWindowDialog(windowEntity.getRoomWindow(), 0);
                                }
                            } else {
                                showUnbalanceDialog();
                            }
                        }
                    }
                }));
    }

    /**
     * 依次弹出每日充值特惠，关闭后弹出下一项
     */
    private void showRoomWindowDialog(List<RoomWindowEntity.RoomWindow> windows, int index) {
        RoomWindowEntity.RoomWindow window = windows.get(index);
        StringBuffer sb = new StringBuffer().append("本次获取列表信息：")
                .append("购买项id=").append(window.getAmountPriceId());
        LogService.writeLog(getContext(), sb.toString());
        roomWindowDialog = DialogUtils.showRoomWindowDialog(getContext(), new ArrayList<>(), false,
                new DialogUtils.IDialogSelectDataObj() {
                    @Override
                    public void onSelected(EasyDialog dialog, int which, Object o) {
                        // Choice 0 pays through Alipay and any other choice through WeChat, both
                        // for this offer's amountPriceId.
                        if (which == 0) {
                            LogService.writeLog(getContext(), "选择支付宝支付：" + window.getAmountPriceId());
                            webPayAgent.requestAliPay(window.getAmountPriceId());
                        } else {
                            LogService.writeLog(getContext(), "选择微信支付：" + window.getAmountPriceId());
                            webPayAgent.requestWXpayInfo(window.getAmountPriceId());
                        }
                    }
                });
        roomWindowDialog.setDialogShowListener(new EasyDialog.DialogShowListener() {
            @Override
            public void onDismiss() {
                if (index + 1 < windows.size()) {
                    LogService.writeLog(getContext(), "还存在列表项循环读取");
                    showRoomWindowDialog(windows, index + 1);
                }
            }
        });
    }

    /**
     * Starts the enter-room request and records the room and doll in the shared game state; the
     * time saved here is used later to correct a restored countdown.
     */
    private void enterRoom() {
        if (roomInfo != null) {
            enterTimeMillis = SystemClock.elapsedRealtime();
            mPresenter.enterRoom(App.myAccount.data.sid, roomInfo.getRoomId(), roomInfo.getDollId());
            MyContext.gameState.roomId = roomInfo.getRoomId();
            MyContext.gameState.dollId = "" + roomInfo.getDollId();
        }
    }

    /**
     * The list item is passed as the serializable "info" argument, which initChat and both share
     * builders read back.
     */
    public static WaWaWanFaFragment newInstance(WaWaListInfo infos) {

        Bundle args = new Bundle();
        args.putSerializable("info", infos);
        WaWaWanFaFragment fragment = new WaWaWanFaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public WaWaListInfo getInfos() {
        return roomInfo;
    }

    /**
     * Builds the share card off the main thread: it is inflated with the QR code and invite code
     * from MMKV and a random label, then measured at screen width with free height and laid out,
     * so showOffRecord can later draw it into a bitmap.
     */
    private Runnable shareImageLoader = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null)
                return;
            shareView = LayoutInflater.from(getContext()).inflate(R.layout.la, (ViewGroup) getView(), false);
            final String url = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String code = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            ((TextView) shareView.findViewById(R.id.abj)).setText(code);
            final String[] lables = {"技压群雄", "登峰造极", "勇者无敌", "流光溢彩", "万夫莫敌", "不败战神", "万王之王", "神乎其技", "最强王者", "拼命三郎", "横扫千军", "真有一套"};
            TextView shareTv = shareView.findViewById(R.id.agt);
            shareTv.setText(lables[new Random().nextInt(12)]);
            WaWaListInfo serializable = (WaWaListInfo) getArguments().getSerializable("info");
            if (serializable != null) {
                ((TextView) shareView.findViewById(R.id.aa6)).setText(serializable.getDollName());
            }
            int width = APPUtils.getWidth(getContext());
            int mw = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int mh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            shareView.measure(mw, mh);
            int sw = shareView.getMeasuredWidth();
            int sh = shareView.getMeasuredHeight();
            shareView.layout(0, 0, sw, sh);
            // Image loads touch view content, so they are posted to the main-thread handler
            // instead of running on the worker thread.
            handler.post(() -> {
                ImageView shareImg = shareView.findViewById(R.id.qh);
                ImageView shareBox = shareView.findViewById(R.id.p7);
                ImageView shareAvatar = shareView.findViewById(R.id.pp);
                if (!TextUtils.isEmpty(url))
                    ImageUtil.loadImg(shareImg, url);

                ImageUtil.loadImg(shareBox, dollImageUrl);

                ImageUtil.loadImg(shareAvatar, App.myAccount.data.avatar);
                String businessLogo = App.myAccount.data.businessLogo;
                if (!TextUtils.isEmpty(businessLogo)) {
                    ImageView shareLogo = shareView.findViewById(R.id.p1);
                    shareLogo.setVisibility(View.VISIBLE);
                    ImageUtil.loadImg(shareLogo, businessLogo);
                }
            });
        }
    };

    @Override
    protected int setContentView() {
        return R.layout.fl;
    }

    @Override
    protected void initData() {
        // The pay agent is registered on EventBus here and unregistered in onDestroy.
        webPayAgent = new WebPayAgent((BaseActivity) getActivity());
        EventBus.getDefault().register(webPayAgent);
        // The first-game window data is kept for the dialog shown when a game start fails with
        // error code 537.
        App.gamehallRetrofit.create(ServerApi.class)
                .userFirstGameWindow("Android")
                .enqueue(new Tcallback<BaseEntity<FirstGameWindow.Data>>() {
                    @Override
                    public void onCallback(BaseEntity<FirstGameWindow.Data> dataBaseEntity, int id) {
                        if (id > 0) {
                            firstGameData = dataBaseEntity.data;
                        }
                    }
                });
        hasReciveBajiIq = false;
        flowInfo = MyContext.flowInfo;

        refreshRootLayout(true);

        int width = ALDisplayMetricsManager.getScreenWidth(getActivity());

        // The animated banner and the red-packet row are moved one screen width to the right, so
        // that their animations start from off screen.
        tvAnimation.setTranslationX(width);
        llR.setTranslationX(width);
        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "wwj_music", true);
        tvMusic.setSelected(musicOn);
        tvService.setVisibility(App.myAccount.data.hasKefu ? View.VISIBLE : View.GONE);

        // initChat has to run before playVideo and before the room-number lines, because it reads
        // roomInfo from the arguments.
        initChat();
        playVideo();

        ivLeft.setOnTouchListener(this);
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);

        loadSoundSetting();
        tvRoomNum.setText(App.mContext.getResources().getString(R.string.e_, roomInfo.getRoomId()));
        tvRoomNum2.setText(App.mContext.getResources().getString(R.string.e_, roomInfo.getRoomId()));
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
        // The hold-machine items are stored in the static field when the reply has data; a failed
        // call is ignored.
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .requestHoldMachineItem(App.myAccount.data.sid, "Android", getString(R.string.jc), App.curVersion)
                .enqueue(new retrofit2.Callback<HoldMachine>() {
                    @Override
                    public void onResponse(Call<HoldMachine> call, Response<HoldMachine> response) {
                        if (response.body() != null && response.body().data != null) {
                            WaWaWanFaFragment.data = response.body().data.occupyItem;
                        }
                    }

                    @Override
                    public void onFailure(Call<HoldMachine> call, Throwable t) {

                    }
                });

        // An empty click listener makes the loading overlay clickable, so it absorbs taps meant
        // for the views below it while it is visible.
        ll_loading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Posted so it runs after layout: when the root view does not fit system windows, the
        // header is pushed down by the status bar height.
        rlRoot.post(new Runnable() {
            @Override
            public void run() {
                if (!getView().getFitsSystemWindows()) {
                    ((LinearLayout.LayoutParams) rl_head.getLayoutParams()).topMargin = TitleBar.getStatusBarHeight();
                }
            }
        });
    }

    /**
     * Saves the music choice under a per-user key; turning it off releases the player only when it
     * is playing.
     */
    private void toggleMusic() {
        tvMusic.setSelected(musicOn);
        MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "wwj_music", musicOn);

        if (musicOn) {
            playBgm();
        } else {
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
                player = null;
            }
        }
    }


    private void resetRootLayout() {
        refreshRootLayout(false);
    }

    /**
     * Read once in initData; a change made elsewhere takes effect the next time the fragment is
     * created.
     */
    private void loadSoundSetting() {
        soundEnabled = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "sound_control", false);
    }


    /**
     * Setting the same layout params again asks rlRoot for a new layout.
     */
    private void refreshRootLayout(boolean is2) {
        ViewGroup.LayoutParams lp = rlRoot.getLayoutParams();
        rlRoot.setLayoutParams(lp);
    }

    /**
     * true loads the game stream into videoPlaying and swaps it in through onPlayingStreamInfo;
     * false returns to sid1 on the main view, unless the second camera is showing, in which case
     * only playingMainStream is cleared.
     */
    private void playStream(boolean isPlaying) {
        try {
            if (isPlaying) {
                String sid = roomInfo.getGame_sid();
                String streamPath = TextUtils.isEmpty(sid) ? roomInfo.getSid1() : sid;
                videoPlaying.setVideoURI(Uri.parse(streamPath));
                videoPlaying.setOnInfoListener((iMediaPlayer, i, i1) -> onPlayingStreamInfo(iMediaPlayer, i, i1));
                videoPlaying.start();
            } else {
                if (ivCamera.isActivated()) {
                    playingMainStream = false;
                } else {
                    video.setVideoURI(Uri.parse(roomInfo.getSid1()));
                    video.setOnInfoListener((iMediaPlayer, i, i1) -> onMainStreamInfo(iMediaPlayer, i, i1));
                    video.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When played is set the game starts at once; otherwise the reservation is toggled (false asks
     * for "true" and the reverse), and message 10000 after 10 s dismisses the loading progress if
     * no reply arrives.
     */
    private void onStartButtonClick() {
        if (selfCatching) {
            if (isAdded())
                ToastUtil.showToast(getActivity(), App.mContext.getString(R.string.m7));
            return;
        }
        if (NoFastClickUtils.isFastClick(600))
            return;
        if (played) {
            ((BaseActivity) getActivity()).showLoadingProgress();
            startGame();
        } else {
            ((BaseActivity) getActivity()).showLoadingProgress();
            llBottom1.setVisibility(View.VISIBLE);
            rlBottom2.setVisibility(View.GONE);
            reserved = !reserved;
            mPresenter.getReserveData(App.myAccount.data.sid, roomInfo.getRoomId(), String.valueOf(reserved), roomInfo.getDollId());
            handler.sendEmptyMessageDelayed(10000, 10000);

        }

    }

    /**
     * An 800 ms guard drops repeated starts; the game stream is opened before the start IQ is
     * sent, so video is already loading when the round begins.
     */
    private void startGame() {
        if (NoFastClickStartNewUtils.isFastClick(800))
            return;
        playStream(true);
        sendStartGameIq();
    }

    /**
     * Builds the gameStart IQ addressed to the machine; removing 10000 first cancels a pending
     * reservation timeout, and the answer arrives later as a GameStartSendIq event.
     */
    private void sendStartGameIq() {
        handler.removeMessages(10000);
        GameStartSendIq iq = new GameStartSendIq();
        GameStartQuery query = new GameStartQuery();
        query.xmlns = "jabber:iq:doll:gameStart";
        query.req = "StartNew";
        iq.id = APPUtils.getRandomCharAndNumr(8);
        iq.from = App.myAccount.data.user_id + "@mk";
        iq.to = roomInfo.getMachineId() + "@doll";
        iq.type = "set";
        iq.roomid = "" + roomInfo.getRoomId();
        iq.dollId = "" + roomInfo.getDollId();
        iq.query = query;
        // After a successful send the code queues a resend in 10 s (1020) and a timeout with text
        // in 30 s (10000), and closes any previous result dialogs; both messages are removed when
        // the answer arrives.
        if (IMClient.getIns().sendMessage(IMUtils.toXml(iq))) {
            if (startAttempts == 0) {
                showReadyDialog(true);
            }
            startAttempts++;
            scheduleStartRetry();
            Message message = Message.obtain();
            message.what = 10000;
            message.obj = App.mContext.getString(R.string.ee);
            handler.sendMessageDelayed(message, 30000L);
            dismissResultDialogs();
        } else {
            //发送失败，1秒后按超时处理
            handler.sendEmptyMessageDelayed(10000, 1000L);
        }
    }

    private void scheduleStartRetry() {
        handler.sendEmptyMessageDelayed(1020, 10000L);
    }

    /**
     * The ready dialog is found by the "ready" tag, so the dialog is opened and closed through
     * this method only.
     */
    private void showReadyDialog(boolean show) {
        DialogFragment readyDialog = (GameReadyDialog) getChildFragmentManager().findFragmentByTag("ready");
        if (show) {
            GameReadyDialog.newInstance().showAllowingLoss(getChildFragmentManager(), "ready");
        } else if (readyDialog != null) {
            readyDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The turn dialog's dismiss listener is cleared before it is cancelled, and the result
     * dialogs' listeners are cleared before they are dismissed, so closing them here does not run
     * their close callbacks.
     */
    private void dismissResultDialogs() {
        if (winDialog != null) {
            winDialog.setOnDismissListening(null);
            winDialog.dismissAllowingStateLoss();
            winDialog = null;
        }
        if (loseDialog != null) {
            loseDialog.setOnDismissListening(null);
            loseDialog.dismissAllowingStateLoss();
            loseDialog = null;
        }
        if (turnDialog != null) {
            turnDialog.getDialog().setOnDismissListener(null);
            turnDialog.getDialog().cancel();
            turnDialog = null;
        }
    }

    /**
     * The shift is half the panel width plus 5 dp: a 100 px panel at density 2 moves 50 + 10 = 60
     * px right on the first call and back on the next.
     */
    private void animateCoinButton() {
        int offset = rlGetCoin.getWidth() / 2 + ALDisplayMetricsManager.dip2px(App.mContext, 5.0F);
        ViewPropertyAnimator animator = rlGetCoin.animate();
        if (!coinPanelOpen) {
            animator.translationXBy(offset).setDuration(200L).start();
        } else {
            animator.translationXBy(-offset).setDuration(200L).start();
        }
        coinPanelOpen = !coinPanelOpen;
    }

    /**
     * Joins the recorded hold-machine codes with commas, for example [1, 2, -3] gives "1,2,-3",
     * and sends them with the machine id and the last result flow; the reply is ignored.
     */
    private void sendBajiLog() {
        if (MyContext.bajiRecord != null && !MyContext.bajiRecord.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < MyContext.bajiRecord.size(); i++) {
                stringBuffer.append(MyContext.bajiRecord.get(i) + "");
                if (i != MyContext.bajiRecord.size() - 1)
                    stringBuffer.append(",");
            }
            String sendString = stringBuffer.toString();
            App.gamehallRetrofit.create(DollService.class)
                    .sendHoldMachineLog(App.myAccount.data.user_id, roomInfo.machineId, gameResult.flow, sendString)
                    .enqueue(new Tcallback<BaseEntity<Data>>() {
                        @Override
                        public void onCallback(BaseEntity<Data> dataBaseEntity, int id) {

                        }
                    }.acceptNullData(true));
        } else {
            LogService.writeLog(getContext(), "sendBaJiLog 是空的");
        }
    }

    /**
     * Starting from the turn dialog first posts a SoftBean when the activity's chat is closed.
     */
    void onTurnConfirmed() {
        if (((WaWaLiveRoomActivity) getActivity()).isChatClose) {
            EventBus.getDefault().post(new SoftBean(((WaWaLiveRoomActivity) getActivity()).isChatClose));
        }
        startGame();
    }

    /**
     * The left button of a result dialog gives up the machine: the dialogs are forgotten, the view
     * goes back to the main stream, the presenter is told, and the idle panel returns.
     */
    @Override
    public void onClickLeftBtn(int type, Dialog dialog) {
        winDialog = null;
        loseDialog = null;
        playStream(false);
        mPresenter.giveUpKeep(App.myAccount.data.getSid(), roomInfo.getMachineId(), roomInfo.getDollId());
        LogService.writeLog(getContext(), "onClickLeftBtn giveUpKeep");
        llBottom1.setVisibility(View.VISIBLE);
        rlBottom2.setVisibility(View.GONE);
    }

    @Override
    public void onCLickRightBtn(int type, Dialog dialog) {
        // The right button depends on the dialog type: 0 shares the box, 4 shares the plain card,
        // 3 shares the QR card with a random title, 2 records code 2 and opens the box-buy dialog,
        // and any other type starts the next game.
        if (type == 0) {
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(dollImageUrl), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The share is built only after the doll image has loaded, because the bitmap
                    // goes into the share parameters; the link uses a time in seconds (millis /
                    // 1000).
                    LogService.writeLog(getContext(), "直播间分享宝箱");
                    ShareDialog.shareSuccess(String.valueOf(flowInfo.getFlow()));
                    WebShareParam webShareParam = new WebShareParam();
                    webShareParam.btp = loadedImage;
                    webShareParam.setTitle("抓中娃娃啦，来和我一起分享喜悦吧");
                    String appname = getString(org.litepal.R.string.app_name);
                    if (!TextUtils.isEmpty(App.myAccount.data.businessName)) {
                        appname = App.myAccount.data.businessName;

                    }
                    webShareParam.setContent(appname + "在线抓娃娃，好抓不卡，直邮到家");
                    webShareParam.setLinkurl((AppConfig.environment == AppConfig.Environment.OPERATION ? "https://share.example" : "https://share-test.example") + "/client/share_box/index?share_username=" + App.myAccount.data.getUser_id() + "&doll_id=" + room.doll_id + "&game_record_id=" + flowInfo.getFlow() + "&share_time=" + System.currentTimeMillis() / 1000L + "&from_type=android");

                    if (getActivity() != null) {
                        ShareDialog dialog = ShareDialog.newInstance(getActivity(), webShareParam);
                        dialog.flow = flowInfo.getFlow();
                        dialog.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
                        dialog.isBox = true;
                        dialog.show();
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } else if (type == 4) {
            showOffRecord(0, true);
        } else if (type == 3) {
            showOffRecord(1, false);
        } else if (type == 2) {
            MyContext.bajiRecord.add(2);
            showBoxBuyDialog = ShowBoxBuyDialog.newInstance(false, roomInfo.getMachineId());
            showBoxBuyDialog.show(getChildFragmentManager(), "showbox");
            hasReciveBajiIq = false;
        } else {
            LogService.writeLog(App.mContext, "结果弹窗-开始游戏");
            startGame();
        }
    }

    /**
     * Chooses and shows the result dialog for the user's own round; a guaranteed catch
     * (tradingCatch 1) counts as a win even when the claw missed.
     */
    private void showGameResult(boolean sucess, int integral) {
        if (getActivity() == null)
            return;
        boolean realSuccess = sucess;
        if (gameResultIq.guaranteeCatch.tradingCatch == 1) {
            realSuccess = true;
        }
        // Dialog types: 4 when this is the room's first catch, 0 for a normal win, and 3 for a win
        // forced by the guarantee; a miss with tradingCatch 1 therefore shows type 3.
        int dialogType = 3;
        if (realSuccess) {
            // Mixed rooms (isMix 1) show the gift list and release the machine at once instead of
            // showing a win dialog.
            if (room.isMix == 1) {
                //同捕显示礼品弹框
                GiftListDialog.newInstance(room.doll_id, false, gameResultIq.hit.catchId, room.mixDollNum)
                        .showAllowingLoss(getChildFragmentManager(), null);
                playStream(false);
                mPresenter.giveUpKeep(App.myAccount.data.getSid(), roomInfo.getMachineId(), roomInfo.getDollId());
                show(llBottom1);
                hide(rlBottom2);
            } else if (TextUtils.equals(room.catchType, "2")) {
                SuccessFailDialogByRedPacket redPacket = new SuccessFailDialogByRedPacket(getActivity(), 0, this);
                redPacket.setDollImage(dollImageUrl);
                redPacket.setCredit(integral);
                redPacket.setMoney(room.hitAward);
                redPacket.show();
            } else {
                if (TextUtils.equals(gameResultIq.hit.roomFirstCaught, "1")) {
                    dialogType = 4;
                } else if (gameResultIq.guaranteeCatch.tradingCatch != 1) {
                    dialogType = 0;
                }
                // An existing win dialog is reused; a new one is made only when none exists and
                // the activity is attached.
                if (winDialog == null && fragmentActivity != null)
                    winDialog = SuccessFailNewDialog.newInstance(dialogType, this);
                winDialog.setDollName(gameResultIq.hit.dollname);
                winDialog.setRoomFirstCatchShareAwardNumber(gameResultIq.shareAwardNumber);
                winDialog.setDollImage(dollImageUrl);
                winDialog.setCredit(integral);
                winDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
            playEffect(4);
        } else {
            // Red-packet rooms (catchType "2") show the red-packet dialog with type 1 on a loss;
            // other rooms show the lose dialog with type 1.
            if (this.room.catchType.equals("2")) {
                SuccessFailDialogByRedPacket redPacket = new SuccessFailDialogByRedPacket(getActivity(), 1, this);
                redPacket.setDollImage(dollImageUrl);
                redPacket.setMoney(room.hitAward);
                redPacket.show();
            } else {
                if (loseDialog == null && fragmentActivity != null)
                    loseDialog = SuccessFailNewDialog.newInstance(1, this);
                loseDialog.setDollImage(dollImageUrl);
                loseDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
            playEffect(3);
        }
    }

    /**
     * Shows the audience count and up to three avatars; with two users the third image is made
     * INVISIBLE, so the layout keeps its width.
     */
    @Override
    public void showAudienceList(BaseEntity<AudienceBaseInfo> entity, int id) {
        if (entity == null) return;
        if (entity.code == 200) {
            AudienceBaseInfo data = entity.data;
            int audience = data.getAudience();
            tvCount.setText(String.valueOf(audience));
            List<AudienceBaseInfo.AudienceUser> users = data.getUser();
            if (users == null) users = new ArrayList<>();
            while (users.size() > 3) {
                users.remove(users.size() - 1);
            }
            int[] imViews = {R.id.nw, R.id.nx, R.id.ny};
            for (int i = 0; i < 3; i++) {
                try {
                    ImageView view = (ImageView) findViewById(imViews[i]);
                    if (users.size() - 1 < i) {
                        view.setVisibility(View.INVISIBLE);
                        continue;
                    }
                    view.setVisibility(View.VISIBLE);
                    ImageUtil.loadImg(view, users.get(i).getAvatar());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

        } else {
            if (isAdded())
                ToastUtil.showToast(getActivity(), entity.msg);
        }
    }

    /**
     * Builds the QR share card the same way as shareImageLoader; the QR logo is added after the
     * image loads have been posted.
     */
    private Runnable inviteQrLoader = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null)
                return;
            qrShareView = LayoutInflater.from(getContext()).inflate(R.layout.l_, (ViewGroup) getView(), false);
            final String url = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            final String code = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            ((TextView) qrShareView.findViewById(R.id.abj)).setText(code);
            WaWaListInfo serializable = (WaWaListInfo) getArguments().getSerializable("info");
            if (serializable != null) {
                ((TextView) qrShareView.findViewById(R.id.aa6)).setText(serializable.getDollName());
            }
            int width = APPUtils.getWidth(getContext());
            int mw = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int mh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            qrShareView.measure(mw, mh);
            int sw = qrShareView.getMeasuredWidth();
            int sh = qrShareView.getMeasuredHeight();
            qrShareView.layout(0, 0, sw, sh);
            handler.post(() -> {
                ImageView qrCode = qrShareView.findViewById(R.id.qh);
                ImageView shareBox = qrShareView.findViewById(R.id.p7);
                ImageView shareAvatar = qrShareView.findViewById(R.id.pp);
                if (!TextUtils.isEmpty(url))
                    ImageUtil.loadImg(qrCode, url);

                ImageUtil.loadImg(shareBox, dollImageUrl);
                if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                    ImageUtil.loadImg(shareAvatar, App.myAccount.data.avatar);
                }
                try {
                    APPUtils.setQrcodeLogo(qrShareView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    };

    private void onRechargeBuyClick(View view) {
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击立即充值");
    }

    private void onRechargeCloseClick(View view) {
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击关闭");
    }

    /**
     * Plain recharge prompt: the cancel button opens the invite page, the main button opens coin
     * purchase, and each choice is logged.
     */
    public void showUnbalanceDialog() {
        //显示普通游戏提示弹窗
        MessageDialog.newInstance()
                .setImageTitle(R.drawable.wm)
                .setImageSrc(R.drawable.th)
                .setMsg("邀请好友\n双方都可获得金币")
                .setButton("邀请好友", "购买金币")
                .setOnCancelListener(this::onInviteClick)
                .setOnClickListener(this::onRechargeBuyClick)
                .setOnCloseListener(this::onRechargeCloseClick)
                .showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出普通充值提示弹窗");
    }

    private void onInviteClick(View view) {
        Intent intent = new Intent(getContext(), InviteQRCodeActivity.class);
        startActivity(intent);
        LogService.writeLog(getContext(), "普通充值提示弹窗：点击邀请好友");
    }

    /**
     * Asks the server to send staff to refill the machine; on success, while the clock is shown,
     * it restarts from its maximum.
     */
    private void putDoll() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (room != null)
            activity.getApi()
                    .reqPutDoll(App.myAccount.data.sid, room.getId())
                    .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                        @Override
                        public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int id) {
                            if (getContext() == null) return;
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
     * The clock's maximum comes from callLimitTime and its start value from callLeftTime; hiding
     * it also cancels any countdown.
     */
    private void updateSettleClock(boolean autoOn) {
        clockFrame.setVisibility((room.is_put_doll > 0 && autoOn) ? View.VISIBLE : View.GONE);
        settleClock.setMax((room.callLimitTime));
        if (clockFrame.getVisibility() == View.VISIBLE) {
            settleClock.setLeftSecs(room.callLeftTime);
            settleClock.start();
        } else {
            settleClock.cancel();
        }
    }

    private void updateCollectionButton() {
        tvCollection.setActivated(room.isCollectionDoll > 0);
        tvCollection.setText(room.isCollectionDoll > 0 ? "已收藏" : "收藏");
    }

    /**
     * Sends the opposite of the current state (1 - 0 = 1 to add, 1 - 1 = 0 to remove) and flips
     * the local flag only after a successful reply, then posts event 2019.
     */
    private void toggleCollect() {
        if (room == null) return;
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingProgress();
        if (room.isCollectionDoll == 0 && AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onEvent(getContext(), "doll_collect");
        }
        DollService service = activity.getApi();
        service.collect(App.myAccount.data.sid, room.doll_id, 1 - room.isCollectionDoll)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int id) {
                        activity.dismissProgress();
                        if (id > 0) {
                            room.isCollectionDoll = 1 - room.isCollectionDoll;
                            updateCollectionButton();
                            ToastUtil.showToast(App.mContext, room.isCollectionDoll > 0 ? "娃娃收藏成功" : "已取消收藏娃娃");
                            EventBus.getDefault().post(2019);
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * Shows the user's queue rank when it parses to a number above zero.
     */
    @Override
    public void showRankInfo(BaseEntity<YuyueInfo> info, int id) {
        if (info != null) {
            if (info.code == 200) {
                YuyueInfo yuyueInfo = info.data;
                if (yuyueInfo == null)
                    return;
                String rank = yuyueInfo.getRank();
                if (TextUtils.isEmpty(rank))
                    return;
                tvCatchCount.setText(App.mContext.getString(R.string.qt, rank));
                if (Integer.parseInt(rank) > 0) {
                    tvCatchCount.setVisibility(View.VISIBLE);
                } else {
                    tvCatchCount.setVisibility(View.GONE);
                }

            } else {
                if (isAdded())
                    ToastUtil.showToast(getActivity(), info.msg);
            }
        }
    }

    /**
     * Applies the reservation reply: code 200 updates the reserve state and the button, and code
     * 2101 switches to direct play.
     */
    @Override
    public void showReserveResult(ReserveBaseInfo info, int type) {
        if (info != null) {
            if (info.code == 200) {
                ReserveBaseInfo.ReserveInfo reserveInfo = info.getData();
                if (reserveInfo != null) {
                    reserved = Boolean.valueOf(reserveInfo.getIsReserve());
                    if (reserved) {
                        MyContext.gameState.liveInfo = roomInfo;
                        rlCatchDoll.setBackgroundResource(R.drawable.eu);
                        tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                        tvThisPay.setVisibility(View.GONE);
                        //获取预约排名
                        mPresenter.getRankPeople(App.myAccount.data.sid, roomInfo.getRoomId());
                        rankRequested = true;
                    } else {
                        MyContext.gameState.clearLiveInfo();
                        rankRequested = false;

                        rlCatchDoll.setBackgroundResource(R.drawable.f0);
                        tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                        tvCatchCount.setText(App.mContext.getString(R.string.qs, reserveInfo.getCount()));
                        tvThisPay.setVisibility(View.GONE);
                        if (Integer.parseInt(reserveInfo.getCount()) > 0) {
                            tvCatchCount.setVisibility(View.VISIBLE);
                        } else {
                            tvCatchCount.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (info.code == 2101) {
                // This path returns before the shared cleanup below, so message 10000 stays queued
                // and dismisses the loading progress when it fires.
                played = true;
                rlCatchDoll.setBackgroundResource(R.drawable.ew);
                tvCatchCount.setVisibility(View.GONE);
                tvThisPay.setVisibility(View.VISIBLE);
                MyContext.gameState.clearLiveInfo();
                return;
            } else {
                if (isAdded())
                    ToastUtil.showToast(getActivity(), info.msg);
            }
        }
        try {
            handler.removeMessages(10000);
            ((BaseActivity) getActivity()).dismissLoadingProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the idle screen after giving up the machine: a positive queue count shows the
     * reserve button, no queue with a player showing shows an empty button, and otherwise the pay
     * button with played set to true.
     */
    @Override
    public void handleComeAgain(BaseEntity<GiveUpKeepEntity> entity, int i) {
        reserved = false;

        if (entity != null) {
            GiveUpKeepEntity giveUpKeepEntity = entity.data;
            if (giveUpKeepEntity != null) {
                String count = giveUpKeepEntity.count;
                if (TextUtils.isEmpty(count)) {
                    count = "0";
                }
                if (Integer.parseInt(count) > 0) {
                    rlCatchDoll.setBackgroundResource(R.drawable.f0);
                    tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                    tvCatchCount.setVisibility(View.VISIBLE);
                    tvCatchCount.setText(App.mContext.getString(R.string.qs, count));
                    tvThisPay.setVisibility(View.GONE);
                    reserved = false;
                    played = false;
                } else {
                    if (rlPeopleInfo.getVisibility() == View.VISIBLE) {
                        rlCatchDoll.setBackgroundResource(R.drawable.f0);
                        tvCatchCount.setVisibility(View.GONE);
                        tvThisPay.setVisibility(View.GONE);
                    } else {
                        rlCatchDoll.setBackgroundResource(R.drawable.ew);
                        tvCatchCount.setVisibility(View.GONE);
                        tvThisPay.setVisibility(View.VISIBLE);
                        played = true;
                    }
                }
            }
        }
        llBottom1.setVisibility(View.VISIBLE);
        rlBottom2.setVisibility(View.GONE);
        flDetail.setVisibility(View.VISIBLE);
        flList.setVisibility(View.VISIBLE);
        rlGetCoin.setVisibility(View.VISIBLE);
        rlPeopleInfo.setVisibility(View.GONE);
        refreshRootLayout(true);
        updateSettleClock(false);
    }

    /**
     * Handles the enter-room reply: it fills the room state, chat history, button state and stream
     * ids, restores the user's own round when one is running, and may start a game or show the
     * turn dialog.
     */
    @Override
    public void showEnterRoom(BaseEntity<EnterRoomBaseInfo> enterRoom, int type) {
        if (enterRoom == null)
            return;


        // The cover from the reply is used when present, otherwise the list item's image; both
        // share builders start on new threads after it is chosen.
        String dollImage1 = enterRoom.data != null && enterRoom.data.getRoom() != null ? enterRoom.data.getRoom().doll_coverl : null;
        dollImageUrl = TextUtils.isEmpty(dollImage1) ? roomInfo.getDollImage() : dollImage1;
        new Thread(inviteQrLoader).start();
        new Thread(shareImageLoader).start();
        mPresenter.getAudienceList(roomInfo.getRoomId() + "");

        if (!roomLoaded && isAdded()) {
            try {
                room = enterRoom.data.getRoom();
                ((WaWaLiveRoomActivity) getActivity()).addFooter(roomInfo, room);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (enterRoom != null) {
            if (enterRoom.code == 200) {
                EnterRoomBaseInfo entity = enterRoom.data;
                if (entity != null) {
                    EnterRoomBaseInfo.EnterRoom room = entity.getRoom();
                    EnterRoomBaseInfo.EnterSelf self = entity.getSelf();
                    if (room != null) {
                        try {
                            // The guarantee progress is shown only when total_trading_value parses
                            // above zero; the room owner sees the real value and others see "?" at
                            // half.
                            if (Integer.parseInt(room.total_trading_value) > 0) {
                                bao_clip_window.setVisibility(View.VISIBLE);
                                if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                                    progress_text.setText(room.current_trading_value + "/" + room.total_trading_value);
                                    bao_clip.setMax(Integer.parseInt(room.total_trading_value));
                                    bao_clip.setProgress(room.current_trading_value);
                                } else {
                                    progress_text.setText("?" + "/" + room.total_trading_value);
                                    bao_clip.setMax(Integer.parseInt(room.total_trading_value));
                                    bao_clip.setProgress(Integer.parseInt(room.total_trading_value) / 2);
                                }
                            } else {
                                bao_clip_window.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The room is posted as a sticky event before being stored, so a
                        // subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky(room);
                        this.room = room;
                        red_packet_limit_value.setText(room.hitAward);
                        if (!room.catchType.equals("2")) {
                            red_packet_limit.setVisibility(View.GONE);
                        }
                        doll_name_title.setText(room.doll_name);
                        updateCollectionButton();
                        if (!TextUtils.isEmpty(room.getMachineId()))
                            roomInfo.setMachineId(room.getMachineId());
                        // Stream ids missing from the list item are filled from the room; when
                        // sid1 was missing, playVideo runs again now that it exists.
                        if (TextUtils.isEmpty(roomInfo.getSid2())) {
                            roomInfo.setSid2(room.getSid2());
                        }
                        if (TextUtils.isEmpty(roomInfo.getSid1())) {
                            roomInfo.setSid1(room.getSid1());
                            playVideo();
                        }
                        try {
                            // The chat is rebuilt from the room's history in reverse order, then
                            // the pending entry notice is appended and the list scrolls to the end
                            // after 200 ms.
                            messageList.clear();
                            if (messageList.size() == 0) {
                                for (String message : room.message) {
                                    com.talrera.bean.im.Message m = IMUtils.parseXml(message, com.talrera.bean.im.Message.class);
                                    messageList.add(m);
                                }
                                Collections.reverse(messageList);
                                if (pendingMessage != null) {
                                    messageList.add(pendingMessage);
                                }
                                wawaMessageAdapter.notifyDataSetChanged();
                                rvChat.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (messageList != null && messageList.size() > 0) {
                                            rvChat.smoothScrollToPosition(messageList.size() - 1);
                                        }
                                    }
                                }, 200);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String status = room.getStatus();

                        roomStatus = status;

                        price = room.getPrice();
                        // Status "1" with a flow other than "0" marks a round in progress; the
                        // player row is shown only when that round has an avatar or a nick.
                        if (TextUtils.equals(status, "1") && !room.flow.equals("0")) {
                            String avatar = room.getAvatar();
                            String nick = room.getNick();
                            if (TextUtils.isEmpty(avatar) && TextUtils.isEmpty(nick)) {
                                rlPeopleInfo.setVisibility(View.GONE);
                            } else {
                                rlPeopleInfo.setVisibility(View.VISIBLE);
                            }
                        } else {

                            rlPeopleInfo.setVisibility(View.GONE);
                        }
                        // A flow that is not a number counts as 0, which never counts as the
                        // user's own running round.
                        long count = 0;
                        try {
                            count = Long.parseLong(room.flow);
                        } catch (Exception e) {
                            // 局号不是数字时按 0 处理
                        }
                        boolean gaming = rlPeopleInfo.getVisibility() == View.VISIBLE && TextUtils.equals(room.getUsername()
                                , App.myAccount.data.user_id) && count > 0;
                        if (rlPeopleInfo.getVisibility() == View.VISIBLE) {
                            String avatar = room.getAvatar();
                            ImageUtil.loadImg(cvAvatar, avatar);
                            tvPeopleName.setText(APPUtils.hideUserNick(room.getUsername(), room.getNick()));
                            //显示贵族身份
                            if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                                cvAvatarHeadwear.setVisibility(View.VISIBLE);
                                ImageUtil.loadImg(cvAvatarHeadwear, ThemeInfo.getInstance().getTheme().getAvatarIcon());
                            }
                            // The user's own round is still running: on the first load the local
                            // flow is set to "0", so it cannot equal the server's flow and the
                            // restore below always runs.
                            if (TextUtils.equals(App.myAccount.data.user_id, enterRoom.data.getRoom().getUsername()) && count > 0) {
                                if (!roomInfoLoaded)
                                    flowInfo.setFlow("0");
                                llBottom1.setVisibility(View.GONE);
                                rlBottom2.setVisibility(View.VISIBLE);
                                rlBottom2.post(() -> {
                                    resetRootLayout();
                                });
                                // A result poll is queued in 10 s in case the result IQ for this
                                // round was missed.
                                handler.sendEmptyMessageDelayed(1000, 10000);
                                if (!isPlaying) {
                                    if (!flowInfo.getFlow().equals(room.flow)) {
                                        //自己的游戏还在进行，按剩余时间恢复
                                        GameStartSendIq iq = new GameStartSendIq();
                                        iq.roomid = roomInfo.getRoomId();
                                        iq.dollId = roomInfo.getDollId() + "";
                                        iq.query = new GameStartQuery();
                                        iq.query.flow = room.flow;
                                        iq.query.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                        iq.type = "result";
                                        iq.query.callMachineLeftTime = room.callLeftTime;
                                        int remainGameTimeInSeconds = room.left_time;
                                        // With no time left, countdownMs becomes 0, and
                                        // CountDownTimer calls onFinish at once, which sends
                                        // "Catch" and shows the waiting text.
                                        if (remainGameTimeInSeconds == 0) {
                                            countdownMs = remainGameTimeInSeconds;
                                            tvBeginText.setTextSize(18);
                                            tvBeginText.setVisibility(View.VISIBLE);
                                            tvBeginText.setText("等待抓取结果···");
                                        } else {
                                            // With 20 s left and an 800 ms request, 20000 - 800
                                            // gives 19200 ms, then clamped to between 1000 and
                                            // 20000 ms.
                                            countdownMs = remainGameTimeInSeconds * 1000 - SystemClock.elapsedRealtime() + enterTimeMillis;
                                            countdownMs = Math.max(Math.min(countdownMs, room.left_time * 1000), 1000);
                                        }
                                        onEventMainThread(iq);
                                    } else {
                                        tvBeginText.setTextSize(18);
                                        tvBeginText.setVisibility(View.VISIBLE);
                                        tvBeginText.setText("等待抓取结果···");
                                    }
                                }
                            } else {
                                gaming = false;
                            }
                        }
                        // When no own round is running but the joystick is still showing, the
                        // screen goes back to idle.
                        if (!gaming) {
                            if (rlBottom2.getVisibility() == View.VISIBLE) {
                                if (isPlaying)
                                    isPlaying = false;
                                llBottom1.setVisibility(View.VISIBLE);
                                rlBottom2.setVisibility(View.GONE);
                                tvBeginText.setVisibility(View.INVISIBLE);
                                refreshRootLayout(true);
                            }
                        }

                        tvThisPay.setText(App.mContext.getString(R.string.cf, price));
                        tvThisPayGo.setText(App.mContext.getString(R.string.qj, price));
                        if (self != null) {
                            tvYue.setText(App.mContext.getString(R.string.qx, self.getAmount()));
                            tvYue2.setText(App.mContext.getString(R.string.qx, self.getAmount()));
                            if (self.getRevive_amount() == 0) {
                                tvRevive.setVisibility(View.GONE);
                            } else {
                                tvRevive.setVisibility(View.VISIBLE);
                                tvRevive.setText(App.mContext.getString(R.string.qu, String.valueOf(self.getRevive_amount())));
                            }
                            // The user is next in line: with under 3 s to answer the turn is
                            // refused at once, otherwise the turn dialog shows the remaining
                            // seconds; an open turn dialog makes the method return here, skipping
                            // everything below.
                            if (self.isNextUser() && !roomInfo.isStart()) {
                                long nextUserTime = self.getNextUserTime();
                                if (turnDialog != null && turnDialog.isShowing())
                                    return;
                                if (nextUserTime < 3) {
                                    mPresenter.refuseGame(App.myAccount.data.getSid(), roomInfo.getRoomId());
                                    rlCatchDoll.setBackgroundResource(R.drawable.ew);
                                    tvThisPay.setVisibility(View.VISIBLE);
                                    tvCatchCount.setVisibility(View.GONE);
                                } else {
                                    rlCatchDoll.setBackgroundResource(R.drawable.ew);
                                    tvThisPay.setVisibility(View.VISIBLE);
                                    tvCatchCount.setVisibility(View.GONE);
                                    showMyTurnDialog(nextUserTime * 1000);
                                }
                            } else {
                                // 是否轮到自己抓
                                played = self.isPlayed();
                                //是否已预约状态
                                reserved = self.isOrdered();
                                if (Integer.parseInt(room.getReserve()) <= 0) {
                                    tvCatchCount.setVisibility(View.GONE);
                                } else {
                                    tvCatchCount.setVisibility(View.VISIBLE);
                                }
                                if (played) {
                                    rlCatchDoll.setBackgroundResource(R.drawable.ew);
                                    tvCatchCount.setVisibility(View.GONE);
                                    tvThisPay.setVisibility(View.VISIBLE);
                                } else {
                                    if (rankRequested) {
                                        mPresenter.getReserveData(App.myAccount.data.sid, roomInfo.getRoomId(), "true", roomInfo.getDollId());
                                    } else {
                                        if (reserved) {//本次是预约
                                            rankRequested = true;
                                            rlCatchDoll.setBackgroundResource(R.drawable.eu);
                                            tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                                            tvThisPay.setVisibility(View.GONE);
                                            if (Integer.parseInt(self.getRank()) <= 0) {
                                                tvCatchCount.setVisibility(View.GONE);
                                                tvThisPay.setVisibility(View.GONE);
                                            } else {
                                                tvThisPay.setVisibility(View.GONE);
                                                tvCatchCount.setVisibility(View.VISIBLE);
                                            }
                                            tvCatchCount.setText(App.mContext.getString(R.string.qt, self.getRank()));
                                        } else {
                                            rlCatchDoll.setBackgroundResource(R.drawable.f0);
                                            tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                                            tvCatchCount.setText(App.mContext.getString(R.string.qs, room.getReserve()));
                                            tvThisPay.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                        // The user's own round marks selfCatching, which blocks the start button
                        // and turns on the summon clock below.
                        if (room != null && rlPeopleInfo.getVisibility() == View.VISIBLE && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                            recordGameInfo(room.flow);
                            selfCatching = true;
                        }
                        if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                            if (flowInfo == null)
                                flowInfo = new FlowInfo();
                            if (!TextUtils.isEmpty(room.flow) && !room.flow.equals("0")) {
                                flowInfo.setFlow(room.flow);
                            }
                        }

                        updateSettleClock(selfCatching);
                    }
                    // A list item that marks the game as started makes the fragment start a game
                    // as soon as the room data arrives.
                    if (roomInfo.isStart() && !isPlaying) {

                        if (TextUtils.isEmpty(roomInfo.getMachineId())) {
                            roomInfo.setMachineId(room.getMachineId());
                        }
                        startGame();
                    }


                    roomInfoLoaded = true;
                }

            } else {
                if (isAdded())
                    ToastUtil.showToast(getActivity(), enterRoom.msg);
            }
            EnterRoomBaseInfo data = enterRoom.data;
            // The doll preview is added over the activity content once per fragment, and only when
            // the room has a cover.
            if (getActivity() != null && !dollPreviewShown && data != null && !TextUtils.isEmpty(data.getRoom().doll_coverl)) {
                getActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, DollPreview.newInstance(data.getRoom())).commitAllowingStateLoss();
                dollPreviewShown = true;
            }
            if (data != null) {
                checkRestoreGame(data.getRoom());
            }
            // The loading overlay is hidden 1.5 s after any reply.
            ll_loading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ll_loading.setVisibility(View.GONE);
                }
            }, 1500);

        }

    }

    /**
     * 检查是否需要游戏恢复弹窗
     *
     * @param room
     */
    private void checkRestoreGame(EnterRoomBaseInfo.EnterRoom room) {
        // The restore dialog is offered only when nobody is playing, only when the activity was
        // opened with "restore" set, and only once, because the extra is cleared; a round run by
        // another user ends the check at once.
        boolean playing = false;
        if (!"0".equals(room.flow) && "1".equals(room.getStatus())) {
            if (!App.myAccount.data.user_id.equals(room.getUsername())) {
                return;
            }
            playing = true;
        }
        if (getActivity() != null && !playing && getActivity().getIntent().getBooleanExtra("restore", false)) {
            getActivity().getIntent().putExtra("restore", false);
            // The saved record is read on the disk executor; a record past its restore time is
            // ignored.
            AppExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    GameRestoreDao gameRestoreDao = AppDatabase.getInstance(getContext()).gameRestoreDao();
                    GameRestore restore = gameRestoreDao.get(App.myAccount.data.user_id);
                    if (restore != null) {
                        if (APPUtils.overRestoreTime(restore))
                            return;
                        RestoreGameDialog.newInstance(restore, false).show(getChildFragmentManager(), null);
                    }
                }
            });
        }
    }

    /**
     * Reads the room from the arguments, enters it, and sets up the chat list, the long-press
     * menu, the audience heartbeat and the chat sizing.
     */
    private void initChat() {
        roomInfo = (WaWaListInfo) getArguments().getSerializable("info");
        if (roomInfo != null) {
            enterRoom();
        }
        wawaMessageAdapter = new WawaMessageAdapter(getActivity(), messageList);
        rvChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChat.setAdapter(wawaMessageAdapter);

        // The popup wraps its width (-2) and is 36 dp tall; dismissing it removes the highlight
        // from every chat line.
        pop = new PopupWindow(-2, App.dip2px(36.0F));
        pop.setOutsideTouchable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Iterator<com.talrera.bean.im.Message> it = messageList.iterator();
                while (it.hasNext()) {
                    com.talrera.bean.im.Message message = it.next();
                    message.showBg = false;
                }
                wawaMessageAdapter.notifyDataSetChanged();
            }
        });


        wawaMessageAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {

                // A long press does nothing while the chat is dimmed or on lines without a body,
                // such as entry notices; the sender id is the "from" value with "@mk" removed.
                if (!chatLongPressEnabled)
                    return false;
                if (TextUtils.isEmpty(messageList.get(position).body))
                    return false;
                messageList.get(position).showBg = true;
                final String userId = messageList.get(position).from.replace("@mk", "");
                View content = View.inflate(getActivity(), R.layout.ky, null);
                View maskForbid = content.findViewById(R.id.ca);
                View report = content.findViewById(R.id.z5);
                View line = content.findViewById(R.id.s_);
                //禁言权限

                if (!isPlaying) {
                    line.setVisibility(View.GONE);
                    maskForbid.setVisibility(View.GONE);
                }
                pop.setContentView(content);
                int xoff = -App.dip2px(33.0F);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // The popup is placed 10 dp to the right of the pressed line and 33 dp above it.
                pop.showAtLocation(view, Gravity.START | Gravity.TOP, location[0] + App.dip2px(10.0F), location[1] + xoff);
                maskForbid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        forbidRoomUser(userId);
                    }
                });
                report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.retrofit.create(ServerApi.class)
                                .reportRoomUser(App.myAccount.data.getSid(), roomInfo.getRoomId(), userId, messageList.get(position).body)
                                .enqueue(new retrofit2.Callback<BaseBean>() {
                                    @Override
                                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                        if (response != null && response.body() != null) {
                                            ToastUtil.showToast(App.mContext, response.body().msg);
                                        }
                                        if (pop != null) {
                                            pop.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BaseBean> call, Throwable t) {

                                    }
                                });
                    }
                });
                wawaMessageAdapter.notifyDataSetChanged();
                return false;
            }
        });

        // The first audience refresh from the heartbeat comes 60 s after setup; showEnterRoom
        // already requests the list once.
        handler.postDelayed(heartbeat, 60000);
        // Keeps checking layouts until height × 100 / width is at least 78, then fixes the height
        // to the width: a 400 × 320 list gives 80 and becomes 400 × 400, and the listener is
        // removed after that.
        rvChat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width1 = rvChat.getWidth();
                float height100 = rvChat.getHeight() * 100.0F;
                float widthF = width1;
                if (height100 / widthF >= 78.0F) {
                    ViewGroup.LayoutParams lpr1 = rvChat.getLayoutParams();
                    lpr1.width = width1;
                    lpr1.height = (int) (widthF * 1F);
                    rvChat.setLayoutParams(lpr1);
                    rvChat.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Outside a round, touching a dimmed chat brings it back to normal; the touch is never
        // consumed.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {
                if (!isPlaying) {
                    if (chatLongPressEnabled) {
                        return false;
                    }
                    setChatColorAlpha(false);
                }
                return false;
            }
        };
        rvChat.setOnTouchListener(onTouchListener);
        wawaMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                setChatColorAlpha(chatLongPressEnabled);
            }
        });
    }

    /**
     * true dims every line, disables long presses and closes the popup; false undoes it; the list
     * is redrawn only when it has lines.
     */
    private void setChatColorAlpha(boolean b) {
        chatLongPressEnabled = !b;
        if (messageList != null && !messageList.isEmpty()) {
            Iterator<com.talrera.bean.im.Message> it = messageList.iterator();
            while (it.hasNext()) {
                com.talrera.bean.im.Message m = it.next();
                m.colorAlpha = b;
            }
            wawaMessageAdapter.notifyDataSetChanged();
        }
        if (pop != null)
            pop.dismiss();
    }


    /**
     * 屏蔽用户
     *
     * @param s
     */
    private void forbidRoomUser(String s) {
        App.retrofit.create(IWawaMVP.Model.class).playerForbiddenRoomUser(App.myAccount.data.sid, room.getId(), s)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
                    @Override
                    public void onResult(BaseEntity<String> baseEntity, int id) {
                        if (baseEntity != null) {
                            ToastUtil.showToast(App.mContext, baseEntity.msg);
                        }
                        if (pop != null) {
                            pop.dismiss();
                        }
                    }
                }));
    }

    /**
     * Registers for events before the view exists and refreshes the red-packet config, dropping it
     * first when it is stale.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        loadRedPackConfig(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * The music restarts when it was on; streams are reloaded on every start but the first, with
     * the shared listener that hides the cover on the first frame.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (tvMusic.isSelected()) {
            playBgm();
        }
        if (!resumedOnce) {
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
        resumedOnce = false;
    }

    /**
     * An order dialog left open when the user comes back is closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (orderDialog != null && orderDialog.isShowing()) {
            orderDialog.dismissDialog();
        }
    }

    /**
     * Stops the music and shows the cover again, so the screen shows the cover until a reloaded
     * stream renders.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        preview.setVisibility(View.VISIBLE);
    }

    /**
     * Calling onFinish before cancel means leaving during a round still sends "Catch" and queues a
     * poll, which the final removeCallbacksAndMessages then drops.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Every cached red-packet bitmap is recycled here, so none of them may be drawn after this
        // point.
        for (Map.Entry<String, Bitmap> entry : touchBitmaps.entrySet()) {
            if (entry.getValue() != null)
                entry.getValue().recycle();
        }
        for (Map.Entry<String, Bitmap> entry : untouchBitmaps.entrySet()) {
            if (entry.getValue() != null)
                entry.getValue().recycle();
        }
        try {
            if (gameTimer != null) {
                gameTimer.onFinish();
                gameTimer.cancel();
                gameTimer = null;
            }
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            if (effectPlayer != null) {
                effectPlayer.stop();
                effectPlayer.release();
                effectPlayer = null;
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
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A press sends the direction command (with 50 ms between presses), and a release or cancel
     * always sends "ButtonRelease"; returning true consumes the touch, so the buttons get no
     * clicks.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (NoFastClickUtils.isFastClick(50)) {
                return false;
            }
            switch (view.getId()) {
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
                default:
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            control("ButtonRelease");
            // Pressed states are cleared 50 ms after release, so a short tap still shows as
            // pressed.
            ivLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivLeft.setPressed(false);
                    ivRight.setPressed(false);
                    ivUp.setPressed(false);
                    ivBottom.setPressed(false);
                }
            }, 50L);
        }
        return true;
    }

    /**
     * Event 1004 enters the room again and sets roomLoaded, so the reply does not add the footer
     * twice.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == 1004 && roomInfo != null) {
            roomLoaded = true;
            enterRoom();
        }
    }

    /**
     * Any Query answer cancels the start resend; a "Catch" answer marks the saved restore record
     * for that flow as caught.
     */
    public void onEventMainThread(Query query) {
        handler.removeMessages(1020);
        if ("Catch".equals(query.req)) {
            saveGameRestore("", query.flow, true);
        }
    }

    /**
     * Builds an entry notice with the user's weekly rank and shows the rank overlay; the notice
     * goes into the chat only when the chat already has lines.
     */
    public void onEventMainThread(EnterRoom enterRoom) {
        if (enterRoom != null) {
            final GameResultIq.Hit hit = enterRoom.hit;
            if (hit != null) {
                pendingMessage = new com.talrera.bean.im.Message();
                StringBuffer sb = new StringBuffer();
                sb.append("大神榜 第" + enterRoom.hit.weekRank + "名 " + enterRoom.hit.nick + "进入房间啦");
                pendingMessage.nick = sb.toString();
                pendingMessage.body = "";
                pendingMessage.showAll = true;
                pendingMessage.newstype = "text";
                // The oldest line is dropped at ten, so the chat never holds more than ten; the
                // new line copies the first line's dimming.
                if (messageList != null && messageList.size() != 0 && TextUtils.equals(pendingMessage.newstype, "text")) {
                    if (messageList.size() >= 10) {
                        messageList.remove(0);
                    }
                    try {
                        if (messageList.get(0).colorAlpha) {
                            pendingMessage.colorAlpha = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    messageList.add(pendingMessage);
                    wawaMessageAdapter.notifyDataSetChanged();
                    rvChat.smoothScrollToPosition(messageList.size() - 1);
                }
                LogService.writeLog(App.mContext, pendingMessage);

                EnterRankFragment.newInstance(hit).show(getActivity());
            }
        }

    }

    /**
     * Adds incoming text messages to the chat with the same ten-line limit; level "1" and "2"
     * messages are queued in the activity's red and gold lists, and an overlay opens only when
     * that queue was empty.
     */
    public void onEventMainThread(com.talrera.bean.im.Message message) {
        if (pop != null) {
            if (pop.isShowing())
                pop.dismiss();
        }
        LogService.writeLog(App.mContext, message);

        if (message != null && messageList != null && TextUtils.equals(message.newstype, "text")) {
            if (messageList.size() >= 10) {
                messageList.remove(0);
            }
            try {
                if (messageList.get(0).colorAlpha) {
                    message.colorAlpha = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            messageList.add(message);
            wawaMessageAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(messageList.size() - 1);
            StringBuffer sb = new StringBuffer();
            sb.append("消息类型：");
            sb.append(message.level);
            sb.append("\n");
            sb.append("红色列表大小：");
            sb.append(BaseActivity.redList.size());
            sb.append("\n");
            sb.append("土豪金色列表大小：");
            sb.append(BaseActivity.goldList.size());
            LogService.writeLog(getContext(), sb.toString());
            Log.i("message", sb.toString());

            if (TextUtils.equals("1", message.level)) {
                if (BaseActivity.redList.isEmpty()) {
                    BaseActivity.redList.add(message);
                    RedChatFragment.newInstance(message.nick + "：" + message.body, message.color).show(getActivity());
                } else {
                    BaseActivity.redList.add(message);
                }

            } else if (TextUtils.equals("2", message.level)) {
                if (BaseActivity.goldList.isEmpty()) {
                    BaseActivity.goldList.add(message);
                    GoldChatFragment.newInstance(message.nick + "：" + message.body, message.color).show(getActivity());
                } else {
                    BaseActivity.goldList.add(message);
                }
            }
        }
    }

    /**
     * Reservation changes for this room update the button while the user is not playing: without a
     * reservation the queue count is shown; with one, a change by another user refreshes the rank.
     */
    public void onEventMainThread(RoomReserveIq iq) {
        if (!TextUtils.equals(iq.roomid, roomInfo.getRoomId()))
            return;
        LogService.writeLog(App.mContext, iq);
        if (isPlaying)
            return;
        if (iq != null) {
            if (!reserved) {
                if (!played) {
                    rlCatchDoll.setBackgroundResource(R.drawable.f0);
                    tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                    tvThisPay.setVisibility(View.GONE);
                    if (iq.query.reserveCount <= 0) {
                        tvCatchCount.setVisibility(View.GONE);
                    } else {
                        tvCatchCount.setVisibility(View.VISIBLE);
                        tvCatchCount.setText(App.mContext.getString(R.string.qs, iq.query.reserveCount + ""));
                    }
                    llBottom1.setVisibility(View.VISIBLE);
                    rlBottom2.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.equals(iq.query.userid, App.myAccount.data.user_id)) {
                    llBottom1.setVisibility(View.VISIBLE);
                    rlBottom2.setVisibility(View.GONE);
                    mPresenter.getRankPeople(App.myAccount.data.sid, roomInfo.getRoomId());
                }
            }
        }
    }

    /**
     * Only while idle and in this room: clears the reservation state and, when this screen is on
     * top, shows a 10 s turn dialog, at most once per 500 ms.
     */
    public void onEventMainThread(NextDollChangeIq nextDollChangeIq) {
        if (nextDollChangeIq != null && TextUtils.equals(nextDollChangeIq.query.roomId, roomInfo.getRoomId()) && llBottom1.getVisibility() == View.VISIBLE) {
            rankRequested = false;
            selfCatching = false;
            MyContext.gameState.clearLiveInfo();
            if (getActivity() != null && MyContext.isCurrentAct(getActivity()) && getActivity() instanceof BaseActivity
                    && ((BaseActivity) getActivity()).checkActivityIsOnTop(getActivity())) {

                if (NoFastClickUtils.isFastClick(500))
                    return;
                showMyTurnDialog(10 * 1000);
            }

        }

        LogService.writeLog(App.mContext, nextDollChangeIq);
    }

    /**
     * In the turn dialog, choice 0 refuses the turn and choice 1 starts the game.
     */
    private void showMyTurnDialog(long turns) {
        turnDialog = DialogUtils.showMyTrunDialog(fragmentActivity, turns, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int pos) {
                switch (pos) {
                    case 0:
                        mPresenter.refuseGame(App.myAccount.data.getSid(), roomInfo.getRoomId());

                        break;
                    case 1:
                        onTurnConfirmed();
                        break;
                }

            }
        });
    }

    /**
     * Uses the same twelve labels as shareImageLoader; nextInt(12) picks an index from 0 to 11.
     */
    private String randomTitle() {
        final String[] lables = {"技压群雄", "登峰造极", "勇者无敌", "流光溢彩", "万夫莫敌", "不败战神", "万王之王", "神乎其技", "最强王者", "拼命三郎", "横扫千军", "真有一套"};
        return lables[new Random().nextInt(12)];
    }

    /**
     * 正在游戏中的用户
     *
     * @param iq
     */
    public void onEventMainThread(StartNoticeIq iq) {
        if (!TextUtils.equals(iq.roomid, roomInfo.getRoomId()))
            return;
        if (iq != null) {
            selfCatching = false;
            rlPeopleInfo.setVisibility(View.VISIBLE);
            this.gamingUser = iq.query.gamingUser;
            if (this.gamingUser != null) {
                if (!TextUtils.equals(this.gamingUser.userid, App.myAccount.data.user_id)) {
                    if (played) {
                        played = false;
                        llBottom1.setVisibility(View.VISIBLE);
                        rlBottom2.setVisibility(View.GONE);
                        rlCatchDoll.setBackgroundResource(R.drawable.f0);
                        tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                        tvCatchCount.setVisibility(View.GONE);
                        tvThisPay.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.isEmpty(this.gamingUser.avatar)) {
                    cvAvatar.setImageResource(R.drawable.w1);
                } else {
                    ImageUtil.loadImg(cvAvatar, this.gamingUser.avatar);
                }
                if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                    cvAvatarHeadwear.setVisibility(View.VISIBLE);
                    ImageUtil.loadImg(cvAvatarHeadwear, ThemeInfo.getInstance().getTheme().getAvatarIcon());
                }
                tvPeopleName.setText(this.gamingUser.nick);
            }
        }
        LogService.writeLog(App.mContext, iq);
    }

    /**
     * 游戏结果
     *
     * @param resultIq
     */
    public void onEventMainThread(final GameResultIq resultIq) {
        if (resultIq.isFormFragment) {
            return;
        }
        if (resultIq == null)
            return;
        if (!TextUtils.equals(resultIq.hit.roomid, roomInfo.getRoomId()))
            return;
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        gameResultIq = resultIq;
        handler.removeMessages(1000);
        //显示结果的时候关闭有关弹窗
        try {
            if (customPopWindow != null) {
                customPopWindow.dissmiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (getActivity() instanceof WaWaLiveRoomActivity) {
                MessageDialog messageDialog = ((WaWaLiveRoomActivity) getActivity()).messageDialog;
                if (messageDialog != null && messageDialog.isVisible()) {
                    messageDialog.dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (settleDialog != null) {
                settleDialog.dismissAllowingStateLoss();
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
        if (resultIq != null) {
            String userid = resultIq.hit.userid;
            boolean ret = resultIq.hit.ret;
            //同一局结果只处理一次
            if (TextUtils.equals(resultIq.hit.roomid, roomInfo.getRoomId()) && !TextUtils.equals(gameResult.flow, resultIq.flow)) {
                gameResult.flow = resultIq.flow;
                gameResult.hit = resultIq.hit.ret;
                try {
                    progress_text.setText("?" + "/" + room.total_trading_value);
                    bao_clip.setProgress(Integer.parseInt(room.total_trading_value) / 2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                selfCatching = false;
                isPlaying = false;
                if (App.myAccount.data.user_id.equals(userid)) {
                    tvBeginText.setTextSize(24);
                    tvBeginText.setVisibility(View.GONE);
                    tvBeginText.setText("30S");
                    showGameResult(ret, resultIq.integral);
                } else {
                    String nick = resultIq.hit.nick;
                    showAnimationText(ret, nick, userid);
                }
                clearLocalGameInfo();
            }
        }
        LogService.writeLog(App.mContext, resultIq);
    }

    private void clearLocalGameInfo() {
        MyContext.gameState.clearLocalGameInfo();
    }

    /**
     * Picks one of three texts at random (1 to 3); on a win, texts 2 and 3 include the masked
     * nickname when there is one and fall back to the plain text otherwise.
     */
    private void showAnimationText(boolean success, String nickname, String userId) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.af);
        Random random = new Random();
        int posi = random.nextInt(3) + 1;
        boolean base = false;
        if (!TextUtils.isEmpty(nickname)) {
            base = true;
            nickname = APPUtils.hideUserNick(userId, nickname);
        }
        if (success) {
            switch (posi) {
                case 1:
                    animationText = App.mContext.getString(R.string.cb);
                    break;
                case 2:
                    if (base) {
                        animationText = App.mContext.getString(R.string.cc, nickname);
                    } else {
                        animationText = App.mContext.getString(R.string.cb);
                    }
                    break;
                case 3:
                    if (!TextUtils.isEmpty(nickname)) {
                        animationText = App.mContext.getString(R.string.cd, nickname);
                    } else {
                        animationText = App.mContext.getString(R.string.cb);
                    }
                    break;
            }
            tvAnimation.setText(animationText);

        } else {
            switch (posi) {
                case 1:
                    failAnimationText = App.mContext.getString(R.string.c8);
                    break;
                case 2:
                    failAnimationText = App.mContext.getString(R.string.c9);
                    break;
                case 3:
                    failAnimationText = App.mContext.getString(R.string.c_);
                    break;
            }
            tvAnimation.setText(failAnimationText);
        }
        tvAnimation.startAnimation(animation);
    }


    /**
     * Presenter reply to a start request: code 506 returns to the idle panel, and any other
     * non-200 code shows the server message.
     */
    @Override
    public void showStartGame(BaseEntity<FlowInfo> baseEntity, int type) {
        if (baseEntity != null) {
            int code = baseEntity.code;
            if (code != 200) {
                if (code == 506) {
                    llBottom1.setVisibility(View.VISIBLE);
                    refreshRootLayout(true);
                    rlBottom2.setVisibility(View.GONE);
                } else {
                    if (isAdded())
                        ToastUtil.showToast(getActivity(), baseEntity.msg);
                }
            }
        }
    }

    /**
     * The start answer: the 10000 timeout is removed before the room check, and an IQ whose flow
     * equals the local flow is dropped as a repeat of a round already started.
     */
    public void onEventMainThread(final GameStartSendIq iq) {
        handler.removeMessages(10000);

        if (!TextUtils.equals(iq.roomid, this.roomInfo.getRoomId()))
            return;

        LogUtil.i("retro LOG:收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));

        if (!TextUtils.isEmpty(iq.query.flow) && TextUtils.equals(flowInfo.getFlow(), iq.query.flow))
            return;
        handler.removeMessages(1020);
        startAttempts = 0;
        if (iq != null) {
            // Type "result" means the round started: the flow is stored, also as the fallback for
            // result polling, the balance is updated, and the joystick panel replaces the idle
            // panel.
            if (TextUtils.equals(iq.type, "result")) {
                room.callLeftTime = iq.query.callMachineLeftTime;

                LogUtil.i("retro LOG:显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                isPlaying = true;
                if (flowInfo == null)
                    flowInfo = new FlowInfo();
                recordGameInfo(iq.query.flow);
                updateSettleClock(true);
                flowInfo.setFlow(iq.query.flow);
                MyConstants.MY_START_FLOW = flowInfo.getFlow();
                tvYue.setText(App.mContext.getString(R.string.qx, iq.query.amount));
                tvYue2.setText(App.mContext.getString(R.string.qx, iq.query.amount));
                if ("0".equals(iq.query.revive_amount) || TextUtils.isEmpty(iq.query.revive_amount)) {
                    tvRevive.setVisibility(View.GONE);
                } else {
                    tvRevive.setVisibility(View.VISIBLE);
                    tvRevive.setText(App.mContext.getString(R.string.qu, iq.query.revive_amount));
                }
                App.myAccount.data.amount = iq.query.amount;

                refreshRootLayout(false);
                llBottom1.setVisibility(View.GONE);
                rlBottom2.setVisibility(View.VISIBLE);
                flDetail.setVisibility(View.GONE);
                flList.setVisibility(View.GONE);
                rlGetCoin.setVisibility(View.GONE);
                tvBeginText.setVisibility(View.VISIBLE);
                ivReadyGo.setVisibility(View.VISIBLE);
                setChatColorAlpha(true);
                final ViewPropertyAnimator a = ivReadyGo.animate();
                // The ready graphic scales to three times its size over 1.5 s, then hides and
                // resets its scale for the next round.
                a.scaleX(3).scaleY(3).setDuration(1500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ivReadyGo.setVisibility(View.GONE);
                        a.scaleX(1).scaleY(1);
                    }
                }).start();
                tvBeginText.setText(countdownMs / 1000 + "S");
                // Ticks every second; onFinish sends "Catch", shows the waiting text, and queues
                // the first result poll 10 s later.
                gameTimer = new CountDownTimer(countdownMs, 1000) {
                    @Override
                    public void onTick(long l) {
                        tvBeginText.setText(l / 1000 + "S");
                    }

                    @Override
                    public void onFinish() {
                        control("Catch");
                        playEffect(1);
                        tvBeginText.setTextSize(18);
                        tvBeginText.setText("等待抓取结果···");
                        gameEnded = true;
                        resultRetries = 0;
                        handler.sendEmptyMessageDelayed(1000, 10000);
                    }
                }.start();
                countdownMs = 30000L;
                playEffect(2);
                // Saves the round so it can be offered for restore after the app is restarted.
                saveGameRestore(iq.roomid, iq.query.flow, false);
                try {
                    if (Integer.parseInt(iq.query.guaranteeCatch.totalTradingValue) > 0) {

                        progress_text.setText(iq.query.guaranteeCatch.currentTradingValue + "/" + iq.query.guaranteeCatch.totalTradingValue);
                        bao_clip.setProgress(Integer.parseInt(iq.query.guaranteeCatch.currentTradingValue));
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
                // Any other type is a failure: the idle layout returns, and the error code chooses
                // the follow-up action.
                refreshRootLayout(true);
                GameStartError error = iq.error;
                llBottom1.setVisibility(View.VISIBLE);
                rlBottom2.setVisibility(View.GONE);
                flDetail.setVisibility(View.VISIBLE);
                flList.setVisibility(View.VISIBLE);
                rlGetCoin.setVisibility(View.VISIBLE);
                if (error != null) {
                    String code = error.code;
                    // Error 506 resets an unplayed button and shows the recharge offers.
                    if (TextUtils.equals(code, "506")) {
                        if (!played) {
                            rlCatchDoll.setBackgroundResource(R.drawable.f0);
                            tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                            tvCatchCount.setVisibility(View.GONE);
                            tvThisPay.setVisibility(View.GONE);
                            reserved = false;
                            played = false;
                        }
                        LogService.writeLog(getContext(), "开始游戏：" + code);
                        requestWindowRoomList();
                    } else if (TextUtils.equals(code, "536")) {
                        MyContext.bajiRecord.clear();
                        MyContext.bajiRecord.add(1);

                        bajiDialog = SuccessFailNewDialog.newInstance(2, this);
                        bajiDialog.showAllowingLoss(getChildFragmentManager(), null);
                    } else if (TextUtils.equals(code, "537")) {
                        firstGameDialog = UserFirstGameWindowDialog.newInstance(getActivity(), firstGameData
                                , this.roomInfo.getMachineId(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WaWaWanFaFragment.hasReciveBajiIq = false;
                                        playStream(false);
                                        LogService.writeLog(getContext(), "537 BAJI giveUpKeep");
                                        mPresenter.giveUpKeep(App.myAccount.data.getSid(), roomInfo.getMachineId(), roomInfo.getDollId());
                                        llBottom1.setVisibility(View.VISIBLE);
                                        rlBottom2.setVisibility(View.GONE);
                                    }
                                });
                        firstGameDialog.show(getFragmentManager(), "");
                    } else {

                        if (isAdded())
                            ToastUtil.showToast(getActivity(), error.msg);
                    }
                }
            }
        }
        LogService.writeLog(App.mContext, iq);
        ((BaseActivity) getActivity()).dismissLoadingProgress();
        showReadyDialog(false);
    }

    /**
     * 记录游戏中的娃娃信息和局号
     */
    private void recordGameInfo(String flow) {
        MyContext.gameState.gameInfo = roomInfo;
        roomInfo.flow = flow;
        roomInfo.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        roomInfo.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Draws a share card into a bitmap at most 750 px wide: a 1080 × 1920 card gives 750 × 1333
     * with scale 0.694, and narrower cards are drawn at scale 1.
     */
    private void showOffRecord(int shareType, boolean needRecord) {
        if (shareType == 0) {
            if (shareView == null)
                return;
            int vw = shareView.getMeasuredWidth();
            int vh = shareView.getMeasuredHeight();
            int dw = Math.min(vw, 750);
            int dh = (dw * vh) / vw;
            Bitmap des = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(des);
            float s = dw != vw ? ((float) dw) / vw : 1;
            canvas.scale(s, s);
            shareView.draw(canvas);
            new ShareDialog(getContext(), des).show();
        } else {
            if (qrShareView == null)
                return;
            // With needRecord the avatar and label are hidden and a fixed title is used; without
            // it a random title fills both the label and the title.
            qrShareView.findViewById(R.id.pp).setVisibility(needRecord ? View.INVISIBLE : View.VISIBLE);
            qrShareView.findViewById(R.id.aik).setVisibility(needRecord ? View.INVISIBLE : View.VISIBLE);
            qrShareView.findViewById(R.id.agt).setVisibility(!needRecord ? View.VISIBLE : View.INVISIBLE);
            TextView titleTv = qrShareView.findViewById(R.id.af9);
            if (needRecord) {
                titleTv.setText(getString(R.string.nj));
            } else {
                String title = randomTitle();
                ((TextView) qrShareView.findViewById(R.id.agt)).setText(title);
                titleTv.setText(getString(R.string.nh, title));
            }
            int vw = qrShareView.getMeasuredWidth();
            int vh = qrShareView.getMeasuredHeight();
            int dw = Math.min(vw, 750);
            int dh = (dw * vh) / vw;
            Bitmap des = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(des);
            float s = dw != vw ? ((float) dw) / vw : 1;
            canvas.scale(s, s);
            qrShareView.draw(canvas);
            new ShareDialog(getContext(), des).show();
        }
    }

    /**
     * Sends one machine command as an operatDoll IQ with a random 8-character id and the current
     * flow; without a flow the command is only logged and nothing is sent.
     */
    public void control(String play) {
        if (flowInfo == null || TextUtils.isEmpty(flowInfo.getFlow())) {
            LogService.writeLog(App.mContext, "游戏指令flowInfo 为空");
            return;
        }
        if (roomInfo == null)
            return;
        String s = APPUtils.getRandomCharAndNumr(8);
        IMClient.getIns().sendMessage("<iq id=\"" + s + "\" type=\"set\" from=\"" + App.myAccount.data.user_id + "@mk\" to=\"" + roomInfo.machineId + "@doll\" roomid=\"" + roomInfo.getRoomId()
                + "\">" +
                "\t<query xmlns=\"jabber:iq:doll:operatDoll\">" +
                "\t\t<req>" + play + "</req>" +
                "\t\t<flow>" + flowInfo.getFlow() + "</flow>" +
                "\t</query></iq>");
        LogService.writeLog(App.mContext, "游戏指令" + play);
    }

    /**
     * Another player's round status for this room switches the button to direct play and clears
     * the reservation; it is ignored while the user's own joystick is showing.
     */
    public void onEventMainThread(final GameStatusIq status) {

        if (!TextUtils.equals(status.roomid, roomInfo.getRoomId()))
            return;
        if (rlBottom2.getVisibility() == View.VISIBLE) return;

        played = true;
        reserved = false;
        selfCatching = false;
        rankRequested = false;
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        if (liveInfo != null && TextUtils.equals(liveInfo.getRoomId(), status.roomid)) {
            MyContext.gameState.clearLiveInfo();
        }
        rlCatchDoll.setBackgroundResource(R.drawable.ew);
        tvThisPay.setVisibility(View.VISIBLE);
        tvCatchCount.setVisibility(View.GONE);
        rlPeopleInfo.setVisibility(View.GONE);
        if (rlBottom2.getVisibility() == View.VISIBLE) {
            llBottom1.setVisibility(View.VISIBLE);
            rlBottom2.setVisibility(View.GONE);
            refreshRootLayout(true);
        }
        updateSettleClock(false);
        LogService.writeLog(App.mContext, status);
    }

    /**
     * Any Account event refreshes both balance lines from the global account.
     */
    public void onEventMainThread(Account account) {
        tvYue.setText(App.mContext.getString(R.string.qx, App.myAccount.data.amount));
        tvYue2.setText(App.mContext.getString(R.string.qx, App.myAccount.data.amount));
    }

    /**
     * Records how the hold ended: -3 when code 3 is recorded and -4 is not, otherwise -2 for a
     * timeout; then the machine is released, the dialogs and timer are closed, and the record is
     * sent.
     */
    public void onEventMainThread(EventTypes.GiveUpKeep info) {
        if (MyContext.bajiRecord.contains(3)) {
            if (!MyContext.bajiRecord.contains(-4))
                MyContext.bajiRecord.add(-3);
        } else {
            MyContext.bajiRecord.add(-2);
            LogService.writeLog(getActivity(), "霸机提示弹窗：超时自动放弃");
        }
        LogService.writeLog(getActivity(), "onEventMainThread EventTypes.GiveUpKeep 的放弃");
        mPresenter.giveUpKeep(App.myAccount.data.getSid(), roomInfo.getMachineId(), roomInfo.getDollId());
        if (bajiDialog != null) {
            bajiDialog.close();
            bajiDialog = null;
        }
        try {
            UserFirstGameWindowDialog.mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendBajiLog();
    }

    /**
     * Handled once until the flag is reset; posting MsgEvent 2013 with arg 1 closes this
     * fragment's recharging dialog.
     */
    public void onEventMainThread(HoldMachineContent content) {
        if (hasReciveBajiIq)
            return;

        MsgEvent msgEvent = new MsgEvent();
        msgEvent.arg = 1;
        msgEvent.what = 2013;
        EventBus.getDefault().post(msgEvent);
        hasReciveBajiIq = true;
        // When the notice did not come from an HTTP send, the pending callbacks of both purchase
        // dialogs are cleared before they are closed.
        if (!content.holdMachine.isHttpSend) {
            try {
                showBoxBuyDialog.mHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                firstGameDialog.mHandler.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bajiDialog != null) {
            bajiDialog.close();
            bajiDialog = null;
        }
        if (showBoxBuyDialog != null) {
            showBoxBuyDialog.dismissAllowingStateLoss();
            showBoxBuyDialog = null;
        }
        try {
            UserFirstGameWindowDialog.mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            showBoxBuyDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            firstGameDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.myAccount.data.amount = content.holdMachine.amount;
        tvYue.setText(App.mContext.getString(R.string.qx, App.myAccount.data.amount));
        tvYue2.setText(App.mContext.getString(R.string.qx, App.myAccount.data.amount));
        //显示霸机通知弹窗
        if (content.holdMachine.effect.equals("false") || Integer.parseInt(content.holdMachine.leftTime) <= 0) {
            MessageDialog.newInstance()
                    .setImageSrc(R.drawable.s5)
                    .setTitle("超过霸机时间")
                    .setMsg("充足金币，快人一步")
                    .setButton("邀请好友", "购买金币")
                    .setOnCancelListener(this::onTimeoutInviteClick)
                    .setOnClickListener(this::onTimeoutBuyClick)
                    .setOnCloseListener(this::onTimeoutCloseClick)
                    .showAllowingLoss(getChildFragmentManager(), "");
            LogService.writeLog(getContext(), "弹出霸机超时提示弹窗");
            MyContext.bajiRecord.add(-5);
            sendBajiLog();
        } else {
            winDialog = SuccessFailNewDialog.newInstance(5, this);
            winDialog.setDollImage(dollImageUrl);
            winDialog.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
            winDialog.setLeftTime(Integer.parseInt(content.holdMachine.leftTime));
            winDialog.showAllowingLoss(getChildFragmentManager(), null);
        }

    }

    /**
     * 霸机超时关闭事件
     */
    private void onTimeoutCloseClick(View view) {
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击关闭");
    }

    /**
     * 霸机超时购买事件
     */
    private void onTimeoutBuyClick(View view) {
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击购买金币");
    }

    /**
     * 霸机超时邀请事件
     */
    private void onTimeoutInviteClick(View view) {
        APPUtils.jumpUrl(getContext(), "app://invitePage");
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击邀请好友");
    }

    public void onEventMainThread(EventTypes.SendBajiLog sendBajiLog) {
        sendBajiLog();
    }

    /**
     * Keeps one restore record per user: a catch marks the stored record caught only when its flow
     * matches, and a start creates or overwrites the record with room, flow, machine and time.
     */
    private void saveGameRestore(final String roomId, final String flow, final boolean isCatched) {
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                GameRestoreDao gameRestoreDao = AppDatabase.getInstance(App.mContext).gameRestoreDao();
                GameRestore gameRestore = gameRestoreDao.get(App.myAccount.data.user_id);
                if (isCatched) {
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
                    gameRestore.setFlow(flow);
                    gameRestore.setMachineId(roomInfo.machineId);
                    gameRestore.setTime(System.currentTimeMillis());
                    gameRestore.setCatched(false);
                    gameRestoreDao.insert(gameRestore);
                }
            }
        });
    }

    /**
     * Handles app-wide events: 2005 plays the red-packet return banner, 2013 shows (arg 0) or
     * closes (arg 1) the recharging dialog, and 2016 and 2026 manage the order and offer dialogs.
     */
    public void onEventMainThread(MsgEvent event) {
        if (event.what == 2005) {
            if (redPacketBean == null) return;
            if (TextUtils.isEmpty(redPacketBean.red_img_touch)) return;
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.af);
            tvR.setText("红包雨：我还会回来的，一定会回来的，等我......");
            ImageUtil.loadImg(ivR, redPacketBean.red_img_touch.split(",")[0]);
            llR.startAnimation(animation);
        } else if (event.what == 2013) {
            Log.i("TAG", "msg.arg = " + event.arg);
            LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... msg.arg " + event.arg);

            if ((rechargeDialog == null) && event.arg == 0) {
                rechargeDialog = DialogUtils.showRecharging(getActivity());
                LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... 显示");
            } else if ((rechargeDialog != null) && event.arg == 1) {
                rechargeDialog.toggleDialog();
                rechargeDialog = null;
                LogService.writeLog(App.mContext, "霸机弹窗显示 正在充值... 关闭");
            }
        } else if (event.what == MyConstants.EVENT_NetWork_Change) {
            // When the network comes back, all three streams are reloaded with the listener that
            // hides the cover.
            boolean b = (boolean) event.obj;
            if (b) {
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
        } else if (event.what == 2016) {
            orderDialog = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
            handler.sendEmptyMessageDelayed(1021, 10000);
        } else if (event.what == 2026) {
            if (roomWindowDialog != null) {
                roomWindowDialog.dismissDialog();
            }
        }
    }

    /**
     * Starts a red-packet rain for this room using the configured packet whose id matches the IQ's
     * type; an unknown type does nothing.
     */
    public void onEventMainThread(final RedPacketIq redPacketIq) {
        if (redPacketIq == null || redPacketIq.redpackage == null || getView() == null)
            return;
        //非当前房间过滤
        if (!redPacketIq.catcher.room_id.equals(roomInfo.getRoomId()))
            return;
        RedPacketConfig.Bean found = null;
        if (!APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) {
            for (RedPacketConfig.Bean bean : MyContext.redpackConfig.redPackageList) {
                if (bean.id.equals(redPacketIq.redpackage.redpackage_type)) {
                    found = bean;
                    break;
                }
            }
        }
        if (found == null) return;
        redPacketBean = found;
        // Both cached image lists go into the first list and the second stays empty; with nothing
        // cached, three built-in images are used instead.
        List<Bitmap> res = new ArrayList<>();
        ArrayList<Bitmap> res1 = new ArrayList<>();
        if (!TextUtils.isEmpty(redPacketBean.red_img_touch)) {
            String[] imgUrls = redPacketBean.red_img_touch.split(",");
            for (String imgUrl : imgUrls) {
                if (touchBitmaps.get(APPUtils.getImgUrl(imgUrl)) != null) {
                    res.add(touchBitmaps.get(APPUtils.getImgUrl(imgUrl)));
                }
            }
        }
        if (!TextUtils.isEmpty(redPacketBean.red_img_untouch)) {
            String[] imgUrls = redPacketBean.red_img_untouch.split(",");
            for (String imgUrl : imgUrls) {
                if (untouchBitmaps.get(APPUtils.getImgUrl(imgUrl)) != null) {
                    res.add(untouchBitmaps.get(APPUtils.getImgUrl(imgUrl)));
                }
            }
        }
        if (res.isEmpty() && getActivity() != null) {
            res.add(BitmapFactory.decodeResource(getResources(), R.drawable.m4));
            res.add(BitmapFactory.decodeResource(getResources(), R.drawable.m5));
            res.add(BitmapFactory.decodeResource(getResources(), R.drawable.m6));
        }
        if (res.isEmpty())
            return;
        RedpackFrag redpackFrag = RedpackFrag.newInstance(res, res1, redPacketBean.time);
        redpackFrag.setDim(false);
        // Opening a packet in the rain shows the open dialog for this IQ.
        redpackFrag.setRedpackListener(() -> showRedPacketOpenDialog(redPacketIq, redpackFrag))
                .showAllowingLoss(getChildFragmentManager(), "");
    }

    private void showRedPacketOpenDialog(RedPacketIq redPacketIq, RedpackFrag fview) {
        RedPacketDialog.newInstance(redPacketIq.redpackage, fview, redPacketBean)
                .showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出红包雨开奖弹窗");
    }

    /**
     * Keeps the coupon for a dialog to be shown after play.
     */
    public void onEventMainThread(UserCouponIq playEntity) {
        if (playEntity != null) {
            MyContext.afterPlay = playEntity;
            MyContext.showAfterPlayDialog = true;
        }
    }

    /**
     * Stop codes for the Handler: 0 stops video, 1 stops video1 and 3 stops videoPlaying.
     */
    private static final int MSG_COVER = 0;
    private static final int MSG_MAIN = 1;
    private static final int MSG_VIEW = 3;

    /**
     * Brings playingIJK forward: when its URI path is already part of sid it is swapped in at
     * once, otherwise sid is loaded and swapped in on the first frame; the hidden view is stopped
     * 1.5 s later.
     */
    private void switchStream(final IjkVideoView playingIJK, final IjkVideoView hideIJK, final String sid) {
        Uri uri = playingIJK.mUri;
        if (uri != null && sid.contains(uri.getPath())) {
            playingIJK.setTranslationX(0);
            hideIJK.setTranslationX(10000.0F);
        } else {
            playingIJK.setVideoURI(Uri.parse(sid));
            playingIJK.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                    if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        playingIJK.setTranslationX(0);
                        playingIJK.setOnInfoListener(null);
                        hideIJK.setTranslationX(10000.0F);
                    }
                    return false;
                }
            });
            playingIJK.start();
        }
        // The stop code follows the hidden view, so hiding video1 sends MSG_MAIN (1), which stops
        // video1.
        int msg = hideIJK == video ? MSG_COVER : hideIJK == video1 ? MSG_MAIN : MSG_VIEW;
        handler.sendEmptyMessageDelayed(msg, 1500);
    }

    /**
     * Turns on the camera toggle; the event carries no data that is read here.
     */
    public void onEventMainThread(EventTypes.TopCamera topCamera) {
        topCameraEnabled = true;
    }

}
