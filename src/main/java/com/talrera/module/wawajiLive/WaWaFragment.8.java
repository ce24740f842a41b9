package com.talrera.module.wawajiLive;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.im.Message;
import com.talrera.bean.live.EnterRoom;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.main.GoldChatFragment;
import com.talrera.module.main.RedChatFragment;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CustomPopWindow;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WaWaFragment extends BaseFragment<IWawaMVP.Model, WawaPresenter> implements IWawaMVP.View,
    ITwoBtnClick2Listener, View.OnTouchListener, ITwoBtnClickListener {

    public static List<PurchaseEntity> data;

    private MediaPlayer effectPlayer;

    public EnterRoomBaseInfo.EnterRoom room;
    WaWaListInfo waWaInfo;

    public GameState mState;
    private boolean hasReserved;

    @Nullable
    @BindView(R.id.a18)
    View rvChat;
    @Nullable
    @BindView(R.id.aek)
    TextView tvRoomNum;
    @Nullable
    @BindView(R.id.ael)
    TextView tvRoomNum2;

    @Nullable
    @BindView(R.id.a97)
    TextView tvCatchCount;
    @Nullable
    @BindView(R.id.pu)
    ImageView ivJiantou;
    @Nullable
    @BindView(R.id.ad_)
    TextView tvPeopleName;
    @Nullable
    @BindView(R.id.i5)
    CircleImageView cvAvatar;
    @Nullable
    @BindView(R.id.ri)
    ImageView ivVip;
    @Nullable
    @BindView(R.id.xw)
    ImageView preview;
    @Nullable
    @BindView(R.id.q6)
    ImageView ivMenuDown;
    @Nullable
    @BindView(R.id.a04)
    ImageView rlCatchDoll;
    SuccessFailNewDialog successFailDialog;
    private CatchLayoutFragment catchLayoutFragment;

    StartNoticeIq.GamingUser gamingUser;
    private WawaMessageAdapter messageAdapter;

    private List<Message> chatMessages = new ArrayList<>();
    private com.talrera.bean.im.Message pendingMessage;
    private boolean chatVisible = true;
    private boolean dollPreviewShown = false;

    private boolean cameraSwitchEnabled = true;

    private boolean catchPending;
    private boolean gameOver;

    MessageDialog messageDialog;
    private MessageDialog messageDialog2;
    private AppealDialog appealDialog;
    GameResultIq gameResult;

    private boolean isFirstLoad;
    public static boolean hasReciveBajiIq;

    private String dollIcon = "";

    PopupWindow popupWindow;
    CustomPopWindow popWindow;

    @Override
    public void showRankInfo(BaseEntity<YuyueInfo> baseEntity, int type) {
        if(baseEntity == null){
            return;
        }

        if(baseEntity.code != 200){
            // The toast is shown only while the fragment is attached, since getActivity() is
            // needed for it.
            if(isAdded() ) {
                ToastUtil.showToast(getActivity(), baseEntity.msg);
            }
            return;
        }

        YuyueInfo data = baseEntity.data;
        if(data == null || TextUtils.isEmpty(data.getRank())){
            return;
        }
        // A positive rank uses the text with both price and rank. Zero or below uses the
        // price-only text.
        if(Integer.parseInt(data.getRank()) > 0){
            tvCatchCount.setText(App.mContext.getString(R.string.gn,room.getPrice(),data.getRank()));
        }else{
            tvCatchCount.setText(App.mContext.getString(R.string.go,room.getPrice()));
        }
    }

    @Override
    public void showReserveResult(ReserveBaseInfo baseInfo, int type) {
        if(baseInfo != null){

            switch (baseInfo.code){
                case 200:
                    ReserveBaseInfo.ReserveInfo data = baseInfo.getData();
                    if(data != null){
                        // isFirstLoad records whether the user holds a reservation. The
                        // RoomReserveIq handler branches on it.
                        isFirstLoad = Boolean.valueOf(data.getIsReserve());
                        if(isFirstLoad){
                            MyConstants.isLiveShow = 0;

                            MyContext.gameState.liveInfo = waWaInfo;
                            rlCatchDoll.setImageResource(R.drawable.el);

                            mPresenter.getRankPeople(App.myAccount.data.sid, waWaInfo.getRoomId());

                            hasReserved = true;
                        }else{
                            MyContext.gameState.clearLiveInfo();
                            hasReserved = false;

                            updateCatchCount2(data.getCount());
                        }
                    }
                    break;

                case 2101:
                    mState.setStatus(GameState.GameStatus.IDLE);
                    showCatchButton();

                    MyContext.gameState.clearLiveInfo();
                    // Returns instead of breaking, so the loading progress at the end of this
                    // method is not dismissed for code 2101.
                    return;

                case 1317:
                    onReserveRejected();
                    if(isAdded() ) {
                        ToastUtil.showToast(getActivity(), baseInfo.msg);
                    }
                    break;

                default:
                    if(isFirstLoad){
                        isFirstLoad = false;
                    }

                    // Falls back to the room's own reserve count when the request fails with an
                    // unhandled code.
                    updateCatchCount2(room.getReserve());
                    if(isAdded() ) {
                        ToastUtil.showToast(getActivity(), baseInfo.msg);
                    }
                    break;
            }

        }

        // The cast and the activity lookup can throw when the fragment is detached or hosted
        // elsewhere. Any such failure is only printed.
        try {
            ((BaseActivity) getActivity()).dismissLoadingProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showReverseDialog() {
        messageDialog2 = MessageDialog.newInstance()
                .setTitle("您已预约了")
                .setImageSrc(R.drawable.s5)
                .setMsg("预约新的娃娃会取消之前的预约哦~")
                .setButton("放弃预约", "确定预约")
                .setOnClickListener(this::onGoClick);

        // Clearing the field on dismiss keeps messageDialog2 pointing only at a dialog that is
        // still open.
        messageDialog2.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                messageDialog2 = null;
            }
        });

        // showAllowingLoss lets the dialog open even after the activity state has been saved.
        messageDialog2.showAllowingLoss(getChildFragmentManager(), "");
    }

    public void showUnbalanceDialog() {
        MessageDialog.newInstance().setImageSrc(R.drawable.s6)
                .setTitle("邀请好友，双方获得金币")
                .setButton("邀请好友", "购买金币")
                .hideMsg()
                .setOnCancelListener(this::onInviteFriendClick)
                .setOnClickListener(this::onRechargeClick)
                .setOnCloseListener(this::onCloseRechargeClick)
                .showAllowingLoss(getChildFragmentManager(), "");
        LogService.writeLog(getContext(), "弹出普通充值提示弹窗");
    }

    @Deprecated
    public void tryStartGame(WaWaListInfo infos) {
        LogUtil.i("nextUserIq.dollId:" + infos.getDollId());
        LogUtil.i("infos.dollId:" + waWaInfo.getDollId());

        if(infos == null){
            return;
        }

        // A different room or doll resets all per-game flags, including the static
        // hasReciveBajiIq, and then re-enters the room. For the same room and doll, only a game
        // start is attempted.
        if (!TextUtils.equals(waWaInfo.getRoomId(), infos.getRoomId())
                || !TextUtils.equals(waWaInfo.getDollId()+"", infos.getDollId()+"")
                ) {

            ((WaWaLiveRoomActivity) fragmentActivity).scrollUp();

            // 切换前状态复位
            catchPending = false;
            dollPreviewShown = false;
            hasReserved = false;
            gameOver = false;
            chatVisible = true;
            hasReciveBajiIq = false;

            rvChat.setVisibility(View.VISIBLE);
            ivJiantou.setImageResource(R.drawable.qx);
            cameraSwitchEnabled = false;
            ivMenuDown.performClick();

            //通知重置状态
            mState.setStatus(GameState.GameStatus.IDLE);

            waWaInfo = infos;
            tvRoomNum.setText(App.mContext.getResources().getString(R.string.gr, waWaInfo.getRoomId()));
            tvRoomNum2.setText(tvRoomNum.getText().toString());

            preview.setVisibility(View.VISIBLE);
            chatMessages.clear();
            messageAdapter.notifyDataSetChanged();

            startVideoPlayback();
            enterRoom();
        }else{
            if (infos.isStart()) {
                startGameFromDialog();
            }
        }

        WaWaLiveRoomActivity activity = (WaWaLiveRoomActivity) getActivity();
        if(activity != null && activity.isChatClose) {
            // The chat-closed state is posted again so subscribers apply it after the room change.
            EventBus.getDefault().post(new SoftBean(((WaWaLiveRoomActivity) getActivity()).isChatClose));
        }

    }


    public void onEventMainThread(EnterRoom baseEntity){

        if(baseEntity == null){
            return;
        }

        GameResultIq.Hit hit = baseEntity.hit;

        if(hit != null){
            pendingMessage = new Message();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("大神榜"+" 第" + baseEntity.hit.weekRank + "名 "+baseEntity.hit.nick+"进入房间啦");
            pendingMessage.nick = stringBuffer.toString();
            pendingMessage.body = "";
            pendingMessage.showAll = true;
            pendingMessage.newstype = "text";

            // The announcement is added only when the chat already has messages. On an empty chat
            // it is only logged and shown as a popup.
            if(chatMessages != null && chatMessages.size() != 0 && TextUtils.equals(pendingMessage.newstype, "text")){

                // The chat keeps at most 10 entries. The oldest is dropped before the new one is
                // appended.
                if (chatMessages.size() >= 10) {
                    chatMessages.remove(0);
                }

                try {
                    // The new entry copies colorAlpha from the oldest message, so all entries
                    // share the same alpha styling.
                    if (chatMessages.get(0).colorAlpha) {
                        pendingMessage.colorAlpha = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                chatMessages.add(pendingMessage);
            }

            LogService.writeLog(App.mContext, pendingMessage);

            EnterRankFragment.newInstance(hit).show(getActivity());
        }

    }


    @Override
    public void onClickLeftBtn(int btnId, Dialog dialog) {
        // Forwards to the DialogFragment overload with a new empty DialogFragment. The Dialog
        // argument is not passed on.
        onClickLeftBtn(btnId, new DialogFragment());
    }

    public void onEventMainThread(com.talrera.bean.im.Message msg) {
        // The popup is dismissed for every incoming message, even those rejected below as
        // non-text.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        LogService.writeLog(App.mContext, msg);

        if(msg == null || chatMessages == null || !TextUtils.equals(msg.newstype, "text")){
            return;
        }

        if (chatMessages.size() >= 10) {
            chatMessages.remove(0);
        }

        try {
            if (!chatMessages.isEmpty() && chatMessages.get(0).colorAlpha) {
                msg.colorAlpha = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chatMessages.add(msg);
        Log.i("message","消息类型："+msg.level+"--红色列表大小："+BaseActivity.redList.size()+"--土豪金色列表大小："+BaseActivity.goldList.size());
        // Level "1" goes to the red queue and level "2" to the gold queue. Only the first message
        // in an empty queue opens a popup; later ones wait in the list.
        if(TextUtils.equals("1",msg.level)){
            if (BaseActivity.redList.isEmpty()) {
                //第一条消息
                BaseActivity.redList.add(msg);
                RedChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
            }else{
                //消息队列已启动，向队尾添加消息
                BaseActivity.redList.add(msg);
            }
        }else if(TextUtils.equals("2",msg.level)){
            if (BaseActivity.goldList.isEmpty()) {
                //第一条消息
                BaseActivity.goldList.add(msg);
                GoldChatFragment.newInstance(msg.nick + "：" + msg.body, msg.color).show(getActivity());
            }else{
                //消息队列已启动，向队尾添加消息
                BaseActivity.goldList.add(msg);
            }
        }


    }


    public void onEventMainThread(RoomReserveIq iq) {
        // 有人预约
        if(!TextUtils.equals(iq.roomid,waWaInfo.getRoomId())){
            return;
        }

        LogService.writeLog(App.mContext, iq);

        // Reservation updates are ignored while our own game is pre-starting, so the bottom bar is
        // not switched mid-start.
        if(mState.isPreStarting()){
            return;
        }

        if (iq != null) {
            // Without a reservation, the shown count follows the server count. Our own reservation
            // is not echoed, because showReserveResult already handled it.
            if(!isFirstLoad){
                if (iq.query.reserveCount <= 0) {
                    updateCatchCount2("0");

                    if(mState.isPlaying()){
                        showCatchButton();
                    }

                } else {

                    if (!TextUtils.equals(iq.query.userid, App.myAccount.data.user_id)) {
                        updateCatchCount2("" + iq.query.reserveCount);
                    }
                }

                if(!mState.isPlaying()){
                    switchBottomBar(true);
                }

            }else{
                // 其他用户预约时刷新排名
                if (!TextUtils.equals(iq.query.userid, App.myAccount.data.user_id)) {
                    if(!mState.isPlaying()){
                        switchBottomBar(true);
                    }
                    mPresenter.getRankPeople(App.myAccount.data.sid, waWaInfo.getRoomId());
                }
            }
        }
    }


    public void onEventMainThread(NextDollChangeIq iq) {

        // Doll-change notices are dropped while this user is playing.
        if(iq == null ||  mState.isPlaying()){
            return;
        }

        DialogFragment nextDollChangeDialog = ((BaseActivity)fragmentActivity).nextDollChangeDialog;
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }

        boolean isNeedKick = false;

        if (iq.query.req != 0) {
            MyContext.gameState.hasReceiveChangeDollIq = true;
        }

        // 当前房间的当前娃娃，且娃娃已更换时需要重新进入房间
        boolean isNowRoom = false;
        // Re-entry is needed only when the notice targets this room's current doll and names a
        // different, non-empty replacement doll.
        if (TextUtils.equals(iq.query.roomId, waWaInfo.roomId)) {
            if (TextUtils.equals(iq.dollId, waWaInfo.dollId + "")) {
                isNowRoom = true;
                if (!TextUtils.isEmpty(iq.query.changeDollId) &&
                        !TextUtils.equals(waWaInfo.dollId + "", iq.query.changeDollId)) {
                    isNeedKick = true;
                    // The local doll id is replaced before enterRoom, so the room is re-entered
                    // with the new doll.
                    waWaInfo.dollId = Integer.parseInt(iq.query.changeDollId);
                }
            }
        }

        if (isNeedKick) {
            catchPending = false;
            enterRoom();
        }

        // isOtherGuy is true when the notice concerns the current room and doll, but the doll
        // itself did not change.
        boolean isOtherGuy = isNowRoom && !isNeedKick;

        // A req of 0 or 1 uses the local next-user dialog with 10L. Any other value is handed to
        // the activity.
        if(iq.query.req == 0 || iq.query.req == 1){
            showNextUserDialog(iq, isOtherGuy, 10L);
        }else{
            ((BaseActivity) fragmentActivity).showOtherChange(iq, isNowRoom, isOtherGuy);
        }

        LogService.writeLog(App.mContext, iq);
    }

    public void onEventMainThread(StartNoticeIq iq) {

        // 开始游戏
        if(!TextUtils.equals(iq.roomid,waWaInfo.getRoomId())){
            return;
        }

        if (iq != null) {
            gameOver = false;
            setPeopleInfoVisible(true);
            gamingUser = iq.query.gamingUser;
            if (gamingUser != null) {
                // 其他用户开始游戏
                if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.user_id)) {
                    // The bottom bar switches only when coming from IDLE. The state then becomes
                    // WATCH whatever it was before.
                    if(mState.isIdle()){
                        switchBottomBar(true);
                    }
                    mState.setStatus(GameState.GameStatus.WATCH);
                }
                else{
                    // A start notice for ourselves must not move an already playing state back to
                    // PRESTART.
                    if (!mState.isPlaying()) {
                        mState.setStatus(GameState.GameStatus.PRESTART);
                    }
                }
                // 设置头像
                if (TextUtils.isEmpty(gamingUser.avatar)) {
                    cvAvatar.setImageResource(R.drawable.w1);
                } else {
                    ImageUtil.loadImg(cvAvatar, gamingUser.avatar);
                }

                if(ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getTheme().getAvatarIcon())){
                    show(ivVip);
                    ImageUtil.loadInto(this, ThemeInfo.getInstance().getTheme().getAvatarIcon(), ivVip);
                }else{
                    invisiable(ivVip);
                }

                tvPeopleName.setText(APPUtils.hideUserNick(gamingUser.userid, gamingUser.nick));
            }
        }

        LogService.writeLog(App.mContext, iq);
    }

    public void onEventMainThread(GameResultIq iq) {

        // Results marked isFormFragment are skipped.
        if(iq.isFormFragment){
            return;
        }

        if (iq == null || !TextUtils.equals(iq.hit.roomid, waWaInfo.getRoomId()) || !TextUtils.equals(iq.hit.dollId, waWaInfo.getDollId() + "")) {
            return;
        }

        // This runs before the flow check, so pending message 1000 is cancelled even when the
        // result is then dropped as belonging to another flow.
        messageHandler.removeMessages(1000);

        // A non-empty flow key means this client is tracking a specific game, so only a result
        // carrying the same flow is accepted. An empty key accepts any result for this room and
        // doll.
        String flowKey = mState.getFlowKey(waWaInfo);
        if (!TextUtils.isEmpty(flowKey) && !TextUtils.equals(iq.flow, flowKey)) {
            return;
        }

        // The result is stored before the isJustPlaying check, so it stays available even when
        // handling stops here.
        this.gameResult = iq;

        if (mState.isJustPlaying()) {
            return;
        }

        // Open dialogs and popups are closed before the result is shown. A failure while
        // dismissing them is printed and does not stop handling.
        try {
            if (popWindow != null) {
                popWindow.dissmiss();
            }

            if (fragmentActivity instanceof WaWaLiveRoomActivity) {

                MessageDialog messageDialog = ((WaWaLiveRoomActivity) fragmentActivity).messageDialog;
                if(messageDialog != null && messageDialog.isVisible()){
                    messageDialog.dismissAllowingStateLoss();
                }

            }

            if(messageDialog != null){
                messageDialog.dismissAllowingStateLoss();
            }

            if(appealDialog != null){
                appealDialog.dismissAllowingStateLoss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(iq != null){
            GameResultIq.Hit hit = iq.hit;

            String userId = hit.userid;
            boolean isWin = hit.ret;

            dollIcon = hit.dollicon;
            // 当前用户
            if (TextUtils.equals(App.myAccount.data.user_id, userId)) {
                updateProgressText();
                gameOver = false;

                mState.setStatus(GameState.GameStatus.IDLE);

                setPeopleInfoVisible(false);
                updateBeginText(false);

                showCatchResult(isWin, iq.integral);
                clearGameState();
            }

            if(catchLayoutFragment != null){
                catchLayoutFragment.show(iq);
            }
        }

        LogService.writeLog(App.mContext, iq);

    }

}
