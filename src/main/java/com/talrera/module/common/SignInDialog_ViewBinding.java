/*
 * Connects SignInDialog's views to its annotated fields and sends clicks on the sign, close,
 * recharge and second close views to onViewClicked; unbind undoes both. The constructor runs on
 * the UI thread once per bind. It looks up each id in the inflated source and keeps the four
 * clickable views so their listeners can be removed later. After unbind the binding holds no
 * references, and a second unbind throws.
 */
package com.talrera.module.common;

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

public class SignInDialog_ViewBinding implements Unbinder {

    /**
     * The dialog being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private SignInDialog target;

    /**
     * Clickable views kept only so unbind can detach their listeners; the fourth one has no field
     * in the dialog.
     */
    private View signInView;
    private View closeView;
    private View nowRechargeView;
    private View closeAreaView;

    @UiThread
    public SignInDialog_ViewBinding(final SignInDialog target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView throws an exception whose message
        // names the field and method given here, so a missing view shows up at bind time rather
        // than as a later null.
        view = Utils.findRequiredView(source, R.id.qy, "field 'ivSignIn' and method 'onViewClicked'");
        target.ivSignIn = Utils.castView(view, R.id.qy, "field 'ivSignIn'", ImageView.class);
        signInView = view;
        // The debouncing listener drops rapid repeat taps, so a quick burst reaches onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views with no click handling are looked up and cast in one step.
        target.view_bg = Utils.findRequiredViewAsType(source, R.id.aja, "field 'view_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.oo, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.oo, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tv_sign_title = Utils.findRequiredViewAsType(source, R.id.afc, "field 'tv_sign_title'", TextView.class);
        target.rv_four = Utils.findRequiredViewAsType(source, R.id.a1e, "field 'rv_four'", RecyclerView.class);
        target.rv_three = Utils.findRequiredViewAsType(source, R.id.a1z, "field 'rv_three'", RecyclerView.class);

        target.cons_content = Utils.findRequiredViewAsType(source, R.id.h5, "field 'cons_content'", ConstraintLayout.class);
        target.cons_result = Utils.findRequiredViewAsType(source, R.id.h_, "field 'cons_result'", ConstraintLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.a8m, "field 'tv_amount'", TextView.class);
        target.tv_jinbi = Utils.findRequiredViewAsType(source, R.id.abn, "field 'tv_jinbi'", TextView.class);
        target.tv_reward_amount = Utils.findRequiredViewAsType(source, R.id.aeb, "field 'tv_reward_amount'", TextView.class);
        target.tv_reward_jinbi = Utils.findRequiredViewAsType(source, R.id.aee, "field 'tv_reward_jinbi'", TextView.class);
        target.tv_reward_desc = Utils.findRequiredViewAsType(source, R.id.aec, "field 'tv_reward_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.acr, "field 'tv_now_recharge' and method 'onViewClicked'");
        target.tv_now_recharge = Utils.castView(view, R.id.acr, "field 'tv_now_recharge'", TextView.class);
        nowRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // This close target is bound only for clicks, so it is kept for unbind but never assigned
        // to a field.
        view = Utils.findRequiredView(source, R.id.oq, "method 'onViewClicked'");
        closeAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw instead of touching views that
        // are already nulled.
        SignInDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field lets the dialog drop its view references after onDestroyView.
        target.ivSignIn = null;
        target.view_bg = null;
        target.ivClose = null;
        target.tv_sign_title = null;
        target.rv_four = null;
        target.rv_three = null;
        target.cons_content = null;
        target.cons_result = null;
        target.tv_amount = null;
        target.tv_jinbi = null;
        target.tv_reward_amount = null;
        target.tv_reward_jinbi = null;
        target.tv_reward_desc = null;
        target.tv_now_recharge = null;

        // Listeners are detached before the references are released, so the views no longer point
        // back to the dialog.
        signInView.setOnClickListener(null);
        signInView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        nowRechargeView.setOnClickListener(null);
        nowRechargeView = null;
        closeAreaView.setOnClickListener(null);
        closeAreaView = null;

    }
}
