/*
 * Steps through room guide images, one per tap. It chooses the small- or large-screen image list
 * and aspect ratio from the game's screen type. All images are loaded as bitmaps on the disk IO
 * executor, and then the first is shown on the main thread. Each tap on the image moves to the
 * next bitmap, and the tap after the last one dismisses the dialog. The bitmaps are recycled when
 * the dialog is destroyed.
 */
package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.base.MyContext;
import com.talrera.repository.AppExecutors;
import com.talrera.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayRoomGuideDialog extends CompatDialog {

    @BindView(R.id.mx)
    ImageView img;

    /**
     * Index of the bitmap on screen. Taps only move it forward.
     */
    private int pageIndex = 0;
    private PlayTypeEntity.PlayTypeInfo playType;

    /**
     * Copy-on-write because the background loader adds to it while the main thread reads it, both
     * on taps and for the first display.
     */
    private List<Bitmap> bitmaps = new CopyOnWriteArrayList<>();

    public static PlayRoomGuideDialog newInstance(PlayTypeEntity.PlayTypeInfo playType) {

        Bundle args = new Bundle();
        PlayRoomGuideDialog fragment = new PlayRoomGuideDialog();
        fragment.setArguments(args);
        fragment.playType = playType;
        return fragment;
    }

    @OnClick(R.id.mx)
    public void onClick() {

        // With 3 bitmaps, taps show index 1 and then 2, and the third tap reaches 3 and dismisses.
        // A tap before any bitmap has loaded finds an empty list and dismisses at once.
        pageIndex++;

        if (pageIndex >= bitmaps.size()) {
            dismissAllowingStateLoss();
        } else if (pageIndex < bitmaps.size()) {
            img.setImageBitmap(bitmaps.get(pageIndex));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ff);
    }

    @Override
    public void onDestroy() {
        // Frees the pixel memory of every loaded bitmap and skips any that are already recycled.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dx;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] imgStrings = null;
        if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
            imgStrings = this.playType.smallGuideImg.split(",");
        } else {
            imgStrings = this.playType.bigGuideImg.split(",");
        }

        // An empty setting splits into one empty string, so the dialog closes without loading
        // anything.
        if (imgStrings == null || TextUtils.isEmpty(imgStrings[0])) {
            dismissAllowingStateLoss();
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
            // Width-to-height ratio the image view keeps, chosen by the same screen type as the
            // image list.
            layoutParams.dimensionRatio = "750:1334";
        } else {
            layoutParams.dimensionRatio = "1125:2436";
        }

        String[] finalImgStrings = imgStrings;

        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < finalImgStrings.length; i++) {
                    Bitmap bitmap = ImageUtil.loadOnlySync(getContext(), finalImgStrings[i]);
                    // Images that fail to load are skipped, so there can be fewer pages than URLs.
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
                // Views may only be touched on the main thread, so the first bitmap is posted
                // there. If none loaded, the image stays empty and the next tap dismisses.
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!bitmaps.isEmpty()) {
                            img.setImageBitmap(bitmaps.get(0));
                        }
                    }
                });
            }
        });
    }
}
