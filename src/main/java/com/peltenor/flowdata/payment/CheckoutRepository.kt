/*
 * Turns a CheckoutOrder into draft order and payment requests and sends them through
 * OrderDataSource, and passes promo code checks to the promo code remote source. Draft orders are
 * created for either a signed-in or a guest buyer, and can be resubmitted by order id with a new
 * promo code. Payment starts either with a nonce against an order id or with Stripe against a
 * draft order's response, and completeAsyncOrder then runs the order flow and waits for the final
 * status. The repository's deviceId goes into every draft and Stripe request.
 */
package com.peltenor.flowdata.payment

import com.peltenor.consumer.mobile.shared.data.model.CreatePaymentIntentRequestDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderGiftDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderPersonalisationDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderRequestDto
import com.peltenor.consumer.mobile.shared.data.model.PaymentTypeDto
import com.peltenor.consumer.mobile.shared.data.model.RecipientsDto
import com.peltenor.flowdata.payment.model.CheckoutOrder
import com.peltenor.flowdata.payment.model.GuestInformation
import au.com.peltenor.checkout.data.model.GuestCheckoutTypeDto
import au.com.peltenor.core.data.model.DraftOrderRequestDto as GuestDraftOrderRequestDto
import com.peltenor.flowdata.payment.model.DraftOrderStatus
import com.peltenor.flowdata.payment.promocode.data.ApplyPromoCodeRemoteDataSource
import com.peltenor.flowdata.payment.promocode.model.ValidatePromoCodeDto
import com.peltenor.flowdata.payment.FailureResult as Failure
import app.sdk.Logger
import app.sdk.OrderDataSource
import com.peltenor.flowdata.payment.SuccessResult as PaymentPendingResult
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto
import app.sdk.ProblemDetails

/**
 * deviceId is fixed for the repository's lifetime and is stamped on each draft order request and
 * each Stripe payment intent.
 */
class CheckoutRepository(
  private val remoteDataSource: ApplyPromoCodeRemoteDataSource,
  private val orderDataSource: OrderDataSource,
  private val deviceId: String
) {

  /**
   * Passes the DTO straight through and returns the remote source's result unchanged.
   */
  suspend fun validatePromoCode(promoCodeDto: ValidatePromoCodeDto) =
    remoteDataSource.validatePromoCode(promoCodeDto)

  /**
   * Resubmits an existing draft by orderId. Unlike createDraftOrder, the promo code comes from the
   * caller rather than order.promoCode, and the regular DTO is used even when the order has guest
   * details. Value is the denomination's toString form, and giftInfo is null when the order has no
   * gift descriptor.
   */
  suspend fun updateDraftOrder(orderId: String, promoCode: String?, order: CheckoutOrder) =
    orderDataSource.submitDraftOrder(
      orderId = orderId,
      draftOrderRequestDto =
        DraftOrderRequestDto(
          status = DraftOrderStatus.DRAFT.value,
          deviceId = deviceId,
          value = order.denomination.value.toString(),
          skuUid = order.sku.uid,
          themeUid = order.themeUiModel.uid,
          promoCode = promoCode,
          isLayer = order.isLayer,
          alias = order.giftDescriptor?.giftSenderAlias,
          giftInfo =
            order.giftDescriptor?.let {
              // Holds exactly one recipient. The media uid is read from the order, not from the
              // gift descriptor, and a null delivery date stays null instead of becoming a string.
              DraftOrderGiftDto(
                recipients =
                  listOf(
                    RecipientsDto(
                      name = it.name, email = it.email, phone = it.phone
                    )
                  ),
                personalisation =
                  DraftOrderPersonalisationDto(
                    gifId = it.gifId,
                    gifUrl = it.gifUrl,
                    mediaUid = order.mediaUid,
                    message = it.message,
                    greetingCardUid = it.giftThemeUUID
                  ),
                scheduleDeliveryDate = it.deliveryDate?.toString(),
                timeZone = it.recipientTimezone
              )
            }
        )
    )

  /**
   * The elvis picks the request: with guestDetails set, only the guest request is sent, and
   * otherwise the regular DTO below is sent. Unlike updateDraftOrder, the promo code is the
   * order's own validCode, which is null when no promo code is held.
   */
  suspend fun createDraftOrder(order: CheckoutOrder) =
    // A guest's order goes to the guest endpoint, with the guest's details.
    order.guestDetails?.let { orderDataSource.createGuestDraftOrder(guestDraftOrderRequest(order, it)) } ?:
    orderDataSource.createDraftOrder(
      DraftOrderRequestDto(
        status = DraftOrderStatus.DRAFT.value,
        deviceId = deviceId,
        value = order.denomination.value.toString(),
        skuUid = order.sku.uid,
        themeUid = order.themeUiModel.uid,
        promoCode = order.promoCode?.validCode,
        isLayer = order.isLayer,
        alias = order.giftDescriptor?.giftSenderAlias,
        giftInfo =
          order.giftDescriptor?.let {
            // Same gift mapping as updateDraftOrder: one recipient, media uid taken from the
            // order, and the delivery date as its toString form.
            DraftOrderGiftDto(
              recipients =
                listOf(
                  RecipientsDto(name = it.name, email = it.email, phone = it.phone)
                ),
              personalisation =
                DraftOrderPersonalisationDto(
                  gifId = it.gifId,
                  gifUrl = it.gifUrl,
                  mediaUid = order.mediaUid,
                  message = it.message,
                  greetingCardUid = it.giftThemeUUID
                ),
              scheduleDeliveryDate = it.deliveryDate?.toString(),
              timeZone = it.recipientTimezone
            )
          }
      )
    )

  /** A guest's draft order: the order's fields flat, with the guest's details and whom it is for. */
  private fun guestDraftOrderRequest(order: CheckoutOrder, guest: GuestInformation) =
    order.giftDescriptor.let {
      // With no gift descriptor the guest buys for themselves (SELF), all recipient and gift
      // fields are null, and message becomes empty rather than null. Any descriptor makes it
      // FRIEND. The delivery date is passed as is, not turned into a string as in the regular DTO,
      // and the order's media uid goes in as videoUid.
      GuestDraftOrderRequestDto(
        status = DraftOrderStatus.DRAFT.value,
        deviceId = deviceId,
        value = order.denomination.value.toString(),
        skuUid = order.sku.uid,
        themeUid = order.themeUiModel.uid,
        message = it?.message.orEmpty(),
        guestFirstName = guest.firstName,
        guestLastName = guest.lastName,
        guestEmail = guest.email,
        checkoutType = if (it == null) GuestCheckoutTypeDto.SELF else GuestCheckoutTypeDto.FRIEND,
        giftThemeUid = it?.giftThemeUUID,
        recipientName = it?.name,
        recipientEmail = it?.email,
        recipientPhone = it?.phone,
        scheduledDeliveryDate = it?.deliveryDate,
        recipientTimeZone = it?.recipientTimezone,
        videoUid = order.mediaUid,
        promoCode = order.promoCode?.validCode,
        gifId = it?.gifId,
        gifUrl = it?.gifUrl,
        senderAlias = it?.giftSenderAlias,
        isLayer = order.isLayer
      )
    }

  /**
   * Starts a nonce-based payment: orderId is sent as the payment URL and nonce as the payment
   * method, with saving the card always off. deviceData takes this call's deviceId argument, which
   * shadows the repository's own deviceId.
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
        // The request DTO carries no customer details or layer flag: the order (its payment URL)
        // already holds them.
        CreatePaymentIntentRequestDto(
          total = "",
          totalCurrency = "",
          deviceData = deviceId,
          paymentUrl = orderId,
          paymentMethod = nonce,
          returnUrl = null,
          type = paymentType,
          saveCard = false
        )
    )

  /**
   * Returns awaitOrderStatus's result on success. Every other outcome of completeOrderFlow becomes
   * the same Failure, so its own error detail is not passed on.
   */
  suspend fun completeAsyncOrder(orderId: String, paymentNonce: String) =
    when (orderDataSource.completeOrderFlow(orderId, paymentNonce)) {

      // The order flow went through, so wait for the final order status
      is PaymentPendingResult -> orderDataSource.awaitOrderStatus(orderId)

      else -> {
        // Logged at verbose level with the order id, which the returned Failure does not carry.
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

  /**
   * Stripe's payment sheet asks for the order's payment intent: the draft's total goes to its Stripe
   * payment URL with the card the sheet collected; the answer carries the intent and its client secret.
   */
  suspend fun startStripeCheckout(
    draftOrder: DraftOrderResponseDto,
    paymentMethodId: String,
    shouldSavePaymentMethod: Boolean
  ) =
    orderDataSource.createPaymentIntent(
      payment =
        CreatePaymentIntentRequestDto(
          total = draftOrder.total,
          totalCurrency = draftOrder.currency,
          deviceData = deviceId,
          paymentUrl = draftOrder.paymentOptions.stripe,
          paymentMethod = paymentMethodId,
          returnUrl = null,
          type = PaymentTypeDto.STRIPE,
          saveCard = shouldSavePaymentMethod
        )
    )
}
