/*
 * Holds the provider-specific payment option strings that DraftOrderResponseDto carries as field
 * 4.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * stripe must be a non-null string, while braintree may be null.
 */
@Serializable
data class DraftPaymentOptionsDto(
    @ProtoNumber(1) @SerialName("stripe") val stripe: String,
    @ProtoNumber(2) @SerialName("braintree") val braintree: String?,
)
