/*
 * Edits the user's nickname. The current nick arrives as an intent extra, each text change stores
 * the trimmed input, and a submit tap validates that input and either returns at once or sends it
 * to the server. Validation rejects an empty value and any value that contains a word from a
 * comma-separated list cached in MMKV. On success the cached account is updated and posted on
 * EventBus, and the new nick goes back to the caller as the "nick" result extra.
 */
package com.talrera.module.myinfo.personalinfo;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talrera.bean.BaseBean;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class MyNickActivity extends BaseActivity {

    @BindView(R.id.jx)
    EditText etName;

    private String newNick;
    private String originalNick;
    private String[] sensitiveWords;
    /**
     * Lets the hint toast appear only on the first tap of the field.
     */
    private boolean showHint = true;

    @Override
    protected int getContentView() {
        return R.layout.aj;
    }

    private void loadSensitiveWords() {
        String senWords = MMKV.defaultMMKV().decodeString("save_sensitive_world");
        if (!TextUtils.isEmpty(senWords)) {
            // For a stored value "a,,b" the array is {"a", "", "b"}; the empty entry is skipped
            // when matching.
            sensitiveWords = senWords.split(",");
        }
    }

    @OnTextChanged(value = R.id.jx, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Runs on every text change, so newNick tracks the trimmed field text. It stays null
        // before any change, and the empty check treats null as empty.
        newNick = editable.toString().trim();
    }

    @Override
    protected void initData() {

        originalNick = getIntent().getStringExtra("nick");

        if (!TextUtils.isEmpty(originalNick)) {
            etName.setText(originalNick);
            // The cursor moves to the end only for names of up to 13 characters.
            if (originalNick.length() <= 13) etName.setSelection(originalNick.length());
        }

        loadSensitiveWords();
        etName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHint) {
                    showHint = false;
                    ToastUtil.showToast(MyNickActivity.this, getString(R.string.jh));
                }
            }
        });
    }

    @OnClick(R.id.dl)
    public void onViewClicked() {
        if (TextUtils.isEmpty(newNick)) {
            ToastUtil.showToast(this, getString(R.string.m8));
            return;
        }

        // An unchanged nick returns RESULT_OK without sending a request.
        if (TextUtils.equals(originalNick, newNick)) {
            Intent intent = new Intent();
            intent.putExtra("nick", newNick);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        if (sensitiveWords != null && sensitiveWords.length > 0) {
            for (int i = 0; i < sensitiveWords.length; i++) {
                // This is a plain substring match: the word appearing anywhere in the nick rejects
                // it, and the offending word is logged together with the nick.
                if (!TextUtils.isEmpty(sensitiveWords[i]) && newNick.contains(sensitiveWords[i])) {

                    ToastUtil.showToast(this, "昵称包含垃圾信息");
                    LogService.writeLog(this, "昵称包含垃圾信息 ? 聊天内容：[" + newNick + "] ," + "敏感词：[" + sensitiveWords[i] + "]");

                    return;
                }
            }
        }

        showLoadingProgress();
        App.retrofit.create(MyNickModel.class).modifyNick(App.myAccount.data.sid, newNick).enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
            @Override
            public void onResult(BaseBean response, int code) {
                if (response != null) {
                    dismissProgress();
                    // Only code 200 counts as success; any other code shows the server message and
                    // keeps the screen open.
                    if (response.code == 200) {
                        App.myAccount.data.setNick(newNick);
                        Intent intent = new Intent();
                        intent.putExtra("nick", newNick);
                        setResult(Activity.RESULT_OK, intent);
                        EventBus.getDefault().post(App.myAccount);
                        finish();
                    } else {
                        ToastUtil.showToast(MyNickActivity.this, response.msg);
                    }
                } else {
                    dismissProgress();
                }
            }
        }));

    }
}
