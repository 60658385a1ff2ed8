/*
 * Holds a product listing payload decoded through kotlinx.serialization.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only templates may be missing from the input, and then it decodes as null; the key total_cards
 * fills totalCards.
 */
@Serializable
data class ProductListResponseDto(
    @SerialName("total_cards") val totalCards: Int,
    val skus: List<SkuDto>,
    val international: List<InternationalDto>,
    val promotions: List<PromotionDto>,
    val templates: List<TemplateDto>? = null
)
