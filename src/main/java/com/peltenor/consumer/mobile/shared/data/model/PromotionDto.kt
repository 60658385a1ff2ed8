/*
 * Describes a promotion offer tied to a sku and a trigger string, decoded by
 * kotlinx.serialization.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized names such as promo_text differ from the property names, and all five fields are
 * required.
 */
@Serializable
data class PromotionDto(
  @SerialName("promo_text") val promoText: String,
  @SerialName("terms") val terms: String,
  @SerialName("sku") val sku: String,
  @SerialName("headline") val headline: String,
  @SerialName("trigger") val trigger: String,
)
