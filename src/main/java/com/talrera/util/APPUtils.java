package com.talrera.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseData;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.BrowseRecordEntity;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.account.Account;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.main.MainDolls;
import com.talrera.bean.other.WaWaListBaseData;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.pay.PayReq;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.IWelcomeModel;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawaList.WaWaListMVP;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.im.IMClient;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.GameRestore;
import com.talrera.voicebroadcast.BuildConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide helpers: the in-app link router (jumpUrl), device and network facts, keyboard and
 * clipboard, text formats, and a few account and payment steps shared by many screens.
 */
public class APPUtils {

    /**
     * The "you are playing elsewhere" dialog while it is up; a game result closes it.
     */
    public static MessageDialog messageDialog;

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern EMOJI = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udd00-\\ud83e\\uddff]|[\\u2600-\\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");
    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");

    private static long lastClickTime;

    // ------------------------------------------------------------------------------------------
    // In-app links
    // ------------------------------------------------------------------------------------------

    /**
     * Opens what a link names. http(s) links open in WebViewActivity. app:// links, with their
     * parameters after '&' or '?' (e.g. "app://listOrRoom&dollId=12"), open:
     * <ul>
     * <li>listOrRoom (dollId): the doll's room straight away when it has exactly one working
     * room, otherwise the doll's room list;</li>
     * <li>invitePage: the invite QR code screen;</li>
     * <li>myWallet: buying coins;</li>
     * <li>orderInfoPage (submitId, goods_type, order_id): that order's details, or the order
     * list when the link names no order;</li>
     * <li>submitOrderPage (orderId): submitting dolls for shipping;</li>
     * <li>jump_dollpage: my dolls;</li>
     * <li>creditMall: the shop tab of the home screen (its web page when there is no such tab);
     * </li>
     * <li>gotoDollClassify (dollType): the home screen at that doll type;</li>
     * <li>addAddress: a new shipping address;</li>
     * <li>wxPay (productId, productType, couponId): paying that product in the WeChat mini
     * program.</li>
     * </ul>
     * Null, empty and other links do nothing.
     */
    public static void jumpUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        LogUtil.i("jumpUrl: " + url);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            start(context, intent);
            return;
        }
        if (!url.startsWith("app://")) return;

        String route = url.substring("app://".length());
        int end = route.length();
        for (char c : new char[]{'&', '?', '/', '#'}) {
            int i = route.indexOf(c);
            if (i >= 0 && i < end) end = i;
        }
        route = route.substring(0, end);

        switch (route) {
            case "listOrRoom":
                openListOrRoom(context, getValueByName(url, "dollId"));
                break;
            case "invitePage":
                start(context, new Intent(context, InviteQRCodeActivity.class));
                break;
            case "myWallet":
                start(context, new Intent(context, BuyActivity.class));
                break;
            case "orderInfoPage": {
                String submitId = getValueByName(url, "submitId");
                String goodsType = getValueByName(url, "goods_type");
                if (TextUtils.isEmpty(submitId) || TextUtils.isEmpty(goodsType)) {
                    Intent intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("pos", 0);
                    intent.putExtra("type", 0);
                    start(context, intent);
                } else {
                    Intent intent = new Intent(context, CheckDollsActivity.class);
                    intent.putExtra("submitId", submitId);
                    intent.putExtra("goods_type", goodsType);
                    intent.putExtra("order_id", getValueByName(url, "order_id"));
                    start(context, intent);
                }
                break;
            }
            case "submitOrderPage": {
                String orderId = getValueByName(url, "orderId");
                Intent intent = new Intent(context, CommitOrderActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("type", TextUtils.isEmpty(orderId) ? CommitOrderActivity.FromDolls : CommitOrderActivity.FromNotice);
                start(context, intent);
                break;
            }
            case "jump_dollpage":
                start(context, new Intent(context, MyDollActivity.class));
                break;
            case "creditMall":
                if (hasShopTab()) {
                    openHome(context, 2, null);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", AppConfig.H5MALL);
                    start(context, intent);
                }
                break;
            case "gotoDollClassify":
                openHome(context, 0, getValueByName(url, "dollType"));
                break;
            case "addAddress":
                start(context, new Intent(context, EditAddrActivity.class));
                break;
            case "wxPay":
                payByMiniProgram(getValueByName(url, "productId"), getValueByName(url, "productType"),
                        getValueByName(url, "couponId"));
                break;
            default:
                LogUtil.i("jumpUrl: no screen for " + url);
                break;
        }
    }

    /**
     * The value of name=value in a link's parameters (after '?' or '&'), URL-decoded; "" when
     * missing.
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) return "";
        Matcher matcher = Pattern.compile("[?&]" + Pattern.quote(name) + "=([^&#]*)").matcher(url);
        return matcher.find() ? Uri.decode(matcher.group(1)) : "";
    }

    private static void openListOrRoom(final Context context, final String dollId) {
        if (TextUtils.isEmpty(dollId)) return;
        if (App.retrofit == null || App.myAccount == null || App.myAccount.data == null) {
            openRoomList(context, dollId);
            return;
        }
        App.retrofit.create(WaWaListMVP.Model.class).getWaWaData(App.myAccount.data.sid, 1, 20, dollId)
                .enqueue(new Callback<BaseEntity<WaWaListBaseData>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<WaWaListBaseData>> call, Response<BaseEntity<WaWaListBaseData>> response) {
                        BaseEntity<WaWaListBaseData> body = response.body();
                        WaWaListBaseData data = body != null && body.code == 200 ? body.data : null;
                        List<WaWaListInfo> rooms = data != null ? data.getRooms() : null;
                        Activity activity = activityOf(context);
                        // Status 2 is a broken machine, which the list shows but cannot enter.
                        if (activity != null && rooms != null && rooms.size() == 1 && !data.isMore()
                                && rooms.get(0).getStatus() != 2) {
                            WaWaListInfo room = rooms.get(0);
                            room.setDollImage(data.getDollImg());
                            if (showPlayingGameDialog(activity, true, room)) return;
                            WaWaLiveRoomActivity.start(activity, room);
                        } else {
                            openRoomList(context, dollId);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<WaWaListBaseData>> call, Throwable t) {
                        openRoomList(context, dollId);
                    }
                });
    }

    private static void openRoomList(Context context, String dollId) {
        Intent intent = new Intent(context, WaWaListActivity.class);
        intent.putExtra("doll", dollId);
        start(context, intent);
    }

    /**
     * Samsung store builds with the integral switch on have no shop tab (see HomeActivity).
     */
    private static boolean hasShopTab() {
        return !("samsungapps.com".equals(App.downLoadUrl) && App.myAccount != null && App.myAccount.data != null
                && App.myAccount.data.getSanxingIntegralSwitch() == 1);
    }

    /**
     * Brings the home screen to the front at a tab; on the main tab a doll type selects its page.
     */
    private static void openHome(Context context, int tab, String dollType) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(HomeActivity.TABHOST_POS, tab);
        intent.putExtra("pos", tab);
        if (!TextUtils.isEmpty(dollType)) intent.putExtra("dollType", dollType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(context, intent);
    }

    /**
     * Creates the order at the H5 pay service and opens the mini program to pay it.
     */
    private static void payByMiniProgram(String productId, String productType, String couponId) {
        if (shouldShowYoungTips()) return;
        if (App.H5_PAY_URL == null || App.myAccount == null || App.myAccount.data == null) return;
        App.H5_PAY_URL.create(IWelcomeModel.class)
                .payIndex("mhWeiXin", "Android", App.mContext.getString(R.string.jc), productId, productType, couponId,
                        App.myAccount.data.user_id, "", "", "", "", "", App.myAccount.data.sid, "", "", "", "")
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body == null) {
                            ToastUtil.show("未连接到网络，请检查网络状态");
                        } else if (body.code != 1) {
                            ToastUtil.show(body.msg);
                        } else {
                            PayHelper.mOrderId = body.msg;
                            payWxMini(body.data);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseData> call, Throwable t) {
                        ToastUtil.show("未连接到网络，请检查网络状态");
                    }
                });
    }

    private static Activity activityOf(Context context) {
        if (context instanceof Activity) return (Activity) context;
        List<Activity> activities = App.myActivities;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) return activity;
        }
        return null;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, Class<?> clazz) {
        start(context, new Intent(context, clazz));
    }

    // ------------------------------------------------------------------------------------------
    // Account, game and payment steps
    // ------------------------------------------------------------------------------------------

    /**
     * Reports this installation (device id, version, channel) to the activation service. The sign
     * is md5(md5(imei + version + sign key) + key) with a random key.
     */
    public static void activateUser() {
        if (App.activateRetrofit == null || App.mContext == null) return;
        String imei = TextUtils.isEmpty(MyConstants.IMEI) ? getIMEI() : MyConstants.IMEI;
        String key = FormatUtils.getStringRandom(6);
        String sign = ALMd5.encode(ALMd5.encode(imei + App.curVersion + "YOUR_SIGN_KEY") + key);
        App.activateRetrofit.create(IWelcomeModel.class)
                .activateUser("Android", imei, App.curVersion, App.downLoadUrl, key, sign, App.mContext.getString(R.string.jc))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        BaseBean body = response.body();
                        LogUtil.i("activateUser: " + (body == null ? response.code() : body.code));
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LogUtil.i("activateUser failed: " + t);
                    }
                });
    }

    /**
     * After sign-in the channel read from an "h5@" clipboard code has been reported; the app goes
     * back to its install channel and the code is taken off the clipboard so it is not read again.
     */
    public static void resetChannel() {
        String channel = App.downLoadUrl;
        if (TextUtils.isEmpty(channel) || !channel.startsWith("h5@")) return;
        App.downLoadUrl = BuildConfig.CHANNEL;
        if (App.mContext != null && channel.equals(getClipboardMsg(App.mContext))) {
            copyToClipboard(App.mContext, "");
        }
    }

    /**
     * Signs out on this device: IM is closed, the saved account is cleared and the login screen
     * replaces every open screen.
     */
    public static void logoff(Activity activity) {
        try {
            IMClient.getIns().disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode("save_my_account_data", "");
        Account account = new Account();
        account.data = new Data();
        App.myAccount = account;
        if (activity == null) return;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Posts a game log entry of the given type (see MyConstants.LOGTYPE_*).
     */
    public static void sendGameLog(int logType) {
        EventTypes.SendGameLog log = new EventTypes.SendGameLog();
        log.logType = logType;
        EventBus.getDefault().post(log);
    }

    /**
     * Whether the saved game is too old to restore: 18 s after a catch, 48 s otherwise.
     */
    public static boolean overRestoreTime(GameRestore restore) {
        long elapsed = System.currentTimeMillis() - restore.getTime();
        return elapsed > (restore.isCatched() ? 18000L : 48000L);
    }

    /**
     * When the user is playing in another room (or waiting for its result), entering a room is
     * refused: with show, a dialog says so. Returns whether entering is refused.
     */
    public static boolean showPlayingGameDialog(Activity activity, boolean show, WaWaListInfo room) {
        GameState state = MyContext.gameState;
        if (state == null || !state.isPlaying()) return false;
        if (room != null && state.gameInfo != null && TextUtils.equals(room.getRoomId(), state.gameInfo.getRoomId())) {
            return false;
        }
        if (show && activity instanceof FragmentActivity && !activity.isFinishing()) {
            if (messageDialog != null && messageDialog.isVisible()) {
                messageDialog.dismissAllowingStateLoss();
            }
            messageDialog = MessageDialog.newCleanIns().setTitle("温馨提示")
                    .setMsg("您正在其他房间游戏中，请等游戏结束后再进入")
                    .singleButton().setButton("", "我知道了");
            messageDialog.showAllowingLoss(((FragmentActivity) activity).getSupportFragmentManager(), null);
        }
        return true;
    }

    /**
     * In youth mode paying is blocked: the user is told so and true is returned.
     */
    public static boolean shouldShowYoungTips() {
        if (!Account.isYouthOpen()) return false;
        String msg = "青少年模式下无法充值，如需充值请先关闭青少年模式";
        Activity activity = activityOf(null);
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            MessageDialog.newCleanIns().setTitle("温馨提示").setMsg(msg).singleButton().setButton("", "我知道了")
                    .showAllowingLoss(((FragmentActivity) activity).getSupportFragmentManager(), null);
        } else {
            ToastUtil.show(msg);
        }
        return true;
    }

    /**
     * Opens the H5 pay page (a link) in a web view that queries the order when the user comes
     * back to it; any other address is handed to the app that handles it.
     */
    public static void payOther(BaseActivity activity, String data) {
        if (activity == null || TextUtils.isEmpty(data)) return;
        if (data.startsWith("http")) {
            WebViewActivity.toWebView(activity, data, 1);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
            } catch (ActivityNotFoundException e) {
                ToastUtil.show("请先安装微信客户端");
            }
        }
    }

    /**
     * Opens the WeChat mini program (data.miniAppId of the account) at the given page path, where
     * the order is paid.
     */
    public static void payWxMini(String path) {
        ShareCofig config = ShareManager.getInstance().getConfig("wechat");
        IWXAPI api = WXAPIFactory.createWXAPI(App.mContext, config.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信客户端");
            return;
        }
        api.registerApp(config.getAppid());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = App.myAccount != null && App.myAccount.data != null ? App.myAccount.data.miniAppId : "";
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * The query parameters of a pay/createPay request.
     */
    public static Map<String, String> toMap(PayReq payReq) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", Account.curSid() == null ? "" : Account.curSid());
        map.put("productId", payReq.productId == null ? "" : payReq.productId);
        map.put("productType", String.valueOf(payReq.productType));
        map.put("payType", String.valueOf(payReq.payType));
        if (payReq.extra != null) map.put("extra", payReq.extra);
        map.put("platform", "Android");
        map.put("version", App.curVersion);
        map.put("downFrom", App.downLoadUrl == null ? "" : App.downLoadUrl);
        if (App.mContext != null) map.put("appname", App.mContext.getString(R.string.jc));
        return map;
    }

    /**
     * Adds the doll to this user's browse record (one row per doll, the latest visit kept).
     */
    public static void saveBrowseRecord(final MainDolls doll) {
        if (doll == null || App.myAccount == null || App.myAccount.data == null) return;
        final String userId = App.myAccount.data.user_id;
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(doll.getDollId())) return;
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long now = System.currentTimeMillis();
                    String saveDate = TransitionTime.formartTime(now);
                    int price = parseInt(doll.getPrice());
                    // A doll seen before keeps its one row, which moves to the latest visit.
                    ContentValues values = new ContentValues();
                    values.put("dollName", doll.getDollName());
                    values.put("icon", doll.getIcon());
                    values.put("amount", doll.getAmount());
                    values.put("isFree", doll.getIsFree());
                    values.put("price", price);
                    values.put("original_price", doll.getOriginal_price());
                    values.put("time", now);
                    values.put("saveDate", saveDate);
                    int updated = LitePal.updateAll(BrowseRecordEntity.class, values,
                            "userId = ? and dollId = ?", userId, doll.getDollId());
                    if (updated > 0) return;
                    BrowseRecordEntity record = new BrowseRecordEntity();
                    record.setUserId(userId);
                    record.setDollId(doll.getDollId());
                    record.setDollName(doll.getDollName());
                    record.setIcon(doll.getIcon());
                    record.setAmount(doll.getAmount());
                    record.setIsFree(doll.getIsFree());
                    record.setPrice(price);
                    record.setOriginal_price(doll.getOriginal_price());
                    record.setTime(now);
                    record.setSaveDate(saveDate);
                    record.save();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Customer service in order rows needs the system web view features of Android 5.
     */
    public static boolean supportKefu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Whether version newest is later than the installed one.
     */
    public static boolean needUpdate(String newest) {
        return needUpdate(App.curVersion, newest);
    }

    /**
     * Whether version newest is later than base (dotted numbers, e.g. 3.10.0 &gt; 3.9.2). An empty
     * base counts as older than any version.
     */
    public static boolean needUpdate(String base, String newest) {
        if (TextUtils.isEmpty(newest)) return false;
        if (TextUtils.isEmpty(base)) return true;
        String[] a = newest.trim().split("\\.");
        String[] b = base.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0;
            int y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    // ------------------------------------------------------------------------------------------
    // Device, network, screen
    // ------------------------------------------------------------------------------------------

    /**
     * A stable id of this device: the IMEI where the system still gives it (Android 9 and older,
     * with the phone permission), else the Android id, else a random id kept in MMKV.
     */
    public static String getIMEI() {
        Context context = App.mContext;
        if (context != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String imei = tm == null ? null : tm.getDeviceId();
                    if (!TextUtils.isEmpty(imei)) return imei;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) return androidId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MMKV mmkv = MMKV.defaultMMKV();
        String id = mmkv.decodeString("device_uuid", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            mmkv.encode("device_uuid", id);
        }
        return id;
    }

    /**
     * The first IPv4 address of this device that is not the loopback, or "" without a network.
     */
    public static String getIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Network kind: 0 Wi-Fi (or another non-mobile network), 1 4G or newer, 2 3G, 3 2G, 4 none,
     * -1 when it cannot be read.
     */
    public static int getNetWorkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return 4;
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) return 0;
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return 3;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return 2;
                default:
                    return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The installed version name, or with name false the version code.
     */
    public static String getVersion(Context context, boolean name) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return name ? info.versionName : String.valueOf(info.versionCode);
        } catch (Exception e) {
            return name ? App.curVersion : String.valueOf(BuildConfig.VERSION_CODE);
        }
    }

    public static boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean sdk(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    /**
     * Screens taller than 2:1 (18:9 and longer).
     */
    public static boolean checkPhoneRatio() {
        if (App.screen_width <= 0) return false;
        return (float) App.screen_height / App.screen_width >= 2.0f;
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A share of the screen width in percent, e.g. 50 gives half the width.
     */
    public static int getWidth(Context context, float percent) {
        return (int) (getWidth(context) * percent / 100f + 0.5f);
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDpx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sizes the view to percent of the screen width; type 1 makes it square.
     */
    public static void setPercentSize(View view, int type, float percent) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        lp.width = getWidth(view.getContext(), percent);
        if (type == 1) lp.height = lp.width;
        view.setLayoutParams(lp);
    }

    /**
     * Draws the view (measured first when it has no size yet) into a drawable.
     */
    public static Drawable convertViewToDrawable(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }

    // ------------------------------------------------------------------------------------------
    // Keyboard and clipboard
    // ------------------------------------------------------------------------------------------

    public static void hideInputMethod(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        if (imm != null) imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public static void hideKeyBoard(Activity activity) {
        hideInputMethod(activity);
    }

    public static void showInputMethod(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            showSoftInput(focus);
        } else {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Focuses the view and opens the keyboard for it once the view is on screen.
     */
    public static void showSoftInput(final View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    /**
     * The keyboard counts as showing when it hides more than a quarter of the window.
     */
    public static boolean isSoftShowing(Activity activity) {
        if (activity == null) return false;
        View decor = activity.getWindow().getDecorView();
        int screenHeight = decor.getHeight();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        return screenHeight > 0 && screenHeight - rect.bottom > screenHeight / 4;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    /**
     * The clipboard's first text, or "".
     */
    public static String getClipboardMsg(Context context) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null || !cm.hasPrimaryClip()) return "";
            ClipData clip = cm.getPrimaryClip();
            if (clip == null || clip.getItemCount() == 0) return "";
            CharSequence text = clip.getItemAt(0).getText();
            return text == null ? "" : text.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Opens this app's page in the phone's app store.
     */
    public static void goAppStore(Activity activity) {
        goAppStore(activity, null);
    }

    /**
     * Opens this app's page in the given store app (by package), or in any store when null.
     */
    public static void goAppStore(Activity activity, String storePackage) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        if (!TextUtils.isEmpty(storePackage)) intent.setPackage(storePackage);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "未找到应用市场");
        }
    }

    // ------------------------------------------------------------------------------------------
    // Text
    // ------------------------------------------------------------------------------------------

    /**
     * A picture address from the server: full links as they are, server paths on the image host.
     */
    public static String getImgUrl(String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file:")
                || path.startsWith("content:") || path.startsWith("android.resource:")) {
            return path;
        }
        String host = App.LOADIMAGE_URL == null ? "" : App.LOADIMAGE_URL;
        if (host.endsWith("/") && path.startsWith("/")) return host + path.substring(1);
        if (!host.endsWith("/") && !path.startsWith("/")) return host + "/" + path;
        return host + path;
    }

    /**
     * Other players' nicknames are partly masked (first and last character kept); the user's own
     * shows in full.
     */
    public static String hideUserNick(String userId, String nick) {
        if (TextUtils.isEmpty(nick)) return "";
        if (userId != null && App.myAccount != null && App.myAccount.data != null
                && userId.equals(App.myAccount.data.user_id)) {
            return nick;
        }
        int length = nick.codePointCount(0, nick.length());
        if (length <= 1) return nick + "*";
        int firstEnd = nick.offsetByCodePoints(0, 1);
        if (length == 2) return nick.substring(0, firstEnd) + "*";
        int lastStart = nick.offsetByCodePoints(0, length - 1);
        return nick.substring(0, firstEnd) + "**" + nick.substring(lastStart);
    }

    /**
     * A nickname cut to 6 characters for one-line notices.
     */
    public static String showNick(String nick) {
        if (TextUtils.isEmpty(nick)) return "";
        int length = nick.codePointCount(0, nick.length());
        if (length <= 6) return nick;
        return nick.substring(0, nick.offsetByCodePoints(0, 6)) + "…";
    }

    /**
     * The business's name when the account has one, else the app's name.
     */
    public static String getCompanyName() {
        if (App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.businessName)) {
            return App.myAccount.data.businessName;
        }
        return App.mContext == null ? "" : App.mContext.getString(R.string.app_name);
    }

    /**
     * Fills the user's nickname and the business name into a share picture (the share layout's
     * title and label).
     */
    public static void setQrcodeLogo(View shareView) {
        TextView userTitle = shareView.findViewById(R.id.agt);
        if (userTitle != null && App.myAccount != null && App.myAccount.data != null
                && !TextUtils.isEmpty(App.myAccount.data.nick)) {
            userTitle.setText(App.myAccount.data.nick);
        }
        TextView label = shareView.findViewById(R.id.af9);
        if (label != null) label.setText(getCompanyName());
    }

    /**
     * Province, city, area, town and street of an address in one line.
     */
    public static String getAddress(AddressEntity.DataBean.AddrsBean address) {
        if (address == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{address.getProvince(), address.getCity(), address.getArea(), address.getTown(), address.getAddr()}) {
            if (!TextUtils.isEmpty(part)) sb.append(part);
        }
        return sb.toString();
    }

    /**
     * The price in the doll grid: the number larger, then "币/次".
     */
    public static void setCoinSize(TextView textView, String price) {
        setPrice(textView, price, "币/次", 1.4f);
    }

    /**
     * The price in the narrow topic grid: the number a little larger, then "币".
     */
    public static void setCoinSize3(TextView textView, String price) {
        setPrice(textView, price, "币", 1.2f);
    }

    private static void setPrice(TextView textView, String price, String unit, float scale) {
        if (textView == null) return;
        String number = price == null ? "" : subZeroAndDot(price);
        SpannableString text = new SpannableString(number + unit);
        text.setSpan(new RelativeSizeSpan(scale), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * A number without trailing zeros or a trailing dot: "6.00" gives "6", "6.50" gives "6.5".
     */
    public static String subZeroAndDot(String s) {
        if (s == null) return "";
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Removes spaces, tabs and line breaks.
     */
    public static String replaceBlank(String s) {
        if (s == null) return "";
        return BLANK.matcher(s).replaceAll("");
    }

    public static boolean containsEmoji(String s) {
        return !TextUtils.isEmpty(s) && EMOJI.matcher(s).find();
    }

    public static boolean isNumeric(String s) {
        return !TextUtils.isEmpty(s) && NUMERIC.matcher(s).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return FormatUtils.verifyPhoneNumber(phone);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Random letters and digits, used as ids of IM messages.
     */
    public static String getRandomCharAndNumr(int length) {
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * A new id for each order request, so a repeated request can be told apart.
     */
    public static String getRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The platform name the web pages use in their share callback: weixin (friend), weixin_friend
     * (moments), qq, qzone or sina.
     */
    public static String getPlatStr(ShareManager.SharePlatform platform) {
        if (platform == null) return "";
        switch (platform) {
            case wechat:
                return "2".equals(MyContext.shareType) ? "weixin_friend" : "weixin";
            case qq:
                return "qq";
            case qzone:
                return "qzone";
            case sinaweibo:
                return "sina";
            default:
                return platform.name();
        }
    }

    /**
     * A click within one second of the last accepted one is too fast.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) return true;
        lastClickTime = now;
        return false;
    }

    private static int parseInt(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
