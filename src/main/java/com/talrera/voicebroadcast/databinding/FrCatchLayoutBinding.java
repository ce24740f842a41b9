/*
 * Binds a ConstraintLayout-rooted layout holding two CatchLayout children, catch1 and catch2,
 * which bind finds by id before constructing the instance. The inflate overloads inflate the
 * layout and pass it to bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.module.wawajiLive.CatchLayout;

public final class FrCatchLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CatchLayout catch1;

    @NonNull
    public final CatchLayout catch2;

    private FrCatchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CatchLayout catch1,
                                 @NonNull CatchLayout catch2) {
        this.rootView = rootView;
        this.catch1 = catch1;
        this.catch2 = catch2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrCatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrCatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Parent is passed for layout params only; with attachToParent true it must be non-null,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.es, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrCatchLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order catch1, then catch2; if both are missing, only the id for
        // catch1 (R.id.ed) appears in the exception, because the first break ends the block.
        missingId:
        {
            id = R.id.ed;
            CatchLayout catch1 = rootView.findViewById(id);
            if (catch1 == null) {
                break missingId;
            }

            id = R.id.ee;
            CatchLayout catch2 = rootView.findViewById(id);
            if (catch2 == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or a ClassCastException is thrown here.
            return new FrCatchLayoutBinding((ConstraintLayout) rootView, catch1, catch2);
        }
        // getResourceName converts the numeric id left in id into its readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
