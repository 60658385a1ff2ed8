/*
 * Base for a unit of background work that holds the application context and work parameters,
 * delivers its result through the future returned by startWork, and can be stopped. stop sets the
 * volatile flag before calling the onStopped hook, so any thread polling stopped sees it.
 */
package app.sdk;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class AsyncWorker {
    public final Context appContext;
    public boolean flagged;
    public final WorkerParameters params;
    public volatile boolean stopped;

    public AsyncWorker(Context appContext, WorkerParameters params) {
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (params == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        this.appContext = appContext;
        this.params = params;
    }

    /**
     * By default the returned future fails at once with an IllegalStateException, so subclasses
     * used as expedited work must override this.
     */
    public ResultFuture getForegroundInfoAsync() {
        ResultFuture create = new ResultFuture();
        create.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return create;
    }

    public void onStopped() {
    }

    public abstract ResultFuture startWork();

    public final void stop() {
        this.stopped = true;
        onStopped();
    }
}
