/*
 * A coroutine body that returns the bus's subscriber entries whose value has a runtime Kotlin
 * class equal to the requested class. It never suspends. create copies the bus and class into a
 * fresh instance for each call, and invoke runs that copy immediately with Unit.
 */
package app.sdk;

import java.util.ArrayList;

public final class FilterByClassSuspend extends SuspendLambda implements SuspendFunction2 {
    public final SubscriberBus source;
    public final LayoutSpec targetClass;

    public FilterByClassSuspend(SubscriberBus bus, LayoutSpec kClass, Continuation2 continuation) {
        super(2, continuation);
        this.source = bus;
        this.targetClass = kClass;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new FilterByClassSuspend(this.source, this.targetClass, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterByClassSuspend) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList a = this.source.subscribers;
        // A new list is built on every call; the bus's own list is only read.
        ArrayList list = new ArrayList();
        for (Object item : a) {
            // Exact classes are compared with equals, so a value whose class is a subclass of
            // targetClass is not kept.
            if (Reflection.getOrCreateKotlinClass(((BusEntry) item).value.getClass()).equals(this.targetClass)) {
                list.add(item);
            }
        }
        return list;
    }
}
