/*
 * Binds a ConstraintLayout-rooted layout to eleven child views: mostly TextViews, plus a
 * RecyclerView, a Space, a plain View and a nested ConstraintLayout. The inflate overloads inflate
 * the layout and call bind, and bind can also wrap a view tree the caller already has. bind looks
 * up each id in a fixed order and throws a NullPointerException naming the first one not found. As
 * a result, a binding it returns holds no null fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class FrDetailHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clChoose;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvChoose;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvDetailName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointName;

    /**
     * Private; only bind calls it, after checking each child for null.
     */
    private FrDetailHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChoose,
                                @NonNull View line, @NonNull RecyclerView rvChoose, @NonNull Space space,
                                @NonNull TextView tvChoose, @NonNull TextView tvCoin, @NonNull TextView tvCoinName,
                                @NonNull TextView tvDetailName, @NonNull TextView tvName, @NonNull TextView tvPoint,
                                @NonNull TextView tvPointName) {
        this.rootView = rootView;
        this.clChoose = clChoose;
        this.line = line;
        this.rvChoose = rvChoose;
        this.space = space;
        this.tvChoose = tvChoose;
        this.tvCoin = tvCoin;
        this.tvCoinName = tvCoinName;
        this.tvDetailName = tvDetailName;
        this.tvName = tvName;
        this.tvPoint = tvPoint;
        this.tvPointName = tvPointName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout_* attributes on the layout's root, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false here, so attaching is a separate, explicit step below; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.eu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrDetailHeadBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it still holds the id that returned null.
        int id;
        // Any null lookup leaves this block at once, so later ids are not checked and the
        // constructor is not reached.
        missingId:
        {
            id = R.id.ft;
            ConstraintLayout clChoose = rootView.findViewById(id);
            if (clChoose == null) {
                break missingId;
            }

            id = R.id.s_;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.a19;
            RecyclerView rvChoose = rootView.findViewById(id);
            if (rvChoose == null) {
                break missingId;
            }

            // Same id value as the space lookup in FrBuyCoinBinding, and R.id.a9k below matches
            // its tvCoin; each bind searches only its own rootView, so the shared ids do not
            // interfere.
            id = R.id.a3w;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.a9g;
            TextView tvChoose = rootView.findViewById(id);
            if (tvChoose == null) {
                break missingId;
            }

            id = R.id.a9k;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.a9m;
            TextView tvCoinName = rootView.findViewById(id);
            if (tvCoinName == null) {
                break missingId;
            }

            id = R.id.a_z;
            TextView tvDetailName = rootView.findViewById(id);
            if (tvDetailName == null) {
                break missingId;
            }

            id = R.id.acf;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.adf;
            TextView tvPoint = rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.adg;
            TextView tvPointName = rootView.findViewById(id);
            if (tvPointName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires the layout's root
            // to be a ConstraintLayout.
            return new FrDetailHeadBinding((ConstraintLayout) rootView, clChoose, line, rvChoose, space, tvChoose,
                    tvCoin, tvCoinName, tvDetailName, tvName, tvPoint, tvPointName);
        }
        // For instance, if tvPoint is missing, id holds R.id.adf, and the message ends with that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
