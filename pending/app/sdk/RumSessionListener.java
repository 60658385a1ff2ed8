/*
 * Adds itself to owner's watchers on attach and removes itself on detach, so owner must be set
 * first.
 */
package app.sdk;

public final class RumSessionListener extends ObserverBase implements SessionObserver {
    public SessionOwner owner;

    @Override
    public final void onAttach() {
        this.owner.watchers.add(this);
    }

    @Override
    public final void onDetach() {
        this.owner.watchers.remove(this);
    }
}
