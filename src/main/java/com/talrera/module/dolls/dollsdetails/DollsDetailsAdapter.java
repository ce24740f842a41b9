/*
 * Shows a list of doll images, one URL string per row, at a fixed 71:47 width-to-height ratio
 * based on the screen width. convert runs for each row as it is bound, so every row gets its
 * height set again and its image loaded, and a reused row cannot keep an old size or picture.
 */
package com.talrera.module.dolls.dollsdetails;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DollsDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Empty URLs get no image and a collapsed row, so a reused row shows nothing from its
        // previous binding.
        if (TextUtils.isEmpty(item)) {
            ImageView emptyView = helper.getView(R.id.p8);
            emptyView.setImageDrawable(null);
            ViewGroup.LayoutParams emptyParams = emptyView.getLayoutParams();
            emptyParams.height = 0;
            emptyView.setLayoutParams(emptyParams);
            return;
        }

        ImageView imageView = helper.getView(R.id.p8);
        // Row width is the screen width minus 20dp. For example, a 1080px screen at density 3
        // gives 1080 - 60 = 1020px.
        int width_height = ALDisplayMetricsManager.getScreenWidth(App.mContext) - ALDisplayMetricsManager.dip2px(App.mContext,20f);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The multiply runs before the divide in integer math, so little precision is lost. With
        // 1020px: 1020 * 47 = 47940, and 47940 / 71 = 675px, cut down from 675.2.
        layoutParams.height = width_height * 47 / 71;
        imageView.setLayoutParams(layoutParams);
        ImageUtil.loadImg(helper.getView(R.id.p8), item);
    }
}
