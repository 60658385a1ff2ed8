/*
 * For each get(), takes Retrofit from the stored provider and asks Bits.createService, given the
 * companion, the parameter name and the interface class, for a SkuService.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.sku.SkuService;

import app.sdk.Bits;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideSkuServiceFactory implements ScopedOwner {
    private ValueProvider2 retrofitProvider;

    public FlowDataModule_Companion_ProvideSkuServiceFactory(ValueProvider2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        SkuService service = (SkuService) Bits.createService(FlowDataModule.Companion, retrofit, "retrofit", SkuService.class);
        // A null service from creation throws at this point instead of being returned.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
