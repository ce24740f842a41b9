/*
 * Binds a ConstraintLayout-rooted layout with one TextView, text, which bind finds by id; inflate
 * inflates the layout and delegates to bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import butterknife.R;

public final class FrCustomeIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    private FrCustomeIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrCustomeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrCustomeIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout id comes from the fully qualified com.talrera.ddleyuan.R, because the simple
        // name R in this class refers to the imported butterknife.R.
        View root = inflater.inflate(com.talrera.ddleyuan.R.layout.et, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrCustomeIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // R here is the imported butterknife.R class, so id is that class's R.id.text value.
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; other root types throw
            // ClassCastException.
            return new FrCustomeIndicatorBinding((ConstraintLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // When the view is missing, the exception message carries the resource name of that
        // R.id.text value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
