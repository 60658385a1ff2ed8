/*
 * Holds a gift theme's images, colours and title, and its two colour getters turn the nullable hex
 * strings into Android colour ints, so callers never see a parse error.
 */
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
     * The no-arg constructor leaves uid empty and every other field null, so both colour getters
     * then return white.
     */
    constructor() : this("", null, null, null, null, null, null)

    /**
     * A null or malformed hex falls back to white.
     */
    val keyColourInt: Int
        get() = runCatching { Color.parseColor(keyColourHex ?: "#FFFFFF") }.getOrDefault(Color.WHITE)

    /**
     * Uses the same fallback as keyColourInt. For example, "000000" has no '#' and is not a colour
     * name, so parseColor throws and the result is white.
     */
    val textColourInt: Int
        get() = runCatching { Color.parseColor(textColourHex ?: "#FFFFFF") }.getOrDefault(Color.WHITE)
}
