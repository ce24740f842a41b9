/*
 * Renders purchase options as cards showing coin amount, price, an optional tag and a desc that
 * can span lines. The cards cycle through four image pairs by position. Clicks take the same two
 * routes as in BuyCoinAdapter: a set listener gets the item's index in the list, and otherwise
 * fragment.onItemClick gets the item.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.PurchaseEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;

import java.util.List;

public class BuyCoinCardAdapter extends RecyclerAdapter<PurchaseEntity> {

    private BuyCoinFragment fragment;

    public BuyCoinCardAdapter(BuyCoinFragment fragment) {
        super(fragment.getContext(), R.layout.gq);
        this.fragment = fragment;
    }

    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    /**
     * Older screens: rows over the caller's own list (it changes the list and notifies), clicks
     * reported by position to the listener (with a null adapter).
     */
    public BuyCoinCardAdapter(int layoutResId, List<PurchaseEntity> data) {
        super(App.mContext, layoutResId);
        mData = data;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void onItemClicked(PurchaseEntity entity, View v) {
        if (onItemClickListener != null) {
            // indexOf returns the first position whose element equals the item, or -1 if the item
            // is no longer in the list.
            onItemClickListener.onItemClick(null, v, mData.indexOf(entity));
            return;
        }
        fragment.onItemClick(entity);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        helper.setText(R.id.a9a, String.format("%s币", "" + item.getAmount()));
        // The price's string form goes through APPUtils.subZeroAndDot before the ¥ sign is added.
        helper.setText(R.id.aeh, String.format("¥%s", APPUtils.subZeroAndDot(String.valueOf(item.getRmb()))));
        // The tag and its companion view r4 are shown or hidden together. The else branch uses
        // setVisibleNotGone and resets cards that are reused after showing a tag.
        if (!TextUtils.isEmpty(item.getBuy_tag())) {
            helper.setVisible(R.id.ag5, true);
            helper.setVisible(R.id.r4, true);
            helper.setText(R.id.ag5, item.getBuy_tag());
        } else {
            helper.setVisibleNotGone(R.id.ag5, false);
            helper.setVisibleNotGone(R.id.r4, false);
        }

        // "#" in desc marks a line break, so "a#b" shows on two lines. An empty desc clears the
        // text.
        if (!TextUtils.isEmpty(item.getDesc()))
            helper.setText(R.id.a_v, item.getDesc().replace("#", "\n"));
        else
            helper.setText(R.id.a_v, "");

        // Picks the image pair from position modulo 4. Positions 0, 4 and 8 get n_ and na;
        // position 5 gets nb and nc. If the layout position is -1, -1 % 4 is -1 in Java, no branch
        // matches and the images stay as they were.
        if (helper.getLayoutPosition() % 4 == 0) {
            helper.setImageResource(R.id.o7, R.drawable.n_);
            helper.setImageResource(R.id.ou, R.drawable.na);
        } else if (helper.getLayoutPosition() % 4 == 1) {
            helper.setImageResource(R.id.o7, R.drawable.nb);
            helper.setImageResource(R.id.ou, R.drawable.nc);
        } else if (helper.getLayoutPosition() % 4 == 2) {
            helper.setImageResource(R.id.o7, R.drawable.nd);
            helper.setImageResource(R.id.ou, R.drawable.ne);
        } else if (helper.getLayoutPosition() % 4 == 3) {
            helper.setImageResource(R.id.o7, R.drawable.nf);
            helper.setImageResource(R.id.ou, R.drawable.ng);
        }

        helper.setOnItemClickListener(v -> onItemClicked(item, v));
    }

}
