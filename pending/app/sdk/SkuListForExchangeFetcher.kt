/*
 * Asks the holder's wrapped RestApiService for the exchange SKU list of one SKU.
 */
package app.sdk

import au.com.peltenor.networking.RestApiService

class SkuListForExchangeFetcher(
    private val api: ObjectHolder2,
    private val sku: String
) {
    suspend fun fetch(): Any {
        return (api.wrapped as RestApiService).getSkuListForExchangeAsync(sku)
    }
}
