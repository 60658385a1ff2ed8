/*
 * Serializable record of a key, a payment processor customer id and an expiry.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Protobuf encodes by the ProtoNumber tags; the SerialName names apply in name-based formats.
 */
@Serializable
data class StripeEphemeralKey(
    @ProtoNumber(1)
    @SerialName("key")
    val key: String,
    @ProtoNumber(2)
    @SerialName("payment_processor_customer_id")
    val paymentProcessorCustomerId: String,
    @ProtoNumber(3)
    @SerialName("expires")
    val expires: Long
)
