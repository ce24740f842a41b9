package com.talrera.module.wawajiLive;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.live.BajiRestoreIq;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseFragment;
import com.talrera.service.LogService;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import java.util.HashMap;
import java.util.Map;

/**
 * 直播间的娃娃机布局
 */
public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {
    public GameState mState;
    WaWaListInfo waWaInfo;//娃娃机信息
    EasyDialog easyDialog;
    @Nullable
    @BindView(R.id.a8v)
    TextView tvBeginText;
    @Nullable
    @BindView(R.id.a98)
    TextView tvCatchEnd;

    private MediaPlayer effectPlayer;
    final String[] soundFiles = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};

    private int[] chipTargetPos;   //投币的目标地点

    private String currentFlow;

    boolean catchFinished;

    public void onEventMainThread(BajiRestoreIq iq) {
        LogService.writeLogx("channel 直播间内部准备显示霸机恢复现场");

        // The restore applies only when room, doll id and user all match this machine and the
        // current account. dollId is compared as a string, and waWaInfo must already be set.
        if (TextUtils.equals(waWaInfo.getRoomId(), iq.restoreGame.roomId)
                && TextUtils.equals(waWaInfo.getDollId() + "", iq.restoreGame.dollId)
                && TextUtils.equals(iq.restoreGame.username, Account.curUid())) {

            LogService.writeLogx("channel 直播间内部显示霸机恢复现场");
            // This code is handled before the isPlaying guard below, so the catch flow starts even
            // in the middle of a game, after pending tasks are cancelled.
            if (iq.restoreGame.code == 668) { //下爪之后的抓娃娃结果
                cancelPendingTasks();
                startCatchFlow(iq.restoreGame.flow);
            } else {
                // The other restore codes are dropped while a game is playing, and unknown codes
                // do nothing.
                if (mState.isPlaying()) {
                    return;
                }
                switch (iq.restoreGame.code) {
                    case 536:
                        showBajiBox(iq.restoreGame.leftTime);
                        break;
                    case 537:
                        showFirstGameWindow(iq.restoreGame.leftTime);
                        break;
                    case 666:
                        cancelPendingTasks();
                        showFirstCatchDialog((int) iq.restoreGame.leftTime);
                        break;
                }
            }
        }
    }

    private WawaMessageAdapter messageAdapter;

    private int catchCount = 0;

    @Override
    protected int setContentView() {
        return R.layout.fg;
    }

    private Map<String, Bitmap> touchBitmaps = new HashMap<>();
    private Map<String, Bitmap> untouchBitmaps = new HashMap<>();

    /**
     * Each loaded bitmap is cached by URI in the map chosen by primary. A repeat load of the same
     * URI replaces the old entry, and failed or cancelled loads store nothing.
     */
    private class RedpackLoader extends SimpleImageLoadingListener {
        private boolean primary;

        RedpackLoader(boolean primary) {
            this.primary = primary;
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            super.onLoadingCancelled(imageUri, view);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (primary) {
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
            // Integer division truncates, so 4999 ms shows "4S". tvBeginText is nullable and must
            // be bound while the timer runs.
            tvBeginText.setText(millisUntilFinished / 1000 + "S");
        }

        /**
         * When sendRecord is true, tvCatchEnd is shown; otherwise the begin text is updated.
         * catchFinished is set and catchCount is reset, then message 1000 is scheduled for 10000
         * ms later and the timer is cancelled.
         */
        public void finishCatch(boolean sendRecord) {
            control("Catch");
            playSoundEffect(1);
            mState.setStatus(GameState.GameStatus.CATCHING);
            if (sendRecord) show(tvCatchEnd);
            else updateBeginText(true);
            catchFinished = true;
            catchCount = 0;

            // No delayed message is queued once the activity is finishing.
            if (!fragmentActivity.isFinishing()) {
                messageHandler.sendEmptyMessageDelayed(1000, 10000);
            }
            cancelPlayTimer();
        }

        @Override
        public void onFinish() {
            // A timeout counts as a finished catch with sendRecord set to true.
            finishCatch(true);
        }
    }

    @Override
    public void showStartGame(BaseEntity<FlowInfo> info, int countDownDelayTime) {

    }
}
