/*
 * Dialog fragment that explains youth mode, with wording that depends on whether youth mode is
 * already on. The view fields are bound before onViewCreated, which fills in the text. The mode
 * button opens YoungModelPasswordActivity to set or enter the password, and either bound button
 * then dismisses the dialog.
 */
package com.talrera.module.myinfo.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.account.Account;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.APPUtils;

public class YouthModeDialog extends CompatDialog {

    @BindView(R.id.ag5)
    TextView tvTitle;
    @BindView(R.id.a9v)
    TextView tvContent;
    @BindView(R.id.ac7)
    TextView tvMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title style together with this dialog's theme.
        setStyle(STYLE_NO_TITLE, R.style.ff);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ef;
    }

    /**
     * Arguments bundle is empty; the dialog reads its state from Account at view creation instead.
     */
    public static YouthModeDialog newInstance() {

        Bundle args = new Bundle();

        YouthModeDialog fragment = new YouthModeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When on, the title, content and button are all filled from format strings with the on
        // and off words. Otherwise only the content changes, with the app name inserted, and the
        // title and button keep their layout text.
        if (Account.isYouthOpen()) {
            tvTitle.setText(App.mContext.getString(R.string.r7, "开启"));
            tvContent.setText(App.mContext.getString(R.string.r6));
            tvMode.setText(App.mContext.getString(R.string.r4, "关闭"));
        } else {
            tvContent.setText(App.mContext.getString(R.string.r5, App.mContext.getString(R.string.app_name)));
        }

    }

    @OnClick({R.id.ac7, R.id.afl})
    public void onClick(View view) {
        // Only the mode button starts the password screen; the other bound id falls through to the
        // dismissal below.
        switch (view.getId()) {
            case R.id.ac7://确定
                APPUtils.startActivity(getContext(), YoungModelPasswordActivity.class);
                break;
        }
        // Allows dismissal even after the host's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }

}
