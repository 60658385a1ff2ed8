/*
 * Dependency injection factory for GiftRepository that pairs a remote data source provider with a
 * coroutine dispatcher provider; each get call pulls one value from each provider and constructs a
 * new repository.
 */
package com.peltenor.flowdata.gift.data;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftRepository_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider remoteDataSourceProvider;

    /**
     * Arguments arrive remote source first and dispatcher second, the same order newInstance
     * passes them to the constructor.
     */
    public GiftRepository_Factory(Provider remoteDataSourceProvider, Provider dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static GiftRepository_Factory create(Provider remoteDataSourceProvider, Provider dispatcherProvider) {
        return new GiftRepository_Factory(remoteDataSourceProvider, dispatcherProvider);
    }

    public static GiftRepository newInstance(GiftRemoteDataSource giftRemoteDataSource, CoroutineDispatcher dispatcher) {
        return new GiftRepository(giftRemoteDataSource, dispatcher);
    }

    @Override // mdi.sdk.Provider
    public GiftRepository get() {
        // The casts are unchecked, so a provider bound to the wrong type throws ClassCastException
        // on get.
        return newInstance((GiftRemoteDataSource) this.remoteDataSourceProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
