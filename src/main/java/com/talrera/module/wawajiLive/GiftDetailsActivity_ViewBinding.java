/*
 * Binds the title and RecyclerView of GiftDetailsActivity and clears them again. The constructor
 * looks up both views by id, and unbind sets both fields to null.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GiftDetailsActivity_ViewBinding implements Unbinder {
    private GiftDetailsActivity target;

    @UiThread
    public GiftDetailsActivity_ViewBinding(GiftDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftDetailsActivity_ViewBinding(GiftDetailsActivity target, View source) {
        this.target = target;

        // Here the unqualified R is the Butter Knife resource class, so the title id comes from it
        // while the list id uses the app's own R.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvDollDetail = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.a1c, "field 'rvDollDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftDetailsActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvDollDetail = null;
    }
}
