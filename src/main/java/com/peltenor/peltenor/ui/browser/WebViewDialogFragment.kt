/*
 * Shows a web page in a WebView inside a bottom sheet built with Compose. onCreateView reads the
 * url, title and fullscreen arguments, sets the sheet's behavior, and hands that behavior and the
 * title to ComposeSheetContent. Clicked links are routed by scheme: tel opens the dialer, several
 * messaging schemes go to ACTION_SENDTO, http and https load in the same WebView, and any other
 * scheme is sent out with ACTION_VIEW. The starting URL loads only if it is a valid http or https
 * URL.
 */
package com.peltenor.peltenor.ui.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltenor.peltenor.R
import app.sdk.ComposeSheetContent
import app.sdk.ComposeViewDefaults

class WebViewDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetNavigationBar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewDefaults.COMPOSITION_STRATEGY)
        }
        // The cast throws if the dialog is null or not a BottomSheetDialog.
        val bottomSheet = dialog as BottomSheetDialog
        val behavior = bottomSheet.behavior
        // Null when there are no arguments or no such key.
        val webUrl: String? = arguments?.getString("url")
        val webTitle: String? = arguments?.getString("title")
        // Defaults to true only when arguments is null; a Bundle without the key gives false from
        // getBoolean, so the sheet opens half expanded.
        val isFullscreen = arguments?.getBoolean("fullscreen") ?: true

        if (isFullscreen) {
            // Drag gestures are off, so the sheet stays fully expanded.
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.isDraggable = true
            // Half expanded covers 75 percent of the parent's height, for example 1200 px of a
            // 1600 px parent, and the user may drag it.
            behavior.halfExpandedRatio = 0.75f
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        composeView.setContent {
            // A missing title shows "Page Title", and the theme is always light here.
            ComposeSheetContent(
                darkTheme = false,
                title = webTitle ?: "Page Title",
                sheetBehavior = behavior) {
                // The factory builds the WebView once, when this node first composes; update does
                // nothing, so recomposition never reloads the page.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // Pages get DOM storage and JavaScript.
                            settings.domStorageEnabled = true
                            settings.javaScriptEnabled = true
                            webViewClient = object : WebViewClient() {
                                // Returning true tells the WebView the app handled the link; every
                                // branch below returns true.
                                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                                    val url = request.url.toString()

                                    if (url.startsWith("tel")) {
                                        view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                                        return true
                                    }else if (url.startsWith("sms") || url.startsWith("mailto") || url.startsWith("viber") || url.startsWith("whatsapp") || url.startsWith("itms")) {
                                        // Without a matching app the exception is caught and the
                                        // link is dropped.
                                        try {
                                            view.context.startActivity(Intent(Intent.ACTION_SENDTO,Uri.parse(url)))
                                        } catch (e: ActivityNotFoundException) {
                                        }
                                        return true
                                    }else if (URLUtil.isNetworkUrl(url)){
                                        // Web links are loaded by hand and the method returns
                                        // true, so the WebView does not load the same URL again.
                                        loadUrl(url)
                                        return true
                                    }else {
                                        val deepLinkUri = Uri.parse(url)
                                        // Any other scheme is opened as a deep link; with no app
                                        // to handle it, the link is ignored.
                                        try {
                                            view.context.startActivity(Intent(Intent.ACTION_VIEW, deepLinkUri))
                                        } catch (e: ActivityNotFoundException) {
                                        }
                                        return true
                                    }
                                }
                            }
                            if (URLUtil.isValidUrl(webUrl) && !webUrl.isNullOrBlank() && URLUtil.isNetworkUrl(webUrl)) {
                                loadUrl(webUrl)
                            }
                        }
                    },
                    update = { webView ->

                    }
                )
            }
        }

        return composeView
    }


}
