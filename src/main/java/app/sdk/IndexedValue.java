/*
 * Immutable record of a kind code, start and end positions, and an attached data object.
 */
package app.sdk;

public final class IndexedValue {
    public final Object data;
    public final int kind;
    public final int end;
    public final int start;

    public IndexedValue(int kind, int start, int end, Object data) {
        this.kind = kind;
        this.data = data;
        this.start = start;
        this.end = end;
    }
}
