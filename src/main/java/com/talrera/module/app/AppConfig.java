package com.talrera.module.app;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.talrera.bean.xml.Distributor;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.MyContext;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.util.LogUtil;
import com.talrera.voicebroadcast.BuildConfig;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Build switches, the server environment and the addresses derived from the one server setting
 * (res/values/server.xml: server_host, server_http_port, server_im_port). init reads the setting
 * once at start; every HTTP base URL is http://HOST:PORT/NAME/ and the H5 pages live under
 * http://HOST:PORT/h5/ on the same server.
 */
public class AppConfig {

    /**
     * Analytics (Umeng) events are sent only when this is set. It is off: the analytics service is
     * an outside host.
     */
    public static final boolean ENABLE_DATA_DOT = false;

    /**
     * Set when the app runs as a plugin inside another host app; this build is the standalone app.
     */
    public static final boolean isPlugin = false;

    /**
     * Debug build: shows the environment switch and the token login on the login screen.
     */
    public static final boolean IS_SHOW_LOG = BuildConfig.DEBUG;

    /**
     * Name of the host app in plugin mode, passed to HomeActivity as the "appname" extra.
     */
    public static String appname;

    public enum Environment {DEVELOP, TEST, OPERATION}

    public static Environment environment = Environment.OPERATION;

    public static String SERVER_HOST;
    public static int SERVER_HTTP_PORT;
    public static int SERVER_IM_PORT;

    public static String USERAGREEMENT_URL;
    public static String PRIVCY_USERAGREEMENT_URL;
    public static String QUESTION_URL;
    public static String H5RANK;
    public static String H5MALL;
    public static String H5_AGROA_LIVE_SHARE;
    public static String H5_SHARE_FANSHANG;
    public static String DD_SINA_HOME_PAGE;
    public static String COUPON_USE_RULES;

    /**
     * Reads the server setting and the environment the login screen saved under "environment",
     * then fills the page URLs and the dispatch address. MMKV must be initialized first.
     */
    public static void init(Context context) {
        Resources res = context.getResources();
        SERVER_HOST = res.getString(R.string.server_host);
        SERVER_HTTP_PORT = res.getInteger(R.integer.server_http_port);
        SERVER_IM_PORT = res.getInteger(R.integer.server_im_port);

        String saved = MMKV.defaultMMKV().decodeString("environment", "");
        if (!TextUtils.isEmpty(saved)) {
            try {
                environment = Environment.valueOf(saved);
            } catch (IllegalArgumentException e) {
                environment = Environment.OPERATION;
            }
        }

        USERAGREEMENT_URL = pageUrl("userAgreement");
        PRIVCY_USERAGREEMENT_URL = pageUrl("privacyAgreement");
        QUESTION_URL = pageUrl("question");
        H5RANK = pageUrl("rank");
        H5MALL = pageUrl("mall");
        H5_AGROA_LIVE_SHARE = pageUrl("liveShare");
        H5_SHARE_FANSHANG = pageUrl("fanshangShare");
        DD_SINA_HOME_PAGE = pageUrl("weiboHome");
        COUPON_USE_RULES = pageUrl("couponRules");

        switchEnvironment();
    }

    /**
     * Base URL of one service on the configured server, e.g. serverUrl("api") gives
     * "http://127.0.0.1:18080/api/". It ends with "/" as Retrofit requires.
     */
    public static String serverUrl(String name) {
        return "http://" + SERVER_HOST + ":" + SERVER_HTTP_PORT + "/" + name + "/";
    }

    private static String pageUrl(String page) {
        return serverUrl("h5") + page;
    }

    /**
     * Points the dispatch addresses at the current environment. There is one configured server,
     * so every environment dispatches through its /dispatch/ service.
     */
    public static void switchEnvironment() {
        String dispatch = serverUrl("dispatch");
        MyConstants.DISPATCH_1 = dispatch;
        MyConstants.DISPATCH_2 = dispatch;
        MyConstants.DISPATCH_ADDRESS = dispatch;
        LogUtil.d("environment " + environment + " dispatch " + dispatch);
    }

    interface DispatchService {
        @GET("distributor")
        Call<Distributor> distributor(@Query("platform") String platform,
                                      @Query("version") String version,
                                      @Query("channel") String channel);
    }

    /**
     * Asks the dispatcher for the service state. Its maintain flag ("1") sets MyContext.maintain,
     * which the welcome, login and home screens check; its version info is posted as the sticky
     * MsgEvent 1008 that MainFragment turns into the update prompt. Without an answer nothing
     * changes.
     */
    public static void getDispatchAddress() {
        if (App.dispatchRetrofit == null) return;
        App.dispatchRetrofit.create(DispatchService.class)
                .distributor("Android", App.curVersion, App.downLoadUrl)
                .enqueue(new Callback<Distributor>() {
                    @Override
                    public void onResponse(Call<Distributor> call, Response<Distributor> response) {
                        Distributor distributor = response.body();
                        if (distributor == null) return;
                        if (distributor.infoMap != null) {
                            MyContext.maintain = TextUtils.equals("1", distributor.infoMap.maintain);
                        }
                        if (distributor.versionInfo != null) {
                            EventBus.getDefault().postSticky(MsgEvent.obtain(MyConstants.EVENT_APP_UPDATE, distributor.versionInfo));
                        }
                    }

                    @Override
                    public void onFailure(Call<Distributor> call, Throwable t) {
                        LogUtil.d("dispatch failed: " + t);
                    }
                });
    }

    /**
     * Opens the local database for the signed-in user on the disk thread, so the first game
     * restore or guide lookup does not pay for creating it.
     */
    public static void initDataBase(final String userId) {
        final Context context = App.mContext;
        if (context == null) return;
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
                LogUtil.d("database ready for user " + userId);
            }
        });
    }
}
