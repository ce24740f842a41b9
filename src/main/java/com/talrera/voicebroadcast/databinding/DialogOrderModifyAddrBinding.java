/*
 * Holds typed references to the root ConstraintLayout and the six child views of layout
 * R.layout.du. Both inflate methods inflate that layout and hand the root to bind, and callers
 * with an already inflated view call bind directly. bind looks each child up by id and builds the
 * instance, or throws naming the first id it could not find, so a caller never gets an object with
 * a missing view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

public final class DialogOrderModifyAddrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAddAddr;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeView viewBg;

    private DialogOrderModifyAddrBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvAddAddr,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
            @NonNull ShapeView viewBg) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAddAddr = tvAddAddr;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attachToRoot stays false. Attaching is done by addView below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.du, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderModifyAddrBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // Each step stores its id before searching, so on a break id names the view that is
        // missing. Lookups stop at the first miss, so when several views are absent only the
        // earliest in this order is reported.
        missingId: {
            id = R.id.yu;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.a8f;
            TextView tvAddAddr = rootView.findViewById(id);
            if (tvAddAddr == null) {
                break missingId;
            }

            id = R.id.a95;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.a9t;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.ag5;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.aja;
            ShapeView viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root class
            // fails here with ClassCastException instead of the missing-view error.
            return new DialogOrderModifyAddrBinding((ConstraintLayout) rootView, recyclerView,
                    tvAddAddr, tvCancel, tvConfirm, tvTitle, viewBg);
        }
        // For example, if no view carries R.id.a8f, the block breaks right after id was set to it,
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
