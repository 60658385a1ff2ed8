/*
 * Shows a balance-check web page in an embedded WebView beside the card number and PIN from the
 * launching intent's CheckBalanceArgs, and lets the user copy either value or open the page in an
 * external browser. setupViews fills the bound views from args, which is read once and lazily.
 * Copy taps go to CopyClickListener, which reads the text back from these bound views, so they
 * must be filled before a tap.
 */
package au.com.peltenor.wallet.domain

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import au.com.peltenor.model.CheckBalanceArgs
import butterknife.BindView
import com.peltenor.peltenor.R
import common.util.BrowserUtils
import core.app.base.ui.ServiceHost
import main.app.screens.balance.web.CheckBalanceWebViewClient

class CheckBalanceActivity : ServiceHost() {

    @BindView(R.id.webview)
    lateinit var webView: WebView
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.pin_card_view)
    lateinit var pinCardView: CardView
    @BindView(R.id.pin_text_view)
    lateinit var pinTextView: TextView
    @BindView(R.id.pin_title_text_view)
    lateinit var pinTitleTextView: TextView
    @BindView(R.id.first_card_number_title_text_view)
    lateinit var firstCardNumberTitleTextView: TextView
    @BindView(R.id.first_card_number_card_view)
    lateinit var firstCardNumberCardView: CardView
    @BindView(R.id.first_card_number_text_view)
    lateinit var firstCardNumberTextView: TextView

    /**
     * This is null when the intent has no extras or no CheckBalanceArgs under this key; setupViews
     * then loads no page and attaches no copy listeners.
     */
    private val args by lazy {
        intent.extras?.getParcelable<CheckBalanceArgs>("INTENT_EXTRA_CHECK_BALANCE_ARG")
    }

    override fun getLayoutRes(): Int = R.layout.activity_check_balance
    override fun getTitleRes(): Int = R.string.check_balance

    override fun setupViews(savedInstanceState: Bundle?) {
        initScreen()
        firstCardNumberTitleTextView.setText(R.string.check_balance_card_number)
        args?.let {
            pinTextView.text = it.pinNumber
            // Uses the args' own PIN label when one is given, and otherwise the default
            // card_detail_pin string.
            pinTitleTextView.text = it.pinFieldName ?: getString(R.string.card_detail_pin)
            firstCardNumberTextView.text = it.cardNumber
            // A null or empty PIN hides its card, and because the card is GONE it cannot receive
            // the copy tap set below.
            if (it.pinNumber.isNullOrEmpty()) {
                pinCardView.visibility = View.GONE
            }
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = WebChromeClient()
            webView.settings.domStorageEnabled = true
            webView.loadUrl(it.checkBalanceUrl)
            // This replaces the plain client assigned above after the load has started, and
            // CheckBalanceWebViewClient receives this activity.
            webView.webViewClient = CheckBalanceWebViewClient(this)
            // Modes 0 and 1 pick the card-number and PIN branches of CopyClickListener.
            firstCardNumberCardView.setOnClickListener(CopyClickListener(0, this))
            pinCardView.setOnClickListener(CopyClickListener(1, this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_check_balance, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_open_in_browser -> {
                // Nothing opens if args or its URL is null, but the analytics call below still
                // runs.
                args?.checkBalanceUrl?.let {
                    BrowserUtils.openUrl(this, it)
                }
                analytics().firebaseAnalytics.a.zza("action_check_balance_in_external_webview", null)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenName(): String = "check_balance"
}
