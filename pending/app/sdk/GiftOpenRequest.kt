/*
 * Posts a gift-open request and returns the response body as a gift card. The URL comes from a
 * gift-open resource nested in a gift resource. The request body is attached with its declared
 * type, the statement is executed, and the body is read back using the response type.
 */
package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.consumer.mobile.shared.data.model.GiftOpenRequestDto
import kotlin.reflect.KType
import kotlin.reflect.typeOf

suspend fun GiftOpenRequest(service: GiftService, token: String, diyKey: String, giftOpenId: String): GiftCardDto {
    val client = service.client
    val resource = GiftOpenResource(GiftResource(token), diyKey)
    val resources = ClientPlugins.resources(client)
    val request = RequestHolder()
    // The URL is written into the request's own url builder, using the client's resource format.
    ResourceUrls.build(resources.format, GiftOpenResourceSerializer.INSTANCE, resource, request.url)
    request.body = GiftOpenRequestDto(giftOpenId)
    val requestClass = GiftOpenRequestDto::class
    // The type is optional when it cannot be resolved at runtime.
    var requestType: KType? = null
    try {
        requestType = typeOf<GiftOpenRequestDto>()
    } catch (e: Throwable) {
    }
    request.setBodyType(BodyType(requestClass, requestType))
    request.setMethod(RequestMethod.POST)
    val response = RequestStatement(request, client).execute()
    val call = response.call()
    val responseClass = GiftCardDto::class
    // This is the same fallback as for the request type: a null KType leaves only the class to
    // describe the body.
    var responseType: KType? = null
    try {
        responseType = typeOf<GiftCardDto>()
    } catch (e: Throwable) {
    }
    // If the decoded body is not a GiftCardDto, this cast throws ClassCastException.
    return call.body(BodyType(responseClass, responseType)) as GiftCardDto
}
