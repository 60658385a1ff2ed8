/*
 * Carries the two nullable Stripe strings returned when a payment intent is created.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Field numbers 1 and 2 serve protobuf decoding, while the serial names serve JSON.
 */
@Serializable
data class CreatePaymentIntentResponseDto(
    @ProtoNumber(1) @SerialName("stripe_client_secret") val stripeClientSecret: String?,
    @ProtoNumber(2) @SerialName("stripe_payment_intent") val stripePaymentIntent: String?
)
