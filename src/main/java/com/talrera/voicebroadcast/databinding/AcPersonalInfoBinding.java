/*
 * Gives typed, final access to eleven views inside a layout whose root is a LinearLayout. A caller
 * either calls inflate, which inflates R.layout.am and passes the root to bind, or calls bind on a
 * view it inflated itself. bind looks up each view by ID, throws on the first one that is absent,
 * and otherwise hands them all to the private constructor. After construction the object only
 * holds these references.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人信息页
 */
public final class AcPersonalInfoBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, which returns it as a LinearLayout rather than
     * the plain View that ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bnBindPhone;

    @NonNull
    public final RelativeLayout bnLogOff;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivLogoff;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlNick;

    @NonNull
    public final TextView tvAlter;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvNick;

    private AcPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bnBindPhone,
                                  @NonNull RelativeLayout bnLogOff, @NonNull ImageView iv2,
                                  @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLogoff,
                                  @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlAvatar,
                                  @NonNull RelativeLayout rlNick, @NonNull TextView tvAlter, @NonNull TextView tvBind,
                                  @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.bnBindPhone = bnBindPhone;
        this.bnLogOff = bnLogOff;
        this.iv2 = iv2;
        this.ivAvatar = ivAvatar;
        this.ivLogoff = ivLogoff;
        this.rlAddress = rlAddress;
        this.rlAvatar = rlAvatar;
        this.rlNick = rlNick;
        this.tvAlter = tvAlter;
        this.tvBind = tvBind;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the caller
     * must attach getRoot() itself.
     */
    @NonNull
    public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it, while
        // false keeps the inflater from attaching, leaving attaching to the branch below.
        View root = inflater.inflate(R.layout.am, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPersonalInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it still holds the failing ID; if
            // R.id.a01 were absent, the first six lookups would pass, the break would leave id
            // equal to R.id.a01, and that ID would be named in the exception.
            id = R.id.cw;
            // findViewById searches rootView and its descendants; a view with this ID but of
            // another class throws ClassCastException on assignment instead of yielding null.
            RelativeLayout bnBindPhone = rootView.findViewById(id);
            if (bnBindPhone == null) {
                break missingId;
            }

            id = R.id.dc;
            RelativeLayout bnLogOff = rootView.findViewById(id);
            if (bnLogOff == null) {
                break missingId;
            }

            id = R.id.nn;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.nz;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.q3;
            ImageView ivLogoff = rootView.findViewById(id);
            if (ivLogoff == null) {
                break missingId;
            }

            id = R.id.zy;
            RelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.a01;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.a0g;
            RelativeLayout rlNick = rootView.findViewById(id);
            if (rlNick == null) {
                break missingId;
            }

            id = R.id.a8l;
            TextView tvAlter = rootView.findViewById(id);
            if (tvAlter == null) {
                break missingId;
            }

            id = R.id.a90;
            TextView tvBind = rootView.findViewById(id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.acn;
            TextView tvNick = rootView.findViewById(id);
            if (tvNick == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new AcPersonalInfoBinding((LinearLayout) rootView, bnBindPhone, bnLogOff, iv2, ivAvatar,
                    ivLogoff, rlAddress, rlAvatar, rlNick, tvAlter, tvBind, tvNick);
        }
        // getResourceName gives the ID's full package:type/entry name, so the message names the
        // view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
