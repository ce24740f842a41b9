/*
 * Connects DollListFragment's four bound fields to views in its layout and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws if the view is absent or
 * of the wrong type. unbind nulls those fields and drops the stored target.
 */
package com.talrera.module.dollList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DollListFragment_ViewBinding implements Unbinder {
    private DollListFragment target;

    @UiThread
    public DollListFragment_ViewBinding(DollListFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.mz, "field 'indicator'", MagicIndicator.class);
        target.pastList = Utils.findRequiredViewAsType(source, R.id.x6, "field 'pastList'", TextView.class);
        target.rewardDescription = Utils.findRequiredViewAsType(source, R.id.zi, "field 'rewardDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DollListFragment target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.pastList = null;
        target.rewardDescription = null;
    }
}
