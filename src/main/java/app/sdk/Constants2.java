/*
 * Holds a zero constant; loading the class creates two Placeholder instances.
 */
package app.sdk;

public abstract class Constants2 {

    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        new Placeholder();
        new Placeholder();
    }
}
