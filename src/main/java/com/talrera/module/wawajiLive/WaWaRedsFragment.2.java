package com.talrera.module.wawajiLive;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.GameResult;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.ResultInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.agroa.WorkerThread;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model,WawaPresenter> implements IWawaMVP.View
        , ITwoBtnClickListener, View.OnTouchListener, AGEventHandler {

    @BindView(R.id.xw)
    View preview;
    @BindView(R.id.l6)
    FrameLayout framePlaying;

    @BindView(R.id.aj1)
    IjkVideoView videoPlaying;
    @BindView(R.id.aix)
    IjkVideoView video;
    @BindView(R.id.aiy)
    IjkVideoView video1;

    @BindView(R.id.a18)
    RecyclerView rvChat;

    private MediaPlayer mediaPlayer;
    private FlowInfo flowInfo;

    private List<com.talrera.bean.im.Message> chatMessages = new ArrayList<>();
    private WawaMessageAdapter messageAdapter;

    public static List<PurchaseEntity> data;
    /**
     * playEffect indexes this array, so its order fixes each effect's index.
     */
    final String[] effectFiles = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};
    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};
    private MediaPlayer bgMusicPlayer;
    private boolean isRedPacketShown;
    private boolean isMusicOn = true;

    public EnterRoomBaseInfo.EnterRoom room;
    public boolean isAllFobidMic;
    private WaWaListInfo listInfo;
    private WorkerThread workerThread;
    public String playType = "ijk";

    @BindView(R.id.aca)
    TextView tvMusic;
    @BindView(R.id.ahy)
    TextView vAudio;
    @BindView(R.id.ln)
    Guideline glHead;

    private SuccessFailNewDialog successDialog;
    private SuccessFailNewDialog failDialog;

    EasyDialog easyDialog;

    private PopupWindow popupWindow;

    private boolean isTopicShown;
    private boolean gameStreamPlaying;


    /**
     * Sends message 2 every 60 s and reposts itself. It stops only when removed from uiHandler.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(2);

            uiHandler.postDelayed(this, 60 * 1000);
        }
    };


    private GameResult gameResult = new GameResult();
    private int retryCount = 0;

    private long enterTime = 0;

    private List<PurchaseEntity> purchaseList;
    private String dollImageUrl = "";

    private boolean hasRedPacket = false;

    EasyDialog dialog = null;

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
     * Runs once, on the game stream's first rendered frame, because the listener removes itself.
     * The other two players are moved 10000 px off-screen rather than hidden.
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
     * Same swap as the game stream, but the preview stream becomes the visible one and
     * gameStreamPlaying is cleared.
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
     * Audio mixing is stopped before leaving the channel. A preview leave restarts the preview
     * stream, and any other leave only clears the game frame.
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
     * Open images are only warmed in the ImageLoader cache (null listener). Touch and untouch
     * images are comma-separated lists, so "a.png,b.png" starts two loads, each stored in its own
     * map.
     */
    private void preloadRedpackImages() {
        if (APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) return;
        for (RedPacketConfig.Bean config : MyContext.redpackConfig.redPackageList) {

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
                    // The key is the full URL from getImgUrl, matching the imageUri that
                    // RedpackLoader stores under, so cached images are not loaded again.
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
     * The label shows "开麦" while the topic is shown. With isAllFobidMic set, openCloseAudio is
     * called only with true and only while the topic is not shown. Otherwise it follows
     * isTopicShown.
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
     * index must be 0 to 4 for effectFiles. Effects play through the RTC engine's audio mixing
     * only while a red packet is shown, at playout volume 20 and one cycle.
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
     * Picks one of the three musicFiles at random; nextInt(3) has to match the array length. On
     * completion the player is released and a new random track starts.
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
            // The player is reset before setDataSource, so a reused player can switch tracks.
            mediaPlayer.reset();
        }
        //保证多个音乐播放的时候正常切换
        try {
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Playback starts only in onPrepared, because prepareAsync returns before the
                    // player is ready.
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
     * Any running preview is stopped and mUri cleared so the new URI starts fresh. Only the "ijk"
     * type with a non-empty sid2 starts a stream.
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

                            // On the first frame the preview cover is hidden and the game frame is
                            // emptied and shifted one screen width to the right.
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
                        // On a stream error the preview cover is shown again. Returning false
                        // leaves the error to the player's default handling.
                        preview.setVisibility(View.VISIBLE);
                        return false;
                    }
                });
                videoView.start();
            }

        }
    }

    private void requestGameResult() {
        // With no flowInfo yet, the flow from MyConstants.MY_START_FLOW is used. An empty flow
        // ends the request with only a log line.
        final String flowStr = flowInfo != null ? flowInfo.getFlow() : MyConstants.MY_START_FLOW;
        if (TextUtils.isEmpty(flowStr)) {
            LogService.writeLog(getContext(), "当前局号为空");
            return;
        }
        App.retrofit.create(DollService.class).reqGameResult(flowStr).enqueue(
                new Tcallback<BaseEntity<ResultInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<ResultInfo> data, int id) {
                        // Only a successful call with result >= 0 carries a final result. Anything
                        // else, such as a negative result or failed id, is retried.
                        if (id > 0 && data.data.result >= 0) {

                            // getExtra() holds the flow passed to setExtra below. The
                            // gameResult.flow check skips flows whose result was already handled,
                            // so the same game is not reported twice.
                            if (flowStr.equals(getExtra()) && !TextUtils.equals(gameResult.flow, flowStr)) {
                                GameResultIq iq = new GameResultIq();
                                iq.flow = flowStr;
                                iq.hit = new GameResultIq.Hit();
                                iq.hit.dollname = listInfo.getDollName();
                                iq.hit.nick = App.myAccount.data.nick;
                                iq.hit.avatar = App.myAccount.data.avatar;
                                iq.hit.userid = App.myAccount.data.user_id;
                                // A result above zero counts as a catch, and zero as a miss.
                                iq.hit.ret = data.data.result > 0;
                                iq.hit.roomid = listInfo.getRoomId();
                                iq.integral = data.data.integral;
                                iq.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                iq.guaranteeCatch.currentTradingValue = "";
                                iq.guaranteeCatch.totalTradingValue = "";
                                iq.guaranteeCatch.tradingCatch = 0;
                                LogService.writeLog(getContext(), "请求结果成功，发送手动发送IM：" + iq.toString());
                                onEventMainThread(iq);
                            }

                        } else {
                            // The first 20 failures counted by retryCount each post message 1000
                            // three seconds later. That gives about 60 s of polling at most.
                            if (retryCount++ < 20) {
                                uiHandler.sendEmptyMessageDelayed(1000, 3 * 1000);
                            }
                        }
                    }
                }.showToast(false).setExtra(flowStr));

    }

    private void addGiftMessage(EventTypes.GiftMessageArea giftMsg, String v) {
        com.talrera.bean.im.Message message = new com.talrera.bean.im.Message();
        message.nick = "";
        message.from = giftMsg.giftModel.sendUserId;
        message.orderid = giftMsg.giftModel.itemid;
        message.showBg = true;
        message.giftNum = v;
        // With nick "A", v "3" and item "rose", the body reads "A送了x3个rose".
        message.body = String.format("%s送了x%s个%s", giftMsg.giftModel.nick, v, giftMsg.giftModel.itemName);
        chatMessages.add(message);
        messageAdapter.notifyDataSetChanged();
        // The scroll waits 200 ms so the list has laid out the new item before moving to the last
        // position.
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
     * Both maps are keyed by full image URL. The first holds touch images and the second untouch
     * images.
     */
    private Map<String, Bitmap> bitmapCache = new HashMap<>();
    private Map<String, Bitmap> bitmapCache2 = new HashMap<>();

    private void loadRedpackConfig(boolean preload) {

        if (preload) {
            long now = SystemClock.elapsedRealtime();
            // A cached config older than 30 minutes (1000 * 60 * 30 = 1,800,000 ms) is dropped so
            // it gets fetched again. Both sides use elapsedRealtime, so lastTimeMillis must always
            // be set from that same clock.
            if (now - MyContext.redpackConfig.lastTimeMillis > 1000 * 60 * 30) {
                MyContext.redpackConfig.redPackageList = null;
            }
            preloadRedpackImages();
        }

        // A non-null list counts as loaded, even when empty. The inRequesting flag keeps a second
        // request from starting while one is in flight.
        if (MyContext.redpackConfig.redPackageList != null || MyContext.redpackConfig.inRequesting) {
            return;
        }

        // The flag is set before enqueue and cleared in the callback whatever the result, so a
        // failed call still allows a later retry.
        MyContext.redpackConfig.inRequesting = true;
        App.gamehallRetrofit.create(DollService.class).reqRedPacketConfig("Android").enqueue(new Tcallback<BaseEntity<RedPacketConfig>>() {
            @Override
            public void onCallback(BaseEntity<RedPacketConfig> data, int id) {
                MyContext.redpackConfig.inRequesting = false;
                if (id > -1) {
                    MyContext.redpackConfig.redPackageList = data.data.redPackageList;
                    // An empty list replaces a null one so the check above treats the config as
                    // loaded until it expires.
                    if (MyContext.redpackConfig.redPackageList == null) {
                        MyContext.redpackConfig.redPackageList = new ArrayList<>();
                    }
                    MyContext.redpackConfig.lastTimeMillis = SystemClock.elapsedRealtime();
                    preloadRedpackImages();
                }
            }
        });

    }

    private void addTextMessage(String msg) {
        com.talrera.bean.im.Message message = new com.talrera.bean.im.Message();
        message.nick = "";
        message.showBg = true;
        message.body = msg;
        chatMessages.add(message);
        messageAdapter.notifyDataSetChanged();
        // Same delayed scroll to the newest message as for gift messages.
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
     * With no purchase list loaded, the unbalance dialog is shown instead of the pay dialog.
     */
    private void onDailyRechargeClick() {
        if (purchaseList == null) {
            showUnbalanceDialog();

        } else {
            showPayDialog();
        }
        LogService.writeLog(getContext(), "请求每日充值特惠");
    }

    private void forbidRoomUser(String userId) {
        App.retrofit.create(IWawaMVP.Model.class).playerForbiddenRoomUser(App.myAccount.data.sid, room.getId(), userId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
                    @Override
                    public void onResult(BaseEntity<String> data, int id) {
                        if(data != null) {
                            ToastUtil.showToast(App.mContext, data.msg);
                        }

                        // The popup closes whether or not a response body arrived.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }));
    }

    private boolean firstEnter = true;

    /**
     * Does nothing without listInfo. enterTime marks when the enter request was sent.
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
     * Needs listInfo and room to be non-null. The flow and start time are written onto the shared
     * game info.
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
     * Dismiss listeners are cleared first so closing here fires no dismiss callbacks.
     * dismissAllowingStateLoss also works after state is saved.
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

}
