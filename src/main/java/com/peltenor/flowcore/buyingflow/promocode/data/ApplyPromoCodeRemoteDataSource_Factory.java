/*
 * Dagger factory that builds an ApplyPromoCodeRemoteDataSource from a provider of
 * BFCheckoutService, calling the provider once for each get.
 */
package com.peltenor.flowcore.buyingflow.promocode.data;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplyPromoCodeRemoteDataSource_Factory implements Factory {
    private final Provider serviceProvider;

    public ApplyPromoCodeRemoteDataSource_Factory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ApplyPromoCodeRemoteDataSource_Factory create(Provider serviceProvider) {
        return new ApplyPromoCodeRemoteDataSource_Factory(serviceProvider);
    }

    /**
     * Lets generated code build the data source directly from a service it already holds, without
     * going through a provider.
     */
    public static ApplyPromoCodeRemoteDataSource newInstance(BFCheckoutService service) {
        return new ApplyPromoCodeRemoteDataSource(service);
    }

    @Override
    public ApplyPromoCodeRemoteDataSource get() {
        // The provider's untyped result is cast to BFCheckoutService, so a provider of another
        // type fails here.
        return newInstance((BFCheckoutService) this.serviceProvider.get());
    }
}
