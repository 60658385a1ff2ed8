/*
 * Decides from a launch extra whether to show a gift pin-claim screen or to pass the pin status to
 * GiftClaimViewModel, then reacts to that view model's events. The companion functions are the
 * entry points and put the uuid, blob and pin_status extras into the Intent that doOnCreate later
 * reads back. After branching on the status, doOnCreate starts one collector that, depending on
 * the event, swaps the Compose content, starts sign-in, opens the web unwrap URL or leaves for
 * MainActivity. A sign-in result comes back through onActivityResult, which retries any claim the
 * view model still has pending.
 */
package com.peltenor.peltenor.di.gift

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import au.com.peltenor.ui.authenticator.AuthenticatorActivity
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.sdk.AnonymousGiftUiModel
import app.sdk.AppMaterial3Theme
import app.sdk.ApplicationProvider
import app.sdk.CancelTextButton
import app.sdk.ColorResources
import app.sdk.ErrorAlert
import app.sdk.ExpiredEvent
import app.sdk.GiftClaimViewModel
import app.sdk.GoMainEvent
import app.sdk.HeaderBox
import app.sdk.HeaderLogo
import app.sdk.InvalidEvent
import app.sdk.MainEvent
import app.sdk.PinContent
import app.sdk.PinNavHost
import app.sdk.RetryEvent
import app.sdk.ShowDialog
import app.sdk.ShowNoButtonDialog
import app.sdk.SignInEvent
import app.sdk.SyncMode
import app.sdk.WebUnwrapEvent

@AndroidEntryPoint
class PinActivity : Hilt_PinActivity() {

    private val viewModel by viewModels<GiftClaimViewModel>()
    /**
     * Request code that onActivityResult compares against, so only the sign-in result triggers a
     * retry.
     */
    private val REQUEST_SIGN_IN = 699

    override fun contentViewLayout(): Int = R.layout.activity_compose

    override fun activityTitleResource(): Int = 0

    override fun trackerScreenName(): String = "gift_pin"

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // Lowercasing makes the match case-insensitive, so "EXPIRED_PIN" becomes "expired_pin" and
        // takes the expired branch. A missing extra gives null, which falls to else and shows the
        // claim screen.
        val pinStatus = intent.extras?.getString("pin_status")?.lowercase()
        // Statuses without a usable pin are handed to the view model; anything else shows the claim screen
        when (pinStatus) {
            "no_pin", "not_applicable" -> {
                // No content is set in this branch or the next one, so the screen shows nothing
                // from Compose until the collector below receives an event that calls setContent.
                viewModel.requestGiftPin()
            }
            "expired_pin", "gift_requires_new_style_url_with_pin", "gift_url_expired" -> {
                viewModel.markPinExpired(ExpiredEvent)
            }
            else -> {
                requireViewById<ComposeView>(R.id.compose_view).setContent {
                    AppMaterial3Theme {
                        // add the status bar color
                        setBarColor(R.color.peltenorRed_200)
                        ClaimGift()
                    }
                }
            }
        }
        // flowWithLifecycle collects only while the activity is at least STARTED and starts
        // collecting again when it returns to that state, so events are not handled in the
        // background.
        lifecycleScope.launch {
            viewModel.eventFlow.flowWithLifecycle(lifecycle).collect { event ->
                if (event == MainEvent) {
                    goToMainActivity(canGoToMyGift = true)
                } else if (event is ErrorAlert) {
                    ApplicationProvider.showError(this@PinActivity, event.failure)
                } else if (event == ExpiredEvent) {
                    // Replaces the whole screen with a dialog. Cancel leaves without a wallet
                    // refresh, and retry only does something if a claim is pending.
                    requireViewById<ComposeView>(R.id.compose_view).setContent {
                        AppMaterial3Theme {
                            // add the status bar color
                            setBarColor(R.color.peltenorRed_200)
                            ShowDialog(null, onCancel = {
                                goToMainActivity()
                            }, onRetry = { onRetryClicked() })
                        }
                    }
                } else if (event == InvalidEvent) {
                    requireViewById<ComposeView>(R.id.compose_view).setContent {
                        AppMaterial3Theme {
                            // add the status bar color
                            setBarColor(R.color.peltenorRed_200)
                            ShowNoButtonDialog(null) {
                                goToMainActivity()
                            }
                        }
                    }
                } else if (event == RetryEvent) {
                    // Swaps back to the pin entry content, with a transparent status bar instead
                    // of the red one.
                    requireViewById<ComposeView>(R.id.compose_view).setContent {
                        AppMaterial3Theme {
                            // add the status bar color
                            setBarColor(R.color.transparent)
                            PinContent(viewModel = viewModel)
                        }
                    }
                } else if (event == SignInEvent) {
                    // The result comes back under REQUEST_SIGN_IN and is handled in
                    // onActivityResult.
                    startActivityForResult(
                        AuthenticatorActivity.createIntent(this@PinActivity, null),
                        REQUEST_SIGN_IN,
                    )
                } else if (event == GoMainEvent) {
                    goToMainActivity(canGoToMyGift = true)
                } else if (event == WebUnwrapEvent) {
                    goToWebGiftUnwrappingFlow()
                }
            }
        }
    }

    /**
     * Uses a plain Intent to MainActivity rather than createIntent, and finishes this activity so
     * Back does not return to the pin screen.
     */
    private fun onCancelClicked() {
        startActivity(Intent(this@PinActivity, MainActivity::class.java))
        finish()
    }

    private fun onRetryClicked() {
        // With no pending claim, retry does nothing and the current screen stays as it is.
        if (viewModel.pendingClaim != null) {
            viewModel.retryClaim()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed sign-in is ignored, so the user stays on whatever dialog or screen
        // is showing.
        if (requestCode == REQUEST_SIGN_IN && resultCode == RESULT_OK) {
            onRetryClicked()
        }
    }

    @Composable
    private fun ClaimGift() {
        // Remembered so the pin navigation keeps its back stack when the content recomposes.
        val navController = rememberNavController()
        Column(modifier = Modifier.fillMaxWidth()) {
            HeaderBox(
                content = { HeaderLogo() },
                modifier = Modifier.fillMaxWidth().height(138.dp),
                backgroundColor = Color.Transparent,
            )
            CancelButton(Modifier.align(Alignment.End).padding(end = 16.dp))
            PinNavHost(navController, null, viewModel)
        }
    }

    @Composable
    fun CancelButton(modifier: Modifier) {
        CancelTextButton(modifier = modifier, onClick = { onCancelClicked() })
    }

    /**
     * The default false opens MainActivity without a refresh. Either way the activity finishes, so
     * it is removed from the back stack.
     */
    private fun goToMainActivity(canGoToMyGift: Boolean = false) {
        val intent =
            if (canGoToMyGift)
                MainActivity.createWalletRefreshIntent(this, SyncMode.GIFT_CLAIMED)
            else
                MainActivity.createIntent(this)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the web gift unwrapping flow (`gift/open-ndl/{uuid}/?b={blob}`) in the browser.
     */
    private fun goToWebGiftUnwrappingFlow() {
        val blob = intent.getStringExtra("blob")
        // With baseUrl B, uuid "abc" and blob "q1", this builds B + "gift/open-ndl/abc/?b=q1". A
        // null or empty blob gives B + "gift/open-ndl/abc/". It expects B to end with a slash.
        val webGiftUrl = buildString {
            append(remoteConfigRepository.regionConfig.baseUrl)
            append("gift/open-ndl/")
            append(intent.getStringExtra("uuid"))
            append(if (blob.isNullOrEmpty()) "/" else "/?b=$blob")
        }
        // Unlike goToMainActivity, this does not call finish, so this activity stays below the
        // browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webGiftUrl)))
    }

    private fun setBarColor(color: Int) {
        // Turns the color resource id into a color value before giving it to the window.
        this.window.statusBarColor = ColorResources.getColor(this, color)
    }

    companion object {
        /**
         * Starts the pin flow without a gift model. A null blob is still stored as an extra and
         * later reads back as null.
         */
        fun start(context: Context, uuid: String, blob: String?, status: String) {
            val intent = Intent(context, PinActivity::class.java).apply {
                putExtra("uuid", uuid)
                putExtra("blob", blob)
                putExtra("pin_status", status)
            }
            context.startActivity(intent)
        }

        /**
         * Same as [start], additionally passing the resolved [AnonymousGiftUiModel].
         */
        fun startGiftLanding(
            context: Context,
            uuid: String,
            blob: String?,
            status: String,
            gift: AnonymousGiftUiModel,
        ) {
            // Builds the same extras as start, plus the gift under the key "gift".
            val intent = Intent(context, PinActivity::class.java).apply {
                putExtra("uuid", uuid)
                putExtra("blob", blob)
                putExtra("pin_status", status)
                putExtra("gift", gift)
            }
            context.startActivity(intent)
        }
    }
}
