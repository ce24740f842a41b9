/*
 * Process-wide static state shared across screens: login and maintenance flags, cached
 * configuration objects, third-party login info loaded from MMKV, and foreground tracking fed by
 * onPause and onResume. onResume restarts the IM client after the app has been paused for more
 * than 15 s, and init guarantees App.myAccount and its data are non-null. The fields are plain
 * statics; only init takes a lock.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.Data;
import com.talrera.bean.HomeAnimation;
import com.talrera.bean.ThemeEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.UserCouponIq;
import com.talrera.module.main.ThirdLoginInfo;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.FlowInfo;
import com.talrera.module.wawajiLive.RedPacketConfig;
import com.talrera.module.agroa.WawaLiveRoomRedsAgroaActivity;
import com.talrera.module.app.App;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.im.IMClient;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyContext {

    public static List<Announcement.Bean> announcement;
    public static ThemeEntity mTheme;
    public static HomeAnimation mHomeAnimation;

    public static GameState gameState = new GameState();
    public static boolean isBjRestoreTimeOut = false;
    public static boolean inKefuConversation = false;

    public static RedPacketConfig redpackConfig = new RedPacketConfig();

    public static UserCouponIq afterPlay;
    public static boolean showAfterPlayDialog = false;

    public static boolean needUpdateCredit = false;

    public static boolean beenKickOut = false;

    /**
     * 是否在维护状态
     */
    public static boolean maintain = false;

    /**
     * 是否正在登录
     */
    public static boolean inLogin = false;

    /**
     * 登录成功时间
     */
    public static long loginTime = 0;

    public static List<Integer> bajiRecord = new ArrayList<>();

    static String lastActivity = "";
    static String curActivity = "";

    static boolean appResumed = false;

    /**
     * 程序切到后台的时间，供IM重连判断用
     */
    public static Long elapsedTime = null;

    public static FlowInfo flowInfo = new FlowInfo();

    public static String gameStart = "";

    /**
     * 是否允许微信支付
     */
    public static boolean showWxPay = true;

    public static String Kefu_roi = "";
    public static String Kefu_level = "";

    public static String shareType = "1";

    /**
     * Finishes and removes from App.myActivities every entry whose exact class is one of the two
     * live-room activities; subclasses do not match because contains compares Class objects.
     * Entries already finishing or destroyed are still removed from the list.
     */
    public static void finishRoomActivity() {
        Iterator<Activity> iterator = App.myActivities.iterator();

        List<Class> class1 = new ArrayList<>();
        class1.add(WaWaLiveRoomActivity.class);
        class1.add(WawaLiveRoomRedsAgroaActivity.class);
        while (iterator.hasNext()) {
            Activity old = iterator.next();
            if (!class1.contains(old.getClass())) continue;
            if (!old.isDestroyed() && !old.isFinishing()) {
                old.finish();
            }
            iterator.remove();
        }
    }

    private static ThirdLoginInfo thirdLoginInfo;

    /**
     * Loaded lazily from the MMKV key on first call; an empty value or a null parse result yields
     * a fresh ThirdLoginInfo, so callers never get null, and storing null through
     * setThirdLoginInfo makes the next call reload.
     */
    public static ThirdLoginInfo getThirdLoginInfo() {
        if (thirdLoginInfo == null) {
            String json = MMKV.defaultMMKV().decodeString("third_llld");
            if (!TextUtils.isEmpty(json))
                thirdLoginInfo = JSON.parseObject(json, ThirdLoginInfo.class);
            if (thirdLoginInfo == null) thirdLoginInfo = new ThirdLoginInfo();
        }
        return thirdLoginInfo;
    }

    public static void setThirdLoginInfo(ThirdLoginInfo info) {
        thirdLoginInfo = info;
    }

    public static boolean hasLoginRecently() {
        // True while a login is in progress or within 100,000 ms of loginTime; e.g. loginTime
        // 500,000 and now 560,000 gives 60,000 < 100,000, so true.
        return inLogin || (SystemClock.elapsedRealtime() - loginTime) < 100000;
    }

    //初始化操作 确保账户数据不为空
    public static void init(Context context) {

        // IMClient.init runs on every call with a context, even when the account already exists.
        if (context != null) {
            IMClient.init(context);
        }
        // Double-checked: the unlocked check skips the lock once an account exists, and the
        // recheck inside the lock stops two threads from both replacing it.
        if (App.myAccount != null && App.myAccount.data != null) return;
        synchronized (MyContext.class) {
            if (App.myAccount != null && App.myAccount.data != null) return;
            App.myAccount = new Account();
            App.myAccount.data = new Data();
        }
    }

    public static boolean isAppShown() {
        return appResumed;
    }

    public static boolean isCurrentAct(Activity activity) {
        return curActivity.equals(activity.getClass().getName());
    }

    public static void onPause(Activity activity) {
        appResumed = false;
        lastActivity = activity.getClass().getName();
        elapsedTime = SystemClock.elapsedRealtime();
    }

    public static void onResume(Activity activity) {
        appResumed = true;

        curActivity = activity.getClass().getName();
        if (lastActivity.equals(curActivity)) lastActivity = "";
        // elapsedTime is set on every pause and never cleared, so paused at 50,000 ms and resumed
        // at 70,000 ms gives 20,000 > 15,000 and restarts IM with the current sid; a resume before
        // any pause does nothing.
        if (elapsedTime != null && SystemClock.elapsedRealtime() - elapsedTime > 15000) {//15S 重连IM
            IMClient.getIns().start(Account.curSid());
            LogUtil.d("connecting to IM while restore from background");
        }
    }
}
