/*
 * Assigns the list view of a DollsRecommendFragment from its layout by id, and clears that field
 * again on unbind.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollsRecommendFragment_ViewBinding implements Unbinder {
    private DollsRecommendFragment target;

    @UiThread
    public DollsRecommendFragment_ViewBinding(DollsRecommendFragment target, View source) {
        this.target = target;

        // Throws an exception that names rvList when the id is missing or the view is not a
        // RecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.a1m, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DollsRecommendFragment target = this.target;
        // Calling unbind twice throws, since the first call has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
    }
}
