/*
 * Immutable pair of a boolean flag and a two-argument handler function.
 */
package app.sdk;

import kotlin.jvm.functions.Function2;

public final class FlagAndHandler {

    public final boolean flag;

    public final Function2 handler;

    public FlagAndHandler(boolean flag, Function2 handler) {
        this.flag = flag;
        this.handler = handler;
    }
}
