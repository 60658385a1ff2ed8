package checkbalance

import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the issuer's balance page in the screen's WebView and reports each loaded page. */
class CheckBalanceWebViewClient(private val listener: CheckBalancePageListener) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after each finished load, so the check repeats on every page the site moves to.
        listener.checkAutoComplete()
    }
}
