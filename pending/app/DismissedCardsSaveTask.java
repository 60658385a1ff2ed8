/*
 * A suspend lambda that saves the card store's dismissed-card set into its shared preferences
 * under "dismissed". Invoking it with a scope and a continuation creates a new instance bound to
 * that continuation and runs its body once, returning Unit.
 */
package app;

import app.sdk.Continuation2;
import app.sdk.CoroutineScope;
import app.sdk.CoroutineSingletons;
import app.sdk.ResultKt;
import app.sdk.SuspendFunction2;
import app.sdk.SuspendLambda;
import app.sdk.Unit;

public final class DismissedCardsSaveTask extends SuspendLambda implements SuspendFunction2 {
    public final CardStore cardStore;

    public DismissedCardsSaveTask(CardStore cardStore, Continuation2 continuation) {
        super(2, continuation);
        this.cardStore = cardStore;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DismissedCardsSaveTask(this.cardStore, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation2 continuation = (Continuation2) arg2;
        return new DismissedCardsSaveTask(this.cardStore, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object coroutineSingletons) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(coroutineSingletons);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this step never blocks on file I/O.
        cardStore.sharedPreferences.edit().putStringSet("dismissed", cardStore.dismissedCards).apply();
        return Unit.INSTANCE;
    }
}
