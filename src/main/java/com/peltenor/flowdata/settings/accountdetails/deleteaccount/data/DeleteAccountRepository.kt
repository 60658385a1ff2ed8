/*
 * Runs each delete-account remote call on the provider's IO dispatcher and returns the data
 * source's result unchanged.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.data

import app.sdk.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext

class DeleteAccountRepository(private val remoteDataSource: DeleteAccountRemoteDataSource,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    suspend fun requestDeleteAccount() = withContext(dispatcherProvider.io) {
        remoteDataSource.requestDeleteAccount()
    }

    /**
     * Nothing here makes validation run before the request, so callers choose the order of the two
     * calls.
     */
    suspend fun validateDeleteAccount() = withContext(dispatcherProvider.io) {
        remoteDataSource.validateDeleteAccount()
    }
}
