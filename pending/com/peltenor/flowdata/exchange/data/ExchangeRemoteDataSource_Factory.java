package com.peltenor.flowdata.exchange.data;

import app.sdk.Ss1;
import app.sdk.Ts1;

/**
 * Builds a new data source on every get(); the provider must yield an ExchangeService or the cast
 * fails.
 */
public final class ExchangeRemoteDataSource_Factory implements Ss1 {
    private Ts1 apiProvider;

    @Override
    public final Object get() {
        return new ExchangeRemoteDataSource((ExchangeService) apiProvider.get());
    }
}
