/*
 * Lets the user set or remove a password that gates the account's youth mode, picking the flow
 * from Account.isYouthOpen() when initData runs. When youth mode is off, the first box collects a
 * password, Next swaps in a second box for confirmation, and Complete sends the matching pair to
 * openYoungModel. When it is on, Next sends the single entry to closeYoungModel, and a forget link
 * leads to phone login. Text-change listeners keep password and confirmPassword current for both
 * click handlers. On a positive result code either request opens HomeActivity with pos 3, updates
 * App.myAccount.data.lockStatus and finishes.
 */
package com.talrera.module.myinfo.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;

import org.json.JSONObject;

public class YoungModelPasswordActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.a_v)
    TextView tvDesc;
    @BindView(R.id.aax)
    TextView tv_forget;
    @BindView(R.id.jy)
    PwdEditText etPassword;
    @BindView(R.id.jz)
    PwdEditText etPassword2;
    @BindView(R.id.acl)
    ShapeText tvNext;
    @BindView(R.id.a9s)
    ShapeText tvComplete;
    /**
     * Latest accepted text of the first box, written only by its text-change listener; it stays
     * null until the user types.
     */
    private String password;
    private String confirmPassword;

    /**
     * Reached only through the forget link, which initData wires up only when youth mode is on;
     * the extra "from" = 222 is passed for PhoneLoginActivity to read.
     */
    private void onForgetClick(View view) {
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        intent.putExtra("from", 222);
        startActivity(intent);
    }

    private void onNextClick(View view) {
        // Accepts four or more characters, so "123" shows the four-digit toast while "1234"
        // passes; the upper end is bounded by the box's own length through its listener.
        if (!TextUtils.isEmpty(password) && password.length() >= 4) {
            if (Account.isYouthOpen()) {
                // Closing sends only the current password, with empty strings for the new password
                // and the reset code.
                requestCloseYoungModel(password, "", "");
            } else {
                hideView(etPassword, tvNext);
                showView(etPassword2, tvComplete);
                tvDesc.setText("请再次输入密码");
                // Focus moves to the second box so typing continues there, and the first box stops
                // taking input, which keeps the stored password fixed.
                etPassword.setFocusable(false);
                etPassword.setFocusableInTouchMode(false);
                etPassword2.setFocusable(true);
                etPassword2.setFocusableInTouchMode(true);
                etPassword2.requestFocus();
            }
        } else {
            ToastUtil.showToast(this, "请输入4位数的密码");
        }
    }

    private void onCompleteClick(View view) {
        if (!TextUtils.isEmpty(confirmPassword) && confirmPassword.length() >= 4) {
            // Compares contents, so "1234" against "1243" shows the mismatch toast and leaves the
            // screen open for another try.
            if (!TextUtils.equals(password, confirmPassword)) {
                ToastUtil.showToast(this, "两次密码输入不一致");
                return;
            }
            requestOpenYoungModel(password);
        } else {
            ToastUtil.showToast(this, "请输入4位数的密码");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.b5;
    }

    @Override
    protected void initData() {
        // This choice is made once here, while onNextClick reads isYouthOpen again at click time.
        if (Account.isYouthOpen()) {
            showView(tv_forget);
            title.setText("关闭青少年模式");
            tv_forget.setOnClickListener(this::onForgetClick);
            tvDesc.setText("请输入密码");
            tvNext.setText("关闭青少年模式");
        } else {
            title.setText("设置密码");
            hideView(tv_forget);
        }
        etPassword.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Text longer than the box's getTextLength is ignored, so the field keeps its last
                // accepted value.
                if (text.length() > etPassword.getTextLength())
                    return;
                YoungModelPasswordActivity.this.password = text;
            }
        });
        etPassword2.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (text.length() > etPassword2.getTextLength())
                    return;
                YoungModelPasswordActivity.this.confirmPassword = text;
            }
        });
        tvNext.setOnClickListener(this::onNextClick);
        tvComplete.setOnClickListener(this::onCompleteClick);
    }

    //开启青少年模式
    private void requestOpenYoungModel(String password) {
        showLoadingProgress();
        // The spinner shown before enqueue is dismissed first in the callback, whatever the code.
        // Success is judged from the code alone and the entity is never read, which fits building
        // the callback with acceptNullData(true).
        getApi().openYoungModel(password).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int code) {
                dismissLoadingProgress();
                // Any code of zero or less leaves the user on this screen with no further action
                // here.
                if (code > 0) {
                    startActivity(new Intent(YoungModelPasswordActivity.this, HomeActivity.class).putExtra("pos", 3));
                    ToastUtil.showToast(YoungModelPasswordActivity.this, "青少年成功开启");
                    // Mirrors the server change in the cached account so other screens reading
                    // lockStatus see youth mode as on.
                    App.myAccount.data.lockStatus = true;
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    //关闭青少年模式
    private void requestCloseYoungModel(String oldPwd, String newPwd, String resetCode) {
        showLoadingProgress();
        getApi().closeYoungModel(oldPwd, newPwd, resetCode).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int code) {
                dismissLoadingProgress();
                if (code > 0) {
                    startActivity(new Intent(YoungModelPasswordActivity.this, HomeActivity.class).putExtra("pos", 3));
                    ToastUtil.showToast(YoungModelPasswordActivity.this, "青少年模式已关闭");
                    // Cached account is marked unlocked to match the closed youth mode.
                    App.myAccount.data.lockStatus = false;
                    finish();
                }
            }
        }.acceptNullData(true));
    }


}
