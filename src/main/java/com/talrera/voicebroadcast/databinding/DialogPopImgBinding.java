/*
 * Binds layout R.layout.dy to its root ConstraintLayout, an ImageButton and an ImageView. The two
 * inflate methods inflate that layout and hand its root to bind, which a caller can also use on a
 * view it already has. bind looks up the button and then the image, and throws naming the first
 * missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class DialogPopImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed ImageButton, so the view under R.id.gy must be an ImageButton or a subclass or the
     * lookup throws ClassCastException.
     */
    @NonNull
    public final ImageButton close;

    @NonNull
    public final ImageView img;

    private DialogPopImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
            @NonNull ImageView img) {
        this.rootView = rootView;
        this.close = close;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPopImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPopImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView attaches the root afterwards, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopImgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId: {
            // id is set before each search, so if the button is missing the exception names
            // R.id.gy and the image is never looked up.
            id = R.id.gy;
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.mx;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new DialogPopImgBinding((ConstraintLayout) rootView, close, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
