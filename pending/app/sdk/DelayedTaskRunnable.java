package app.sdk;

import java.util.concurrent.Future;

/**
 * Deferred action on a shared Fk0 owner, chosen by kind. Kinds 0 and 1 act only while generation
 * still equals owner.k, so a newer generation voids older scheduled runs. Kind 2 and any kind
 * above it only re-post kind 1 or kind 0 onto owner.b with the same generation.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final long generation;
    public final Fk0 owner;

    public DelayedTaskRunnable(Fk0 owner, long generation, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.generation = generation;
    }

    @Override
    public final void run() {
        Fk0 owner = this.owner;
        switch (this.kind) {
            case 0:
                // If owner.k has changed since scheduling, this run does nothing.
                if (this.generation == owner.k) {
                    owner.a();
                }
                return;
            case 1:
                if (this.generation == owner.k) {
                    // The pending future is cancelled with interruption. Then r is completed with
                    // E81(17). Each reference is cleared after use so a second run finds nothing
                    // to act on.
                    Future future = owner.j;
                    if (future != null) {
                        future.cancel(true);
                        owner.j = null;
                    }
                    nx completer = owner.r;
                    if (completer != null) {
                        completer.a(new E81(17));
                        owner.r = null;
                    }
                }
                return;
            case 2:
                owner.b.execute(new DelayedTaskRunnable(owner, this.generation, 1));
                return;
            default:
                owner.b.execute(new DelayedTaskRunnable(owner, this.generation, 0));
                return;
        }
    }
}
