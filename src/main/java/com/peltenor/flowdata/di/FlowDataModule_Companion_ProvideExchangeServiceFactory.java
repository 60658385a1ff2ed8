/*
 * Gives an ExchangeService on each get(): the stored provider yields Retrofit, and
 * Bits.createService receives it along with the companion, the parameter name and the interface
 * class.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.exchange.data.ExchangeService;

import app.sdk.Bits;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideExchangeServiceFactory implements ScopedOwner {
    private ValueProvider2 retrofitProvider;

    public FlowDataModule_Companion_ProvideExchangeServiceFactory(ValueProvider2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        ExchangeService service = (ExchangeService) Bits.createService(FlowDataModule.Companion, retrofit, "retrofit",
                ExchangeService.class);
        // If creation returned null this throws, so consumers always get a service object.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
