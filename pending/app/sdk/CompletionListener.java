/*
 * A callback pair that reports success, or failure together with the stage where it happened.
 */
package app.sdk;

public interface CompletionListener {
    void onDone();

    void onError(ErrorStage errorStage, Throwable th);
}
