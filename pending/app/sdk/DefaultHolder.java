/*
 * Holder implementation with no state and only a no-argument constructor.
 */
package app.sdk;

public class DefaultHolder implements Holder {
    public DefaultHolder() {
    }
}
