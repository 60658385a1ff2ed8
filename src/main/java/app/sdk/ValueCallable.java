/*
 * Callable that also exposes a value through value().
 */
package app.sdk;

import java.util.concurrent.Callable;

public interface ValueCallable extends Callable {
    Object value();
}
