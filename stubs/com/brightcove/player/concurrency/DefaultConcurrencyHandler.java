// Stand-in for the Brightcove player SDK's com.brightcove.player.concurrency.DefaultConcurrencyHandler (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.concurrency;

import java.util.ArrayDeque;

public class DefaultConcurrencyHandler {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void post(Runnable task) {
        synchronized (pending) {
            pending.add(task);
        }
    }

    /** Runs the tasks posted so far, in order. */
    public static void a(DefaultConcurrencyHandler handler) {
        while (true) {
            Runnable task;
            synchronized (handler.pending) {
                task = handler.pending.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
