/*
 * Shows the user's invitation code and its picture, and lets the user share them or go on to enter
 * a friend's code. initData first fills the screen from two MMKV keys written by an earlier server
 * answer, then asks the server through IInviteQRCodeMVP.Model. A usable answer is written back to
 * those keys and shown again. showCode is the only place that sets inviteCode and invitePicture,
 * and the share button reads them when it is tapped. Share outcomes arrive through
 * onEventMainThread as ShareRespond codes.
 */
package com.talrera.module.inviteqrcode;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talrera.bean.main.WebShareParam;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.ActInviteInviteBinding;
import com.tencent.mmkv.MMKV;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邀请好友: the user's invitation code and its picture, a share of the invitation, and the way to
 * enter the code of the friend who invited this user.
 */
public class InviteQRCodeActivity extends BaseActivity {

    private ActInviteInviteBinding binding;
    private String inviteCode;
    private String invitePicture;

    /**
     * No layout resource id is given here; the view tree is the one inflated in getRoot.
     */
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected View getRoot() {
        // initData and showCode dereference binding, so neither may run before this assignment.
        binding = ActInviteInviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // What the last login kept shows at once; the server's answer replaces it.
        showCode(MMKV.defaultMMKV().decodeString("ivt_cd", ""), MMKV.defaultMMKV().decodeString("ivt_qrcd", ""));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.bnInputCode.setOnClickListener(v -> startActivity(new Intent(this, InputInvitationCodeActivity.class)));
        // The tap does nothing until a code is known; TextUtils.isEmpty rejects both null and the
        // empty default decoded from MMKV.
        binding.bnShare.setOnClickListener(v -> {
            if (TextUtils.isEmpty(inviteCode)) return;
            WebShareParam param = new WebShareParam();
            param.setTitle(getString(R.string.app_name));
            param.setContent("我的邀请码：" + inviteCode);
            // The picture URL is used as both the share link and the share image.
            param.setLinkurl(invitePicture);
            param.setPicurl(invitePicture);
            ShareDialog.newInstance(this, param).show();
        });

        // Sends the logged-in sid, the R.string.jc text as appname and the literal "Android" as
        // platform. The call is asynchronous, and Retrofit on Android delivers callbacks on the
        // main thread, so showCode may touch views.
        App.retrofit.create(IInviteQRCodeMVP.Model.class)
                .getQRCode(App.myAccount.data.sid, getString(R.string.jc), "Android")
                .enqueue(new Callback<QRCodeBaseInfo>() {
                    @Override
                    public void onResponse(Call<QRCodeBaseInfo> call, Response<QRCodeBaseInfo> response) {
                        QRCodeBaseInfo info = response.body();
                        // A missing body, as on an HTTP error, or a body without data leaves the
                        // cached code on screen.
                        if (info == null || info.getData() == null) return;
                        // The cache is written before the code is shown, so the next visit starts
                        // from this answer.
                        MMKV.defaultMMKV().encode("ivt_cd", info.getData().getInviteCode());
                        MMKV.defaultMMKV().encode("ivt_qrcd", info.getData().getInvitePicture());
                        showCode(info.getData().getInviteCode(), info.getData().getInvitePicture());
                    }

                    // A network failure is silent, and whatever the cache showed stays on screen.
                    @Override
                    public void onFailure(Call<QRCodeBaseInfo> call, Throwable t) {
                    }
                });
    }

    /** The share's outcome, told as the room and web screens tell it. */
    public void onEventMainThread(ShareRespond respond) {
        if (respond == null) return;
        // Codes 1 to 5 map to toasts; any other code shows nothing.
        switch (respond.code) {
            case 1:
                ToastUtil.showToast(this, "分享成功");
                break;
            case 2:
                ToastUtil.showToast(this, "分享取消");
                break;
            case 3:
                ToastUtil.showToast(this, "分享失败");
                break;
            // Codes 4 and 5 share one message.
            case 4:
            case 5:
                ToastUtil.showToast(this, "分享出现错误");
                break;
        }
    }

    /**
     * Sets the fields the share button reads, then the label. An empty code clears the label. An
     * empty picture leaves any image loaded earlier in place.
     */
    private void showCode(String code, String picture) {
        inviteCode = code;
        invitePicture = picture;
        binding.tvInviteSuc.setText(TextUtils.isEmpty(code) ? "" : "我的邀请码：" + code);
        if (!TextUtils.isEmpty(picture)) ImageUtil.loadImg(binding.ivTitle, picture);
    }
}
