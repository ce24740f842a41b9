/*
 * Renders the cells of the themed doll grid. Each cell's container size and coin text styling
 * depend on the layout type held by the shared callback, and the label plus name text is delegated
 * to the callback's bindLabel. Tapping a cell opens the doll through an app URL and then records
 * it as browsed.
 */
package com.talrera.module.dollList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.main.MainDolls;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

class ThematicDollAdapter extends BaseQuickAdapter<MainDolls, BaseViewHolder> {

    /**
     * Supplies the layout type, the label binding and the host activity used for navigation.
     */
    final ThematicDollCallback callback;

    public ThematicDollAdapter(ThematicDollCallback thematicDollCallback, int id, List listData) {
        super(id, listData);
        this.callback = thematicDollCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDolls item) {

        TextView tvCoin = helper.getView(R.id.a9k);
        LinearLayout lo = helper.getView(R.id.st);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) lo.getLayoutParams();
        // Type 1 keeps wrap-content sizing; any other type gives the container 46.8% of the width
        // with a 38:24 aspect ratio.
        if (callback.layoutType == 1) {
            lp.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            APPUtils.setCoinSize(tvCoin, item.getPrice());
        } else {
            lp.matchConstraintPercentWidth = 0.468f;
            lp.dimensionRatio = "38:24";
            APPUtils.setCoinSize3(tvCoin, item.getPrice());
        }
        // The params are set back on the view so the changed values take effect.
        lo.setLayoutParams(lp);

        ImageUtil.loadInto(mContext, item.getIcon(), (ImageView) helper.getView(R.id.p7));

        String isFree = item.getIsFree();
        callback.bindLabel(helper, isFree, item.getDollName());

        helper.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(MainDolls item, View v) {
        APPUtils.jumpUrl(callback.activity.getActivity(), "app://listOrRoom" + "&" + "dollId=" + item.getDollId());

        // The jump has already started, so a failure while saving the browse record is only
        // printed.
        try {
            APPUtils.saveBrowseRecord(item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
