package com.peltenor.flowdata.settings.myorder.order.data;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

/**
 * Builds a new MyOrdersRemoteDataSource on every get() call from the MyOrdersService that
 * apiProvider supplies. The untyped result is cast before use.
 */
public final class MyOrdersRemoteDataSource_Factory
        implements ScopedOwner {
    private ValueProvider2 apiProvider;

    public MyOrdersRemoteDataSource_Factory(ValueProvider2 apiProvider) {
        this.apiProvider = apiProvider;
    }


    @Override
    public final Object get() {
        MyOrdersService myOrdersService = (MyOrdersService) apiProvider.get();
        return new MyOrdersRemoteDataSource(myOrdersService);
    }
}
