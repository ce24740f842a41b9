/*
 * Shows one coupon from a UserCouponIq, with its name, bonus coins, minimum-recharge rule and
 * expiry time. Tapping the bound click view opens BuyActivity and closes the dialog.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.im.UserCouponIq;
import com.talrera.ddleyuan.R;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.util.APPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserCouponDialog extends CompatDialog {

    @BindView(R.id.afe)
    TextView tvSpContent;
    @BindView(R.id.ag5)
    TextView tvTitle;
    @BindView(R.id.a9k)
    TextView tvCoin;
    @BindView(R.id.a_9)
    TextView tvCouponRule;
    @BindView(R.id.a_q)
    TextView tvDeadTime;
    /**
     * Set only by newInstance and not stored in the arguments; onViewCreated reads it, so the
     * dialog must be created through newInstance.
     */
    private UserCouponIq coupon;

    public static UserCouponDialog newInstance(UserCouponIq couponIq) {

        Bundle args = new Bundle();
        UserCouponDialog fragment = new UserCouponDialog();
        fragment.setArguments(args);
        fragment.coupon = couponIq;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.f9;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fu);
    }

    @OnClick(R.id.ac3)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), BuyActivity.class);
        startActivity(intent);
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty name keeps whatever text the layout provides.
        if (!TextUtils.isEmpty(coupon.coupon_name)) {
            tvSpContent.setText(coupon.coupon_name);
        }
        tvCoin.setText(coupon.coupon_extra);
        // coupon_condition is divided by 100 to get the amount in the rule text; e.g. 5000 gives
        // 50.0, which is passed as "50.0" to APPUtils.subZeroAndDot.
        float metRule = coupon.coupon_condition / 100f;
        tvCouponRule.setText(String.format("单次充值满%s元送%s金币", APPUtils.subZeroAndDot(metRule + ""), coupon.coupon_extra));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // coupon_end is in seconds while Date takes milliseconds, hence the factor of 1000. The
        // text uses the device's default time zone.
        String format = sdf.format(new Date(coupon.coupon_end * 1000L));
        tvDeadTime.setText(format + "前有效");
    }
}
