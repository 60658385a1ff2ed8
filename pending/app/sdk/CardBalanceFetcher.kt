/*
 * Fetches a card's balance. The card token is encoded into the request URL through the client's
 * resources format and sent as a GET. The response body is then read as WalletCardBalanceResponse.
 */
package app.sdk

import kotlin.reflect.typeOf

class CardBalanceFetcher(val service: WalletService, val cardToken: kotlin.String) {

    suspend fun fetch(): WalletCardBalanceResponse {
        val client = service.client

        val request = BalanceRequest(CardRef(cardToken))
        val resources = BigIntegerMath.requireResourcesPlugin(client)
        val builder = RequestHolder()
        val spec = BalanceRequestSpec.INSTANCE
        ResourceUrls.encodeInto(resources.format, spec, request, builder.url)
        builder.setMethod(RequestMethod.GET)
        val statement = PreparedRequest(builder, client)

        val response: ApiResponse = statement.execute()
        val call = response.call()
        val kClass = WalletCardBalanceResponse::class
        // If typeOf throws, a null KType is passed, so only the class describes the expected body.
        val kType = try {
            typeOf<WalletCardBalanceResponse>()
        } catch (e: Throwable) {
            null
        }
        val type = BufferState2(kClass, kType)
        val body = call.receive(type)

        return body as WalletCardBalanceResponse
    }
}
