/*
 * Hosts a live room screen that shows one of two room fragments, a chat bar and the room exit
 * flow. Creating the screen reads the room info and a type from the intent, puts the chosen
 * fragment under the tag "wawa", and then loads the sensitive word list and starts the network
 * speed display. The chat bar moves with the keyboard, opens and closes on SoftBean events, and
 * its text goes through sensitive word and mute checks before it is sent over the IM client.
 * Leaving the room sends an exit request, resets shared room state and finishes the activity. A
 * confirm dialog comes first only when the fragment reports a game in progress.
 */
package com.talrera.module.agroa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.RewardWindow;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.ddleyuan.R;
import com.talrera.lib.utils.TimeMonitor;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.DollsTabFragment;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.module.wawajiLive.WaWaRedsFragment;
import com.talrera.module.wawajiLive.WaWaWanFaFragment;
import com.talrera.module.wawajiLive.WawaRoomGuideActivity;
import com.talrera.net.NetCallback;
import com.talrera.net.NetWorkSpeedUtils;
import com.talrera.net.im.IMClient;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.SoftInputHelper;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class WawaLiveRoomRedsAgroaActivity extends BaseActivity {

    @BindView(R.id.jr)
    EditText etChat;
    @BindView(R.id.af1)
    TextView tvSend;
    @BindView(R.id.ss)
    LinearLayout llChatBottom;

    /**
     * Static, so the value lives beyond this activity; leaveRoom sets it back to true.
     */
    public static boolean canScroll = true;

    /**
     * Type values passed through the "type" extra: wawaFragmen shows WaWaRedsFragment,
     * wawaWanFaFragmen shows WaWaWanFaFragment. mType keeps the type read in initData.
     */
    public static final int wawaFragmen = 1003;
    public static final int wawaWanFaFragmen = 1004;
    public int mType = wawaFragmen;


    public static TimeMonitor timeMonitor = new TimeMonitor(111);
    public boolean isChatClose;
    /**
     * Set only while the in-game exit confirmation is being built in onBackPressed.
     */
    public MessageDialog messageDialog;
    public WaWaListInfo info;
    private String chatContent;
    /**
     * Stays null when no list is stored, and handleMessageSend then skips all word checks.
     */
    private String[] sensitiveWords;//敏感词集合

    /**
     * Created in initData whatever mType is, so handleMessageSend can read its mute flag even when
     * the other fragment is on screen.
     */
    WaWaRedsFragment redsFragment;
    SoftInputHelper softInputHelper;

    private android.os.Handler mHandler = new android.os.Handler();
    private NetWorkSpeedUtils netSpeedUtils;

    @Override
    protected int getContentView() {
        return R.layout.b4;
    }

    @Override
    protected void initData() {
        softInputHelper = new SoftInputHelper(this);
        softInputHelper.setKeyboardListener(new SoftInputHelper.OnKeyboardListener() {
            @Override
            public void onKeyboard(boolean up, int keyboradHeight) {
                if (up) {
                    // Keyboard up moves the chat bar up by the keyboard height at once (zero
                    // duration). Keyboard down animates it back to 0 with the default duration.
                    llChatBottom.animate().translationY(-keyboradHeight).setDuration(0).start();

                } else {
                    llChatBottom.animate().translationY(0).start();
                }
            }
        });

        timeMonitor.startMoniter();
        info = (WaWaListInfo) getIntent().getSerializableExtra("info");
        // Without room info nothing below can run, so the screen closes. netSpeedUtils then stays
        // null, and onDestroy checks for that.
        if (info == null) {
            finish();
            return;
        }

        // Any value other than wawaFragmen selects WaWaWanFaFragment in the next lines.
        mType = getIntent().getIntExtra("type", wawaFragmen);
        redsFragment = WaWaRedsFragment.newInstance(info);
        BaseFragment wawaWanFaFragment = WaWaWanFaFragment.newInstance(info);
        BaseFragment baseFragment = mType == wawaFragmen ? redsFragment : wawaWanFaFragment;
        // The "wawa" tag is how onBackPressed and onNewIntent find this fragment again.
        getSupportFragmentManager().beginTransaction().replace(R.id.ts, baseFragment, "wawa").commitAllowingStateLoss();

        showRoomGuideIfNeeded();
        loadSensitiveWords();

        netSpeedUtils = NetWorkSpeedUtils.newInstance(App.mContext);
        netSpeedUtils.startShowNetSpeed();
    }

    private void loadSensitiveWords() {
        // 敏感词汇加载
        String sensitiveWorldsStr = MMKV.defaultMMKV().decodeString("save_sensitive_world");
        if (!TextUtils.isEmpty(sensitiveWorldsStr)) {
            // Comma separated, so "a,b" becomes {"a","b"}. Empty pieces from input like "a,,b" are
            // skipped later by the isEmpty checks.
            sensitiveWords = sensitiveWorldsStr.split(",");
        }
    }

    private void showRoomGuideIfNeeded() {
        // The key is the user id followed by "arroa_live_guide", so each user has their own flag.
        // Its default is true, so the guide opens until false is stored under that key.
        if (MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "arroa_live_guide", true)) {
            WawaRoomGuideActivity.start(WawaLiveRoomRedsAgroaActivity.this, 1);
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("leaveRoom", "点击叉叉-onBackPressed：" + mType);
        // The fragment is cast to the class that matches mType. If it is missing or not playing,
        // the room is left at once with no dialog.
        if (mType == wawaWanFaFragmen) {
            WaWaWanFaFragment wawaFragMent = (WaWaWanFaFragment) getSupportFragmentManager().findFragmentByTag("wawa");
            Log.i("leaveRoom", "点击叉叉-WanFa：" + wawaFragMent);
            if (wawaFragMent == null || !wawaFragMent.isPlaying) {
                leaveRoom();
                return;
            }
        } else {
            WaWaRedsFragment wawaFragMent = (WaWaRedsFragment) getSupportFragmentManager().findFragmentByTag("wawa");
            Log.i("leaveRoom", "点击叉叉- WaWa：" + wawaFragMent);
            if (wawaFragMent == null || !wawaFragMent.isPlaying) {
                leaveRoom();
                return;
            }
        }

        // Leaving is wired to setOnCancelListener, which calls onExitDialogConfirm. The click and
        // close listeners only write a log.
        messageDialog = MessageDialog.newCleanIns()
                .setTitle("确定退出？")
                .setMsg("游戏中退出，会直接下抓哦！")
                .setButton("退出", "取消")
                .setOnClickListener(v -> onExitDialogCancel(v))
                .setOnCancelListener(v -> onExitDialogConfirm(v))
                .setOnCloseListener(v -> onExitDialogClose(v));
        messageDialog.show(getSupportFragmentManager(), "");
        LogService.writeLog(this, "弹出游戏中退出房间提示弹窗");
    }

    private void onExitDialogCancel(View view) {
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击取消");
    }

    private void onExitDialogConfirm(View view) {
        leaveRoom();
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击退出");
    }

    private void onExitDialogClose(View view) {
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击关闭");
    }

    /**
     * 进入
     *
     * @param ctx
     */
    public static void start(Context ctx, WaWaListInfo info, int type) {
        Intent intent = new Intent(ctx, WawaLiveRoomRedsAgroaActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A "info" entry in the bundle is the mark of a restore, because onSaveInstanceState
        // writes it. Room info and account are restored, and the IM client restarted, before
        // super.onCreate so the base setup runs with them in place.
        if (savedInstanceState != null && (savedInstanceState.getSerializable("info") != null)) {
            info = (WaWaListInfo) savedInstanceState.getSerializable("info");
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");
            IMClient.init(App.mContext);
            IMClient.getIns().restart(Account.curSid());
        }


        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // softInputHelper is created first in initData, so it can exist even when the rest of
        // setup was skipped.
        if (softInputHelper != null) softInputHelper.clear();

        if (netSpeedUtils != null) {
            netSpeedUtils.stopCheckNetSpeed();
        }
    }

    /**
     * 请求群分享
     *
     * @param shareType 分享类型
     */
    private void shareRoom(String shareType) {
        // Fire and forget: the user only sees a toast when a response arrives whose code is not
        // 200, and a null response is ignored.
        App.retrofit.create(IWawaMVP.Model.class).requestAnchorRoomShare(App.myAccount.data.sid, info.getRoomId(),
                shareType).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity>() {
            @Override
            public void onResult(BaseEntity response, int id) {
                if (response != null && response.code != 200) {
                    ToastUtil.showToast(WawaLiveRoomRedsAgroaActivity.this, response.msg);
                }
            }
        }));
    }

    public void addFooter(WaWaListInfo info) {
        // Does nothing in the wanfa room type or when info is null. Otherwise any fragment tagged
        // "tab" is removed.
        if (mType == wawaWanFaFragmen) return;
        if (info != null) {
            DollsTabFragment tabFragment = DollsTabFragment.newInstance(info.getDollId() + "", info.getRoomId());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            Fragment tab = getSupportFragmentManager().findFragmentByTag("tab");
            if (tab != null)
                ft.remove(tab);
            ft.commitAllowingStateLoss();
        }
    }


    public void onEventMainThread(SoftBean softBean) {
        if (softBean != null) {
            // isChatClose is always set to the opposite of isShow. isShow false opens the chat bar
            // and keyboard and sets isChatClose true. isShow true hides both and sets it false.
            boolean isSoftShow = softBean.isShow();
            if (!isSoftShow) {
                llChatBottom.setVisibility(View.VISIBLE);
                focusAndShowInput(etChat);
                isChatClose = !isSoftShow;
            } else {
                isChatClose = !isSoftShow;
                APPUtils.hideInputMethod(this);
                llChatBottom.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent that carries "start" set to true acts here: it replaces info and asks the
        // "wawa" fragment to start a game with it.
        if (intent.getBooleanExtra("start", false)) {
            WaWaRedsFragment fragMent = (WaWaRedsFragment) getSupportFragmentManager().findFragmentByTag("wawa");

            info = (WaWaListInfo) intent.getSerializableExtra("info");

            fragMent.tryStartGame(info);
        }
    }


    public void onEventMainThread(Integer type) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Written before super so that onCreate can find "info" on restore.
            outState.putSerializable("info", info);
            super.onSaveInstanceState(outState);

        } catch (Exception e) {
        }
    }

    @OnTextChanged(R.id.jr)
    void afterTextChanged(Editable s) {
        // Runs on every edit through the text watcher in the binding class, so chatContent always
        // holds the current trimmed text.
        chatContent = s.toString().trim();
    }


    @OnClick({R.id.af1})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.af1) {
            // Level "0" matches neither colour branch in handleMessageSend, so a message sent from
            // this button has a null colour.
            handleMessageSend(chatContent, "0");
            if (AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onEvent(this, "room_news");
            }
        }
    }

    public void handleMessageSend(String chatContent, String level) {
        // Text made only of spaces is trimmed to empty by afterTextChanged and is rejected here.
        if (TextUtils.isEmpty(chatContent)) {
            ToastUtil.showToast(this, R.string.c3);
            return;
        }

        String nick = App.myAccount.data.getNick();
        if (nick == null) {
            nick = "";
        }

        // 敏感词的用户昵称检测
        if (sensitiveWords != null && sensitiveWords.length > 0) {
            // For each word the nickname is checked before the chat text, and the first match ends
            // the send. With words {"x","y"}, a nickname holding "y" and text holding "x" fails on
            // the text check for "x".
            for (int i = 0; i < sensitiveWords.length; i++) {
                if (!TextUtils.isEmpty(sensitiveWords[i]) && nick.contains(sensitiveWords[i])) {
                    ToastUtil.showToast(this, getString(R.string.ji));
                    LogService.writeLog(this, "昵称中含有敏感词汇 ? 昵称：[" + nick + "] ,敏感词：[" + sensitiveWords[i] + "]");
                    return;
                }
                // 敏感词的聊天内容检测
                if (!TextUtils.isEmpty(sensitiveWords[i]) && chatContent.contains(sensitiveWords[i])) {
                    ToastUtil.showToast(this, "聊天内容包含垃圾信息");
                    LogService.writeLog(this, "聊天内容包含垃圾信息 ? 聊天内容：[" + chatContent + "] ,敏感词：[" + sensitiveWords[i] + "]");
                    return;
                }
            }
        }

        String color = null;
        // Level "1" gets the red colour and "2" the gold one. Any other level leaves colour null.
        if (TextUtils.equals("1", level)) {
            color = "#FF5E4C";
        } else if (TextUtils.equals("2", level)) {
            color = "#E6AF45";
        }

        // The mute check comes after the word checks, so a muted room still shows a word warning
        // first.
        if (redsFragment.isAllFobidChat) {
            ToastUtil.showToast(this, "当前房间为禁言状态，无法发言");
            return;
        }
        Message message = new Message();
        message.from = App.myAccount.data.user_id + "@" + "mk";
        message.to = "live_route.mk";
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = chatContent;
        message.level = level;
        message.color = color;
        message.nick = App.myAccount.data.nick;
        message.newstype = "text";
        message.type = "groupchat";
        message.roomid = info.getRoomId() + "";
        message.exceptUser = App.myAccount.data.user_id;

        // The message goes to the IM server and is also posted on EventBus, so local listeners get
        // it without waiting for the server.
        IMClient.getIns().sendObject(message);
        EventBus.getDefault().post(message);

        // On success the input is cleared, the keyboard hidden and the chat bar closed, which is
        // the same end state as a SoftBean with isShow true.
        etChat.setText("");
        isChatClose = false;
        APPUtils.hideInputMethod(this);
        llChatBottom.setVisibility(View.GONE);
    }

    private void leaveRoom() {
        // 请求房间退出
        App.retrofit.create(IWawaMVP.Model.class).outRoom(App.myAccount.data.sid, "" + info.getRoomId())
                .enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
                    @Override
                    public void onResult(BaseBean baseBean, int flag) {

                    }
                }));
        canScroll = true;
        MyContext.gameState.resetRoom();
        // Posts the Integer 1003 (wawaFragmen) on EventBus to subscribers of Integer events.
        EventBus.getDefault().post(wawaFragmen);
        finish();
        Log.i("leaveRoom", "点击叉叉");
    }

    private void focusAndShowInput(EditText editText) {
        // Both focusable flags must be set before requestFocus, or the request can fail for a view
        // that is not focusable. SHOW_IMPLICIT then asks the input method to open.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onEventMainThread(RewardWindow returnInf) {
    }

    public void onEventMainThread(ShareRespond shareRespond) {
        if (shareRespond != null) {
            // Only code 1 reports the share to the server, using the type stored in
            // MyContext.shareType. Codes 4 and 5 show the same text, and other codes do nothing.
            switch (shareRespond.code) {
                case 1: {
                    ToastUtil.showToast(this, "分享成功");
                    // 进行网络请求告诉后台
                    shareRoom(MyContext.shareType);
                    break;
                }
                case 2: {
                    ToastUtil.showToast(this, "分享取消");
                    break;
                }
                case 3: {
                    ToastUtil.showToast(this, "分享失败");
                    break;
                }
                case 4: {
                    ToastUtil.showToast(this, "分享出现错误");
                    break;
                }
                case 5: {
                    ToastUtil.showToast(this, "分享出现错误");
                    break;
                }
            }
        }
    }

}
