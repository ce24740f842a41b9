package com.talrera.module.wawajiLive;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.BaseBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.agroa.AgroaCatchInfo;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.NetRedsRoom;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.agroa.AGEventHandler;
import com.talrera.module.agroa.WaWaAgroaCatchFragment;
import com.talrera.module.agroa.WaWaSendGiftFragment;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.agroa.WorkerThread;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.common.GiveGiftDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.WebPayAgent;
import com.talrera.net.ServerApi;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickStartNewUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.talrera.view.dialog.handledialog.SuccessFailDialogByRedPacket;
import com.tencent.mmkv.MMKV;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaWaRedsFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View,
        ITwoBtnClickListener, View.OnTouchListener, AGEventHandler {


    @BindView(R.id.ah9)
    TextView tvYue;


    @BindView(R.id.a1n)
    RecyclerView rvPeople;
    @BindView(R.id.a18)
    RecyclerView rvChat;
    @BindView(R.id.ahy)
    TextView vAudio;
    @BindView(R.id.a03)
    View rlBottom2;
    @BindView(R.id.sq)
    View llBottom1;
    @BindView(R.id.l6)
    FrameLayout framePlaying;

    private MediaPlayer mediaPlayer;  // 全局 MediaPlayer

    public boolean isPlaying; // 是否在游戏中

    private AudienceRedsAdapter audienceAdapter;
    private WawaMessageAdapter messageAdapter;
    private List<Message> chatMessages = new ArrayList<>();
    private PopupWindow popupWindow;
    private NetRedsRoom netRedsRoom; // 数据

    private SuccessFailNewDialog successDialog;
    private SuccessFailNewDialog failDialog;
    private Message imMessage;
    private WaWaAgroaCatchFragment catchFragment;
    private WorkerThread workerThread;
    private WaWaListInfo listInfo;
    private boolean isJoined;
    private boolean isKeeping;
    private boolean isEntered;
    GameResultIq gameResult2;
    private View contentView;
    private View businessQrCodeView;
    EasyDialog tipDialog;

    private boolean isChatVisible = true;
    private String[] musicFiles = {"carefree.mp3", "fretless.mp3", "rainbows.mp3"};

    // 定时任务

    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(2);
            uiHandler.postDelayed(this, 60000);
        }
    };

    public static List<PurchaseEntity> data;
    public EnterRoomBaseInfo.EnterRoom room; // 入房的数据
    private boolean isAutoPlay = true;

    /**
     * 观众列表数据
     */
    private List<AudienceBaseInfo.AudienceUser> audienceUsers = new ArrayList<>();

    /**
     * 娃娃图片地址
     */
    private String dollImageUrl = "";
    private boolean hasRedPacket = false;
    WebPayAgent webPayAgent;

    // 只响应一次布局变化
    private View.OnLayoutChangeListener oneShotLayoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removes itself on the first layout change, so it reacts only once.
            view.removeOnLayoutChangeListener(this);
        }
    };
    private Map<String, Bitmap> bitmapCache = new HashMap<>();
    private Map<String, Bitmap> extraBitmapCache = new HashMap<>();

    private void showCatchStart(boolean isBegin, boolean ret, String nick, String avatar, String userId) {
        // 显示抓娃娃动画和提示信息
        if (catchFragment != null && !catchFragment.isDetached()) {
            AgroaCatchInfo info = new AgroaCatchInfo();
            info.isBegin = isBegin;
            info.ret = ret;
            info.nick = nick;
            info.avatar = avatar;
            info.dollName = listInfo.getDollName();
            catchFragment.show(info);
        }
        if (isBegin) {
            Message entity = new Message();
            if (chatMessages != null && chatMessages.size() > 0) {
                // Skips the "on stage" line when the last chat message is already from the same
                // user. This stops repeated start events from stacking duplicates. An empty list
                // always gets the line.
                if (!TextUtils.equals(chatMessages.get(chatMessages.size() - 1).from, userId)) {
                    entity.nick = "";
                    entity.showBg = true;
                    entity.from = userId;
                    // colorAlpha marks the line when the player is the current user.
                    entity.colorAlpha = TextUtils.equals(userId, App.myAccount.data.user_id);
                    entity.body = String.format("%s 上场了，请开始你的表演吧", APPUtils.showNick(nick));
                    chatMessages.add(entity);
                    messageAdapter.notifyDataSetChanged();
                }
            } else {
                if (chatMessages == null) {
                    chatMessages = new ArrayList<>();
                }
                entity.nick = "";
                entity.showBg = true;
                entity.from = userId;
                entity.colorAlpha = TextUtils.equals(userId, App.myAccount.data.user_id);
                entity.body = String.format("%s 上场了，请开始你的表演吧", APPUtils.showNick(nick));
                chatMessages.add(entity);
                messageAdapter.notifyDataSetChanged();
            }
        }

        if (ret) {
            addSystemMessage(String.format("%s抓中了娃娃，给点掌声吧", APPUtils.showNick(nick)));
        }
    }

    private void initView() {

        listInfo = (WaWaListInfo) getArguments().getSerializable("info");

        // The room is initialised only when the arguments carry an "info" entry.
        if (listInfo != null) {
            initRoom();
        }

        WaWaSendGiftFragment giftFragment = WaWaSendGiftFragment.newInstance(listInfo.getRoomId());
        // commitAllowingStateLoss does not throw if state is already saved, but the transaction
        // can be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.la, giftFragment, "gift").commitAllowingStateLoss();

        // 抓
        catchFragment = WaWaAgroaCatchFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.l9, catchFragment, "catch").commitAllowingStateLoss();


        audienceAdapter = new AudienceRedsAdapter(getActivity(), R.layout.ep, audienceUsers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPeople.setLayoutManager(layoutManager);
        rvPeople.setAdapter(audienceAdapter);

        messageAdapter = new WawaMessageAdapter(getActivity(), chatMessages);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        rvChat.setLayoutManager(layoutManager2);
        rvChat.setAdapter(messageAdapter);

        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, App.dip2px(36));
        popupWindow.setOutsideTouchable(true);
        // Dismissing the popup clears showBg on every message. That includes the "on stage" lines,
        // which were added with showBg set to true.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (Message bean : chatMessages) {
                    bean.showBg = false;
                }
                messageAdapter.notifyDataSetChanged();
            }
        });

        messageAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Long-press actions are only offered in auto-play chat mode. Returning false
                // leaves the event unconsumed.
                if (!isAutoPlay) {
                    return false;
                }
                if (!TextUtils.isEmpty(chatMessages.get(position).body)) {
                    chatMessages.get(position).showBg = true;
                    // 禁言或举报
                    String from = chatMessages.get(position).from.replace("@mk", "");
                    View contentView = View.inflate(getActivity(), R.layout.ky, null);
                    View ban = contentView.findViewById(R.id.ca);
                    View report = contentView.findViewById(R.id.z5);
                    View copy = contentView.findViewById(R.id.s_);

                    // Copy and ban are only offered while a game is in progress; report is always
                    // shown.
                    if (!isPlaying) {
                        copy.setVisibility(View.GONE);
                        ban.setVisibility(View.GONE);
                    }

                    popupWindow.setContentView(contentView);
                    // Together with the 36dp popup height, the -33dp offset places the popup just
                    // above the pressed item.
                    int offset = -App.dip2px(33);
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0] + App.dip2px(10), location[1] + offset);
                    ban.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            banUser(from);
                        }
                    });

                    report.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            App.retrofit.create(ServerApi.class).reportRoomUser(App.myAccount.data.getSid(),
                                    listInfo.getRoomId(),
                                    from,
                                    chatMessages.get(position).body).enqueue(new Callback<BaseBean>() {
                                @Override
                                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                    if (response != null && response.body() != null) {
                                        ToastUtil.showToast(App.mContext, response.body().msg);
                                    }
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseBean> call, Throwable t) {

                                }
                            });
                        }
                    });

                    messageAdapter.notifyDataSetChanged();
                }

                return false;
            }
        });


        // The first heartbeat fires one minute after the view is set up, not immediately.
        uiHandler.postDelayed(heartbeatTask, 60000);

        rvChat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = rvChat.getWidth();
                int height = rvChat.getHeight();

                // Clamps the chat list to a square once its height reaches 78% of its width. For
                // example, width 400 and height 320 give 80, so the height becomes 400. With
                // height 300 the ratio is 75: nothing changes and the listener stays attached, so
                // it runs again on every later layout pass.
                if (height * 100f / width >= 78) {
                    ViewGroup.LayoutParams lp = rvChat.getLayoutParams();
                    lp.width = width;
                    lp.height = (int) (width * 1f * 1f);
                    rvChat.setLayoutParams(lp);
                    // The listener is removed only after the clamp has been applied, never on a
                    // pass that leaves the size alone.
                    rvChat.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }


            }
        });

        rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside a game in auto-play mode the touch passes through. In manual mode the
                // touch first switches the chat mode. After that the list consumes the touch,
                // blocking its scrolling, unless the activity's static canScroll flag is set.
                if (!isPlaying) {
                    if (isAutoPlay) {
                        return false;
                    } else {
                        switchChatMode(false);
                    }
                }
                if (WawaLiveRoomRedsAgroaActivity.canScroll) return false;
                else return true;
            }
        });

        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switchChatMode(isAutoPlay);
            }
        });
    }


    private void showGiftDialog() {
        // 礼物弹窗
        if (netRedsRoom != null) {
            GiveGiftDialog.newInstance(App.myAccount.data.amount, listInfo, netRedsRoom.anchorUserId).showAllowingLoss(getChildFragmentManager(), "GiveGiftDialog");
        } else {
            LogService.writeLog(getContext(), "netRedsRoom：没有网红直播间的数据，点击送礼无效");
        }
    }

    private boolean isRedPacketShown;

    private void loadSoundSetting() {
        // 默认开启音效
        isRedPacketShown = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "sound_control", true);
    }

    /**
     * 抓取结果弹窗
     */
    private void showCatchResult(boolean ret, int credit) {
        if (getActivity() == null) {
            return;
        }
        // A guaranteed catch (tradingCatch == 1) counts as a win whatever the machine reported.
        if (gameResult2.guaranteeCatch.tradingCatch == 1) {
            ret = true;
        }
        if (ret) {// 抓中娃娃
            // Mixed-doll rooms show the gift list instead of a result dialog. They also give up
            // keeping the machine and switch back to the first bottom bar.
            if (room.isMix == 1) {
                GiftListDialog.newInstance(room.doll_id, false, gameResult2.hit.catchId, room.mixDollNum).showAllowingLoss(getChildFragmentManager(), null);
                setKeepState(false);
                mPresenter.giveUpKeep(App.myAccount.data.getSid(),
                        listInfo.getMachineId(), listInfo.getDollId());
                show(llBottom1);
                hide(rlBottom2);
            } else {
                // 判断是否红包
                if (TextUtils.equals(room.catchType, "2")) {
                    SuccessFailDialogByRedPacket redPacketDialog = new SuccessFailDialogByRedPacket(getActivity(), 0, this);
                    redPacketDialog.setDollImage(dollImageUrl);
                    redPacketDialog.setCredit(credit);
                    redPacketDialog.setMoney(room.hitAward);
                    redPacketDialog.show();
                } else {
                    int suc;
                    // Dialog type: 4 when this is the room's first catch, which takes precedence;
                    // 3 for a guaranteed catch; otherwise 0.
                    if (TextUtils.equals(gameResult2.hit.roomFirstCaught, "1")) {
                        suc = 4;
                    } else {
                        suc = gameResult2.guaranteeCatch.tradingCatch == 1 ? 3 : 0;
                    }
                    // The success dialog is built once with the first result's type and then
                    // reused. Later wins only update its name, image and credit; the type never
                    // changes.
                    if (successDialog == null && fragmentActivity != null) {
                        successDialog = SuccessFailNewDialog.newInstance(suc, this);
                    }

                    successDialog.setDollName(gameResult2.hit.dollname);
                    successDialog.setRoomFirstCatchShareAwardNumber(gameResult2.shareAwardNumber);
                    successDialog.setDollImage(dollImageUrl);
                    successDialog.setCredit(credit);
                    successDialog.showAllowingLoss(getChildFragmentManager(), null);

                }
            }
            playResultSound(4);
        } else {
            // 判断是否红包
            if (room.catchType.equals("2")) {
                SuccessFailDialogByRedPacket redPacketDialog = new SuccessFailDialogByRedPacket(getActivity(), 1, this);
                redPacketDialog.setDollImage(dollImageUrl);
                redPacketDialog.setMoney(room.hitAward);
                redPacketDialog.show();
            } else {
                if (failDialog == null && fragmentActivity != null) {
                    failDialog = SuccessFailNewDialog.newInstance(1, this);
                }
                failDialog.setDollImage(dollImageUrl);
                failDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
            playResultSound(3);
        }
    }


    private void initRtcEngine() {
        // The guard means the engine thread is created and started only once per fragment.
        if (workerThread == null) {
            workerThread = new WorkerThread(getActivity());
            workerThread.start();
            // Blocks until the worker thread is ready, because its event handler is used right
            // after this.
            workerThread.waitForReady();
            workerThread.eventHandler().addEventHandler(this);
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The engine log file is redirected only when storage permission is
                            // granted. On denial the default callback runs and nothing else is
                            // changed.
                            workerThread.getRtcEngine().setLogFile(Environment.getExternalStorageDirectory() + File.separator + App.mContext.getPackageName() + "/ddzhubo.log");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                    });

        }
    }

    EasyDialog dialog = null;

    private void showTurnDialog(long countTime) {
        dialog = DialogUtils.showMyTrunDialog(fragmentActivity, countTime, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int index) {
                // Index 0 refuses the offered turn on the server; index 1 starts playing.
                switch (index) {
                    case 0:
                        mPresenter.refuseGame(App.myAccount.data.getSid(), listInfo.getRoomId());
                        break;
                    case 1:
                        startMyTurn();
                        break;
                }
            }
        });
    }

    private void onInviteFriendClick2(View v) {
        // 邀请好友
        APPUtils.jumpUrl(getContext(), "app://invitePage");
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击邀请好友");
    }

    private void onGameClick() {
        // Clicks within 800 ms of the previous one are ignored, so one tap cannot start two games.
        if (NoFastClickStartNewUtils.isFastClick(800)) return;
        startGame();
    }

    private void onBuyCoinClick(View v) {
        // 购买金币
        BuyCoinFragment.Open(getContext());
        LogService.writeLog(getContext(), "霸机超时提示弹窗：点击购买金币");
    }

    private void showOffRecord(int typeOffRecord, boolean isPartRecord) {
        if (typeOffRecord == 0) {
            if (businessQrCodeView == null) {
                return;
            }
            int width = businessQrCodeView.getMeasuredWidth();
            int height = businessQrCodeView.getMeasuredHeight();

            // Caps the snapshot at 750 px wide and keeps the aspect ratio. For example, 1080x1920
            // gives 750 by 750*1920/1080 = 1333 after integer division, drawn at scale 0.694. The
            // view must already be measured, because a zero width makes the integer division
            // throw.
            int distWidth = Math.min(width, 750);
            int distHeight = distWidth * height / width;
            Bitmap bitmap = Bitmap.createBitmap(distWidth, distHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // Views narrower than 750 px are drawn at scale 1, so they are never enlarged.
            float scale = distWidth == width ? 1 : (float) distWidth / width;
            canvas.scale(scale, scale);
            businessQrCodeView.draw(canvas);
            new ShareDialog(getContext(), bitmap).show();
        } else {
            if (contentView == null) {
                return;
            }
            // 清除一些数据显示
            contentView.findViewById(R.id.pp).setVisibility(isPartRecord ? View.INVISIBLE : View.VISIBLE);
            contentView.findViewById(R.id.aik).setVisibility(isPartRecord ? View.INVISIBLE : View.VISIBLE);
            contentView.findViewById(R.id.agt).setVisibility(isPartRecord ? View.INVISIBLE : View.VISIBLE);

            TextView title = (TextView) contentView.findViewById(R.id.af9);

            if (isPartRecord) {
                title.setText(getString(R.string.nj));
            } else {
                String roomName = getRoomName();
                TextView room = (TextView) contentView.findViewById(R.id.agt);
                room.setText(roomName);
                title.setText(getString(R.string.nh, roomName));
            }

            int width = contentView.getMeasuredWidth();
            int height = contentView.getMeasuredHeight();

            int distWidth = Math.min(width, 750);
            int distHeight = distWidth * height / width;
            Bitmap bitmap = Bitmap.createBitmap(distWidth, distHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            float scale = distWidth == width ? 1 : (float) distWidth / width;
            canvas.scale(scale, scale);
            contentView.draw(canvas);
            new ShareDialog(getContext(), bitmap).show();
        }
    }

    private void showRemoteVideo(int uid) {
        // Views must be changed on the UI thread, so all of this work is posted there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only one remote surface is added. Later calls return early once the frame has a
                // child.
                if (framePlaying.getChildCount() >= 1) return;

                LogUtil.d("声网:准备加入主播视图");

                workerThread.setRole(true);
                vAudio.setVisibility(View.VISIBLE);
                tvYue.setVisibility(View.INVISIBLE);
                onRemoteVideoJoined();
                SurfaceView surface = RtcEngine.CreateRendererView(App.mContext);
                framePlaying.addView(surface);
                workerThread.getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                // Records which remote uid this surface renders.
                surface.setTag(uid);
            }
        });
    }

}
