package com.talrera.module.app;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.UserRegisterGift;
import com.talrera.constant.MyConstants;
import com.talrera.net.im.IMClient;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.util.ToastUtil;
import com.talrera.voicebroadcast.BuildConfig;
import com.tencent.mmkv.MMKV;
import com.yolanda.nohttp.NoHttp;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application. It holds the signed-in account, the Retrofit instances of the server's
 * services, the screen size and the stack of open activities. onCreate sets up what every screen
 * relies on (MMKV, the server setting, Retrofit, image loading, the local stores, the IM client);
 * baseInit does the rest once the user has accepted the privacy terms.
 */
public class App extends Application {

    public static App app;
    public static Context mContext;

    public static Account myAccount;

    /**
     * One OkHttpClient shared by all services. It sends the signed-in session as the "sessionId"
     * header, so the server knows the user also on calls that pass no session parameter.
     */
    public static OkHttpClient client;

    public static Retrofit retrofit;
    public static Retrofit economicRetrofit;
    public static Retrofit gamehallRetrofit;
    public static Retrofit couponRetrofit;
    public static Retrofit activateRetrofit;
    /**
     * Same service as retrofit, but a failed connection is not retried: used for requests that
     * must not reach the server twice.
     */
    public static Retrofit noRetryRetrofit;
    /**
     * The H5 payment service.
     */
    public static Retrofit H5_PAY_URL;
    public static Retrofit dispatchRetrofit;

    public static String curVersion = BuildConfig.VERSION_NAME;
    /**
     * Channel the app was installed from ("samsungapps.com", "huaweidevice.com", ... or an "h5@"
     * code read from the clipboard at first start).
     */
    public static String downLoadUrl = BuildConfig.CHANNEL;
    public static String LOADIMAGE_URL;
    public static String qiNiuUploadUrl;

    public static int screen_width;
    public static int screen_height;
    /**
     * Taller than 16:9 (an 18:9 or longer screen).
     */
    public static boolean isFullScreenPhone;

    /**
     * Minimum interval between two splash ads, from the last ad answer; -1 when none is set.
     */
    public static long adTimeInterval = -1;
    /**
     * Set once the welcome screen has started in this process.
     */
    public static boolean hasActivity;

    public static List<Activity> myActivities = new ArrayList<>();

    public static UserRegisterGift userRegisterGift = new UserRegisterGift();

    public static RestartGameRunner restartGameRunner = new RestartGameRunner();

    private boolean baseInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mContext = getApplicationContext();

        MMKV.initialize(this);
        AppConfig.init(this);
        initScreenSize();

        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new SessionInterceptor())
                .build();
        retrofit = buildRetrofit(AppConfig.serverUrl("api"), client);
        noRetryRetrofit = buildRetrofit(AppConfig.serverUrl("api"),
                client.newBuilder().retryOnConnectionFailure(false).build());
        economicRetrofit = buildRetrofit(AppConfig.serverUrl("economic"), client);
        gamehallRetrofit = buildRetrofit(AppConfig.serverUrl("gamehall"), client);
        couponRetrofit = buildRetrofit(AppConfig.serverUrl("coupon"), client);
        activateRetrofit = buildRetrofit(AppConfig.serverUrl("activate"), client);
        H5_PAY_URL = buildRetrofit(AppConfig.serverUrl("h5pay"), client);
        dispatchRetrofit = buildRetrofit(MyConstants.DISPATCH_ADDRESS, client);

        LOADIMAGE_URL = AppConfig.serverUrl("img");
        qiNiuUploadUrl = AppConfig.serverUrl("upload");

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        LitePal.initialize(this);
        NoHttp.initialize(this);
        IMClient.init(this);
    }

    /** Answers reach the screens on the main thread, as their callbacks expect. */
    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .client(okHttpClient)
                .callbackExecutor(mainThread::post)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static class SessionInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String sid = Account.curSid();
            if (sid != null && !sid.isEmpty() && request.header("sessionId") == null) {
                request = request.newBuilder().header("sessionId", sid).build();
            }
            return chain.proceed(request);
        }
    }

    private void initScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            dm = getResources().getDisplayMetrics();
        }
        screen_width = dm.widthPixels;
        screen_height = dm.heightPixels;
        int shortSide = Math.min(screen_width, screen_height);
        int longSide = Math.max(screen_width, screen_height);
        isFullScreenPhone = shortSide > 0 && (float) longSide / shortSide > 16f / 9f + 0.05f;
    }

    /**
     * The start-up work that waits for the user's consent to the privacy terms: the first contact
     * with the server, asking the dispatcher for the service state (maintenance, new version).
     * Runs once per process; later calls (from restored screens) do nothing. The analytics and
     * push SDKs the terms also cover are not started: their services are outside hosts.
     */
    public void baseInit() {
        if (baseInitDone) return;
        baseInitDone = true;
        AppConfig.getDispatchAddress();
    }

    public static int dip2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void addActivity(Activity activity) {
        if (!myActivities.contains(activity)) {
            myActivities.add(activity);
        }
    }

    public static void remove(Activity activity) {
        myActivities.remove(activity);
    }

    /**
     * Finishes every open screen, e.g. leaving the app from the home screen's exit dialog, or
     * closing the login screens once the home screen has been started.
     */
    public static void cleanBeforeKick() {
        List<Activity> activities = new ArrayList<>(myActivities);
        myActivities.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Hands a video (a content or file uri string) to the Douyin app's share screen.
     */
    public void shareToTikTok(Activity activity, String videoUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.setPackage("com.ss.android.ugc.aweme");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(videoUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "分享失败");
        }
    }
}
