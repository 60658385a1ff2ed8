package com.peltenor.flowdata.gift.data

import com.peltenor.flowdata.gift.model.Gift
import com.peltenor.flowdata.gift.model.GiftClaimTreeDto
import com.peltenor.flowdata.gift.model.GiftDto
import kotlinx.coroutines.Dispatchers
import mdi.sdk.ApiResultMaps
import mdi.sdk.ApiCalls
import app.sdk.ApiResult

/**
 * Each call wraps a service request with ApiCalls.call, passing a default value, an error message and
 * Dispatchers.IO; Gift results are further passed through ApiResultMaps.map with an identity mapper.
 */
class GiftRemoteDataSource(
    private val service: GiftService
) : GiftUnwrappingDataSource {
    /**
     * The same pin body, uuid and blob are forwarded unchanged; an empty Gift() is supplied as the
     * fallback value.
     */
    override suspend fun claimGift(
        body: GiftClaimDto,
        uuid: String,
        blob: String
    ): ApiResult<Gift> = ApiResultMaps.map(
        ApiCalls.call(
            { service.claimGift(body, uuid, blob) },
            Gift(),
            "Error Claiming gift",
            Dispatchers.IO
        ),
        ClaimGiftIdentity
    )

    /**
     * Returns the raw GiftClaimTreeDto result without the ApiResultMaps.map step used for Gift responses.
     */
    override suspend fun claimTree(
        body: GiftClaimDto,
        uuid: String,
        blob: String
    ): ApiResult<GiftClaimTreeDto> = ApiCalls.call(
        { service.claimTree(body, uuid, blob) },
        GiftClaimTreeDto(),
        "Error claim tree",
        Dispatchers.IO
    )

    /**
     * Only the order number is sent; no pin or blob is involved.
     */
    override suspend fun getGiftPreview(orderNo: String): ApiResult<Gift> = ApiResultMaps.map(
        ApiCalls.call(
            { service.getGiftPreview(orderNo) },
            Gift(),
            "Error Get Preview My Gift",
            Dispatchers.IO
        ),
        GetGiftPreviewIdentity
    )

    override suspend fun openGiftWithBlob(
        giftUUID: String,
        blob: String
    ): ApiResult<GiftDto> = ApiCalls.call(
        { service.openGiftWithBlob(giftUUID, blob) },
        GiftDto(),
        "Error open Gift",
        Dispatchers.IO
    )

    override suspend fun openGiftWithPin(
        body: GiftClaimDto,
        uuid: String,
        blob: String
    ): ApiResult<GiftDto> = ApiCalls.call(
        { service.openGiftWithPin(body, uuid, blob) },
        GiftDto(),
        "Error open Gift with pin",
        Dispatchers.IO
    )

    /**
     * Needs only the uuid; the result goes through ApiResultMaps.map like other Gift calls.
     */
    override suspend fun resendPin(uuid: String): ApiResult<Gift> = ApiResultMaps.map(
        ApiCalls.call(
            { service.resendPin(uuid) },
            Gift(),
            "Error Resend Pin",
            Dispatchers.IO
        ),
        ResendPinIdentity
    )
}
