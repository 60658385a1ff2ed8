/*
 * Dagger factory that builds a BFCheckoutRepository, pulling its data source from the provider on
 * each get.
 */
package com.peltenor.flowcore.buyingflow.promocode.data;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BFCheckoutRepository_Factory implements Factory {
    private final Provider remoteDataSourceProvider;

    public BFCheckoutRepository_Factory(Provider remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static BFCheckoutRepository_Factory create(Provider remoteDataSourceProvider) {
        return new BFCheckoutRepository_Factory(remoteDataSourceProvider);
    }

    /**
     * Builds the repository directly from a data source, skipping the provider.
     */
    public static BFCheckoutRepository newInstance(ApplyPromoCodeRemoteDataSource remoteDataSource) {
        return new BFCheckoutRepository(remoteDataSource);
    }

    @Override
    public BFCheckoutRepository get() {
        // The provider result is cast to ApplyPromoCodeRemoteDataSource, so a provider of any
        // other type fails with ClassCastException.
        return newInstance((ApplyPromoCodeRemoteDataSource) this.remoteDataSourceProvider.get());
    }
}
