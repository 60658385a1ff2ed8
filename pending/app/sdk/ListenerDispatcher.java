/*
 * Forwards a result to a target chosen by mode. Mode 0 passes it to a single consumer, and mode 1
 * hands a status to an engine. Any other mode treats the target as a key, takes every consumer
 * queued under it out of a shared registry and notifies each.
 */
package app.sdk;

import java.util.ArrayList;

public final class ListenerDispatcher implements ResultConsumer {
    public Object target;
    public final int mode;

    public ListenerDispatcher() {
        mode = 0;
    }

    public ListenerDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object code) {
        // the mode selects which kind of target the result is forwarded to
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNull((ResultConsumer) this.target, "Listener is not set.");
                final ResultConsumer listener = (ResultConsumer) this.target;
                listener.accept(code);
                break;
            }
            case 1: {
                StatusCode statusCode = (StatusCode) code;
                // A null result becomes a status built from -3, so the engine never receives null.
                if (code == null) {
                    statusCode = new StatusCode(-3);
                }
                ((CoreEngine3) this.target).onResult(statusCode);
                break;
            }
            default: {
                StatusCode result = (StatusCode) code;
                ArrayList pending;
                synchronized (ListenerRegistry.lock) {
                    final ListenerMap listeners = ListenerRegistry.listeners;
                    if ((pending = (ArrayList) listeners.get((String) this.target)) == null) {
                        return;
                    }
                    // Removing the entry under the lock means a later dispatch for the same key
                    // finds nothing and returns. Consumers are called after the lock is released.
                    listeners.remove((String) this.target);
                }
                for (int i = 0; i < pending.size(); ++i) {
                    ((ResultConsumer) pending.get(i)).accept(result);
                }
            }
        }
    }
}
