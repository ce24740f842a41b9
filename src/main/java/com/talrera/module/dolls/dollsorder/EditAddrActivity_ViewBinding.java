/*
 * Binds EditAddrActivity's views by id into its fields and wires its listeners. The one-argument
 * constructor uses the window's decor view as the search root. The name and phone EditTexts get
 * TextWatchers that forward each change to afterTextChanged_toName and afterTextChanged_phone. The
 * region row and the commit button get debouncing click listeners that both call onViewClicked.
 * Views that carry listeners are kept in private fields so unbind can detach them, and a second
 * unbind throws.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.ddleyuan.R;

public class EditAddrActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bindings are live; unbind clears it first, so a repeat call fails.
     */
    private EditAddrActivity target;
    /**
     * The watcher and its view are kept as a pair so unbind removes exactly this listener from
     * exactly this view.
     */
    private TextWatcher etConsigneeTextWatcher;
    private View etConsigneeView;
    private TextWatcher etPhoneTextWatcher;
    private View etPhoneView;
    private View tvSelectAddrView;
    private View tvCommitView;

    @UiThread
    public EditAddrActivity_ViewBinding(EditAddrActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddrActivity_ViewBinding(final EditAddrActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field, and the method where there is one, for that error.
        target.base = Utils.findRequiredView(source, R.id.ch, "field 'base'");
        target.space = Utils.findRequiredViewAsType(source, R.id.a3w, "field 'space'", Space.class);
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.a9u, "field 'tvConsignee'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.jt, "field 'etConsignee' and method 'afterTextChanged_toName'");
        target.etConsignee = Utils.castView(view, R.id.jt, "field 'etConsignee'", EditText.class);
        etConsigneeView = view;
        // Only onTextChanged forwards. castParam converts the CharSequence to the Editable the
        // target method declares, and the before and after hooks are left empty.
        etConsigneeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.afterTextChanged_toName(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged_toName", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etConsigneeTextWatcher);
        // A required view with no listener is fetched directly as a plain View or a typed view;
        // nothing is kept for unbind.
        target.line = Utils.findRequiredView(source, R.id.s_, "field 'line'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.ada, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.k0, "field 'etPhone' and method 'afterTextChanged_phone'");
        target.etPhone = Utils.castView(view, R.id.k0, "field 'etPhone'", EditText.class);
        etPhoneView = view;
        etPhoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.afterTextChanged_phone(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged_phone", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
        target.line2 = Utils.findRequiredView(source, R.id.sb, "field 'line2'");
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.a8p, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aex, "field 'tvSelectAddr' and method 'onViewClicked'");
        target.tvSelectAddr = Utils.castView(view, R.id.aex, "field 'tvSelectAddr'", TextView.class);
        tvSelectAddrView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap opens
        // the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Resolved from butterknife.R rather than the app's R class.
        target.line3 = Utils.findRequiredView(source, butterknife.R.id.line3, "field 'line3'");
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.a_y, "field 'tvDetail'", TextView.class);
        target.etAddr = Utils.findRequiredViewAsType(source, R.id.jq, "field 'etAddr'", EditText.class);
        target.base2 = Utils.findRequiredView(source, R.id.ci, "field 'base2'");
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.a_r, "field 'tvDefault'", TextView.class);
        target.tvDefault2 = Utils.findRequiredViewAsType(source, R.id.a_s, "field 'tvDefault2'", TextView.class);
        target.bnDefault = Utils.findRequiredViewAsType(source, R.id.d3, "field 'bnDefault'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.a9r, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.a9r, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        // Shares onViewClicked with the region row; the method tells the two apart by view id, so
        // a double tap sends one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target before clearing the field, so the views can still be released while
        // further calls hit the exception above.
        EditAddrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.base = null;
        target.space = null;
        target.tvConsignee = null;
        target.etConsignee = null;
        target.line = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.line2 = null;
        target.tvArea = null;
        target.tvSelectAddr = null;
        target.line3 = null;
        target.tvDetail = null;
        target.etAddr = null;
        target.base2 = null;
        target.tvDefault = null;
        target.tvDefault2 = null;
        target.bnDefault = null;
        target.tvCommit = null;

        ((TextView) etConsigneeView).removeTextChangedListener(etConsigneeTextWatcher);
        etConsigneeTextWatcher = null;
        etConsigneeView = null;
        ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
        etPhoneTextWatcher = null;
        etPhoneView = null;
        tvSelectAddrView.setOnClickListener(null);
        tvSelectAddrView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
