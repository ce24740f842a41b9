package com.talrera.module.wawajiLive;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.GameResult;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.AnchorCloseDialog;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.agroa.WorkerThread;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.RestoreGameDialog;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.DollService;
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
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.talrera.wawaji.GameReadyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View,
        ITwoBtnClickListener,
        View.OnTouchListener, AGEventHandler {

    public EnterRoomBaseInfo.EnterRoom room;

    private WawaMessageAdapter messageAdapter;
    EasyDialog easyDialog;
    WebPayAgent webPayAgent;
    private WaWaListInfo listInfo;
    private boolean callMode;

    StartNoticeIq.GamingUser gamingUser;

    @BindView(R.id.l6)
    FrameLayout framePlaying;

    GameResultIq gameResult2;
    /**
     * Counts start requests sent for the current game. Zero means no attempt has been sent yet.
     */
    private int retryCount2 = 0;

    @BindView(R.id.gw)
    View clockFrame;

    private GameResult gameResult = new GameResult();

    SuccessFailNewDialog successFailDialog;

    ShowBoxBuyDialog buyCoinDialog;


    UserFirstGameWindowDialog firstGameDialog;
    @BindView(R.id.ahy)
    TextView vAudio;

    private PopupWindow popupWindow;

    @BindView(R.id.sq)
    View llBottom1;
    @BindView(R.id.a03)
    View rlBottom2;

    @BindView(R.id.a31)
    CircleClock settleClock;

    private List<PurchaseEntity> purchaseList;
    private com.talrera.bean.im.Message pendingMessage;
    private List<com.talrera.bean.im.Message> chatMessages = new ArrayList<>();
    private View contentView;
    private WorkerThread workerThread;
    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};
    private boolean isMusicOn = true;
    private boolean isAutoPlay = true;
    public static List<PurchaseEntity> data;
    private String animationText;
    private String animationTextAlt;
    private MediaPlayer mediaPlayer;

    private boolean isWaiting;
    private boolean isCatchPending;
    /**
     * Records whether the coin button is currently shifted right, so the next animation moves it
     * back.
     */
    private boolean coinShifted = false;

    @BindView(R.id.a09)
    RelativeLayout rlGetCoin;
    @BindView(R.id.ah9)
    TextView tvYue;

    @BindView(R.id.a8n)
    TextView tvAnimation;
    @BindView(R.id.aca)
    TextView tvMusic;
    @BindView(R.id.a9p)
    TextView tvCollection;

    private boolean gameStreamPlaying;

    // Sends message 2 to the handler and repeats itself every minute.
    private Runnable minuteTicker = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(2);
            uiHandler.postDelayed(this, 60000L);
        }
    };

    // Removes itself after the first layout change.
    private View.OnLayoutChangeListener oneShotLayoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            view.removeOnLayoutChangeListener(this);
        }
    };

    private void saveGameRestore(String roomId, String newFlow, boolean madeColoring) {
        // Database access runs on the disk executor, off the main thread.
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                GameRestoreDao restoreDao = AppDatabase.getInstance(App.mContext).gameRestoreDao();
                GameRestore restore = restoreDao.get(App.myAccount.data.user_id);
                // A catch only updates a record whose flow matches the game that just ended. A
                // missing or other-flow record is left untouched.
                if (madeColoring) {
                    if (restore != null && TextUtils.equals(restore.getFlow(), newFlow)) {
                        restore.setCatched(true);
                        restore.setTime(System.currentTimeMillis());
                        restoreDao.insert(restore);
                    }
                    return;
                } else {
                    // A new game creates the user's record if there is none, or overwrites room,
                    // flow, machine and time on the existing one, and resets the caught flag.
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

    @SuppressWarnings("ConstantConditions")
    private void collectDoll() {
        if (room == null) {
            return;
        }
        final BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingProgress();
        // The analytics event is counted only for collecting, not for removing.
        if (room.isCollectionDoll == 0 && AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onEvent(getContext(), "doll_collect");
        }

        // 1 - flag toggles between 0 and 1. The server gets the target state, e.g. 0 sends 1 to
        // collect.
        activity.getApi().collect(App.myAccount.data.sid, room.doll_id, 1 - room.isCollectionDoll)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> obj, int id) {
                        activity.dismissProgress();

                        if (id > 0) {
                            // Local state flips only after the server reports success (id > 0).
                            // The flipped value drives both the button and the toast.
                            room.isCollectionDoll = 1 - room.isCollectionDoll;
                            refreshCollectionButton();
                            ToastUtil.showToast(App.mContext, room.isCollectionDoll > 0 ? "娃娃收藏成功"
                                    : "已取消收藏娃娃");
                            EventBus.getDefault().post(2019);
                        }
                    }
                }.acceptNullData(true));
    }

    private void sendBaJiRecord() {
        // A null or empty record list is only logged, and nothing is sent.
        if (MyContext.bajiRecord == null || MyContext.bajiRecord.isEmpty()) {
            LogService.writeLog(getContext(), "sendBaJiLog 是空的");
            return;
        }
        StringBuffer sb = new StringBuffer();
        // Builds a comma-separated list with no trailing comma, e.g. [3, 5, 7] gives "3,5,7".
        for (int i = 0; i < MyContext.bajiRecord.size(); i++) {
            sb.append("" + MyContext.bajiRecord.get(i));
            if (i != MyContext.bajiRecord.size() - 1) {
                sb.append(",");
            }
        }
        String recordString = sb.toString();
        // The response is ignored. acceptNullData lets an empty body reach the callback.
        App.gamehallRetrofit.create(DollService.class).sendHoldMachineLog(App.myAccount.data.user_id, listInfo.machineId,
                gameResult.flow, recordString).enqueue(new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> obj, int id) {
            }
        }.acceptNullData(true));
    }

    private void showReadyDialog(boolean show) {
        GameReadyDialog dialog = (GameReadyDialog) getChildFragmentManager().findFragmentByTag("ready");
        if (show) {
            // The allowing-loss variants let the dialog be shown or dismissed after the state has
            // been saved.
            GameReadyDialog.newInstance().showAllowingLoss(getChildFragmentManager(), "ready");
        } else if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    private void scheduleTimeout() {
        // Message 1020 fires 10 s after the start request is sent.
        uiHandler.sendEmptyMessageDelayed(1020, 10000L);
    }

    private void restoreGameIfNeeded(EnterRoomBaseInfo.EnterRoom room) {
        // A game counts as running only when flow is not "0" and status is "1". Another user's
        // running game skips the restore check entirely.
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
                    // The extra is cleared before the lookup, so one intent offers the restore
                    // dialog at most once.
                    intent.putExtra("restore", false);

                    AppExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            GameRestore restore = AppDatabase.getInstance(getContext()).gameRestoreDao().get(App
                                    .myAccount.data.user_id);
                            // No dialog appears when there is no saved record or its restore time
                            // has passed.
                            if (restore == null || APPUtils.overRestoreTime(restore)) {
                                return;
                            }
                            RestoreGameDialog.newInstance(restore, false)
                                    .show(WaWaRedsFragment.this.getChildFragmentManager(), null);
                        }
                    });
                }
            }
        }

    }

    private void startGame() {
        workerThread.joinChannel(listInfo.machineId, workerThread.getEngineConfig().mUid);
        // Drops any pending message 10000 from an earlier attempt so it cannot fire while this
        // start request is in flight.
        uiHandler.removeMessages(10000);
        // The start request goes out 200 ms after joining the channel, not in the same step.
        framePlaying.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameStartSendIq gameStartSendIq = new GameStartSendIq();
                GameStartQuery query = new GameStartQuery();
                query.xmlns = "jabber:iq:doll:gameStart";
                query.req = "StartNew";
                gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
                gameStartSendIq.from = App.myAccount.data.user_id + "@mk";
                gameStartSendIq.to = listInfo.getMachineId() + "@doll";
                gameStartSendIq.type = "set";
                gameStartSendIq.roomid = listInfo.getRoomId() + "";
                gameStartSendIq.dollId = listInfo.getDollId() + "";
                gameStartSendIq.query = query;

                String xml = IMUtils.toXml(gameStartSendIq);
                if (IMClient.getIns().sendMessage(xml)) {
                    // The ready dialog opens only on the first send, so a resend does not stack a
                    // second dialog. Each successful send raises the count and arms both timeouts
                    // again.
                    if (retryCount2 == 0) {
                        showReadyDialog(true);
                    }
                    retryCount2++;
                    scheduleTimeout();
                    Message message = Message.obtain();
                    message.what = 10000;
                    message.obj = App.mContext.getString(R.string.ee);
                    // If nothing cancels it, message 10000 arrives 30 s after sending and carries
                    // the text to show; message 1020 from scheduleTimeout fires at 10 s.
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


    private void refreshCollectionButton() {
        tvCollection.setActivated(room.isCollectionDoll > 0);
        tvCollection.setText(room.isCollectionDoll > 0 ? "已收藏" : "收藏");
    }


    private void requestPermissions() {
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Audio and camera must both be granted. A partial grant shows a toast and does
                // nothing else.
                if (all) {
                    // While waiting, the room only re-enables scrolling and shows a toast. No game
                    // or reservation request is made.
                    if (isWaiting) {
                        WawaLiveRoomRedsAgroaActivity.canScroll = true;
                        if (isAdded()) {
                            ToastUtil.showToast(getActivity(), App.mContext.getString(R.string.m7));
                        }
                        return;
                    }
                    // Taps within 600 ms of the previous one are ignored after permission is
                    // granted.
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

                            // The reservation flag is flipped before the request, and the new
                            // value is what gets sent. Two passes reserve and then cancel.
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

    private void putDoll() {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (room == null) {
            return;
        }
        activity.getApi().reqPutDoll(App.myAccount.data.sid, room.getId()).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> obj, int id) {
                // The fragment may be detached by the time the reply arrives.
                if (getContext() == null) {
                    return;
                }

                if (id > 0) {
                    // The clock restarts from its maximum only when the put-doll clock is showing.
                    if (clockFrame.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToast(getContext(), "摆货小哥哥马上就到");
                        settleClock.setLeftSecs(settleClock.getMax());
                        settleClock.start();
                    }
                }
            }
        }.acceptNullData(true));
    }

    private void showAnchorCloseDialog() {
        final AnchorCloseDialog dialog = AnchorCloseDialog.newInstance();
        // Closing the anchor dialog also backs out of the screen.
        dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                getActivity().onBackPressed();
            }
        });
        dialog.showAllowingLoss(getActivity().getSupportFragmentManager(), null);
        EventBus.getDefault().post(2028);
    }


    private String randomTitle() {
        String[] titleArray = {"技压群雄", "登峰造极", "勇者无敌", "流光溢彩", "万夫莫敌", "不败战神", "万王之王", "神乎其技",
                "最强王者", "拼命三郎", "横扫千军", "真有一套"};
        // nextInt(12) gives 0 to 11, one index for each of the twelve titles.
        int random = new Random().nextInt(13 - 1);
        return titleArray[random];
    }

    private void showAnimationText(boolean isMine, String name, String uid) {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.af);

        // nextInt(3) + 1 gives 1 to 3, matching the three switch cases.
        int id = new Random().nextInt(4 - 1) + 1;
        boolean hasname = false;
        if (!TextUtils.isEmpty(name)) {
            hasname = true;
            name = APPUtils.hideUserNick(uid, name);
        }

        // For the user's own catch, cases 2 and 3 fall back to the nameless text when there is no
        // name. Other users' catches always use the nameless texts.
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

    private void animateCoinButton() {
        // Distance is half the button width plus 5 dp. For example, a 100 px button at density 2
        // moves 50 + 10 = 60 px.
        int distance = rlGetCoin.getWidth() / 2 + ALDisplayMetricsManager.dip2px
                (App.mContext, 5);
        ViewPropertyAnimator animate = rlGetCoin.animate();

        // Moves are relative, and the direction alternates with coinShifted, so two calls return
        // the button to where it started.
        if (!coinShifted) {
            animate.translationXBy(distance).setDuration(200).start();
        } else {
            animate.translationXBy(-distance).setDuration(200).start();
        }
        coinShifted = !coinShifted;
    }


    private void updateClock(boolean isPlaying) {
        // The clock shows only when the room allows putting a doll and a game is playing. The
        // maximum is set in both cases.
        clockFrame.setVisibility(room.is_put_doll > 0 && isPlaying ? View.VISIBLE : View.GONE);
        settleClock.setMax(room.callLimitTime);
        if (clockFrame.getVisibility() == View.VISIBLE) {
            settleClock.setLeftSecs(room.callLeftTime);
            settleClock.start();
        } else {
            settleClock.cancel();
        }
    }

    private void setMessagesColored(boolean done) {
        // Auto play is turned off whenever messages are marked as done.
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

    private void showPayDialog() {
        easyDialog = DialogUtils.showRoomWindowDialog(getContext(), purchaseList, false, new DialogUtils
                .IDialogSelectDataObj() {
            @Override
            public void onSelected(EasyDialog dialog, int outerIndex, Object data) {
                // Each selection creates a new agent and registers it with EventBus.
                webPayAgent = new WebPayAgent((BaseActivity) getActivity());
                EventBus.getDefault().register(webPayAgent);
                String payId = (String) data;
                // Index 0 selects Alipay and any other index selects WeChat pay.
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

    public static WaWaRedsFragment newInstance(WaWaListInfo listInfo) {
        Bundle bundle = new Bundle();
        // The room info travels in the arguments under "info".
        bundle.putSerializable("info", listInfo);
        WaWaRedsFragment fragment = new WaWaRedsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void toggleMusic() {
        tvMusic.setSelected(isMusicOn);
        // The music setting is stored per user, under the user id followed by "wwj_music".
        MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "wwj_music", isMusicOn);

        if (isMusicOn) {
            playBgm();
        } else {
            // The player is released and cleared only while it is playing.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

}
