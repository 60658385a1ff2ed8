/*
 * Shows a card's number and PIN next to a WebView that loads the card's balance page, then either
 * fills the page's fields through injected JavaScript or lets the user copy the values. Arguments
 * come from a CheckBalanceArgs parcelable. The fragment implements CheckBalanceJsCallback and
 * CheckBalancePageListener and hands itself to the WebView client and the JS bridge. Through those
 * hooks, onAutoCompleteAvailabilityChanged, autoComplete and checkAutoComplete either run asset
 * scripts with escaped values substituted or fall back to showing the card and PIN group. The
 * swipe spinner is started in autoComplete and cleared in checkAutoComplete's early-exit and
 * fallback paths.
 */
package au.com.peltenor.wallet.ui

import analytics.logScreenView
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltenor.flowcore.common.model.CheckBalanceArgs
import butterknife.BindView
import butterknife.ButterKnife
import checkbalance.CheckBalanceJsCallback
import checkbalance.CheckBalanceJsInterface
import checkbalance.CheckBalancePageListener
import checkbalance.CheckBalanceWebViewClient
import checkbalance.CheckBalanceNavigator
import com.peltenor.peltenor.R

class CheckBalanceFragment : Fragment(), CheckBalanceJsCallback, CheckBalancePageListener {

    @BindView(R.id.webview)
    lateinit var webView: WebView

    @BindView(R.id.first_card_number_card_view)
    lateinit var firstCardNumberCardView: CardView

    @BindView(R.id.first_card_number_text_view)
    lateinit var firstCardNumberTextView: TextView

    @BindView(R.id.pin_card_view)
    lateinit var pinCardView: CardView

    @BindView(R.id.pin_text_view)
    lateinit var pinTextView: TextView

    @BindView(R.id.pin_title_text_view)
    lateinit var pinTitleTextView: TextView

    @BindView(R.id.first_card_number_title_text_view)
    lateinit var firstCardNumberTitleTextView: TextView

    @BindView(R.id.card_and_pin_group)
    lateinit var cardAndPinGroup: Group

    @BindView(R.id.swipeContainer)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.auto_complete_success_text)
    lateinit var autoCompleteSuccessTextView: TextView

    /**
     * The bundle is read once, on first access; the result is null when there are no arguments or
     * the key is missing.
     */
    private val checkBalanceArgsLazy by lazy {
        arguments?.getParcelable<CheckBalanceArgs>("INTENT_EXTRA_CHECK_BALANCE_ARG")
    }

    /**
     * The navigator is looked up again from the current context on each access and may be null,
     * hence the ?. calls.
     */
    private val navigator
        get() = CheckBalanceNavigator.from(context)

    private val checkBalanceArgs: CheckBalanceArgs?
        get() = checkBalanceArgsLazy

    override fun autoComplete() {

        swipeRefreshLayout.isRefreshing = true

        if (checkBalanceArgs?.isAutoCompleteAvailable == true) {
            val cardNumberSelector = checkBalanceArgs?.cardNumberSelector ?: ""

            val pinNumberSelector = checkBalanceArgs?.pinNumberSelector ?: ""

            // Values come from the text views, so they match what is shown. Each is escaped for a
            // JavaScript string literal, for example O'Neil becomes O\'Neil. Each placeholder ends
            // in $, so $PIN_VALUE$ does not match inside $PIN_VALUE_SELECTOR$.
            val autoCompleteScript = readAssetFile("checkbalance.js")
                .replace("\$CARD_NUMBER_VALUE\$", escapeJsString(firstCardNumberTextView.text.toString()))
                .replace("\$CARD_NUMBER_SELECTOR\$", escapeJsString(cardNumberSelector))
                .replace("\$PIN_VALUE\$", escapeJsString(pinTextView.text.toString()))
                .replace("\$PIN_VALUE_SELECTOR\$", escapeJsString(pinNumberSelector))

            // The script's result is ignored, and the spinner stays on after this call.
            webView.evaluateJavascript(autoCompleteScript, null)
        } else {
            // Without site support, the card and PIN are shown for manual copying and the success
            // text is hidden.
            cardAndPinGroup.visibility = View.VISIBLE
            autoCompleteSuccessTextView.visibility = View.GONE
        }
    }

    override fun onAutoCompleteAvailabilityChanged(isAutoCompleteAvailable: Boolean) {
        "isAutoCompleteAvailableOnSite: $isAutoCompleteAvailable"

        // The navigator is told the result only while the fragment is visible; onHiddenChanged
        // re-reports success when it is shown again.
        if (isVisible) {
            navigator?.onAutoCompleteResult(isAutoCompleteAvailable, checkBalanceArgs?.cardLabel)
        }

        // Posting to the WebView runs the follow-up on the UI thread, whichever thread delivered
        // this callback. When autocomplete is unavailable, the PIN is copied under the label
        // "CardPin".
        if (isAutoCompleteAvailable)
            webView.post { autoComplete() }
        else
            webView.post { copyToClipboard("CardPin", pinTextView.text.toString()) }
    }

    /**
     * There are three cases. If the site is supported and the group is visible, the spinner stops
     * and the method returns. If the site is supported and the group is hidden,
     * autocompletecheck.js runs and the spinner stays on. If the site is unsupported, the group is
     * shown, the success text is hidden and the spinner stops.
     */
    override fun checkAutoComplete() {

        if (checkBalanceArgs?.isAutoCompleteAvailable == true && cardAndPinGroup.visibility == View.VISIBLE) {
            swipeRefreshLayout.isRefreshing = false
            return
        }

        if (checkBalanceArgs?.isAutoCompleteAvailable == true) {

            webView.evaluateJavascript(readAssetFile("autocompletecheck.js"), null)

        } else {
            cardAndPinGroup.visibility = View.VISIBLE
            autoCompleteSuccessTextView.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_check_balance, group, false)

        ButterKnife.bind(this, view)
        firstCardNumberTitleTextView.setText(R.string.check_balance_card_number)

        // Inside apply, this is CheckBalanceArgs, hence this@CheckBalanceFragment. With null
        // arguments, none of the setup below runs and only the title is set.
        checkBalanceArgs?.apply {

            pinTextView.text = pinNumber
            pinTitleTextView.text = pinFieldName ?: getString(R.string.card_detail_pin)
            firstCardNumberTextView.text = cardNumber

            // A null or empty PIN hides the PIN card, so it can't be tapped to copy.
            if (pinNumber == null || pinNumber.isEmpty()) {
                pinCardView.visibility = View.GONE
            }

            // evaluateJavascript and the JS bridge both need JavaScript enabled.
            webView.settings.javaScriptEnabled = true
            webView.settings.useWideViewPort = false
            webView.settings.domStorageEnabled = true
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = CheckBalanceWebViewClient(this@CheckBalanceFragment)
            // Page scripts reach the bridge as window.CheckBalance.
            webView.addJavascriptInterface(CheckBalanceJsInterface(this@CheckBalanceFragment), "CheckBalance")
            // The page loads last, so the first load already has the client and the bridge; an
            // added JavaScript interface only appears to pages loaded after it is added.
            webView.loadUrl(checkBalanceUrl)

            firstCardNumberCardView.setOnClickListener {
                copyToClipboard(
                    getString(R.string.card_number),
                    firstCardNumberTextView.text.toString()
                )
            }

            pinCardView.setOnClickListener {
                copyToClipboard(getString(R.string.card_pin), pinTextView.text.toString())
            }

            // Pull-to-refresh reruns the autocomplete check.
            swipeRefreshLayout.setOnRefreshListener {
                checkAutoComplete()
            }
        }

        return view
    }

    /**
     * On show, the screen view is logged. A visible success text means autofill already worked, so
     * success is reported again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            logScreenView("check_balance")
            if (autoCompleteSuccessTextView.visibility == View.VISIBLE) {
                navigator?.onAutoCompleteResult(true, checkBalanceArgs?.cardLabel)
            }
        }
    }

    private fun copyToClipboard(label: String, text: String) {

        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(label, text)
        // A null clipboard skips both the copy and the onTextCopied notice.
        clipboard?.apply {
            setPrimaryClip(clip)
            navigator?.onTextCopied(label)
        }
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '`' -> sb.append("\\`")
                '$' -> sb.append("\\\$")
                '<' -> sb.append("\\u003C")
                '>' -> sb.append("\\u003E")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * The whole asset is read as UTF-8 text and the stream is closed by use. Any failure returns
     * an empty string instead of throwing.
     */
    private fun readAssetFile(fileName: String): String {
        return try {
            requireActivity().assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ex: Exception) {
            ""
        }
    }
}
