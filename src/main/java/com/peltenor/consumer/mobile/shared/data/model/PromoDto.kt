/*
 * Describes a promotion record that kotlinx.serialization maps to and from the keys named in each
 * SerialName.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails whenever one of the five keys is missing.
 */
@Serializable
data class PromoDto(
  @SerialName("uid") val uid: String,
  @SerialName("title") val title: String,
  @SerialName("enabled") val enabled: Boolean,
  @SerialName("promo_text") val promoText: String,
  @SerialName("terms") val terms: String,
)
