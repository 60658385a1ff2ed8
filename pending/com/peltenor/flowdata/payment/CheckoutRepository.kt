package com.peltenor.flowdata.payment

import com.peltenor.consumer.mobile.shared.data.model.CreatePaymentIntentRequestDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderGiftDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderPersonalisationDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderRequestDto
import com.peltenor.consumer.mobile.shared.data.model.PaymentTypeDto
import com.peltenor.consumer.mobile.shared.data.model.RecipientsDto
import com.peltenor.flowdata.payment.model.CheckoutOrder
import com.peltenor.flowdata.payment.model.DraftOrderStatus
import com.peltenor.flowdata.payment.promocode.data.ApplyPromoCodeRemoteDataSource
import com.peltenor.flowdata.payment.promocode.model.ValidatePromoCodeDto
import app.sdk.Failure
import app.sdk.Logger
import app.sdk.OrderDataSource
import app.sdk.PaymentPendingResult
import app.sdk.ProblemDetails

/**
 * Every draft request built here is stamped with DRAFT status and the deviceId given at
 * construction; amount is sent as the string form of the denomination value.
 */
class CheckoutRepository(
  private val remoteDataSource: ApplyPromoCodeRemoteDataSource,
  private val orderDataSource: OrderDataSource,
  private val deviceId: String
) {

  suspend fun validatePromoCode(promoCodeDto: ValidatePromoCodeDto) =
    remoteDataSource.validatePromoCode(promoCodeDto)

  /**
   * Unlike createDraftOrder, the promo code comes from the caller rather than order.promoCode, so
   * passing null sends a null code even when the order holds one.
   */
  suspend fun updateDraftOrder(orderId: String, promoCode: String?, order: CheckoutOrder) =
    orderDataSource.submitDraftOrder(
      orderId = orderId,
      draftOrderRequestDto =
        DraftOrderRequestDto(
          orderStatus = DraftOrderStatus.DRAFT.value,
          deviceId = deviceId,
          amount = order.denomination.value.toString(),
          skuCode = order.sku.uid,
          themeId = order.themeUiModel.themeId,
          promoCode = promoCode,
          isLayer = order.isLayer,
          senderAlias = order.giftDescriptor?.giftSenderAlias,
          gifting =
            order.giftDescriptor?.let {
              // Gifting is set only when the order has a gift descriptor; it always carries
              // exactly one recipient, and deliveryDate goes out as its toString form or null.
              DraftOrderGiftDto(
                recipients =
                  listOf(
                    RecipientsDto(
                      customerName = it.name, email = it.email, recipientPhone = it.phone
                    )
                  ),
                personalization =
                  DraftOrderPersonalisationDto(
                    recordId = it.gifId,
                    recordURL = it.gifUrl,
                    mediaUid = order.mediaUid,
                    message = it.message,
                    themeId = it.giftThemeUUID
                  ),
                deliveryDate = it.deliveryDate?.toString(),
                timezone = it.recipientTimezone
              )
            }
        )
    )

  suspend fun createDraftOrder(order: CheckoutOrder) =
    orderDataSource.createDraftOrder(
      DraftOrderRequestDto(
        orderStatus = DraftOrderStatus.DRAFT.value,
        deviceId = deviceId,
        amount = order.denomination.value.toString(),
        skuCode = order.sku.uid,
        themeId = order.themeUiModel.themeId,
        promoCode = order.promoCode?.validCode,
        isLayer = order.isLayer,
        senderAlias = order.giftDescriptor?.giftSenderAlias,
        gifting =
          order.giftDescriptor?.let {
            DraftOrderGiftDto(
              recipients =
                listOf(
                  RecipientsDto(customerName = it.name, email = it.email, recipientPhone = it.phone)
                ),
              personalization =
                DraftOrderPersonalisationDto(
                  recordId = it.gifId,
                  recordURL = it.gifUrl,
                  mediaUid = order.mediaUid,
                  message = it.message,
                  themeId = it.giftThemeUUID
                ),
              deliveryDate = it.deliveryDate?.toString(),
              timezone = it.recipientTimezone
            )
          }
      )
    )

  /**
   * The deviceId parameter shadows the repository's own deviceId, so the request carries the
   * caller's value, not the one given at construction.
   */
  suspend fun createPaymentIntent(
    orderId: String,
    nonce: String,
    name: String,
    email: String,
    phone: String,
    deviceId: String,
    paymentType: PaymentTypeDto,
    isLayer: Boolean
  ) =
    orderDataSource.createPaymentIntent(
      payment =
        CreatePaymentIntentRequestDto(
          orderId = orderId,
          paymentNonce = nonce,
          customerName = name,
          email = email,
          phone = phone,
          deviceId = deviceId,
          paymentType = paymentType,
          isLayer = isLayer
        )
    )

  /**
   * Only a PaymentPendingResult leads on to polling the order status; every other outcome is
   * replaced by one generic server-error Failure, so the original cause is not passed back.
   */
  suspend fun completeAsyncOrder(orderId: String, paymentNonce: String) =
    when (orderDataSource.completeOrderFlow(orderId, paymentNonce)) {

      // The order flow went through, so wait for the final order status
      is PaymentPendingResult -> orderDataSource.awaitOrderStatus(orderId)

      else -> {
        Logger.v { "Failure at finalising the order - $orderId" }
        Failure(
          ProblemDetails(
            "#service-server-error",
            "Failure finalising order",
            "Failure at finalising the order"
          )
        )
      }
    }
}
