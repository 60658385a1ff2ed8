/*
 * One upload part, identified by its part number, with an optional URL and etag.
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

data class PartDto(
    @SerializedName("part_number")
    val partNumber: Int,
    val url: String? = null,
    val etag: String? = null
)
