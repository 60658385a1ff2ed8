package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.DraftOrderRequestDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

class CreateDraftOrderJob(
    private val service: OrderStatusPoller,
    private val request: DraftOrderRequestDto
) : suspend () -> DraftOrderResponseDto {

    override suspend fun invoke(): DraftOrderResponseDto {
        // Posts the request as the body to the OrderBody(null) resource through the poller's HTTP
        // client and reads the reply back as a DraftOrderResponseDto.
        return service.service.post(OrderBody(null)) {
            setBody(request)
        }.body<DraftOrderResponseDto>()
    }
}
