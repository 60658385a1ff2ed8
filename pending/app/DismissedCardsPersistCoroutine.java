/*
 * Coroutine body that writes the manager's set of dismissed card ids into its preferences under
 * the key "dismissed". It runs in one step: invokeSuspend never suspends, and it returns Unit once
 * the edit is applied.
 */
package app;

import app.sdk.Continuation2;
import app.sdk.CoroutineScope;
import app.sdk.CoroutineSingletons;
import app.sdk.ResultKt;
import app.sdk.SuspendFunction2;
import app.sdk.SuspendLambda;
import app.sdk.Unit;

public final class DismissedCardsPersistCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DismissedCardsManager dismissedCardsManager;

    public DismissedCardsPersistCoroutine(DismissedCardsManager dismissedCardsManager, Continuation2 continuation) {
        super(2, continuation);
        this.dismissedCardsManager = dismissedCardsManager;
    }

    /**
     * Each start gets a fresh instance bound to the same manager and the new continuation. The
     * receiver argument is ignored.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DismissedCardsPersistCoroutine(dismissedCardsManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissedCardsPersistCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result holds a failure, so nothing is written after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        // Persists the dismissed card ids to preferences
        dismissedCardsManager.preferences.edit().putStringSet("dismissed", dismissedCardsManager.dismissedIds).apply();
        return Unit.INSTANCE;
    }
}
