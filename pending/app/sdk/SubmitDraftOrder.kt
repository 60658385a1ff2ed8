/*
 * When invoked, sends the draft order request as the body of a PUT to the resource for orderId
 * through the poller's HTTP client, and reads the reply as a DraftOrderResponseDto.
 */
package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.DraftOrderRequestDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.put
import io.ktor.client.request.setBody

class SubmitDraftOrder(
    val femOrderApi: OrderStatusPoller,
    val orderId: String,
    val request: DraftOrderRequestDto,
) : suspend () -> DraftOrderResponseDto {
    override suspend fun invoke(): DraftOrderResponseDto =
        femOrderApi.client.put(DraftOrderResource(orderId)) {
            setBody(request)
        }.body()
}
