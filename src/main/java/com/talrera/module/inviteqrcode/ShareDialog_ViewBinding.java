/*
 * Connects ShareDialog's views to its fields and its click handler. It looks up the four platform
 * rows, the background view aj3 and the view gy in the given view tree, stores the typed rows in
 * the dialog's fields, and routes every click to ShareDialog.onClick through a debouncing
 * listener. unbind reverses this and may run only once.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class ShareDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ShareDialog target;

    /**
     * The bound views are kept so unbind can detach their listeners.
     */
    private View viewQqZone;
    private View viewSinaWeibo;
    private View viewWxPengyouquan;
    private View viewWxHaoyou;
    private View viewBackground;
    private View viewDismiss;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // Uses the dialog window's decor view as the root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found, and its message includes the quoted
        // field and method description.
        view = Utils.findRequiredView(source, R.id.tx, "field 'llWxPengyouquan' and method 'onClick'");
        target.llWxPengyouquan = Utils.castView(view, R.id.tx, "field 'llWxPengyouquan'", LinearLayout.class);
        viewWxPengyouquan = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap runs onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tu, "field 'llWxHaoyou' and method 'onClick'");
        target.llWxHaoyou = Utils.castView(view, R.id.tu, "field 'llWxHaoyou'", LinearLayout.class);
        viewWxHaoyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.td, "field 'llQqZone' and method 'onClick'");
        target.llQqZone = Utils.castView(view, R.id.td, "field 'llQqZone'", LinearLayout.class);
        viewQqZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tm, "field 'llSinaWeibo' and method 'onClick'");
        target.llSinaWeibo = Utils.castView(view, R.id.tm, "field 'llSinaWeibo'", LinearLayout.class);
        viewSinaWeibo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aj3, "field 'view' and method 'onClick'");
        target.view = view;
        viewBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // gy has no field in the dialog; it only gets a click handler.
        view = Utils.findRequiredView(source, R.id.gy, "method 'onClick'");
        viewDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the dialog's view fields and detaches every listener. A second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so any later call fails the check above.
            this.target = null;

            target.llWxPengyouquan = null;
            target.llWxHaoyou = null;
            target.llQqZone = null;
            target.llSinaWeibo = null;
            target.view = null;

            viewWxPengyouquan.setOnClickListener(null);
            viewWxPengyouquan = null;
            viewWxHaoyou.setOnClickListener(null);
            viewWxHaoyou = null;
            viewQqZone.setOnClickListener(null);
            viewQqZone = null;
            viewSinaWeibo.setOnClickListener(null);
            viewSinaWeibo = null;
            viewBackground.setOnClickListener(null);
            viewBackground = null;
            viewDismiss.setOnClickListener(null);
            viewDismiss = null;
        }
    }
}
