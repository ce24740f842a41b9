/*
 * Binds layout R.layout.b7, whose root must be a LinearLayout, to a RecyclerView, two TextViews
 * and a PercentFrameLayout. Either inflate method creates the view tree and passes it to bind.
 * bind checks ids a1_, a9y, a_c and aii in that order. It either returns a complete instance or
 * throws a NullPointerException naming the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class ActConvertCreditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCredit;

    @NonNull
    public final TextView tvConvert;

    @NonNull
    public final TextView tvCredit;

    /**
     * Comes from androidx.percentlayout; bind only requires that the view under R.id.aii be of
     * this class.
     */
    @NonNull
    public final PercentFrameLayout vFrame;

    private ActConvertCreditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCredit,
                                    @NonNull TextView tvConvert, @NonNull TextView tvCredit,
                                    @NonNull PercentFrameLayout vFrame) {
        this.rootView = rootView;
        this.rvCredit = rvCredit;
        this.tvConvert = tvConvert;
        this.tvCredit = tvCredit;
        this.vFrame = vFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActConvertCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root by calling the three-argument form with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActConvertCreditBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is this layout's own root view. addView runs only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.b7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActConvertCreditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.a1_;
            RecyclerView rvCredit = rootView.findViewById(id);
            if (rvCredit == null) {
                break missingId;
            }

            id = R.id.a9y;
            TextView tvConvert = rootView.findViewById(id);
            if (tvConvert == null) {
                break missingId;
            }

            id = R.id.a_c;
            TextView tvCredit = rootView.findViewById(id);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.aii;
            // Found anywhere below rootView. A view with this id but a different class throws
            // ClassCastException at this assignment.
            PercentFrameLayout vFrame = rootView.findViewById(id);
            if (vFrame == null) {
                break missingId;
            }

            // All four lookups succeeded. The cast throws ClassCastException if the layout's root
            // is not a LinearLayout.
            return new ActConvertCreditBinding((LinearLayout) rootView, rvCredit, tvConvert, tvCredit,
                    vFrame);
        }
        // For example, if a_c alone were missing, a1_ and a9y pass, the block exits with id equal
        // to R.id.a_c, and aii is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
