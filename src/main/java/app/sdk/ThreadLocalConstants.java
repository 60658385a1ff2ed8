/*
 * Abstract holder of the int constant DEFAULT_VALUE, set to 0 during class initialization.
 */
package app.sdk;

public abstract class ThreadLocalConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal<>();
    }
}
