/*
 * Binds the dialog's three text views and routes clicks on ac7 and afl to YouthModeDialog.onClick.
 * The two clicked views are kept in fields so unbind can detach their listeners. The only
 * constructor needs the source view passed in.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class YouthModeDialog_ViewBinding implements Unbinder {
    private YouthModeDialog target;

    @UiThread
    public YouthModeDialog_ViewBinding(YouthModeDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.a9v, "field 'tvContent'", TextView.class);
        // ac7 is both a field and a click source, so it is fetched once as a View, then cast for
        // the field and reused for the listener.
        View tvMode = Utils.findRequiredView(source, R.id.ac7, "field 'tvMode' and method 'onClick'");
        target.tvMode = Utils.castView(tvMode, R.id.ac7, "field 'tvMode'", TextView.class);
        this.modeView = tvMode;
        // Butterknife's debouncing listener collapses rapid repeat taps, so onClick does not open
        // the password screen twice.
        tvMode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // afl has no field; only its click is bound, and the view is kept so its listener can be
        // removed later.
        View vClose = Utils.findRequiredView(source, R.id.afl, "method 'onClick'");
        this.secondClickView = vClose;
        vClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
    }


    @Override
    @CallSuper
    public void unbind() {
        YouthModeDialog target = this.target;
        // Second unbind throws, because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvMode = null;

        // Listeners are removed so the views no longer call into the dialog after unbinding.
        this.modeView.setOnClickListener(null);
        this.modeView = null;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
    }

    private View secondClickView;
    private View modeView;
}
