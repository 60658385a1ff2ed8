/*
 * Models the reply to a draft-order request: order reference, total as a currency code plus string
 * amount, payment options, order number, available methods, a billing-address flag and an optional
 * Stripe ephemeral key. Each field carries both a JSON name and a protobuf number, so
 * kotlinx.serialization can decode either format into it.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Property names differ from wire names, so renaming a property leaves payloads unchanged, but
 * editing a SerialName or ProtoNumber breaks decoding.
 */
@Serializable
data class DraftOrderResponseDto(
    @ProtoNumber(1) @SerialName("order") val orderUrl: String,
    @ProtoNumber(2) @SerialName("total_currency") val currency: String,
    @ProtoNumber(3) @SerialName("total") val total: String,
    @ProtoNumber(4) @SerialName("payment_options") val paymentOptions: DraftPaymentOptionsDto,
    @ProtoNumber(5) @SerialName("order_number") val orderNumber: String,
    @ProtoNumber(6) @SerialName("available_payment_methods") val availablePaymentMethods: AvailablePaymentMethods,
    @ProtoNumber(7) @SerialName("feature_billing_address") val isBillingAddressRequired: Boolean,
    @ProtoNumber(8) @SerialName("stripe_ephemeral_key") val ephemeralKey: StripeEphemeralKey?,
)
