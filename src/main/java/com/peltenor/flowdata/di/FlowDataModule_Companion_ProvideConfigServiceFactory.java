/*
 * On each get(), reads the Retrofit instance from its provider and asks Bits.createService, along
 * with the companion and the parameter name, for a ConfigService.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.config.data.ConfigService;

import app.sdk.Bits;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideConfigServiceFactory implements ScopedOwner {
    private ValueProvider2 retrofitProvider;

    public FlowDataModule_Companion_ProvideConfigServiceFactory(ValueProvider2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        ConfigService service = (ConfigService) Bits.createService(FlowDataModule.Companion, retrofit, "retrofit",
                ConfigService.class);
        // Dagger's provides check throws if creation gave null, so null is never returned.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
