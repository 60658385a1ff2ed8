@file:JvmName("ViewInsetsExtKt")

package com.peltenor.settingsflow.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view by the system bars' insets, so content drawn behind the status and navigation bars
 * stays clear of them; with [consume] the insets stop here.
 */
fun View.applyWindowInsets(consume: Boolean) {
    // Captured once so each inset pass pads from the layout's padding instead of adding the bars
    // twice.
    val start = paddingLeft
    val top = paddingTop
    val end = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(start + bars.left, top + bars.top, end + bars.right, bottom + bars.bottom)
        // CONSUMED stops children seeing these insets.
        if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
