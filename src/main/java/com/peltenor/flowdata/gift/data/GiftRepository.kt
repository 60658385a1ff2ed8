/*
 * Runs each call to GiftRemoteDataSource inside withContext on the injected dispatcher, so callers
 * may call it from any coroutine context while the remote work happens on that dispatcher. Every
 * method passes its arguments through unchanged and returns the data source's ApiResult as it is,
 * holding no state beyond the two constructor dependencies.
 */
package com.peltenor.flowdata.gift.data

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import com.peltenor.flowdata.gift.model.Gift
import com.peltenor.flowdata.gift.model.GiftClaimTreeDto
import com.peltenor.flowdata.gift.model.GiftDto
import app.sdk.ApiResult

class GiftRepository(
    private val remoteDataSource: GiftRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun claimGift(dto: GiftClaimDto, uuid: String, blob: String): ApiResult<Gift> = withContext(dispatcher) {
        remoteDataSource.claimGift(dto, uuid, blob)
    }

    /**
     * Unlike claimGift, which returns a Gift, this returns the claim tree type.
     */
    suspend fun claimTree(dto: GiftClaimDto, giftUUID: String, blob: String): ApiResult<GiftClaimTreeDto> = withContext(dispatcher) {
        remoteDataSource.claimTree(dto, giftUUID, blob)
    }

    suspend fun getGiftPreview(orderNo: String): ApiResult<Gift> = withContext(dispatcher) {
        remoteDataSource.getGiftPreview(orderNo)
    }

    suspend fun openGiftWithBlob(giftUUID: String, blob: String): ApiResult<GiftDto> = withContext(dispatcher) {
        remoteDataSource.openGiftWithBlob(giftUUID, blob)
    }

    suspend fun openGiftWithPin(dto: GiftClaimDto, uuid: String, blob: String): ApiResult<GiftDto> = withContext(dispatcher) {
        remoteDataSource.openGiftWithPin(dto, uuid, blob)
    }

    suspend fun resendPin(uuid: String): ApiResult<Gift> = withContext(dispatcher) {
        remoteDataSource.resendPin(uuid)
    }
}
