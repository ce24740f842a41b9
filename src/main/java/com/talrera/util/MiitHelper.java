package com.talrera.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Asks the system for the device's advertising id (OAID). The app carries no OAID provider, so
 * every request reports the ids as unavailable, on the main thread, and the caller falls back to
 * its other device id.
 */
public class MiitHelper {

    public interface AppIdsUpdater {
        void onIdsValid(@NonNull String oaid);

        void onIdsInValid();
    }

    private final AppIdsUpdater updater;

    public MiitHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    public void getDeviceIds(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updater != null) updater.onIdsInValid();
            }
        });
    }
}
