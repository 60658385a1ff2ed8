/*
 * Serializable provider identifiers for a media item, mapped from snake_case JSON keys.
 */
package au.com.peltenor.browser.data.design.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MediaProviderDetailsDto(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("source_id")
    val sourceId: String,
    @SerializedName("media_id")
    val mediaId: String,
    @SerializedName("player_policy_key")
    val playerPolicyKey: String,
    @SerializedName("video_id")
    val videoId: String
) : Serializable {
    /**
     * Gives every identifier an empty string when the JSON leaves it out.
     */
    constructor() : this("", "", "", "", "")
}
