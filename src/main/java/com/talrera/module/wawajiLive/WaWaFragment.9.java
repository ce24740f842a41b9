package com.talrera.module.wawajiLive;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.talrera.ddleyuan.R;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FastPurchaseItem;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.RedpackFrag;
import com.talrera.net.DollService;
import com.talrera.net.ServerApi;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {
    public static List<PurchaseEntity> data;
    public static boolean hasReciveBajiIq;
    CustomPopWindow popWindow;
    @BindView(R.id.ah9)
    @Nullable
    TextView tvYue;
    @BindView(R.id.aha)
    @Nullable
    ComposeTextView tvYue2;
    @BindView(R.id.a8v)
    @Nullable
    TextView tvBeginText;
    @BindView(R.id.rd)
    @Nullable
    ImageView ivTutorial;
    @BindView(R.id.ql)
    @Nullable
    ImageView ivReadyGo;
    @BindView(R.id.tf)
    @Nullable
    LinearLayout llR;
    @BindView(R.id.qi)
    @Nullable
    ImageView ivR;
    @BindView(R.id.adt)
    @Nullable
    TextView tvR;
    @BindView(R.id.v5)
    @Nullable
    TextView mixNumInfo;
    @BindView(R.id.ae_)
    @Nullable
    TextView tvRevive;
    boolean firstStart = true;
    ShowBoxBuyDialog showBoxDialog;
    UserFirstGameWindowDialog firstGameDialog;
    SuccessFailNewDialog successFailDialog;
    public List<PurchaseEntity> fastAmount;
    private boolean resultReceived;
    private boolean hasCamera;
    private PlayTimer playTimer;
    private WaWaLiveRoomActivity liveRoomActivity;
    private MessageDialog messageDialog;
    private String extraInfo;
    private int[] positions;
    EasyDialog easyDialog;
    public GameState mState;
    EasyDialog rechargingDialog;
    EasyDialog easyDialog2;
    WaWaListInfo waWaInfo;
    private boolean isStarting;
    public EnterRoomBaseInfo.EnterRoom room;
    private WawaMessageAdapter messageAdapter;
    private boolean isGrabbing;
    final String[] soundFiles = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3"};
    private boolean networkLost = false;
    private long playTime = 30000L;
    private String tipText = "";
    private long defaultPlayTime = 30000L;

    public void onEventMainThread(GameStartSendIq iq) {
        try {
            LogService.writeLog(App.mContext, iq);
            ((BaseActivity) fragmentActivity).dismissLoadingProgress();
            stopStartWaiting();
            // Events reach every open fragment, so a start reply for another room or another doll
            // is dropped here. The doll id is compared as text by prefixing it with "".
            if (!TextUtils.equals(iq.roomid, waWaInfo.getRoomId()) || !TextUtils.equals(iq.dollId, "" + waWaInfo.getDollId())) {
                return;
            }
            LogUtil.d("retro LOG:收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
            // A non-empty flow equal to the saved flow key means this reply was already handled;
            // without this return a repeated reply would restart the countdown and replay the
            // ready-go animation.
            if (!TextUtils.isEmpty(iq.query.flow) && TextUtils.equals(mState.getFlowKey(waWaInfo), iq.query.flow)) {
                return;
            }
            LogService.writeLog(App.mContext, "游戏开始前,上一个状态为" + mState.status.toString());
            // A reply that arrives while a round is running is ignored, so a late reply cannot
            // reset the timer mid-game.
            if (mState.isPlaying()) {
                return;
            }
            // Once a reply for this room is accepted, pending message 1020 is removed so it does
            // not fire after the start has been answered.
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
                    room.callLeftTime = iq.query.callMachineLeftTime;
                    LogUtil.i("retro LOG:显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                    mState.setStatus(GameState.GameStatus.PLAY);
                    // The saved flow is what the duplicate check above compares later replies
                    // against, so it must be stored before anything else can re-deliver the reply.
                    saveFlow(iq.query.flow);
                    setPlaying(true);
                    if (!TextUtils.isEmpty(iq.query.amount)) {
                        tvYue.setText(iq.query.amount);
                        tvYue2.setLeftText(iq.query.amount);
                        App.myAccount.data.amount = iq.query.amount;
                    }
                    // The revive label is shown only for a non-empty value other than "0".
                    if (!"0".equals(iq.query.revive_amount) && !TextUtils.isEmpty(iq.query.revive_amount)) {
                        tvRevive.setVisibility(View.VISIBLE);
                        tvRevive.setText(App.mContext.getString(R.string.qu, iq.query.revive_amount));
                    } else {
                        tvRevive.setVisibility(View.GONE);
                    }
                    setStartEnabled(false);
                    ivReadyGo.setVisibility(View.VISIBLE);
                    setControlAlpha(true);
                    ViewPropertyAnimator animator = ivReadyGo.animate();
                    // The image grows from 1x to 3x over 1.5 s, then is hidden and its scale is
                    // set back to 1 so the next start begins at normal size.
                    animator.scaleX(3.0F).scaleY(3.0F).setDuration(1500L).withEndAction(() -> {
                        ivReadyGo.setVisibility(View.GONE);
                        animator.scaleX(1.0F).scaleY(1.0F);
                    }).start();
                    // Any running timer is cancelled first, so two countdowns never tick at once.
                    cancelPlayTimer();
                    // The label shows whole seconds before the first tick, e.g. 30000 ms becomes
                    // "30S".
                    tvBeginText.setText(playTime / 1000L + "S");
                    (playTimer = new PlayTimer(playTime, 1000L)).start();
                    // playTime applies to one round only; it goes back to the 30 s default so the
                    // next round uses the default unless it is changed again.
                    playTime = defaultPlayTime;
                    playSound(2);
                    try {
                        // Progress is shown only when the total is above zero. A missing or
                        // non-numeric value is caught here so the rest of the start sequence still
                        // runs.
                        if (Integer.parseInt(iq.query.guaranteeCatch.totalTradingValue) > 0) {
                            liveRoomActivity.progressText.setText(iq.query.guaranteeCatch.currentTradingValue + "/"
                                    + iq.query.guaranteeCatch.totalTradingValue);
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
                    // On any failure the start button is re-enabled and the start view restored
                    // before the error code is handled.
                    setGameStarted(false);
                    GameStartError error = iq.error;
                    setStartEnabled(true);
                    restoreStartView();
                    if (error != null) {
                        String code = error.code;
                        if (TextUtils.equals(code, "506")) {
                            LogService.writeLog(getContext(), "开始游戏iq：" + code);
                            requestDailyRecharge();
                            mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
                        } else if (TextUtils.equals(code, "536")) {
                            MyContext.bajiRecord.clear();
                            MyContext.bajiRecord.add(1);
                            // bajiRecord is reset to the single entry 1 before the dialog for this
                            // code is shown.
                            mState.bajiType = GameState.BajiType.NORMAL;
                            (successFailDialog = SuccessFailNewDialog.newInstance(2, (ITwoBtnClick2Listener) this))
                                    .showAllowingLoss(getChildFragmentManager(), null);
                        } else if (TextUtils.equals(code, "537")) {
                            startCountdown(60L);
                        } else if (TextUtils.equals(code, "1317")) {
                            handleStartLimit();
                            mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
                        } else if (TextUtils.equals(code, "1324")) {
                            GameStartQuery query = iq.query;
                            // The dialog below needs the query's price, name and leftTime, so
                            // without a query nothing is shown.
                            if (query == null) {
                                return;
                            }
                            MyContext.gameState.hasReceiveChangeDollIq = true;
                            MessageDialog.newCleanIns().setTitle("娃娃都被带走了～")
                                    .setMsg(String.format("系统为您推荐%s币%s", query.dollPrice, query.dollName))
                                    .setButton("退出房间", "继续游戏")
                                    .setTime(query.leftTime.intValue())
                                    .setOnCancelListener(view -> onChangeDollCancel(query, view))
                                    .setOnClickListener(view -> onChangeDollConfirm(iq, query, view))
                                    .showAllowingLoss(getChildFragmentManager(), null);
                        } else {
                            // The toast needs an attached activity; the game log and give-up still
                            // run when the fragment is detached.
                            if (isAdded()) {
                                ToastUtil.showToast(getActivity(), error.msg);
                            }
                            sendGameLog(30, error.msg);
                            if (TextUtils.equals(code, "1305")) {
                                enterRoom();
                            } else {
                                mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getRoomId(), waWaInfo.getDollId());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every failure in this handler is only logged, so nothing is thrown back to the event
            // bus.
            LogService.writeLog(App.mContext, e.getMessage());
        }
    }

    public void onEventMainThread(GameStatusIq iq) {
        if (!TextUtils.equals(iq.roomid, waWaInfo.getRoomId())) {
            return;
        }
        // Any open message dialog is dismissed even when the current state is kept.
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
        // The shared liveInfo is cleared only when it belongs to this room, so another room's info
        // stays intact.
        if (liveInfo != null && TextUtils.equals(liveInfo.getRoomId(), iq.roomid)) {
            MyContext.gameState.clearLiveInfo();
        }
        resetToIdle();
        setPlaying(false);
        LogService.writeLog(App.mContext, iq);
    }

    public void onEventMainThread(EventTypes.TopCamera e) {
        hasCamera = true;

    }

    /**
     * Both balance labels read App.myAccount, not the posted object.
     */
    public void onEventMainThread(Account account) {
        tvYue.setText(App.myAccount.data.amount);
        tvYue2.setLeftText(App.myAccount.data.amount);
    }

    public void onEventMainThread(MixDollDetail.Data data) {
        try {
            int size = data.dolls.size();
            mixNumInfo.setText(size + "款");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventMainThread(HoldMachineContent holdMachineContent) {
        // The flag is static, so while it stays true every later HoldMachineContent is ignored,
        // across fragment instances too.
        if (hasReciveBajiIq) {
            LogUtil.i("已经霸机过了");
            LogService.writeLog(App.mContext, "已经霸机过了");
            return;
        }
        // what 2013 with arg 1 makes the MsgEvent handler below close the recharging dialog.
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
            // The timer is static on the dialog class, so it is cancelled before the dialog is
            // dismissed.
            UserFirstGameWindowDialog.mTimer.cancel();
            firstGameDialog.dismissAllowingStateLoss();
        }
        clearState();
        App.myAccount.data.amount = holdMachineContent.holdMachine.amount;
        tvYue.setText(App.myAccount.data.amount);
        tvYue2.setLeftText(App.myAccount.data.amount);
        // The first-catch dialog is shown only when effect is not "false" and leftTime is above
        // zero. A non-numeric leftTime throws out of this handler.
        if (mState.bajiType != GameState.BajiType.NONE && !(holdMachineContent.holdMachine.effect.equals("false"))) {
            if (Integer.parseInt(holdMachineContent.holdMachine.leftTime) > 0)
                showFirstCatchDialog(Integer.parseInt(holdMachineContent.holdMachine.leftTime));
        }
    }

    public void onEventMainThread(EventTypes.SendBajiLog sendBajiLog) {
        sendBajiLog();
    }

    public void onEventMainThread(EventTypes.GiveUpKeep giveUpKeep) {
        // Both branches give up keep; only code 506 also requests the daily recharge.
        if (506 == giveUpKeep.code) {
            LogService.writeLog(getActivity(), "onEventMainThread EventTypes.GiveUpKeep 的放弃");
            mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), waWaInfo.getDollId());
            requestDailyRecharge();
        } else {
            // When bajiRecord holds 3, -3 is added unless -4 is already there; otherwise -2 is
            // added.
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
            // The static timer may not exist yet, so its cancel is guarded.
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
        // Value 1004 re-enters the room only once waWaInfo is set.
        if (integer.intValue() == 1004 && waWaInfo != null) {
            enterRoom();
        }
    }

    public void onEventMainThread(UserCouponIq afterPlay) {
        if (null != afterPlay) {
            MyContext.afterPlay = afterPlay;
            MyContext.showAfterPlayDialog = true;
        }
    }

    private RedPacketConfig.Bean currentRedPacket;
    private Map<String, Bitmap> touchBitmaps = new HashMap<>();
    private Map<String, Bitmap> untouchBitmaps = new HashMap<>();

    // 红包信息
    public void onEventMainThread(RedPacketIq redPacketIq) {
        if (redPacketIq == null || redPacketIq.redpackage == null || getView() == null) {
            return;
        }
        if (!redPacketIq.catcher.room_id.equals(waWaInfo.getRoomId())) {
            return;
        }

        if (!APPUtils.isListEmpty(MyContext.redpackConfig.redPackageList)) {
            for (RedPacketConfig.Bean bean : MyContext.redpackConfig.redPackageList) {
                if (bean.id.equals(redPacketIq.redpackage.redpackage_type)) {
                    currentRedPacket = bean;
                    break;
                }
            }
        }

        if (currentRedPacket == null)
            return;

        List<Bitmap> normalImage = new ArrayList<Bitmap>();
        List<Bitmap> clickImage = new ArrayList<Bitmap>();

        if (!TextUtils.isEmpty(currentRedPacket.red_img_touch)) {
            // Images come only from the bitmap caches, keyed by full URL; URLs not cached yet are
            // skipped.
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

        // With no cached image, three bundled drawables are used. getResources needs an attached
        // activity.
        if (normalImage.isEmpty() && getActivity() != null) {
            normalImage.add(BitmapFactory.decodeResource(getResources(), R.drawable.m4));
            normalImage.add(BitmapFactory.decodeResource(getResources(), R.drawable.m5));
            normalImage.add(BitmapFactory.decodeResource(getResources(), R.drawable.m6));
        }

        // Still empty means the fragment is detached, so no red packet is shown.
        if (normalImage.isEmpty())
            return;

        RedpackFrag redpackFrag = RedpackFrag.newInstance(normalImage, clickImage, currentRedPacket.time);
        redpackFrag.setDim(false);
        redpackFrag.setRedpackListener(() -> showRedPacketDialog(redPacketIq, redpackFrag)).showAllowingLoss(getChildFragmentManager(), "");

    }

    public void onEventMainThread(MsgEvent msg) {
        if (msg.what == 2005) {
            // This needs a touch image; only the first URL of the comma list is loaded.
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
            // arg 0 shows the dialog only if none is open, so dialogs never stack. arg 1 closes it
            // and clears the field so a later arg 0 can show it again.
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
            // A reconnect happens only on the change from lost to connected; networkLost keeps the
            // last reported state.
            if (networkLost && connected) {
                reconnect();
            }
            networkLost = !connected;
        } else if (msg.what == 2016) {
            // Any order dialog already showing is replaced, and message 1021 is queued for 10 s
            // later.
            if (easyDialog2 != null && easyDialog2.isShowing()) {
                easyDialog2.dismissDialog();
            }
            easyDialog2 = DialogUtils.showOrderHandler(getActivity(), "订单正在处理，请耐心等候");
            messageHandler.sendEmptyMessageDelayed(1021, 10000L);
        } else if (msg.what == 2026) {
            // fastAmount stays null until the response arrives, and also stays null on failure or
            // a body that cannot be read.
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

    public void onEventMainThread(MiniPaySuccess success) {
        App.economicRetrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> entity, int code) {
                // Only a positive code updates the balance; the Account handler then refreshes
                // both labels.
                if (code > 0) {
                    App.myAccount.data.amount = "" + entity.data.getPointcard();
                    onEventMainThread(App.myAccount);
                }
            }
        });
    }

    private PlayTypeEntity.PlayTypeInfo playTypeInfo;

}
