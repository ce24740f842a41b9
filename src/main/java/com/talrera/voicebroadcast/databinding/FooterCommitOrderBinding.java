/*
 * Wraps one inflated layout and keeps direct references to its eleven child views plus the
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout resource and hand the result to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The fields are final and set once in the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FooterCommitOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bnChooseExpress;

    @NonNull
    public final ConstraintLayout bnCoupon;

    @NonNull
    public final View chooseBase;

    @NonNull
    public final View cpBase;

    @NonNull
    public final ImageView ivCouponCheck;

    @NonNull
    public final TextView tokenMail;

    @NonNull
    public final TextView tvExpressFee;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvLeftCoupon;

    @NonNull
    public final TextView tvUseCoupon;

    @NonNull
    public final ImageView vExpressIndy;

    /**
     * Private, so instances come only from bind, which has already checked each child argument for
     * null.
     */
    private FooterCommitOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bnChooseExpress,
                                     @NonNull ConstraintLayout bnCoupon, @NonNull View chooseBase, @NonNull View cpBase, @NonNull ImageView ivCouponCheck,
                                     @NonNull TextView tokenMail, @NonNull TextView tvExpressFee, @NonNull TextView tvFreeCount,
                                     @NonNull TextView tvLeftCoupon, @NonNull TextView tvUseCoupon, @NonNull ImageView vExpressIndy) {
        this.rootView = rootView;
        this.bnChooseExpress = bnChooseExpress;
        this.bnCoupon = bnCoupon;
        this.chooseBase = chooseBase;
        this.cpBase = cpBase;
        this.ivCouponCheck = ivCouponCheck;
        this.tokenMail = tokenMail;
        this.tvExpressFee = tvExpressFee;
        this.tvFreeCount = tvFreeCount;
        this.tvLeftCoupon = tvLeftCoupon;
        this.tvUseCoupon = tvUseCoupon;
        this.vExpressIndy = vExpressIndy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the layout_* attributes on the layout's root,
        // and the view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterCommitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // is false here, and attaching happens in the next step instead.
        View root = inflater.inflate(R.layout.eo, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterCommitOrderBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the block, it still holds the id
        // whose view was missing.
        int id;
        // Each lookup below breaks out of this labeled block on a null result, skipping the
        // constructor and falling through to the error path, so only the first missing id is
        // reported.
        missingId:
        {
            id = R.id.cx;
            // A view with this id but of another class fails with ClassCastException at this
            // assignment instead of reaching the null check.
            ConstraintLayout bnChooseExpress = rootView.findViewById(id);
            if (bnChooseExpress == null) {
                break missingId;
            }

            id = R.id.d1;
            ConstraintLayout bnCoupon = rootView.findViewById(id);
            if (bnCoupon == null) {
                break missingId;
            }

            id = R.id.ff;
            View chooseBase = rootView.findViewById(id);
            if (chooseBase == null) {
                break missingId;
            }

            id = R.id.hv;
            View cpBase = rootView.findViewById(id);
            if (cpBase == null) {
                break missingId;
            }

            id = R.id.oy;
            ImageView ivCouponCheck = rootView.findViewById(id);
            if (ivCouponCheck == null) {
                break missingId;
            }

            id = R.id.a7i;
            TextView tokenMail = rootView.findViewById(id);
            if (tokenMail == null) {
                break missingId;
            }

            id = R.id.aak;
            TextView tvExpressFee = rootView.findViewById(id);
            if (tvExpressFee == null) {
                break missingId;
            }

            id = R.id.aaz;
            TextView tvFreeCount = rootView.findViewById(id);
            if (tvFreeCount == null) {
                break missingId;
            }

            id = R.id.abv;
            TextView tvLeftCoupon = rootView.findViewById(id);
            if (tvLeftCoupon == null) {
                break missingId;
            }

            id = R.id.agp;
            TextView tvUseCoupon = rootView.findViewById(id);
            if (tvUseCoupon == null) {
                break missingId;
            }

            id = R.id.aih;
            ImageView vExpressIndy = rootView.findViewById(id);
            if (vExpressIndy == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires the layout's root
            // to be a ConstraintLayout.
            return new FooterCommitOrderBinding((ConstraintLayout) rootView, bnChooseExpress, bnCoupon, chooseBase, cpBase, ivCouponCheck, tokenMail, tvExpressFee,
                    tvFreeCount, tvLeftCoupon, tvUseCoupon, vExpressIndy);
        }
        // For example, if the lookup of R.id.d1 returns null, id still holds that value, and
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
