/*
 * Gives typed access to the views of layout R.layout.b5 under a ConstraintLayout root. inflate
 * creates the view tree and passes it to bind; bind can also take a tree created elsewhere. bind
 * checks eight ids in a fixed order and stops at the first absent one, reporting it by resource
 * name in a NullPointerException. If every id is found, it builds the binding, whose fields never
 * change afterward. One of the eight ids comes from butterknife's R class rather than the app's.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;

/**
 * 青少年模式 设置/修改密码
 */
public final class AcYoungModelPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PwdEditText etPassword;

    @NonNull
    public final PwdEditText etPassword2;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoToolbar toolbar;

    @NonNull
    public final ShapeText tvComplete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final ShapeText tvNext;

    /**
     * Only stores references; bind has already confirmed that every argument was found.
     */
    private AcYoungModelPasswordBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull PwdEditText etPassword, @NonNull PwdEditText etPassword2,
                                        @NonNull TextView title, @NonNull AutoToolbar toolbar,
                                        @NonNull ShapeText tvComplete, @NonNull TextView tvDesc,
                                        @NonNull TextView tvForget, @NonNull ShapeText tvNext) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.etPassword2 = etPassword2;
        this.title = title;
        this.toolbar = toolbar;
        this.tvComplete = tvComplete;
        this.tvDesc = tvDesc;
        this.tvForget = tvForget;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcYoungModelPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcYoungModelPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root that bind
        // casts. Parent, if given, only lends layout params at this step. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.b5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcYoungModelPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.jy;
            PwdEditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.jz;
            PwdEditText etPassword2 = rootView.findViewById(id);
            if (etPassword2 == null) {
                break missingId;
            }

            // This id is read from butterknife.R, not com.talrera.ddleyuan.R, so the lookup
            // matches only a view whose id is that library's title resource.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.a7k;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.a9s;
            ShapeText tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.a_v;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.aax;
            TextView tvForget = rootView.findViewById(id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.acl;
            ShapeText tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views. The cast needs the root
            // to be a ConstraintLayout.
            return new AcYoungModelPasswordBinding((ConstraintLayout) rootView, etPassword, etPassword2,
                    title, toolbar, tvComplete, tvDesc, tvForget, tvNext);
        }
        // If title were the only missing view, id would equal butterknife.R.id.title here, and the
        // message would carry that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
