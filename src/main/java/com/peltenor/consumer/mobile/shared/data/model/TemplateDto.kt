/*
 * Holds one template decoded by kotlinx.serialization, mapping snake_case keys to properties.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing sku decodes as an empty string, but the other three keys must be present.
 */
@Serializable
data class TemplateDto(
    @SerialName("uid") val uid: String,
    @SerialName("sku") val sku: String = "",
    @SerialName("image_frame") val imageFrame: String,
    @SerialName("image_preview") val imagePreview: String
)
