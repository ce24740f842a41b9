/*
 * A callback object that stores an Android Context and hands it to ev.a_13 when fired.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.ev;

final class MiPushClientCallback extends com.xiaomi.push.service.at.a_2 {
    final Context context;

    MiPushClientCallback(int key, String value, Context context) {
        // Key and value go straight to the superclass constructor.
        super(key, value);
        this.context = context;
    }

    @Override
    protected void onCallback() {
        ev.a_13(this.context);
    }
}
