/*
 * An immutable wrapper that holds a single StoredItem in its value field.
 */
package app.sdk;

public final class ValueHolder2 {
    public final StoredItem value;

    public ValueHolder2(StoredItem value) {
        this.value = value;
    }
}
