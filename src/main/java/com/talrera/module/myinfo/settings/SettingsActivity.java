/*
 * Player settings screen. The sound, background-music and push switches load their state from MMKV
 * and write each change back: the sound and music keys are prefixed with the current user id,
 * while the push key is shared by all users. initData loads those values, wires the switches and
 * sets the update row. onResume refreshes the youth-mode label and the new-version dot so changes
 * made on other screens appear on return. onClick routes the update dialog, agreement pages,
 * youth-mode setup, the about page and a confirmed logout.
 */
package com.talrera.module.myinfo.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.xml.Version;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.UpdateDialog;
import com.talrera.module.main.LoginModel;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.about.AboutActivity;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.SystemUtil;
import com.tencent.mmkv.MMKV;

/**
 * Description: 玩家界面的设置
 */
public class SettingsActivity extends BaseActivity {


    @BindView(R.id.a5o)
    SwitchCompat mSwiSound;   //声音设置开关
    @BindView(R.id.af6)
    TextView mTvSettingsDot;               //设置界面是否有新版本的红点
    @BindView(R.id.a5m)
    SwitchCompat mSwiBackMusic;                //背景音乐的设置开关
    @BindView(R.id.aby)
    TextView mTvLogOut;              //退出登录
    @BindView(R.id.a5n)
    SwitchCompat swi_push;
    @BindView(R.id.ah7)
    TextView tvYoungClose;
    @BindView(R.id.gp)
    ConstraintLayout clUpdate;

    @Override
    protected int getContentView() {
        return R.layout.c1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that onResume, initData and onClick rely on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvYoungClose.setText(Account.isYouthOpen() ? "已开启" : "已关闭");
        //从MMKV中获取是否有新版本的标识
        if (MMKV.defaultMMKV().decodeBool("versionDot")) {
            mTvSettingsDot.setVisibility(View.VISIBLE);
        } else {
            mTvSettingsDot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

        // The key is the user id followed by "wwj_music", so user "42" reads "42wwj_music"; a key
        // that was never written defaults to true.
        boolean isPlayMusic = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "wwj_music", true);
        mSwiBackMusic.setChecked(isPlayMusic);      //设置界面设置自动播放音乐
        boolean isOpenSound = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "sound_control", true);
        mSwiSound.setChecked(isOpenSound);         //是否开启声音

        // This key has no user prefix, so the push setting applies to every account on the device.
        boolean isPushOpen = MMKV.defaultMMKV().decodeBool("is_open_channel_push_token", true);
        swi_push.setChecked(isPushOpen);


        // Listeners are attached only after the setChecked calls above, so loading the saved state
        // does not write it straight back to MMKV.
        mSwiSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "sound_control", checked ? true : false);

            }
        });

        mSwiBackMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "wwj_music", checked ? true : false);
            }
        });

        swi_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKV.defaultMMKV().encode("is_open_channel_push_token", isChecked ? true : false);
            }
        });

        // Set in initData and set again on every resume.
        tvYoungClose.setText(Account.isYouthOpen() ? "已开启" : "已关闭");

        // When no latest version is stored, the current app version is used in its place.
        if (APPUtils.needUpdate(MMKV.defaultMMKV().decodeString("latest_ver", App.curVersion))) {
            clUpdate.setVisibility(View.VISIBLE);
        } else {
            clUpdate.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.gp, R.id.a8c, R.id.aby, R.id.a8h, R.id.adk, R.id.ah8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gp:
                // Built from values cached in MMKV; any missing key becomes an empty string.
                Version info = new Version();
                info.downloadAddr = MMKV.defaultMMKV().decodeString("apk_url", "");
                info.verIntro = MMKV.defaultMMKV().decodeString("alwefjinfo", "");
                info.newestVersion = MMKV.defaultMMKV().decodeString("latest_ver", "");
                UpdateDialog.newInstance(info).show(getSupportFragmentManager(), null);
                break;

            case R.id.a8h:  //用户协议
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.adk: //隐私协议
                WebViewActivity.toWebView(this, AppConfig.PRIVCY_USERAGREEMENT_URL);
                break;
            case R.id.ah8:
                // When youth mode is on, the password page is opened to turn it off; otherwise the
                // setup page is opened to turn it on.
                if (Account.isYouthOpen()) {
                    APPUtils.startActivity(this, YoungModelPasswordActivity.class);
                } else {
                    APPUtils.startActivity(this, SettingYoungModelActivity.class);
                }
                break;

            case R.id.a8c://关于我们

                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.aby://退出

                // onLogoutConfirmed runs only when the dialog's button listener fires.
                MessageDialog.newCleanIns().setTitle("确定退出登录吗?")
                        .setButton("取消", "退出").setOnClickListener(this::onLogoutConfirmed).show(getSupportFragmentManager(), null);

                break;
        }
    }

    /**
     * 退出登录
     *
     * @param view
     */
    private void onLogoutConfirmed(View view) {
        // The id is read before APPUtils.logoff so the server request below still has it, even if
        // logoff clears the local account.
        String userId = App.myAccount.data.user_id;

        APPUtils.logoff(this);

        requestLogout(userId);


    }

    private void requestLogout(String userId) {
        // Sends the saved user id and the device IMEI asynchronously; the local logoff has already
        // run, so its result does not depend on this call.
        App.retrofit.create(LoginModel.class).outLogin(userId, SystemUtil.getIMEI(this)).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
            @Override
            public void onResult(BaseEntity<String> data, int id) {
                if (data != null && data.data != null) {
                    int code = data.code;
                }
            }
        }));
    }

}
