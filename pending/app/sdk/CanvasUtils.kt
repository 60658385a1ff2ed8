package app.sdk

import android.graphics.Canvas

/**
 * Canvas helpers.
 */
object CanvasUtils {
    // Shared canvas instance
    val sharedCanvas = Canvas()

    /**
     * Returns the android.graphics.Canvas that backs the given canvas.
     */
    fun toAndroidCanvas(canvas: DrawCanvas): Canvas {
        // Only AndroidCanvasDrawer is supported; any other canvas implementation throws
        // ClassCastException.
        val drawer: AndroidCanvasDrawer = canvas as AndroidCanvasDrawer
        return drawer.canvas
    }
}
