/*
 * Holds a single int, set once in the constructor.
 */
package app.sdk;

public final class IntHolder2 {
    public final int value;

    public IntHolder2(int i) {
        this.value = i;
    }
}
