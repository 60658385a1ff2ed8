/*
 * Wraps opening a gift by blob in a cold Flow that emits one ApiResult, with flowOn moving the
 * upstream work to the provider's io dispatcher.
 */
package com.peltenor.flowdata.gift.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.sdk.CoroutinesDispatcherProvider
import com.peltenor.flowdata.gift.model.GiftDto
import app.sdk.ApiResult

class GiftUnwrappingRepository(
    private val remoteDataSource: GiftRemoteDataSource,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) {
    suspend fun openGiftWithBlob(
        giftUUID: String,
        blob: String,
    ): Flow<ApiResult<GiftDto>> = flow {
        // The remote call runs only when the flow is collected, and runs again on each new
        // collection.
        emit(remoteDataSource.openGiftWithBlob(giftUUID, blob))
    }.flowOn(dispatcherProvider.io)
}
