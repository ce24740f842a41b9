package com.talrera.module.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the plain dialogs: sets the subclass's layout, binds its ButterKnife views and then
 * calls initData, all when the dialog is first shown.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getContentView();

    protected abstract void initData();

    /**
     * Where the dialog sits on the screen, e.g. Gravity.BOTTOM for a bottom sheet.
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void toggleDialog() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        initData();
    }
}
