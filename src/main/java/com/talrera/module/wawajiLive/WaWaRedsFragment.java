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
import com.talrera.bean.other.NetRedsRoom;
import com.talrera.bean.other.RedPacketConfig;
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

/**
 * Live-room fragment for the doll-catching room. It binds the room views, drives game start,
 * timeouts and results through uiHandler, refreshes the audience list every minute and builds
 * off-screen share cards.
 */
public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter>
        implements IWawaMVP.View, ITwoBtnClickListener,
        View.OnTouchListener, AGEventHandler {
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

    private GameState gameState;
    CustomPopWindow customPopWindow;
    ShareDialog shareDialog;
    MessageDialog messageDialog;
    private boolean isCatching;
    private boolean isCatchPending;
    public boolean isPlaying;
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

    private WawaMessageAdapter messageAdapter;
    private AudienceRedsAdapter audienceAdapter;

    private List<PurchaseEntity> purchaseList;
    public boolean isAllFobidChat;
    public boolean isAllFobidMic;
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

    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    private WaWaAgroaCatchFragment catchFragment;

    private MediaPlayer bgMusicPlayer;
    private MediaPlayer soundEffectPlayer;
    private String currentMusicName;
    /**
     * Static, so the flag is shared by every instance of this fragment in the process.
     */
    public static boolean hasReciveBajiIq;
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
    UserFirstGameWindowDialog firstGameDialog;
    WebPayAgent webPayAgent;
    EasyDialog tipDialog;
    EasyDialog confirmDialog;

    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"}; // 音乐文件名
    private boolean isMusicOn = true;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Every
     * case below touches views, so that must be the main thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1021:
                    // Clearing pending copies of this message first means several queued timeouts
                    // end in a single dismissal.
                    uiHandler.removeMessages(1021);
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismissDialog();
                    }
                    break;
                case 1020:
                    // Dropping other queued 1020 messages first means several triggers collapse
                    // into a single start attempt.
                    uiHandler.removeMessages(1020);
                    // The game starts only while nothing is playing and at most one retry has been
                    // made. isReadyToStart is set either way, so a skipped start still marks the
                    // fragment ready.
                    if (!isPlaying && retryCount2 <= 1) {
                        LogService.writeLog(getContext(), "MsgQuery消息发送:startGame");
                        onGameClick();
                    }
                    isReadyToStart = true;
                    break;
                case 1000:
                    // Message 1000 asks for the game result.
                    requestGameResult();
                    break;
                case 1:
                    // Both the player and its stored URI are reset, so the view keeps nothing of
                    // the old stream.
                    video1.stopPlayback();
                    video1.mUri = null;
                    break;
                case 3:
                    videoPlaying.stopPlayback();
                    videoPlaying.mUri = null;
                    break;
                case 10000:
                    String msg1 = (String) msg.obj;
                    // A non-empty text in msg.obj means the request failed. The room is left, the
                    // retry counter goes back to zero so a later start is allowed again, and the
                    // ready dialog closes. An empty or null text skips all of that.
                    if(!TextUtils.isEmpty(msg1)){
                        leaveGameRoom(true);
                        retryCount2 = 0;
                        showReadyDialog(false);
                        ToastUtil.showToast(fragmentActivity,msg1);
                    }
                    // The loading spinner is closed whether or not the request failed, but only
                    // while the fragment is attached, since fragmentActivity is cast to
                    // BaseActivity here.
                    if (getActivity() != null)
                        ((BaseActivity) fragmentActivity).dismissLoadingProgress();
                    break;
                case 2:
                    // The refresh is skipped until listInfo is known, while the heartbeat keeps
                    // firing regardless.
                    if (listInfo != null) {
                        ((WawaPresenter) mPresenter).getAudienceList(listInfo.getRoomId());
                    }
                    break;
                case 1030:
                    showReadyDialog(false);
                    break;
            }
        }
    };
    EasyDialog loadingDialog;

    private boolean coinShifted = false;
    /**
     * Reposts itself every 60 000 ms (60 * 1000) on uiHandler. Nothing in this runnable stops the
     * cycle, so it has to be removed from the handler to end it.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // 刷新观众列表
            uiHandler.sendEmptyMessage(2);
            // 1分钟后再次执行
            uiHandler.postDelayed(this, 60 * 1000);
        }
    };

    private int retryCount2 = 0;

    private boolean hasHoldMachine;
    GameResultIq gameResult2;
    private GameResult gameResult = new GameResult();
    private int retryCount = 0;
    ShowBoxBuyDialog buyCoinDialog;
    private SuccessFailNewDialog successDialog, failDialog;
    SuccessFailNewDialog successFailDialog;
    private boolean isAutoPlay = true;

    /**
     * 30 * 1000 = 30 000 ms, i.e. a 30-second countdown.
     */
    private long countdownMillis = 30 * 1000;
    private long enterTime = 0;
    @BindView(R.id.oo)
    ImageView ivClose;

    private WorkerThread workerThread;

    boolean isAudioMuted;

    public EnterRoomBaseInfo.EnterRoom room;
    private boolean isReadyToStart;
    private RedPacketConfig.Bean redPacketConfig;
    private boolean isRedPacketShown;
    private AppealDialog appealDialog;
    /**
     * Static, so a single list is shared by every instance of this fragment.
     */
    public static List<PurchaseEntity> data;
    @BindView(R.id.l6)
    FrameLayout framePlaying;
    @BindView(R.id.aj1)
    IjkVideoView videoPlaying;

    public String playType = "ijk";
    private NetRedsRoom netRedsRoom;
    private boolean isHidden;
    private boolean callMode;
    private boolean canShowFirstGame;
    private FirstGameWindow.Data firstGameData;

    StartNoticeIq.GamingUser gamingUser;
    private boolean isMicOn;
    private boolean gameStreamPlaying;

    public IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            WawaLiveRoomRedsAgroaActivity.timeMonitor.recodingTimeTag("onInfo:" + i);
            // The still preview stays up until the first video frame is rendered, then it is
            // hidden so it no longer covers the stream.
            if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (preview != null) {
                    preview.setVisibility(View.GONE);
                }
            }
            return false;
        }
    };
    private View contentView;
    private View businessQrCodeView;

    private String dollImageUrl = "";
    private boolean hasRedPacket = false;

    EasyDialog dialog = null;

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
            if (getContext() == null) return;

            LayoutInflater inflater = LayoutInflater.from(getContext());
             // Inflating against the fragment root with attachToRoot false takes layout params
             // from the parent but keeps the view off screen.
             contentView = inflater.inflate(R.layout.l_, (ViewGroup) getView(), false);

            // Missing keys come back as empty strings. An empty QR URL skips loading the QR image
            // below, and the code text stays blank.
            String ivt_qrcd = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            String ivt_cd = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            TextView textView = contentView.findViewById(R.id.abj);
            textView.setText(ivt_cd);
            WaWaListInfo cateInfo = (WaWaListInfo) getArguments().getSerializable("info");
            if (cateInfo != null) {
                TextView textView1 = contentView.findViewById(R.id.aa6);
                textView1.setText(cateInfo.getDollName());
            }

            int width = APPUtils.getWidth(getContext());
            // EXACTLY at screen width with UNSPECIFIED height lets the card take its full natural
            // height, so a tall card is not clipped. The explicit layout at (0,0) is needed
            // because a detached view never gets a layout pass of its own.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(widthMeasureSpec, heightMeasureSpec);
            int width1 = contentView.getMeasuredWidth();
            int height = contentView.getMeasuredHeight();
            contentView.layout(0, 0, width1, height);

            final String finalQrcdUrl = ivt_qrcd;
            // Image loading is posted to the UI handler so it runs after this measure and layout
            // step has finished.
            uiHandler.post(()->{loadQrCodeImages(finalQrcdUrl);});

        }

        private void loadQrCodeImages(String ivt_qrcd) {
            final ImageView qrCode = contentView.findViewById(R.id.qh);
            final ImageView dollImage = contentView.findViewById(R.id.p7);
            final ImageView avatar = contentView.findViewById(R.id.pp);

            if (!TextUtils.isEmpty(ivt_qrcd)) {
                ImageUtil.loadImg(qrCode, ivt_qrcd);
            }
            ImageUtil.loadImg(dollImage, dollImageUrl);
            if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                ImageUtil.loadImg(avatar, App.myAccount.data.avatar);
            }

            // A failure while adding the logo is only printed. The rest of the share view stays
            // usable.
            try {
                APPUtils.setQrcodeLogo(contentView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * Same off-screen build as contentViewLoader, but for the business share card, which adds a
     * random title and an optional business logo.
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
            // nextInt(quotes.length) yields 0..11 for the 12 entries, so the list can grow or
            // shrink without other changes.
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
            // The logo view is made visible only when a business logo is set; otherwise it keeps
            // the visibility from the layout.
            if (!TextUtils.isEmpty(businessLogo)) {
                ImageView iv = businessQrCodeView.findViewById(R.id.p1);
                iv.setVisibility(View.VISIBLE);
                ImageUtil.loadImg(iv, businessLogo);
            }
        }
    };


}
