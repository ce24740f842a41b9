/*
 * Gives typed, final access to eighteen views of R.layout.ao, a layout rooted at a
 * ConstraintLayout, including three EditText fields, a SwitchCompat and several plain View and
 * TextView fields. inflate builds the tree and passes its root to bind; bind can also be called
 * directly on a tree that is already inflated. bind resolves the views one by one in field order
 * and throws on the first absent ID, so a binding either has every field set or is never created.
 * Nothing changes after the constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

/**
 * 收货信息
 */
public final class AcReceiveInfoBinding implements ViewBinding {
    /**
     * Kept private; getRoot hands it out typed as ConstraintLayout, which narrows the View return
     * type declared by ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final View base2;

    /**
     * Typed as SwitchCompat, so bind fails with ClassCastException if the view under this ID is
     * any other class.
     */
    @NonNull
    public final SwitchCompat bnDefault;

    @NonNull
    public final EditText etAddr;

    @NonNull
    public final EditText etConsignee;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvConsignee;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDefault2;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSelectAddr;

    /**
     * Private; instances exist only through bind, which passes nineteen views it has already
     * checked, the root first and then one per field.
     */
    private AcReceiveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View base, @NonNull View base2,
                                 @NonNull SwitchCompat bnDefault, @NonNull EditText etAddr,
                                 @NonNull EditText etConsignee, @NonNull EditText etPhone, @NonNull View line,
                                 @NonNull View line2, @NonNull View line3, @NonNull Space space,
                                 @NonNull TextView tvArea, @NonNull TextView tvCommit, @NonNull TextView tvConsignee,
                                 @NonNull TextView tvDefault, @NonNull TextView tvDefault2, @NonNull TextView tvDetail,
                                 @NonNull TextView tvPhone, @NonNull TextView tvSelectAddr) {
        this.rootView = rootView;
        this.base = base;
        this.base2 = base2;
        this.bnDefault = bnDefault;
        this.etAddr = etAddr;
        this.etConsignee = etConsignee;
        this.etPhone = etPhone;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.space = space;
        this.tvArea = tvArea;
        this.tvCommit = tvCommit;
        this.tvConsignee = tvConsignee;
        this.tvDefault = tvDefault;
        this.tvDefault2 = tvDefault2;
        this.tvDetail = tvDetail;
        this.tvPhone = tvPhone;
        this.tvSelectAddr = tvSelectAddr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached and
     * has no layout params from a container.
     */
    @NonNull
    public static AcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent, when given, is used only for layout params; false makes the inflater return
        // the new root itself, detached, whatever the parent is.
        View root = inflater.inflate(R.layout.ao, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; with a null one this call throws NullPointerException
            // and no binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcReceiveInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The label lets any failed lookup jump straight past the constructor call to the error
        // path; the block's last statement returns, so the error path is never reached otherwise.
        missingId:
        {
            // id is written before each lookup so the error path knows which one failed; with
            // R.id.jq absent, base, base2 and bnDefault pass, the fourth break leaves id equal to
            // R.id.jq, and that ID is reported.
            id = R.id.ch;
            View base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.ci;
            View base2 = rootView.findViewById(id);
            if (base2 == null) {
                break missingId;
            }

            id = R.id.d3;
            SwitchCompat bnDefault = rootView.findViewById(id);
            if (bnDefault == null) {
                break missingId;
            }

            id = R.id.jq;
            EditText etAddr = rootView.findViewById(id);
            if (etAddr == null) {
                break missingId;
            }

            id = R.id.jt;
            EditText etConsignee = rootView.findViewById(id);
            if (etConsignee == null) {
                break missingId;
            }

            // R.id.k0 is also looked up as an EditText by the phone-login and report bindings;
            // since findViewById searches only beneath rootView, each layout's view with this ID
            // is found separately.
            id = R.id.k0;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.s_;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.sb;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            // This ID comes from butterknife's R class rather than the app's; the lookup passes
            // only if a view in this layout has that exact integer ID.
            id = butterknife.R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.a3w;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.a8p;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.a9r;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.a9u;
            TextView tvConsignee = rootView.findViewById(id);
            if (tvConsignee == null) {
                break missingId;
            }

            id = R.id.a_r;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.a_s;
            TextView tvDefault2 = rootView.findViewById(id);
            if (tvDefault2 == null) {
                break missingId;
            }

            id = R.id.a_y;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.ada;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.aex;
            TextView tvSelectAddr = rootView.findViewById(id);
            if (tvSelectAddr == null) {
                break missingId;
            }

            // Reached only if all eighteen lookups succeeded; the root is cast to
            // ConstraintLayout, which throws ClassCastException for a root of another class.
            return new AcReceiveInfoBinding((ConstraintLayout) rootView, base, base2, bnDefault, etAddr,
                    etConsignee, etPhone, line, line2, line3, space, tvArea, tvCommit, tvConsignee, tvDefault,
                    tvDefault2, tvDetail, tvPhone, tvSelectAddr);
        }
        // getResourceName maps the failing ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
