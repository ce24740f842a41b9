package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.ddleyuan.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

/**
 * Rows of the exchange plans of a doll: the doll it can become, what is added to it, and a check
 * on the selected plan.
 */
public class ChangeDollsDialogAdapter extends BaseQuickAdapter<ExchangePlan.Bean, BaseViewHolder> {

    public ChangeDollsDialogAdapter(int layoutResId, List<ExchangePlan.Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangePlan.Bean item) {
        helper.setText(R.id.aa6, item.getExcDollName());
        helper.setText(R.id.af0, item.getExtraComStr() == null ? "" : item.getExtraComStr());
        ImageView image = helper.getView(R.id.rj);
        // 1: the doll's picture from the server, 2: the picture kept in the app, -1: none.
        if (item.getImgShowIndex() == 1) {
            image.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(image, item.getExcDollIcon());
        } else if (item.getImgShowIndex() == 2) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(R.drawable.on);
        } else {
            image.setVisibility(View.GONE);
        }
        helper.getView(R.id.f1).setSelected(item.isSelected());
    }
}
