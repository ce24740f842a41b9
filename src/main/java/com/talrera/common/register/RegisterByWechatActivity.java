/*
 * Runs one WeChat OAuth sign-in through to a single posted outcome. onCreate checks that WeChat is
 * there, registers the app, and then either passes an incoming answer to onResp or sends a
 * SendAuth request that carries a random 16-character state. onResp checks that state and starts
 * exchange, which calls the token and profile endpoints on a worker thread. The flags requested,
 * paused, answered and exchanging let onResume tell a silent return from WeChat apart from an
 * exchange still running, and answer makes sure only one ThirdPartyRespond is posted before the
 * screen finishes.
 */
package com.talrera.common.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Windowless step of the WeChat sign-in. It asks WeChat for an authorization code, trades the code
 * for the user's token and profile at WeChat's open API and posts the result as a
 * ThirdPartyRespond, then closes. WeChat's answer reaches it through handleIntent (an intent the
 * app's WeChat entry activity forwards here). Without WeChat on the phone it answers code 4 at
 * once; coming back from WeChat without an answer counts as cancelled.
 */
public class RegisterByWechatActivity extends Activity implements IWXAPIEventHandler {

    /**
     * exchange appends oauth2/access_token and userinfo to this base.
     */
    private static final String API = "https://api.weixin.qq.com/sns/";

    private IWXAPI api;
    private ShareCofig config;
    /**
     * Stays null when this instance was started with WeChat's answer in its intent; onResp then
     * skips the state check.
     */
    private String state;
    private boolean requested;
    /**
     * The first pause comes when WeChat takes the front; without this flag the onResume that
     * follows onCreate would already count as a cancel.
     */
    private boolean paused;
    private boolean answered;
    /**
     * Set before the worker starts, so a resume while the HTTP calls run does not post a cancel.
     */
    private volatile boolean exchanging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ShareManager.getInstance().getConfig("wechat");
        api = WXAPIFactory.createWXAPI(this, config.getAppid(), true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信客户端");
            // The outcome codes are 1 ok, 2 cancel, 3 failure and 4 no WeChat; answer finishes the
            // screen, so onCreate returns right away.
            answer(4, "wechat not installed", null);
            return;
        }
        api.registerApp(config.getAppid());
        // Started again with WeChat's answer in the intent.
        if (api.handleIntent(getIntent(), this)) return;

        state = FormatUtils.getStringRandom(16);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        // false means the request never left, so nothing will come back and the flow ends at once
        // with code 3.
        requested = api.sendReq(req);
        if (!requested) {
            answer(3, "send failed", null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with WeChat's answer instead of the first start intent.
        setIntent(intent);
        if (api != null) api.handleIntent(intent, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from WeChat without any answer (the user left WeChat with the back key).
        if (paused && requested && !answered && !exchanging) {
            answer(2, "cancel", null);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other answer types are ignored, and the screen stays open until another answer or
        // onResume ends it.
        if (!(resp instanceof SendAuth.Resp)) return;
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // A different state means the answer does not belong to this request, so its code
                // is not exchanged.
                if (state != null && !state.equals(authResp.state)) {
                    answer(3, "state mismatch", null);
                } else {
                    exchange(authResp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                answer(2, "cancel", null);
                break;
            default:
                // Any other error code, such as a denied authorization, ends with code 3 and
                // WeChat's own error text.
                answer(3, resp.errStr, null);
                break;
        }
    }

    /**
     * Runs off the main thread: code to access token, then the profile.
     */
    private void exchange(final String code) {
        exchanging = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new client for each sign-in, with 15-second connect and read limits, so a
                    // stalled network ends in an exception and code 3.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                    JSONObject token = get(client, HttpUrl.get(API + "oauth2/access_token").newBuilder()
                            .addQueryParameter("appid", config.getAppid())
                            .addQueryParameter("secret", config.getAppSecret())
                            .addQueryParameter("code", code)
                            .addQueryParameter("grant_type", "authorization_code")
                            .build());
                    String accessToken = token.getString("access_token");
                    String openId = token.getString("openid");
                    // WeChat reports a failure as a JSON body with errcode and errmsg in place of
                    // the token fields, so a missing access_token or openid means the code was
                    // rejected.
                    if (accessToken == null || openId == null) {
                        answer(3, token.getString("errmsg"), null);
                        return;
                    }
                    JSONObject info = get(client, HttpUrl.get(API + "userinfo").newBuilder()
                            .addQueryParameter("access_token", accessToken)
                            .addQueryParameter("openid", openId)
                            .build());
                    // The profile answer follows the same pattern: no openid means an error body.
                    if (info.getString("openid") == null) {
                        answer(3, info.getString("errmsg"), null);
                        return;
                    }
                    String unionId = info.getString("unionid");
                    // The unionid can arrive in either answer: the profile's value wins, the token
                    // answer is the fallback, and both may be missing.
                    if (unionId == null) unionId = token.getString("unionid");
                    ThirdPartyRespond.User user = new ThirdPartyRespond.User(openId, unionId, accessToken,
                            info.getString("nickname"), info.getString("headimgurl"), info.getIntValue("sex"),
                            info.getString("country"), info.getString("province"), info.getString("city"));
                    answer(1, "ok", user);
                } catch (Exception e) {
                    // Network, parse and URL errors all end here with code 3; answer may be called
                    // from this worker thread.
                    LogUtil.e("wechat sign-in: " + e);
                    answer(3, e.getMessage(), null);
                }
            }
        }).start();
    }

    private static JSONObject get(OkHttpClient client, HttpUrl url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A missing body becomes an empty string, for which parseObject returns null; that
            // null is replaced by an empty object, so callers see only missing keys and never a
            // null.
            String body = response.body() == null ? "" : response.body().string();
            JSONObject object = JSON.parseObject(body);
            return object == null ? new JSONObject() : object;
        }
    }

    /**
     * Posts the one outcome of this sign-in and closes the screen.
     */
    private void answer(int code, String msg, ThirdPartyRespond.User user) {
        // Both the main thread and the worker call this method, so checking and setting answered
        // are done under one lock; a second outcome, such as a cancel that races a finished
        // exchange, is dropped.
        synchronized (this) {
            if (answered) return;
            answered = true;
        }
        EventBus.getDefault().post(new ThirdPartyRespond(ShareManager.SharePlatform.wechat, code, msg, user));
        // finish has to run on the UI thread, because answer may be running on the exchange
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
