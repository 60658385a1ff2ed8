/*
 * Upload details read with Gson, where the object_key and signed_url keys map to camelCase
 * properties and every property defaults to an empty string.
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

data class UploadVideoDetailsDto(
    val type : String = "",
    val bucket : String = "",
    @SerializedName("object_key") val objectKey : String = "",
    @SerializedName("signed_url") val signedUrl : String = ""
)
