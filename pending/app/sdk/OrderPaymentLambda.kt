/*
 * Sends a single request through the poller's service, with an empty order body for the URL, a
 * JSON Accept header, and a parameter body holding the order URL and payment nonce.
 */
package app.sdk

import app.sdk.Th1
import app.sdk.bY0
import app.sdk.sA0

suspend fun OrderPaymentLambda(
    poller: OrderStatusPoller,
    orderUrl: String,
    paymentNonce: String
) {
    val service = poller.service
    val orderBody = OrderBody(null)
    val builder = bY0.U(service)
    val holder = RequestHolder()
    val handler = OrderResourceSerializer
    ResourceUrl.write(builder.settings, handler, orderBody, holder.settings)
    val contentType = ContentTypes.JSON
    val names = HeaderNames.all
    val accept = contentType.toString()
    // Accept uses the JSON content type's string form.
    holder.headers.set("Accept", accept)
    val source: TypeTag = ParameterSource.tag
    val params = FlowRunner.parametersBuilder()
    params.set("order_url", orderUrl)
    params.set("payment_method_nonce", paymentNonce)
    val parameters = params.build() as Th1
    holder.body = ParameterBody(parameters)
    // Type stays null here because the body is the built parameter set.
    holder.setType(null)
    holder.setMethod(sA0.e)
    // Runs against the same service the builder was made from.
    RequestCall(holder, service).execute()
}
