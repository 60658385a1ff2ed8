/*
 * Suspend lambda over a String that finishes at once with Unit. create copies the argument into a
 * new instance, invoke builds that instance and runs its body, and invokeSuspend never suspends.
 */
package app.sdk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    /**
     * i is the arity passed to SuspendLambda; create always uses 2, counting the argument and the
     * continuation.
     */
    public StringSuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StringSuspendLambda stringSuspendLambda = new StringSuspendLambda(2, continuation2);
        stringSuspendLambda.value = obj;
        return stringSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails here with ClassCastException.
        StringSuspendLambda stringSuspendLambda = (StringSuspendLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stringSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the body runs.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        return Unit.INSTANCE;
    }
}
