/*
 * Holds the shared services a component is built with: a dispatcher provider, a remote config
 * repository, API storage, an EmptyMarker8 session and two ProviderFactory2 scopes, all fixed at
 * construction.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RemoteConfigRepository;

public final class AppDependencies {
    public final CoroutinesDispatcherProvider dispatcherProvider;
    public final ProviderFactory2 ioScope;
    public final RemoteConfigRepository remoteConfigRepository;
    public final ProviderFactory2 scope;
    public final EmptyMarker8 session;
    public final ApiClient storage;

    public AppDependencies(CoroutinesDispatcherProvider dispatcherProvider, RemoteConfigRepository remoteConfigRepository, ProviderFactory2 ioScope, ApiClient storage, ProviderFactory2 scope, EmptyMarker8 session) {
        // Only four arguments go through hH0.y with their names; ioScope and scope are stored
        // without that call.
        hH0.y(dispatcherProvider, "dispatcherProvider");
        hH0.y(remoteConfigRepository, "remoteConfigRepository");
        hH0.y(storage, "storage");
        hH0.y(session, "session");
        this.dispatcherProvider = dispatcherProvider;
        this.remoteConfigRepository = remoteConfigRepository;
        this.ioScope = ioScope;
        this.storage = storage;
        this.scope = scope;
        this.session = session;
    }
}
