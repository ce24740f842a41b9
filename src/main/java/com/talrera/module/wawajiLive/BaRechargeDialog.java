/*
 * A bottom-anchored dialog that shows the account balance and a non-scrolling list of purchase
 * items. Tapping an item records its product id and marks it as checked in the static
 * BuyCoinActivity.mBooleanArray, which BuyCoinAdapter shares with that activity. The adapter is
 * bound to purchaseEntities in initData, so items must be added to that list instance. The close
 * view dismisses the dialog.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.CouponBean;
import com.talrera.bean.PurchaseEntity;
import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseDialog;
import com.talrera.module.coin.buycoin.BuyCoinActivity;
import com.talrera.module.coin.buycoin.BuyCoinAdapter;
import com.talrera.util.APPUtils;

import java.util.ArrayList;
import java.util.List;

public class BaRechargeDialog extends BaseDialog {

    @BindView(R.id.a0e)
    TextView tagYu;
    @BindView(R.id.bb)
    TextView balance;
    @BindView(R.id.a08)
    TextView tagBa;
    @BindView(R.id.a0_)
    TextView tagSeconds;
    @BindView(R.id.en)
    ImageView close;
    @BindView(R.id.d3)
    RecyclerView buyItems;
    @BindView(R.id.oe)
    ImageView ivZhifubao;
    @BindView(R.id.a32)
    TextView tvCoinTransform;
    @BindView(R.id.v3)
    RelativeLayout rlAlipay;
    @BindView(R.id.oa)
    ImageView ivWeixin;
    @BindView(R.id.wj)
    RelativeLayout rlWxpay;
    @BindView(R.id.q0)
    LinearLayout llPay;

    /**
     * Position of the last tapped item, kept next to productId.
     */
    private int curPosition;
    private List<CouponBean.DataBean.ChargeCouponBean> validList = new ArrayList<>();
    public List<PurchaseEntity> purchaseEntities = new ArrayList<>();
    /**
     * -1 means nothing is checked yet, so the first check has no previous row to clear.
     */
    private int mLastCheckedPosition = -1;

    private BuyCoinAdapter mAdapter;
    private final Context context;
    private String productId;

    /**
     * Uses the dialog style resource and pins the window to the bottom of the screen.
     */
    public BaRechargeDialog(@NonNull Context context) {
        super(context, R.style.f0);
        this.context = context;
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getContentView() {
        return R.layout.cg;
    }

    /**
     * Tapping the already checked row changes nothing. Otherwise the new row is set true and the
     * old one false, then the list is redrawn. For example, with row 0 checked, tapping row 2
     * stores 2 as true and 0 as false, refreshes, and remembers 2.
     */
    public void setItemChecked(int position) {
        if (mLastCheckedPosition == position) {
            return;
        }
        BuyCoinActivity.mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1) {
            BuyCoinActivity.mBooleanArray.put(mLastCheckedPosition, false);
            mAdapter.notifyItemChanged(mLastCheckedPosition);

        }
        // A full refresh redraws the newly checked row as well as the cleared one.
        mAdapter.notifyDataSetChanged();
        mLastCheckedPosition = position;

    }

    @Override
    protected void initData() {
        BuyCoinActivity.mBooleanArray = null;
        // A fresh list is made on each initData, and the adapter below holds this exact instance.
        // Replacing the public field later would detach it from the adapter.
        purchaseEntities = new ArrayList<>();
        balance.setText(App.myAccount.data.amount);
        // Vertical scrolling is turned off, so the rows do not scroll inside the dialog.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        buyItems.setLayoutManager(layoutManager);
        mAdapter = new BuyCoinAdapter(R.layout.i1, purchaseEntities);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemclick(position);
            }
        });
        buyItems.setAdapter(mAdapter);
    }


    /**
     * Ignores taps while the list is empty, which also keeps get(position) from running on no
     * data. It then records the product, checks the row and clears validList.
     */
    private void itemclick(int position) {
        if (APPUtils.isListEmpty(purchaseEntities)) {
            return;
        }
        curPosition = position;
        PurchaseEntity entity = purchaseEntities.get(position);
        productId = entity.getProductId();
        setItemChecked(position);
        validList.clear();
        Log.i("TAG", "productId == " + productId + "   rmb == " + entity.getRmb());
    }

    /**
     * Bound to three ids, but only the close id has a case, so the two payment rows fall through
     * the switch without acting.
     */
    @OnClick({R.id.en, R.id.v3, R.id.wj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.en:
                dismiss();
                break;
        }
    }

}
