// Stand-in for NoHttp (com.yolanda.nohttp, not served by any registry): only the members this app calls.
package com.yolanda.nohttp;

import android.content.Context;

/**
 * Only the application context kept by initialize() is used by this app.
 */
public class NoHttp {

    private static Context sContext;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new ExceptionInInitializerError("Please invoke NoHttp.initialize(Application) in Application#onCreate()");
        }
        return sContext;
    }
}
