/*
 * Describes one media item that Gson builds from JSON, mapping snake_case keys onto Kotlin
 * properties.
 */
package au.com.peltenor.core.data.model

import au.com.peltenor.browser.data.design.model.MediaProviderDetailsDto
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * provider may be null, but providerDetails is declared non-null.
 */
data class MediaDto(
    val uid: String,
    @SerializedName("media_type") val mediaType: String,
    val provider: String?,
    @SerializedName("provider_details") val providerDetails: MediaProviderDetailsDto
) : Serializable
