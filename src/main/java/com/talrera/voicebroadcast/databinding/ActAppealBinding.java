/*
 * Resolves the views of layout R.layout.b6, named the appeal screen by the class Javadoc, into
 * seventeen final fields plus the ConstraintLayout root. inflate creates the layout without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind walks the ids from d0
 * through aiq one at a time, storing each match in a local. It constructs the binding only after
 * the last lookup succeeds. A missing view aborts with a NullPointerException naming the first
 * absent id in that order, so a partly filled binding is never returned.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.CusImageView;

/**
 * 申诉界面
 */
public final class ActAppealBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bnCommit;

    @NonNull
    public final TextView bnProblem;

    @NonNull
    public final TextView bnRecord;

    /**
     * Typed as ConstraintLayout, so the view with id R.id.hh must be one; otherwise the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout contentFrame;

    @NonNull
    public final TextView editTip;

    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final CusImageView ivDoll;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvDoll;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvStatusInfo;

    @NonNull
    public final ConstraintLayout vEmpty;

    /**
     * Typed only as View, so a view of any class carrying id R.id.aiq satisfies the lookup.
     */
    @NonNull
    public final View vTop;

    /**
     * Takes the root and all seventeen views in the same order bind finds them. Being private, it
     * is reached only from bind.
     */
    private ActAppealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnCommit,
                             @NonNull TextView bnProblem, @NonNull TextView bnRecord,
                             @NonNull ConstraintLayout contentFrame, @NonNull TextView editTip,
                             @NonNull ImageView emptyImg, @NonNull EditText etReason,
                             @NonNull CusImageView ivDoll, @NonNull RecyclerView rvReason,
                             @NonNull TextView textView3, @NonNull TextView tvDoll,
                             @NonNull TextView tvEmpty, @NonNull TextView tvInfo,
                             @NonNull TextView tvReason, @NonNull TextView tvStatusInfo,
                             @NonNull ConstraintLayout vEmpty, @NonNull View vTop) {
        this.rootView = rootView;
        this.bnCommit = bnCommit;
        this.bnProblem = bnProblem;
        this.bnRecord = bnRecord;
        this.contentFrame = contentFrame;
        this.editTip = editTip;
        this.emptyImg = emptyImg;
        this.etReason = etReason;
        this.ivDoll = ivDoll;
        this.rvReason = rvReason;
        this.textView3 = textView3;
        this.tvDoll = tvDoll;
        this.tvEmpty = tvEmpty;
        this.tvInfo = tvInfo;
        this.tvReason = tvReason;
        this.tvStatusInfo = tvStatusInfo;
        this.vEmpty = vEmpty;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, which is also the view inflate
        // created when that path was used.
        return rootView;
    }

    @NonNull
    public static ActAppealBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root itself, not parent. Adding
        // to parent happens only when attachToParent is true, and that requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.b6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAppealBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Each result goes into a typed local, and findViewById's generic return is cast at
            // that assignment. A view with the right id but an incompatible class therefore throws
            // ClassCastException instead of leaving the block.
            id = R.id.d0;
            TextView bnCommit = rootView.findViewById(id);
            if (bnCommit == null) {
                break missingId;
            }

            id = R.id.dg;
            TextView bnProblem = rootView.findViewById(id);
            if (bnProblem == null) {
                break missingId;
            }

            id = R.id.dh;
            TextView bnRecord = rootView.findViewById(id);
            if (bnRecord == null) {
                break missingId;
            }

            id = R.id.hh;
            ConstraintLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.jb;
            TextView editTip = rootView.findViewById(id);
            if (editTip == null) {
                break missingId;
            }

            id = R.id.jd;
            ImageView emptyImg = rootView.findViewById(id);
            if (emptyImg == null) {
                break missingId;
            }

            id = R.id.k3;
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.p7;
            // CusImageView comes from com.talrera.view; as with the platform types, only its
            // presence and class under id p7 are checked.
            CusImageView ivDoll = rootView.findViewById(id);
            if (ivDoll == null) {
                break missingId;
            }

            id = R.id.a1q;
            RecyclerView rvReason = rootView.findViewById(id);
            if (rvReason == null) {
                break missingId;
            }

            id = R.id.a6o;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.aa2;
            TextView tvDoll = rootView.findViewById(id);
            if (tvDoll == null) {
                break missingId;
            }

            id = R.id.aab;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.abh;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.adw;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.afh;
            TextView tvStatusInfo = rootView.findViewById(id);
            if (tvStatusInfo == null) {
                break missingId;
            }

            id = R.id.aig;
            ConstraintLayout vEmpty = rootView.findViewById(id);
            if (vEmpty == null) {
                break missingId;
            }

            id = R.id.aiq;
            // vTop is the last of seventeen checks, so reaching the return below means every
            // lookup found its view.
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActAppealBinding((ConstraintLayout) rootView, bnCommit, bnProblem, bnRecord,
                    contentFrame, editTip, emptyImg, etReason, ivDoll, rvReason, textView3, tvDoll,
                    tvEmpty, tvInfo, tvReason, tvStatusInfo, vEmpty, vTop);
        }
        // If etReason (k3) and vTop (aiq) were both missing, the block exits at k3 and never tries
        // later ids. Only k3 is reported, and aiq would surface on the next bind after k3 is
        // restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
