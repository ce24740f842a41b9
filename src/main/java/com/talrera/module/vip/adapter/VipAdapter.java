/*
 * Binds each VIP power entry to a list row with its name, its description and an icon, loaded from
 * the entry's icon URL or from a fixed drawable when that URL is empty. The context passed to the
 * constructor is not kept.
 */
package com.talrera.module.vip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.VipInfo;
import com.talrera.ddleyuan.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipInfo.DataBean.PowersBean, BaseViewHolder> {

    public VipAdapter(Context context, @LayoutRes int layoutResId,
                      @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfo.DataBean.PowersBean item) {
        helper.setText(R.id.ag5, item.getName());
        helper.setText(R.id.aai, item.getDescribe());
        // An empty or null icon string falls back to the bundled drawable, so a row never keeps a
        // stale image from a recycled view.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageUtil.loadImg((ImageView) helper.getView(R.id.pr), item.getIcon());
        } else {
            ImageUtil.loadImg((ImageView) helper.getView(R.id.pr), R.drawable.jt);
        }
    }
}
