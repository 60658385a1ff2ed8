/*
 * Pairs an Intent with its own TaskCompletionSource, created fresh for each holder and exposed so
 * its task can be completed.
 */
package app.sdk;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskHolder {
    public final TaskCompletionSource completionSource = new TaskCompletionSource<>();
    public final Intent intent;

    public IntentTaskHolder(Intent intent) {
        this.intent = intent;
    }
}
