/*
 * Exposes the views of layout R.layout.b3 as typed fields, including a WebView from
 * com.tencent.smtt.sdk. A caller gets an instance from one of the two inflate methods or by
 * passing an existing root to bind. Both routes end in bind, which looks up each required id in
 * turn. It wraps the view found under R.id.wh in its own EmptyNotNet404Binding, and builds the
 * object only after every lookup succeeds; otherwise it throws.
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
import com.talrera.view.AutoToolbar;
import com.tencent.smtt.sdk.WebView;

public final class AcWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds the object returned by EmptyNotNet404Binding.bind for the view with id R.id.wh, not
     * that view itself.
     */
    @NonNull
    public final EmptyNotNet404Binding noNet;

    @NonNull
    public final AutoToolbar rlHead;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    private AcWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
                             @NonNull EmptyNotNet404Binding noNet, @NonNull AutoToolbar rlHead,
                             @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.noNet = noNet;
        this.rlHead = rlHead;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is not attached
        // to any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The inflater always gets attachToRoot false, so it returns this layout's own root rather
        // than parent, which is what bind needs. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.b3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.o3;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.wh;
            // Here only the view's presence is checked; it is kept as a plain View and then handed
            // to EmptyNotNet404Binding.bind.
            View no_net = rootView.findViewById(id);
            if (no_net == null) {
                break missingId;
            }
            EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(no_net);

            id = R.id.a0_;
            AutoToolbar rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.ag5;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.ak3;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new AcWebviewBinding((ConstraintLayout) rootView, ivBack, binding_noNet, rlHead, tvTitle,
                    webView);
        }
        // id still holds the last id tried. If both R.id.o3 and R.id.wh were absent, the block
        // exits at o3, so only o3 appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
