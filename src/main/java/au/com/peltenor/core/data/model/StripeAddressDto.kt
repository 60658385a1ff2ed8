/*
 * A postal address with all fields nullable; only postal_code needs renaming.
 */
package au.com.peltenor.core.data.model

import com.google.gson.annotations.SerializedName

data class StripeAddressDto(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    val state: String?
)
