/*
 * Binds a layout whose ConstraintLayout root holds a single CircleImageView, which bind finds by
 * id and stores in cvAvatar; the inflate overloads inflate the layout and delegate to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrAudienceItemAgroaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView cvAvatar;

    private FrAudienceItemAgroaBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView cvAvatar) {
        this.rootView = rootView;
        this.cvAvatar = cvAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrAudienceItemAgroaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrAudienceItemAgroaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches here; if attachToParent is true, parent must be non-null for
        // the addView call below.
        View root = inflater.inflate(R.layout.ep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrAudienceItemAgroaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.i5;
            // A null result breaks to the error path, where the id is turned into its resource
            // name for the exception message.
            CircleImageView cvAvatar = rootView.findViewById(id);
            if (cvAvatar == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ConstraintLayout.
            return new FrAudienceItemAgroaBinding((ConstraintLayout) rootView, cvAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
