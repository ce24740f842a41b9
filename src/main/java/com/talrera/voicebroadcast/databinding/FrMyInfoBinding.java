/*
 * Holds typed references to the views of one inflated screen layout, so callers can reach them
 * without doing their own lookups. Control runs one way: either inflate overload inflates the
 * layout and passes its root to bind. Bind looks up each required child by resource id and hands
 * them all to the private constructor. The instance is immutable after that, and getRoot returns
 * the layout's top ConstraintLayout. If any required view is absent, no instance is returned and
 * bind throws instead. That makes a complete binding the only possible result.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrMyInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view object passed to bind,
     * cast to ConstraintLayout, not a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so whatever view class the layout puts under this id is accepted
     * without a cast failure.
     */
    @NonNull
    public final View baseHead;

    @NonNull
    public final View baseOrder;

    @NonNull
    public final ConstraintLayout baseService;

    @NonNull
    public final Space baseSpace;

    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ConstraintLayout clDoll;

    @NonNull
    public final ConstraintLayout clGold;

    @NonNull
    public final ConstraintLayout clOrderChongfa;

    @NonNull
    public final ConstraintLayout clOrderDaifahuo;

    @NonNull
    public final ConstraintLayout clOrderDaishouhuo;

    @NonNull
    public final ConstraintLayout clOrderFinish;

    @NonNull
    public final ConstraintLayout clScore;

    /**
     * Uses CircleImageView from the de.hdodenhof library. Bind therefore needs the view under this
     * id to be of that class, or the assignment there fails.
     */
    @NonNull
    public final CircleImageView cvAvatar;

    @NonNull
    public final ImageView cvAvatarVip;

    /**
     * Typed as DisplayAdsView from the app's main module; the same class requirement applies in
     * bind as for every typed field.
     */
    @NonNull
    public final DisplayAdsView dav;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ImageView ivJiantou;

    @NonNull
    public final LinearLayout llCoin;

    @NonNull
    public final Space orderSpace;

    @NonNull
    public final RecyclerView rvAd;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final FrameLayout seckillFrame;

    @NonNull
    public final Space spaceOrder;

    @NonNull
    public final Space spaceOrder2;

    @NonNull
    public final Space spaceOrder3;

    @NonNull
    public final ShapeView svCoupon;

    /**
     * Typed AutoToolbar, a view class from the app's own view package; this binding only stores
     * it.
     */
    @NonNull
    public final AutoToolbar toolbar;

    @NonNull
    public final TextView tvChongfa;

    /**
     * Typed ShapeText, like tvDaifahuoCount and tvDaishouhuoCount.
     */
    @NonNull
    public final ShapeText tvChongfaCount;

    /**
     * Typed ComposeTextView, so the layout must declare that exact class, or a subclass of it,
     * under this id.
     */
    @NonNull
    public final ComposeTextView tvCoin;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponTip;

    @NonNull
    public final TextView tvDaifahuo;

    @NonNull
    public final ShapeText tvDaifahuoCount;

    @NonNull
    public final TextView tvDaishouhuo;

    @NonNull
    public final ShapeText tvDaishouhuoCount;

    @NonNull
    public final TextView tvDoll;

    @NonNull
    public final TextView tvDollTip;

    @NonNull
    public final TextView tvFinish;

    /**
     * Declared as ShapeView rather than ShapeText like the other order count fields. Bind's
     * assignment accepts only a ShapeView under this id.
     */
    @NonNull
    public final ShapeView tvFinishCount;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvGoldTip;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderMore;

    @NonNull
    public final TextView tvOrderTip;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreTip;

    @NonNull
    public final TextView tvServer;

    /**
     * Plain View, like baseHead, so no class requirement applies beyond being found.
     */
    @NonNull
    public final View vHead;

    @NonNull
    public final View vHeadTop;

    /**
     * Private, so bind is the only way to build an instance. No checks happen here, because bind
     * has already proved every argument non-null before calling.
     */
    private FrMyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View baseHead,
            @NonNull View baseOrder, @NonNull ConstraintLayout baseService,
            @NonNull Space baseSpace, @NonNull ConstraintLayout clCoupon,
            @NonNull ConstraintLayout clDoll, @NonNull ConstraintLayout clGold,
            @NonNull ConstraintLayout clOrderChongfa, @NonNull ConstraintLayout clOrderDaifahuo,
            @NonNull ConstraintLayout clOrderDaishouhuo, @NonNull ConstraintLayout clOrderFinish,
            @NonNull ConstraintLayout clScore, @NonNull CircleImageView cvAvatar,
            @NonNull ImageView cvAvatarVip, @NonNull DisplayAdsView dav, @NonNull ImageView ivFinish,
            @NonNull ImageView ivJiantou, @NonNull LinearLayout llCoin, @NonNull Space orderSpace,
            @NonNull RecyclerView rvAd, @NonNull RecyclerView rvService,
            @NonNull FrameLayout seckillFrame, @NonNull Space spaceOrder,
            @NonNull Space spaceOrder2, @NonNull Space spaceOrder3, @NonNull ShapeView svCoupon,
            @NonNull AutoToolbar toolbar, @NonNull TextView tvChongfa,
            @NonNull ShapeText tvChongfaCount, @NonNull ComposeTextView tvCoin,
            @NonNull TextView tvCoupon, @NonNull TextView tvCouponTip, @NonNull TextView tvDaifahuo,
            @NonNull ShapeText tvDaifahuoCount, @NonNull TextView tvDaishouhuo,
            @NonNull ShapeText tvDaishouhuoCount, @NonNull TextView tvDoll,
            @NonNull TextView tvDollTip, @NonNull TextView tvFinish, @NonNull ShapeView tvFinishCount,
            @NonNull TextView tvGold, @NonNull TextView tvGoldTip, @NonNull TextView tvId,
            @NonNull TextView tvName, @NonNull TextView tvOrderMore, @NonNull TextView tvOrderTip,
            @NonNull TextView tvScore, @NonNull TextView tvScoreTip, @NonNull TextView tvServer,
            @NonNull View vHead, @NonNull View vHeadTop) {
        // Plain field copies with no ordering dependency; the parameter order must still match the
        // argument order in bind's constructor call.
        this.rootView = rootView;
        this.baseHead = baseHead;
        this.baseOrder = baseOrder;
        this.baseService = baseService;
        this.baseSpace = baseSpace;
        this.clCoupon = clCoupon;
        this.clDoll = clDoll;
        this.clGold = clGold;
        this.clOrderChongfa = clOrderChongfa;
        this.clOrderDaifahuo = clOrderDaifahuo;
        this.clOrderDaishouhuo = clOrderDaishouhuo;
        this.clOrderFinish = clOrderFinish;
        this.clScore = clScore;
        this.cvAvatar = cvAvatar;
        this.cvAvatarVip = cvAvatarVip;
        this.dav = dav;
        this.ivFinish = ivFinish;
        this.ivJiantou = ivJiantou;
        this.llCoin = llCoin;
        this.orderSpace = orderSpace;
        this.rvAd = rvAd;
        this.rvService = rvService;
        this.seckillFrame = seckillFrame;
        this.spaceOrder = spaceOrder;
        this.spaceOrder2 = spaceOrder2;
        this.spaceOrder3 = spaceOrder3;
        this.svCoupon = svCoupon;
        this.toolbar = toolbar;
        this.tvChongfa = tvChongfa;
        this.tvChongfaCount = tvChongfaCount;
        this.tvCoin = tvCoin;
        this.tvCoupon = tvCoupon;
        this.tvCouponTip = tvCouponTip;
        this.tvDaifahuo = tvDaifahuo;
        this.tvDaifahuoCount = tvDaifahuoCount;
        this.tvDaishouhuo = tvDaishouhuo;
        this.tvDaishouhuoCount = tvDaishouhuoCount;
        this.tvDoll = tvDoll;
        this.tvDollTip = tvDollTip;
        this.tvFinish = tvFinish;
        this.tvFinishCount = tvFinishCount;
        this.tvGold = tvGold;
        this.tvGoldTip = tvGoldTip;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvOrderMore = tvOrderMore;
        this.tvOrderTip = tvOrderTip;
        this.tvScore = tvScore;
        this.tvScoreTip = tvScoreTip;
        this.tvServer = tvServer;
        this.vHead = vHead;
        this.vHeadTop = vHeadTop;
    }

    /**
     * Returns the same instance on every call, with no new lookup or inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view is inflated detached and without any parent's
     * layout parameters.
     */
    @NonNull
    public static FrMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in addView
     * below.
     */
    @NonNull
    public static FrMyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent is still used
        // to build the root's layout parameters, but adding the view is left to the explicit step
        // below.
        View root = inflater.inflate(R.layout.f2, parent, false);
        // Attaching here, after inflation, keeps one code path for both cases. The returned root
        // is then always the inflated layout's own top view and never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing id still throws even though the view has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, including one inflated elsewhere. The
     * lookups run in field order, and the first id not found ends the method with an exception.
     */
    @NonNull
    public static FrMyInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // The labeled block acts as a single exit for every failed lookup. Each break jumps past
        // the constructor call straight to the error report.
        missingId: {
            // Each step stores the id before searching, so the value left in id after a break
            // always names the view that was missing.
            id = R.id.cj;
            View baseHead = rootView.findViewById(id);
            // findViewById searches rootView and all its descendants and returns null when nothing
            // matches. A null here is the only condition that aborts the binding.
            if (baseHead == null) {
                break missingId;
            }

            id = R.id.cl;
            View baseOrder = rootView.findViewById(id);
            if (baseOrder == null) {
                break missingId;
            }

            id = R.id.cm;
            // findViewById is generic, so the result is cast to the declared type on assignment. A
            // view of another class under this id throws ClassCastException here rather than
            // returning null.
            ConstraintLayout baseService = rootView.findViewById(id);
            if (baseService == null) {
                break missingId;
            }

            id = R.id.cn;
            Space baseSpace = rootView.findViewById(id);
            if (baseSpace == null) {
                break missingId;
            }

            id = R.id.fw;
            ConstraintLayout clCoupon = rootView.findViewById(id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.fz;
            ConstraintLayout clDoll = rootView.findViewById(id);
            if (clDoll == null) {
                break missingId;
            }

            id = R.id.g3;
            ConstraintLayout clGold = rootView.findViewById(id);
            if (clGold == null) {
                break missingId;
            }

            id = R.id.ga;
            ConstraintLayout clOrderChongfa = rootView.findViewById(id);
            if (clOrderChongfa == null) {
                break missingId;
            }

            id = R.id.gb;
            ConstraintLayout clOrderDaifahuo = rootView.findViewById(id);
            if (clOrderDaifahuo == null) {
                break missingId;
            }

            id = R.id.gc;
            ConstraintLayout clOrderDaishouhuo = rootView.findViewById(id);
            if (clOrderDaishouhuo == null) {
                break missingId;
            }

            id = R.id.gd;
            ConstraintLayout clOrderFinish = rootView.findViewById(id);
            if (clOrderFinish == null) {
                break missingId;
            }

            id = R.id.gi;
            ConstraintLayout clScore = rootView.findViewById(id);
            if (clScore == null) {
                break missingId;
            }

            id = R.id.i5;
            // As with the other typed lookups, a view under this id that is not a CircleImageView
            // fails at this assignment with a ClassCastException.
            CircleImageView cvAvatar = rootView.findViewById(id);
            if (cvAvatar == null) {
                break missingId;
            }

            id = R.id.ia;
            ImageView cvAvatarVip = rootView.findViewById(id);
            if (cvAvatarVip == null) {
                break missingId;
            }

            id = R.id.id;
            DisplayAdsView dav = rootView.findViewById(id);
            if (dav == null) {
                break missingId;
            }

            id = R.id.pf;
            ImageView ivFinish = rootView.findViewById(id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.pu;
            ImageView ivJiantou = rootView.findViewById(id);
            if (ivJiantou == null) {
                break missingId;
            }

            id = R.id.st;
            LinearLayout llCoin = rootView.findViewById(id);
            if (llCoin == null) {
                break missingId;
            }

            id = R.id.wt;
            Space orderSpace = rootView.findViewById(id);
            if (orderSpace == null) {
                break missingId;
            }

            id = R.id.a12;
            // Both RecyclerView fields are located here, but no adapter or layout manager is set
            // on them by this binding.
            RecyclerView rvAd = rootView.findViewById(id);
            if (rvAd == null) {
                break missingId;
            }

            id = R.id.a1x;
            RecyclerView rvService = rootView.findViewById(id);
            if (rvService == null) {
                break missingId;
            }

            id = R.id.a2s;
            FrameLayout seckillFrame = rootView.findViewById(id);
            if (seckillFrame == null) {
                break missingId;
            }

            id = R.id.a48;
            Space spaceOrder = rootView.findViewById(id);
            if (spaceOrder == null) {
                break missingId;
            }

            id = R.id.a49;
            Space spaceOrder2 = rootView.findViewById(id);
            if (spaceOrder2 == null) {
                break missingId;
            }

            id = R.id.a4_;
            Space spaceOrder3 = rootView.findViewById(id);
            if (spaceOrder3 == null) {
                break missingId;
            }

            id = R.id.a5j;
            ShapeView svCoupon = rootView.findViewById(id);
            if (svCoupon == null) {
                break missingId;
            }

            id = R.id.a7k;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.a9e;
            TextView tvChongfa = rootView.findViewById(id);
            if (tvChongfa == null) {
                break missingId;
            }

            id = R.id.a9f;
            ShapeText tvChongfaCount = rootView.findViewById(id);
            if (tvChongfaCount == null) {
                break missingId;
            }

            id = R.id.a9k;
            // If an earlier lookup broke out of the block, this line never runs, so only one
            // missing id is ever reported per call.
            ComposeTextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.a_6;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.a__;
            TextView tvCouponTip = rootView.findViewById(id);
            if (tvCouponTip == null) {
                break missingId;
            }

            id = R.id.a_j;
            TextView tvDaifahuo = rootView.findViewById(id);
            if (tvDaifahuo == null) {
                break missingId;
            }

            id = R.id.a_k;
            ShapeText tvDaifahuoCount = rootView.findViewById(id);
            if (tvDaifahuoCount == null) {
                break missingId;
            }

            id = R.id.a_l;
            TextView tvDaishouhuo = rootView.findViewById(id);
            if (tvDaishouhuo == null) {
                break missingId;
            }

            id = R.id.a_m;
            ShapeText tvDaishouhuoCount = rootView.findViewById(id);
            if (tvDaishouhuoCount == null) {
                break missingId;
            }

            id = R.id.aa2;
            TextView tvDoll = rootView.findViewById(id);
            if (tvDoll == null) {
                break missingId;
            }

            id = R.id.aa8;
            TextView tvDollTip = rootView.findViewById(id);
            if (tvDollTip == null) {
                break missingId;
            }

            id = R.id.aar;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.aas;
            ShapeView tvFinishCount = rootView.findViewById(id);
            if (tvFinishCount == null) {
                break missingId;
            }

            id = R.id.aba;
            TextView tvGold = rootView.findViewById(id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.abb;
            TextView tvGoldTip = rootView.findViewById(id);
            if (tvGoldTip == null) {
                break missingId;
            }

            // This lookup sits between the gold and name lookups, following field order rather
            // than resource id order. If several views are missing, the one reported depends on
            // this sequence.
            id = R.id.a89;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.acf;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.ad3;
            TextView tvOrderMore = rootView.findViewById(id);
            if (tvOrderMore == null) {
                break missingId;
            }

            id = R.id.ad5;
            TextView tvOrderTip = rootView.findViewById(id);
            if (tvOrderTip == null) {
                break missingId;
            }

            id = R.id.aem;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.aen;
            TextView tvScoreTip = rootView.findViewById(id);
            if (tvScoreTip == null) {
                break missingId;
            }

            id = R.id.af4;
            TextView tvServer = rootView.findViewById(id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.aik;
            View vHead = rootView.findViewById(id);
            if (vHead == null) {
                break missingId;
            }

            // Last lookup. Reaching the constructor call below means all fifty-one child views
            // were found.
            id = R.id.ail;
            View vHeadTop = rootView.findViewById(id);
            if (vHeadTop == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // class throws ClassCastException here.
            return new FrMyInfoBinding((ConstraintLayout) rootView, baseHead, baseOrder,
                    baseService, baseSpace, clCoupon, clDoll, clGold, clOrderChongfa,
                    clOrderDaifahuo, clOrderDaishouhuo, clOrderFinish, clScore, cvAvatar,
                    cvAvatarVip, dav, ivFinish, ivJiantou, llCoin, orderSpace, rvAd, rvService,
                    seckillFrame, spaceOrder, spaceOrder2, spaceOrder3, svCoupon, toolbar, tvChongfa,
                    tvChongfaCount, tvCoin, tvCoupon, tvCouponTip, tvDaifahuo, tvDaifahuoCount,
                    tvDaishouhuo, tvDaishouhuoCount, tvDoll, tvDollTip, tvFinish, tvFinishCount,
                    tvGold, tvGoldTip, tvId, tvName, tvOrderMore, tvOrderTip, tvScore, tvScoreTip,
                    tvServer, vHead, vHeadTop);
        }
        // Reached only through a break. For example, if the lookup for R.id.fw returned null, id
        // still holds that value, and getResourceName turns it into its full package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the readable resource name, so the failing id
        // is visible in the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
