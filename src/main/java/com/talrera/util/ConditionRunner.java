package com.talrera.util;

/**
 * Runs conditionRun once, after a fixed number of steps have run. Each add() hands out one step
 * as a Runnable; the step that completes the count triggers conditionRun on its own thread.
 */
public abstract class ConditionRunner implements Runnable {

    private final int count;
    private int done;
    private boolean fired;

    public ConditionRunner(int count) {
        this.count = count;
    }

    public abstract void conditionRun();

    /**
     * Returns a step. Running the same step twice counts twice.
     */
    public Runnable add() {
        return this;
    }

    @Override
    public void run() {
        boolean fire;
        synchronized (this) {
            done++;
            fire = !fired && done >= count;
            if (fire) fired = true;
        }
        if (fire) conditionRun();
    }
}
