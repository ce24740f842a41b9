/*
 * Binds the views of a GiftListDialog's layout into its fields and sends taps on the close icon to
 * its onClick, then undoes both in unbind. The constructor looks up each view by id in the given
 * source view. ButterKnife's Utils throw if a view is missing or has the wrong type. The close
 * view is kept in this object so its listener can still be cleared after the target reference is
 * dropped. unbind may run only once.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

public class GiftListDialog_ViewBinding implements Unbinder {
    private GiftListDialog target;

    /**
     * Held apart from the target so unbind can detach the click listener after it has nulled
     * this.target.
     */
    private View closeView;

    @UiThread
    public GiftListDialog_ViewBinding(GiftListDialog target, View source) {
        this.target = target;

        View view;
        target.bg = Utils.findRequiredViewAsType(source, R.id.cs, "field 'bg'", ShapeView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'space'", Space.class);
        target.catchdoll = Utils.findRequiredViewAsType(source, R.id.ei, "field 'catchdoll'", TextView.class);
        target.redeemableforpoints = Utils.findRequiredViewAsType(source, R.id.z0, "field 'redeemableforpoints'", TextView.class);
        target.allproducts = Utils.findRequiredViewAsType(source, R.id.bs, "field 'allproducts'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.s_, "field 'line'");
        target.recylerview = Utils.findRequiredViewAsType(source, R.id.yw, "field 'recylerview'", RecyclerView.class);
        // One lookup serves both the ivClose field and the click binding, so the view is found
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.oo, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.oo, "field 'ivClose'", ImageView.class);
        closeView = view;
        // ButterKnife's debouncing listener drops a rapid repeat tap, so onClick is not run twice
        // by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling fields makes a second unbind throw instead of silently
        // repeating the work.
        this.target = null;

        target.bg = null;
        target.space = null;
        target.catchdoll = null;
        target.redeemableforpoints = null;
        target.allproducts = null;
        target.line = null;
        target.recylerview = null;
        target.ivClose = null;

        // Removing the listener drops the anonymous class's hold on the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
