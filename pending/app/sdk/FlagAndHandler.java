package app.sdk;

/**
 * Immutable pair of a boolean flag and a suspend handler.
 */
public final class FlagAndHandler {

    public final boolean flag;

    public final SuspendFunction2 handler;

    public FlagAndHandler(boolean flag, SuspendFunction2 handler) {
        this.flag = flag;
        this.handler = handler;
    }
}
