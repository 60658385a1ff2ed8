/*
 * Carries an order's uid and status for protobuf or for formats keyed by name.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Protobuf uses field numbers 1 and 2, while other formats use the key order_uid for uid.
 */
@Serializable
data class OrderStatusResponseDto(
    @ProtoNumber(1) @SerialName("order_uid") val uid: String?,
    @ProtoNumber(2) val status: OrderStatus,
)
