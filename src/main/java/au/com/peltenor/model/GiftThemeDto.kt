/*
 * Describes a gift theme parsed from JSON, with image references and hex colour strings. Helper
 * methods turn the colour strings into Android colour ints and absorb any parse failure.
 */
package au.com.peltenor.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * uid and the two image fields are var and can be reassigned after parsing.
 */
data class GiftThemeDto(
    var uid: String,
    @SerializedName("thumb_image")
    var thumbImage: String?,
    @SerializedName("square_icon")
    var squareIcon: String?,
    @SerializedName("texture_image")
    val textureImage: String?,
    @SerializedName("key_colour")
    val keyColourHex: String?,
    @SerializedName("text_colour")
    val textColourHex: String?,
    val title: String?,
) : Serializable {
    /**
     * A null or malformed hex falls back to white.
     */
    fun getKeyColourInt() = runCatching { Color.parseColor(keyColourHex ?: "#FFFFFF") }.getOrDefault(Color.WHITE)
    /**
     * Color.parseColor throws IllegalArgumentException on bad text, and runCatching turns that
     * into white.
     */
    fun getTextColourInt() = runCatching { Color.parseColor(textColourHex ?: "#FFFFFF") }.getOrDefault(Color.WHITE)
}
