/*
 * On every get(), obtains Retrofit from the injected provider and passes it, with the companion,
 * the parameter name and InventoryService.class, to Bits.createService for the service.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.inventory.data.InventoryService;

import app.sdk.Bits;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideInventoryServiceFactory implements ScopedOwner {
    private ValueProvider2 retrofitProvider;

    public FlowDataModule_Companion_ProvideInventoryServiceFactory(ValueProvider2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        InventoryService service = (InventoryService) Bits.createService(FlowDataModule.Companion, retrofit, "retrofit",
                InventoryService.class);
        // Throws rather than returning null when creation yields nothing, so callers can rely on
        // non-null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
