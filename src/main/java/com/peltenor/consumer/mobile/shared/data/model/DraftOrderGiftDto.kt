/*
 * Holds the gift part of a draft order, readable as JSON under snake_case names or as protobuf by
 * field number, with personalisation and schedule optional.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * No field has a default, so callers pass all four; delivery date and time zone stay raw strings
 * that are never parsed here.
 */
@Serializable
data class DraftOrderGiftDto(
    @ProtoNumber(1)
    @SerialName("recipients")
    val recipients: List<RecipientsDto>,
    @ProtoNumber(2)
    @SerialName("personalisation")
    val personalisation: DraftOrderPersonalisationDto?,
    @ProtoNumber(3)
    @SerialName("scheduled_delivery_at")
    val scheduleDeliveryDate: String?,
    @ProtoNumber(4)
    @SerialName("timezone")
    val timeZone: String?
)
