/*
 * Schedules Task objects on one shared thread pool so that each task's execute() runs once, after
 * its delay in milliseconds.
 */
package com.soltalio.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the UI thread, each after its delay.
 */
public class BackgroundExecutor {
    /**
     * The pool has twice as many threads as there are available processors, and every caller in
     * the process shares it.
     */
    public static final ScheduledExecutorService executor =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());

    public static void execute(final Task task) {
        // A delay of zero or less runs the task as soon as a pool thread is free.
        executor.schedule(task::execute, task.delay, TimeUnit.MILLISECONDS);
    }

    public abstract static class Task {
        public final String id;
        public final long delay;
        public final String serial;

        public Task(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
