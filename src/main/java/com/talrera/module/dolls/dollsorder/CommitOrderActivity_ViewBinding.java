/*
 * Binds CommitOrderActivity's fields to views looked up by id in its layout, and sends clicks on
 * six views to the activity's single onViewClicked method. Those six views are also held in
 * private fields, so unbind can detach their listeners after it has set the activity's fields to
 * null. The binding is valid from construction until unbind. After unbind, the activity's fields
 * are null and a second call throws. A missing id, or a view of the wrong class, makes
 * construction throw IllegalStateException.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.AnnounceView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public class CommitOrderActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only while bound; unbind checks it first, which turns a repeated call into an
     * IllegalStateException.
     */
    private CommitOrderActivity target;

    /**
     * The six click views are stored here as well as in the activity's fields, so unbind can still
     * clear their listeners after those fields are nulled.
     */
    private View clAddressClick;
    private View bnCouponClick;
    private View bnChooseExpressClick;
    private View tvOrderCommitPostageClick;
    private View spBuyPostageClick;
    private View tvOrderCommitClick;

    @UiThread
    public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
        // Looks in the window's decor view, so this form must run after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
        this.target = target;

        // The view under this id must be an AnnounceView; the type check fails here at bind time,
        // not later when the activity uses the field.
        target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.ahx, "field 'vAnnounce'", AnnounceView.class);
        target.svBase = Utils.findRequiredViewAsType(source, R.id.a5i, "field 'svBase'", ImageView.class);
        target.tvInputReceiveAddr = Utils.findRequiredViewAsType(source, R.id.abi, "field 'tvInputReceiveAddr'", TextView.class);
        target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.ady, "field 'tvReceiveAddr'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.adv, "field 'tvRealName'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.adb, "field 'tvPhoneNumber'", TextView.class);

        View view;
        // Looked up once, then cast for the field, kept for unbind and given a listener, so all
        // three refer to the same view object.
        view = Utils.findRequiredView(source, R.id.fk, "field 'clAddress' and method 'onViewClicked'");
        target.clAddress = Utils.castView(view, R.id.fk, "field 'clAddress'", ConstraintLayout.class);
        clAddressClick = view;
        // The debouncing listener ignores a click that lands before the previous debounced click
        // has been processed, so a quick double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click view calls this same method, so the activity has to tell the six
                // views apart by v's id.
                target.onViewClicked(v);
            }
        });

        target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a1b, "field 'rvDoll'", RecyclerView.class);
        target.tvUseCoupon = Utils.findRequiredViewAsType(source, R.id.agp, "field 'tvUseCoupon'", TextView.class);
        target.tvLeftCoupon = Utils.findRequiredViewAsType(source, R.id.abv, "field 'tvLeftCoupon'", TextView.class);
        target.ivCouponCheck = Utils.findRequiredViewAsType(source, R.id.oy, "field 'ivCouponCheck'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.d1, "field 'bnCoupon' and method 'onViewClicked'");
        target.bnCoupon = Utils.castView(view, R.id.d1, "field 'bnCoupon'", ConstraintLayout.class);
        bnCouponClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.aaz, "field 'tvFreeCount'", TextView.class);
        target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.aak, "field 'tvExpressFee'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cx, "field 'bnChooseExpress' and method 'onViewClicked'");
        target.bnChooseExpress = Utils.castView(view, R.id.cx, "field 'bnChooseExpress'", ConstraintLayout.class);
        bnChooseExpressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The cast needs a ShapeText under this id; any other class throws IllegalStateException
        // that names tvOrderCommitPostage.
        view = Utils.findRequiredView(source, R.id.ad1, "field 'tvOrderCommitPostage' and method 'onViewClicked'");
        target.tvOrderCommitPostage = Utils.castView(view, R.id.ad1, "field 'tvOrderCommitPostage'", ShapeText.class);
        tvOrderCommitPostageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Same lookup, cast and listener steps, but the cast expects a ShapeView.
        view = Utils.findRequiredView(source, R.id.a3r, "field 'spBuyPostage' and method 'onViewClicked'");
        target.spBuyPostage = Utils.castView(view, R.id.a3r, "field 'spBuyPostage'", ShapeView.class);
        spBuyPostageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvFreeText = Utils.findRequiredViewAsType(source, R.id.ab0, "field 'tvFreeText'", TextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.a9c, "field 'tvCharge'", TextView.class);
        target.svTotal = Utils.findRequiredViewAsType(source, R.id.a5l, "field 'svTotal'", ShapeView.class);
        target.tokenTotal = Utils.findRequiredViewAsType(source, R.id.a7j, "field 'tokenTotal'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.a_1, "field 'tvCount'", TextView.class);

        // Same lookup, cast and listener steps for the commit button, whose clicks also go to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ad0, "field 'tvOrderCommit' and method 'onViewClicked'");
        target.tvOrderCommit = Utils.castView(view, R.id.ad0, "field 'tvOrderCommit'", ShapeText.class);
        tvOrderCommitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.vExpressIndy = Utils.findRequiredViewAsType(source, R.id.aih, "field 'vExpressIndy'", ImageView.class);
        target.clHasAddress = Utils.findRequiredViewAsType(source, R.id.g4, "field 'clHasAddress'", ConstraintLayout.class);
        target.stLogistics = Utils.findRequiredViewAsType(source, R.id.a4r, "field 'stLogistics'", ShapeText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommitOrderActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any use of these fields in the activity finds null instead of a view from
        // the released layout.
        target.vAnnounce = null;
        target.svBase = null;
        target.tvInputReceiveAddr = null;
        target.tvReceiveAddr = null;
        target.tvRealName = null;
        target.tvPhoneNumber = null;
        target.clAddress = null;
        target.rvDoll = null;
        target.tvUseCoupon = null;
        target.tvLeftCoupon = null;
        target.ivCouponCheck = null;
        target.bnCoupon = null;
        target.tvFreeCount = null;
        target.tvExpressFee = null;
        target.bnChooseExpress = null;
        target.tvOrderCommitPostage = null;
        target.spBuyPostage = null;
        target.tvFreeText = null;
        target.tvCharge = null;
        target.svTotal = null;
        target.tokenTotal = null;
        target.tvCount = null;
        target.tvOrderCommit = null;
        target.vExpressIndy = null;
        target.clHasAddress = null;
        target.stLogistics = null;

        // Listeners are removed before the references are dropped, because each listener holds the
        // activity and would keep it reachable from its view.
        clAddressClick.setOnClickListener(null);
        clAddressClick = null;
        bnCouponClick.setOnClickListener(null);
        bnCouponClick = null;
        bnChooseExpressClick.setOnClickListener(null);
        bnChooseExpressClick = null;
        tvOrderCommitPostageClick.setOnClickListener(null);
        tvOrderCommitPostageClick = null;
        spBuyPostageClick.setOnClickListener(null);
        spBuyPostageClick = null;
        tvOrderCommitClick.setOnClickListener(null);
        tvOrderCommitClick = null;
    }
}
