/*
 * Copies the record list RecyclerView of a NewDollsCatchFragment into its field by id;
 * ButterKnife's Utils throw if the view is missing. unbind nulls that field, and a second call
 * throws because target is already cleared.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class NewDollsCatchFragment_ViewBinding implements Unbinder {
    private NewDollsCatchFragment target;

    @UiThread
    public NewDollsCatchFragment_ViewBinding(NewDollsCatchFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.a1m, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewDollsCatchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.rvList = null;
    }
}
