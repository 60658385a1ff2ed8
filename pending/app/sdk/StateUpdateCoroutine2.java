/*
 * Suspend block that applies a reducer to a shared state holder and publishes the result to a
 * container. invoke makes a fresh copy bound to the given continuation and runs it at once;
 * invokeSuspend reads the current snapshot, stores the reducer's output back into the holder and
 * then assigns it to the container's state, without ever suspending.
 */
package app.sdk;

public final class StateUpdateCoroutine2 extends SuspendBlock implements SuspendFunction2 {
    public final ErrorHolder stateRef;
    public final Reducer reducer;
    public final Container target;

    public StateUpdateCoroutine2(ErrorHolder atomicRef, Reducer reducer, Container container, CoroutineCallback continuation) {
        super(2, continuation);
        this.stateRef = atomicRef;
        this.reducer = reducer;
        this.target = container;
    }

    @Override
    public final CoroutineCallback create(Object obj, CoroutineCallback continuation) {
        Checks.checkNotNullParameter(continuation, "completion");
        return new StateUpdateCoroutine2(this.stateRef, (Reducer) this.reducer, (Container) this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine2) create(obj, (CoroutineCallback) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read or written.
        ResultChecks.throwOnFailure(obj);
        ErrorHolder atomicRef = this.stateRef;
        Snapshot snapshot = (Snapshot) atomicRef.value;
        // The holder is written before the container, so the container is never given a state the
        // holder lacks.
        Snapshot newState = (Snapshot) (atomicRef.value = this.reducer.reduce(snapshot));
        Container lifecycle = (Container) this.target;
        lifecycle.getClass();
        lifecycle.state = newState;
        return UnitValue.INSTANCE;
    }
}
