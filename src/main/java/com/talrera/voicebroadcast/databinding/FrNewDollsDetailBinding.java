/*
 * Wraps a layout whose top element is a ConstraintLayout and whose one required child is a
 * RecyclerView. Either inflate overload inflates the layout and calls bind, which finds the list
 * by id and throws if it is absent. getRoot returns the top view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FrNewDollsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    private FrNewDollsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrNewDollsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrNewDollsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only when asked; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.f3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrNewDollsDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Storing the id first lets the error path below name exactly this lookup when it
            // fails.
            id = R.id.a1m;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FrNewDollsDetailBinding((ConstraintLayout) rootView, rvList);
        }
        // Reached only when the RecyclerView is not found; its id's resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
