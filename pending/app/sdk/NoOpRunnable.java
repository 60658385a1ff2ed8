/*
 * Runnable whose behaviour depends on kind. Kind 1 loads Platform inside a trace section, kinds 2
 * to 4 do nothing, and values outside 0 to 4 sweep the executor registry. Kind 0 throws
 * NullPointerException.
 */
package app.sdk;

import android.os.Trace;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class NoOpRunnable implements Runnable {
    public final int kind;

    public NoOpRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                try {
                    int i = TraceConstants.LEVEL;
                    // endSection sits in finally so the section is closed even when load throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (Platform.isConfigured()) {
                        Platform.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            case 2:
            case 3:
            case 4:
                break;
            default:
                // Drops shut-down executors from the registry and purges cancelled tasks from the rest.
                try {
                    // Iterating a copy of the key set lets entries be removed during the loop
                    // without ConcurrentModificationException, and any failure goes to
                    // Logger.onError instead of being rethrown.
                    for (Object entry : new ArrayList(ExecutorRegistry.executors.keySet())) {
                        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) entry;
                        if (executor.isShutdown()) {
                            ExecutorRegistry.executors.remove(executor);
                        } else {
                            executor.purge();
                        }
                    }
                } catch (Throwable th) {
                    Logger.onError(th);
                }
                break;
        }
    }

    @Override
    public final String toString() {
        // Only kind 2 reports itself as EmptyRunnable; every other kind uses Object's default
        // text.
        if (this.kind != 2) {
            return super.toString();
        }
        return "EmptyRunnable";
    }
}
