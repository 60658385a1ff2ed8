/*
 * Holds one shared instance and a default Scheduler built with argument 1 when the class loads.
 */
package app.sdk;

public final class DefaultHolder2 {
    public static final Scheduler DEFAULT_SCHEDULER;
    public static final DefaultHolder2 INSTANCE;

    static {
        INSTANCE = new DefaultHolder2();
        DEFAULT_SCHEDULER = new Scheduler(1);
    }
}
