/*
 * Fetches SKU denominations by uid from the inventory service through apiCall.
 */
package com.peltenor.flowdata.sku

import app.sdk.ApiError
import app.sdk.ApiSuccess
import app.sdk.apiCall

class SkuRemoteDataSource(private val inventoryService: SkuService) {

    /**
     * Returns a new ApiSuccess or ApiError that holds only the value or error taken from the
     * apiCall result.
     */
    suspend fun fetchSkuDenominationsByUid(uid: String) = apiCall(
        call = { inventoryService.getSkuDenominationsByUid(uid) },
        fallbackMessage = "Something went wrong",
        fallBackResponse = SkuDenominationsResponse()
    ).let { result ->
        when (result) {
            is ApiSuccess -> ApiSuccess(result.value)
            is ApiError -> ApiError(result.error)
        }
    }
}
