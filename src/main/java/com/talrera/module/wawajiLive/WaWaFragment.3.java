package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.DollService;
import com.talrera.net.FirstGameWindow;
import com.talrera.net.ServerApi;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickStartNewUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {
    WaWaListInfo waWaInfo;
    public EnterRoomBaseInfo.EnterRoom room;
    public GameState mState;

    /**
     * This is static, so every instance of this fragment shares the flag. startGame and the
     * first-game dialog reset it to false.
     */
    public static boolean hasReciveBajiIq = false;

    public static List<PurchaseEntity> data;

    UserFirstGameWindowDialog firstGameDialog;

    @BindView(R.id.xw)
    @Nullable
    ImageView preview;
    @BindView(R.id.aix)
    @Nullable
    IjkVideoView video;
    @BindView(R.id.aiy)
    @Nullable
    IjkVideoView video1;
    @BindView(R.id.aj1)
    @Nullable
    IjkVideoView videoPlaying;
    private boolean gamingStream;
    @BindView(R.id.a42)
    @Nullable
    View spaceGo;

    @BindView(R.id.a8v)
    @Nullable
    TextView tvBeginText;

    @BindView(R.id.oa)
    @Nullable
    ImageView ivBottom;
    @BindView(R.id.sq)
    @Nullable
    ConstraintLayout llBottom1;
    private String currentFlow;
    @BindView(R.id.a03)
    @Nullable
    ConstraintLayout rlBottom2;
    @BindView(R.id.pn)
    @Nullable
    ImageView ivGo;

    @BindView(R.id.a97)
    @Nullable
    TextView tvCatchCount;
    @BindView(R.id.a04)
    @Nullable
    ImageView rlCatchDoll;
    @BindView(R.id.of)
    @Nullable
    ImageView ivCamera;
    @BindView(R.id.a98)
    @Nullable
    TextView tvCatchEnd;
    @BindView(R.id.rd)
    @Nullable
    ImageView ivTutorial;

    @BindView(R.id.ep)
    @Nullable
    CardView cdLive;
    @BindView(R.id.ael)
    @Nullable
    TextView tvRoomNum2;

    @BindView(R.id.u7)
    LottieAnimationView lottieChipStar;

    private CatchLayoutFragment catchLayoutFragment;
    private PlayTypeEntity.PlayTypeInfo playTypeInfo;
    private int[] chipImgPos;
    private int[] chipTargetPos;
    private FirstGameWindow.Data firstGameData;
    private PlayTimer playTimer;
    private SuccessFailNewDialog resultDialog;
    SuccessFailNewDialog catchResultDialog;
    private boolean cameraSwitchEnabled = true;
    private WaWaLiveRoomActivity liveRoomActivity;
    private WawaMessageAdapter messageAdapter;

    private void initGameInfo(String flow) {
        // Read the previous flow before gameInfo is replaced on the next line, because a flow of
        // "0" means keep that previous value.
        String flow2 = mState.gameInfo.flow;
        mState.gameInfo = waWaInfo;
        if (TextUtils.equals(flow, "0")) {
            mState.gameInfo.flow = flow2;
        } else {
            mState.gameInfo.flow = flow;
            mState.setFlowKey(waWaInfo, flow);
        }
        // An empty flow, whether kept from before or passed in, falls back to waWaInfo.logFlow.
        if (TextUtils.isEmpty(mState.gameInfo.flow)) {
            mState.gameInfo.flow = waWaInfo.logFlow;
        }
        currentFlow = mState.gameInfo.flow;
        mState.gameInfo.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the start time.
        mState.gameInfo.startTime = SystemClock.elapsedRealtime();
    }

    private int actionCount = 0;

    private Runnable gameCheckTask = new Runnable() {
        @Override
        public void run() {
            // The start request is resent only if the game has not begun, so a late run after play
            // starts does nothing.
            if (!mState.isPlaying()) resendGameStart();
        }
    };

    public static WaWaFragment newInstance(WaWaListInfo p) {

        Bundle args = new Bundle();
        WaWaFragment fragment = new WaWaFragment();
        fragment.setArguments(args);
        fragment.waWaInfo = p;
        return fragment;
    }

    SuccessFailNewDialog successFailDialog;

    private void dismissDialogs() {
        if (resultDialog != null) {
            // The dismiss listener is cleared first, so dismissing the dialog from here does not
            // run its own dismiss handling.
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
        // Drop any pending message 10000 so the animation is not restarted after it has been
        // stopped.
        messageHandler.removeMessages(10000);
        lottieChipStar.setProgress(0);
        lottieChipStar.cancelAnimation();
    }


    private void cancelPendingTasks() {
        App.restartGameRunner.clear();
        toggleGameReadyDialog(false, 0);
    }

    private void scheduleRestart(long delay) {
        App.restartGameRunner.addTask(gameCheckTask, delay);
    }

    private void restartGameAfterDialog(DialogFragment dialog) {
        // The default is 10 for any other dialog. A SuccessFailNewDialog supplies its button's
        // remaining time instead.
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

        // The event is logged only when collecting (state 0 going to 1), not when removing.
        if (room.isCollectionDoll == 0) {
            if(AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onEvent(getContext(), "doll_collect");
            }
        }

        DollService dollService = activity.getApi();
        String sid = App.myAccount.data.sid;

        // The third argument is the target state: 1 - 0 = 1 collects and 1 - 1 = 0 removes, so
        // isCollectionDoll must only ever be 0 or 1. acceptNullData(true) lets the callback run
        // even when the reply carries no data.
        dollService.collect(sid, room.doll_id, 1 - room.isCollectionDoll).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int stateCode) {
                // The loading indicator is dismissed on every outcome, but the local flag flips
                // only after the server reports success.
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


    private void adjustLayoutForScreen() {
        // FULL keeps the layout as defined. SMALL also changes the ratios and widths, and every
        // non-full type moves the end text and the room number.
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
            // -1 clears the top anchor so the room number is pinned to the bottom of ivBottom
            // instead.
            tvRoomNumLp.topToBottom = -1;
            tvRoomNumLp.bottomToBottom = ivBottom.getId();
        }
    }

    /**
     * Page scrolling is enabled only while playing.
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

        adjustBottomLayout(isPlaying);
    }

    /**
     * 召唤摆娃娃
     */
    private void onCallCatchClick(View view) {

        requestPutDoll();
        LogService.writeLog(getContext(), "召唤摆娃娃弹窗：点击召唤小哥哥");
    }

    CustomPopWindow popWindow;

    private MessageDialog messageDialog2;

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

    private void updateCatchCount(String count) {
        rlCatchDoll.setImageResource(R.drawable.er);
        // An empty count is treated as 0. A non-numeric count makes parseInt throw
        // NumberFormatException.
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        if (Integer.parseInt(count) > 0) {
            // With a positive count the text shows both price and count, otherwise only the price.
            tvCatchCount.setText(App.mContext.getString(R.string.gn, room.getPrice(), count));
        } else {
            tvCatchCount.setText(App.mContext.getString(R.string.go, room.getPrice()));
        }
    }

    private void playVideo(boolean isBox) {
        try {
            if (isBox) {
                // The game stream prefers game_sid and falls back to sid1 when game_sid is empty.
                String sid1 = waWaInfo.getGame_sid();
                if (TextUtils.isEmpty(sid1)) sid1 = waWaInfo.getSid1();
                videoPlaying.setVideoURI(Uri.parse(sid1));
                videoPlaying.setOnInfoListener((mp, what, extra) -> onPlayingInfo(mp, what, extra));
                videoPlaying.start();
            } else {
                // While ivCamera is activated, the live stream is not restarted.
                if (!ivCamera.isActivated()) {
                    video.setVideoURI(Uri.parse(waWaInfo.getSid1()));
                    video.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
                    video.start();
                } else {
                    gamingStream = false;
                }
            }
        } catch (Exception e) {
            // Any failure while parsing the URI or starting playback is only printed, so the
            // preview stays visible.
            e.printStackTrace();
        }
    }

    private boolean onVideoInfo(IMediaPlayer mp, int what, int extra) {
        // This runs once, on the first rendered frame. This view is moved on screen, the other two
        // are shifted 10000 px to the side, and the listener is removed.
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
            // gamingStream marks the game stream as the one on screen. onVideoInfo sets it back to
            // false.
            gamingStream = true;
            messageHandler.sendEmptyMessage(0);
            LogUtil.d("游戏流播放成功");
        } else {
            LogUtil.d("游戏流播放状态 " + what);
        }
        return false;
    }

    private void playStream(IjkVideoView p1, IjkVideoView p2, String sid) {
        // When p1 already plays a URI whose path appears in sid, it is only brought on screen and
        // not reloaded.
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
        // The message code is 0 when p2 is video, 1 when p2 is video1, and otherwise 3. It is sent
        // 1.5 s later.
        int what = 3;
        if (p2 == video) {
            what = 0;
        } else if (p2 == video1) {
            what = 1;
        }

        messageHandler.sendEmptyMessageDelayed(what, 1500);
    }

    private void showFirstGameWindow(final long time) {
        // Fetched once and cached. A failed or empty reply stores an empty Data, so the recursive
        // call below takes the else branch instead of fetching again.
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

        // A non-empty productId marks the first game. The baji record is reset to a single 1 and
        // the type is set to SMALL.
        if (!TextUtils.isEmpty(firstGameData.productId)) {//首次游戏
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(1);
            hasReciveBajiIq = false;
            mState.bajiType = GameState.BajiType.SMALL;

            // Only one dialog is shown at a time. The field is cleared on dismiss so that a later
            // call can show it again.
            if (firstGameDialog == null) {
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
            showBajiBox(time);
        }
    }

    private void startGame(long time) {
        // Calls within 1000 ms of the previous one are ignored, but the loading indicator is still
        // dismissed.
        if(NoFastClickStartNewUtils.isFastClick(1000)) {
            ((BaseActivity) fragmentActivity).dismissLoadingProgress();
            return;
        }

        // A time of 0 becomes 10, matching the default in restartGameAfterDialog.
        if(time == 0) time = 10;

        LogService.writeLogx("预备发送开始游戏iq");

        //发送开始游戏的IQ
        GameStartSendIq sendIq = new GameStartSendIq();

        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        // A random 8-character id is used for the IQ request.
        sendIq.id = APPUtils.getRandomCharAndNumr(8);
        sendIq.from = App.myAccount.data.user_id + "@mk";
        sendIq.to = "" + waWaInfo.getMachineId() + "@doll";
        sendIq.type = "set";
        sendIq.roomid = "" + waWaInfo.getRoomId();
        sendIq.dollId = "" + waWaInfo.getDollId();
        sendIq.query = gameStartQuery;

        // Open result dialogs are closed, with their dismiss listeners cleared, before the start
        // request goes out.
        dismissDialogs();

        IMClient.getIns().sendObject(sendIq);

        toggleGameReadyDialog(true, time);

        // The ready dialog shown with the given time is hidden when the runner's task finishes.
        App.restartGameRunner.setTaskListener(new RestartGameRunner.TaskListener() {
            @Override
            public void taskFinished() {
                toggleGameReadyDialog(false, 0);
            }
        });
        App.restartGameRunner.execute();
        hasReciveBajiIq = false;
    }

    private void onGoClick(View v) {
        reserveGame();
    }

    public MessageDialog nextUserDialog = null;

    private void showRoomViews() {
        if (cameraSwitchEnabled) {
            // The tutorial button appears only when camera switching is on, the room has a
            // tutorial and no game is running.
            if (room != null && room.playTutorial != null && !mState.isPlaying()) {
                show(ivTutorial);
            }
        }

    }

    private Map<String, Bitmap> touchBitmaps = new HashMap<>();
    private Map<String, Bitmap> untouchBitmaps = new HashMap<>();

    /**
     * Each loaded bitmap is kept under its image URI, in the touch or the untouch map, chosen by
     * the flag given at construction.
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

            // These images are loaded without a listener, only to fill the loader's cache.
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.catch_img), null);

            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_coin), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_express), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_charge), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_vip), null);
            ImageLoader.getInstance().loadImage(APPUtils.getImgUrl(bean.open_img_unreward), null);

            if (!TextUtils.isEmpty(bean.red_img_touch)) {
                // Touch images arrive as a comma-separated list, and URLs already in the map are
                // not loaded again. One loader instance serves every touch image of this bean.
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

}
