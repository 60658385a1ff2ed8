package com.peltenor.flowdata.gift.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mdi.sdk.pz1
import mdi.sdk.z13

class GiftUnwrappingRepository(
    private val remoteDataSource: GiftRemoteDataSource,
    private val dispatcherProvider: pz1,
) {
    suspend fun openGiftWithBlob(
        giftUUID: String,
        blob: String,
    ): Flow<z13> = flow {
        // flowOn moves only this upstream emit onto dispatcherProvider.c, while collection stays
        // on the caller's context.
        emit(remoteDataSource.openGiftWithBlob(giftUUID, blob))
    }.flowOn(dispatcherProvider.c)
}
