@file:JvmName("WindowStyler")

package app.sdk

import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

/** Paints the status bar in the screen's theme colour. */
fun Window.setStatusBarColour(@ColorInt colour: Int) {
    // statusBarColor is deprecated on newer Android versions; the suppression only silences that
    // warning.
    @Suppress("DEPRECATION")
    statusBarColor = colour
}

/** Dark status bar icons, for the light theme colours the buying flow uses. */
fun Window.setLightStatusBar() {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = true
}
