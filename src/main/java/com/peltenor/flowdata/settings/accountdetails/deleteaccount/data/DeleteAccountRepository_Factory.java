/*
 * Dagger factory that builds a new DeleteAccountRepository on every get() call. It pairs a remote
 * data source with a coroutine dispatcher provider.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.data;

import app.sdk.CoroutinesDispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
public final class DeleteAccountRepository_Factory implements Factory {

    private Provider remoteDataSourceProvider;

    private Provider dispatcherProvider;

    public DeleteAccountRepository_Factory(Provider remoteDataSourceProvider, Provider dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked on each call, and the results are cast from raw Object, so a
        // provider bound to the wrong type fails here with a ClassCastException. The arguments are
        // passed in the order the repository constructor expects.
        DeleteAccountRemoteDataSource deleteAccountRemoteDataSource = (DeleteAccountRemoteDataSource) remoteDataSourceProvider.get();
        CoroutinesDispatcherProvider coroutinesDispatcherProvider = (CoroutinesDispatcherProvider) dispatcherProvider.get();
        return new DeleteAccountRepository(deleteAccountRemoteDataSource, coroutinesDispatcherProvider);
    }

}
