/*
 * Ties the held navigator scope to composition. When this observer is abandoned or forgotten, the
 * scope is cancelled through Collections2.cancelScope with a fresh ScopeCancellationException, and
 * being remembered does nothing.
 */
package app.sdk;

public final class NavigationCallback implements CompositionObserver {
    public final ScopeContent navigator;

    public NavigationCallback(ScopeContent scopeContent) {
        this.navigator = scopeContent;
    }

    @Override
    public final void onAbandoned() {
        ScopeCancellationException exception = new ScopeCancellationException();
        Collections2.cancelScope(this.navigator, exception);
    }

    @Override
    public final void onForgotten() {
        ScopeCancellationException exception = new ScopeCancellationException();
        Collections2.cancelScope(this.navigator, exception);
    }

    @Override
    public final void onRemembered() {
    }
}
