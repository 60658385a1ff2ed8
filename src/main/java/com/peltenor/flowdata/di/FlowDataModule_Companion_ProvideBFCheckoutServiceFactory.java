/*
 * Supplies a Retrofit-built CheckoutService on each get() call, using the Retrofit instance from
 * the provider the constructor stored; a null Retrofit or a null created service throws before
 * anything is returned.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.payment.promocode.data.CheckoutService;

import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideBFCheckoutServiceFactory implements ScopedOwner {
    private ValueProvider2 retrofitProvider;

    public FlowDataModule_Companion_ProvideBFCheckoutServiceFactory(ValueProvider2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        // The result is discarded; the call only dereferences the companion.
        FlowDataModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(CheckoutService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (CheckoutService) create;
    }
}
