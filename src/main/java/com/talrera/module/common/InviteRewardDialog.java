/*
 * Shows a dialog listing up to two invite rewards taken from an ExpireCoupon, with a close button
 * and a control that opens the invite page. The coupon is handed in through newInstance and kept
 * in a field. onViewCreated then fills or hides each reward row from it.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.other.ExpireCoupon;
import com.talrera.ddleyuan.R;
import com.talrera.util.APPUtils;

public class InviteRewardDialog extends ExposedDialogFragment {


    Unbinder unbinder;
    @BindView(R.id.ze)
    ImageView reward1Head;
    @BindView(R.id.zd)
    TextView reward1Content;
    @BindView(R.id.zc)
    LinearLayout reward1;
    @BindView(R.id.zh)
    ImageView reward2Head;
    @BindView(R.id.zg)
    TextView reward2Content;
    @BindView(R.id.zf)
    LinearLayout reward2;
    @BindView(R.id.sf)
    LinearLayout linearLayout;
    @BindView(R.id.hh)
    RelativeLayout contentFrame;
    @BindView(R.id.gy)
    ImageButton close;

    /**
     * Held only in this field and not in the Bundle, so a fragment recreated from saved state has
     * it as null and dismisses itself in onViewCreated.
     */
    private ExpireCoupon coupon;

    public static InviteRewardDialog newInstance(ExpireCoupon coupon) {
        Bundle args = new Bundle();
        InviteRewardDialog fragment = new InviteRewardDialog();
        fragment.coupon = coupon;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gi, container, false);
        unbinder = ButterKnife.bind(this, view);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss still works after the host's state has been saved,
                // where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.bn)
    public void onViewClicked() {
        APPUtils.jumpUrl(getContext(), "app://invitePage");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a coupon there is nothing to show, so the dialog closes at once.
        if (coupon == null) {
            dismissAllowingStateLoss();
        } else {
            // An empty or null inviteCoin hides the first reward row instead of showing a bare
            // suffix.
            if (coupon != null && !TextUtils.isEmpty(coupon.inviteCoin)) {
                reward1Content.setText(coupon.inviteCoin + "金币");
            } else {
                reward1.setVisibility(View.GONE);
            }
            // A condition of 0 means no second reward, so its row is hidden. Otherwise the text
            // shows getExtra() divided by ten.
            if (coupon.getCondition() == 0) {
                reward2.setVisibility(View.GONE);
            } else {
                reward2Content.setText("加赠" + (coupon.getExtra() / 10) + "元充值券");
            }
        }
    }
}
