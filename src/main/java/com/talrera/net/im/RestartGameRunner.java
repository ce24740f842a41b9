package com.talrera.net.im;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs queued tasks one after another on the main thread, each a given number of seconds after
 * the previous one (the first after its delay from execute()). Used while a game start waits for
 * the server: the room queues a check that resends the start if the game has not begun, and the
 * listener hears when the queue has run out. removeTask and clear cancel tasks that have not run.
 */
public class RestartGameRunner {

    public interface TaskListener {
        void taskFinished();
    }

    private static class Task {
        final Runnable runnable;
        final long delaySeconds;

        Task(Runnable runnable, long delaySeconds) {
            this.runnable = runnable;
            this.delaySeconds = delaySeconds;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Task> tasks = new ArrayList<>();
    private TaskListener taskListener;
    private Task scheduled;
    private boolean running;

    private final Runnable runNext = new Runnable() {
        @Override
        public void run() {
            Task task = scheduled;
            scheduled = null;
            if (task == null) return;
            tasks.remove(task);
            task.runnable.run();
            if (running && scheduled == null) scheduleHead();
        }
    };

    /**
     * Queues a task to run delaySeconds after the one before it.
     */
    public void addTask(Runnable task, long delaySeconds) {
        tasks.add(new Task(task, delaySeconds));
    }

    /**
     * Drops every queued entry of this task, including one that is waiting for its delay.
     */
    public void removeTask(Runnable task) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (tasks.get(i).runnable == task) {
                Task removed = tasks.remove(i);
                if (removed == scheduled) {
                    handler.removeCallbacks(runNext);
                    scheduled = null;
                }
            }
        }
        if (running && scheduled == null && !tasks.isEmpty()) {
            scheduleHead();
        }
    }

    public void clear() {
        handler.removeCallbacks(runNext);
        scheduled = null;
        running = false;
        tasks.clear();
    }

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    /**
     * Starts running the queue from its first task.
     */
    public void execute() {
        handler.removeCallbacks(runNext);
        scheduled = null;
        running = true;
        scheduleHead();
    }

    private void scheduleHead() {
        if (tasks.isEmpty()) {
            running = false;
            if (taskListener != null) {
                taskListener.taskFinished();
            }
            return;
        }
        scheduled = tasks.get(0);
        handler.postDelayed(runNext, scheduled.delaySeconds * 1000L);
    }
}
