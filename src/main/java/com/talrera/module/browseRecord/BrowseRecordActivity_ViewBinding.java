/*
 * Binds rvRecord and tvClean into the activity and forwards debounced taps on tvClean to
 * onViewClicked. unbind nulls both fields and detaches the listener, and throws if it is called a
 * second time.
 */
package com.talrera.module.browseRecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class BrowseRecordActivity_ViewBinding implements Unbinder {
    private BrowseRecordActivity target;

    private View cleanView;

    @UiThread
    public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target) {
        // Searches the window's whole decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrowseRecordActivity_ViewBinding(final BrowseRecordActivity target, View source) {
        this.target = target;

        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.a1s, "field 'rvRecord'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.a9h, "field 'tvClean' and method 'onViewClicked'");
        target.tvClean = Utils.castView(view, R.id.a9h, "field 'tvClean'", TextView.class);
        // Kept so unbind can remove the listener after tvClean is nulled.
        cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseRecordActivity target = this.target;
        // A repeated unbind fails here instead of touching a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecord = null;
        target.tvClean = null;

        cleanView.setOnClickListener(null);
        cleanView = null;
    }
}
