/*
 * Runnable bound to a RotationTarget whose kind picks one of three steps: kind 0 hands a kind-2
 * copy to the background executor, kind 1 applies the rotation on the calling thread, and any
 * other kind finishes it.
 */
package app.sdk;

public final class DelayedTask implements Runnable {
    public final RotationTarget owner;
    public final int kind;

    public DelayedTask(RotationTarget target, int n) {
        this.kind = n;
        this.owner = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RotationTarget o = this.owner;
                o.getClass();
                BackgroundExecutors.getExecutor().execute(new DelayedTask(o, 2));
                break;
            }
            case 1:
                this.owner.applyRotation();
                break;
            default: {
                RotationTarget o = this.owner;
                // cancelled is read once when this runs, so only a cancel set before this point
                // skips finishRotation.
                boolean b = o.cancelled;
                if (!b) {
                    o.finishRotation();
                }
                break;
            }
        }
    }
}
