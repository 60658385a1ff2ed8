/*
 * Gson model of a gift media item: identity, URL, status, provider details, upload details and
 * optional multipart upload details.
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

data class GiftMediaVideoDto(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("media_type")
    val mediaType: String,
    @SerializedName("provider_details")
    val providerDetails: MediaProviderDetailsDto,
    @SerializedName("upload_details")
    val uploadDetails: UploadVideoDetailsDto,
    @SerializedName("multipart_upload_details")
    val multipartUploadDetails: MultipartUploadDetailsDto? = null
) {
    /**
     * Gson uses this no-arg constructor, so keys missing from the JSON keep empty strings and
     * empty nested objects, and multipart details stay null.
     */
    constructor() : this("", "", "", "", "", MediaProviderDetailsDto(), UploadVideoDetailsDto())
}
