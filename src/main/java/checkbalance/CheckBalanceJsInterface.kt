package checkbalance

import android.webkit.JavascriptInterface

/** The "CheckBalance" object the balance page's scripts call. */
class CheckBalanceJsInterface(private val callback: CheckBalanceJsCallback) {
    /**
     * Called by the page's scripts on the WebView's bridge thread, not the main thread.
     */
    @JavascriptInterface
    fun onAutoCompleteAvailable(isAvailable: Boolean) {
        callback.onAutoCompleteAvailabilityChanged(isAvailable)
    }
}
