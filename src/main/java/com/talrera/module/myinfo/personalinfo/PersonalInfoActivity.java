/*
 * Shows and edits the user's profile: avatar, nickname and phone binding state. It also opens the
 * address, preset-avatar, log-off and phone login (with a purebind flag) screens. Data comes from
 * the cached App.myAccount, which is restored from MMKV when it is null. Child screens report back
 * through request codes handled in onActivityResult, or through the Account object posted on
 * EventBus, which onEventMainThread uses to reload the avatar. A picked photo is shown locally,
 * uploaded, and its returned URL is saved as the avatar.
 */
package com.talrera.module.myinfo.personalinfo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * 个⼈信息界⾯
 */

public class PersonalInfoActivity extends BaseActivity {
    /**
     * 0x47 is 71. onActivityResult matches this code together with RESULT_OK, and reads the
     * photo's file path from the result intent's action.
     */
    public static final int SECLECT_PHOTO_REQUEST_CODE = 0x47;
    /**
     * Set by the upload callback before saveAvatar sends it.
     */
    private String avatarUrl = "";
    @BindView(R.id.nz)
    CircleImageView ivAvatar;
    @BindView(R.id.a0g)
    RelativeLayout rlNick;
    @BindView(R.id.a01)
    RelativeLayout rlAvatar;
    @BindView(R.id.zy)
    RelativeLayout rlAddress;
    @BindView(R.id.acn)
    TextView tvNick;
    @BindView(R.id.a90)
    TextView tvBind;
    @BindView(R.id.a8l)
    TextView tvAlter;

    private void saveAvatar() {
        getApi().changeAvatar(App.myAccount.data.sid, avatarUrl).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> t, int i) {
                // Only a positive status updates the cached account and posts it, which reaches
                // onEventMainThread here and any other registered subscriber.
                if (i > 0) {
                    ToastUtil.show("更换头像成功");
                    App.myAccount.data.setAvatar(avatarUrl);
                    EventBus.getDefault().post(App.myAccount);
                }
            }
        }.acceptNullData(true));
    }

    private void showBindingState() {
        if (TextUtils.isEmpty(App.myAccount.data.phone)) {
            // Shows a coin reward in the highlight colour when the reward is above zero, and a
            // plain unbound label otherwise.
            if (Integer.parseInt(App.myAccount.data.getBindingReward()) > 0) {
                tvBind.setTextColor(ContextCompat.getColor(this, R.color.z));
                tvBind.setText("绑定+" + App.myAccount.data.getBindingReward() + "金币");
            } else {
                tvBind.setText("未绑定");
            }
            tvAlter.setText("绑定手机号");
        } else {
            tvAlter.setText("修改手机号");
            // mask the middle digits of the phone number
            char[] ch = App.myAccount.data.phone.toCharArray();
            // Indices 3 to 6 are masked, so "12345678901" shows as "123****8901". Math.min keeps a
            // shorter value in bounds: "12345" becomes "123**".
            for (int i = 3; i < Math.min(7, ch.length); ++i) {
                ch[i] = '*';
            }
            tvBind.setText(new String(ch));

        }
    }

    private void uploadPhoto(String filePath) {
        if (filePath != null) {
            File imgFile = new File(filePath);
            // A missing file shows a toast and skips the upload.
            if (!imgFile.exists()) {
                ToastUtil.showToast(this, getString(R.string.ow));
                return;
            }
            Type type = new Type("PhotoServlet", "jpg", "imeach");

            TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type)
                    .upload(null, imgFile.getAbsolutePath(), new IUploadCallback() {
                        @Override
                        public void onComplete(String imgUrl) {
                            // Stored in the field because saveAvatar reads avatarUrl rather than
                            // taking a parameter.
                            avatarUrl = imgUrl;
                            LogUtil.e("----onComplete----" + avatarUrl);

                            saveAvatar();
                        }

                        @Override
                        public void onUploadFail(int errorCode) {
                            // A failed upload is only logged, and the locally shown image stays in
                            // place.
                            LogUtil.e("----onUploadFail----");
                        }
                    });
        }
    }

    @Override
    protected void initData() {

        // Restores the account from MMKV when the in-memory copy is missing.
        if (App.myAccount == null) {
            String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");

            // the stored account data holds the session id, so only its size is logged
            int accountDataLength = myAccountString == null ? 0 : myAccountString.length();
            LogService.writeLog(this, "PersonalInfoActivity: account data length " + accountDataLength);
            LogUtil.i("--PersonalInfoActivity myAccountString length-->" + accountDataLength);
            App.myAccount = JSON.parseObject(myAccountString, Account.class);
        }
        ImageUtil.loadImg(ivAvatar, App.myAccount.data.avatar);
        tvNick.setText(App.myAccount.data.nick);

        showBindingState();
    }

    @Override
    protected int getContentView() {
        return R.layout.am;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0x64 is 100, the code used when opening the phone login screen, so the binding state is
        // redrawn after that screen closes, whatever its result.
        if (requestCode == 0x64) {
            showBindingState();
        }
        if (requestCode == SECLECT_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // The local file is shown at once, before the upload completes.
            ivAvatar.setImageURI(Uri.fromFile(new File(data.getAction())));
            uploadPhoto(data.getAction());
        }
        // 0x27 is 39, the code used for MyNickActivity, which returns the new nick in the "nick"
        // extra.
        if (requestCode == 0x27 && resultCode == RESULT_OK) {
            String newNick = data.getStringExtra("nick");
            tvNick.setText(newNick);
            ToastUtil.showToast(this, getString(R.string.jk));
        }
    }

    /**
     * EventBus 2 delivers events to methods named onEventMainThread on the main thread, so the
     * view can be updated directly here.
     */
    public void onEventMainThread(Account account) {
        ImageUtil.loadImg(ivAvatar, account.data.avatar);
    }


    @OnClick({R.id.cw, R.id.zy, R.id.a01, R.id.a0g, R.id.dc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cw:
                startActivityForResult(new Intent(this, PhoneLoginActivity.class)
                        .putExtra("purebind", true).putExtra("from", 0x3EA), 100);
                break;
            case R.id.zy:
                Intent intent = new Intent(this, OrderAddrManagementActivity.class);
                intent.putExtra("enter", 0xBBA);
                startActivity(intent);
                // The analytics event is sent only when data dotting is enabled in AppConfig.
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(this, "personal_address");
                }
                break;
            case R.id.a01:
                PersonAvatarActivity.start(this);
                break;
            case R.id.a0g: {
                startActivityForResult(new Intent(this, MyNickActivity.class).putExtra("nick", App.myAccount.data.nick), 0x27);
                break;
            }
            case R.id.dc:
                APPUtils.startActivity(this, LogOffActivity.class);
                break;
        }
    }
}
