/*
 * Cancellation exception that skips stack capture. fillInStackTrace installs an empty trace and
 * returns the exception, so creating one stays cheap, since Throwable's constructor calls that
 * method.
 */
package app.sdk;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LightweightCancellationException(String str) {
        super(str);
    }
}
