/*
 * Hosts one live game room, opened through start, which first asks the server to verify the room.
 * The activity then places a WaWaFragment built from the room's info and, through addFooter, a
 * dolls tab below it. Shared game state in MyContext.gameState decides whether back leaves at once
 * or asks first, and whether hiding the guide overlay may turn scrolling back on. onDestroy tells
 * the server the user left, posts event-bus notices and resets the shared room state. The room
 * travels under the "info" key in both the intent extras and the saved state.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.ddleyuan.R;
import com.talrera.lib.utils.TimeMonitor;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.LiveChatDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.NetWorkSpeedUtils;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.CustomNestedScrollView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WaWaLiveRoomActivity extends BaseActivity {

    /**
     * Posted as an Integer on the default EventBus when the room is left.
     */
    public static final int wawaFragmen = 1003;

    @BindView(R.id.a2g)
    CustomNestedScrollView scrollView;
    @BindView(R.id.acf)
    TextView tvName;
    @BindView(R.id.y4)
    TextView progressText;

    @BindView(R.id.ce)
    ConstraintLayout baoClipWindow;
    @BindView(R.id.ai6)
    ImageView vBgGuide2;
    @BindView(R.id.ai5)
    View vBgGuide;
    @BindView(R.id.ai7)
    View vBgGuide3;
    @BindView(R.id.a3w)
    View space;
    /**
     * The room being shown; when it is null, initData finishes the activity and leaveRoom skips
     * the server call.
     */
    public WaWaListInfo info;
    public NetWorkSpeedUtils netWorkSpeedUtils;

    public MessageDialog messageDialog;
    public boolean isChatClose;
    public static TimeMonitor timeMonitor = new TimeMonitor(111);

    @Override
    protected int getContentView() {
        return R.layout.az;
    }

    /**
     * Handlers for the dialog from onBackPressed: only onExitClicked leaves the room, and the
     * other two just log the choice.
     */
    private void onStayClicked(View view) {
        LogService.writeLog(this,"游戏中退出房间提示弹窗：点击取消");
    }

    private void onExitClicked(View view) {
        finish();
        LogService.writeLog(this,"游戏中退出房间提示弹窗：点击退出");
    }

    private void onCloseClicked(View view) {
        LogService.writeLog(this,"游戏中退出房间提示弹窗：点击关闭");
    }

    @Override
    protected void initData() {
        timeMonitor.startMoniter();
        // Reads the room from the launch intent; start and onNewIntent both supply it under the
        // "info" key.
        info = (WaWaListInfo) getIntent().getSerializableExtra("info");

        if (info == null) {
            finish();
            return;
        }

        netWorkSpeedUtils = NetWorkSpeedUtils.newInstance(App.mContext);
        // The network-speed display started here is stopped in onDestroy.
        netWorkSpeedUtils.startShowNetSpeed();

        WaWaFragment fragment = WaWaFragment.newInstance(info);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged "wawa" so onClick and onBackPressed can find it. A
        // state-loss-tolerant commit avoids an exception if this runs after state was saved.
        ft.replace(R.id.ts, fragment, "wawa").commitAllowingStateLoss();
    }

    @OnClick({R.id.qw, R.id.o3, R.id.ce, R.id.ai5})
    public void onClick(View view) {

        WaWaFragment fragment = (WaWaFragment) getSupportFragmentManager()
                .findFragmentByTag("wawa");
        // Without the game fragment, every bound button is ignored, back included.
        if (fragment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.qw:
                fragment.showOffRecord(1, true);
                break;
            case R.id.o3:
                onBackPressed();
                break;
            case R.id.ce:
                // Showing the guide overlay freezes scrolling so the page stays in place under it.
                showView(vBgGuide, vBgGuide2, vBgGuide3);
                scrollView.setScrollingEnabled(false);
                break;
            case R.id.ai5:
                hideView(vBgGuide, vBgGuide2, vBgGuide3);
                // Scrolling comes back only when no game is in progress; during play it stays
                // locked.
                if (!fragment.mState.isPlaying()) {
                    scrollView.setScrollingEnabled(true);
                }
                break;
        }
    }

    public void scrollDown() {
        // Jumps to the bottom at once, whereas scrollUp animates back to the top.
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public void scrollUp() {
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void onStart() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        StatusBarUtil.setStatusBarTextColor(getWindow(), true);
        super.onStart();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        // Restores state after recreation before the superclass's onCreate runs. The room, the
        // shared room and doll ids (the doll id as a string) and the account come back from the
        // bundle. The IM client is then restarted with the current session about a second later on
        // the main thread.
        if (savedInstanceState != null && savedInstanceState.getSerializable("info") != null) {
            info = (WaWaListInfo) savedInstanceState.getSerializable("info");
            MyContext.gameState.roomId = info.getRoomId();
            MyContext.gameState.dollId = "" + info.getDollId();
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");

            AppExecutors.mainThread().post(new Runnable() {
                @Override
                public void run() {
                    IMClient.init(App.mContext);
                    IMClient.getIns().restart(Account.curSid());
                }
            }, 1000);
        }
        super.onCreate(savedInstanceState);

    }

    /**
     * Shortcut for start with type 0.
     */
    public static void start(Context context, WaWaListInfo info){
        start(context, info, 0);
    }

    public static void start(final Context context, final WaWaListInfo info, int type) {
        // A call within 500 ms of a previous one is dropped, so a double tap opens the room once.
        if (NoFastClickUtils.isFastClickNoDelay(500)) return;
        List<Integer> errors = new ArrayList<>();
        // 1317 is put on the callback's ignore list, and it is the only failure code handled
        // below.
        errors.add(1317);

        App.retrofit.create(DollService.class).verifyRoom(info.getRoomId(), "" + info.getDollId()).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> t, int id) {
                // A positive id is taken as a passed check and opens the room, with info as the
                // extra.
                if (id > 0) {
                    Intent intent = new Intent(context, WaWaLiveRoomActivity.class);
                    intent.putExtra("info", info);
                    context.startActivity(intent);
                } else {
                    if (t.code == 1317) {
                        if (context instanceof BaseActivity) {
                            // The flag is true only when the caller's class is exactly
                            // WaWaLiveRoomActivity, not a subclass, and it fills both boolean
                            // arguments.
                            boolean showCannotPlayBtn = ((BaseActivity) context).getClass().equals(WaWaLiveRoomActivity.class);
                            ((BaseActivity) context).showReserveCannotPlayDialog(null, showCannotPlayBtn, showCannotPlayBtn);
                        }
                        // Event 2041 is posted for every 1317 reply, even when the context is not
                        // a BaseActivity and no dialog appears.
                        EventBus.getDefault().post(MsgEvent.obtain(2041));
                    }
                }
            }
        }.setIgnoreCode(errors).acceptNullData(true));

    }

    /**
     * EventBus handler run on the main thread: share result codes 1 to 5 each show a toast, with 4
     * and 5 sharing one message, and any other code shows nothing.
     */
    public void onEventMainThread(ShareRespond respond) {
        if (respond == null) {
            return;
        }
        switch (respond.code) {
            case 1:
                ToastUtil.showToast(this, "分享成功");
                break;
            case 2:
                ToastUtil.showToast(this, "分享取消");
                break;
            case 3:
                ToastUtil.showToast(this, "分享失败");
                break;
            case 4:
            case 5:
                ToastUtil.showToast(this, "分享出现错误");
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(SoftBean softBean) {
        // The chat dialog opens only for a non-null bean whose isShow is false.
        if (softBean != null && !softBean.isShow()) {
            LiveChatDialog.newInstance(softBean.getRoomId()).showAllowingLoss(getSupportFragmentManager(), "");
        }
    }

    /**
     * Shows the room's dolls tab below the live view.
     */
    public void addFooter(WaWaListInfo info, EnterRoomBaseInfo.EnterRoom room) {
        // Replaces the "tab" fragment in its container, so repeated calls leave a single tab; a
        // null info does nothing.
        if (info != null) {
            NewDollsTabFragment fragment = NewDollsTabFragment.newInstance("" + info.getDollId(), info.getRoomId(), room);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.sj, fragment, "tab");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("leaveRoom", "点击叉叉-onBackPressed：");
        Log.i("leaveRoom", "点击叉叉- WaWa：" + getSupportFragmentManager()
                .findFragmentByTag("wawa"));
        // Outside a game the activity closes directly; during play a confirmation dialog is shown
        // instead, and only its exit handler finishes.
        if (!MyContext.gameState.isPlaying()) {
            finish();
            return;
        }
        messageDialog = MessageDialog.newCleanIns()
                .setTitle("确定退出？")
                .setMsg("游戏中退出，会直接下抓哦！")
                .setButton("退出", "取消")
                .setOnClickListener(this::onStayClicked)
                .setOnCancelListener(this::onExitClicked)
                .setOnCloseListener(this::onCloseClicked);
        messageDialog.show(getSupportFragmentManager(), "");
        LogService.writeLog(this,"弹出游戏中退出房间提示弹窗");
    }

    @Override
    protected void onDestroy() {
        // leaveRoom runs before super.onDestroy, while info and the shared game state still
        // describe this room.
        leaveRoom();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        if (netWorkSpeedUtils != null) netWorkSpeedUtils.stopCheckNetSpeed();
        super.onDestroy();
    }

    private void leaveRoom() {
        if (info != null) {
            IWawaMVP.Model retrofit = App.retrofit.create(IWawaMVP.Model.class);
            // Tells the server the user left; the reply is ignored.
            retrofit.outRoom(App.myAccount.data.sid, info.getRoomId()).enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
                @Override
                public void onResult(BaseBean entity, int httpID) {
                }
            }));
        }
        EventBus.getDefault().post(wawaFragmen);
        if (MyContext.gameState.hasReceiveChangeDollIq) {//有接收变更娃娃信号
            EventBus.getDefault().post(MsgEvent.obtain(2041));
        }
        // The reset comes last, after hasReceiveChangeDollIq has been read above.
        MyContext.gameState.resetRoom();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the running activity for a new room: the fragment under the "wawa" tag is
        // replaced with one built from the new info.
        info = (WaWaListInfo) intent.getSerializableExtra("info");

        WaWaFragment fragment = WaWaFragment.newInstance(info);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.ts, fragment, "wawa").commitAllowingStateLoss();

        // An absent info logs an empty doll id.
        LogService.writeLogx("onNewIntent.dollId:" + (info == null ? "" : info.getDollId()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Saved under the key that onCreate checks; any exception thrown while saving,
            // including one from the superclass, is caught and ignored.
            outState.putSerializable("info", info);
            super.onSaveInstanceState(outState);
        }catch (Exception e){

        }
    }
}
