/*
 * Holds a media item's uid, type, optional provider and provider details, implements
 * java.io.Serializable and names two fields with snake_case SerialName keys.
 */
package com.peltenor.flowcore.common.model

import java.io.Serializable
import kotlinx.serialization.SerialName

data class MediaDto(
    val uid: String,
    @SerialName("media_type")
    val mediaType: String,
    val provider: String?,
    @SerialName("provider_details")
    val providerDetails: MediaProviderDetailsDto
) : Serializable
