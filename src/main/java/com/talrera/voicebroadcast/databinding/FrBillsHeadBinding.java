/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root, so bind does no id
 * lookups and just wraps the given view.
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

public final class FrBillsHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FrBillsHeadBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrBillsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrBillsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.eq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrBillsHeadBinding bind(@NonNull View rootView) {
        // With no child lookup to dereference rootView, this explicit check is what rejects a null
        // argument, with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new FrBillsHeadBinding((ConstraintLayout) rootView);
    }
}
