/*
 * Holds one category record decoded from or encoded to JSON with kotlinx.serialization.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is non-null with no default, so decoding fails when any key is missing.
 */
@Serializable
data class CategoryDto(
    val name: String,
    val position: Int,
    @SerialName("sku_position")
    val skuPosition: Int,
    val slug: String,
    @SerialName("cms_id")
    val cmsId: String,
    val image: String,
    val order: Int
)
