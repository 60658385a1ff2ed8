/*
 * Produces a CardService on each get() by handing the companion, the provider's Retrofit instance,
 * its parameter name and the interface class to Bits.createService.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.card.data.CardService;

import app.sdk.Bits;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideCardServiceFactory implements ScopedOwner {
    private ValueProvider2 retrofitProvider;

    public FlowDataModule_Companion_ProvideCardServiceFactory(ValueProvider2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        CardService service = (CardService) Bits.createService(FlowDataModule.Companion, retrofit, "retrofit", CardService.class);
        // A null service throws here, so the caller never receives null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
