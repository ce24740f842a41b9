package com.talrera.module.wawajiLive;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.RedPacketDialog;
import com.talrera.module.common.RedpackFrag;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.PlayGuide;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.CusImageView;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.talrera.view.dialog.handledialog.SuccessFailDialogByRedPacket;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import java.util.List;

import org.json.JSONObject;

/**
 * 游戏主界面
 */
public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View,
        ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {

    public static List<PurchaseEntity> data;
    public static boolean hasReciveBajiIq;

    /**
     * 当前房间信息
     */
    public EnterRoomBaseInfo.EnterRoom room;
    public List<PurchaseEntity> fastAmount;
    public GameState mState;
    GameResultIq gameResult;
    WaWaListInfo waWaInfo;
    public MessageDialog nextUserDialog = null;
    @BindView(R.id.a97)
    @Nullable
    TextView tvCatchCount;
    @BindView(R.id.a98)
    @Nullable
    TextView tvCatchEnd;
    @BindView(R.id.a8v)
    @Nullable
    TextView tvBeginText;
    @BindView(R.id.a03)
    @Nullable
    ConstraintLayout rlBottom2;

    @BindView(R.id.gw)
    @Nullable
    ConstraintLayout clockFrame;
    @BindView(R.id.a31)
    @Nullable
    CircleClock settleClock;
    @BindView(R.id.a04)
    @Nullable
    ImageView rlCatchDoll;
    @BindView(R.id.fc)
    CusImageView chipImg;
    @BindView(R.id.gg)
    @Nullable
    ConstraintLayout clPeopleInfo;
    @BindView(R.id.u8)
    @Nullable
    LottieAnimationView lottieGame;

    @BindView(R.id.ov)
    @Nullable
    ImageView ivCollection;

    private SuccessFailNewDialog resultDialog;
    SuccessFailNewDialog catchResultDialog;
    EasyDialog easyDialog;
    EasyDialog easyDialog2;
    ShowBoxBuyDialog showBoxDialog;
    WebPayAgent webPayAgent;
    private MessageDialog messageDialog;
    private WawaMessageAdapter messageAdapter;
    private WaWaLiveRoomActivity liveRoomActivity;
    private boolean isSettling;

    private RedPacketConfig.Bean currentRedPacket;
    /**
     * 背景音乐名称
     */
    private String[] bgmFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};
    private String dollImageUrl = "";

    private String currentFlow;
    SuccessFailNewDialog successFailDialog;

    private void resetBottomState() {
        switchBottomBar(true);
        mState.setStatus(GameState.GameStatus.IDLE);
        showCatchButton();
        hide(clPeopleInfo);
        // "30S" restores the idle start label after a game.
        tvBeginText.setText("30S");
        setPeopleInfoVisible(false);
    }

    private boolean isBottomMode() {
        // Bottom mode is defined only by whether the second bottom bar is visible.
        return rlBottom2.getVisibility() == View.VISIBLE;
    }

    private void showCatchButton() {
        rlCatchDoll.setImageResource(R.drawable.en);
        tvCatchCount.setText(App.mContext.getString(R.string.go, room.getPrice()));
    }

    private void updateCatchCount(String throwCount) {
        rlCatchDoll.setImageResource(R.drawable.el);
        // parseInt throws on a non-numeric or null count. A count of 0 or less shows the price
        // alone.
        int count = Integer.parseInt(throwCount);
        if (count <= 0) {
            tvCatchCount.setText(App.mContext.getString(R.string.go, room.getPrice()));
        } else {
            tvCatchCount.setText(App.mContext.getString(R.string.gn, room.getPrice(), throwCount));
        }
    }

    private void updateCollection() {
        // The collected look is on only when isCollectionDoll is positive.
        ivCollection.setActivated(room.isCollectionDoll > 0);
    }

    private void loadSoundSettings() {
        // The sound setting is stored per user under user_id + "sound_control". It defaults to on
        // when never saved.
        isSettling = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "sound_control", true);
        // During the new-year period the two festive tracks replace the normal three.
        if (TransitionTime.isNewYear(Account.getEndDate())) {
            bgmFiles = new String[]{"new_year_1.mp3", "new_year_2.mp3"};
        }
    }

    private void showCatchResult(boolean b, int credit) {
        // A guaranteed catch (tradingCatch == 1) always takes the success path, even when the
        // caller passed a failed result.
        if (gameResult.guaranteeCatch.tradingCatch == 1) b = true;
        // Type 3 is left only for a guaranteed catch in a room that is not mixed and not a
        // room-first catch. Every other success case overwrites it below.
        int type = 3;
        if (b) {
            if (room.isTrial == 1) {
                // The trial-room dialog shares the resultDialog field with the normal success
                // dialog. Whichever branch creates it first fixes its type.
                if (resultDialog == null && fragmentActivity != null) {
                    resultDialog = SuccessFailNewDialog.newInstance(7, (ITwoBtnClick2Listener) this);
                    playSoundEffect(4);
                }

                resultDialog.setDollName(gameResult.hit.dollname);
                resultDialog.setDollImage(dollImageUrl);
                resultDialog.setLeftTime(gameResult.hit.leftTime);
                resultDialog.showAllowingLoss(getChildFragmentManager(), null);
            } else if (TextUtils.equals(room.catchType, "2")) {
                SuccessFailDialogByRedPacket successFailDialog = new SuccessFailDialogByRedPacket(getActivity(), 0, this);
                successFailDialog.setDollImage(dollImageUrl);
                successFailDialog.setCredit(credit);
                successFailDialog.setMoney(room.hitAward);
                successFailDialog.show();
                playSoundEffect(4);
            } else {
                if (TextUtils.isEmpty(dollImageUrl)) {
                    chipImg.setImageResource(R.drawable.on);
                } else {
                    ImageUtil.loadInto(this, dollImageUrl, chipImg);
                }
                if (room.isMix()) {//混合房
                    type = 6;
                } else if (TextUtils.equals(gameResult.hit.roomFirstCaught, "1")) {
                    type = 4;
                } else if (gameResult.guaranteeCatch.tradingCatch != 1) {
                    type = 0;
                }
                // The dialog is created once and then reused, so a later success shows it with the
                // type it was first built with. The sound plays only when the dialog is newly
                // created.
                if (resultDialog == null && fragmentActivity != null) {
                    resultDialog = SuccessFailNewDialog.newInstance(type, (ITwoBtnClick2Listener) this);
                    playSoundEffect(4);
                }

                resultDialog.setDollName(gameResult.hit.dollname);
                resultDialog.setRoomFirstCatchShareAwardNumber(gameResult.shareAwardNumber);
                resultDialog.setDollImage(dollImageUrl);
                resultDialog.setCredit(credit);
                resultDialog.setLeftTime(gameResult.hit.leftTime);
                resultDialog.setCatchType(gameResult.hit.catchType);
                resultDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        } else {
            if (room.catchType.equals("2")) {
                //弹出红包弹窗
                SuccessFailDialogByRedPacket successFailDialog = new SuccessFailDialogByRedPacket(getActivity(), 1, this);
                successFailDialog.setDollImage(dollImageUrl);
                successFailDialog.setMoney(room.hitAward);
                successFailDialog.show();
                playSoundEffect(3);
            } else {
                if (catchResultDialog == null && fragmentActivity != null) {
                    catchResultDialog = SuccessFailNewDialog.newInstance(1, (ITwoBtnClick2Listener) this);
                    playSoundEffect(3);
                }
                catchResultDialog.setLeftTime(gameResult.hit.leftTime);
                catchResultDialog.setDollImage(dollImageUrl);
                catchResultDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        }
    }

    private void updateBeginText(boolean b) {
        // The text views are optional bindings, so this update is skipped when the layout lacks
        // them.
        if (tvBeginText == null) return;
        if (b) {
            show(tvCatchEnd);
            hide(tvBeginText);
        } else {
            invisiable(tvCatchEnd);
            show(tvBeginText);
            tvBeginText.setText("");
        }
    }

    private void setPeopleInfoVisible(boolean show) {
        if (show) {
            show(clPeopleInfo);
            lottieGame.playAnimation();
        } else {
            lottieGame.cancelAnimation();
            hide(clPeopleInfo);
        }
    }

    /**
     * 显示当前抓取进度
     */
    private void updateProgressText() {
        if (room == null) return;
        // The caught count is not known here, so the text shows "?" over the total. For example, a
        // total of 5 gives "?/5".
        liveRoomActivity.progressText.setText("?/" + room.total_trading_value);
    }

    private void updateSettleClock(boolean bigDoll) {
        // The settle clock shows only when the room allows putting dolls and the prize is a big
        // doll. Otherwise any running countdown is cancelled.
        clockFrame.setVisibility(room.is_put_doll > 0 && bigDoll ? View.VISIBLE : View.GONE);
        settleClock.setMax(room.callLimitTime);
        if (clockFrame.getVisibility() == View.VISIBLE) {
            settleClock.setLeftSecs(room.callLeftTime);
            settleClock.start();
        } else {
            settleClock.cancel();
        }
    }

    private void requestPutDoll() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (room != null) {
            activity.getApi().reqPutDoll(App.myAccount.data.sid, room.getId())
                    .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                @Override
                public void onCallback(BaseEntity<JSONObject> entity, int code) {
                    // The reply can arrive after the fragment is detached, hence the context
                    // check. The countdown restarts only while the clock is still shown.
                    if (getContext() != null && code > 0 && clockFrame.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToast(getContext(), "摆货小哥哥马上就到");
                        // 重新开始摆货倒计时
                        settleClock.setLeftSecs(settleClock.getMax());
                        settleClock.start();
                    }
                }
            }.acceptNullData(true));
        }
    }

    private void onInviteClick(View v) {
        APPUtils.jumpUrl(getContext(), "app://invitePage");
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击邀请好友");
    }

    private void onBuyCoinClick(View v) {
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击购买金币");
    }

    private void onCloseClick(View v) {
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击关闭");
    }

    private void startBaji(long restoreTime) {
        // A hold starts only while no result dialog is held. The record is reset to [1], and
        // showBoxBuyDialog appends 2, giving "1,2".
        if (successFailDialog == null) {
            MyContext.bajiRecord.clear();
            MyContext.bajiRecord.add(Integer.valueOf(1));
            mState.bajiType = GameState.BajiType.NORMAL;
            showBoxBuyDialog(restoreTime);
        }
    }

    private void showBoxBuyDialog(long restoreTime) {
        // The box dialog is shown once while the field is set. A restore time of 0 or less leaves
        // the dialog's default countdown.
        if (showBoxDialog == null) {
            // The hold reply flag is cleared before the dialog opens, so only a reply received
            // afterwards counts.
            hasReciveBajiIq = false;
            MyContext.bajiRecord.add(Integer.valueOf(2));
            showBoxDialog = ShowBoxBuyDialog.newInstance(false, waWaInfo.getMachineId());
            if (restoreTime > 0L) {
                showBoxDialog.setRestoreTime(restoreTime);
            }
            showBoxDialog.showAllowingLoss(getChildFragmentManager(), "showbox");
        }
    }

    private void showKeepMachineDialog(int leftTime) {
        sendGameLog(24, "");
        // The keep-machine dialog is skipped if a result dialog already exists, but the hold type
        // is reset to NONE either way.
        if (resultDialog == null) {
            resultDialog = SuccessFailNewDialog.newInstance(5, (ITwoBtnClick2Listener) this);
            resultDialog.setDollImage(dollImageUrl);
            resultDialog.roomFirstCatchShareAwardNumber = room.roomFirstCatchShareAwardNumber;
            resultDialog.setLeftTime(leftTime);
            resultDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
        mState.bajiType = GameState.BajiType.NONE;
    }

    private void restoreFlow(String flow) {
        LogService.writeLogx("打印logFlow:" + flow);
        // An empty flow or "0" means there is no game in progress to resume.
        if (!TextUtils.isEmpty(flow) && !TextUtils.equals(flow, "0")) {
            mState.setStatus(GameState.GameStatus.CATCHING);
            mState.setFlowKey(waWaInfo, flow);
            resumeCatching();
        }
    }

    /**
     * 上报霸机记录，记录以逗号分隔
     */
    private void sendBajiLog() {
        List<Integer> bajiRecord = MyContext.bajiRecord;
        if (bajiRecord != null && !bajiRecord.isEmpty()) {
            // Codes -2, -4, -5 and -6 in the hold record mark a failed hold. The failure is
            // handled before the record is uploaded. For example, [1, 2, -2] triggers it and is
            // sent as "1,2,-2".
            if (MyContext.bajiRecord.contains(-2) || MyContext.bajiRecord.contains(-4)
                    || MyContext.bajiRecord.contains(-5) || MyContext.bajiRecord.contains(-6)) {
                handleBajiFailure();
            }
            StringBuffer buffer = new StringBuffer();
            for (int index = 0; index < MyContext.bajiRecord.size(); index++) {
                buffer.append("" + String.valueOf(MyContext.bajiRecord.get(index)));
                if (index != MyContext.bajiRecord.size() - 1) {
                    buffer.append(",");
                }
            }
            // The record is uploaded only when a game flow exists.
            String flow = currentFlow;
            if (!TextUtils.isEmpty(flow)) {
                String record = buffer.toString();
                App.gamehallRetrofit.create(DollService.class)
                        .sendHoldMachineLog(App.myAccount.data.user_id, waWaInfo.machineId, flow, record)
                        .enqueue(new Tcallback<BaseEntity<Data>>() {
                    @Override
                    public void onCallback(BaseEntity<Data> entity, int code) {}
                }.acceptNullData(true));
            }
            // The record is cleared even when nothing was uploaded, so each hold sequence is
            // reported at most once. An empty or null record is only logged.
            MyContext.bajiRecord.clear();
            return;
        }
        LogService.writeLog(getContext(), "sendBaJiLog 是空的");
    }

    private void showPayDialog() {
        easyDialog = DialogUtils.showRoomWindowDialog(getContext(), fastAmount, false, new DialogUtils.IDialogSelectDataObj() {
            @Override
            public void onSelected(EasyDialog dialog, int pos, Object object) {
                webPayAgent = new WebPayAgent((BaseActivity) WaWaFragment.this.getActivity());
                // Each selection creates and registers a new pay agent on the event bus. Position
                // 0 pays by Alipay and any other position by WeChat.
                EventBus.getDefault().register(webPayAgent);
                String id = (String) object;
                if (pos == 0) {//支付宝
                    LogService.writeLog(getContext(), "选择支付宝支付：" + id);
                    webPayAgent.requestAliPay(id);
                } else {
                    LogService.writeLog(getContext(), "选择微信支付：" + id);
                    webPayAgent.requestWXpayInfo(id);
                }
            }
        });
        easyDialog.setDialogShowListener(new EasyDialog.DialogShowListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void onNextDollClick(boolean flashOut, NextDollChangeIq iq, View view) {
        // For a flash-out, the game starts from the dialog; otherwise the player is moved to the
        // next room.
        if (flashOut) startGameFromDialog();
        else jumpToNextRoom(iq, true);
    }

    private void onNextDollChangeClick(boolean flashOut, NextDollChangeIq iq, View view) {
        sendRefuseGame(flashOut, iq.query.roomId);
    }


    private void onGiveUpClick(GameStartQuery query, View v) {
        // The give-up request is sent before the activity closes. A non-numeric changeDollId
        // throws here before anything is sent.
        mPresenter.giveUpKeep(App.myAccount.data.getSid(), waWaInfo.getMachineId(), Integer.parseInt(query.changeDollId));
        fragmentActivity.finish();
    }

    private void onChangeDollClick(GameStartSendIq iq, GameStartQuery query, View view) {
        WaWaListInfo info = new WaWaListInfo();
        info.setRoomId(iq.roomid);
        info.setDollId(Integer.parseInt(query.changeDollId));
        // Restore status 3 tells the new room it was opened by a doll change.
        info.restoreStatus = 3;
        WaWaLiveRoomActivity.start(fragmentActivity, info);
    }

    private void showCannotPlayDialog() {
        // The change-doll flag is set and the live info cleared before any dialogs are dismissed,
        // so their dismissal handling sees the new state.
        MyContext.gameState.clearLiveInfo();
        MyContext.gameState.hasReceiveChangeDollIq = true;
        if (messageDialog != null) {
            messageDialog.dismissAllowingStateLoss();
        }
        DialogFragment nextDollChangeDialog = ((BaseActivity) fragmentActivity).nextDollChangeDialog;
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }
        nextUserDialog = ((BaseActivity) fragmentActivity).showReserveCannotPlayDialog(null, true, true);
        // The field is cleared on dismiss so that a non-null value always means the dialog is
        // showing.
        nextUserDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                nextUserDialog = null;
            }
        });
    }

    private void showRedPacketDialog(RedPacketIq iq, RedpackFrag frag) {
        RedPacketDialog.newInstance(iq.redpackage, frag, currentRedPacket).showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出红包雨开奖弹窗");
    }

    private void resendGameStart() {
        LogService.writeLogx("开始时游戏掉线,重发一次StartGame");
        GameStartSendIq gameStartSendIq = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        // The resend uses the same "StartNew" request as a normal start, for the same machine,
        // room and doll.
        gameStartQuery.req = "StartNew";

        // The stanza id is a random 8-character string. The sender and target are addressed as
        // user@mk and machine@doll.
        gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
        gameStartSendIq.from = App.myAccount.data.user_id + "@mk";
        gameStartSendIq.to = waWaInfo.getMachineId() + "@doll";
        gameStartSendIq.type = "set";
        gameStartSendIq.roomid = waWaInfo.getRoomId() + "";
        gameStartSendIq.dollId = waWaInfo.getDollId() + "";
        gameStartSendIq.query = gameStartQuery;

        IMClient.getIns().sendObject(gameStartSendIq);
    }

    private PlayTypeEntity.PlayTypeInfo playTypeInfo;

    private void showPlayGuide() {
        // The guide lookup uses the database, so it runs on the disk thread.
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                PlayGuide guide = AppDatabase.getInstance(App.mContext).playGuideDao()
                        .getUserPlayRoom(Account.curUid(), playTypeInfo.playTypeId);
                // The guide shows at most once per user and play type. It is also skipped during
                // play or once the fragment is detached.
                if (guide != null && guide.playShow != 0) return;//弹出过一次
                if (mState.isPlaying()) return;//游戏过程中不再弹窗
                if (!isAdded()) return;
                // If either guide image is missing, the full guide screen (type 2) opens instead
                // of the dialog.
                if (playTypeInfo == null || TextUtils.isEmpty(playTypeInfo.bigGuideImg) || TextUtils.isEmpty(playTypeInfo.smallGuideImg)) {
                    startActivity(new Intent(getContext(), WawaRoomGuideActivity.class).putExtra("type", 2));
                } else {
                    PlayRoomGuideDialog dialog = PlayRoomGuideDialog.newInstance(playTypeInfo);
                    dialog.showAllowingLoss(getChildFragmentManager(), null);
                }
                // The guide is saved as shown right after it is displayed, so it will not appear
                // again.
                savePlayGuide(guide);

            }
        });

    }

    private void savePlayGuide(PlayGuide guide) {
        PlayGuide guide1 = new PlayGuide();
        guide1.userId = Account.curUid();
        guide1.playShow = 1;
        guide1.playTypeId = playTypeInfo.playTypeId;
        // There is no row for a first showing, so a new row is inserted. A later save updates the
        // existing row.
        if (guide == null) {
            AppDatabase.getInstance(App.mContext).playGuideDao().insert(guide1);
        } else {
            AppDatabase.getInstance(App.mContext).playGuideDao().update(guide1);
        }
    }

}
