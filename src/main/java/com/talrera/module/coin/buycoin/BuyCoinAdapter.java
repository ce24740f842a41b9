/*
 * Renders purchase options with amount, price, picture and an optional badge icon, and sends
 * clicks one of two ways. The fragment constructor hands clicks to fragment.onItemClick with the
 * item. The layout-and-list constructor is meant for a listener set with setOnItemClickListener.
 * Whenever a listener is set, it takes the click instead of the fragment.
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

import java.util.List;

public class BuyCoinAdapter extends RecyclerAdapter<PurchaseEntity> {

    private BuyCoinFragment fragment;

    public BuyCoinAdapter(BuyCoinFragment fragment) {
        super(fragment.getContext(), R.layout.gr);
        this.fragment = fragment;
    }

    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    /**
     * Older screens: rows over the caller's own list (it changes the list and notifies), clicks
     * reported by position to the listener (with a null adapter).
     */
    public BuyCoinAdapter(int layoutResId, List<PurchaseEntity> data) {
        super(App.mContext, layoutResId);
        mData = data;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void onItemClicked(PurchaseEntity entity, View view) {
        if (onItemClickListener != null) {
            // indexOf returns the first position whose element equals the item, or -1 if the item
            // is no longer in the list.
            onItemClickListener.onItemClick(null, view, mData.indexOf(entity));
            return;
        }
        fragment.onItemClick(entity);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        String desc = item.getDesc();
        if (TextUtils.isEmpty(desc)) {
            helper.setVisible(R.id.a_v, false);
        } else {
            helper.setVisible(R.id.a_v, true);
            helper.setText(R.id.a_v, desc);
        }
        helper.setComposeText(R.id.a9o, "" + item.getAmount());
        helper.setText(R.id.adj, String.format("¥ %s", "" + item.getRmb()));
        // An empty picture URL falls back to a built-in drawable, so a reused row never keeps an
        // earlier row's image.
        if (!TextUtils.isEmpty(item.getPicture())) {
            helper.setImageUrl(R.id.ot, item.getPicture());
        } else {
            helper.setImageResource(R.id.ot, R.drawable.n8);
        }

        // The else branch hides the icon view, so a row reused after showing an icon does not keep
        // it.
        if (!TextUtils.isEmpty(item.icon)) {
            helper.setVisible(R.id.r3, true);
            helper.setImageUrl(R.id.r3, item.icon);
        } else {
            helper.setVisible(R.id.r3, false);
        }
        helper.setOnItemClickListener(v -> onItemClicked(item, v));
    }

}
