/*
 * Sends a security code DTO through the service's delegate client, giving the body a type
 * descriptor built from the DTO class plus a reflected type when one is available, then executes
 * the call.
 */
package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.SecurityCodeRequestDto
import app.sdk.E92
import app.sdk.bY0
import app.sdk.kx1
import app.sdk.sA0

suspend fun SecurityCodeSubmitLambda(
    service: SecurityService,
    request: SecurityCodeRequestDto
) {
    val client = service.delegate
    val listener = RequestListener()
    val builder = bY0.U(client)
    val holder = RequestHolder()
    val handler = ResponseHandler
    ResourceUrl.write(builder.settings, handler, listener, holder.settings)
    // The DTO is the body as it is, with no conversion step.
    holder.body = request
    val bodyClass = kx1.a(SecurityCodeRequestDto::class.java)
    var bodyType: ReflectedType? = null
    try {
        bodyType = kx1.c(SecurityCodeRequestDto::class.java)
    } catch (e: Throwable) {
        // the type is optional; the class alone still describes the body
    }
    // The descriptor gets a null second value when the reflection lookup failed.
    holder.setType(E92(bodyClass, bodyType))
    holder.setMethod(sA0.c)
    // Executes against the delegate that built the settings.
    RequestCall(holder, client).execute()
}
