package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.AutoToolbar;
import com.vivo.push.R;

/**
 * Binding for a layout holding a FrameLayout container and a toolbar. The R imported above is not
 * the app's resource class, so the layout and toolbar IDs name com.talrera.ddleyuan.R in full.
 */
public final class AcReportRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final AutoToolbar toolbar;

    private AcReportRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
                                  @NonNull AutoToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcReportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(com.talrera.ddleyuan.R.layout.aq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcReportRecordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // This ID comes from the imported R class. The layout must use this same ID for the
            // FrameLayout to be found.
            id = R.id.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = com.talrera.ddleyuan.R.id.a7k;
            // Must be an AutoToolbar. Any other view type under this ID throws ClassCastException
            // at this assignment.
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new AcReportRecordBinding((ConstraintLayout) rootView, content, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
