/*
 * Ties a live-data observer to a fragment's lifecycle. The observer counts as active only while
 * the owner is at least STARTED, and it removes itself from the live data once the owner reaches
 * DESTROYED. onStateChanged pushes the active flag on each lifecycle change, and detach
 * unregisters it from the owner's lifecycle.
 */
package app.sdk;

public final class LifecycleBoundObserver extends ObserverWrapper implements StateChangeObserver {
    public final FragmentState owner;
    public final LiveDataHolder liveData;

    public LifecycleBoundObserver(LiveDataHolder liveDataHolder, FragmentState fragmentState, Observer observer) {
        super(liveDataHolder, observer);
        this.liveData = liveDataHolder;
        this.owner = fragmentState;
    }

    @Override
    public final void detach() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isOwner(FragmentState fragmentState) {
        return this.owner == fragmentState;
    }

    @Override
    public final boolean isAtLeastStarted() {
        return this.owner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(FragmentState fragmentState, LifecycleEvent lifecycleEvent) {
        FragmentState lifecycleOwner = this.owner;
        LifecycleState currentState = lifecycleOwner.getLifecycle().getCurrentState();
        // On DESTROYED the observer is removed from the live data instead of being marked
        // inactive, and the method returns.
        if (currentState == LifecycleState.DESTROYED) {
            this.liveData.removeObserver(this.observer);
            return;
        }
        LifecycleState lifecycleState = null;
        // Repeats until the state read after activeStateChanged matches the state read before it,
        // so a state change caused by that call is applied as well.
        while (lifecycleState != currentState) {
            activeStateChanged(isAtLeastStarted());
            lifecycleState = currentState;
            currentState = lifecycleOwner.getLifecycle().getCurrentState();
        }
    }
}
