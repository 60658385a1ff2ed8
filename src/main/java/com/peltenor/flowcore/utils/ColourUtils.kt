/*
 * Parses hex colour strings into Android and Compose colour values, and judges whether a colour is
 * dark by its weighted luminance.
 */
package com.peltenor.flowcore.utils

import android.graphics.Color
import androidx.compose.runtime.Composable

fun isColorDark(color: Int): Boolean {
    // Gives a value in the range 0..1. For example, pure blue (0,0,255) gives 0.114, so it counts
    // as dark.
    val luminance =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return luminance < 0.5
}

fun String.toColor(defaultHexColor: String = "#ffffff"): Int =
    try {
        // Adds a missing '#' first. If parsing fails, the code parses defaultHexColor instead,
        // which throws if that value is itself invalid.
        Color.parseColor(if (!this.startsWith("#")) "#$this" else this)
    } catch (exception: Exception) {
        Color.parseColor(defaultHexColor)
    }


@Composable
fun String.toComposeColor(): androidx.compose.ui.graphics.Color =
    Color.parseColor(if (!this.startsWith("#")) "#$this" else this).let {
        androidx.compose.ui.graphics.Color(
            it
        )
    }
