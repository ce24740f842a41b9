package com.talrera.module.wawajiLive;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.talrera.bean.EventTypes;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.NetRedsRoom;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.FirstGameWindow;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live-room fragment that drives one game round. It starts the round from the start-game reply,
 * runs the 30 s countdown and auto-catch, and handles hold-machine and game-status events from
 * EventBus. Every handler ignores events for rooms other than listInfo's.
 */
public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClickListener, View.OnTouchListener, AGEventHandler {


    private boolean isCatchPending;
    private CountDownTimer countDownTimer;
    private boolean isCatching;
    private boolean isWaiting;
    @BindView(R.id.y4)
    TextView progress_text;
    @BindView(R.id.cd)
    ProgressBar bao_clip;

    /**
     * Static, so these values are shared by every instance and last beyond this fragment.
     */
    public static List<PurchaseEntity> data;
    //是否已收到霸机消息
    public static boolean hasReciveBajiIq;
    boolean isHidden;
    private boolean callMode;
    public boolean isPlaying;
    private boolean hasHoldMachine;

    private Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};

    private FlowInfo flowInfo;
    private NetRedsRoom netRedsRoom;

    public EnterRoomBaseInfo.EnterRoom room;// 房间信息
    private WaWaListInfo listInfo; // 列表信息
    private com.talrera.bean.im.Message pendingMessage;
    private WawaMessageAdapter messageAdapter;
    GameResultIq gameResultIq;

    private int retryCount2 = 0;
    private int retryCount = 0;
    private long countdownMillis = 30 * 1000;
    private String dollImageUrl = "";
    private String coinCount;
    private boolean firstEnter = true;

    EasyDialog easyDialog = null;
    EasyDialog promptDialog;
    EasyDialog alertDialog;
    WebPayAgent webPayAgent;

    /**
     * Removes itself on the first layout change, so it runs at most once per view it is added to.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            view.removeOnLayoutChangeListener(this);
        }
    };

    @BindView(R.id.sq)
    View llBottom1;
    @BindView(R.id.a03)
    View rlBottom2;
    @BindView(R.id.a8v)
    TextView tvBeginText;
    @BindView(R.id.ql)
    ImageView ivReadyGo;

    @BindView(R.id.ahy)
    TextView vAudio;
    @BindView(R.id.a97)
    TextView tvCatchCount;
    @BindView(R.id.a09)
    RelativeLayout rlGetCoin;
    @BindView(R.id.a04)
    RelativeLayout rlCatchDoll;

    @BindView(R.id.kv)
    FrameLayout flList;
    @BindView(R.id.kt)
    FrameLayout flDetail;

    @BindView(R.id.a0i)
    ConstraintLayout rlPeopleInfo;

    @BindView(R.id.ae_)
    TextView tvRevive;
    @BindView(R.id.ah9)
    TextView tvYue;
    @BindView(R.id.ah_)
    TextView tvYue2;
    @BindView(R.id.lq)
    TextView go_yue;
    private GameState gameState;

    ShowBoxBuyDialog buyCoinDialog;
    UserFirstGameWindowDialog firstGameDialog;
    private FirstGameWindow.Data firstGameData;
    SuccessFailNewDialog successFailDialog;
    private SuccessFailNewDialog successDialog;

    /**
     * Message 10000 is removed before the room check, so a start reply for any room cancels it.
     * Message 1020 is removed only for this room and for a new flow.
     */
    public void onEventMainThread(GameStartSendIq gameStartSendIq1) {
        final GameStartSendIq gameStartSendIq = gameStartSendIq1;
        uiHandler.removeMessages(10000);
        if (!TextUtils.equals(gameStartSendIq.roomid, listInfo.getRoomId())) return;
        LogUtil.i("retro LOG:收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
        // A repeated reply for the flow already stored in flowInfo is dropped, so the round is not
        // restarted twice. An empty flow skips this check.
        if (!TextUtils.isEmpty(gameStartSendIq.query.flow)) {
            if (TextUtils.equals(flowInfo.getFlow(), gameStartSendIq.query.flow)) return;
        }

        uiHandler.removeMessages(1020);
        retryCount2 = 0;
        if (gameStartSendIq != null) {
            if (TextUtils.equals(gameStartSendIq.type, "result")) {
                gameState.setStatus(GameState.GameStatus.PLAY);
                room.callLeftTime = gameStartSendIq.query.callMachineLeftTime;
                LogUtil.i("retro LOG:显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                isPlaying = true;
                if (flowInfo == null) flowInfo = new FlowInfo();
                setGameInfo(gameStartSendIq.query.flow);
                updateClock(true);
                // The flow is also kept in MyConstants.MY_START_FLOW, so code outside this
                // fragment sees the current round.
                flowInfo.setFlow(gameStartSendIq.query.flow);
                MyConstants.MY_START_FLOW = flowInfo.getFlow();
                tvYue.setText(App.mContext.getString(R.string.qy, gameStartSendIq.query.amount));
                go_yue.setText(App.mContext.getString(R.string.qy, gameStartSendIq.query.amount));
                tvYue2.setText(App.mContext.getString(R.string.qy, gameStartSendIq.query.amount));
                // The revive label is shown only for a non-empty value other than "0".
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
                // Grows to 3x over 1500 ms. The end action hides the view and scales it back to 1,
                // so the next round starts from normal size.
                animator.scaleX(3).scaleY(3).setDuration(1500).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ivReadyGo.setVisibility(View.GONE);
                        animator.scaleX(1).scaleY(1);
                    }
                }).start();


                // Set before the first tick so the label shows at once. For example, 30000 / 1000
                // gives "30S". onTick truncates, so 29999 ms shows "29S".
                tvBeginText.setText(countdownMillis / 1000 + "S");
                countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                    @Override
                    public void onFinish() {
                        control("Catch");
                        playEffect(1);
                        tvBeginText.setTextSize(18);
                        tvBeginText.setText("等待抓取结果···");
                        isHidden = true;
                        // The retry counter restarts for every catch, so earlier rounds do not use
                        // up this one's retries.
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
                // The timer has already taken countdownMillis, so resetting it here makes any
                // other value last for this one round only.
                countdownMillis = 30 * 1000;
                playEffect(2);
                saveGameRestore(gameStartSendIq.roomid, gameStartSendIq.query.flow, false);
                // The guarantee bar is updated only when the total parses above 0. A null or
                // non-numeric value is caught and the old text stays.
                try {
                    if (Integer.parseInt(gameStartSendIq.query.guaranteeCatch.totalTradingValue) > 0) {
                        progress_text.setText(gameStartSendIq.query.guaranteeCatch.currentTradingValue  + "/" +gameStartSendIq.query.guaranteeCatch.totalTradingValue);
                        bao_clip.setProgress(Integer.parseInt(gameStartSendIq.query.guaranteeCatch.currentTradingValue));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // This also reaches this fragment's Account handler, which redraws the three
                    // balance labels from the amount set above.
                    EventBus.getDefault().post(App.myAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Failure path. Leave the game room and bring back the list layout before acting
                // on the error code.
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
                    // For 506 the catch button goes back to its default look, unless the room is
                    // in call mode, and the recharge flow opens.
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
                        // For 536 the hold-machine record starts again as the single value 1
                        // before the dialog shows.
                        MyContext.bajiRecord.clear();
                        MyContext.bajiRecord.add(1);
                        successFailDialog = SuccessFailNewDialog.newInstance(2, this);
                        successFailDialog.showAllowingLoss(getChildFragmentManager(), null);
                    } else if (TextUtils.equals(code, "537")) {
                        // For 537 the flag is cleared so a later HoldMachineContent is handled
                        // again.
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
                        // Skipped when the fragment is detached, so no toast or refuse request
                        // goes out without an activity.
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

            // On the first successful start the ready dialog goes through message 1030 after 2 s.
            // Otherwise it shows at once.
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

    public void onEventMainThread(GameStatusIq gameStatusIq) {

        if (!TextUtils.equals(gameStatusIq.roomid, listInfo.getRoomId())) return;
        // Ignored while the in-game controls are visible, so a status push cannot reset a round in
        // progress.
        if (rlBottom2.getVisibility() == View.VISIBLE){
            return;
        }
        gameState.setStatus(GameState.GameStatus.IDLE);
        callMode = true;
        isCatchPending = false;
        isWaiting = false;
        hasHoldMachine = false;
        WaWaListInfo waWaListInfo = MyContext.gameState.liveInfo;
        // Shared live info is cleared only when it belongs to this room.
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

    public void onEventMainThread(Account account) {
        tvYue.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
        go_yue.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
        tvYue2.setText(App.mContext.getString(R.string.qy, App.myAccount.data.amount));
    }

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
        // The static timer may be null or already stopped. The exception is only logged.
        try {
            UserFirstGameWindowDialog.mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //发日志
        sendBaJiRecord();
    }

    public void onEventMainThread(HoldMachineContent iq) {
        // Static guard. Only the first hold-machine message is handled until lines 281 or 290
        // clear the flag.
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
        // Pending handler work in the dialogs is cleared only when the message did not come from
        // an HTTP send.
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
        // leftTime must be an integer string. It is parsed here and at 464 with no catch. The
        // offer has expired when effect is "false" or no time is left.
        if (iq.holdMachine.effect.equals("false") || Integer.parseInt(iq.holdMachine.leftTime) <= 0) {
            // 超时提示
            MessageDialog.newInstance().setImageSrc(R.drawable.s5).setTitle("超过霸机时间").setMsg("充足金币，快人一步").setButton("邀请好友", "购买金币")
                    .setOnCancelListener(view -> onInviteFriendClick2(view))
                    .setOnClickListener(view -> onBuyCoinClick(view)).setOnCloseListener(view -> onCloseTimeoutDialog(view)).showAllowingLoss(getChildFragmentManager(), "");
            LogService.writeLog(getContext(), "弹出霸机超时提示弹窗");
            // Value -5 marks the timeout dialog in the record sent below.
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

    public void onEventMainThread(EventTypes.SendBajiLog event) {
        sendBaJiRecord();
    }

    public void onEventMainThread(Integer integer) {
        // Event 1004 enters the game room only once listInfo is set.
        if (integer == 1004) {
            if (listInfo!=null){
                isCatching = true;
                enterGameRoom();
            }
        }
    }

    public void onEventMainThread(UserCouponIq iq) {
        if (iq != null) {
            // The coupon is only stored here. The flag tells the after-play dialog to show it
            // later.
            MyContext.afterPlay = iq;
            MyContext.showAfterPlayDialog = true;
        }
    }


}
