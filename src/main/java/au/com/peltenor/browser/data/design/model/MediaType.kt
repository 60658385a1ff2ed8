/*
 * Media kinds, read from and written to JSON as lowercase "audio" or "video".
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

enum class MediaType {
    @SerializedName("audio")
    AUDIO,
    @SerializedName("video")
    VIDEO
}
