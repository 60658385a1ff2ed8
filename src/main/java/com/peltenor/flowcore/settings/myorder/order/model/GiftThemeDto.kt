package com.peltenor.flowcore.settings.myorder.order.model

import android.graphics.Color
import java.io.Serializable
import kotlinx.serialization.SerialName

data class GiftThemeDto(
    var uid: String,
    @SerialName("thumb_image")
    var thumbImage: String?,
    @SerialName("square_icon")
    var squareIcon: String?,
    @SerialName("texture_image")
    val textureImage: String?,
    @SerialName("key_colour")
    val keyColourHex: String?,
    @SerialName("text_colour")
    val textColourHex: String?,
    val title: String?,
) : Serializable {
    /**
     * No-arg constructor gives an empty uid and null fields, so both colour getters fall back to
     * white.
     */
    constructor() : this("", null, null, null, null, null, null)

    /**
     * Color.parseColor throws on a malformed hex, and the fallback only covers null.
     */
    val keyColourInt: Int
        get() = Color.parseColor(keyColourHex ?: "#FFFFFF")

    val textColourInt: Int
        get() = Color.parseColor(textColourHex ?: "#FFFFFF")
}
