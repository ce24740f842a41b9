/*
 * Shows a QR code image the user can save: a long press draws the image view's current content
 * into a bitmap of the same size, writes it as a PNG through FileUtil, and toasts success or
 * failure.
 */
package com.talrera.module.myinfo.about;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.FileUtil;
import com.talrera.util.ToastUtil;

public class WXPublicNumActivity extends BaseActivity {
    @BindView(R.id.qh) ImageView mIvQrcode;

    @Override
    protected int getContentView() {
        return R.layout.c8;
    }

    @Override
    protected void initData() {
        mIvQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(mIvQrcode.getWidth(), mIvQrcode.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                v.draw(canvas);
                // A non-null result from saveBitmap counts as saved; null picks the failure
                // message.
                if (FileUtil.saveBitmap(WXPublicNumActivity.this, bitmap, Bitmap.CompressFormat.PNG) != null) {
                    ToastUtil.showToast(WXPublicNumActivity.this, R.string.n5);
                } else {
                    ToastUtil.showToast(WXPublicNumActivity.this, R.string.n3);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }
}
