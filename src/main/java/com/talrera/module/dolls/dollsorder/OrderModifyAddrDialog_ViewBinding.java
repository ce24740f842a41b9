/*
 * Looks up each view of the address dialog's layout by id, stores it in the matching field of
 * OrderModifyAddrDialog, and routes clicks on the confirm, cancel and add-address views to its
 * onViewClicked. unbind reverses this by clearing the fields and listeners and dropping the
 * reference to the dialog, and a second call throws IllegalStateException.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeView;

public class OrderModifyAddrDialog_ViewBinding implements Unbinder {
    private OrderModifyAddrDialog target;

    /**
     * Kept so unbind can remove the confirm view's click listener; the next two fields do the same
     * for the cancel and add-address views.
     */
    private View view7f090534;
    private View view7f09051b;
    private View view7f090501;

    @UiThread
    public OrderModifyAddrDialog_ViewBinding(final OrderModifyAddrDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type, so the layout must contain all six views.
        target.viewBg = Utils.findRequiredViewAsType(source, R.id.aja, "field 'viewBg'", ShapeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.a9t, "field 'tv_confirm' and method 'onViewClicked'");
        target.tv_confirm = Utils.castView(view, R.id.a9t, "field 'tv_confirm'", TextView.class);
        view7f090534 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap on confirm does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.a95, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.a95, "field 'tvCancel'", TextView.class);
        view7f09051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.yu, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.a8f, "field 'tvAddAddr' and method 'onViewClicked'");
        target.tvAddAddr = Utils.castView(view, R.id.a8f, "field 'tvAddAddr'", TextView.class);
        view7f090501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderModifyAddrDialog target = this.target;
        // Clearing target before touching the fields makes a repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBg = null;
        target.tvTitle = null;
        target.tv_confirm = null;
        target.tvCancel = null;
        target.recyclerView = null;
        target.tvAddAddr = null;

        view7f090534.setOnClickListener(null);
        view7f090534 = null;
        view7f09051b.setOnClickListener(null);
        view7f09051b = null;
        view7f090501.setOnClickListener(null);
        view7f090501 = null;
    }
}
