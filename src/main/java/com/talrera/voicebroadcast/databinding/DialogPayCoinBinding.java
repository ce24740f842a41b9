/*
 * Holds typed references to the root ConstraintLayout and twenty-two child views of layout
 * R.layout.dv: check and icon images, three ConstraintLayout rows, a LinearLayout, a ShapeText,
 * text views and a plain View. Every path that creates an instance goes through bind: the two
 * inflate methods inflate the layout and pass its root there, and a caller with a view in hand can
 * call bind itself. bind looks up the children in a fixed order and either returns a complete
 * binding or throws naming the first id it could not find. The object only keeps references and
 * adds no state or behaviour of its own.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

/**
 * Instances exist only after bind has found all twenty-two children, so every public field is
 * non-null and fixed for the object's life.
 */
public final class DialogPayCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alipayCount;

    @NonNull
    public final ImageView checkAlipay;

    @NonNull
    public final ImageView checkCpay;

    @NonNull
    public final ImageView checkWx;

    @NonNull
    public final ConstraintLayout clAlipay;

    @NonNull
    public final ConstraintLayout clCpay;

    @NonNull
    public final ConstraintLayout clWx;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivClosePay;

    @NonNull
    public final ImageView ivCpay;

    @NonNull
    public final ImageView ivJiantou;

    @NonNull
    public final ImageView ivTuijian;

    @NonNull
    public final ImageView ivWx;

    /**
     * Declared as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llSelectPay;

    /**
     * ShapeText is the project's own view class, so the view under this id must be that class or a
     * subclass.
     */
    @NonNull
    public final ShapeText stAlipayTips;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvCountCoupon;

    @NonNull
    public final TextView tvCpay;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvRmb;

    @NonNull
    public final TextView tvSure;

    private DialogPayCoinBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alipayCount, @NonNull ImageView checkAlipay,
            @NonNull ImageView checkCpay, @NonNull ImageView checkWx,
            @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clCpay,
            @NonNull ConstraintLayout clWx, @NonNull ImageView ivAlipay,
            @NonNull ImageView ivClosePay, @NonNull ImageView ivCpay, @NonNull ImageView ivJiantou,
            @NonNull ImageView ivTuijian, @NonNull ImageView ivWx, @NonNull View line,
            @NonNull LinearLayout llSelectPay, @NonNull ShapeText stAlipayTips,
            @NonNull TextView tvAlipay, @NonNull TextView tvCountCoupon, @NonNull TextView tvCpay,
            @NonNull TextView tvPayTitle, @NonNull TextView tvRmb, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.alipayCount = alipayCount;
        this.checkAlipay = checkAlipay;
        this.checkCpay = checkCpay;
        this.checkWx = checkWx;
        this.clAlipay = clAlipay;
        this.clCpay = clCpay;
        this.clWx = clWx;
        this.ivAlipay = ivAlipay;
        this.ivClosePay = ivClosePay;
        this.ivCpay = ivCpay;
        this.ivJiantou = ivJiantou;
        this.ivTuijian = ivTuijian;
        this.ivWx = ivWx;
        this.line = line;
        this.llSelectPay = llSelectPay;
        this.stAlipayTips = stAlipayTips;
        this.tvAlipay = tvAlipay;
        this.tvCountCoupon = tvCountCoupon;
        this.tvCpay = tvCpay;
        this.tvPayTitle = tvPayTitle;
        this.tvRmb = tvRmb;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied to the root and it is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lets the inflater build layout params for the root; attaching is done by
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayCoinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // Every lookup first stores its id, so a break leaves id on the view that was missing. The
        // search stops at the first miss, so with several absent views only the earliest in this
        // order is named.
        missingId: {
            id = R.id.bq;
            // The generic findViewById result is cast to the declared type, so a view of an
            // unrelated class under this id throws ClassCastException instead of the missing-view
            // error.
            TextView alipayCount = rootView.findViewById(id);
            if (alipayCount == null) {
                break missingId;
            }

            id = R.id.f2;
            ImageView checkAlipay = rootView.findViewById(id);
            if (checkAlipay == null) {
                break missingId;
            }

            id = R.id.f3;
            ImageView checkCpay = rootView.findViewById(id);
            if (checkCpay == null) {
                break missingId;
            }

            id = R.id.f4;
            ImageView checkWx = rootView.findViewById(id);
            if (checkWx == null) {
                break missingId;
            }

            id = R.id.fm;
            // The three row containers must be ConstraintLayout instances in the layout, matching
            // the types the fields declare.
            ConstraintLayout clAlipay = rootView.findViewById(id);
            if (clAlipay == null) {
                break missingId;
            }

            id = R.id.fx;
            ConstraintLayout clCpay = rootView.findViewById(id);
            if (clCpay == null) {
                break missingId;
            }

            id = R.id.gr;
            ConstraintLayout clWx = rootView.findViewById(id);
            if (clWx == null) {
                break missingId;
            }

            id = R.id.np;
            ImageView ivAlipay = rootView.findViewById(id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.or;
            ImageView ivClosePay = rootView.findViewById(id);
            if (ivClosePay == null) {
                break missingId;
            }

            id = R.id.oz;
            ImageView ivCpay = rootView.findViewById(id);
            if (ivCpay == null) {
                break missingId;
            }

            id = R.id.pu;
            ImageView ivJiantou = rootView.findViewById(id);
            if (ivJiantou == null) {
                break missingId;
            }

            id = R.id.rc;
            ImageView ivTuijian = rootView.findViewById(id);
            if (ivTuijian == null) {
                break missingId;
            }

            id = R.id.rm;
            ImageView ivWx = rootView.findViewById(id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.s_;
            // Nothing besides the id is checked here, since plain View accepts any view under it.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tk;
            LinearLayout llSelectPay = rootView.findViewById(id);
            if (llSelectPay == null) {
                break missingId;
            }

            id = R.id.a4m;
            ShapeText stAlipayTips = rootView.findViewById(id);
            if (stAlipayTips == null) {
                break missingId;
            }

            id = R.id.a8i;
            TextView tvAlipay = rootView.findViewById(id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.a_2;
            TextView tvCountCoupon = rootView.findViewById(id);
            if (tvCountCoupon == null) {
                break missingId;
            }

            id = R.id.a_b;
            TextView tvCpay = rootView.findViewById(id);
            if (tvCpay == null) {
                break missingId;
            }

            id = R.id.ad8;
            TextView tvPayTitle = rootView.findViewById(id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.aeh;
            TextView tvRmb = rootView.findViewById(id);
            if (tvRmb == null) {
                break missingId;
            }

            id = R.id.afl;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout or the cast throws ClassCastException.
            // Arguments follow the constructor's parameter order, and all of them are non-null at
            // this point.
            return new DialogPayCoinBinding((ConstraintLayout) rootView, alipayCount, checkAlipay,
                    checkCpay, checkWx, clAlipay, clCpay, clWx, ivAlipay, ivClosePay, ivCpay,
                    ivJiantou, ivTuijian, ivWx, line, llSelectPay, stAlipayTips, tvAlipay,
                    tvCountCoupon, tvCpay, tvPayTitle, tvRmb, tvSure);
        }
        // For example, if no view carries R.id.tk, id holds R.id.tk when the block is left, and
        // the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
