package com.peltenor.peltenor.ui.buyingflow

import app.sdk.BuyFor
import app.sdk.CheckoutEffect
import app.sdk.FailureBase
import app.sdk.NavResult

/*
 * The checkout view model's (app.sdk.CheckoutViewModel) names that app.sdk already uses for other
 * things (the gift claim's RetryEvent, the Compose lambdas' CheckoutAction): written here from the
 * view model's uses.
 */

/** The user retries a failed payment; the reason says where the failure leads. */
data class RetryEvent(val reason: NavResult) : FailureBase()

/** What the checkout reports once an order is paid. */
object CheckoutAction {
    /**
     * Sent as a CheckoutEffect once an order is paid; it carries the product, the amount and
     * currency, who it was bought for, how it was paid and the promo code applied.
     */
    data class CompleteOrder(
        val productUid: String,
        val currencyCode: String,
        val totalPrice: Double,
        val orderNumber: String,
        val buyingFor: BuyFor,
        val paymentMethod: String,
        val appliedPromoCode: String,
    ) : CheckoutEffect()
}

/** A gift was sent now: to whom and in which order. */
data class GiftDetails(val recipientName: String, val orderNumber: String)

/** A gift was scheduled for later delivery. */
data class GiftScheduled(val orderNumber: String)
