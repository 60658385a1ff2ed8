/*
 * Holds one theme decoded by kotlinx.serialization, mapping snake_case keys to properties.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only code and image accept null, and no property has a default, so every key must be present.
 */
@Serializable
data class ThemeDto(
    @SerialName("uid") val uid: String,
    @SerialName("code") val code: String?,
    @SerialName("image") val image: String?,
    @SerialName("key_colour") val keyColour: String,
    @SerialName("text_colour") val textColour: String,
)
