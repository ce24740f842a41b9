package com.talrera.module.wawajiLive;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.live.NextUserIq;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.PlayTutorial;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.pay.PayUtils;
import com.talrera.net.im.IMUtils;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room screen for a live machine. It applies the presenter's enter-room and audience results to
 * the views and drives the local GameState from the server's room status.
 */
public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClick2Listener,
        View.OnTouchListener, ITwoBtnClickListener {

    WaWaListInfo             waWaInfo;
    @BindView(R.id.fj)
    @Nullable
    ImageView                civImg;
    @BindView(R.id.ad_)
    @Nullable
    TextView                 tvPeopleName;
    @BindView(R.id.adf)
    @Nullable
    TextView                 tvPoint;
    @BindView(R.id.ah9)
    @Nullable
    TextView                 tvYue;
    @BindView(R.id.aha)
    @Nullable
    ComposeTextView          tvYue2;
    @BindView(R.id.aek)
    @Nullable
    TextView                 tvRoomNum;
    @BindView(R.id.ael)
    @Nullable
    TextView                 tvRoomNum2;
    @BindView(R.id.gf)
    @Nullable
    ConstraintLayout         clPeople;
    @BindView(R.id.i5)
    @Nullable
    CircleImageView          cvAvatar;
    @BindView(R.id.ri)
    @Nullable
    ImageView                ivVip;
    @BindView(R.id.yz)
    @Nullable
    TextView                 redPacketLimitValue;
    @BindView(R.id.yy)
    @Nullable
    LinearLayout             redPacketLimit;
    @BindView(R.id.v5)
    @Nullable
    TextView                 mixNumInfo;
    EasyDialog               easyDialog;

    @BindView(R.id.of)
    @Nullable
    ImageView                ivCamera;
    @BindView(R.id.ae_)
    @Nullable
    TextView                 tvRevive;

    @BindView(R.id.rd)
    @Nullable ImageView ivTutorial;
    public MessageDialog nextUserDialog = null;
    private SuccessFailNewDialog resultDialog;
    SuccessFailNewDialog catchResultDialog;
    CustomPopWindow      popWindow;
    public EnterRoomBaseInfo.EnterRoom room;
    private AudienceAdapter audienceAdapter;
    private CatchLayoutFragment catchLayoutFragment;
    private WaWaLiveRoomActivity liveRoomActivity;
    private View shareView;
    private String roomStatus;
    private List<com.talrera.bean.im.Message> chatMessages = new ArrayList<>();
    private WawaMessageAdapter messageAdapter;
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();
    private PlayTypeEntity.PlayTypeInfo       playTypeInfo;
    /**
     * Countdown in milliseconds passed on when a game start is replayed. It is recomputed from the
     * server's left_time only for that one send, then set back to defaultCountdownMillis.
     */
    private long                              countdownMillis        = 30 * 1000L;
    private long                              enterRoomTime          = 0;
    public static List<PurchaseEntity>        data;
    private String                            pendingText            = "";
    private boolean                           hasReserved;
    /**
     * Stays false until the first successful enter-room result has been applied. That first pass
     * alone builds the share view, footer, catch layout, tip dialogs and resets the flow key.
     * Later refreshes only update state.
     */
    private boolean   catchPending;
    private String    currentFlow;
    private com.talrera.bean.im.Message pendingMessage;
    private boolean   dollPreviewShown    = false;
    private PlayTimer playTimer;
    private long      defaultCountdownMillis = 30 * 1000L;
    private boolean   cameraSwitchEnabled = true;
    private boolean   gameOver;

    public GameState mState;
    private boolean isFirstLoad;

    /**
     * Does nothing on a null result. A non-200 code only toasts, and only while the fragment is
     * attached, so the list is left as it was.
     */
    @Override
    public void showAudienceList(BaseEntity<AudienceBaseInfo> data, int type) {

        if (data != null) {
            if (data.code != 200) {
                if (isAdded()) {
                    ToastUtil.showToast(getActivity(), data.msg);
                }
            } else {
                AudienceBaseInfo audienceInfo = data.data;

                int audience = audienceInfo.getAudience();

                List<AudienceBaseInfo.AudienceUser> audienceList = audienceInfo.getUser();
                audienceUsers.clear();
                if (audienceList != null && !audienceList.isEmpty()) {
                    // At most three real users are kept. addAll copies the elements out of the
                    // subList view.
                    if (audienceList.size() > 3) {
                        List<AudienceBaseInfo.AudienceUser> list = audienceList.subList(0, 3);
                        audienceUsers.addAll(list);
                    } else {
                        audienceUsers.addAll(audienceList);
                    }
                }
                // A placeholder entry always goes last, with avatar "-1". Its username holds the
                // total audience count as text, set only once room is known.
                AudienceBaseInfo.AudienceUser user = new AudienceBaseInfo.AudienceUser();
                user.setAvatar("-1");
                if (room != null) {
                    user.setUsername(audience + "");
                }
                audienceUsers.add(user);
                audienceAdapter.setNewData(audienceUsers);
                show(clPeople);
            }
        }
    }

    /**
     * Applies an enter-room result. It can run many times per fragment, and catchPending separates
     * the first pass from refreshes. The order matters: stream ids, room fields and GameState are
     * updated before restore handling, and catchPending is set last.
     */
    @Override
    public void showEnterRoom(BaseEntity<EnterRoomBaseInfo> data, int type) {
        if (data == null) {
            return;
        }
        // Code 1317 is handled before anything else, and nothing from the payload is applied.
        if (data.code == 1317) {
            onEnterRoomRejected();
            return;
        }

        pendingText = data.data.getRoom().doll_coverl;
        // Falls back to the list image when the room has no cover.
        if (TextUtils.isEmpty(pendingText)) {
            pendingText = waWaInfo.getDollImage();
        }
        mPresenter.getAudienceList(waWaInfo.getRoomId() + "");

        PayUtils.reqWxConfig();
        // First pass only. Later results must not replace the catch layout fragment or add the
        // footer again.
        if (!catchPending && isAdded()) {
            AppExecutors.diskIO().execute(shareViewTask);
            room = data.data.getRoom();

            loadPlayType();
            ((WaWaLiveRoomActivity) getActivity()).addFooter(waWaInfo, room);
            catchLayoutFragment = CatchLayoutFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.l9, catchLayoutFragment, "catch")
                            .commitAllowingStateLoss();
        }

        if (data != null) {
            if (data.code != 200) {
                ToastUtil.showToast(getActivity(), data.msg);
            } else {

                EnterRoomBaseInfo basicInfo = data.data;
                if (basicInfo != null) {


                    EnterRoomBaseInfo.EnterRoom room = basicInfo.getRoom();
                    EnterRoomBaseInfo.EnterSelf self = basicInfo.getSelf();
                    if (room != null) {
                        waWaInfo.setMachineId(room.getMachineId());
                        String sid1Old = waWaInfo.getSid1();
                        waWaInfo.setSid2(room.getSid2());
                        waWaInfo.setSid1(room.getSid1());
                        waWaInfo.setGame_sid(room.getGame_sid());
                        // 游戏中不切换直播流
                        if (!mState.isPlaying() && !TextUtils.equals(sid1Old, waWaInfo.getSid1())) {
                            // Playback restarts only when sid1 actually changed, so a refresh with
                            // the same stream does not interrupt the video.
                            startVideoPlayback();
                        }

                        waWaInfo.setDollId(Integer.parseInt(room.doll_id));
                        MyContext.gameState.roomId = waWaInfo.getRoomId();
                        MyContext.gameState.dollId = waWaInfo.getDollId() + "";

                        if (room.cameraSwitch == 1) {
                            if (cameraSwitchEnabled) {
                                show(ivCamera);
                            }
                        } else {
                            hide(ivCamera);
                        }

                        tvRoomNum.setText(App.mContext.getResources().getString(R.string.gr, room.getMachineId()));
                        tvRoomNum2.setText(tvRoomNum.getText().toString());
                        refreshChipCount();

                        // 不同类型的提示
                        if (!catchPending) {
                            if (room.isTrial == 1) {
                                MessageDialog.newInstance().setLayoutRes(R.layout.e_).setTitle("免费体验抓娃娃（不发奖）")
                                                .setMsg(getString(R.string.p6))
                                                .singleButton().setButton("", "我知道了").setGravity(Gravity.LEFT)
                                                .showAllowingLoss(getChildFragmentManager(), null);
                            } else if (room.catchType.equals("7")) {
                                String current = TransitionTime.formartTime(System.currentTimeMillis());

                                // The key combines the formatted current time and the user id. The
                                // compose tip therefore shows once per distinct formartTime value
                                // per user.
                                if (MMKV.defaultMMKV().decodeBool("chipTip" + current + App.myAccount.data.user_id, true)) {
                                    MMKV.defaultMMKV().encode("chipTip" + current + App.myAccount.data.user_id, false);
                                    MessageDialog.newComposeDoll().showAllowingLoss(getChildFragmentManager(), null);
                                }
                            } else if (room.isMix()) {
                                // A missing key reads as "0". After it is written as "1", the mix
                                // guide never shows again for this user.
                                if (TextUtils.equals(MMKV.defaultMMKV().decodeString(
                                                "isShowMixTipGuide_" + App.myAccount.data.user_id, "0"), "0")) {
                                    MMKV.defaultMMKV().encode("isShowMixTipGuide_" + App.myAccount.data.user_id, "1");
                                    MessageDialog.newCleanIns().setTitle("温馨提示").setCloseShow(false)
                                                    .setMsg(getString(R.string.i9)).singleButton()
                                                    .setButton("", "我知道了").showAllowingLoss(getChildFragmentManager(), null);
                                }
                            }
                        }


                        try {

                            liveRoomActivity.tvName.setText(room.doll_name);
                            if (room.isTrial == 1) {
                                // Trial rooms are forced to price "0" before the room is posted
                                // and stored below.
                                room.setPrice("0");
                            }
                            ImageUtil.loadInto(this, room.icon, civImg);

                            if (room.isMix()) {
                                show(mixNumInfo);
                                mixNumInfo.setText(room.mixDollNum + "款");
                            } else {
                                hide(mixNumInfo);
                            }

                            // A non-numeric total throws here. That skips the rest of this try
                            // block, but processing continues after the catch.
                            int totalTradingValue = Integer.parseInt(room.total_trading_value);
                            if (totalTradingValue > 0) {
                                liveRoomActivity.baoClipWindow.setVisibility(View.VISIBLE);
                                if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                                    liveRoomActivity.progressText
                                                    .setText(room.current_trading_value + "/" + room.total_trading_value);
                                } else {
                                    updateProgressText();
                                }
                            } else {
                                liveRoomActivity.baoClipWindow.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Sticky, so subscribers that register later still get the latest room.
                        EventBus.getDefault().postSticky(room);
                        this.room = room;
                        redPacketLimitValue.setText(room.hitAward);
                        if (room.catchType.equals("2")) {
                            redPacketLimit.setVisibility(View.VISIBLE);
                        } else {
                            redPacketLimit.setVisibility(View.GONE);
                        }

                        updateCollection();
                        try {

                            // A non-empty server list replaces local messages. An empty one keeps
                            // what is already shown, and that skips the rebuild.
                            if (!room.message.isEmpty()) {
                                chatMessages.clear();
                            }
                            if (chatMessages.size() == 0) {
                                for (String msg : room.message) {
                                    com.talrera.bean.im.Message msgObj = IMUtils.parseXml(msg, com.talrera.bean.im.Message.class);
                                    chatMessages.add(msgObj);
                                }

                                // The server order is flipped first, then the held pendingMessage
                                // is appended at the end.
                                Collections.reverse(chatMessages);
                                if (pendingMessage != null) {
                                    chatMessages.add(pendingMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        roomStatus = room.getStatus();
                        tvPoint.setText(String.format("可兑%s积分", room.getScore()));

                        if (self != null) {
                            tvYue.setText(self.getAmount());
                            tvYue2.setLeftText(self.getAmount());
                            if (self.getRevive_amount() == 0) {
                                hide(tvRevive);
                            } else {
                                show(tvRevive);
                                tvRevive.setText(App.mContext.getString(R.string.gq, self.getRevive_amount()));
                            }
                        }


                        boolean clipable = false;

                        // While a game is running with an active timer, server status is ignored
                        // so the local game is not reset mid-play.
                        if ("0".equals(roomStatus) && mState.isPlaying() && playTimer != null) {
                            // 游戏中，不更新任何游戏状态
                        } else {
                            // An unparsable flow stays 0, which sends the player down the
                            // not-playing branch.
                            long flow = 0;
                            try {
                                flow = Long.parseLong(room.flow);
                            } catch (Exception e) {
                            }

                            if (self != null) {
                                isFirstLoad = self.isOrdered();
                                // A reservation counts only when reversedDollId is empty or
                                // matches this room's doll.
                                if (isFirstLoad && !TextUtils.isEmpty(self.reversedDollId) && !self.reversedDollId.equals(room.doll_id)) {
                                    isFirstLoad = false;
                                }
                                if (isFirstLoad) {
                                    MyContext.gameState.liveInfo = waWaInfo;
                                }

                                if (self.isNextUser() && waWaInfo.restoreStatus == 0) {
                                    long time = self.getNextUserTime();
                                    // Returning here also skips restore handling and leaves
                                    // catchPending unchanged, so the next result runs as a first
                                    // pass again.
                                    if (nextUserDialog != null) {
                                        return;
                                    }
                                    // With fewer than 3 units of next-user time left, the turn is
                                    // declined at once instead of offering the dialog.
                                    if (time < 3) {
                                        mPresenter.refuseGame(App.myAccount.data.getSid(), waWaInfo.getRoomId());
                                    } else {
                                        NextDollChangeIq iq = new NextDollChangeIq();
                                        NextUserIq nextUserIq = new NextUserIq();
                                        nextUserIq.req = 0;
                                        nextUserIq.roomId = waWaInfo.roomId;

                                        iq.dollId = waWaInfo.dollId + "";
                                        iq.query = nextUserIq;
                                        showNextUserDialog(iq, true, time);
                                    }
                                } else if (self.isPlayed()) {
                                    // 游戏状态需重置
                                    resetToIdle();
                                } else {
                                    if (TextUtils.equals(roomStatus, "1")) {
                                        if (TextUtils.isEmpty(room.getUsername())) {
                                            setPeopleInfoVisible(false);
                                        } else {
                                            setPeopleInfoVisible(true);

                                            ImageUtil.loadImg(cvAvatar, room.getAvatar());
                                            tvPeopleName.setText(APPUtils.hideUserNick(room.getUsername(), room.getNick()));

                                            if (ThemeInfo.getInstance() != null && !TextUtils
                                                            .isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                                                show(ivVip);
                                                ImageUtil.loadInto(this, ThemeInfo.getInstance().getTheme().getAvatarIcon(),
                                                                ivVip);
                                            } else {
                                                invisiable(ivVip);
                                            }
                                        }

                                        if (TextUtils.equals(App.myAccount.data.user_id, room.getUsername())) {
                                            // 上机中
                                            if (flow > 0) {
                                                // The server reports this user on the machine. It
                                                // counts as our game only if no other doll is
                                                // recorded as being played.
                                                if (TextUtils.isEmpty(room.gamingDollId) || TextUtils.equals(room.gamingDollId, room.doll_id)) {
                                                    if (!catchPending) {
                                                        // On the first pass the stored key is set to "0".
                                                        // Because flow > 0 means room.flow is not "0", the
                                                        // comparison below then always differs, and the
                                                        // start is replayed once.
                                                        mState.setFlowKey(waWaInfo, "0");
                                                    }

                                                    switchBottomBar(false);
                                                    if (!mState.isPlaying()) {
                                                        // The start is resent only for a flow not yet
                                                        // recorded, so later refreshes of the same game do
                                                        // not start it twice.
                                                        if (!TextUtils.equals(mState.getFlowKey(waWaInfo), room.flow)) {
                                                            GameStartSendIq sendIq = new GameStartSendIq();
                                                            sendIq.roomid = waWaInfo.getRoomId();
                                                            sendIq.dollId = waWaInfo.getDollId() + "";
                                                            GameStartQuery gamStartQuery = new GameStartQuery();
                                                            sendIq.query = gamStartQuery;
                                                            gamStartQuery.flow = room.flow;
                                                            gamStartQuery.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                                            sendIq.type = "result";
                                                            sendIq.query.callMachineLeftTime = room.callLeftTime;


                                                            if (room.left_time == 0) {
                                                                countdownMillis = room.left_time;
                                                                updateBeginText(true);
                                                            } else {
                                                                // Remaining time is left_time seconds minus the time
                                                                // elapsed since enterRoomTime, clamped to [1 s,
                                                                // left_time s]. Example: left_time 20 with 3500 ms
                                                                // elapsed gives 16500. With 25000 ms elapsed it
                                                                // gives -5000, which clamps to 1000.
                                                                countdownMillis = room.left_time * 1000 - SystemClock.elapsedRealtime() + enterRoomTime;
                                                                countdownMillis = Math.max(Math.min(countdownMillis, room.left_time * 1000), 1000);
                                                            }

                                                            onEventMainThread(sendIq);
                                                            // Restored right after the send, so countdownMillis
                                                            // holds the computed value only for
                                                            // onEventMainThread.
                                                            countdownMillis = defaultCountdownMillis;
                                                        } else {
                                                            updateBeginText(true);
                                                        }
                                                    }
                                                    gameOver = true;
                                                    // Time left means PLAY. Zero means the claw phase is
                                                    // over, so the result is queried next.
                                                    mState.setStatus(room.left_time > 0 ? GameState.GameStatus.PLAY : GameState.GameStatus.CATCHING);

                                                    if (room.left_time == 0) {
                                                        queryGameResult();
                                                    }

                                                    clipable = true;
                                                } else {
                                                    mState.setStatus(GameState.GameStatus.WATCH);
                                                }
                                            } else {
                                                // With no result dialog open, the player watches.
                                                // Otherwise the state is held at IDLE while a dialog
                                                // is showing.
                                                if (resultDialog == null && catchResultDialog == null) {
                                                    if (TextUtils.equals(room.gamingDollId, room.doll_id)) {
                                                        gameOver = true;
                                                    }
                                                    mState.setStatus(GameState.GameStatus.WATCH);
                                                } else {
                                                    mState.setStatus(GameState.GameStatus.IDLE);
                                                }
                                            }
                                            initGameInfo(room.flow);
                                        } else {
                                            mState.setStatus(GameState.GameStatus.WATCH);
                                        }
                                    } else {
                                        resetToIdle();
                                    }

                                    // The bottom bar comes back unless this user is mid-game on
                                    // this doll.
                                    if (!clipable && isBottomShowing() && !mState.isPlaying()) {
                                        switchBottomBar(true);
                                    }
                                }

                                // Checked in priority order: a finished game first, then an
                                // existing reservation, then a first-load reservation, then the
                                // room's reserve count.
                                if (mState.isWatching()) {
                                    switchBottomBar(true);
                                    if (gameOver) {
                                        // Only 0 and 667 are promoted to 668. The restore step
                                        // below then starts the catch flow with logFlow.
                                        if (waWaInfo.restoreStatus == 0 || waWaInfo.restoreStatus == 667) {
                                            waWaInfo.restoreStatus = 668;
                                        }
                                        if (TextUtils.isEmpty(waWaInfo.logFlow)) {
                                            waWaInfo.logFlow = mState.getFlowKey(waWaInfo);
                                        }
                                    } else if (hasReserved) {
                                        mPresenter.getReserveData(App.myAccount.data.sid, waWaInfo.getRoomId(), "true", waWaInfo.getDollId());
                                    } else if (isFirstLoad) {
                                        // Set so that later refreshes fetch reserve data from the
                                        // presenter instead of using self.getRank().
                                        hasReserved = true;
                                        updateCatchCount(self.getRank());
                                    } else {
                                        updateCatchCount2(room.getReserve());
                                    }
                                }

                                updateSettleClock(mState.isPlaying());
                            }
                        }

                        if (TextUtils.isEmpty(waWaInfo.getMachineId())) {
                            waWaInfo.setMachineId(room.getMachineId());
                        }

                        // Restore data is consumed once. It is cleared after handling, so a later
                        // refresh never replays it. 667 is cleared without any action.
                        if (waWaInfo.restoreStatus > 0) {
                            int restoreStatus = waWaInfo.restoreStatus;
                            if (restoreStatus != 667) {
                                if (restoreStatus == 668) {
                                    startCatchFlow(waWaInfo.logFlow);
                                } else {
                                    currentFlow = waWaInfo.logFlow;
                                    if (restoreStatus == 3) {
                                        // 开始游戏
                                        LogService.writeLog(App.mContext, "进入房间-开始游戏");
                                        startGame(waWaInfo.bajiLeftTime);
                                        sendGameLog(24, "");
                                    } else if (restoreStatus == 1) {
                                        showFirstGameWindow(waWaInfo.bajiLeftTime);
                                    } else if (restoreStatus == 2) {
                                        showBajiBox(waWaInfo.bajiLeftTime);
                                    }
                                }
                            }
                            waWaInfo.restoreStatus = 0;
                            waWaInfo.logFlow = null;
                        }

                        // Marks the first pass done. It is only reached when the room is present
                        // and the early next-user return was not taken.
                        catchPending = true;
                    }
                }
                // Refers to the room field, not the local above. The preview is added at most once
                // per fragment instance.
                if (getActivity() != null && !dollPreviewShown) {
                    if (room != null && !TextUtils.isEmpty(room.doll_coverl)) {

                        getActivity().getSupportFragmentManager().beginTransaction()
                                        .add(android.R.id.content, DollPreview.newInstance(room)).commitAllowingStateLoss();
                        dollPreviewShown = true;
                    }
                }

                // Also reads the room field, so it reflects the latest applied room.
                if (room.playTutorial != null) {
                    showRoomViews();
                    PlayTutorial playTutorial = room.playTutorial;
                    Glide.with(this).load(R.drawable.xk).into(ivTutorial);
                } else {
                    hide(ivTutorial);
                }
            }
        }
    }

    /**
     * Renders the share card to a bitmap and opens the share dialog. It does nothing until
     * shareView exists, and it needs shareView already measured.
     */
    public void showOffRecord(int viewH, boolean isFree) {
        if (shareView == null) {
            return;
        }

        // Free records hide these two and the agt title. Paid records show all three.
        shareView.findViewById(R.id.pp).setVisibility(isFree ? View.INVISIBLE : View.VISIBLE);
        shareView.findViewById(R.id.aik).setVisibility(isFree ? View.INVISIBLE : View.VISIBLE);
        shareView.findViewById(R.id.agt).setVisibility(!isFree ? View.VISIBLE : View.INVISIBLE);
        TextView title1 = shareView.findViewById(R.id.af9);

        if (isFree) {
            title1.setText(getString(R.string.nj));
        } else {
            String title = randomTitle();
            ((TextView) shareView.findViewById(R.id.agt)).setText(title);
            title1.setText(getString(R.string.nh, title));
        }

        int w = shareView.getMeasuredWidth();
        int h = shareView.getMeasuredHeight();

        // Width is capped at 750 px and height scales to keep the aspect ratio, using integer
        // division. Example: 1080x1920 becomes 750x1333.
        int w1 = Math.min(w, 750);
        int h1 = w1 * h / w;

        Bitmap bitmap = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled so the full-size view fits the smaller bitmap. Example: 750/1080 ≈
        // 0.694. It stays 1 when no cap applied.
        float scale = w1 != w ? (w1) * 1f / w : 1;
        canvas.scale(scale, scale);
        shareView.draw(canvas);
        new ShareDialog(getContext(), bitmap).show();
    }

}
