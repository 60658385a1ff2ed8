package app.sdk;

import java.io.IOException;

/**
 * An IOException that wraps another Throwable in the cause.
 */
public final class WrappedIOException extends IOException {
    /**
     * Lets any Throwable pass through code that declares only IOException.
     */
    public WrappedIOException(Throwable cause) {
        super(cause);
    }
}
