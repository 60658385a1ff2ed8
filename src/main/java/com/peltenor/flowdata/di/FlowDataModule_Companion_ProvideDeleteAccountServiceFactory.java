/*
 * Returns a DeleteAccountService for each get() call. It passes the Retrofit instance taken from
 * the stored provider, together with the companion, the parameter name and the interface class, to
 * Bits.createService.
 */
package com.peltenor.flowdata.di;

import com.peltenor.flowdata.settings.accountdetails.deleteaccount.data.DeleteAccountService;

import app.sdk.Bits;
import app.sdk.ScopedOwner;
import app.sdk.ValueProvider2;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FlowDataModule_Companion_ProvideDeleteAccountServiceFactory implements ScopedOwner {
    private ValueProvider2 retrofitProvider;

    public FlowDataModule_Companion_ProvideDeleteAccountServiceFactory(ValueProvider2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        DeleteAccountService service = (DeleteAccountService) Bits.createService(FlowDataModule.Companion, retrofit,
                "retrofit", DeleteAccountService.class);
        // The result is non-null once this passes, since a null result from creation throws here
        // rather than reaching callers.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
