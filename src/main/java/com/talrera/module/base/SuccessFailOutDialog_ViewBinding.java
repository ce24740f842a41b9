/*
 * Binds the dialog's views from an inflated view tree into the dialog's fields, and routes clicks
 * on the negative and positive buttons to the dialog's onViewClicked. The constructor must run on
 * the UI thread before the dialog uses any bound field. unbind later nulls those fields and
 * removes the two listeners. The binding keeps its own references to the two clickable views so it
 * can still reach them after the target's fields are nulled. A second unbind call throws.
 */
package com.talrera.module.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public class SuccessFailOutDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SuccessFailOutDialog target;

    /**
     * Held only so unbind can detach this view's click listener.
     */
    private View negativeView;
    private View positiveView;

    @UiThread
    public SuccessFailOutDialog_ViewBinding(final SuccessFailOutDialog target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing from
        // source or the view has a different type, so the layout must contain every id bound here.
        target.ivAnimGuang = Utils.findRequiredViewAsType(source, R.id.nr, "field 'ivAnimGuang'", FrameAnimiImage.class);
        target.base = Utils.findRequiredViewAsType(source, R.id.ch, "field 'base'", ImageView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'space'", Space.class);
        target.spaceHead = Utils.findRequiredViewAsType(source, R.id.a43, "field 'spaceHead'", Space.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvTitle'", TextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.a5h, "field 'sv'", ShapeView.class);
        target.civImg = Utils.findRequiredViewAsType(source, R.id.fj, "field 'civImg'", CusImageView.class);
        View view;
        // The button is found as a plain View first so that one instance both fills the typed
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.w_, "field 'negative' and method 'onViewClicked'");
        target.negative = Utils.castView(view, R.id.w_, "field 'negative'", ShapeText.class);
        negativeView = view;
        // The debouncing listener swallows repeat clicks that arrive in quick succession, so one
        // tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons call the same handler with the clicked view, so the dialog tells
                // them apart by that view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xr, "field 'positive' and method 'onViewClicked'");
        target.positive = Utils.castView(view, R.id.xr, "field 'positive'", ShapeText.class);
        positiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.oo, "field 'ivClose'", ImageView.class);
        target.clSuccess = Utils.findRequiredViewAsType(source, R.id.gk, "field 'clSuccess'", ConstraintLayout.class);
        target.base2 = Utils.findRequiredViewAsType(source, R.id.ci, "field 'base2'", ImageView.class);
        target.space2 = Utils.findRequiredViewAsType(source, R.id.a3x, "field 'space2'", Space.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.ac6, "field 'tvMessage'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.ag6, "field 'tvTitle2'", TextView.class);
        // Unlike negative and positive, the second button pair gets no click listener here.
        target.negative2 = Utils.findRequiredViewAsType(source, R.id.wa, "field 'negative2'", ShapeText.class);
        target.positive2 = Utils.findRequiredViewAsType(source, R.id.xs, "field 'positive2'", ShapeText.class);
        target.clOther = Utils.findRequiredViewAsType(source, R.id.ge, "field 'clOther'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessFailOutDialog target = this.target;
        // Calling unbind twice fails here rather than touching a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnimGuang = null;
        target.base = null;
        target.space = null;
        target.spaceHead = null;
        target.tvTitle = null;
        target.sv = null;
        target.civImg = null;
        target.negative = null;
        target.positive = null;
        target.ivClose = null;
        target.clSuccess = null;
        target.base2 = null;
        target.space2 = null;
        target.tvMessage = null;
        target.tvTitle2 = null;
        target.negative2 = null;
        target.positive2 = null;
        target.clOther = null;

        // Listeners are removed through the binding's own references, because the target's fields
        // were already nulled above.
        negativeView.setOnClickListener(null);
        negativeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;
    }
}
