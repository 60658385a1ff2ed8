/*
 * Waits 500 ms, then, only if the indicator is still visible, passes it and the color to
 * VideoBufferingIndicator.a and starts its color animation.
 */
package app.sdk

import com.giphy.sdk.ui.views.VideoBufferingIndicator
import kotlinx.coroutines.delay

class DelayedBufferingShower(
    private val indicator: com.giphy.sdk.ui.views.VideoBufferingIndicator,
    private val bufferingColor: Int
) {
    suspend fun show() {
        delay(500L)
        if (indicator.getVisible()) {
            VideoBufferingIndicator.a(indicator, bufferingColor)
            indicator.getColorAnimation().start()
        }
    }
}
