/*
 * Gives typed, final access to eleven views of the layout R.layout.an, whose root must be a
 * ConstraintLayout. inflate creates the view tree and always delegates to bind, so both entry
 * points share one set of checks. bind resolves the views in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * 手机号登录页布局
 */
public final class AcPhoneLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, matching the cast bind applies to the view it is
     * given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final TextView bnSkip;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLogin;

    private AcPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View base, @NonNull TextView bnSkip,
                                @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivCode,
                                @NonNull ImageView ivPhone, @NonNull Space space, @NonNull TextView title,
                                @NonNull TextView tvAgreement, @NonNull TextView tvCode, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.base = base;
        this.bnSkip = bnSkip;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivCode = ivCode;
        this.ivPhone = ivPhone;
        this.space = space;
        this.title = title;
        this.tvAgreement = tvAgreement;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching; the caller then places
     * getRoot() in a container.
     */
    @NonNull
    public static AcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // false stops the inflater attaching the root even when a parent is given; attaching, if
        // requested, happens only through addView below.
        View root = inflater.inflate(R.layout.an, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPhoneLoginBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every path through this block either returns a binding or breaks out, so the code after
        // it runs only when one lookup has found nothing.
        missingId:
        {
            id = R.id.ch;
            // Typed as a plain View, so any view class with this ID satisfies the check; only its
            // absence causes a failure.
            View base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.bn_skip;
            TextView bnSkip = rootView.findViewById(id);
            if (bnSkip == null) {
                break missingId;
            }

            id = R.id.js;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.k0;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.os;
            ImageView ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.qb;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.a3w;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // This ID comes from butterknife's R class, not the app's; the lookup succeeds only if
            // a view in this layout carries that same integer ID.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.a8h;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.a9j;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.ac0;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned views; the cast throws
            // ClassCastException if bind was given a root that is not a ConstraintLayout.
            return new AcPhoneLoginBinding((ConstraintLayout) rootView, base, bnSkip, etCode, etPhone, ivCode,
                    ivPhone, space, title, tvAgreement, tvCode, tvLogin);
        }
        // Converts the failing numeric ID into its package:type/entry name so the exception
        // message points at the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
