/*
 * Dagger factory that builds a new ExchangeRemoteDataSource on each get() call, taking an
 * ExchangeService from the supplied provider and casting it.
 */
package com.peltenor.flowdata.exchange.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExchangeRemoteDataSource_Factory implements Factory {
    private Provider apiProvider;

    public ExchangeRemoteDataSource_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        return new ExchangeRemoteDataSource((ExchangeService) apiProvider.get());
    }
}
