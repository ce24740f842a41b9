package com.talrera.module.wawajiLive;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.AppealInfo;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.NetRedsRoom;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.DollDetailsWanFaDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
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
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.List;

/**
 * Room screen used inside WawaLiveRoomRedsAgroaActivity. It drives three IjkVideoView players,
 * sends the arrow controls through control(), and handles the room's click targets.
 */
public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClickListener,
        View.OnTouchListener,AGEventHandler {
    public EnterRoomBaseInfo.EnterRoom room;
    public String playType = "ijk";
    public boolean isAnchorClose;
    public boolean isPlaying;
    StartNoticeIq.GamingUser gamingUser;

    boolean isCameraFlipped;
    @BindView(R.id.xw)
    View preview;
    @BindView(R.id.aix)
    IjkVideoView video;
    @BindView(R.id.aiy)
    IjkVideoView video1;
    @BindView(R.id.aj1)
    IjkVideoView videoPlaying;
    @BindView(R.id.oa)
    ImageView ivBottom;
    @BindView(R.id.qo)
    ImageView ivRight;
    @BindView(R.id.px)
    ImageView ivLeft;
    @BindView(R.id.of)
    ImageView ivCamera;
    @BindView(R.id.a_1)
    TextView tvCount;
    @BindView(R.id.re)
    ImageView ivUp;
    @BindView(R.id.a31)
    CircleClock settleClock;
    @BindView(R.id.aca)
    TextView tvMusic;
    @BindView(R.id.a18)
    RecyclerView rvChat;
    @BindView(R.id.a0e)
    ImageView rlJiantou;
    UserFirstGameWindowDialog firstGameDialog;
    public static List<PurchaseEntity> data;
    private MediaPlayer mediaPlayer;
    private View contentView;
    private boolean isTopicShown;
    private boolean isAudioMuted;
    private boolean isMicOn;
    private boolean gameStreamPlaying;
    private boolean isChatVisible = true; // 弹幕是否显示（默认展开）
    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};
    private WawaMessageAdapter messageAdapter;
    private AudienceRedsAdapter audienceAdapter;
    private AppealDialog appealDialog;
    private FlowInfo flowInfo;
    private com.talrera.bean.im.Message imMessage;
    private CountDownTimer countDownTimer;
    private boolean isMusicOn = true;    // 音乐开关状态
    private boolean coinShifted = false;
    CustomPopWindow customPopWindow;
    ShareDialog shareDialog;
    private NetRedsRoom netRedsRoom;
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(2);
            // Reposts itself, so message 2 is sent every 60 * 1000 = 60000 ms until the callback
            // is removed from uiHandler.
            uiHandler.postDelayed(this, 60 * 1000);
        }
    };
    private boolean isAutoPlay = true;
    MessageDialog messageDialog;

    private WaWaListInfo listInfo;


    boolean isFirstLoad = true;

    private boolean canShowFirstGame;

    @Override
    public void onStart() {
        super.onStart();
        if (tvMusic.isSelected()) {
            playBgm();
        }
        // Paired with enableAudio(true) in onStop.
        enableAudio(false);

        if (isFirstLoad) {
            // The first onStart only flips the flag. Later ones, after returning from onStop,
            // reload all three players and re-attach onInfoListener. Each player has its own try
            // so one failure doesn't block the others.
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


    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        enableAudio(true);

        // The preview cover is shown again whenever the fragment stops, as it is when the stream
        // user goes offline.
        preview.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // A down within 50 ms of the previous one sends no command, and returning false leaves
            // this gesture unconsumed here.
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
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Every ACTION_UP sends ButtonRelease, whichever arrow was pressed.
            control("ButtonRelease");
            // All four arrows lose their pressed state 50 ms after release, not just the one that
            // was touched.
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


    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (uid == netRedsRoom.anchorUserId) {
            isAnchorClose = false;
        } else if (uid == Integer.parseInt(listInfo.getRoomId())) {
            // isAudioMuted acts here as a once-only guard, so showRemoteVideo runs only for the
            // first join of that uid.
            if (isAudioMuted) {
                return;
            }
            isAudioMuted = true;
            showRemoteVideo(Integer.parseInt(listInfo.getRoomId()));
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (uid == Integer.parseInt(listInfo.getRoomId())) {
            // Views are touched, so the work is posted to the UI thread.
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
     * These raw ids must include every R.id handled in the switch below. A case whose id is
     * missing here is never reached.
     */
    @OnClick({2131296367, 2131296921, 2131297244, 2131296524, 2131296806, 2131296808, 2131296805, 2131297229,
            2131297717, 2131297821, 2131296959, 2131296860, 2131296915, 2131296888, 2131296801, 2131296850, 2131297240,
            2131296674, 2131296676, 2131296845, 2131296814, 2131297584, 2131297337, 2131297925, 2131296896, 2131296848,
            2131296834})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a0i://点击了房主信息
                // The current player's profile takes precedence over the room owner's. Tapping
                // your own profile does nothing.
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

                // share_time is in whole seconds: 1700000000123 ms becomes "1700000000". The
                // version is sent as "v3.10.0".
                String url = String.format("%s?user_id=%s&room_id=%s&from_type=android&share_time=%s&version=v%s&fromPage=%s",
                        AppConfig.H5_AGROA_LIVE_SHARE, Account.curUid(), listInfo.getRoomId(), (System.currentTimeMillis() / 1000) + "", "3.10.0", "1");
                WebShareParam param = new WebShareParam();
                param.setTitle("抓娃娃秘诀就在" + netRedsRoom.roomName + "，快点来");
                param.setContent("边学技能边抓娃，" + APPUtils.getCompanyName() + "正在直播抓娃技能，快点去围观！");
                param.setLinkurl(url);

                // The dialog is shown only once the icon load ends. On failure it falls back to
                // the dialog's default icon.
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

            case R.id.af5: // 申诉
                if (isPlaying) {//游戏中申诉
                    if (!flowInfo.getFlow().equals(0)) {
                        //判断本局是否申诉过了
                        if (TextUtils.equals(flowInfo.appealedFlow, flowInfo.getFlow())) {
                            ToastUtil.showToast(getContext(), "本局游戏已经申诉过了");
                            return;
                        }

                        // Blocks repeated appeal requests within 1000 ms.
                        if (NoFastClickUtils.isFastClick(1000)) {
                            return;
                        }
                        mActivity.showLoadingProgress();
                        App.retrofit.create(DollService.class).reqAppealInfo(App.myAccount.data.sid, flowInfo.getFlow(), "1").enqueue(new Tcallback<BaseEntity<AppealInfo>>() {
                            @Override
                            public void onCallback(BaseEntity<AppealInfo> tBaseEntity, int i) {
                                mActivity.dismissLoadingProgress();
                                // The dialog opens only on a positive result code. The loading
                                // progress is dismissed either way.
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
                // Flipped before toggleMusic so that method sees the new state.
                isMusicOn = !isMusicOn;
                toggleMusic();
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "room_music");
                }
                break;
            case R.id.pl:
                showGiftDialog();
                break;
            case R.id.pn://快速下抓
                try {
                    if (!APPUtils.isNetworkAvailable(App.mContext) || !IMClient.getIns().isIMConnected()) {
                        return;
                    }

                    if (!NoFastClickUtils.isFastClick(50)) {
                        LogService.writeLog(getContext(), "我自己要下抓了");
                        // onFinish is called by hand before cancel so the end-of-countdown logic
                        // runs now instead of when the timer expires.
                        countDownTimer.onFinish();//强制结束倒计时
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.pi:
                // While the coin button is shifted, a tap only animates it back instead of opening
                // the invite page.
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
            case R.id.a04:
                if (canShowFirstGame) {
                    requestPermissions();
                    playEffect(0);
                }
                break;
            case R.id.a0e: // 弹幕收起/展开
                // The barrage is expanded by default. The arrow icon follows its state.
                isChatVisible = !isChatVisible;
                rvChat.setVisibility(isChatVisible ? View.VISIBLE : View.GONE);
                rlJiantou.setImageResource(isChatVisible ? R.drawable.u4 : R.drawable.u3);
                break;
            case R.id.gq:
                setMessagesColored(isAutoPlay);
                if (((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose) {
                    EventBus.getDefault().post(new SoftBean(((WawaLiveRoomRedsAgroaActivity) getActivity()).isChatClose));
                }
                break;
            case R.id.a31:
                // The summon dialog cannot be opened while settleClock is counting.
                if (settleClock.isCounting()) {
                    return;
                }
                messageDialog = MessageDialog.newInstance().setLayoutRes(R.layout.e7)
                        .setMsg(getString(R.string.mk))
                        .setOnClickListener(v -> onSummonConfirmClick(v))
                        .setOnCloseListener(v -> onSummonCloseClick(v))
                        .setOnCancelListener(v -> onSummonCancelClick(v))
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
            case R.id.of:
                // The effect plays even when the switch is refused because the mic is off.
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
                        // An activated button means the second camera is showing, so this loads
                        // sid1 back into video. Otherwise sid2 goes into video1. When the game
                        // stream is playing, videoPlaying takes the place of video as the other
                        // player.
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
                // Toggled even if loading threw, so the button state always flips on each accepted
                // tap.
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
        // Runs after every case that ends in break. Cases that return early (own profile, missing
        // share info, in-game appeal, counting clock, mic off, network or IM down) skip it.
        loadRedpackConfig(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void showAudienceList(BaseEntity<AudienceBaseInfo> baseEntity, int code) {
        if (baseEntity == null) {
            return;
        }

        // A failure toast is shown only while the fragment is attached.
        if (baseEntity.code != 200) {
            if (isAdded()) {
                ToastUtil.showToast(getActivity(), baseEntity.msg);
            }
            return;
        }
        AudienceBaseInfo data = baseEntity.data;
        int nubs = data.getAudience();
        // The count shows the full audience total even when the avatar list is empty or cut to
        // four. An empty list keeps the previous avatars.
        tvCount.setText(App.mContext.getString(R.string.qv, nubs + ""));
        List<AudienceBaseInfo.AudienceUser> list = data.getUser();
        if (list == null || list.isEmpty()) {
            return;
        }
        audienceUsers.clear();
        // At most the first four users are shown. addAll copies them out of the subList view.
        if (list.size() > 4) {
            List<AudienceBaseInfo.AudienceUser> audienceUsers1 = list.subList(0, 4);
            audienceUsers.addAll(audienceUsers1);
        } else {
            audienceUsers.addAll(list);
        }
        audienceAdapter.notifyDataSetChanged();
    }


    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removes itself on the first layout pass, so it fires only once per view.
            v.removeOnLayoutChangeListener(this);
        }
    };
}
