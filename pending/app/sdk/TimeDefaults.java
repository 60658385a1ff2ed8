/*
 * Both constants are fixed once, at class initialization: ZERO_INT is 0 and DEFAULT_DURATION comes
 * from FlowRunner.create.
 */
package app.sdk;

public abstract class TimeDefaults {

    public static final long DEFAULT_DURATION;
    public static final int ZERO_INT;

    static {
        ZERO_INT = 0;
        DEFAULT_DURATION = FlowRunner.create(0, 0, 15);
    }
}
