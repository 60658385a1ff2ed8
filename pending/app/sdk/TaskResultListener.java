/*
 * Completes a TaskCompletionSource with the token id once a token reaches status 3, 4 or 5;
 * exceptions are not passed on to the task.
 */
package app.sdk;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements InstallationStateListener {

    public final TaskCompletionSource taskSource;

    public TaskResultListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public boolean onStateReached(Token task) {
        int i = task.status;
        if ((i == 3) || (i == 4) || (i == 5)) {
            // trySetResult does nothing if the task is already complete, so a repeated match
            // cannot throw.
            taskSource.trySetResult(task.id);
            return true;
        }

        return false;
    }

    @Override
    public boolean onException(Exception exception) {
        // Returning false leaves the task as it is.
        return false;
    }
}
