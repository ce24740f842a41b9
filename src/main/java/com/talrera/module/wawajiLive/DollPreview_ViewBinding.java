/*
 * Connects a DollPreview to its layout: the constructor looks up the cover image, the name text
 * and the bubble by id and assigns them to the fragment's fields, and unbind clears those fields
 * again.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class DollPreview_ViewBinding implements Unbinder {
    private DollPreview target;

    @UiThread
    public DollPreview_ViewBinding(DollPreview target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field when the id is missing
        // or the view has another type.
        target.ivPvDoll = Utils.findRequiredViewAsType(source, R.id.qg, "field 'ivPvDoll'", ImageView.class);
        target.tvPvDoll = Utils.findRequiredViewAsType(source, R.id.adp, "field 'tvPvDoll'", TextView.class);
        target.vBubble = Utils.findRequiredView(source, R.id.ai9, "field 'vBubble'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DollPreview target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPvDoll = null;
        target.tvPvDoll = null;
        target.vBubble = null;
    }
}
