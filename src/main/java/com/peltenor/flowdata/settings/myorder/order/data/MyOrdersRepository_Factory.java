package com.peltenor.flowdata.settings.myorder.order.data;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

/**
 * Builds a new MyOrdersRepository on every get() call. Its only dependency is the remote data
 * source that the provider supplies, and the repository gets no dispatcher.
 */
public final class MyOrdersRepository_Factory implements ScopedOwner {

    private ValueProvider2 remoteDataSourceProvider;

    public MyOrdersRepository_Factory(ValueProvider2 remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public final Object get() {
        // The cast fails with a ClassCastException if the provider returns anything other than a
        // MyOrdersRemoteDataSource.
        MyOrdersRemoteDataSource myOrdersRemoteDataSource = (MyOrdersRemoteDataSource) remoteDataSourceProvider.get();
        return new MyOrdersRepository(myOrdersRemoteDataSource);
    }

}
