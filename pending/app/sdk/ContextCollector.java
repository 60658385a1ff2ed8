/*
 * Forwards each emitted value to the delegate collector by running a StateUpdateJob through
 * withContext on a context formed from the given token plus the IO dispatcher.
 */
package app.sdk;

public final class ContextCollector implements CollectorInterface {
    public final FlowCollector delegate;
    public final SemaphoreToken coroutineContext;

    public ContextCollector(FlowCollector flowCollector, SemaphoreToken semaphoreToken) {
        Intrinsics.checkNotNullParameter(semaphoreToken, "context");
        this.delegate = flowCollector;
        MainDispatcherRef mainDispatcherRef = DispatcherHolder.instance;
        this.coroutineContext = semaphoreToken.plus(IoDispatchers.instance.io);
    }

    public final Object emit(Object object, Continuation2 continuation2) {
        StateUpdateJob stateUpdateJob = new StateUpdateJob(this, object, null);
        Object result = ActivityInjectionHelper.withContext(this.coroutineContext, stateUpdateJob, continuation2);
        // A suspended marker is passed up so the caller suspends; any completed result is replaced
        // by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
