/*
 * Dependency injection factory that builds a GiftRemoteDataSource from a provided GiftService;
 * each call to get asks the provider for the service and constructs a new data source.
 */
package com.peltenor.flowdata.gift.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftRemoteDataSource_Factory implements Factory {
    private final Provider serviceProvider;

    public GiftRemoteDataSource_Factory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static GiftRemoteDataSource_Factory create(Provider serviceProvider) {
        return new GiftRemoteDataSource_Factory(serviceProvider);
    }

    /**
     * Lets callers construct the data source directly, without going through a provider.
     */
    public static GiftRemoteDataSource newInstance(GiftService giftService) {
        return new GiftRemoteDataSource(giftService);
    }

    @Override // mdi.sdk.Provider
    public GiftRemoteDataSource get() {
        return newInstance((GiftService) this.serviceProvider.get());
    }
}
