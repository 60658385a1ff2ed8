/*
 * Describes one denomination: its code, its face value and its price, each amount paired with its
 * own currency.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts stay as text, not numbers, and none of the five fields has a default, so JSON missing
 * any key fails to decode.
 */
@Serializable
data class DenominationDto(
    @SerialName("code") val code: String,
    @SerialName("value") val value: String,
    @SerialName("value_currency") val valueCurrency: String,
    @SerialName("price") val price: String,
    @SerialName("price_currency") val priceCurrency: String
)
