/*
 * Base class whose checks report no availability and no state support unless a subclass overrides
 * them.
 */
package app.sdk;

public abstract class ActionSupport {
    public boolean isAvailable() {
        return false;
    }

    public boolean supportsStates(int[] stateSet) {
        return false;
    }
}
