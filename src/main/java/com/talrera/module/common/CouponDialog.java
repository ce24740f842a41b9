/*
 * Warns that one coupon is about to expire and offers a jump to the coupon screen. The coupon is
 * passed through a field set in newInstance, not through the arguments. onViewCreated closes at
 * once for any type other than "express" or "charge", then fills in the name, amount, end date
 * and, for "charge" coupons, the minimum top-up.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.other.ExpireCoupon;
import com.talrera.ddleyuan.R;
import com.talrera.module.coupon.CouponActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponDialog extends ExposedDialogFragment {
    private ExpireCoupon coupon;

    public CouponDialog() {
    }

    public static CouponDialog newInstance(ExpireCoupon coupon) {

        Bundle args = new Bundle();

        CouponDialog fragment = new CouponDialog();
        fragment.setArguments(args);
        // The coupon lives only in this field, so it is set only on instances made by this
        // factory.
        fragment.coupon = coupon;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fu);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.db, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // A null coupon makes getType() throw, and the catch below closes the dialog in that
            // case as well.
            if ("express".equals(coupon.getType()) || "charge".equals(coupon.getType())) {
            } else {
                dismiss();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
            return;
        }

        TextView tv1 = view.findViewById(R.id.a_1);
        TextView tvXZ = view.findViewById(R.id.afy);
        TextView tv4 = view.findViewById(R.id.message);
        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(coupon.getName()+"即将到期");
        tv1.setText(String.valueOf(coupon.getExtra()));
        tvXZ.setText(new SimpleDateFormat("使用期限：yyyy年M月d日")
                .format(new Date(coupon.getEnd() * 1000L)));
        // Casting to float before dividing keeps cents: a condition of 1999 gives 19.99, shown as
        // "充值满19.99元使用".
        float limit = (float) coupon.getCondition() / 100;
        if ("charge".equals(coupon.getType())) {
            tv4.setText(String.format("充值满%.2f元使用", limit));
        } else {
            tv4.setVisibility(View.INVISIBLE);
        }

        // The button opens CouponActivity, then closes this dialog.
        view.findViewById(R.id.xr).setOnClickListener(v -> openCouponCenter(v));
    }

    private void openCouponCenter(View v) {
        Intent intent = new Intent(getContext(), CouponActivity.class);
        startActivity(intent);
        dismiss();
    }
}
