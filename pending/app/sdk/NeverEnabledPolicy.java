/*
 * Selection policy that reports disabled on every isEnabled call.
 */
package app.sdk;

public final class NeverEnabledPolicy implements SelectionPolicy {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
