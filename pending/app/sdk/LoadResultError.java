/*
 * Represents a failed load that wraps an Exception. Equality and the hash code come from that
 * exception, and toString prints it inside a margin-trimmed block.
 */
package app.sdk;

public final class LoadResultError extends LoadResultBase {
    public final Exception throwable;

    @Override
    public final String toString() {
        return StringTrims.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
    }

    @Override
    public final int hashCode() {
        // Requires throwable to be non-null, since both hashCode and equals call methods on it.
        return this.throwable.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadResultError) && this.throwable.equals(((LoadResultError) obj).throwable);
        } else {
            return true;
        }
    }

    public LoadResultError(Exception throwable) {
        this.throwable = throwable;
    }
}
