/*
 * Upload completion payload pairing a status string with the multipart upload details.
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

data class UploadVideoCompletedDto(
    val status: String,
    @SerializedName("multipart_upload_details")
    val multipartUpload: MultipartUploadDetailsDto
)
