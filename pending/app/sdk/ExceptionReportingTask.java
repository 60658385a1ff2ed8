/*
 * Runnable wrapper for a task. If the task throws, the error is passed to reportError and
 * ErrorRecorder.record, then rethrown wrapped in a RuntimeException.
 */
package app.sdk;

public final class ExceptionReportingTask extends FutureBase implements Runnable {
    public final Runnable task;

    public ExceptionReportingTask(Runnable runnable) {
        // rejects a null task
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String describe() {
        String valueOf = String.valueOf(this.task);
        // The capacity is the task text plus 7, for the six characters of "task=[" and the closing
        // bracket.
        StringBuilder sb = new StringBuilder(valueOf.length() + 7);
        sb.append("task=[").append(valueOf).append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable error) {
            reportError(error);
            ErrorRecorder.record(error);
            throw new RuntimeException(error);
        }
    }
}
