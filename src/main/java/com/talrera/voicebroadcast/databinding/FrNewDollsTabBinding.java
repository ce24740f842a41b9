/*
 * Binds a layout holding a header container, two MagicIndicator tab strips, a ShapeView and two
 * ViewPagers. Inflate passes the inflated root to bind. Bind looks up each child by id in field
 * order and throws a NullPointerException naming the first missing id. Besides getRoot, the root
 * view is also exposed as the public field root, and both refer to the same object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrNewDollsTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHead;

    /**
     * The MagicIndicator fields come from the net.lucode.hackware library; this binding stores
     * them but does not link them to either ViewPager.
     */
    @NonNull
    public final MagicIndicator indicatorBottom;

    @NonNull
    public final MagicIndicator indicatorHead;

    /**
     * Holds the same object as rootView and getRoot, not a separate child view. Bind fills it from
     * the root itself rather than by id lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeView vBg;

    @NonNull
    public final ViewPager vpDolls;

    @NonNull
    public final ViewPager vpRecommend;

    /**
     * Private, so instances come only from bind. The rootView and root arguments receive the same
     * object.
     */
    private FrNewDollsTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHead, @NonNull MagicIndicator indicatorBottom,
            @NonNull MagicIndicator indicatorHead, @NonNull ConstraintLayout root,
            @NonNull ShapeView vBg, @NonNull ViewPager vpDolls, @NonNull ViewPager vpRecommend) {
        this.rootView = rootView;
        this.clHead = clHead;
        this.indicatorBottom = indicatorBottom;
        this.indicatorHead = indicatorHead;
        this.root = root;
        this.vBg = vBg;
        this.vpDolls = vpDolls;
        this.vpRecommend = vpRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrNewDollsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrNewDollsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if any, only shapes layout parameters here; attaching happens separately and
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.f4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrNewDollsTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.g5;
            ConstraintLayout clHead = rootView.findViewById(id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.n0;
            MagicIndicator indicatorBottom = rootView.findViewById(id);
            if (indicatorBottom == null) {
                break missingId;
            }

            id = R.id.n2;
            MagicIndicator indicatorHead = rootView.findViewById(id);
            if (indicatorHead == null) {
                break missingId;
            }

            // Taken by casting rootView instead of findViewById, so no null check is needed. If
            // the root is not a ConstraintLayout, the ClassCastException is thrown here, before
            // any later lookup runs.
            final ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.ai4;
            ShapeView vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.ajz;
            // Both ViewPagers are found, but no adapter is set on them by this binding.
            ViewPager vpDolls = rootView.findViewById(id);
            if (vpDolls == null) {
                break missingId;
            }

            id = R.id.ak0;
            ViewPager vpRecommend = rootView.findViewById(id);
            if (vpRecommend == null) {
                break missingId;
            }

            // The rootView argument is cast again here; it is the same object already assigned to
            // root above.
            return new FrNewDollsTabBinding((ConstraintLayout) rootView, clHead, indicatorBottom,
                    indicatorHead, root, vBg, vpDolls, vpRecommend);
        }
        // Only a failed id lookup reaches this point. A wrong root class has already thrown
        // ClassCastException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
