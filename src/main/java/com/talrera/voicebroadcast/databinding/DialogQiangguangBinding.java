/*
 * Binds layout R.layout.e0 to its root ConstraintLayout and five child views: an image, two text
 * views and two ShapeText views. The inflate methods inflate that layout and pass its root to
 * bind, which a caller may also use directly. bind finds the children by id in a fixed order,
 * mixing the app's own ids with ones declared in library R classes, and throws naming the first id
 * it cannot find.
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
import com.talrera.view.ShapeText;

public final class DialogQiangguangBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView message;

    /**
     * ShapeText is the project's own view class, so the views under these ids must be that class
     * or a subclass.
     */
    @NonNull
    public final ShapeText negative;

    @NonNull
    public final ShapeText positive;

    @NonNull
    public final TextView title;

    private DialogQiangguangBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage, @NonNull TextView message, @NonNull ShapeText negative,
            @NonNull ShapeText positive, @NonNull TextView title) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQiangguangBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQiangguangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView attaches the root afterwards, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.e0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQiangguangBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // Each step stores its id before searching, so on a break id names the missing view, and
        // the remaining lookups are skipped.
        missingId: {
            id = R.id.ps;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // This id constant comes from a library's R class instead of the app's, so the
            // layout's view has to be declared with that same id for the lookup to find it.
            id = com.vivo.push.R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.w_;
            ShapeText negative = rootView.findViewById(id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.xr;
            ShapeText positive = rootView.findViewById(id);
            if (positive == null) {
                break missingId;
            }

            // Like the message id, this one is taken from a library R class, and the layout must
            // declare its title view with that id.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new DialogQiangguangBinding((ConstraintLayout) rootView, ivImage, message,
                    negative, positive, title);
        }
        // For example, if the positive view is absent, id holds R.id.xr when the block is left,
        // and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
