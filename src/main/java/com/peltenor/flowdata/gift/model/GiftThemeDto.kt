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
     * Parsed again on every read; a null hex gives white, while a non-null string that
     * Color.parseColor cannot read makes it throw IllegalArgumentException.
     */
    val keyColourInt: Int
        get() = Color.parseColor(keyColourHex ?: "#FFFFFF")

    /**
     * Also falls back to white when null, the same as the key colour.
     */
    val textColourInt: Int
        get() = Color.parseColor(textColourHex ?: "#FFFFFF")
}
