/*
 * Adapts a bound suspending execute call into a one-argument function that takes a continuation.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SuspendCallAdapter extends BoundFunctionReference implements Function1, Invokable {
    public SuspendCallAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        Continuation2 continuation = (Continuation2) p0;
        Object result = ((SuspendingSource) this.receiver).execute(continuation);
        // A suspension marker is passed back so the caller suspends; any completed result is
        // replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
