/*
 * Drives sign-in: a third-party login result arrives through onEventMainThread, its profile values
 * are copied into this activity's fields, and login sends them with device data and stored push
 * tokens to the login endpoint. On a body code of 200 the returned Account becomes App.myAccount,
 * is saved to MMKV with the third-party info, the invite code is fetched and HomeActivity replaces
 * this screen. Both login buttons are gated by the agreement check box. The phone-login row is
 * shown only when a server switch enables it. When AppConfig.IS_SHOW_LOG is set, a debug panel
 * lets a tester pick the server environment and log in with a typed token.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.account.LoginSwitch;
import com.talrera.module.main.ThirdLoginInfo;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.common.register.RegisterByWechatActivity;
import com.talrera.common.register.ThirdPartyRespond;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.MyContext;
import com.talrera.module.inviteqrcode.IInviteQRCodeMVP;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.im.IgnorFirstConnect;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, IgnorFirstConnect {
    @BindView(R.id.ym)
    RadioButton rb1;
    @BindView(R.id.yn)
    RadioButton rb2;
    @BindView(R.id.yo)
    RadioButton rb3;
    @BindView(R.id.zj)
    RadioGroup rg;
    @BindView(R.id.t6)
    LinearLayout llLogin;
    @BindView(R.id.t2)
    LinearLayout llIdLogin;
    @BindView(R.id.jw)
    EditText etLogin;
    @BindView(R.id.af1)
    TextView tvSend;
    @BindView(R.id.aja)
    ImageView view_bg;
    @BindView(R.id.tv)
    LinearLayout ll_wx_login;
    @BindView(R.id.ta)
    LinearLayout ll_phone_login;
    @BindView(R.id.ah4)
    TextView tvXieyi1;
    @BindView(R.id.ah5)
    TextView tvXieyi2;
    @BindView(R.id.oi)
    ImageView ivCheck;

    /**
     * Holds the trimmed text of etLogin, refreshed on every change; only the debug login reads it,
     * using it as the union id.
     */
    private String wxToken;//微信token

    /**
     * Profile values from the latest third-party response, empty until one arrives; avatar is also
     * reused by the debug login, so it carries whatever the last response set.
     */
    private String nickName = "";
    private String gender = "";
    private String unionId = "";
    private String avatar = "";


    //关于第三方登陆的信息，用于上报
    private String accessToken = "";
    private String openId = "";
    /**
     * These stay null until a wechat response sets them; Retrofit leaves null values out of the
     * login query instead of sending them empty.
     */
    private String country;
    private String province;
    private String city;

    /**
     * 获取邀请码跟二维码
     */
    private void loadInviteQrCode() {
        // Needs App.myAccount already set because the sid is read from it; login assigns the
        // account before calling this.
        IInviteQRCodeMVP.Model model = App.retrofit.create(IInviteQRCodeMVP.Model.class);
        model.getQRCode(App.myAccount.data.sid, getString(R.string.jc), "Android")
                .enqueue(new NetCallback<>(new BaseCallBack<QRCodeBaseInfo>() {
                    @Override
                    public void onResult(QRCodeBaseInfo infoBaseEntity, int code) {
                        // With no response or no data nothing is written, so invite values stored
                        // earlier under these keys remain.
                        if (infoBaseEntity != null && infoBaseEntity.getData() != null) {
                            MMKV.defaultMMKV().encode("ivt_cd", infoBaseEntity.getData().getInviteCode());
                            MMKV.defaultMMKV().encode("ivt_qrcd", infoBaseEntity.getData().getInvitePicture());
                        }
                    }
                }));

    }

    /**
     * Finishing after starting home takes the login screen off the back stack, so Back from home
     * does not return here.
     */
    private void goHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.af;
    }

    /**
     * Without the agreement check a toast is shown and nothing starts; the loading indicator shown
     * here is later hidden by the dismissLoadingProgress calls in onEventMainThread and login.
     */
    private void onWechatRegisterClick(View view) {
        if (!ivCheck.isSelected()) {
            ToastUtil.show(getResources().getString(R.string.h1));
            return;
        }
        if (APPUtils.isNetworkAvailable(this)) {
            showLoadingProgress();
            startActivity(new Intent(this, RegisterByWechatActivity.class));
        } else {
            ToastUtil.showToast(this, "未连接到网络，请检查网络状态");
        }
    }

    /**
     * Same agreement gate as the wechat button, but with no network check and no loading
     * indicator.
     */
    private void onPhoneLoginClick(View view) {
        if (!ivCheck.isSelected()) {
            ToastUtil.show(getResources().getString(R.string.h1));
            return;
        }
        startActivity(new Intent(this, PhoneLoginActivity.class));
    }

    /**
     * Only here is the phone-login row made visible, when an entry for App.curVersion has key
     * phone_login_android and value "1"; a failed call, an empty list or any other value leaves
     * the row as the layout set it.
     */
    private void loadLoginSwitches() {
        App.activateRetrofit.create(DollService.class).reqLoginSwitch(App.curVersion).enqueue(new Callback<BaseEntity<List<LoginSwitch>>>() {

            @Override
            public void onResponse(Call<BaseEntity<List<LoginSwitch>>> call, Response<BaseEntity<List<LoginSwitch>>> response) {
                if(response.body() != null && !APPUtils.isListEmpty(response.body().data)) {
                    for(LoginSwitch data : response.body().data) {
                        if("phone_login_android".equals(data.getKey()) && "1".equals(data.getValue())) {
                            ll_phone_login.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<List<LoginSwitch>>> call, Throwable t) {

            }
        });
    }

    /**
     * Bound to the TEXT_CHANGED callback despite its name, so wxToken follows each keystroke;
     * trimming makes input of only spaces count as empty in the debug login check.
     */
    @OnTextChanged(value = R.id.jw, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        wxToken = s.toString().trim();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    /**
     * The radio group is wired to onCheckedChanged only in the IS_SHOW_LOG case; otherwise the
     * panel is gone and this method attaches no listener.
     */
    @Override
    protected void initData() {
        if (AppConfig.IS_SHOW_LOG) {
            llLogin.setVisibility(View.VISIBLE);
            rg.setOnCheckedChangeListener(this);
        } else {
            llLogin.setVisibility(View.GONE);
        }
        ll_wx_login.setOnClickListener(v -> onWechatRegisterClick(v));
        ll_phone_login.setOnClickListener(v -> onPhoneLoginClick(v));
        // The string is parsed as HTML, so any tags in it become styled spans instead of literal
        // text.
        tvXieyi1.setText(Html.fromHtml(getString(R.string.h3)));
        loadLoginSwitches();
    }

    /**
     * An empty or null unId only hides the loading indicator; no info is cached and no request is
     * sent.
     */
    public void login(String platForm, String unId, String nick, String avatar) {
        if (TextUtils.isEmpty(unId)) {
            dismissLoadingProgress();
            return;
        }
        //缓存登录信息
        ThirdLoginInfo info = new ThirdLoginInfo();
        // Stored in MyContext before the request so the success branch can save the same object to
        // MMKV. City, province, country, gender, accessToken and openId come from fields, not
        // parameters, so they hold the last third-party response or their initial values on the
        // debug path.
        info.platForm = platForm;
        info.unionId = unId;
        info.platNick = nick;
        info.platAvatar = avatar;
        info.city = city;
        info.province = province;
        info.country = country;
        info.gender = gender;
        info.acstoken = accessToken;
        info.openid = openId;
        MyContext.setThirdLoginInfo(info);

        String pushToken = MMKV.defaultMMKV().decodeString("push_token", "");//推送token
        String channelPushToken = MMKV.defaultMMKV().decodeString("channel_push_token", "");//渠道推送token
        // A missing flag defaults to true, so the channel token is dropped only when the flag was
        // stored as false; a null token makes Retrofit omit channelToken.
        if(!MMKV.defaultMMKV().decodeBool("is_open_channel_push_token",true)){//未开启渠道推送token则传null
            channelPushToken = null;
        }
        // Arguments map by position to LoginModel's query keys, whose Java names differ: unId goes
        // as third_token, platForm as third_type, nick as third_nick, avatar as third_avatar,
        // App.downLoadUrl as downfrom and OAID as idfa, while phone, token, verifycode and
        // duimianId are sent empty.
        LoginModel loginModel = App.retrofit.create(LoginModel.class);
        loginModel.login("", SystemUtil.getIMEI(this), SystemUtil.getSystemModel(),
                pushToken, "", "Android", App.downLoadUrl, unId,
                platForm, nick, "", avatar,
                "", getString(R.string.jc),
                App.curVersion, SystemUtil.getLocalMacAddressFromWifiInfo(this), gender,
                country, province, city, accessToken, openId,
                MyConstants.CHANNEL_NAME,channelPushToken,MyConstants.OAID).enqueue(new Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable throwable) {
                dismissLoadingProgress();
                ToastUtil.showToast(LoginActivity.this, "登录失败");
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                // 请求地址中带有第三方token，只记录状态码
                LogUtil.i("login response code: " + response.code());
                // Retrofit gives a null body for non-2xx responses; that case falls to the generic
                // network toast.
                if (response != null && response.body() != null) {
                    // Only the body's own code 200 counts as success; any other code shows the
                    // server's msg.
                    if (response.body().getCode() == 200) {
                        //激活用户
                        APPUtils.activateUser();
                        App.myAccount = response.body();
                        loadInviteQrCode();
                        //上传日志
                        LogService.uploadLog(LoginActivity.this);
                        // Saved as fastjson strings after the new account is assigned; third_llld
                        // holds the info cached before the request.
                        MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                        MMKV.defaultMMKV().encode("third_llld", JSON.toJSONString(MyContext.getThirdLoginInfo()));
                        goHome();
                    } else {
                        ToastUtil.showToast(LoginActivity.this, response.body().msg);

                    }
                } else {
                    ToastUtil.showToast(LoginActivity.this, "未连接到网络，请检查网络状态");
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.ym:
                AppConfig.environment = AppConfig.Environment.DEVELOP;
                llIdLogin.setVisibility(View.VISIBLE);
                MMKV.defaultMMKV().encode("environment", "DEVELOP");
                break;
            case R.id.yn:
                AppConfig.environment = AppConfig.Environment.TEST;
                llIdLogin.setVisibility(View.VISIBLE);
                MMKV.defaultMMKV().encode("environment", "TEST");
                break;
            case R.id.yo:
                AppConfig.environment = AppConfig.Environment.OPERATION;
                llIdLogin.setVisibility(View.GONE);
                MMKV.defaultMMKV().encode("environment", "OPERATION");
                break;
        }
        // App.dispatchRetrofit is rebuilt on App.client from MyConstants.DISPATCH_ADDRESS as it
        // stands after this call, and getDispatchAddress runs only once the new client exists.
        AppConfig.switchEnvironment();

        App.dispatchRetrofit = new Retrofit.Builder()
                .client(App.client)
                .baseUrl(MyConstants.DISPATCH_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        AppConfig.getDispatchAddress();
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    /**
     * Only a response code of 1 goes on; any other hides the indicator and returns. For wechat,
     * sex 1 maps to "male" and any other value, such as 0 or 2, to "female"; other platforms only
     * hide the indicator.
     */
    public void onEventMainThread(ThirdPartyRespond respond) {
        LogUtil.i("第三方登录 主界面回调：" + respond.toString());
        if (respond.getCode() != 1) {
            Logger.i("login 登录失败");
            dismissLoadingProgress();
            return;
        }
        switch (respond.getPlatform()) {

            case wechat:
                nickName = respond.getUser().getNick();
                respond.getUser().getOpenId();
                gender = (respond.getUser().getSex() == 1) ? "male" : "female";
                avatar = respond.getUser().getAvatar();
                unionId = respond.getUser().getUnionId();
                accessToken = respond.getUser().getAccessToken();
                openId = respond.getUser().getOpenId();
                country = respond.getUser().getCountry();
                province = respond.getUser().getProvince();
                city = respond.getUser().getCity();
                // The union id, not the open id, becomes third_token in the request.
                login("weixin", unionId, nickName, avatar);
                break;
            default:
                dismissLoadingProgress();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyContext.maintain) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }


    /**
     * ivCheck toggles the agreement state that gates both login buttons. af1 is the debug login:
     * it needs a typed token and one of the three environments checked, then logs in as "weixin2"
     * with the token as union id and a nickname ending in a random 0 to 99, e.g. 42 gives 测试人员42.
     */
    @OnClick({R.id.oi, R.id.af1,R.id.ah4,R.id.ah5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oi:
                ivCheck.setSelected(!ivCheck.isSelected());
                break;
            case R.id.af1:
                if (TextUtils.isEmpty(wxToken)) {
                    ToastUtil.showToast(this, "微信token不能为空");
                    return;
                }
                if (rg.getCheckedRadioButtonId() != R.id.ym && rg.getCheckedRadioButtonId() != R.id.yn && rg.getCheckedRadioButtonId() != R.id.yo) {
                    ToastUtil.showToast(this, "大哥,请选择一个环境!");
                    return;
                }
                nickName = "测试人员" + new Random().nextInt(100);
                unionId = wxToken;
                login("weixin2", unionId, nickName, avatar);
                break;
            case R.id.ah4:
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.ah5:
                WebViewActivity.toWebView(this, AppConfig.PRIVCY_USERAGREEMENT_URL);
                break;
        }
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // Other event codes are ignored by this screen.
        if (event.what == 2010) {
            finish();
        }
    }

}
