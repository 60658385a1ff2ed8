package app.sdk;

/**
 * Coroutine scope for wallet session work: runs on the given dispatcher and uses its own job.
 */
public final class WalletSessionController implements EventTracker, CoroutineScope {
    public final MainDispatcherRef dispatcher;
    public final EmptyMarker sessionKeyProvider;
    public final AccountStore walletRepository;
    public boolean initialized;
    public final JobHandle scope;
    public final SessionObserver listener;

    public WalletSessionController(MainDispatcherRef dispatcher, EmptyMarker sessionKeyProvider, AccountStore walletRepository) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(sessionKeyProvider, "sessionKeyProvider");
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        this.dispatcher = dispatcher;
        this.sessionKeyProvider = sessionKeyProvider;
        this.walletRepository = walletRepository;
        // Its own job lets the controller cancel its coroutines as a group.
        this.scope = ActivityInjectionHelper.newJob();
        this.listener = new SessionObserver(this);
    }

    @Override
    public final SemaphoreToken getCoroutineContext() {
        JobHandle scope = this.scope;
        // The context is rebuilt on each call from the dispatcher plus that job.
        return this.dispatcher.plus(scope);
    }
}
