/*
 * Job that takes a cancellation cause, returns a boolean, and exposes its parent.
 */
package app.sdk;

public interface ChildJobHandle extends JobBase {
    boolean handleCancellation(Throwable th);

    ParentJob getParent();
}
