/*
 * Runs the launch screen. It restores the saved account from MMKV, asks for privacy consent on
 * first run, then collects a device identifier: an OAID through MiitHelper on SDK above 28, or a
 * READ_PHONE_STATE request on M to 28. It then requests the theme and a welcome ad. The ad is
 * picked at random from the server list and shown as a static image with a countdown, a GIF played
 * once, or a video. Finishing, skipping, failing or tapping the ad each ends in navigateDelayed or
 * navigateToMain, which open HomeActivity when a token exists and LoginActivity otherwise. The
 * handler messages, the countdown timer and the deviceIdsHandled flag are shared by these paths,
 * and MyContext.maintain blocks navigation and shows the maintenance view.
 */
package com.talrera.module.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.talrera.bean.Data;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.main.ADWelcomeBean;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.welcome.ScalableVideoView;
import com.talrera.net.im.IgnorFirstConnect;
import com.talrera.repository.AppExecutors;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.MiitHelper;
import com.talrera.util.RomUtil;
import com.talrera.util.SystemUtil;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, IgnorFirstConnect,
        MiitHelper.AppIdsUpdater {

    @BindView(R.id.aix)
    ScalableVideoView video;    // 视频广告view

    @BindView(R.id.afn)
    View tvMaintain; // 维护的提示

    @BindView(R.id.aja)
    ImageView viewBg; // 广告的图片

    @BindView(R.id.ain)
    View vJump;// 跳过按钮
    @BindView(R.id.oa)
    ImageView ivBottom;
    @BindView(R.id.abo)
    TextView tvJump;
    /**
     * Set to null whenever it is cancelled. startCountdown creates a new one if needed, so a
     * cancelled Timer is never scheduled again.
     */
    Timer countdownTimer = new Timer();
    /**
     * Only a default. startCountdown replaces it with the chosen ad's getLeftTime().
     */
    int countdownSeconds = 6;  // 倒计时秒数
    TimerTask countdownTask = null; // 计时器task

    private ADWelcomeBean welcomeBean;
    private ADWelcomeBean.CoverLis coverAd;  // 广告
    /**
     * Read from the "back" extra. When true, the handler, the countdown and the video callbacks
     * finish this screen instead of opening the next one.
     */
    private boolean backFromActivity;
    /**
     * Request code for the ad's web page. Its result in onActivityResult leads to navigateToMain.
     */
    private int adRequestCode = 2001;
    /**
     * Limits onPause and onDestroy to pausing and releasing the video view only when a video ad
     * was actually set up.
     */
    private boolean isVideoAd = false;
    private boolean isGifAd = false;
    /**
     * The "url" extra. It is forwarded unchanged to HomeActivity under the same key.
     */
    private String targetUrl;

    /**
     * Created only in the SDK > 28 branch of checkPermissionsAndConnect. requestDeviceIds is
     * reached only from that branch, so it never sees null.
     */
    private MiitHelper miitHelper;

    /**
     * onDestroy reads this flag together with MyContext.maintain to decide whether to end the
     * process.
     */
    private boolean backPressed = false;
    /**
     * Set when a tapped ad link is not http and is opened with APPUtils.jumpUrl. onResume then
     * moves on to the next screen once the user returns.
     */
    private boolean pendingJump; // 为true时，进入下个页面
    /**
     * Three paths race to continue start-up: onIdsValid, onIdsInValid and the 5-second message
     * 100. Only the first one to set this flag proceeds, and the others return.
     */
    private boolean deviceIdsHandled; // 设备id回调或超时已处理

    /**
     * Created as an activity field, so it runs on the thread that builds the activity. Every
     * message goes through the backFromActivity check first, so a relaunched screen finishes on
     * any message, including the 100 timeout.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (backFromActivity) {
                finishWelcome();
                return;
            }
            switch (msg.what) {
                // 0 comes from navigateDelayed when a token exists. It opens HomeActivity with the
                // welcome flag and the forwarded url.
                case 0:
                    Intent i = new Intent(WelcomeActivity.this, HomeActivity.class);
                    i.putExtra("from_welcome_activity", true);
                    i.putExtra("url",targetUrl);
                    startActivity(i);
                    finishWelcome();
                    break;

                case 1:
                    Intent i2 = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(i2);
                    finishWelcome();
                    break;

                // 2 is sent when a GIF ad finishes. Like 3, it goes back through
                // navigateDelayed(0), so the account check chooses login or home at that moment.
                case 2:
                case 3:
                    navigateDelayed(0);
                    break;
                // Sent by requestDeviceIds with a 5000 ms delay. If no ID callback has arrived by
                // then, start-up continues with APPUtils.getIMEI().
                case 100: {
                    //一段时间没有等到设备是否支持OAID/AAID回调，也需要进入首页
                    if (!deviceIdsHandled) {
                        deviceIdsHandled = true;
                        fetchImeiAndInit();
                    }
                    break;
                }
            }
        }

        ;
    };

    /**
     * Runs once from initData. It reads the extras, restores App.myAccount from its JSON form in
     * MMKV, and gates everything else behind the privacy choice.
     */
    private void initFromIntent() {
        if (getIntent() != null) {
            backFromActivity = getIntent().getBooleanExtra("back", false);
            targetUrl = getIntent().getStringExtra("url");

        }
        App.hasActivity = true;
        String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
        // 账号数据含登录凭证，日志中只记录是否存在
        LogUtil.i("--WelcomeActivity myAccountString-->" + (TextUtils.isEmpty(myAccountString) ? "empty" : "saved"));
        if (!TextUtils.isEmpty(myAccountString)) {
            App.myAccount = JSON.parseObject(myAccountString, Account.class);
        }
        // The skip label and both tap targets stay off until showAd or startCountdown turn them
        // on. This keeps taps from navigating before an ad exists.
        tvJump.setVisibility(View.GONE);
        vJump.setEnabled(false);
        viewBg.setEnabled(false);

        // A missing key decodes as "show", so a fresh install sees the dialog. onPrivacyAccepted
        // stores "close" so later launches go straight to initAppBase.
        if (MMKV.defaultMMKV().decodeString("privacy_popup", "show").equals("show")) {
            showPrivacyDialog();
        } else {
            initAppBase();
        }
    }

    //延迟进入首页或登录页
    private void navigateDelayed(int delayTime) {

        if (App.myAccount == null || App.myAccount.getData() == null || TextUtils.isEmpty(
                App.myAccount.getData().getToken())) {
            App.myAccount = new Account();
            Data mData = new Data();
            App.myAccount.setData(mData);
            if (!MyContext.maintain) {
                handler.sendEmptyMessageDelayed(1, delayTime);
            }
        } else {
            if (!MyContext.maintain) {
                handler.sendEmptyMessageDelayed(0, delayTime);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.c7;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void initData() {
        initFromIntent();
    }

    /**
     * Relaunches this screen, with backApp becoming the "back" extra. FLAG_ACTIVITY_NEW_TASK lets
     * a non-Activity context start it.
     */
    public static void start(Context context, boolean backApp) {
        Intent starter = new Intent(context, WelcomeActivity.class);
        starter.putExtra("back", backApp);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the ad web page always moves on immediately, without going through the
        // handler.
        if (requestCode == adRequestCode) {
            navigateToMain();
        } else if (requestCode == 7534) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
                initAppStart();
            }

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPressed = true;
    }

    @Override
    protected void onDestroy() {
        // The timer and task are cancelled so that no TimerTask posts UI work to a destroyed
        // activity. The pending handler messages are removed so a delayed navigation does not
        // start a screen after this one is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }

        if (video != null && isVideoAd) {
            video.release();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Under maintenance the screen cannot navigate anywhere, so pressing back ends the whole
        // process instead of leaving it running with no screen.
        if (MyContext.maintain && backPressed) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onIdsInValid() {
        handler.removeMessages(100);
        if (deviceIdsHandled) {
            return;
        }
        deviceIdsHandled = true;
        fetchImeiAndInit();
    }

    @Override
    public void onIdsValid(@NonNull String oaid) {
        handler.removeMessages(100);
        if (deviceIdsHandled) {
            return;
        }
        deviceIdsHandled = true;
        if (!TextUtils.isEmpty(oaid)) {
            MyConstants.IMEI = oaid;
        } else {
            MyConstants.IMEI = APPUtils.getIMEI();
        }
        initAppStart();
    }

    // 启动APP
    private void initAppStart() {
        initAppAndTheme();
    }

    /**
     * 检查华为设备是否限制了广告跟踪
     */
    private void checkAdTracking() {
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AdvertisingIdClient.Info finalAdInfo = adInfo;
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (finalAdInfo != null) {
                            boolean isLimitAdTrackingEnabled = finalAdInfo.isLimitAdTrackingEnabled();
                            if (isLimitAdTrackingEnabled) {
                                // 用户关闭广告权限的处理
                                if (MMKV.defaultMMKV().decodeBool("huawei", true)) {
                                    MMKV.defaultMMKV().encode("huawei", false);
                                    MessageDialog.newCleanIns().setTitle("温馨提示")
                                            .setMsg(getString(R.string.fc)).singleButton().setButton("", "我知道了")
                                            .setOnClickListener(view -> requestDeviceIds()).showAllowingLoss(getSupportFragmentManager(),null);
                                } else {
                                    requestDeviceIds();
                                }
                            } else {
                                requestDeviceIds();
                            }
                        } else {
                            requestDeviceIds();
                        }
                    }
                });
            }
        });
    }

    /**
     * 系统版本大于9，获取OAID/AAID
     */
    private void requestDeviceIds() {
        // The timeout is armed before the request, so a MiitHelper that never calls back still
        // lets start-up continue after 5 seconds.
        handler.sendEmptyMessageDelayed(100, 5000L);
        miitHelper.getDeviceIds(this);
    }

    private void fetchImeiAndInit() {
        MyConstants.IMEI = APPUtils.getIMEI();
        initAppStart();
    }

    // 请求广告和主题
    private void initAppAndTheme() {
        // MyConstants.IMEI is reassigned here from SystemUtil.getIMEI, after whatever value the
        // caller already set.
        MyConstants.IMEI = SystemUtil.getIMEI(this);

        APPUtils.activateUser();
        // 主题
        ThemeInfo.requestTheme();

        // During maintenance no ad is requested, so no navigation message is ever sent from this
        // path.
        if (!MyContext.maintain) {
            loadWelcomeAd();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadWelcomeAd() {
        int screenWidth = ALDisplayMetricsManager.getScreenWidth(this);
        int screenHeight = ALDisplayMetricsManager.getScreenHeight(this);
        String resolution = getString(R.string.jc);
        App.gamehallRetrofit.create(IWelcomeModel.class).requestWelcomeAD("Android", App.curVersion).enqueue(
                new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.i("TAG", "welcomeBean == " + welcomeBean);
                        navigateDelayed(1000);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject Data = response.body();
                        if (Data != null) {
                            LogUtil.d("****^ " + Data.toString());
                            try {
                                if (Data.get("code").getAsInt() == 200) {
                                    welcomeBean = JSON.parseObject(Data.get("data").toString(), ADWelcomeBean.class);

                                    if (welcomeBean == null || welcomeBean.getCoverLis() == null ||
                                            welcomeBean.getCoverLis().size() == 0) {
                                        navigateDelayed(1000);
                                        return;
                                    }
                                    Random ranPic = new Random();

                                    if (welcomeBean.getCoverLis().size() > 0) {
                                        // nextInt(size) returns 0 to size-1, so with 3 covers the
                                        // index is 0, 1 or 2, each equally likely.
                                        int index2 = ranPic.nextInt(welcomeBean.getCoverLis().size());
                                        coverAd = welcomeBean.getCoverLis().get(index2);
                                        App.adTimeInterval = coverAd.getTimeInterval();
                                    }

                                    LogUtil.i("--WelcomeActivity myAccountString-->requestAD  " + App.adTimeInterval);
                                    // Posted through the handler so that
                                    // removeCallbacksAndMessages, used by skip, onDestroy and
                                    // maintenance, also cancels a pending showAd.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (coverAd != null) {
                                                showAd();
                                            }
                                        }
                                    }, 500);
                                } else {
                                    navigateDelayed(1000);
                                }
                            } catch (Exception e) {
                                navigateDelayed(1000);
                            }

                        } else {
                            navigateDelayed(1000);
                        }
                    }
                });
    }

    //基础初始化后检查权限
    private void initAppBase() {
        App.app.baseInit();

        checkPermissionsDelayed();
    }

    /**
     * Photos take priority over video. getPhotos() is a comma-separated list, so "a.jpg,b.gif"
     * gives two candidates and one is picked at random. A cover with neither photos nor video
     * shows nothing, and no countdown is started.
     */
    private void showAd() {
        Random ranPic = new Random();
        List<String> picUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(coverAd.getPhotos())) {
            picUrls = Arrays.asList(coverAd.getPhotos().split(","));
        }
        String videoUrl = coverAd.getVideo();
        final int hide = coverAd.getHide();
        // 静态图片广告使用倒计时，GIF广告在播放完后跳转
        boolean needCountdown = false;

        if (picUrls != null && !picUrls.isEmpty()) {
            int index = ranPic.nextInt(picUrls.size());
            // A hide value of 0 means the skip label is shown and can be pressed. Any other value
            // keeps it hidden.
            tvJump.setVisibility(hide == 0 ? View.VISIBLE : View.GONE);
            vJump.setEnabled(hide == 0);
            String picUrl = picUrls.get(index);
            // A GIF is treated as one only when hide is 0. With hide set, a ".gif" url goes to the
            // static loader and uses the countdown instead of the play length.
            final boolean isGif = !TextUtils.isEmpty(picUrl) && picUrl.endsWith(".gif") && hide == 0;
            needCountdown = !isGif;
            if (!isGif) {
                ImageUtil.loadIntoWithPlace(this, picUrl, viewBg);
            } else {
                // Enabling viewBg lets the GIF be tapped. For static images, startCountdown
                // enables it.
                isGifAd = true;
                viewBg.setEnabled(true);
                ImageUtil.loadGifInto(this, picUrl, viewBg, new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling,
                        // while navigation starts at once.
                        navigateDelayed(0);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        try {
                            // Glide exposes no GIF length, so this reaches through its internal
                            // state to the frame decoder and reads each frame's delay. If any of
                            // these lookups throws, the exception is printed and the start goes on
                            // at once.
                            Field gifField = GifDrawable.class.getDeclaredField("state");
                            gifField.setAccessible(true);
                            Field gifFrameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            gifFrameLoaderField.setAccessible(true);
                            Field gifDecoderField =
                                    Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            Object gifDecoder =
                                    gifDecoderField.get(gifFrameLoaderField.get(gifField.get(resource)));
                            Method getDelay = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder").getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            //设置执行一次
                            resource.setLoopCount(1);
                            // The summed delays give the length of one play. For example, 20
                            // frames of 100 ms send message 2 after 2000 ms, as the single loop
                            // ends.
                            int duration = 0;
                            for (int i = 0; i < resource.getFrameCount(); i++) {
                                duration += (int) getDelay.invoke(gifDecoder, i);
                            }
                            handler.sendEmptyMessageDelayed(2, duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                            navigateDelayed(0);
                        }
                        // Returning false lets Glide still put the drawable into viewBg.
                        return false;
                    }
                });
            }
            viewBg.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(videoUrl)) {
            isVideoAd = true;
            video.setVisibility(View.VISIBLE);
            try {

                // The video path is relative and is joined to App.LOADIMAGE_URL. prepare is
                // asynchronous, and playback starts in the prepared listener.
                video.setDataSource(this, Uri.parse(App.LOADIMAGE_URL + videoUrl));
                video.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        video.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                navigateDelayed(0);
            }

            video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                    // The skip control and the hiding of viewBg wait until the first video frame
                    // is drawn, plus 100 ms, so the image stays visible until then.
                    if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvJump.setVisibility(hide == 0 ? View.VISIBLE : View.GONE);
                                vJump.setEnabled(hide == 0);
                                viewBg.setVisibility(View.GONE);
                            }
                        }, 100);
                        return true;
                    }

                    return false;
                }
            });

            video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (backFromActivity) {
                        finishWelcome();
                        return;
                    }
                    navigateDelayed(0);
                }
            });

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener. Navigation therefore happens once.
            video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    if (backFromActivity) {
                        finishWelcome();
                        return true;
                    }
                    navigateDelayed(0);

                    return true;
                }
            });

            video.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (coverAd != null && !TextUtils.isEmpty(coverAd.getLink())) {
                        Intent showAd = new Intent(WelcomeActivity.this, WebViewActivity.class);
                        showAd.putExtra("url", coverAd.getLink());
                        startActivityForResult(showAd, adRequestCode);
                    }
                    return false;
                }
            });
        }
        // Only non-GIF image ads count down. GIFs end with message 2, and videos end in the
        // completion listener.
        if (needCountdown) {
            startCountdown();
        }
    }

    //隐私权政策弹窗
    private void showPrivacyDialog() {

        String content = getString(R.string.h2);
        SpannableString spannableString = new SpannableString(content);
        String clickablePrepharse = "《隐私政策》";
        int clickableStartIndex = content.indexOf(clickablePrepharse);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.toWebView(WelcomeActivity.this, AppConfig.PRIVCY_USERAGREEMENT_URL);
                Log.i("TAG_onClick", "隐私政策");
            }
        }, clickableStartIndex, clickableStartIndex + clickablePrepharse.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        clickablePrepharse = "《用户协议》";
        clickableStartIndex = content.indexOf(clickablePrepharse);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.toWebView(WelcomeActivity.this, AppConfig.USERAGREEMENT_URL);
                Log.i("TAG_onClick", "用户协议");

            }
        }, clickableStartIndex, clickableStartIndex + clickablePrepharse.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The cancel button ends the app, and accepting saves the choice and continues start-up.
        MessageDialog mDialog = MessageDialog.newCleanIns();
        mDialog.setTitle("个人隐私保护指引")
                .setMsg(spannableString).setButton("不同意", "同意")
                .setGravity(Gravity.LEFT)
                .setCanClickUrl(true)
                .setAvoidDismiss(true)
                .setOnCancelListener(view -> exitApp(view))
                .setOnClickListener(view -> onPrivacyAccepted(mDialog, view))
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * finish alone would leave the process running, so System.exit ends it when the user declines.
     */
    private void exitApp(View view) {
        finish();
        System.exit(0);
    }

    private void onPrivacyAccepted(MessageDialog mDialog, View view) {
        mDialog.dismissAllowingStateLoss();
        MMKV.defaultMMKV().encode("privacy_popup", "close");
        initAppBase();
    }

    /**
     * Posting to the decor view delays the permission and ID work until the current initialization
     * pass on the main thread has returned.
     */
    private void checkPermissionsDelayed() {
        getWindow().getDecorView().post(() -> checkPermissionsAndConnect());
    }


    /**
     * A clipboard text starting with "h5@" is kept in App.downLoadUrl. A stored "refuse_imei" from
     * an earlier denial skips the permission request. Above SDK 28 no permission is asked and the
     * OAID path is used. From M to 28, READ_PHONE_STATE is requested with code 639, and the result
     * goes through EasyPermissions. Below M, start-up continues directly.
     */
    private void checkPermissionsAndConnect() {
        String clipboardMsg = APPUtils.getClipboardMsg(this);
        if (!TextUtils.isEmpty(clipboardMsg) && clipboardMsg.startsWith("h5@")) {
            App.downLoadUrl = clipboardMsg;
        }
        FlavorHelper.connectFlavor(this);
        if (MMKV.defaultMMKV().decodeBool("refuse_imei")) {
            MyConstants.IMEI = APPUtils.getIMEI();
            initAppStart();
            return;
        }
        String[] requestPermission = {Manifest.permission.READ_PHONE_STATE};
        //6.0及以上，申请权限
        if (Build.VERSION.SDK_INT > 28) {
            miitHelper = new MiitHelper(this);
            if (RomUtil.isEmui()) {//华为手机需要单独检测是否要弹窗提示用户开启广告权限
                checkAdTracking();
            } else {
                requestDeviceIds();
            }


        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(requestPermission, 639);
        } else {
            initAppStart();
        }
    }


    private void finishWelcome() {
        finish();
    }

    /**
     * TimerTask runs on the Timer's own thread, so each tick moves to the UI thread. For example,
     * with leftTime 3 the label reads 3s at once. At 1 s it shows 3 and becomes 2, at 2 s 2→1, at
     * 3 s 1→0, and at 4 s it cancels and navigates. A leftTime of 0 navigates on the first tick.
     */
    private void startCountdown() {
        viewBg.setEnabled(true);
        if (coverAd != null) {
            countdownSeconds = coverAd.getLeftTime();
        }
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (countdownSeconds > 0) {
                            tvJump.setText("跳过 " + countdownSeconds + "s");
                        }
                        if (countdownSeconds <= 0) {
                            // The null check means that once skip or maintenance has cleared the
                            // timer, a tick that is already queued only decrements and does not
                            // navigate.
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                                countdownTimer.purge();
                                countdownTimer = null;
                                if (backFromActivity) {
                                    finishWelcome();
                                    return;
                                }
                                navigateToMain();
                                return;
                            }
                        }
                        countdownSeconds = countdownSeconds - 1;
                    }
                });
            }
        };
        countdownTimer.schedule(countdownTask, 1000, 1000);
        tvJump.setText("跳过 " + countdownSeconds + "s");
    }

    /**
     * Makes the same login-or-home choice as navigateDelayed, but at once. It does not check
     * maintenance and does not replace a missing account.
     */
    private void navigateToMain() {
        Intent homeIntent;

        if (App.myAccount == null || App.myAccount.getData() == null || TextUtils.isEmpty(App.myAccount.getData().getToken())) {
            homeIntent = new Intent(this, LoginActivity.class);
        } else {
            homeIntent = new Intent(this, HomeActivity.class);
            homeIntent.putExtra("from_welcome_activity", true);
            homeIntent.putExtra("url",targetUrl);
        }

        startActivity(homeIntent);
        finishWelcome();
    }

    //请求权限成功回调

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (Build.VERSION.SDK_INT <= 28) {
            initAppStart();
        }

    }

    //请求权限失败回调
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.i("TAG_onPermissionsDenied", "perms ==" + perms.get(0));
        // Storing "refuse_imei" makes checkPermissionsAndConnect skip the request on later
        // launches and go straight to the fallback ID.
        MMKV.defaultMMKV().encode("refuse_imei", true);
        MyConstants.IMEI = APPUtils.getIMEI();
        initAppStart();
    }

    //回调此方法 将结果返回给EasyPermissions 处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video != null && isVideoAd) {
            video.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingJump) {
            navigateToMain();
        }
        if (MyContext.maintain) {
            handler.removeCallbacksAndMessages(null);
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer.purge();
                countdownTimer = null;
            }
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
            if (tvMaintain.getVisibility() != View.VISIBLE) {
                tvMaintain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Skip cancels the countdown and removes every handler message, including a pending GIF end or
     * showAd, before navigating immediately. A tap on the image opens the ad's link: http links
     * open in WebViewActivity and return through onActivityResult, and other links go through
     * APPUtils.jumpUrl with pendingJump set.
     */
    @OnClick({R.id.ain, R.id.aja})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ain:
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer.purge();
                    countdownTimer = null;
                }
                if (countdownTask != null) {
                    countdownTask.cancel();
                    countdownTask = null;
                }
                vJump.setEnabled(false);
                handler.removeCallbacksAndMessages(null);
                navigateDelayed(0);
                break;
            case R.id.aja:
                // For a GIF with a link, the pending end-of-GIF message is dropped so it does not
                // navigate while the link is open.
                if (isGifAd && coverAd != null && !TextUtils.isEmpty(coverAd.getLink())) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (coverAd != null && !TextUtils.isEmpty(coverAd.getLink())) {

                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer.purge();
                        countdownTimer = null;
                    }
                    if (countdownTask != null) {
                        countdownTask.cancel();
                        countdownTask = null;
                    }

                    if (coverAd.getLink().startsWith("http")) {
                        Intent clickAd = new Intent(this, WebViewActivity.class);
                        clickAd.putExtra("url", coverAd.getLink());
                        startActivityForResult(clickAd, adRequestCode);
                    } else {
                        pendingJump = true;
                        APPUtils.jumpUrl(this, coverAd.getLink());
                    }
                }

                // Disabling the image afterwards ignores further taps, so the link is not opened
                // twice.
                viewBg.setEnabled(false);
                break;
        }
    }
}
