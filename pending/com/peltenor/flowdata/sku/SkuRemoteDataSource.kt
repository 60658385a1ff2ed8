package com.peltenor.flowdata.sku

import app.sdk.Either
import app.sdk.apiCall

class SkuRemoteDataSource(private val inventoryService: SkuService) {

    /**
     * The uid is passed straight to the service, with an empty SkuDenominationsResponse as the
     * default result.
     */
    suspend fun fetchSkuDenominationsByUid(uid: String) = apiCall(
        apiCall = { inventoryService.getSkuDenominationsByUid(uid) },
        defaultErrorMessage = "Something went wrong",
        defaultRes = SkuDenominationsResponse()
    ).let { result ->
        when (result) {
            is Either.Right -> result.right(result.value)
            is Either.Left -> Either.Left(result.error)
        }
    }
}
