/*
 * Runs a single EventStorageManager.flush of one queued event as a coroutine body. Invoke calls
 * create to get a fresh copy bound to the given continuation, then runs that copy's invokeSuspend,
 * which flushes and returns Unit. The manager, event and callback are captured at construction and
 * handed unchanged to every copy.
 */
package app;

import app.sdk.Continuation2;
import app.sdk.CoroutineScope;
import app.sdk.CoroutineSingletons;
import app.sdk.SuspendFunction2;
import app.sdk.ResultKt;
import app.sdk.SuspendLambda;
import app.sdk.Unit;

public final class EventStorageFlushCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final EventStorageManager $this_flush;

    public final QueuedEvent $event;

    public final EventFlushCallback callback;

    public EventStorageFlushCoroutine(EventStorageManager eventStorageManager, QueuedEvent queuedEvent,
                                      EventFlushCallback eventFlushCallback, Continuation2 continuation2) {
        super(2, continuation2);
        this.$this_flush = eventStorageManager;
        this.$event = queuedEvent;
        this.callback = eventFlushCallback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new EventStorageFlushCoroutine(this.$this_flush, this.$event, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventStorageFlushCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ResultKt.throwOnFailure first, so the flush runs only
        // if that call returns normally.
        ResultKt.throwOnFailure(obj);
        // The flush is called directly, with no suspension point, so the body finishes within this
        // one call.
        this.$this_flush.flush(this.$event, this.callback);
        return Unit.INSTANCE;
    }
}
