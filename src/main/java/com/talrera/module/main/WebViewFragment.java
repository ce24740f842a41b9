package com.talrera.module.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.AliPayBean;
import com.talrera.bean.BaseData;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.WebInfo;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.live.GameRankIq;
import com.talrera.bean.main.WebShareParam;
import com.talrera.common.share.core.ShareHelper;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.lib.utils.Md5;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.pay.PayBeforeCallback;
import com.talrera.module.pay.PayUtils;
import com.talrera.net.ServerApi;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PayHelper;
import com.talrera.util.ToastUtil;
import com.talrera.view.AutoToolbar;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the back arrow, which initData registers as its last
 * step.
 */
public class WebViewFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.ak3)
    WebView mWebView;

    @BindView(R.id.wh)
    ConstraintLayout no_net;

    @BindView(R.id.ag5)
    TextView tv_title;

    @BindView(R.id.o3)
    ImageView iv_back;

    @BindView(R.id.a0_)
    AutoToolbar rlHead;

    /**
     * Address that loadCreditShop loads. It starts as the "url" argument, and a matching deep link
     * in initData can replace it. The GameRankIq handler also checks it.
     */
    private String webUrl;
    /** The page shown now, for the bridge (called off the main thread). */
    private volatile String pageUrl = "";
    /**
     * Taken from the "tag" argument and defaults to 0. A value of 1 makes onResume, once a pause
     * has happened, post an order inquiry and close the host activity.
     */
    private int pageTag;
    /**
     * Read from a "homePage" argument that newInstance does not put, so it is false unless a
     * caller adds it. When true, onReceivedTitle hides the back arrow while there is no history.
     */
    private boolean homePage;
    /**
     * Set in onPause and never cleared, so every onResume after the first pause sees it as true.
     */
    private boolean paused;
    private boolean lipstickMachinePage;  //口红机界面
    private ValueCallback<Uri> uploadMessage;//H5文件选择回调
    /**
     * Pending callback from onShowFileChooser. It is answered once, in onActivityResult or
     * cancelCallback, and then set to null so a later chooser can start.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Created on first use in startPurchase and registered on EventBus then; onDestroy unregisters
     * it.
     */
    private WebPayAgent webPayAgent;

    /**
     * Opens HomeActivity with the extra "pos" set to 2.
     */
    public static void OpenShop(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("pos", 2);
        context.startActivity(intent);
    }

    private void startPurchase(String url) {
        Matcher matcher = Pattern.compile("product_type=(.*?)(&|$)").matcher(url);
        if (matcher.find()) {
            productType = matcher.group(1);
        }

        // The agent is built and registered only once and reused, so EventBus never gets the same
        // instance registered twice.
        if (webPayAgent == null) {
            webPayAgent = new WebPayAgent((BaseActivity) getActivity());
            EventBus.getDefault().register(webPayAgent);
        }
        webPayAgent.pay(url);
    }

    /**
     * Asks for both storage permissions, then opens a content picker for the given MIME type with
     * request code 2019, which onActivityResult checks for. On refusal it cancels the pending
     * callbacks so the page's file input does not stay waiting.
     */
    private void pickFile(String mimeType) {
        //获取读取sdcard权限
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean anyGranted) {
                        // The flag must be true for the picker to open; otherwise the user sees a
                        // toast and the pending callbacks are cancelled.
                        if (anyGranted) {
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType(mimeType);
                            startActivityForResult(Intent.createChooser(i, "File Browser"), 2019);
                        } else {
                            ToastUtil.show("读取权限被拒绝,无法使用该功能!");
                            cancelCallback();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show("读取权限被拒绝,无法使用该功能!");
                        cancelCallback();
                    }
                });


    }

    /**
     * Fetches the current balance with the session id and stores getPointcard() as a string in
     * App.myAccount.data.amount. It then posts the account on EventBus so subscribers can redraw
     * it. A null body, null data or a failed call leaves the amount unchanged.
     */
    private void refreshLeBi() {
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .getMyLeBi(App.myAccount.data.sid)
                .enqueue(new Callback<MyLeBiBean>() {
                    @Override
                    public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            App.myAccount.data.amount = response.body().getData().getPointcard() + "";
                            EventBus.getDefault().post(App.myAccount);
                        }
                    }

                    @Override
                    public void onFailure(Call<MyLeBiBean> call, Throwable t) {

                    }
                });

    }

    /**
     * Asks the pay service for an order of the type given by Account.payWxH5Type(). A body with
     * code 1 carries the order id in msg, which is kept in PayHelper.mOrderId, and the payment
     * data in data, which goes to APPUtils.payOther. Any other code shows msg as a toast, and a
     * null body is ignored.
     */
    final void startWxH5Pay(String bannerId, String goodsId, String site) {
        IWelcomeModel welcomeModel = App.H5_PAY_URL.create(IWelcomeModel.class);
        welcomeModel.payIndex(Account.payWxH5Type(), "Android", getString(R.string.jc), "",
                "coin", "", App.myAccount.data.user_id, bannerId, goodsId, site, "", "",
                App.myAccount.data.sid, "", "", "", "")
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                        if (response.body() == null) return;
                        if (response.body().code != 1) {
                            ToastUtil.showToast(getActivity(), response.body().msg);
                        } else {
                            PayHelper.mOrderId = response.body().msg;
                            APPUtils.payOther((BaseActivity) getActivity(), response.body().data);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseData> call, Throwable t) {

                    }
                });
    }

    @Override
    protected int setContentView() {
        return R.layout.b3;
    }

    /**
     * initData reads these arguments back with defaults: "" for "url" and 0 for "tag".
     */
    public static WebViewFragment newInstance(String url, int pageTag) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("tag", pageTag);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Opens WebViewActivity with the URL in the "url" extra.
     */
    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Shared by the back arrow and the bridge's pageBack. On the lipstick machine page, or when
     * there is no history, it closes the host activity; otherwise it goes back one page.
     */
    public void back() {
        if (lipstickMachinePage || !mWebView.canGoBack()) {
            getActivity().finish();
        } else {
            mWebView.goBack();
        }
    }

    /**
     * Answers each pending chooser callback with null, which tells the page nothing was chosen.
     * Each is then cleared so it cannot be answered twice.
     */
    public void cancelCallback() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    /**
     * Captured in initData so that the chrome client, the retry button and the bridge's
     * goToWebView can reach the host without calling getActivity().
     */
    private Activity hostActivity;

    /**
     * 初始化WebView
     */
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    @Override
    protected void initData() {
        hostActivity = getActivity();
        if (hostActivity instanceof HomeActivity) {
            ((HomeActivity) hostActivity).showLoadingProgress();
        }
        // Makes the onEventMainThread handlers below receive events. The matching unregister is in
        // onDestroyView.
        EventBus.getDefault().register(this);
        webUrl = getArguments().getString("url", "");
        pageTag = getArguments().getInt("tag", 0);
        homePage = getArguments().getBoolean("homePage", false);
        // A query parameter hidehead=1 in the starting URL, as in "…/page?hidehead=1", hides the
        // toolbar.
        if (TextUtils.equals(APPUtils.getValueByName(webUrl, "hidehead"), "1")) {
            hide(rlHead);
        }
        if (getActivity().getIntent().getData() != null) {
            String uri = getActivity().getIntent().getData().toString();
            if (!TextUtils.isEmpty(uri) && !uri.startsWith("http")) {
                String url = uri.substring(uri.indexOf(":"));
                if (url.contains("http")) {
                    url = url.substring(url.indexOf("http"));
                } else {
                    url = "https" + url;
                }
                // A link opens only the app's own pages, as the bridge hands a page the session.
                if (TextUtils.equals(Uri.parse(url).getHost(), AppConfig.SERVER_HOST)) webUrl = url;
            }
        }
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setSupportMultipleWindows(false);

        mWebSettings.setDefaultTextEncodingName("UTF-8");

        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // JavaScript must be on both for the "client" bridge and for the "javascript:" and
        // evaluateJavascript calls used throughout.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);// 设置支持缩放
        int srcVersionCode = Build.VERSION.SDK_INT;//获取系统api版本
        // Passes the platform constant for mixed-content compatibility mode; it is applied only on
        // API 21 or later.
        if (srcVersionCode >= 21) {
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);// setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Adds a fixed suffix to the default user agent, so every request from this view carries
        // it.
        mWebView.getSettings().setUserAgent(mWebView.getSettings().getUserAgentString() + "/dingdingleyuan");
        mWebView.getSettings().setAllowFileAccess(true);

        // These settings run after the ones above, so zoom ends up turned off even though it was
        // turned on earlier. If one of them throws, the exception is swallowed and the settings
        // made before it stay in place.
        try {
            /**
             * 启用或禁用访问文件数据
             */
            mWebSettings.setAllowFileAccess(true);

            if (srcVersionCode >= Build.VERSION_CODES.ECLAIR) {
                mWebSettings.setDatabaseEnabled(true);
                // 启用地理定位
                mWebSettings.setGeolocationEnabled(true);
            }

            if (srcVersionCode >= Build.VERSION_CODES.ECLAIR_MR1) {
                mWebSettings.setAppCacheEnabled(true);
                // 使用localStorage则必须打开
                mWebSettings.setDomStorageEnabled(true);
                mWebSettings.setUseWideViewPort(true);
                mWebSettings.setLoadWithOverviewMode(true);
            }

            if (srcVersionCode >= Build.VERSION_CODES.FROYO) {
                mWebSettings.setPluginState(WebSettings.PluginState.ON);
            }

            /**
             * 不支持内置缩放
             */
            mWebSettings.setBuiltInZoomControls(false);
            /**
             * 不支持缩放
             */
            mWebSettings.setSupportZoom(false);
            // Points the application cache at the activity's cache directory.
            mWebSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        } catch (Exception ex) {
        }


        // Does not download inside the view. It hands the file URL to an ACTION_VIEW intent in the
        // browsable category, so another app handles it.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 启动默认浏览器进行下载
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        // Pages call the public @JavascriptInterface methods as client.x(...). Those calls do not
        // arrive on the main thread, so any work on the view is posted to pageHandler.
        AndroidJavaScript javaScript = new AndroidJavaScript();
        mWebView.addJavascriptInterface(javaScript, "client");
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());

        // First load. The retry button below repeats it and shows the loading progress again.
        loadCreditShop();
        no_net.findViewById(R.id.acj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hostActivity instanceof HomeActivity) {
                    ((HomeActivity) hostActivity).showLoadingProgress();
                }
                loadCreditShop();
            }
        });
        findViewById(R.id.o3).setOnClickListener(this);
    }

    /**
     * Set by either onReceivedError, cleared at the start of every loadCreditShop, and read by
     * pageHandler 100 ms after a page finishes.
     */
    boolean loadFailed = false;

    /**
     * 加载积分商城页面
     */
    public void loadCreditShop() {
        // Reset first so that an error from an earlier load does not mark this new one as failed.
        loadFailed = false;

        // Every load starts with no cookies and no cached content, so the page gets only what the
        // headers below send.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        mWebView.clearCache(true);
        Map<String, String> extraHeaders = new HashMap<>();

        // The timestamp is in seconds, and the key is a random 6-character string that changes on
        // every load.
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        String key = FormatUtils.getStringRandom(6);

        extraHeaders.put("timestamp", timestamp);
        extraHeaders.put("key", key);

        // Without a logged-in account, only timestamp and key are sent, with no username, session
        // or sign.
        if (App.myAccount != null && App.myAccount.data != null) {
            extraHeaders.put("username", App.myAccount.data.user_id);
            extraHeaders.put("sessionId", App.myAccount.data.getSid());
            // ALMd5.encode runs twice: first over the timestamp, the user id and a fixed key
            // string, then over that result joined to the random key. With timestamp T, user U and
            // random key K, sign = encode(encode(T + U + fixedKey) + K).
            String sign = ALMd5.encode(ALMd5.encode(timestamp + App.myAccount.data.user_id + "YOUR_SIGN_KEY") + key);
            extraHeaders.put("sign", sign);
        }

        mWebView.loadUrl(webUrl, extraHeaders);
    }

    /**
     * A result other than RESULT_OK cancels any pending file callback, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 520 asks the page to run app.addr_callback(). A ReqBuyCoin result reloads
            // the page as it is now, without the fresh headers.
            if (requestCode == 520) {
                mWebView.loadUrl("javascript:app.addr_callback()");
            } else if (requestCode == MyConstants.ReqBuyCoin) {
                mWebView.reload();
            } else if (requestCode == 2019) {
                if (filePathCallback != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    Uri[] results = null;
                    // Several picked files come back in ClipData and are copied into an array in
                    // order.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // When a single data string is present, it replaces the ClipData list. A
                    // single pick gives an array of one, and if both are missing, null goes back,
                    // which means cancelled.
                    if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(data.getData());
                    uploadMessage = null;
                }

            }
        } else {
            cancelCallback();
        }
    }

    /**
     * Returns true when it went back a page. Returning false lets the host handle the key. Unlike
     * back(), it never closes the activity.
     */
    public boolean onBackPressed() {
        if (!lipstickMachinePage && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        back();
    }

    /**
     * Chosen when a purchase starts: the "pay" link sets it to true and "purchaseItem" sets it to
     * false. It decides whether WeChat success events call app.pay_result or app.pay_callback.
     */
    private boolean usePayResult = false;

    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                // The client is detached before destroy so that no page callbacks reach this
                // fragment during teardown.
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops the pending delayed update and any posted Runnables, so handleMessage does not
        // work on views that are being destroyed.
        pageHandler.removeCallbacksAndMessages(null);
        if (webPayAgent != null) {
            EventBus.getDefault().unregister(webPayAgent);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Paired with the register in initData. After this, the onEventMainThread handlers no
        // longer get events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Any posted Integer reaches this method, but only 2012 triggers a fresh signed load.
     */
    public void onEventMainThread(Integer event) {
        if (event == 2012) {
            loadCreditShop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The shared flag is cleared before reloading, so only one reload happens for each time it
        // is set. The reload happens only on the root page, which has no back history.
        if (!hidden && MyContext.needUpdateCredit && !mWebView.canGoBack()) {
            MyContext.needUpdateCredit = false;
            //加载积分商城界面
            loadCreditShop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume passes straight through because paused is still false. Only after the
        // user leaves and comes back does a tag-1 page post INQUIRE and close.
        if (paused && pageTag == 1) {
            //返回页面时通知查询订单并关闭页面
            LogUtil.i("关闭webView 界面 查询订单");
            EventBus.getDefault().post(new EventTypes.INQUIRE());
            getActivity().finish();

        }
    }

    /**
     * Set when addAddress starts EditAddrActivity with plain startActivity, which gets no result.
     * onStart uses it to call the page once after the user returns.
     */
    private boolean needAddrCallback = false;

    @Override
    public void onStart() {
        super.onStart();
        if (needAddrCallback) {
            needAddrCallback = false;
            mWebView.loadUrl("javascript:app.addr_callback()");
        }
    }

    /**
     * Queries the order for the saved productType and writes a log entry. It then reports success
     * with pay_result for the "pay" flow or with pay_callback for the "purchaseItem" flow.
     */
    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.WeiXinPaySuccess event) {
        //微信支付成功，通知H5
        PayHelper.queryOrder(productType);
        LogService.writeLog(getActivity(), "微信支付成功，queryOrder");

        if (usePayResult) {
            mWebView.evaluateJavascript("app.pay_result('1')", null);
        } else {
            mWebView.evaluateJavascript("app.pay_callback('1')", null);
        }


    }

    /**
     * Calls app.mini_pay_succ() on the page and does not query any order.
     */
    public void onEventMainThread(MiniPaySuccess event) {
        // 小程序支付完成，通知H5
        mWebView.evaluateJavascript("app.mini_pay_succ()", null);
    }

    /**
     * Always reports success through app.pay_result, whichever flow started the payment.
     */
    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.ALPaySuccess event) {
        PayHelper.queryOrder(productType);
        //支付宝支付成功，通知H5
        mWebView.evaluateJavascript("app.pay_result('1')", null);
    }

    /**
     * Set by startPurchase or by the "pay" link, and passed to PayHelper.queryOrder when a success
     * event arrives. It stays null until one of those flows runs.
     */
    private String productType;

    @SuppressLint("NewApi")
    public void onEventMainThread(MsgEvent event) {
        // Event 2007 queries the order and calls pay_result. Event 2025 only calls pay_callback.
        // Event 2033 behaves like WeiXinPaySuccess. Any other value is ignored.
        if (event.what == 2007) {
            PayHelper.queryOrder(productType);
            mWebView.evaluateJavascript("app.pay_result('1')", null);
        } else if (event.what == 2025) {
            mWebView.evaluateJavascript("app.pay_callback('1')", null);
        } else if (event.what == 2033) {
            PayHelper.queryOrder(productType);
            LogService.writeLog(getActivity(), "微信支付成功，queryOrder");

            if (usePayResult) {
                mWebView.evaluateJavascript("app.pay_result('1')", null);
            } else {
                mWebView.evaluateJavascript("app.pay_callback('1')", null);
            }


        }
    }

    /**
     * Passes the event on to the host BaseActivity, except when the fragment shows no URL or one
     * of the two agreement pages.
     */
    public void onEventMainThread(GameRankIq gameIq) {
        // 协议页面不转发
        if (TextUtils.isEmpty(webUrl)
                || webUrl.equals(AppConfig.PRIVCY_USERAGREEMENT_URL)
                || webUrl.equals(AppConfig.USERAGREEMENT_URL)) {
            return;
        }
        ((BaseActivity) getActivity()).onEventMainThread(gameIq);

    }

    public void onEventMainThread(ShareRespond shareRespond) {
        if (shareRespond == null) return;

        // Codes 1 to 5 each show a toast, and any other code shows nothing.
        switch (shareRespond.code) {
            case 1:
                ToastUtil.show("分享成功");
                break;
            case 2:
                ToastUtil.show("分享取消");
                break;
            case 3:
                ToastUtil.show("分享失败");
                break;
            case 4:
            case 5:
                ToastUtil.show("分享出现错误");
                break;
        }
        // Only a successful share is reported back to the page. With platform string P and message
        // M, the page runs app.share_callback('1','P','M').
        if (shareRespond.code == 1) {
            String strPlat = APPUtils.getPlatStr(shareRespond.sharePlatform);

            String args = "'" + shareRespond.code + "'" + ',' + "'" + strPlat + "'" + ',' + "'" + shareRespond.msg + "'";

            if (mWebView != null)
                mWebView.loadUrl("javascript:app.share_callback(" + args + ")");
        }
    }

    public class AndroidJavaScript {
        public AndroidJavaScript() {
            super();
        }

        @JavascriptInterface
        public void pageBack() {
            back();
        }

        @JavascriptInterface
        public void closePage() {
            getActivity().finish();
        }

        /**
         * Builds a WebInfo with platform, app name, download source, version, IMEI, user id and
         * session id. Its JSON is put into the call as a JavaScript object literal, as in
         * app.getUserInfo({...}).
         */
        @JavascriptInterface
        public void enterUrl() {
            WebInfo info = new WebInfo();

            info.platform = "Android";
            info.appName = App.mContext.getString(R.string.jc);

            info.downFrom = App.downLoadUrl;
            info.version = App.curVersion;
            info.imei = MyConstants.IMEI;
            info.userId = Account.curUid();
            info.sessionId = Account.curSid();

            final String jsonInfo = JSON.toJSONString(info);
            // A posted Runnable runs in place of handleMessage. So this call reaches the WebView
            // on the handler's thread, and the progress and visibility logic in handleMessage does
            // not run.
            pageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null)
                        mWebView.loadUrl("javascript:app.getUserInfo(" + jsonInfo + ")");
                }
            });
        }

        @JavascriptInterface
        public void goToWebView(String url) {
            // Opens a new WebViewActivity with whatever URL the page passes in.
            WebViewActivity.toWebView(hostActivity, url);
        }

        /**
         * Returns Md5.encode(s + "&key=" + a fixed key) only while the page's host equals
         * AppConfig.SERVER_HOST; otherwise it returns an empty string. For example, "a=1&b=2" is
         * hashed as "a=1&b=2&key=…". pageUrl starts as "", whose host is null, so nothing is
         * signed until the history callback sets it.
         */
        @JavascriptInterface
        public String getSign(String s) {
            // Only the app's own pages get signatures.
            if (!TextUtils.equals(Uri.parse(pageUrl).getHost(), AppConfig.SERVER_HOST)) return "";
            StringBuilder sb = new StringBuilder(s);
            sb.append("&key=");
            sb.append("YOUR_SIGN_KEY");
            String newString = sb.toString();
            newString = Md5.encode(newString);
            return newString;
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void share(String jsonStr) {
            LogUtil.d("打印js调用:" + jsonStr);
            WebShareParam param = null;
            // A null string, or text that does not start with '{', leaves param null, and the
            // dialog is still shown with that null.
            if (jsonStr != null && jsonStr.startsWith("{")) {
                param = new Gson().fromJson(jsonStr, WebShareParam.class);
            }

            ShareDialog shareDialog = ShareDialog.newInstance(getActivity(), param);
            shareDialog.show();
        }

        /**
         * 分享文案
         */
        @JavascriptInterface
        public void shareCopywriting(String content) {
            // Copies the text and shows a toast. If the check finds the chat app installed, it
            // then opens that app's launcher activity in a new task.
            FormatUtils.copyText(getContext(), content);
            ToastUtil.showToast(getContext(), "微信号已复制到剪切板");
            if (!ShareHelper.isWechatInstalled(getContext(), true)) return;
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(comp);
            startActivity(intent);
        }
    }


    /**
     * Handles the delayed 666 message that onPageFinished sends: it hides the progress and shows
     * either the page or the no-network view. It does nothing once the fragment has no activity.
     */
    Handler pageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getActivity()).dismissLoadingProgress();

            if (loadFailed) {
                tv_title.setText("网页无法打开");
                // On failure, the half-loaded page body is emptied, and the no-network view with
                // its retry button replaces the WebView.
                mWebView.loadUrl("javascript:document.body.innerHTML=''");
                no_net.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            } else {
                no_net.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    };

    class MyWebViewClient extends WebViewClient {

        /**
         * Keeps pageUrl up to date for getSign. An address ending in "/mall" clears the history,
         * so canGoBack is false there and back() closes the activity instead of going back.
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            pageUrl = url;
            if (url.endsWith("/mall")) {
                view.clearHistory();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (TextUtils.isEmpty(view.getUrl())) {
                return;
            }
            // The back icon and the lipstickMachinePage flag depend on whether the page's URL
            // contains this path. While the flag is true, both back paths close the page.
            if (view.getUrl().contains("client/lipstick_machine/index")) {
                lipstickMachinePage = true;
                iv_back.setImageResource(R.drawable.tl);
            } else {
                lipstickMachinePage = false;
                iv_back.setImageResource(R.drawable.vd);
            }

            showLoadingProgress();
            // Any pending update is removed first, so several pages finishing within 100 ms lead
            // to one visibility update.
            pageHandler.removeMessages(666);
            pageHandler.sendEmptyMessageDelayed(666, 100);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // 6.0以下执行
            if (Build.VERSION.SDK_INT < 23) {
                loadFailed = true;

                no_net.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("tag", "shouldOverrideUrlLoading: " + url);
            try {
                if (url.contains("h5.example/live")) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                        url.startsWith("mailto://") || url.startsWith("tel://")) {
                    // If no app can open the scheme, startActivity throws. The catch below then
                    // returns false, and the WebView tries to load the link itself.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("app://")) {
                    if (url.contains("app://wxPay")) {
                        String productId = APPUtils.getValueByName(url, "productId");
                        // This local productType hides the field, so the mini-program flow leaves
                        // the field unchanged for later order queries.
                        String productType = APPUtils.getValueByName(url, "productType");
                        String couponId = APPUtils.getValueByName(url, "couponId");
                        // 去微信小程序支付
                        App.H5_PAY_URL.create(IWelcomeModel.class).
                                payIndex("mhWeiXin", "Android", getString(R.string.jc), productId,
                                        productType, couponId, App.myAccount.data.user_id, "", "", "", "", "", App.myAccount.data.sid, "", "", "", "")
                                .enqueue(new Callback<BaseData>() {
                                    @Override
                                    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                                        if (response.body().code != 1) {
                                            ToastUtil.showToast(getActivity(), response.body().msg);
                                        } else {
                                            // As in startWxH5Pay, msg carries the order id and
                                            // data carries what is needed to start the
                                            // mini-program payment.
                                            PayHelper.mOrderId = response.body().msg;
                                            APPUtils.payWxMini(response.body().data);
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<BaseData> call, Throwable t) {

                                    }
                                });

                    } else if (url.contains("purchaseItem")) {
                        usePayResult = false;
                        startPurchase(url);
                    } //刷新乐币数量
                    else if (url.contains("update_gold")) {
                        refreshLeBi();
                    } else if (url.contains("pay")) {
                        String bannerId = APPUtils.getValueByName(url, "banner_id");
                        String goodsId = APPUtils.getValueByName(url, "goods_id");
                        String site = APPUtils.getValueByName(url, "site");
                        // Unlike the wxPay branch, this writes the field, so the success events
                        // will later query the order with this product type.
                        productType = APPUtils.getValueByName(url, "product_type");
                        usePayResult = true;
                        DialogUtils.showChoicePay(getActivity(), true, new DialogUtils.IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog dialog, int checkId) {
                                // Both guards return without closing the dialog, so the user can
                                // choose again.
                                if (APPUtils.isFastClick()) return;
                                if (APPUtils.shouldShowYoungTips()) return;
                                switch (checkId) {
                                    case 0:
                                        // If the chat app is not installed, nothing starts and the
                                        // dialog stays open.
                                        if (ShareHelper.isWechatInstalled(getActivity(), true)) {
                                            PayUtils.reqWxConfig(new PayBeforeCallback() {
                                                @Override
                                                public void onPayBefore() {
                                                    // Account.payWxOther() chooses between the H5 order
                                                    // path and the unified-order path, whose response
                                                    // goes to PayHelper.wxPay.
                                                    if (Account.payWxOther()) {
                                                        startWxH5Pay(bannerId, goodsId, site);
                                                    } else {
                                                        App.economicRetrofit.create(ServerApi.class)
                                                                .secKillUnifiedorder(App.myAccount.data.sid, bannerId, goodsId, "Android", site)
                                                                .enqueue(new Callback<WeiXinPayInfoBean>() {
                                                                    @Override
                                                                    public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                                                                        PayHelper.wxPay(response);
                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                                                                    }
                                                                });
                                                    }
                                                    // The dialog closes as soon as the order request is
                                                    // queued, not when its response arrives.
                                                    dialog.dismissDialog();
                                                }
                                            });
                                        }
                                        break;
                                    case 1:
                                        App.economicRetrofit.create(ServerApi.class)
                                                .secKillCreateOrder(App.myAccount.data.sid, bannerId, goodsId, "Android", site)
                                                .enqueue(new Callback<AliPayBean>() {
                                                    @Override
                                                    public void onResponse(Call<AliPayBean> call,
                                                                           Response<AliPayBean> response) {
                                                        PayHelper.alPlay(getActivity(), response);
                                                    }

                                                    @Override
                                                    public void onFailure(Call<AliPayBean> call, Throwable t) {
                                                    }
                                                });
                                        // The dialog closes right after the order request is
                                        // queued; the response goes to PayHelper.alPlay.
                                        dialog.dismissDialog();
                                        break;
                                }
                            }
                        });
                    } else if (url.contains("addAddress")) {
                        Intent icr = new Intent(getContext(), EditAddrActivity.class);
                        getContext().startActivity(icr);
                        needAddrCallback = true;
                    } else if (url.contains("refresh_load")) {
                        // Reloads webUrl with freshly signed headers and cleared cookies.
                        loadCreditShop();
                    } else {
                        APPUtils.jumpUrl(getContext(), url);
                    }
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Sets the flag for whatever request the error belongs to, since the code does not
            // check which frame it was. pageHandler reads the flag after the next page finishes.
            loadFailed = true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only a HomeActivity host has its progress indicator hidden here; other hosts are
            // handled by pageHandler.
            if (newProgress == 100 && hostActivity instanceof HomeActivity) {
                ((HomeActivity) hostActivity).dismissLoadingProgress();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            tv_title.setText(title);
            // The back arrow is hidden only on a homePage root with no history; it is shown in
            // every other case.
            if (!mWebView.canGoBack() && homePage) {
                iv_back.setVisibility(View.GONE);
            } else {
                iv_back.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            WebViewFragment.this.filePathCallback = filePathCallback;
            String mimeType = fileChooserParams == null || fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length <= 0 ? "*/*" : fileChooserParams.getAcceptTypes()[0];
            if (TextUtils.isEmpty(mimeType))
                mimeType = "*/*";


            pickFile(mimeType);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> filePathCallbackNormal, String acceptType, String capture) {
            super.openFileChooser(filePathCallbackNormal, acceptType, capture);
            uploadMessage = filePathCallbackNormal;
            String mimeType = acceptType;
            if (TextUtils.isEmpty(acceptType))
                mimeType = "*/*";
            pickFile(mimeType);
        }

    }
}
