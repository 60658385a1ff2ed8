package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Protobuf tag 1 carries the Stripe list; it cannot be null.
 */
@Serializable
data class AvailablePaymentMethods(
    @ProtoNumber(1)
    val stripe: List<StripePaymentMethod>,
)
