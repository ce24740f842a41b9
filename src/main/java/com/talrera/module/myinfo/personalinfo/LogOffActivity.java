/*
 * Lets the signed-in user delete their account. The screen shows the avatar and a user-id text,
 * and a tap opens a confirm dialog. Confirming sends a log-off request, and a positive status
 * hands off to APPUtils.logoff. The logOffPending flag is shared by the tap handler, both dialog
 * listeners and the network callback, so a new dialog opens only once the previous dialog or
 * request has ended.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogOffActivity extends BaseActivity {

    @BindView(R.id.a9v)
    TextView tvContent;
    @BindView(R.id.i5)
    CircleImageView cvAvatar;

    /**
     * Set when the dialog opens and cleared either on cancel or when the server replies; while it
     * is true, further taps are ignored.
     */
    private boolean logOffPending;

    @Override
    protected int getContentView() {
        return R.layout.ae;
    }

    private void onConfirmClicked(View view) {
        // Leaves logOffPending set, so taps made during the request are still ignored until
        // onCallback clears it.
        requestLogOff();

    }

    private void onCancelClicked(View view) {
        logOffPending = false;
    }

    @Override
    protected void initData() {
        ImageUtil.loadImg(cvAvatar, App.myAccount.data.avatar);
        tvContent.setText(getString(R.string.gv, App.myAccount.data.user_id));
    }

    @OnClick(R.id.abz)
    public void onViewClicked() {
        if (logOffPending)
            return;
        logOffPending = true;
        MessageDialog.newCleanIns().setTitle("注销账号后将清空所有信息和数据")
                .setMsg("该账号将60天内无法注册，您确定要注销吗？")
                .setButton("取消", "确定")
                .setOnClickListener(this::onConfirmClicked)
                .setOnCancelListener(this::onCancelClicked)
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void requestLogOff() {
        App.economicRetrofit.create(DollService.class).logOff(Account.curUid()).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> t, int i) {
                logOffPending = false;
                // Only a positive status logs out. On failure the flag is already cleared, so the
                // user can try again.
                if (i > 0) {
                    APPUtils.logoff(LogOffActivity.this);
                }
            }
        }.acceptNullData(true));

    }
}
