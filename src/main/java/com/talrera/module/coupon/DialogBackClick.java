/*
 * A Dialog whose cancel and back press can be redirected to a BackPressed callback. While a
 * callback is set, neither super.cancel nor super.onBackPressed runs, so the dialog stays open
 * unless the callback closes it.
 */
package com.talrera.module.coupon;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class DialogBackClick extends Dialog{
    private BackPressed backPressed;

    public DialogBackClick(@NonNull Context context) {
        super(context);
    }

    public DialogBackClick(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void cancel() {
        if (backPressed != null) {
            backPressed.onBackPressed();
        } else {
            super.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressed != null) {
            backPressed.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void setBackPressed(BackPressed backPressed) {
        this.backPressed = backPressed;
    }

    public interface BackPressed{
        void onBackPressed();
    }
}
