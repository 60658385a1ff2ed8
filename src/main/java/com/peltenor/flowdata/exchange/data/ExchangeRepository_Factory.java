/*
 * Dagger factory that constructs a fresh ExchangeRepository on every get() call. Each call also
 * asks the provider for an ExchangeRemoteDataSource, so whether that source is shared depends on
 * the provider.
 */
package com.peltenor.flowdata.exchange.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExchangeRepository_Factory implements Factory {
    private Provider exchangeRemoteDataSourceProvider;

    public ExchangeRepository_Factory(Provider exchangeRemoteDataSourceProvider) {
        this.exchangeRemoteDataSourceProvider = exchangeRemoteDataSourceProvider;
    }

    @Override
    public final Object get() {
        return new ExchangeRepository((ExchangeRemoteDataSource) exchangeRemoteDataSourceProvider.get());
    }
}
