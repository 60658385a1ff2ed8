/*
 * Singleton Executor that posts each command to a Handler on the main looper, so commands run on
 * the main thread in the order they were posted.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum VoidComponent implements Executor {
    INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        mainHandler.post(command);
    }
}
