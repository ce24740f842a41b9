/*
 * Shows a sequence of full-screen guide images, one more per tap, and finishes after the last one.
 * The "type" extra picks the image set and its full-screen variant. On entry the activity writes
 * false to a per-user MMKV key chosen by type. Only one decoded bitmap is kept: each new image
 * recycles the previous one, and onDestroy recycles the last.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

public class WawaRoomGuideActivity extends BaseActivity {
    @BindView(R.id.po)
    ImageView ivGuide;
    /**
     * This default set is used when type matches neither constant; for example, a missing extra
     * reads as 0.
     */
    private int[] guideImages = new int[]{R.drawable.x9, R.drawable.x_, R.drawable.xa, };
    int guideIndex = 0;
    private Bitmap currentBitmap;

    public static final int AGROA_GUIDE = 1;
    public static final int WAWA_GUIDE = 2;

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.c5;
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        // The key is the user id plus a suffix: type 1 selects one suffix, and every other type, 0
        // included, selects the other.
        MMKV.defaultMMKV().encode(App.myAccount.data.user_id + (type == 1 ? "arroa_live_guide" : "is_show_guide"), false);
        if (type == AGROA_GUIDE) {
            // Full-screen phones get their own drawables, so each type has two image sets of equal
            // length.
            if (App.isFullScreenPhone) {
                guideImages = new int[]{R.drawable.z8, R.drawable.z9, R.drawable.z_};
            } else {
                guideImages = new int[]{R.drawable.z5, R.drawable.z6, R.drawable.z7};
            }
        } else if (type == WAWA_GUIDE) {
            if (App.isFullScreenPhone) {
                guideImages = new int[]{R.drawable.s_, R.drawable.sb};
            } else {
                guideImages = new int[]{R.drawable.s9, R.drawable.sa};
            }
        }
        showGuideImage(guideImages[0]);
        ivGuide.setOnClickListener(view -> nextGuide(view));
    }

    @Override
    protected void onStart() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onStart();
    }

    private void nextGuide(View v) {
        // The tap on the last image finishes the activity: with two images, the first tap shows
        // the second and the next tap finishes.
        if (guideIndex >= guideImages.length - 1) {
            finish();
            return;
        }
        guideIndex++;
        showGuideImage(guideImages[guideIndex]);
    }

    private void showGuideImage(int imageRes) {
        // Recycling before decoding the next image keeps at most one guide bitmap in memory.
        if (null != currentBitmap && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        currentBitmap = ImageUtil.readBitMap(this, imageRes);
        ivGuide.setImageBitmap(currentBitmap);
    }

    /**
     * Passes the type as the "type" extra read in initData; use AGROA_GUIDE or WAWA_GUIDE.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WawaRoomGuideActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled after super.onDestroy, and the field is nulled so the bitmap is not referenced
        // again.
        if (null != currentBitmap && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }
}
