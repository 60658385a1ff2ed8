/*
 * Describes an integer min-to-max amount range with two currency codes and a rate kept as text;
 * three fields map to snake_case keys.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArbitraryDenominationDto(
    @SerialName("min_amount")
    val minAmount: Int,
    @SerialName("max_amount")
    val maxAmount: Int,
    @SerialName("price_currency")
    val priceCurrency: String,
    val currency: String,
    val rate: String,
)
