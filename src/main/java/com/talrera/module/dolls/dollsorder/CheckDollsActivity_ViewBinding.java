/*
 * Connects CheckDollsActivity to its layout: the constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches click listeners to five views, and all five
 * forward to the activity's single onViewClicked method. Those five views are also kept in private
 * fields here, so unbind can still detach their listeners after it has cleared the activity's
 * fields. The binding lasts from construction until unbind, and unbind can succeed only once. If
 * construction runs before the activity's content holds these ids, the first missing id throws
 * IllegalStateException.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;
import com.talrera.view.ShapeText;

public class CheckDollsActivity_ViewBinding implements Unbinder {

    /**
     * Set only between construction and unbind; unbind uses null here to tell that it has already
     * run.
     */
    private CheckDollsActivity target;

    /**
     * Each click-bound view is kept here apart from the activity's fields, so unbind can still
     * reach it after it has nulled those fields.
     */
    private View modifyAddrClick;
    private View copyEmsNoClick;
    private View addressLayoutClick;
    private View copyResubmitNoClick;
    private View onlyClickView;

    @UiThread
    public CheckDollsActivity_ViewBinding(CheckDollsActivity target) {
        // Searches the window's decor view, which is the whole window hierarchy, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckDollsActivity_ViewBinding(final CheckDollsActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent; the field takes a plain View, so the view's class is not checked.
        target.bnBack = Utils.findRequiredView(source, R.id.o3, "field 'bnBack'");
        // findRequiredViewAsType also checks the class, so a different widget under this id fails
        // at bind time instead of at first use.
        target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a1b, "field 'rvDoll'", RecyclerView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.ad4, "field 'tvOrderNo'", TextView.class);
        target.tvCatchTime = Utils.findRequiredViewAsType(source, R.id.a99, "field 'tvCatchTime'", TextView.class);
        target.tv_credits = Utils.findRequiredViewAsType(source, R.id.a_f, "field 'tv_credits'", TextView.class);
        target.credits_layout = Utils.findRequiredView(source, R.id.hx, "field 'credits_layout'");
        target.tvCurState = Utils.findRequiredViewAsType(source, R.id.a_g, "field 'tvCurState'", TextView.class);

        View view;
        // Looked up once so the same object can be cast for the field, kept for unbind and given a
        // listener; the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.ac8, "field 'tv_modify_addr' and method 'onViewClicked'");
        target.tv_modify_addr = Utils.castView(view, R.id.ac8, "field 'tv_modify_addr'", TextView.class);
        modifyAddrClick = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been handled on the main thread; this gate is shared by every such listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five click views call this one handler, so the activity has to branch on v's
                // id to tell them apart.
                target.onViewClicked(v);
            }
        });

        target.state_coin = Utils.findRequiredViewAsType(source, R.id.a53, "field 'state_coin'", ImageView.class);
        target.state_content = Utils.findRequiredViewAsType(source, R.id.a54, "field 'state_content'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.adv, "field 'tvRealName'", TextView.class);
        target.sa_layout = Utils.findRequiredViewAsType(source, R.id.a23, "field 'sa_layout'", ConstraintLayout.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.adb, "field 'tvPhoneNumber'", TextView.class);
        target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.ady, "field 'tvReceiveAddr'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.aak, "field 'tvFee'", TextView.class);
        target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.a8o, "field 'tvAnnounce'", TextView.class);
        target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.ahx, "field 'vAnnounce'", PercentFrameLayout.class);
        target.address_content = Utils.findRequiredViewAsType(source, R.id.bk, "field 'address_content'", TextView.class);
        target.ems_no = Utils.findRequiredViewAsType(source, R.id.jh, "field 'ems_no'", TextView.class);

        view = Utils.findRequiredView(source, R.id.hp, "field 'copy_ems_no' and method 'onViewClicked'");
        target.copy_ems_no = Utils.castView(view, R.id.hp, "field 'copy_ems_no'", TextView.class);
        copyEmsNoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tracking_number = Utils.findRequiredView(source, R.id.a7s, "field 'tracking_number'");
        target.address_time = Utils.findRequiredViewAsType(source, R.id.bm, "field 'address_time'", TextView.class);

        view = Utils.findRequiredView(source, R.id.bl, "field 'address_layout' and method 'onViewClicked'");
        // No cast here: the field takes a plain View, so any widget class under this id is
        // accepted.
        target.address_layout = view;
        addressLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.send_layout = Utils.findRequiredView(source, R.id.a30, "field 'send_layout'");
        target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.af3, "field 'tv_send_time'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.s_, "field 'line'");
        target.express = Utils.findRequiredView(source, R.id.k_, "field 'express'");
        target.resubmit_layout = Utils.findRequiredView(source, R.id.z8, "field 'resubmit_layout'");

        view = Utils.findRequiredView(source, R.id.hr, "field 'copy_resubmit_no' and method 'onViewClicked'");
        target.copy_resubmit_no = Utils.castView(view, R.id.hr, "field 'copy_resubmit_no'", TextView.class);
        copyResubmitNoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.resubmit = Utils.findRequiredViewAsType(source, R.id.z7, "field 'resubmit'", TextView.class);
        target.resubmit_tag = Utils.findRequiredViewAsType(source, R.id.z9, "field 'resubmit_tag'", TextView.class);
        target.goto_logistics = Utils.findRequiredView(source, R.id.lt, "field 'goto_logistics'");
        target.stLogistics = Utils.findRequiredViewAsType(source, R.id.a4r, "field 'stLogistics'", ShapeText.class);
        target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.q1, "field 'ivLogistics'", ImageView.class);

        // View bound only for its click, without a target field
        view = Utils.findRequiredView(source, R.id.hq, "method 'onViewClicked'");
        // This field is the only reference to the view, so without it unbind could not remove the
        // listener.
        onlyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckDollsActivity target = this.target;
        // Copies target into a local before nulling the field, so the rest of the method can still
        // clear the activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity sees null rather than a view from
        // the old hierarchy.
        target.bnBack = null;
        target.rvDoll = null;
        target.tvOrderNo = null;
        target.tvCatchTime = null;
        target.tv_credits = null;
        target.credits_layout = null;
        target.tvCurState = null;
        target.tv_modify_addr = null;
        target.state_coin = null;
        target.state_content = null;
        target.tvRealName = null;
        target.sa_layout = null;
        target.tvPhoneNumber = null;
        target.tvReceiveAddr = null;
        target.tvFee = null;
        target.tvAnnounce = null;
        target.vAnnounce = null;
        target.address_content = null;
        target.ems_no = null;
        target.copy_ems_no = null;
        target.tracking_number = null;
        target.address_time = null;
        target.address_layout = null;
        target.send_layout = null;
        target.tv_send_time = null;
        target.line = null;
        target.express = null;
        target.resubmit_layout = null;
        target.copy_resubmit_no = null;
        target.resubmit = null;
        target.resubmit_tag = null;
        target.goto_logistics = null;
        target.stLogistics = null;
        target.ivLogistics = null;

        // Each listener captures the activity, so it is detached before the reference is dropped;
        // if it stayed attached, the view would still reach the activity.
        modifyAddrClick.setOnClickListener(null);
        modifyAddrClick = null;
        copyEmsNoClick.setOnClickListener(null);
        copyEmsNoClick = null;
        addressLayoutClick.setOnClickListener(null);
        addressLayoutClick = null;
        copyResubmitNoClick.setOnClickListener(null);
        copyResubmitNoClick = null;
        onlyClickView.setOnClickListener(null);
        onlyClickView = null;
    }
}
