/*
 * Binds the views of MainTopicFragment by id and wires its three section containers to
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor fills the fragment's
 * fields from the inflated view and keeps each container so unbind can later detach its listener.
 * unbind then nulls every field it set. The fragment reaches the constructor through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class MainTopicFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private MainTopicFragment target;

    /**
     * Container views kept only so unbind can remove the click listeners set in the constructor.
     */
    private View clTopic1View;
    private View clTopic2View;
    private View clTopic3View;

    @UiThread
    public MainTopicFragment_ViewBinding(final MainTopicFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is absent from source, and
        // the typed variant also throws when the view is not of the given class. The quoted string
        // names the field in that message.
        target.ivNew1 = Utils.findRequiredViewAsType(source, R.id.q9, "field 'ivNew1'", ImageView.class);
        target.tvTopic1 = Utils.findRequiredViewAsType(source, R.id.agb, "field 'tvTopic1'", TextView.class);
        target.tvTopicTip1 = Utils.findRequiredViewAsType(source, R.id.agj, "field 'tvTopicTip1'", TextView.class);
        target.ivTopicRight1 = Utils.findRequiredViewAsType(source, R.id.r_, "field 'ivTopicRight1'", ImageView.class);
        target.tvTopicFindMore1 = Utils.findRequiredViewAsType(source, R.id.agf, "field 'tvTopicFindMore1'", TextView.class);
        target.rvTopic1 = Utils.findRequiredViewAsType(source, R.id.a20, "field 'rvTopic1'", RecyclerView.class);
        // Containers are looked up once as plain views so one reference serves the cast field, the
        // stored view and the listener.
        view = Utils.findRequiredView(source, R.id.gm, "field 'clTopic1' and method 'onViewClicked'");
        target.clTopic1 = Utils.castView(view, R.id.gm, "field 'clTopic1'", ConstraintLayout.class);
        clTopic1View = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap opens the topic once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spTopic1 = Utils.findRequiredViewAsType(source, R.id.a3t, "field 'spTopic1'", Space.class);
        target.ivNew2 = Utils.findRequiredViewAsType(source, R.id.q_, "field 'ivNew2'", ImageView.class);
        target.tvTopic2 = Utils.findRequiredViewAsType(source, R.id.agc, "field 'tvTopic2'", TextView.class);
        target.tvTopicTip2 = Utils.findRequiredViewAsType(source, R.id.agk, "field 'tvTopicTip2'", TextView.class);
        target.ivTopicRight2 = Utils.findRequiredViewAsType(source, R.id.ra, "field 'ivTopicRight2'", ImageView.class);
        target.tvTopicFindMore2 = Utils.findRequiredViewAsType(source, R.id.agg, "field 'tvTopicFindMore2'", TextView.class);
        target.rvTopic2 = Utils.findRequiredViewAsType(source, R.id.a21, "field 'rvTopic2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.gn, "field 'clTopic2' and method 'onViewClicked'");
        target.clTopic2 = Utils.castView(view, R.id.gn, "field 'clTopic2'", ConstraintLayout.class);
        clTopic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spTopic2 = Utils.findRequiredViewAsType(source, R.id.a3u, "field 'spTopic2'", Space.class);
        target.ivNew3 = Utils.findRequiredViewAsType(source, R.id.qa, "field 'ivNew3'", ImageView.class);
        target.tvTopic3 = Utils.findRequiredViewAsType(source, R.id.agd, "field 'tvTopic3'", TextView.class);
        target.tvTopicTip3 = Utils.findRequiredViewAsType(source, R.id.agl, "field 'tvTopicTip3'", TextView.class);
        target.ivTopicRight3 = Utils.findRequiredViewAsType(source, R.id.rb, "field 'ivTopicRight3'", ImageView.class);
        target.tvTopicFindMore3 = Utils.findRequiredViewAsType(source, R.id.agh, "field 'tvTopicFindMore3'", TextView.class);
        target.rvTopic3 = Utils.findRequiredViewAsType(source, R.id.a22, "field 'rvTopic3'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go, "field 'clTopic3' and method 'onViewClicked'");
        target.clTopic3 = Utils.castView(view, R.id.go, "field 'clTopic3'", ConstraintLayout.class);
        clTopic3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spTopic3 = Utils.findRequiredViewAsType(source, R.id.a3v, "field 'spTopic3'", Space.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTopicFragment target = this.target;
        // A second unbind throws instead of passing silently, since the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old view tree be collected while the fragment itself lives
        // on.
        target.ivNew1 = null;
        target.tvTopic1 = null;
        target.tvTopicTip1 = null;
        target.ivTopicRight1 = null;
        target.tvTopicFindMore1 = null;
        target.rvTopic1 = null;
        target.clTopic1 = null;
        target.spTopic1 = null;
        target.ivNew2 = null;
        target.tvTopic2 = null;
        target.tvTopicTip2 = null;
        target.ivTopicRight2 = null;
        target.tvTopicFindMore2 = null;
        target.rvTopic2 = null;
        target.clTopic2 = null;
        target.spTopic2 = null;
        target.ivNew3 = null;
        target.tvTopic3 = null;
        target.tvTopicTip3 = null;
        target.ivTopicRight3 = null;
        target.tvTopicFindMore3 = null;
        target.rvTopic3 = null;
        target.clTopic3 = null;
        target.spTopic3 = null;

        // Removing the listeners breaks the link from the old views back to the fragment, which
        // each anonymous listener holds.
        clTopic1View.setOnClickListener(null);
        clTopic1View = null;
        clTopic2View.setOnClickListener(null);
        clTopic2View = null;
        clTopic3View.setOnClickListener(null);
        clTopic3View = null;
    }
}
