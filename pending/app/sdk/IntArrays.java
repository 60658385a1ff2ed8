/*
 * Provides one shared zero-length int array, created during class initialization.
 */
package app.sdk;

public abstract class IntArrays {
    public static final int[] EMPTY_INT_ARRAY;

    static {
        new IntCollection(0);
        EMPTY_INT_ARRAY = new int[0];
    }
}
