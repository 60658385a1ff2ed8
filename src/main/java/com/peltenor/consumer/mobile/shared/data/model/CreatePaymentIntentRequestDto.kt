/*
 * Holds the data for a request that creates a payment intent. kotlinx.serialization can encode it
 * by field name or by protobuf number, and deviceData and returnUrl may be null.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Wire keys come from SerialName and ProtoNumber, not property names, so renaming a property keeps
 * the format. Changing a number breaks protobuf compatibility.
 */
@Serializable
data class CreatePaymentIntentRequestDto(
    @ProtoNumber(1)
    @SerialName("total")
    val total: String,
    @ProtoNumber(2)
    @SerialName("total_currency")
    val totalCurrency: String,
    @ProtoNumber(3)
    @SerialName("device_data")
    val deviceData: String?,
    @ProtoNumber(4)
    @SerialName("payment_url")
    val paymentUrl: String,
    @ProtoNumber(5)
    @SerialName("payment_method")
    val paymentMethod: String,
    @ProtoNumber(6)
    @SerialName("return_url")
    val returnUrl: String?,
    @ProtoNumber(7)
    @SerialName("type")
    val type: PaymentTypeDto,
    @ProtoNumber(8)
    @SerialName("save_card")
    val saveCard: Boolean
)
