// Stand-in for LitePal (org.litepal, not served by any registry): only the members this app calls.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

/**
 * Runs one update or delete on a background thread; the listener gets the affected row count on
 * the main thread, whether it is set before or after the work ends.
 */
public class UpdateOrDeleteExecutor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UpdateOrDeleteCallback listener;
    private boolean finished;
    private int rowsAffected;

    public UpdateOrDeleteExecutor(final Callable<Integer> task) {
        new Thread(() -> {
            int rows;
            try {
                rows = task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            finish(rows);
        }, "litepal-async").start();
    }

    private void finish(int rows) {
        UpdateOrDeleteCallback callback;
        synchronized (this) {
            finished = true;
            rowsAffected = rows;
            callback = listener;
        }
        if (callback != null) {
            MAIN.post(() -> callback.onFinish(rows));
        }
    }

    public void listen(UpdateOrDeleteCallback callback) {
        boolean done;
        int rows;
        synchronized (this) {
            listener = callback;
            done = finished;
            rows = rowsAffected;
        }
        if (done && callback != null) {
            MAIN.post(() -> callback.onFinish(rows));
        }
    }
}
