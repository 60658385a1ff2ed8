/*
 * Coroutine body that looks up the key in the lookup store of the Braze instance's user dependency
 * manager and returns the value found. create and invoke each build a new instance with the same
 * braze and key. invoke runs invokeSuspend at once with Unit, so the lookup happens in that call
 * without suspending.
 */
package app;

import com.braze.Braze;

import app.sdk.CoroutineScope;
import app.sdk.CoroutineSingletons;
import app.sdk.Continuation2;
import app.sdk.ResultKt;
import app.sdk.SuspendFunction2;
import app.sdk.SuspendLambda;
import app.sdk.Unit;

public final class UdmLookupRoutine extends SuspendLambda implements SuspendFunction2 {
    public final Braze braze;
    public final String key;

    public UdmLookupRoutine(Braze braze, String key, Continuation2 completion) {
        super(2, completion);
        this.braze = braze;
        this.key = key;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new UdmLookupRoutine(this.braze, this.key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Braze currentBraze = this.braze;
        Continuation2 continuation = (Continuation2) completion;
        Unit unit = Unit.INSTANCE;
        return (new UdmLookupRoutine(currentBraze, this.key, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown before the lookup is tried.
        ResultKt.throwOnFailure(result);
        // The manager is cast to UserDependencyManager, so any other implementation throws
        // ClassCastException here.
        return ((UserDependencyManager) this.braze.getUdm$android_sdk_base_release()).lookupStore.lookup(this.key);
    }

}
