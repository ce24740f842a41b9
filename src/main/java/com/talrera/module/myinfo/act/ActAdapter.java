/*
 * Binds each ActInfo row of the activity list: loads its image into one view and shows a second
 * view only when the item's expire value equals 1, hiding it for any other value.
 */
package com.talrera.module.myinfo.act;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.other.ActInfo;
import com.talrera.ddleyuan.R;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class ActAdapter extends BaseQuickAdapter<ActInfo, BaseViewHolder>{

    public ActAdapter(int layoutResId, @Nullable List<ActInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActInfo item) {
        ImageUtil.loadOverShapeImg((ImageView) helper.getView(R.id.no), item.getImage());
        helper.setVisible(R.id.a8d, item.getExpire() == 1);
    }
}
