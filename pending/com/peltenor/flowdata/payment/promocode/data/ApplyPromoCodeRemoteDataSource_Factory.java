package com.peltenor.flowdata.payment.promocode.data;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;

public final class ApplyPromoCodeRemoteDataSource_Factory implements ScopedOwner {
    /**
     * Each get() asks this provider for a service, so the provider decides whether instances are
     * shared.
     */
    private ValueProvider2 serviceProvider;

    @Override
    public final Object get() {
        CheckoutService checkoutService = (CheckoutService) serviceProvider.get();
        return new ApplyPromoCodeRemoteDataSource(checkoutService);
    }
}
