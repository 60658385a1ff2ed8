package com.peltenor.flowdata.gift.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Theme data; the colour fields hold hex strings that are parsed only when read.
 */
data class GiftThemeDto(
    var uid: String = "",
    @SerializedName("thumb_image") var thumbImage: String ?= null,
    @SerializedName("square_icon") var squareIcon: String ?= null,
    @SerializedName("texture_image") val textureImage: String ?= null,
    @SerializedName("key_colour") val keyColourHex: String?= null,
    @SerializedName("text_colour")val textColourHex: String ?= null,
    val title: String ?= null,
) : Serializable {
    /**
     * Parsed again on every read; a null or malformed hex gives white.
     */
    val keyColourInt: Int
        get() = runCatching { Color.parseColor(keyColourHex ?: "#FFFFFF") }.getOrDefault(Color.WHITE)

    /**
     * Also falls back to white when null or malformed, the same as the key colour.
     */
    val textColourInt: Int
        get() = runCatching { Color.parseColor(textColourHex ?: "#FFFFFF") }.getOrDefault(Color.WHITE)
}
