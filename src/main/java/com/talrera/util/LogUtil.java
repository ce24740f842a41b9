package com.talrera.util;

import android.util.Log;

import com.talrera.module.app.AppConfig;

/**
 * One tag for the app's own log lines. Debug and info lines are written only when
 * AppConfig.IS_SHOW_LOG is on; error lines are always written.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        if (AppConfig.IS_SHOW_LOG) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (AppConfig.IS_SHOW_LOG) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
