/*
 * Builds FirebaseRemoteConfigRepository objects from three providers. get() asks the providers for
 * a remote data source, a local data source and a coroutine dispatcher, casts each one and passes
 * them to newInstance. create returns a factory that holds the providers, and newInstance builds a
 * repository directly.
 */
package com.peltenor.appconfig.remote;

import kotlinx.coroutines.CoroutineDispatcher;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class FirebaseRemoteConfigRepository_Factory implements ScopedOwner {
    private final ValueProvider2 localDataSourceProvider;
    private final ValueProvider2 remoteDataSourceProvider;
    private final ValueProvider2 dispatcherProvider;

    /**
     * Providers are bound by position: the first is the remote source, the second the local source
     * and the third the dispatcher. The field declaration order is different and has no effect;
     * create passes them on in this same order.
     */
    public FirebaseRemoteConfigRepository_Factory(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, ValueProvider2 valueProvider23) {
        this.remoteDataSourceProvider = valueProvider2;
        this.localDataSourceProvider = valueProvider22;
        this.dispatcherProvider = valueProvider23;
    }

    @Override
    public FirebaseRemoteConfigRepository get() {
        // Every call builds a new repository; a provider that returns the wrong type makes its
        // cast throw ClassCastException.
        return newInstance((RemoteConfigDataSource) this.remoteDataSourceProvider.get(), (RemoteConfigLocalDataSource) this.localDataSourceProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }

    public static FirebaseRemoteConfigRepository_Factory create(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, ValueProvider2 valueProvider23) {
        return new FirebaseRemoteConfigRepository_Factory(valueProvider2, valueProvider22, valueProvider23);
    }

    public static FirebaseRemoteConfigRepository newInstance(RemoteConfigDataSource remoteDataSource, RemoteConfigLocalDataSource localDataSource, CoroutineDispatcher dispatcher) {
        return new FirebaseRemoteConfigRepository(remoteDataSource, localDataSource, dispatcher);
    }
}
