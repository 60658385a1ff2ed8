/*
 * Holds an array plus start and end indices, stored exactly as passed with no range or null
 * checks.
 */
package app.sdk;

public final class ArraySlice extends TextResource {
    public final int start;
    public final int end;
    public final Object[] items;

    public ArraySlice(Object[] paramArrayOfObject, int paramInt1, int paramInt2) {
        this.start = paramInt1;
        this.end = paramInt2;
        this.items = paramArrayOfObject;
    }
}
