/*
 * Coroutine scope for wallet session work, run on the injected dispatcher under a job of its own.
 * It keeps the session key provider and user repository, creates a SessionObserver bound to
 * itself, and holds an initialized flag that starts false.
 */
package app.sdk;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class WalletSessionController implements EventTracker, CoroutineScope {
    public final CoroutineDispatcher dispatcher;
    public final SessionKeyProvider sessionKeyProvider;
    public final UserRepository walletRepository;
    public boolean initialized;
    public final CompletableJob scope;
    public final SessionObserver listener;

    public WalletSessionController(CoroutineDispatcher dispatcher, SessionKeyProvider sessionKeyProvider, UserRepository walletRepository) {
        // All three dependencies are required, and a null fails before any field is set.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(sessionKeyProvider, "sessionKeyProvider");
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        this.dispatcher = dispatcher;
        this.sessionKeyProvider = sessionKeyProvider;
        this.walletRepository = walletRepository;
        // One job is created per controller and kept for its lifetime, so cancelling it cancels
        // every coroutine launched in this scope.
        this.scope = ActivityInjectionHelper.newJob();
        this.listener = new SessionObserver(this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CompletableJob scope = this.scope;
        // The context is combined anew on each call, but always from the same dispatcher and job.
        return this.dispatcher.plus(scope);
    }
}
