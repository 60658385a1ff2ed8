package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.CreatePaymentIntentRequestDto
import com.peltenor.consumer.mobile.shared.data.model.CreatePaymentIntentResponseDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderRequestDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto
import com.peltenor.consumer.mobile.shared.data.model.OrderStatusResponseDto
import com.peltenor.flowdata.payment.CheckoutCallResult

/** The buying flow's order calls, as CheckoutRepository makes them. */
interface OrderDataSource {
    /** A new draft order for the gift or card being bought. */
    suspend fun createDraftOrder(draftOrderRequestDto: DraftOrderRequestDto): CheckoutCallResult<DraftOrderResponseDto>

    /** A new draft order of a guest (no account), with the guest's details. */
    suspend fun createGuestDraftOrder(draftOrderRequestDto: au.com.peltenor.core.data.model.DraftOrderRequestDto): CheckoutCallResult<DraftOrderResponseDto>

    /** The draft order at orderId (its URL), changed (e.g. a promo code). */
    suspend fun submitDraftOrder(orderId: String, draftOrderRequestDto: DraftOrderRequestDto): CheckoutCallResult<DraftOrderResponseDto>

    /** A payment intent for the order at payment.paymentUrl. */
    suspend fun createPaymentIntent(payment: CreatePaymentIntentRequestDto): CheckoutCallResult<CreatePaymentIntentResponseDto>

    /** Buys the order at orderId (its URL) with the payment's nonce or intent. */
    suspend fun completeOrderFlow(orderId: String, paymentNonce: String): CheckoutCallResult<Unit>

    /** The order's final status once it was bought. */
    suspend fun awaitOrderStatus(orderId: String): CheckoutCallResult<OrderStatusResponseDto>
}
