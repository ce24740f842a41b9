package com.talrera.module.wawajiLive;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.im.Message;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.NetRedsRoom;
import com.talrera.bean.other.PlayTutorial;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.wawajiLive.ForbidenMicIq;
import com.talrera.bean.wawajiLive.UnForbidenMicIq;
import com.talrera.ddleyuan.R;
import com.talrera.media.IjkVideoView;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.agroa.WorkerThread;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.net.im.IMUtils;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room screen for the reds variant: it applies enter-room results to the UI, game state, chat list
 * and audio channel.
 */
public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View, ITwoBtnClickListener, View.OnTouchListener, AGEventHandler {

    /**
     * Static, so this list is shared by every instance of the fragment.
     */
    public static List<PurchaseEntity> data;

    public EnterRoomBaseInfo.EnterRoom room;
    private WaWaListInfo listInfo;

    @BindView(R.id.ad_)
    TextView tvPeopleName;


    @BindView(R.id.i5)
    CircleImageView cvAvatar;
    @BindView(R.id.i7)
    ImageView cvAvatarHeadwear;

    @BindView(R.id.aej)
    TextView tvRoomName;
    @BindView(R.id.a97)
    TextView tvCatchCount;

    @BindView(R.id.ah9)
    TextView tvYue;

    @BindView(R.id.lq)
    TextView go_yue;
    @BindView(R.id.lp)
    TextView go_coin;
    @BindView(R.id.ah_)
    TextView tvYue2;


    @BindView(R.id.afw)
    TextView tvThisPay;


    @BindView(R.id.a04)
    RelativeLayout rlCatchDoll;

    @BindView(R.id.a8v)
    TextView tvBeginText;
    @BindView(R.id.a18)
    RecyclerView rvChat;

    @BindView(R.id.a0i)
    ConstraintLayout rlPeopleInfo;
    @BindView(R.id.ahy)
    TextView vAudio;


    @BindView(R.id.ae_)
    TextView tvRevive;

    @BindView(R.id.sq)
    View llBottom1;

    @BindView(R.id.a03)
    View rlBottom2;
    @BindView(R.id.ix)
    TextView doll_name_title;


    @BindView(R.id.cd)
    ProgressBar bao_clip;
    @BindView(R.id.y4)
    TextView progress_text;

    @BindView(R.id.yz)
    TextView red_packet_limit_value;
    @BindView(R.id.yy)
    View red_packet_limit;
    @BindView(R.id.t5)
    View ll_loading;

    @BindView(R.id.ce)
    View bao_clip_window;
    @BindView(R.id.rd)
    ImageView iv_tutorial;
    @BindView(R.id.aix)
    IjkVideoView video;
    public boolean isAllFobidChat;

    private String currentMusicName;
    private boolean canShowFirstGame;

    private GameState gameState;

    private List<Message> chatMessages = new ArrayList<>();
    private Message lastMessage;
    private WawaMessageAdapter messageAdapter;
    public boolean isPlaying;

    private int retryCount2 = 0;


    /**
     * Sends message 2 to uiHandler and schedules itself again every 60 s, so it keeps repeating
     * until removed from the handler.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {

            uiHandler.sendEmptyMessage(2);

            uiHandler.postDelayed(this, 60 * 1000);
        }
    };


    /**
     * Default countdown of 30 s, replaced by the server's remaining time when a round is resumed.
     */
    private long countdownMillis = 30 * 1000;
    private long enterTime = 0;
    private boolean isWaiting;
    private String coinCount;
    private String dollImageUrl = "";

    private boolean isCatching;
    private boolean callMode;
    private boolean isCatchPending;
    private boolean hasRedPacket = false;
    private boolean hasHoldMachine;
    private NetRedsRoom netRedsRoom;
    private FlowInfo flowInfo;
    private WorkerThread workerThread;
    private MediaPlayer mediaPlayer;
    SuccessFailNewDialog successFailDialog;
    EasyDialog easyDialog;
    EasyDialog dialog = null;

    /**
     * Applies an enter-room response. Both success and error codes fall through to the
     * loading-view and tutorial steps at the end.
     */
    @Override
    public void showEnterRoom(BaseEntity<EnterRoomBaseInfo> info, int type) {
        if (info == null) return;
        // The room's own cover image is used when present, and the list item's image otherwise.
        dollImageUrl = info.data.getRoom().doll_coverl;
        if (TextUtils.isEmpty(dollImageUrl)) {
            dollImageUrl = listInfo.getDollImage();
        }
        Thread preloadThread = new Thread(this.preloadTask);
        preloadThread.start();
        Thread qrCodeLoader = new Thread(this.qrCodeLoader);
        qrCodeLoader.start();
        // The audience list is requested before the response code is checked.
        mPresenter.getAudienceList("" + listInfo.getRoomId());


        //如果正在游戏不更新房间状态
        if (!isCatching && isAdded()) {
            try {
                room = info.data.getRoom();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (info != null) {
            if (info.code != 200) {
                if (isAdded()) {
                    ToastUtil.showToast(getActivity(), info.msg);
                }
            } else {
                EnterRoomBaseInfo info1 = info.data;
                if (info1 != null) {
                    EnterRoomBaseInfo.EnterRoom room = info1.getRoom();
                    EnterRoomBaseInfo.EnterSelf self = info1.getSelf();


                    this.netRedsRoom = info1.netRedsRoom;
                    gameState.roomId = room.getId();

                    if (this.netRedsRoom != null) {
                        tvRoomName.setText(netRedsRoom.roomName);
                        // The room's mic ban flag is applied by calling the same handlers that
                        // receive pushed ban and unban events.
                        if (TextUtils.equals(this.netRedsRoom.forbiddenMic, "Y")) {
                            ForbidenMicIq fobidenMicIq = new ForbidenMicIq();
                            fobidenMicIq.roomid = listInfo.getRoomId();
                            onEventMainThread(fobidenMicIq);
                        } else {
                            UnForbidenMicIq unForbidenMicIq = new UnForbidenMicIq();
                            unForbidenMicIq.roomid = listInfo.getRoomId();
                            onEventMainThread(unForbidenMicIq);
                        }
                        // Chat is banned for the whole room only when forbiddenRoomALL is exactly
                        // "Y".
                        if (TextUtils.equals(netRedsRoom.forbiddenRoomALL, "Y")) {
                            isAllFobidChat = true;
                        } else {
                            isAllFobidChat = false;
                        }
                    }

                    if (room != null) {

                        //宝夹计划
                        try {
                            // The progress section appears only for a positive total. A missing or
                            // non-numeric value throws and is caught, leaving the window's
                            // visibility as it was.
                            if (Integer.parseInt(room.total_trading_value) > 0) {

                                bao_clip_window.setVisibility(View.VISIBLE);
                                if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                                    progress_text.setText(room.current_trading_value + "/" + room.total_trading_value);
                                    bao_clip.setMax(Integer.parseInt(room.total_trading_value));
                                    bao_clip.setProgress(room.current_trading_value);
                                } else {
                                    progress_text.setText("?" + "/" + room.total_trading_value);
                                    bao_clip.setMax(Integer.parseInt(room.total_trading_value));
                                    int value = Integer.parseInt(room.total_trading_value);
                                    bao_clip.setProgress(value / 2);
                                }

                            } else {
                                bao_clip_window.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        EventBus.getDefault().postSticky(room);
                        this.room = room;

                        red_packet_limit_value.setText(room.hitAward);
                        // The red packet limit row is shown only for catchType "2".
                        if (room.catchType.equals("2")) {
                            red_packet_limit.setVisibility(View.VISIBLE);
                        } else {
                            red_packet_limit.setVisibility(View.GONE);
                        }

                        doll_name_title.setText(room.doll_name);
                        refreshCollectionButton();

                        if (!TextUtils.isEmpty(room.getMachineId())) {
                            listInfo.setMachineId(room.getMachineId());
                        }
                        if (TextUtils.isEmpty(listInfo.getSid2())) {
                            listInfo.setSid2(room.getSid2());
                        }
                        //消息
                        try {
                            // A non-empty server list replaces the local one. An empty server list
                            // keeps whatever is already in chatMessages, and the list is rebuilt
                            // only when it is empty.
                            if (!room.message.isEmpty()) {
                                chatMessages.clear();
                            }
                            if (chatMessages.size() == 0) {
                                for (String message : room.message) {
                                    Message message1 = IMUtils.parseXml(message, Message.class);
                                    chatMessages.add(message1);
                                }
                                // The server list is reversed before the last locally held message
                                // is added at the end.
                                Collections.reverse(chatMessages);
                                if (lastMessage != null) {
                                    chatMessages.add(lastMessage);
                                }
                                messageAdapter.notifyDataSetChanged();
                                // The scroll is delayed by 200 ms so it runs after the adapter has
                                // laid out the new items.
                                rvChat.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (chatMessages != null && chatMessages.size() > 0) {
                                            rvChat.smoothScrollToPosition(chatMessages.size() - 1);
                                        }
                                    }
                                }, 200);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        currentMusicName = room.getStatus();
                        coinCount = room.getPrice();

                        // Player info is shown only for status "1" with a non-zero flow, and it
                        // stays hidden when both avatar and nick are empty.
                        if (TextUtils.equals(currentMusicName, "1") && !room.flow.equals("0")) {
                            if (TextUtils.isEmpty(room.getAvatar()) && TextUtils.isEmpty(room.getNick())) {
                                rlPeopleInfo.setVisibility(View.GONE);
                            } else {
                                rlPeopleInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rlPeopleInfo.setVisibility(View.GONE);
                        }
                        //是否正在玩
                        boolean isPlayed = false;
                        // A flow that fails to parse stays 0, so the user is treated as not
                        // playing below.
                        long flow = 0;
                        try {
                            flow = Long.parseLong(room.flow);
                        } catch (Exception e) {

                        }
                        if (rlPeopleInfo.getVisibility() == View.VISIBLE) {
                            ImageUtil.loadImg(cvAvatar, room.getAvatar());
                            tvPeopleName.setText(APPUtils.hideUserNick(room.getUsername(), room.getNick()));
                            if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())) {
                                cvAvatarHeadwear.setVisibility(View.VISIBLE);
                                ImageUtil.loadImg(cvAvatarHeadwear, ThemeInfo.getInstance().getTheme().getAvatarIcon());
                            }

                            if (TextUtils.equals(App.myAccount.data.user_id, info.data.getRoom().getUsername()) && flow > 0) {
                                if (!canShowFirstGame) {
                                    // Before the first successful entry the stored flow is reset
                                    // to "0", so the comparison below differs from room.flow and a
                                    // start IQ is built for a round already in progress.
                                    flowInfo.setFlow("0");
                                }


                                isPlayed = true;
                                vAudio.setVisibility(View.VISIBLE);
                                tvYue.setVisibility(View.INVISIBLE);
                                llBottom1.setVisibility(View.GONE);
                                rlBottom2.setVisibility(View.VISIBLE);
                                // Posted so the dismissal runs after the bottom bar change has
                                // been queued on the view.
                                rlBottom2.post(() -> onDismissTipDialog());
                                WawaLiveRoomRedsAgroaActivity.canScroll = false;
                                uiHandler.sendEmptyMessageDelayed(1000, 1000 * 10);
                                if (!isPlaying) {
                                    // A start IQ is built only when this round's flow differs from
                                    // the one already recorded; re-entering the same round only
                                    // shows the waiting text.
                                    if (!flowInfo.getFlow().equals(room.flow)) {
                                        GameStartSendIq startSendIq = new GameStartSendIq();
                                        startSendIq.roomid = listInfo.getRoomId();
                                        startSendIq.dollId = listInfo.getDollId() + "";

                                        startSendIq.query = new GameStartQuery();
                                        startSendIq.query.flow = room.flow;
                                        startSendIq.query.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                                        startSendIq.type = "result";
                                        startSendIq.query.callMachineLeftTime = room.callLeftTime;
                                        // A left_time of 0 means the grab has already ended, so
                                        // the countdown is zero and only the waiting text is
                                        // shown.
                                        if (room.left_time == 0) {
                                            countdownMillis = room.left_time;
                                            tvBeginText.setTextSize(18);
                                            tvBeginText.setVisibility(View.VISIBLE);
                                            vAudio.setVisibility(View.VISIBLE);
                                            tvYue.setVisibility(View.INVISIBLE);
                                            tvBeginText.setText("等待抓取结果···");
                                        } else {
                                            // Remaining time is the round length minus the time
                                            // since enterTime, clamped to at most the full round
                                            // and at least one second. For example, left_time 30
                                            // with 4000 ms since enterTime gives 26000 ms; if 35 s
                                            // have passed, the negative result becomes 1000 ms.
                                            long left = room.left_time * 1000 - SystemClock.elapsedRealtime() + enterTime;
                                            countdownMillis = Math.min(left, room.left_time * 1000);
                                            countdownMillis = Math.max(countdownMillis, 1000);
                                        }

                                        onEventMainThread(startSendIq);
                                    } else {
                                        tvBeginText.setTextSize(18);
                                        tvBeginText.setVisibility(View.VISIBLE);
                                        vAudio.setVisibility(View.VISIBLE);
                                        tvYue.setVisibility(View.INVISIBLE);
                                        tvBeginText.setText("等待抓取结果···");
                                    }
                                }
                            }
                        }


                        // Reached when the current user is not the player but the playing panel is
                        // still shown; it returns the game state to IDLE, restores the idle bottom
                        // bar and allows room scrolling again.
                        if (!isPlayed && rlBottom2.getVisibility() == View.VISIBLE) {
                            if (isPlaying) {
                                isPlaying = false;
                                if (gameState.isPlaying()) {
                                    gameState.setStatus(GameState.GameStatus.IDLE);
                                }
                            }

                            llBottom1.setVisibility(View.VISIBLE);
                            rlBottom2.setVisibility(View.GONE);
                            tvBeginText.setVisibility(View.INVISIBLE);
                            vAudio.setVisibility(View.INVISIBLE);
                            tvYue.setVisibility(View.VISIBLE);
                            WawaLiveRoomRedsAgroaActivity.canScroll = true;
                            updateDim(true);
                        }
                        //花费多个币
                        tvThisPay.setText(App.mContext.getString(R.string.qp, coinCount));
                        go_coin.setText(coinCount + "币");
                        if (self != null) {
                            tvYue.setText(App.mContext.getString(R.string.qy, self.getAmount()));
                            go_yue.setText(App.mContext.getString(R.string.qy, self.getAmount()));
                            tvYue2.setText(App.mContext.getString(R.string.qy, self.getAmount()));
                            // The shared account balance is updated from this response.
                            App.myAccount.data.amount = self.getAmount();
                            //复活币
                            if (self.getRevive_amount() == 0) {
                                tvRevive.setVisibility(View.GONE);
                            } else {
                                tvRevive.setVisibility(View.VISIBLE);
                                tvRevive.setText(App.mContext.getString(R.string.qu, String.valueOf(self.getRevive_amount())));
                            }


                            if (self.isNextUser() && !listInfo.isStart()) {

                                long nextUserTime = self.getNextUserTime();
                                if (dialog != null && dialog.isShowing()) {
                                    // This return exits the whole method while a turn dialog is
                                    // open, so the doll preview, game restore, loading-view hiding
                                    // and tutorial setup below are all skipped for this response.
                                    return;
                                }
                                // nextUserTime is in seconds (it is multiplied by 1000 below);
                                // with under 3 seconds left the turn is declined at once instead
                                // of showing a dialog.
                                if (nextUserTime < 3) {
                                    mPresenter.refuseGame(App.myAccount.data.getSid(), listInfo.getRoomId());
                                    rlCatchDoll.setBackgroundResource(R.drawable.ya);
                                    tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
                                    tvCatchCount.setText(coinCount + "币");

                                } else {
                                    rlCatchDoll.setBackgroundResource(R.drawable.ya);
                                    tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
                                    tvCatchCount.setText(coinCount + "币");
                                    showTurnDialog((nextUserTime) * 1000);
                                }
                            } else {
                                callMode = self.isPlayed();
                                isCatchPending = self.isOrdered();

                                // In call mode the catch button shows the price and the game state
                                // goes back to IDLE.
                                if (callMode) {
                                    rlCatchDoll.setBackgroundResource(R.drawable.ya);
                                    tvCatchCount.setTextColor(Color.parseColor("#0A7500"));
                                    tvCatchCount.setText(coinCount + "币");
                                    gameState.setStatus(GameState.GameStatus.IDLE);
                                } else if (hasHoldMachine) {
                                    //拉一次预试列表
                                    mPresenter.getReserveData(App.myAccount.data.sid, listInfo.getRoomId(), "true", listInfo.getDollId());

                                } else if (isCatchPending) {
                                    // Once set, this flag sends later responses to the
                                    // reserve-list request branch instead of this one.
                                    hasHoldMachine = true;
                                    //预抓
                                    rlCatchDoll.setBackgroundResource(R.drawable.yb);
                                    tvCatchCount.setTextColor(Color.parseColor("#FFFFFF"));
                                    if (!TextUtils.isEmpty(self.getRank()) && (!self.getRank().equals("0"))) {
                                        tvCatchCount.setText(App.mContext.getString(R.string.qt, self.getRank()));
                                    } else {
                                        tvCatchCount.setText(coinCount + "币");
                                    }
                                } else {
                                    rlCatchDoll.setBackgroundResource(R.drawable.yf);
                                    tvCatchCount.setTextColor(Color.parseColor("#006199"));

                                    // A reserve count of "0" or empty is shown as the price
                                    // instead of a queue count.
                                    if (!TextUtils.isEmpty(room.getReserve()) && (!room.getReserve().equals("0"))) {
                                        tvCatchCount.setText(App.mContext.getString(R.string.qs, room.getReserve()));
                                    } else {
                                        tvCatchCount.setText(coinCount + "币");
                                    }
                                }
                            }
                        }


                        // This marks whether audio joined the machine channel; when it did, the
                        // game video is not started below.
                        boolean startGrabAudio = false;
                        if (room != null && rlPeopleInfo.getVisibility() == View.VISIBLE
                                && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {

                            if (workerThread != null) {
                                // The channel name is the machine id; this step is skipped when
                                // there is no worker thread.
                                workerThread.joinChannel(listInfo.machineId, workerThread.getEngineConfig().mUid);
                                startGrabAudio = true;
                            }
                            setGameInfo(room.flow);
                            isWaiting = true;
                        }

                        // A flow is recorded only for the user's own game and only when it is
                        // non-empty and non-zero, so a "0" never overwrites an active flow.
                        if (room != null && TextUtils.equals(room.getUsername(), App.myAccount.data.user_id)) {
                            if (flowInfo == null) {
                                flowInfo = new FlowInfo();
                            }
                            if (!TextUtils.isEmpty(room.flow) && !room.flow.equals("0")) {
                                flowInfo.setFlow(room.flow);
                            }
                        }

                        updateClock(isWaiting);

                        // sid1 is filled only once, so the game video is started at most on the
                        // first response that supplies it.
                        if (TextUtils.isEmpty(listInfo.getSid1())) {
                            listInfo.setSid1(room.getSid1());
                            if (!startGrabAudio) {
                                playGameVideo();
                            }
                        }
                    }
                    // Entering with a start request triggers the game click immediately, unless a
                    // round is already playing.
                    if (listInfo.isStart() && !isPlaying) {
                        if (TextUtils.isEmpty(listInfo.getMachineId())) {
                            listInfo.setMachineId(room.getMachineId());
                        }
                        onGameClick();
                    }

                    // Set only after a successful entry, so the flow reset above happens only on
                    // the first response.
                    canShowFirstGame = true;
                }
            }


            EnterRoomBaseInfo baseInfo = info.data;
            // The doll preview is added at most once per fragment, and only when the room has a
            // cover image.
            if (getActivity() != null && !hasRedPacket && baseInfo != null && !TextUtils.isEmpty(baseInfo.getRoom().doll_coverl)) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                DollPreview preview = DollPreview.newInstance(baseInfo.getRoom());
                transaction.add(android.R.id.content, preview).commitAllowingStateLoss();
                hasRedPacket = true;
            }

            if (baseInfo != null) {
                restoreGameIfNeeded(baseInfo.getRoom());
            }

        }

        // The loading view is hidden 1.5 s later for both success and error codes.
        ll_loading.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_loading.setVisibility(View.GONE);
            }
        }, 1500);

        //设置按钮gif
        EnterRoomBaseInfo.EnterRoom tutorialRoom = info.data.getRoom();
        // The tutorial button is hidden when the room has no tutorial; a tutorial video takes
        // priority over a URL.
        if (tutorialRoom.playTutorial != null) {
            iv_tutorial.setVisibility(View.VISIBLE);
            PlayTutorial tutorial = tutorialRoom.playTutorial;
            ImageUtil.loadGif(iv_tutorial, tutorial.icon);
            iv_tutorial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(tutorial.video)) {
                        GameTutorialActivity.start(getContext(), App.LOADIMAGE_URL + "/" + tutorial.video, tutorialRoom.getId());
                    } else if (!TextUtils.isEmpty(tutorial.url)) {
                        APPUtils.jumpUrl(getContext(), tutorial.url);
                    } else {
                        // Without a video or URL, the instructions page is chosen by environment
                        // and keyed by the room id.
                        String url;
                        if (AppConfig.environment == AppConfig.Environment.TEST) {
                            url = "http://test-host.example/client/play_instructions/index?id=" + tutorialRoom.getId();
                        } else {
                            url = "http://main-host.example/client/play_instructions/index?id=" + tutorialRoom.getId();
                        }
                        APPUtils.jumpUrl(getContext(), url);
                    }
                }
            });


        } else {
            iv_tutorial.setVisibility(View.GONE);
        }
    }

    /**
     * 预约排队情况
     *
     * @param yuyueInfoBaseEntity
     * @param type
     */
    @Override
    public void showRankInfo(BaseEntity<YuyueInfo> yuyueInfoBaseEntity, int type) {
        if (yuyueInfoBaseEntity != null) {
            if (yuyueInfoBaseEntity.code != 200) {
                if (isAdded()) {
                    ToastUtil.showToast(getActivity(), yuyueInfoBaseEntity.msg);
                }
            } else {
                YuyueInfo data = yuyueInfoBaseEntity.data;
                //预约中
                if (data != null && !TextUtils.isEmpty(data.getRank())) {
                    if (!TextUtils.isEmpty(data.getRank()) && (!data.getRank().equals("0"))) {

                        tvCatchCount.setText(App.mContext.getString(R.string.qt, data.getRank()));
                    } else {
                        tvCatchCount.setText(coinCount + "币");
                    }


                    Integer.parseInt(data.getRank());


                }

            }
        }
    }
}
