/*
 * Multipart upload state: its list of parts and an upload ID that may be null.
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

data class MultipartUploadDetailsDto(
    val parts: List<PartDto>,
    @SerializedName("upload_id")
    val uploadId: String? = null
)
