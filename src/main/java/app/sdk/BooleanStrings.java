/*
 * Shared string constants "1" and "0", built once in the static initialiser.
 */
package app.sdk;

public abstract class BooleanStrings {
    public static final String ONE;
    public static final String ZERO;

    static {
        ONE = String.valueOf(1);
        ZERO = String.valueOf(0);
    }
}
