/*
 * Dagger factory that builds a new DeleteAccountRemoteDataSource on every get() call. It takes the
 * DeleteAccountService from the injected provider and casts it, because the raw Factory and
 * Provider types carry no generics.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.data;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class DeleteAccountRemoteDataSource_Factory
        implements Factory {
    private Provider apiProvider;

    public DeleteAccountRemoteDataSource_Factory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        DeleteAccountService deleteAccountService = (DeleteAccountService) apiProvider.get();
        return new DeleteAccountRemoteDataSource(deleteAccountService);
    }
}
