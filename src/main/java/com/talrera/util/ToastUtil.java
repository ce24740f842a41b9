package com.talrera.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.talrera.module.app.App;

/**
 * Short toasts. A new toast replaces the one still showing, and calls from worker threads are
 * moved to the main thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    /**
     * Shows the text with the application context.
     */
    public static void show(String msg) {
        showToast(App.mContext, msg);
    }

    /**
     * Empty text shows nothing. A null context falls back to the application context.
     */
    public static void showToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        final Context ctx = context != null ? context.getApplicationContext() : App.mContext;
        if (ctx == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(ctx, msg);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(ctx, msg);
                }
            });
        }
    }

    public static void showToast(Context context, int resId) {
        Context ctx = context != null ? context : App.mContext;
        if (ctx == null) return;
        showToast(ctx, ctx.getString(resId));
    }

    private static void showNow(Context context, String msg) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
