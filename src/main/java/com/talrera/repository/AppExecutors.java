package com.talrera.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The two threads the app hands work to: one background thread for disk and database work, run
 * in submission order, and the main thread.
 */
public class AppExecutors {

    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor();

    private static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    public static Executor diskIO() {
        return DISK_IO;
    }

    public static MainThreadExecutor mainThread() {
        return MAIN_THREAD;
    }

    public static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }

        /**
         * Runs the command on the main thread after delayMillis milliseconds.
         */
        public void post(@NonNull Runnable command, long delayMillis) {
            mainThreadHandler.postDelayed(command, delayMillis);
        }
    }
}
