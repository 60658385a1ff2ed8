/*
 * Dependency injection factory for GiftUnwrappingRepository; each get call takes the remote data
 * source and a CoroutinesDispatcherProvider from their providers and constructs a new repository.
 */
package com.peltenor.flowdata.gift.data;

import app.sdk.CoroutinesDispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftUnwrappingRepository_Factory implements Factory {
    /**
     * This factory supplies a CoroutinesDispatcherProvider, whereas GiftRepository_Factory
     * supplies a plain CoroutineDispatcher, so the two bindings are not interchangeable.
     */
    private final Provider dispatcherProvider;
    private final Provider remoteDataSourceProvider;

    public GiftUnwrappingRepository_Factory(Provider remoteDataSourceProvider, Provider dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static GiftUnwrappingRepository_Factory create(Provider remoteDataSourceProvider, Provider dispatcherProvider) {
        return new GiftUnwrappingRepository_Factory(remoteDataSourceProvider, dispatcherProvider);
    }

    /**
     * Usable without providers, for example to build the repository directly from chosen
     * dependencies.
     */
    public static GiftUnwrappingRepository newInstance(GiftRemoteDataSource giftRemoteDataSource, CoroutinesDispatcherProvider appDispatcher) {
        return new GiftUnwrappingRepository(giftRemoteDataSource, appDispatcher);
    }

    @Override // mdi.sdk.Provider
    public GiftUnwrappingRepository get() {
        return newInstance((GiftRemoteDataSource) this.remoteDataSourceProvider.get(), (CoroutinesDispatcherProvider) this.dispatcherProvider.get());
    }
}
