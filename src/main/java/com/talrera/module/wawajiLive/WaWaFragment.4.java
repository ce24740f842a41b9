package com.talrera.module.wawajiLive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.AssetFileDescriptor;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.UserReserveInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.chipCompose.IChipComposeListener;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.ServerApi;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.BizierEvaluator;
import com.talrera.view.CusImageView;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.talrera.wawaji.GameReadyDialog;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements
        IWawaMVP.View, ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {
    final String[] soundFiles = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};
    @BindView(R.id.ep)
    @Nullable
    CardView cdLive;
    @BindView(R.id.a18)
    @Nullable
    View rvChat;
    @BindView(R.id.q7)
    @Nullable
    ImageView ivMusic;
    @BindView(R.id.pu)
    @Nullable
    ImageView ivJiantou;
    @BindView(R.id.fp)
    @Nullable
    ConstraintLayout clBottom;
    @BindView(R.id.aix)
    @Nullable
    IjkVideoView video;
    @BindView(R.id.aiy)
    @Nullable
    IjkVideoView video1;
    @BindView(R.id.aj1)
    @Nullable
    IjkVideoView videoPlaying;
    @BindView(R.id.fc)
    CusImageView chipImg;
    @BindView(R.id.a9d)
    TextView tvChipCount;
    @BindView(R.id.fs)
    ConstraintLayout clChip;
    @BindView(R.id.u6)
    LottieAnimationView lottieChip;
    @BindView(R.id.u7)
    LottieAnimationView lottieChipStar;
    @BindView(R.id.xw)
    @Nullable
    ImageView preview;
    SuccessFailNewDialog successFailDialog;
    MessageDialog messageDialog;
    CustomPopWindow popWindow;
    public static List<PurchaseEntity> data;
    private CatchLayoutFragment catchLayoutFragment;
    private boolean isSettling;
    private int[] chipTargetPos;
    private int[] chipImgPos;
    public GameState mState;
    boolean catchFinished;
    private boolean gameOver;
    private MediaPlayer bgMusicPlayer;
    private MediaPlayer effectPlayer;
    public String videoType = "ijk";
    boolean cameraSwitched;
    public EnterRoomBaseInfo.EnterRoom room;
    WaWaListInfo waWaInfo;

    boolean firstStart = true;
    private String[] bgmFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};
    private boolean musicOn = true;

    private boolean isIMStarted = false;

    private boolean gamingStream;
    private String pendingText = "";
    private boolean isBaseLoaded = false;

    private int actionCount = 0;


    private WawaMessageAdapter messageAdapter;

    /**
     * The restart check is scheduled or cancelled before the isAdded guard, so the timer is
     * updated even when the dialog cannot be touched. The dialog is found by tag "ready", so at
     * most one is shown. Showing when one already exists, or hiding when none exists, does
     * nothing.
     */
    private void toggleGameReadyDialog(boolean show, long millis) {
        if (show) {
            scheduleRestart(millis);
        } else {
            stopGameCheck();
        }

        // The child fragment manager is only used while the fragment is attached.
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
     * Effects play only while isSettling is true, and position must index soundFiles, so 0 to 4.
     * One player is reused: it is reset before each new source, and it is released and set to null
     * when playback completes.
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
            // reset returns a used player to the idle state, which setDataSource requires.
            effectPlayer.reset();
        }
        try {
            effectPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // 设置音频流类型为多媒体
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // start is called from onPrepared because prepareAsync returns before the player is
            // prepared.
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
                    // Nulling the field makes the next effect create a fresh player, since a
                    // released MediaPlayer cannot be reused.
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
     * Run by App.restartGameRunner and removed by stopGameCheck. It resends the start only while
     * the state is not yet playing.
     */
    private Runnable gameCheckTask = new Runnable() {
        @Override
        public void run() {
            if (!mState.isPlaying()) {
                // 仍未进入游戏
                resendGameStart();
            }
        }
    };

    /**
     * A new track is chosen as actionCount modulo the list size. For example, actionCount 4 picks
     * bgmFiles[1]. The button state is updated first, even when loading fails.
     */
    private void playBackgroundMusic() {
        //先把按钮更新掉
        ivMusic.setSelected(musicOn);

        // This only resumes a paused player. A player that is currently playing falls through and
        // is reset and reloaded with the same track.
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
                    // The field is already null, so the recursive call builds a new player for the
                    // next track in the cycle.
                    actionCount++;
                    playBackgroundMusic();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Taps within 600 ms of the previous one are ignored. Idle starts the game, any other state
     * that is not playing reserves instead, and playing does nothing. Once gameOver is set, a tap
     * only shows a toast.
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
                            if (response.body().code != 200) {
                                ToastUtil.showToast(mActivity, response.body().msg);
                            } else {
                                UserReserveInfo.Data data = response.body().data;
                                // A reservation in this same room shows the dialog. No
                                // reservation, or one in another room, reserves here.
                                if (data.hasReserved && data.roomId.equals(room.getId())) {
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

    private boolean isFirstLoad;

    /**
     * Any stream on video is stopped and its uri cleared first. Only the "ijk" type plays, and it
     * needs a non-empty sid1.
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
            // An empty game stream address falls back to sid1, still on videoPlaying.
            url = TextUtils.isEmpty(url) ? waWaInfo.getSid1() : url;
            gamingStream = waWaInfo.isGaming();
            ijkVideoView.setVideoURI(Uri.parse(url));
            IjkVideoView finalIjkVideoView = ijkVideoView;
            ijkVideoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                    WaWaLiveRoomActivity.timeMonitor.recodingTimeTag("onInfo:" + what);
                    // The view that rendered first is moved on screen and the other is pushed
                    // 10000 px off screen, so the old picture stays visible until the new stream
                    // has a frame. The listener then removes itself so this swap happens only
                    // once.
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
                        // The preview image is hidden as soon as decoding starts, before the
                        // render swap.
                        preview.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            ijkVideoView.start();
            // With a second stream, video1 opens sid2 off screen. It stops itself and clears mUri
            // at its first rendered frame.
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
            video1.start();
        }
    }

    /**
     * Posted to clChip so it runs after layout, when getLocationInWindow returns real positions.
     * Both positions are measured once, on the first call, and reused on every later call.
     */
    private void playChipComposeAnimation(IChipComposeListener composeListener) {

        clChip.post(new Runnable() {
            @Override
            public void run() {
                if (chipImgPos == null) {
                    chipTargetPos = new int[2];
                    clChip.getLocationInWindow(chipTargetPos);
                    // The target is 8% of the screen width left of the window edge and 14% of the
                    // width above clChip's top. For example, width 1080 with clChip at y 1500
                    // gives (-86, 1348).
                    chipTargetPos[0] = (int) (-App.screen_width * 0.08f);
                    chipTargetPos[1] = (int) (chipTargetPos[1] - App.screen_width * 0.14f);
                    chipImgPos = new int[2];
                    chipImg.getLocationInWindow(chipImgPos);
                }
                final boolean[] reached = {false};
                // 沿贝塞尔曲线移动
                final PointF startPoint = new PointF(chipImgPos[0], chipImgPos[1]);
                final PointF endPoint = new PointF(chipTargetPos[0], chipTargetPos[1]);

                // The control point is half the start-to-end difference. For example, start (500,
                // 1800) and end (-86, 1348) give (293, 226).
                float x = (startPoint.x - endPoint.x) / 2;
                float y = (startPoint.y - endPoint.y) / 2;
                PointF ctrlPoint = new PointF(x, y);
                ValueAnimator animator = ValueAnimator.ofObject(new BizierEvaluator(ctrlPoint), startPoint, endPoint);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        PointF currentPoint = (PointF) animator.getAnimatedValue();
                        LogUtil.d("碎片的x,y值:   起始x,y:" + startPoint.x + "," + startPoint.y + "动态x,y:" + currentPoint.x + "," + currentPoint.y);
                        // Translation is applied only after the evaluated y has once equalled the
                        // start y. Until then chipImg keeps its place while it scales.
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
                // The move and the scale down to 25% run together for 320 ms. The alpha step below
                // starts at 280 ms and lasts 40 ms, so it ends with the move.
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
                        // chipImg is hidden and reset to full scale and alpha for the next run.
                        // clChip then pulses to 80% and back over 160 ms before the chip animation
                        // plays.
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
                                        // Progress goes back to 0 and the listener removes itself,
                                        // so repeated compositions never stack listeners on
                                        // lottieChip.
                                        lottieChip.removeAnimatorListener(this);

                                        // The counter text must be "current/total" with integer
                                        // parts. For example, "4/5" becomes "5/5", and since 5 >=
                                        // 5 the completion animation starts unless the star
                                        // animation is already running.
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

    /**
     * Keeps the current doll id and takes the room id from the query. restoreStatus is set to 3
     * only when running is true.
     */
    private void jumpToNextRoom(NextDollChangeIq iq, boolean running) {
        WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(iq.query.roomId);
        waWaListInfo.setDollId(waWaInfo.dollId);

        if (running) {
            waWaListInfo.restoreStatus = 3;
        }
        WaWaLiveRoomActivity.start(fragmentActivity, waWaListInfo);
    }

    /**
     * Rotates clChip through 25, -25, 15 and -10 degrees and back to 0 over 800 ms. Message 10000
     * is sent 2 s after it ends.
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

    /**
     * Does nothing until isBaseLoaded is set. Each view reloads inside its own try block, so a
     * failure in one still lets the others reload, and all three share onInfoListener.
     */
    private void reloadVideos() {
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

    private void reserveGame() {
        LogService.writeLog(App.mContext, "点击预约按钮-预约游戏 ");
        ((BaseActivity) getActivity()).showLoadingProgress();
        switchBottomBar(true);
        // isFirstLoad flips on every reservation, and its new value is sent as "true" or "false".
        // For catchType "5", taps therefore alternate between checking the server reservation
        // first and reserving directly.
        isFirstLoad = !isFirstLoad;
        mPresenter.getReserveData(App.myAccount.data.sid, waWaInfo.getRoomId(), String.valueOf(isFirstLoad), waWaInfo.getDollId());
    }

    private void stopGameCheck() {
        App.restartGameRunner.removeTask(gameCheckTask);
    }

    /**
     * Has no effect in FULL screen type. Live mode anchors clBottom below cdLive, and other modes
     * anchor it below rvChat, each with its own arrow margin.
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

}
