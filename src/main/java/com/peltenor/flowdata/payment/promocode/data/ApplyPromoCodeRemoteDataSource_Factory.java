/*
 * Dagger factory that builds an ApplyPromoCodeRemoteDataSource from an injected CheckoutService.
 */
package com.peltenor.flowdata.payment.promocode.data;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class ApplyPromoCodeRemoteDataSource_Factory implements Factory {
    private Provider serviceProvider;

    public ApplyPromoCodeRemoteDataSource_Factory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Asks the provider for the service on every call and returns a new data source each time.
     * Whether the service instance is shared depends on the provider.
     */
    @Override
    public final Object get() {
        CheckoutService checkoutService = (CheckoutService) serviceProvider.get();
        return new ApplyPromoCodeRemoteDataSource(checkoutService);
    }
}
