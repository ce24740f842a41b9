/*
 * Copies the five views of a GuideDialog's layout into its fields by id. ButterKnife's Utils fail
 * fast if a view is missing or has another type. No click handlers are bound, so unbind has no
 * listener to detach and only nulls the fields. A second unbind throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class GuideDialog_ViewBinding implements Unbinder {
    private GuideDialog target;

    @UiThread
    public GuideDialog_ViewBinding(GuideDialog target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.ajt, "field 'viewpager'", ViewPager.class);
        target.point1 = Utils.findRequiredViewAsType(source, R.id.xn, "field 'point1'", ImageView.class);
        target.point2 = Utils.findRequiredViewAsType(source, R.id.xo, "field 'point2'", ImageView.class);
        target.point3 = Utils.findRequiredViewAsType(source, R.id.xp, "field 'point3'", ImageView.class);
        // Here line is cast to LinearLayout, so the view with this id must be one, or binding
        // throws.
        target.line = Utils.findRequiredViewAsType(source, R.id.s_, "field 'line'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.viewpager = null;
        target.point1 = null;
        target.point2 = null;
        target.point3 = null;
        target.line = null;
    }
}
