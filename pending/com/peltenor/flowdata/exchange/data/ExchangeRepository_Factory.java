package com.peltenor.flowdata.exchange.data;

import app.sdk.Ss1;
import app.sdk.Ts1;

/**
 * Each get() creates a fresh repository wrapping whatever data source the provider returns.
 */
public final class ExchangeRepository_Factory implements Ss1 {
    private Ts1 exchangeRemoteDataSourceProvider;

    @Override
    public final Object get() {
        return new ExchangeRepository((ExchangeRemoteDataSource) exchangeRemoteDataSourceProvider.get());
    }
}
