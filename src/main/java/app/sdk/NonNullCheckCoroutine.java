/*
 * A suspend predicate that tells whether its first argument, cast to IndexedPair, is non-null.
 * create stores the argument in a fresh instance, and invokeSuspend returns the Boolean without
 * suspending.
 */
package app.sdk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NonNullCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public NonNullCheckCoroutine(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        NonNullCheckCoroutine nonNullCheckCoroutine = new NonNullCheckCoroutine(2, continuation2);
        nonNullCheckCoroutine.value = obj;
        return nonNullCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an IndexedPair fails the cast here, while null passes the
        // cast and yields false.
        return ((NonNullCheckCoroutine) create((IndexedPair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((IndexedPair) this.value) != null);
    }
}
