/*
 * Shows purchase options as rows over a given list. Clicking a row that is not selected passes it
 * to setSelectItem and redraws every row; clicking the selected row does nothing.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talrera.bean.PurchaseEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;

import java.util.List;

public class BoxBuyAdapter extends RecyclerAdapter<PurchaseEntity> {

    public BoxBuyAdapter(Context context, List<PurchaseEntity> list) {
        super(context, R.layout.gn, list);
    }

    private void onItemClicked(PurchaseEntity entity, View view) {
        // The early return skips a full redraw when the row is already selected.
        if (entity.isSelected()) return;
        setSelectItem(entity);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        String desc = item.getDesc();
        // An empty or null desc hides the view, which also resets rows that are reused after
        // showing a desc.
        if(TextUtils.isEmpty(desc)){
            helper.setVisible(R.id.a_v, false);
        }else{
            helper.setVisible(R.id.a_v, true);
            helper.setText(R.id.a_v, desc);
        }
        helper.setComposeText(R.id.hy, "" + item.getAmount());
        // The activated state follows isSelected, so the row's look can change with selection.
        helper.setActivated(R.id.oi, item.isSelected());
        helper.setText(R.id.adj, String.format("¥ %s", "" + item.getRmb()));
        helper.setOnItemClickListener(v -> onItemClicked(item, v));
    }

}
