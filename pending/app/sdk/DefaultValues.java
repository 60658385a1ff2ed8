/*
 * Sets DEFAULT_INDEX to zero and creates an Initializer when the class loads.
 */
package app.sdk;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new Initializer(0);
    }
}
