/*
 * Binds one layout to seventeen typed child references plus its ConstraintLayout root, among them
 * two RecyclerViews, two AutoToolbars, an ObservableScrollView and an AnnounceView. Callers either
 * use inflate, which inflates the layout and then calls bind, or call bind on a view tree they
 * already have. bind checks each id in a fixed sequence and builds the instance only when all
 * seventeen are present. Otherwise it throws a NullPointerException naming the first missing id.
 * Every field is final, so the references never change after construction.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;

public final class FrBuyCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clChild;

    @NonNull
    public final ComposeTextView ctvCoin;

    /**
     * Typed only as View, so callers get no subclass methods without a cast.
     */
    @NonNull
    public final View head;

    @NonNull
    public final AutoToolbar innerToolbar;

    @NonNull
    public final ImageView ivBill;

    @NonNull
    public final ImageView ivBill2;

    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final ImageView ivExplain2;

    @NonNull
    public final ObservableScrollView nestedSc;

    @NonNull
    public final RecyclerView rvBuy;

    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final Space space;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final AutoToolbar toolbar;

    @NonNull
    public final ComposeTextView tvCoin;

    @NonNull
    public final TextView tvCoinTips;

    @NonNull
    public final AnnounceView vAnnounce;

    /**
     * Private; instances come only from bind, after each child lookup has returned non-null.
     */
    private FrBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChild,
                             @NonNull ComposeTextView ctvCoin, @NonNull View head, @NonNull AutoToolbar innerToolbar,
                             @NonNull ImageView ivBill, @NonNull ImageView ivBill2, @NonNull ImageView ivExplain,
                             @NonNull ImageView ivExplain2, @NonNull ObservableScrollView nestedSc, @NonNull RecyclerView rvBuy,
                             @NonNull RecyclerView rvCard, @NonNull Space space, @NonNull Space spaceBottom,
                             @NonNull AutoToolbar toolbar, @NonNull ComposeTextView tvCoin, @NonNull TextView tvCoinTips,
                             @NonNull AnnounceView vAnnounce) {
        this.rootView = rootView;
        this.clChild = clChild;
        this.ctvCoin = ctvCoin;
        this.head = head;
        this.innerToolbar = innerToolbar;
        this.ivBill = ivBill;
        this.ivBill2 = ivBill2;
        this.ivExplain = ivExplain;
        this.ivExplain2 = ivExplain2;
        this.nestedSc = nestedSc;
        this.rvBuy = rvBuy;
        this.rvCard = rvCard;
        this.space = space;
        this.spaceBottom = spaceBottom;
        this.toolbar = toolbar;
        this.tvCoin = tvCoin;
        this.tvCoinTips = tvCoinTips;
        this.vAnnounce = vAnnounce;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the layout_* attributes on the layout's root,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrBuyCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only to generate layout params;
        // attaching, when requested, happens in the next step, which requires a non-null parent.
        View root = inflater.inflate(R.layout.er, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrBuyCoinBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on a break, it holds exactly the id whose view was
        // missing.
        int id;
        // A labeled block stands in for nested ifs: any failed lookup breaks straight to the code
        // after the block, skipping the constructor.
        missingId:
        {
            id = R.id.fr;
            ConstraintLayout clChild = rootView.findViewById(id);
            if (clChild == null) {
                break missingId;
            }

            id = R.id.hz;
            // A view with this id but of another class fails with ClassCastException at this
            // assignment instead of reaching the null check.
            ComposeTextView ctvCoin = rootView.findViewById(id);
            if (ctvCoin == null) {
                break missingId;
            }

            id = R.id.m4;
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.n7;
            AutoToolbar innerToolbar = rootView.findViewById(id);
            if (innerToolbar == null) {
                break missingId;
            }

            id = R.id.o9;
            ImageView ivBill = rootView.findViewById(id);
            if (ivBill == null) {
                break missingId;
            }

            id = R.id.o_;
            ImageView ivBill2 = rootView.findViewById(id);
            if (ivBill2 == null) {
                break missingId;
            }

            id = R.id.pd;
            ImageView ivExplain = rootView.findViewById(id);
            if (ivExplain == null) {
                break missingId;
            }

            id = R.id.pe;
            ImageView ivExplain2 = rootView.findViewById(id);
            if (ivExplain2 == null) {
                break missingId;
            }

            id = R.id.wc;
            ObservableScrollView nestedSc = rootView.findViewById(id);
            if (nestedSc == null) {
                break missingId;
            }

            id = R.id.a15;
            RecyclerView rvBuy = rootView.findViewById(id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.a16;
            RecyclerView rvCard = rootView.findViewById(id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.a3w;
            // FrDetailHeadBinding looks up this same id for its own space, and R.id.a9k below
            // likewise matches its tvCoin; each bind searches only its own rootView, so the shared
            // ids do not clash.
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.a3z;
            Space spaceBottom = rootView.findViewById(id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.a7k;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.a9k;
            ComposeTextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.a9n;
            TextView tvCoinTips = rootView.findViewById(id);
            if (tvCoinTips == null) {
                break missingId;
            }

            id = R.id.ahx;
            AnnounceView vAnnounce = rootView.findViewById(id);
            if (vAnnounce == null) {
                break missingId;
            }

            // Runs only when all seventeen lookups succeeded; the cast needs the layout's root to
            // be a ConstraintLayout.
            return new FrBuyCoinBinding((ConstraintLayout) rootView, clChild, ctvCoin, head, innerToolbar, ivBill, ivBill2, ivExplain,
                    ivExplain2, nestedSc, rvBuy, rvCard, space, spaceBottom, toolbar, tvCoin, tvCoinTips, vAnnounce);
        }
        // For example, if nestedSc is missing, id still holds R.id.wc when the block is left, and
        // its resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
