/*
 * Stateless marker whose instances all compare equal and share one fixed hash code.
 */
package app.sdk;

public final class EmptyMarker4 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyMarker4;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
