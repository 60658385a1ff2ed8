/*
 * Request body pairing a media type with its multipart upload details, mapped to snake_case JSON
 * keys.
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

data class GiftMediaRequestDto(
    @SerializedName("media_type")
    val mediaType: MediaType,
    @SerializedName("multipart_upload_details")
    val multipartUploadDetails: MultipartUploadDetailsDto
)
