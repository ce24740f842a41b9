/*
 * Verifies a phone number with an SMS code and then, depending on the intent extras, logs the user
 * in, binds the phone to the current account, binds it for orders, or turns off young mode.
 * initData reads the extras once to set the mode flags and adjust the title, buttons and agreement
 * link; the get-code and submit clicks then branch on those same flags. Requesting a code starts a
 * 60-second countdown on a Timer whose ticks run on the UI thread and re-enable the button at
 * zero. A successful login or account bind stores the account JSON in MMKV under
 * save_my_account_data before going to HomeActivity or finishing.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.inviteqrcode.IInviteQRCodeMVP;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IgnorFirstConnect;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneLoginActivity extends BaseActivity implements IgnorFirstConnect {

    @BindView(R.id.k0)
    EditText mEtPhone;
    @BindView(R.id.js)
    EditText mEtCode;
    @BindView(R.id.a9j)
    TextView mTvCode;
    @BindView(R.id.ac0)
    TextView tvLogin;
    @BindView(R.id.a8h)
    TextView mTvAgreement;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Passed as they are to the login request.
     */
    private String phone = "";
    private String inviteCode = "";
    private String channelCode = "";

    /**
     * The countdown timer; sendSmsCode creates a new one when a finished countdown or onDestroy
     * has set it to null.
     */
    Timer countdownTimer = new Timer();
    /**
     * Seconds left on the code button, decremented once per tick and reset to 60 when it drops
     * below 1.
     */
    int countdownSeconds = 60;
    TimerTask countdownTask = null;

    @BindView(2131296414)
    TextView bnSkip;
    private boolean bindMode; // 绑定模式
    private boolean orderBind; // 订单绑定手机号
    private boolean pureBind; // 原生绑定手机号
    /**
     * Compared with the from extra only on the pure-bind success path, to pick the toast that
     * reports a change.
     */
    public static final int From_PersonalInfoActivity = 0x3EA; // from个人信息
    private int fromPage; // 0正常 222青少年从那里出发

    @Override
    protected int getContentView() {
        return R.layout.an;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // When from is 222 the bind extras are never read, so all three bind flags stay false and
        // submit goes to closeYoungMode.
        fromPage = intent.getIntExtra("from", 0);
        if (fromPage == 222){ // 青少年模式关闭
            title.setText("手机验证");
            mTvAgreement.setVisibility(View.GONE);
            bnSkip.setVisibility(View.GONE);
            tvLogin.setText("完成");
        }else {
            pureBind = intent.getBooleanExtra("purebind", false);
            // A pure bind implies bind mode, so pure-bind requests also take the bindMode branches
            // in sendSmsCode and on submit.
            bindMode = intent.getBooleanExtra("bind", false) || pureBind;
            orderBind = getIntent().getBooleanExtra("orderBind", false);
            if (bindMode || orderBind) {
                // The title depends on whether the current account already has a phone: empty
                // means binding, otherwise changing.
                title.setText(TextUtils.isEmpty(App.myAccount.data.phone) ? "绑定手机号" : "修改手机号");
                mTvAgreement.setVisibility(View.GONE);
            }
            if (orderBind) {
                hideView(bnSkip);
            } else {
                // Skip is shown only for a bind that is not a pure bind.
                bnSkip.setVisibility(bindMode & !pureBind ? View.VISIBLE : View.GONE);
            }
            if (pureBind || orderBind) {
                tvLogin.setText("提交");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both the timer and its task are cancelled and cleared so no scheduled tick runs after
        // the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.a9j, R.id.ac0, R.id.a8h, 2131296414})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Validates the phone number and connectivity before showing progress; each break sits
            // outside its case's braces, so no case falls through.
            case R.id.a9j: {
                if (checkPhoneInput()) {
                    if (APPUtils.isNetworkAvailable(this)) {
                        showLoadingProgress();
                        sendSmsCode();
                    } else {
                        ToastUtil.showToast(this, "未连接到网络，请检查网络状态");
                    }
                }
            }
            break;
            // Checks run in order: connectivity, then phone and code input, then the mode; young
            // mode takes priority, then order bind, then account bind, otherwise a code login.
            case R.id.ac0: {
                if (!APPUtils.isNetworkAvailable(this)) {
                    ToastUtil.showToast(this, "未连接到网络，请检查网络状态");
                    return;
                }
                if (!checkPhoneInput() || !checkCodeInput()) {
                    return;
                }
                final String phoneValue = mEtPhone.getText().toString().trim();
                final String codeValue = mEtCode.getText().toString();
                if (fromPage == 222){
                    closeYoungMode("",phoneValue,codeValue);
                    return;
                }
                if (orderBind) {
                    showLoadingProgress();
                    // Reads both fields again here, trimming the code as well.
                    getApi().reqBindOrderPhone(mEtPhone.getText().toString().trim(),
                            mEtCode.getText().toString().trim())
                            .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                @Override
                                public void onCallback(BaseEntity<JSONObject> response, int code) {
                                    dismissLoadingProgress();
                                    // Each Tcallback handler here treats a positive callback code
                                    // as success.
                                    if (code > 0) {
                                        ToastUtil.showToast(PhoneLoginActivity.this, response.msg);
                                        finish();
                                    }
                                }
                            }.acceptNullData(true));
                } else if (bindMode) {
                    showLoadingProgress();
                    getApi().reqBindPhone(App.myAccount.data.sid, phoneValue, codeValue)
                            .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                @Override
                                public void onCallback(BaseEntity<JSONObject> response, int code) {
                                    dismissLoadingProgress();
                                    if (code > 0) {
                                        // Updates the in-memory account and persists it so the new
                                        // phone survives a restart.
                                        App.myAccount.data.phone = phoneValue;
                                        MMKV.defaultMMKV().encode("save_my_account_data",
                                                JSON.toJSONString(App.myAccount));
                                        if (pureBind) {
                                            try {
                                                // From the personal info page the toast reports a
                                                // change; otherwise it reports a bind and mentions
                                                // the task reward when the binding reward parses to
                                                // a positive number. A parse failure skips the toast
                                                // but still finishes.
                                                if (fromPage == From_PersonalInfoActivity){
                                                    ToastUtil.showToast(PhoneLoginActivity.this, "修改成功");
                                                }else if (Integer.parseInt(App.myAccount.data.getBindingReward()) > 0){
                                                    ToastUtil.showToast(PhoneLoginActivity.this, "绑定成功，请前往任务中领取奖励");
                                                } else {
                                                    ToastUtil.showToast(PhoneLoginActivity.this, "绑定成功");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            finish();
                                        } else {
                                            // A bind that is not a pure bind continues to the home
                                            // screen instead of just closing.
                                            goToHome();
                                        }
                                    }
                                }
                            }.showSMSToast(true).acceptNullData(true));
                } else {
                    showLoadingProgress();
                    loginWithCode();
                }
            }
            break;
            case 2131296414: {
                // 跳过绑定
                goToHome();
            }
            break;
            case R.id.a8h:
                // Opens the user agreement in the in-app web view.
                WebViewActivity.toWebView(PhoneLoginActivity.this, AppConfig.USERAGREEMENT_URL);
                break;
        }
    }

    private void sendSmsCode() {
        // The timer is null after a finished countdown or onDestroy, and a cancelled
        // java.util.Timer cannot schedule again, so a new one is created.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        // Each tick posts to the UI thread because the Timer thread must not touch views.
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            PhoneLoginActivity.this.countdownSeconds--;
                            mTvCode.setText(countdownSeconds + "S");
                            // At zero the timer is discarded, the count reset to 60 and the button
                            // restored; starting from 60, the label runs 59S down to 1S, then
                            // shows the default text.
                            if (countdownSeconds < 1) {
                                countdownTimer.cancel();
                                countdownTimer.purge();
                                countdownTimer = null;
                                countdownSeconds = 60;
                                mTvCode.setClickable(true);
                                mTvCode.setText("获取验证码");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        // The first tick fires after one second, then every second; meanwhile the button is
        // disabled and shows 60S at once.
        countdownTimer.schedule(countdownTask, 1000, 1000);
        mTvCode.setClickable(false);
        mTvCode.setText(countdownSeconds + "S");

        // The code type follows the mode: order bind, then bind (including pure bind), otherwise
        // login; young mode overrides all of them.
        String codeType = "login";
        if (orderBind) {
            codeType = "bindOrderPhone";
        } else if (bindMode) {
            codeType = "bindphone";
        }
        if (fromPage == 222){
            codeType = "findPasswordLock";
        }
        App.retrofit.create(LoginModel.class)
                .code(mEtPhone.getText().toString().trim(), codeType, SystemUtil
                        .getLocalMacAddressFromWifiInfo(this), App.curVersion)
                .enqueue(new Tcallback<BaseEntity<String>>() {
                    @Override
                    public void onCallback(BaseEntity<String> response, int code) {
                        dismissLoadingProgress();
                        if (code > 0) {
                            ToastUtil.showToast(PhoneLoginActivity.this, "验证码已发送");
                        } else {
                            // On failure, zeroing the count and running the task once goes through
                            // the tick path: the count becomes -1, which is below 1, so the button
                            // and timer are reset on the UI thread.
                            countdownSeconds = 0;
                            if (countdownTask != null) {
                                countdownTask.run();
                            }
                        }
                    }
                }.showSMSToast(true).acceptNullData(true));
    }

    /**
     * Checks the trimmed phone for emptiness, then for FormatUtils' number format, toasting the
     * first problem found.
     */
    private boolean checkPhoneInput() {
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入手机号码");
            return false;
        } else if (!FormatUtils.verifyPhoneNumber(mEtPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    private boolean checkCodeInput() {
        // Only emptiness is checked here.
        if (TextUtils.isEmpty(mEtCode.getText())) {
            ToastUtil.showToast(this, "请输入短信验证码");
            return false;
        }
        return true;
    }

    private void loginWithCode() {

        // Push tokens default to empty strings; the channel token is sent as null when the stored
        // switch is off, and the switch defaults to on.
        String pushToken = MMKV.defaultMMKV().decodeString("push_token", "");
        String channelToken = MMKV.defaultMMKV().decodeString("channel_push_token", "");
        boolean isOpenChannelPushToken = MMKV.defaultMMKV().decodeBool("is_open_channel_push_token", true);
        if (!isOpenChannelPushToken) {
            channelToken = null;
        }

        App.retrofit.create(LoginModel.class)
                .login(mEtPhone.getText().toString().trim(), SystemUtil.getIMEI(this),
                        SystemUtil.getSystemModel(), pushToken, "", "Android", App.downLoadUrl,
                        inviteCode, "phone", phone, mEtCode.getText().toString().trim(), channelCode,
                        "", getString(R.string.jc), App.curVersion,
                        SystemUtil.getLocalMacAddressFromWifiInfo(this), "", "", "", "", "",
                        "", MyConstants.CHANNEL_NAME, channelToken, MyConstants.OAID)
                .enqueue(new Callback<Account>() {
                    @Override
                    public void onFailure(Call<Account> call, Throwable t) {
                        dismissLoadingProgress();
                        ToastUtil.showToast(PhoneLoginActivity.this, "未连接到网络，请检查网络状态");
                    }

                    @Override
                    public void onResponse(Call<Account> call, Response<Account> response) {
                        dismissLoadingProgress();
                        LogUtil.i(response.toString());
                        // A missing body counts as a failed login.
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(PhoneLoginActivity.this, "登录失败");
                        } else if (response.body().getCode() == 200 && response
                                .body().data != null) {//200为成功返回码
                            // On success the returned account replaces the global one, and an
                            // empty nickname falls back to the phone number.
                            App.myAccount = response.body();
                            if (TextUtils.isEmpty(App.myAccount.data.nick)) {
                                App.myAccount.data.setNick(App.myAccount.data.phone);
                            }
                            // The QR code fetch starts before HomeActivity opens and the account
                            // is saved after it; this path does not call finish.
                            fetchInviteQRCode();
                            startActivity(new Intent(PhoneLoginActivity.this, HomeActivity.class));
                            MMKV.defaultMMKV().encode("save_my_account_data",
                                    JSON.toJSONString(App.myAccount));
                            LogService.uploadLog(PhoneLoginActivity.this);
                            App.cleanBeforeKick();
                        } else if (response.body().code == 1400 || response.body().code == 1401) {

                        } else if (response.body().getCode() == 5002) {
                            // Code 5002 is reported as a wrong SMS code; any other code shows the
                            // server's own message.
                            ToastUtil.showToast(PhoneLoginActivity.this, "请输入正确的短信验证码");
                        } else {
                            ToastUtil.showToast(PhoneLoginActivity.this, response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Stores the account's invite code and picture in MMKV under ivt_cd and ivt_qrcd; a null
     * response or null data leaves the stored values as they were.
     */
    private void fetchInviteQRCode() {
        App.retrofit.create(IInviteQRCodeMVP.Model.class)
                .getQRCode(App.myAccount.data.sid, getString(R.string.jc), "Android")
                .enqueue(new NetCallback<>(new BaseCallBack<QRCodeBaseInfo>() {
                    @Override
                    public void onResult(QRCodeBaseInfo response, int resultCode) {
                        if (response != null && response.getData() != null) {
                            MMKV.defaultMMKV().encode("ivt_cd", response.getData().getInviteCode());
                            MMKV.defaultMMKV().encode("ivt_qrcd", response.getData().getInvitePicture());
                        }
                    }
                }));
    }

    private void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        // Posts MsgEvent 2010 to the default EventBus after starting home and finishing.
        EventBus.getDefault().post(MsgEvent.obtain(2010));

    }
    
    /**
     * Called with an empty sid; on success it updates the in-memory account's phone and lock
     * status, opens HomeActivity at position 0 and finishes, without writing the account to MMKV.
     */
    private void closeYoungMode(String sid,String phone,String code){
        showLoadingProgress();
        getApi().closeYoungModel(sid, phone,code)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> response, int code) {
                dismissLoadingProgress();
                if (code > 0) {
                    App.myAccount.data.phone = phone;
                    App.myAccount.data.lockStatus = false;
                    Intent intent = new Intent(PhoneLoginActivity.this,HomeActivity.class);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                    ToastUtil.showToast(PhoneLoginActivity.this,"青少年模式已关闭");
                    finish();
                }
            }
        }.acceptNullData(true));
        
    }
}
