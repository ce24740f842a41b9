/*
 * Lets the user pick one charge coupon from a list, with one checkable row per coupon. The checked
 * row is tracked by a SparseBooleanArray keyed by row position and by selectedPosition. One
 * factory keeps the caller's list and map by reference, so taps write into the caller's map. The
 * other copies the list, appends a sentinel with id -1 that means no coupon, and builds a fresh
 * map. A tap moves the check, rebinds the rows and reports the coupon to the listener.
 */
package com.talrera.module.coupon;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.CouponBean;
import com.talrera.ddleyuan.R;

import java.util.ArrayList;
import java.util.List;

public class CouponPayDialog extends ExposedDialogFragment implements View.OnClickListener {

    /**
     * 0 means use the default layout; any other value replaces it in onCreateView.
     */
    private int layoutRes = 0;

    private OnCouponPayChildClick listener;

    private CouponBean.DataBean.ChargeCouponBean selectedCoupon;

    /**
     * -1 means no row is checked; otherwise it is the index into coupons and the key set to true
     * in selectedMap.
     */
    private int selectedPosition = -1;

    private ImageView closeView;


    private List<CouponBean.DataBean.ChargeCouponBean> coupons = new ArrayList<>();

    /**
     * Keys are row positions and true marks the checked row; the click handler keeps at most one
     * key true.
     */
    private SparseBooleanArray selectedMap;

    private int getLayoutResource() {
        if (layoutRes == 0) {
            return R.layout.e5;
        } else {
            return layoutRes;
        }
    }

    public static CouponPayDialog newInstance(List<CouponBean.DataBean.ChargeCouponBean> coupons, SparseBooleanArray selectedMap) {
        Bundle args = new Bundle();
        CouponPayDialog fragment = new CouponPayDialog();
        fragment.setArguments(args);
        if (coupons != null && coupons.size() > 0) {
            // The same list and map objects are stored, so a later open with the same map starts
            // from the last tapped row.
            fragment.coupons = coupons;
            fragment.selectedMap = selectedMap;
            // nothing selected yet keeps the -1 default
            int selectedIndex = selectedMap.indexOfValue(true);
            // For a map {0:false, 2:true}, indexOfValue(true) is 1 and keyAt(1) is 2, so row 2
            // starts checked.
            fragment.selectedPosition = selectedIndex >= 0 ? selectedMap.keyAt(selectedIndex) : -1;
        }
        return fragment;
    }

    public static CouponPayDialog newInstance(CouponBean.DataBean.ChargeCouponBean selectedCoupon, List<CouponBean.DataBean.ChargeCouponBean> coupons) {
        Bundle args = new Bundle();
        CouponPayDialog fragment = new CouponPayDialog();
        fragment.setArguments(args);
        if (coupons != null && coupons.size() > 0) {
            fragment.coupons.addAll(coupons);
            // The sentinel is always appended last; convert recognises it by id -1 and shows its
            // name instead of amounts.
            CouponBean.DataBean.ChargeCouponBean nouseCoupon = new CouponBean.DataBean.ChargeCouponBean();
            nouseCoupon.setName("\u4e0d\u4f7f\u7528\u5145\u503c\u5238");
            nouseCoupon.setId(-1);
            fragment.coupons.add(nouseCoupon);
            fragment.selectedMap = new SparseBooleanArray(fragment.coupons.size());
            if (selectedCoupon != null) {
                // A coupon that is not found in the list falls back to the last row, the sentinel.
                // With three coupons that is index 3.
                fragment.selectedPosition = fragment.coupons.indexOf(selectedCoupon);
                if (fragment.selectedPosition < 0) {
                    fragment.selectedPosition = fragment.coupons.size() - 1;
                }
                fragment.selectedMap.put(fragment.selectedPosition, true);
            }
        }
        return fragment;
    }

    private void initViews(@NonNull View view) {
        RecyclerView recyclerView = view.findViewById(R.id.a1a);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty list shows the view a08 and hides sy, and no adapter is set.
        if (coupons == null || coupons.size() <= 0) {
            view.findViewById(R.id.a08).setVisibility(View.VISIBLE);
            view.findViewById(R.id.sy).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.a08).setVisibility(View.GONE);
            view.findViewById(R.id.sy).setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new BaseQuickAdapter<CouponBean.DataBean.ChargeCouponBean, BaseViewHolder>(R.layout.gv, coupons) {
                @Override
                protected void convert(final BaseViewHolder helper, final CouponBean.DataBean.ChargeCouponBean item) {
                    ImageView ivCheck = helper.getView(R.id.qj);
                    TextView tv = helper.getView(R.id.a_8);
                    // The sentinel row shows only its name; every other row is formatted from its
                    // condition and extra.
                    if (item.getId() != -1) {
                        // Below 100 or off a multiple of 100, float division keeps the fraction
                        // (50 gives "0.5", 150 gives "1.5"). Otherwise integer division is used (300 gives "3").
                        if (item.getCondition() < 100 || item.getCondition() % 100 != 0) {
                            tv.setText(mContext.getString(R.string.d2, String.valueOf(item.getCondition() / 100f), String.valueOf(item.getExtra())));
                        } else {
                            tv.setText(mContext.getString(R.string.d2, String.valueOf(item.getCondition() / 100), String.valueOf(item.getExtra())));
                        }
                    } else {
                        tv.setText(item.getName());
                    }
                    // Binding also sets selectedCoupon, so it follows whichever checked row was
                    // bound most recently.
                    if (selectedMap.get(helper.getAdapterPosition())) {
                        ivCheck.setImageResource(R.drawable.uh);
                        selectedCoupon = item;
                    } else {
                        ivCheck.setImageResource(R.drawable.m0);
                    }

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition = helper.getAdapterPosition();
                            // Tapping the row that is already checked does nothing and fires no
                            // callback.
                            if (selectedPosition == adapterPosition) return;
                            // The new row is set before the old one is cleared, and with -1 there
                            // is nothing to clear. notifyDataSetChanged then rebinds every row so
                            // the check icons redraw.
                            selectedMap.put(adapterPosition, true);
                            if (selectedPosition > -1) selectedMap.put(selectedPosition, false);
                            notifyDataSetChanged();
                            selectedPosition = adapterPosition;
                            selectedCoupon = item;
                            // which is always 1 from this handler.
                            if (listener != null) listener.onClick(CouponPayDialog.this, selectedCoupon, 1);
                        }
                    });
                }
            });
        }
        closeView = view.findViewById(R.id.o3);
        view.findViewById(R.id.aew).setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only o3 dismisses the dialog; a tap on aew reaches this switch but has no branch that
        // acts.
        switch (view.getId()) {
            case R.id.aew:
                break;
            case R.id.o3:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.gu);
        setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public CouponPayDialog setCouponCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * Must be called before the view is created, since onCreateView reads layoutRes.
     */
    public CouponPayDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CouponPayDialog setOnCouponPayChildClick(OnCouponPayChildClick listener) {
        this.listener = listener;
        return this;
    }
}
