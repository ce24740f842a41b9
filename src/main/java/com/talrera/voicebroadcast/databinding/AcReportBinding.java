/*
 * Gives typed, final access to fifteen views of R.layout.ap, whose root is a ConstraintLayout: two
 * EditText fields, an ImageView, a RecyclerView, a ShapeText and several TextView and plain View
 * fields. inflate creates the tree and always ends in bind, which can also be called on an
 * existing tree. bind resolves each view in declaration order and either builds the binding or
 * throws, naming the first ID that has no view.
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
import com.talrera.view.ShapeText;

/**
 * 举报界面
 */
public final class AcReportBinding implements ViewBinding {
    /**
     * Returned by getRoot as ConstraintLayout, the same type bind casts its argument to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etReportContent;

    @NonNull
    public final ImageView ivRecord;

    /**
     * bind only locates this RecyclerView; nothing in this class sets an adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    /**
     * Declared as ShapeText, so bind requires the view under R.id.a9r to be that class;
     * AcReceiveInfoBinding looks up the same ID as a TextView in its own layout.
     */
    @NonNull
    public final ShapeText tvCommit;

    @NonNull
    public final TextView tvContentNum;

    @NonNull
    public final TextView tvReportQuestion;

    @NonNull
    public final View vBase1;

    @NonNull
    public final View vBase2;

    @NonNull
    public final View vBase3;

    /**
     * Private, reached only from bind once all fifteen views are known to be non-null.
     */
    private AcReportBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
                            @NonNull EditText etReportContent, @NonNull ImageView ivRecord,
                            @NonNull RecyclerView rvPicture, @NonNull TextView tv1, @NonNull TextView tv2,
                            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
                            @NonNull ShapeText tvCommit, @NonNull TextView tvContentNum,
                            @NonNull TextView tvReportQuestion, @NonNull View vBase1, @NonNull View vBase2,
                            @NonNull View vBase3) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etReportContent = etReportContent;
        this.ivRecord = ivRecord;
        this.rvPicture = rvPicture;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvCommit = tvCommit;
        this.tvContentNum = tvContentNum;
        this.tvReportQuestion = tvReportQuestion;
        this.vBase1 = vBase1;
        this.vBase2 = vBase2;
        this.vBase3 = vBase3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached: no parent supplies layout params and nothing is attached, so the caller
     * must add getRoot() to a container.
     */
    @NonNull
    public static AcReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing false means the inflater returns the new layout root itself rather than the
        // parent, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.ap, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcReportBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every lookup failure breaks out of this block; since the block ends in a return, the
        // code after it runs only for a missing view.
        missingId:
        {
            // id is updated before every lookup; for example, if tv3's ID R.id.a86 is missing, the
            // six lookups before it pass, id is R.id.a86 at the break, and the message names that
            // ID.
            id = R.id.k0;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.k4;
            EditText etReportContent = rootView.findViewById(id);
            if (etReportContent == null) {
                break missingId;
            }

            id = R.id.qm;
            ImageView ivRecord = rootView.findViewById(id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.a1o;
            RecyclerView rvPicture = rootView.findViewById(id);
            if (rvPicture == null) {
                break missingId;
            }

            id = R.id.a84;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.a85;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.a86;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.a87;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.a88;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.a9r;
            ShapeText tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.a9w;
            TextView tvContentNum = rootView.findViewById(id);
            if (tvContentNum == null) {
                break missingId;
            }

            id = R.id.ae5;
            TextView tvReportQuestion = rootView.findViewById(id);
            if (tvReportQuestion == null) {
                break missingId;
            }

            id = R.id.ai1;
            View vBase1 = rootView.findViewById(id);
            if (vBase1 == null) {
                break missingId;
            }

            id = R.id.ai2;
            View vBase2 = rootView.findViewById(id);
            if (vBase2 == null) {
                break missingId;
            }

            id = R.id.ai3;
            View vBase3 = rootView.findViewById(id);
            if (vBase3 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            return new AcReportBinding((ConstraintLayout) rootView, etPhone, etReportContent, ivRecord,
                    rvPicture, tv1, tv2, tv3, tv4, tv5, tvCommit, tvContentNum, tvReportQuestion, vBase1, vBase2,
                    vBase3);
        }
        // Turns the failing integer ID into its package:type/entry resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
