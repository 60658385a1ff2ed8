/*
 * Pairs an observable state with a coroutine context token. Every read, write and destructuring
 * call passes straight through to the wrapped state, and getCoroutineContext returns the token
 * given at construction. The wrapper keeps no value of its own, so changes made through it or
 * through the wrapped state are the same changes.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class CoroutineStateWrapper implements ComponentStateHolder, ObservableState {
    public final SemaphoreToken coroutineContext;
    public final ObservableState state;

    @Override
    public final Object component1() {
        return this.state.component1();
    }

    @Override
    public final Function1 component2() {
        return this.state.component2();
    }

    @Override
    public final SemaphoreToken getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }

    public CoroutineStateWrapper(ObservableState state, SemaphoreToken semaphoreToken) {
        this.coroutineContext = semaphoreToken;
        this.state = state;
    }
}
