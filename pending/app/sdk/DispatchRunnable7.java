/*
 * Runs a start or a stop on a drawable as a queued task: kind 0 starts the target, and any other
 * kind stops it.
 */
package app.sdk;

public final class DispatchRunnable7 implements QueuedTask {
    public final int kind;
    public final Drawable2 target;

    public DispatchRunnable7(Drawable2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.start();
                return;
            default:
                this.target.stop();
                return;
        }
    }
}
