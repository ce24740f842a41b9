/*
 * Binds MyNickActivity's name field, its text-change handler and the submit click, and removes
 * them again in unbind.
 */
package com.talrera.module.myinfo.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class MyNickActivity_ViewBinding implements Unbinder {
    private MyNickActivity target;

    private View viewEtName;
    private TextWatcher etNameTextWatcher;
    private View viewSubmit;

    @UiThread
    public MyNickActivity_ViewBinding(MyNickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyNickActivity_ViewBinding(final MyNickActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and its watcher, and the view is kept so that unbind
        // can remove the same watcher.
        view = Utils.findRequiredView(source, R.id.jx, "field 'etName' and method 'afterTextChanged'");
        target.etName = Utils.castView(view, R.id.jx, "field 'etName'", EditText.class);
        viewEtName = view;
        etNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // The activity handler named afterTextChanged is driven from onTextChanged,
                // matching its TEXT_CHANGED binding. The CharSequence is cast to Editable, which
                // holds for an EditText's text.
                target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            // Left empty because only the TEXT_CHANGED callback is bound.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(etNameTextWatcher);
        view = Utils.findRequiredView(source, R.id.dl, "method 'onViewClicked'");
        viewSubmit = view;
        // Debounced, so rapid double taps do not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared and then the watcher is detached from the kept view, so later edits
        // of a still-alive view no longer reach the activity.
        target.etName = null;

        ((TextView) viewEtName).removeTextChangedListener(etNameTextWatcher);
        etNameTextWatcher = null;
        viewEtName = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
