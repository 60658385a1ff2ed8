/*
 * Fetches a wallet card by id with a GET request whose URL is built from a typed request object,
 * and decodes the response body as WalletCardDto.
 */
package app.sdk

import kotlin.reflect.typeOf

suspend fun fetchWalletCardCoroutine(cobId: ServiceClient, cardId: String): WalletCardDto {
    val httpClient = cobId.httpClient
    val request = WalletCardRequest(cardId)
    val plugin = ClientPlugins.resources(httpClient)
    val builder = RequestBuilder()
    // Writes the request object into the builder's URL, so the path is in place before the
    // statement is executed.
    UrlFormatting.href(plugin.format, WalletCardRequestSerializer, request, builder.url)
    builder.setMethod(RequestMethods.GET)
    val response = RequestStatement(builder, httpClient).execute()
    val call = response.call()
    val type = WalletCardDto::class
    // A missing type description is tolerated, the class alone is used then
    val kotlinType = try {
        typeOf<WalletCardDto>()
    } catch (e: Throwable) {
        null
    }
    val body = call.receiveBody(TypeDescriptor(type, kotlinType))
    return body as WalletCardDto
}
