/*
 * Observer binding that always reports itself enabled, whatever the state of the bound holder.
 */
package app.sdk;

public final class EnabledStateHolder extends ObserverBinding {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public EnabledStateHolder(LiveDataHolder liveDataHolder, Observer observer) {
        super(liveDataHolder, observer);
    }
}
