/*
 * Immutable pair of an enabled flag and a count, with a shared DEFAULT that is disabled with count
 * zero.
 */
package app.sdk;

public final class StateFlag {
    public static final StateFlag DEFAULT;
    public final boolean enabled;
    public final int count;
    static {
        DEFAULT = new StateFlag(false, 0);
    }

    public StateFlag(final boolean enabled, final int count) {
        super();
        this.enabled = enabled;
        this.count = count;
    }
}
