/*
 * A job state that returns itself from self(), reports isActive as true and reports isCompleted as
 * false.
 */
package app.sdk;

public final class CompletedJob extends JobBase implements JobState {

    @Override
    public final CompletedJob self() {
        return this;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
