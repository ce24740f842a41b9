/*
 * Holds typed references to the root ConstraintLayout and nine child views of layout R.layout.dw.
 * The inflate methods inflate that layout and pass its root to bind, which a caller may also use
 * directly on an inflated view. bind finds each child by id in a fixed order and either returns a
 * complete binding or throws naming the first missing id. Some fields with a tv prefix are typed
 * LinearLayout, and the types declared here decide what the lookups accept, not the prefixes.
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

public final class DialogPayPostageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout rlPay;

    /**
     * Uses R.id.a8i, the same id a TextView field has in the pay-coin binding. Each binding casts
     * to its own declared type, so this layout must carry a LinearLayout under that id.
     */
    @NonNull
    public final LinearLayout tvAlipay;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderInfo;

    @NonNull
    public final TextView tvReturnBetDesc;

    @NonNull
    public final TextView tvShowText;

    @NonNull
    public final LinearLayout tvWx;

    /**
     * Declared as plain View, so any view class carrying this id is accepted.
     */
    @NonNull
    public final View v2;

    private DialogPayPostageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout rlPay, @NonNull LinearLayout tvAlipay,
            @NonNull TextView tvMoney, @NonNull TextView tvOrderInfo,
            @NonNull TextView tvReturnBetDesc, @NonNull TextView tvShowText,
            @NonNull LinearLayout tvWx, @NonNull View v2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlPay = rlPay;
        this.tvAlipay = tvAlipay;
        this.tvMoney = tvMoney;
        this.tvOrderInfo = tvOrderInfo;
        this.tvReturnBetDesc = tvReturnBetDesc;
        this.tvShowText = tvShowText;
        this.tvWx = tvWx;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayPostageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayPostageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView below attaches it, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayPostageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // Each step stores its id before the search, so on a break id names the missing view.
        // Lookups stop at the first miss, so only the earliest absent view in this order is
        // reported.
        missingId: {
            id = R.id.oo;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.a0h;
            LinearLayout rlPay = rootView.findViewById(id);
            if (rlPay == null) {
                break missingId;
            }

            id = R.id.a8i;
            // The lookup result is cast to LinearLayout, so a TextView or other view under this id
            // throws ClassCastException instead of the missing-view error.
            LinearLayout tvAlipay = rootView.findViewById(id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.ac9;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.ad2;
            TextView tvOrderInfo = rootView.findViewById(id);
            if (tvOrderInfo == null) {
                break missingId;
            }

            id = R.id.ae9;
            TextView tvReturnBetDesc = rootView.findViewById(id);
            if (tvReturnBetDesc == null) {
                break missingId;
            }

            id = R.id.afa;
            TextView tvShowText = rootView.findViewById(id);
            if (tvShowText == null) {
                break missingId;
            }

            id = R.id.ah3;
            LinearLayout tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            id = R.id.ahs;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogPayPostageBinding((ConstraintLayout) rootView, ivClose, rlPay,
                    tvAlipay, tvMoney, tvOrderInfo, tvReturnBetDesc, tvShowText, tvWx, v2);
        }
        // For example, if no view carries R.id.ae9, id still holds that value when the block is
        // left, and the message names its resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
