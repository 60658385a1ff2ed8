package au.com.peltenor.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets a theme be passed whole between screens; the var fields can change after
 * parsing.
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
     * A missing hex falls back to white, but a present yet malformed value makes Color.parseColor
     * throw IllegalArgumentException.
     */
    fun getKeyColourInt() = Color.parseColor(keyColourHex ?: "#FFFFFF")
    fun getTextColourInt() = Color.parseColor(textColourHex ?: "#FFFFFF")
}
