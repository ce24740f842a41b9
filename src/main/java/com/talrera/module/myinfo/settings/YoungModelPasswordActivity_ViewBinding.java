/*
 * Binds the seven views of YoungModelPasswordActivity to its fields by id and clears them again on
 * unbind. The one-argument constructor uses the activity's decor view as the search root and
 * delegates to the two-argument one. Each Utils.findRequiredViewAsType lookup fails, quoting the
 * field name, if the view is missing or of another type. unbind clears target before the fields,
 * so a second call throws IllegalStateException.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;

public class YoungModelPasswordActivity_ViewBinding implements Unbinder {
    private YoungModelPasswordActivity target;

    @UiThread
    public YoungModelPasswordActivity_ViewBinding(YoungModelPasswordActivity target) {
        // The decor view holds the whole window, so every id in the content layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YoungModelPasswordActivity_ViewBinding(YoungModelPasswordActivity target, View source) {
        // Kept so unbind can reach the same activity and null its fields.
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.a_v, "field 'tvDesc'", TextView.class);
        target.tv_forget = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.aax, "field 'tv_forget'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.jy, "field 'etPassword'", PwdEditText.class);
        target.etPassword2 = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.jz, "field 'etPassword2'", PwdEditText.class);
        target.tvNext = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.acl, "field 'tvNext'", ShapeText.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, com.talrera.ddleyuan.R.id.a9s, "field 'tvComplete'", ShapeText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YoungModelPasswordActivity target = this.target;
        // Guards against double unbinding; target is cleared on the next line, so only the first
        // call proceeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvDesc = null;
        target.tv_forget = null;
        target.etPassword = null;
        target.etPassword2 = null;
        target.tvNext = null;
        target.tvComplete = null;
    }
}
