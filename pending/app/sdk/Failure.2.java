package app.sdk;

import java.io.Serializable;

/**
 * Wraps a thrown exception as a serializable value; the exception must not be null.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        hH0.y(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        // Two failures are equal when their exceptions are equal, not only when they are the same
        // instance.
        return (obj instanceof Failure) && hH0.n(this.exception, ((Failure) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
