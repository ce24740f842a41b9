/*
 * Screen where the user types feedback, sees how many characters remain, and submits it; a long
 * press on the QR image saves that image to storage. Each text edit goes through afterTextChanged,
 * which caches the text in feedbackMsg and updates the counter. The submit click then reads that
 * cached text and, if it is non-empty, sends it with device and app details through an
 * asynchronous Retrofit call. Saving the image needs the write-storage permission, which is
 * requested at runtime on API 23 and above.
 */
package com.talrera.module.myinfo.feedback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.bean.BaseBean;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.util.FileUtil;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.TitleBar;

import java.text.SimpleDateFormat;

/**
 * @Description: 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    /**
     * ButterKnife injects these views, so the fields must not be private; they are null until
     * binding runs, and initData relies on it having run.
     */
    @BindView(R.id.hh)
    EditText etInputFeedback;
    @BindView(R.id.a9q)
    TextView tvTextCount;
    @BindView(R.id.n7)
    ImageView ivQrCode;
    @BindView(R.id.a1c)
    TitleBar titleBar;
    @BindView(R.id.a36)
    TextView tvCommit;

    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Limit used for the remaining-characters counter. For example, 12 typed characters show
     * "288".
     */
    int maxLenght = 300;
    /**
     * Stays null until the first text change, which is why onClick checks it with
     * TextUtils.isEmpty, covering both null and "".
     */
    String feedbackMsg = null;
    /**
     * Request code that onRequestPermissionsResult matches; other codes go to the superclass.
     */
    private static final int REQUEST_PERMISSION = 18;

    @Override
    protected int getContentView() {
        return R.layout.feedback_page;
    }

    @Override
    protected void initData() {
        // Registers this activity as both the text watcher and the submit-click listener, then
        // picks the hint text from AppConfig.isPlugin.
        titleBar.setTitle(getString(R.string.er));
        etInputFeedback.addTextChangedListener(this);
        tvCommit.setOnClickListener(this);
        if (AppConfig.isPlugin) {
            etInputFeedback.setHint(R.string.et);
        } else {
            etInputFeedback.setHint(R.string.es);
        }
        ivQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The permission is checked through PackageManager for this package on every long
                // press, not cached.
                int permission = getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName());

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // When the permission is missing, only the request is made and nothing is
                    // saved on this press. Below API 23 no request is made, so the press does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermission();
                    }
                } else {
                    // Only a BitmapDrawable leads to a save; any other drawable, or none, makes
                    // the long press a silent no-op.
                    if (ivQrCode.getDrawable() instanceof BitmapDrawable) {

                        // Bitmap.createBitmap throws IllegalArgumentException if the view's width
                        // or height is 0, for example before layout.
                        Bitmap bitmap = Bitmap.createBitmap(ivQrCode.getWidth(), ivQrCode.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // v is the long-pressed ivQrCode, so the saved image is whatever the view
                        // renders, including its background and padding, not just the drawable.
                        v.draw(canvas);
                        // FileUtil.saveBitmap returning non-null is treated as success (string
                        // la); null shows the failure string l9.
                        if (FileUtil.saveBitmap(FeedbackActivity.this, bitmap, Bitmap.CompressFormat.PNG) != null) {
                            ToastUtil.showToast(FeedbackActivity.this, R.string.la);
                        } else {
                            ToastUtil.showToast(FeedbackActivity.this, R.string.l9);
                        }
                    }
                }
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence text, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit overwrites feedbackMsg with the full current text. The counter changes only
        // while the length is at most 300: 299 characters show "1", 300 show "0", and anything
        // longer leaves the last value shown.
        String str = editable.toString();
        feedbackMsg = str;
        int leftStringLenght = maxLenght - str.length();
        if (str.length() <= maxLenght) {
            tvTextCount.setText("" + leftStringLenght);
        }
    }

    /**
     * 反馈意见提交
     *
     * @param msg
     */
    private void commitFeedback(String msg) {

        // The session ID sent is the account's user_id, and the phone number is always sent as an
        // empty string.
        String sessionId = App.myAccount.data.user_id;
        String phoneNum = "";
        String versionNum = App.curVersion;

        IFeedBackModel feedBackRetrofit = App.retrofit.create(IFeedBackModel.class);

        // The call is enqueued asynchronously, so this method returns right away, and the result
        // arrives later in onResult.
        feedBackRetrofit.commitFeedBack(sessionId, msg, phoneNum, versionNum,
                "Android", SystemUtil.getSystemVersion(), SystemUtil.getSystemModel(),
                App.downLoadUrl, String.valueOf(TransitionTime.getSystemTimes()),
                AppConfig.isPlugin ? "duimian" : "dd", SystemUtil.getRomAvailableSize(this)).
                enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
                    @Override
                    public void onResult(BaseBean in, int code) {
                        // Only code 200 shows the success toast and closes the screen; this
                        // callback takes no action for other codes.
                        if (code == 200) {
                            ToastUtil.showToast(FeedbackActivity.this, "反馈成功，我们会尽快处理");
                            finish();
                        }
                    }
                }));

    }

    @Override
    public void onClick(View v) {
        // Submitting with null or empty text shows the prompt string eu instead of calling the
        // server.
        if (!TextUtils.isEmpty(feedbackMsg)) {
            commitFeedback(feedbackMsg);
        } else {
            ToastUtil.showToast(this, getString(R.string.eu));
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only REQUEST_PERMISSION is handled here, and granting it does not retry the save, so the
        // user has to long-press again.
        switch (requestCode) {
            case REQUEST_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
