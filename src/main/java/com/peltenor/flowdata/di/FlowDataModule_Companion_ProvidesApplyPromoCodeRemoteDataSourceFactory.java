/*
 * Wraps the CheckoutService supplied by its provider in a new ApplyPromoCodeRemoteDataSource, so
 * each get() constructs a fresh instance around whatever service the provider returns at that
 * moment.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.payment.promocode.data.ApplyPromoCodeRemoteDataSource;
import com.peltenor.flowdata.payment.promocode.data.CheckoutService;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import kotlin.jvm.internal.Intrinsics;

public final class FlowDataModule_Companion_ProvidesApplyPromoCodeRemoteDataSourceFactory implements ScopedOwner {
    private ValueProvider2 checkoutServiceProvider;

    public FlowDataModule_Companion_ProvidesApplyPromoCodeRemoteDataSourceFactory(ValueProvider2 checkoutServiceProvider) {
        this.checkoutServiceProvider = checkoutServiceProvider;
    }

    @Override
    public final Object get() {
        CheckoutService checkoutService = (CheckoutService) this.checkoutServiceProvider.get();
        FlowDataModule.Companion.getClass();
        // A null service throws here, naming checkoutService, before the data source is
        // constructed.
        Intrinsics.checkNotNullParameter(checkoutService, "checkoutService");
        return new ApplyPromoCodeRemoteDataSource(checkoutService);
    }
}
