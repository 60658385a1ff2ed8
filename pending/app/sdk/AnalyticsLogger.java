/*
 * Records exceptions by bundling each one with the calling thread and the current time into a task
 * and queuing it on the controller's worker. getInstance fetches the shared logger from the
 * default app instance.
 */
package app.sdk;

public final class AnalyticsLogger {
    public final CoreHolder core;

    public AnalyticsLogger(CoreHolder coreHolder) {
        this.core = coreHolder;
    }

    public static AnalyticsLogger getInstance() {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) AppInstance.getDefault().getComponent(AnalyticsLogger.class);
        if (analyticsLogger != null) {
            return analyticsLogger;
        }
        // A missing component is reported as a NullPointerException instead of returning null.
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void recordException(Throwable th) {
        if (th == null) {
            return;
        }
        // A null throwable is ignored above. The time and thread are captured now, on the calling
        // thread, before the task is queued to run later.
        CrashController crashController = this.core.controller;
        Thread thread = Thread.currentThread();
        crashController.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        RecordExceptionTask task = new RecordExceptionTask(crashController, currentTimeMillis, th, thread);
        PayloadHolder payloadHolder = crashController.worker;
        payloadHolder.getClass();
        payloadHolder.enqueueTask(new TaskWrapper(task, 0));
    }
}
