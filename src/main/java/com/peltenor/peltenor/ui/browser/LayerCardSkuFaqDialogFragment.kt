/*
 * Shows a bottom sheet of fixed help content: five titled sections, each with description lines
 * and one image, covering the QR code, PIN code, barcode, text message and print options.
 * onCreateDialog attaches a SheetShowListener to the BottomSheetDialog built by the base class,
 * and onCreateView casts that same dialog to reach its BottomSheetBehavior. The sheet opens half
 * expanded, and the Compose content is themed from three view model values. The behavior captured
 * in onCreateView is shared with the content, so the first section's callback can move the sheet
 * to fully expanded.
 */
package com.peltenor.peltenor.ui.browser

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltenor.peltenor.R
import app.sdk.BaseBottomSheetFragment
import app.sdk.BaseBottomSheetFragmentHelper
import app.sdk.ComposeViewDefaults
import com.peltenor.feature.layercardskufaq.screen.LayerCardSkuFaqViewModel
import app.sdk.SheetShowListener

/**
 * Only the theme values come from the view model; every title, text line and image below is fixed
 * in code.
 */
class LayerCardSkuFaqDialogFragment : BaseBottomSheetFragment(0) {

    /**
     * Scoped to this fragment by viewModels(), so it is created on first access inside setContent
     * and cleared with the fragment.
     */
    private val viewModel: LayerCardSkuFaqViewModel by viewModels()
    lateinit var sheetHelper: BaseBottomSheetFragmentHelper

    /**
     * The dialog's style resource, which DialogFragment reads when the dialog is created.
     */
    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetNavigationBar
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException unless the base class builds a BottomSheetDialog;
        // onCreateView casts the same dialog again and relies on it.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(SheetShowListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ComposeViewDefaults.COMPOSITION_STRATEGY)
        }
        // The dialog already exists when onCreateView runs for a fragment shown as a dialog; if it
        // is null, as when the fragment is not shown as a dialog, this cast throws.
        val sheet = dialog as BottomSheetDialog
        val bottomSheetBehavior = sheet.behavior
        // The half-expanded state takes this fraction of the parent's height, for example 1500 px
        // of a 2000 px tall parent.
        bottomSheetBehavior.halfExpandedRatio = 0.75f
        // Opens at that 75 percent height instead of the collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // BottomSheetBehavior follows nested scrolling from its child, so this lets scrolls in the
        // Compose content reach the sheet.
        composeView.isNestedScrollingEnabled = true

        composeView.setContent {
            // Dark theme, square corners and padding are read from the view model when the content
            // composes.
            ComposeTheme(
                darkTheme = viewModel.isDarkTheme,
                squareCorners = viewModel.isSquaredUi,
                padding = viewModel.tvPadding
            ) {
                // Each entry carries a title, description lines and one image spec; the fourth
                // entry leaves padding, and the fifth leaves fraction, to the defaults of
                // NavigationBarScreenInput.Image.
                NavigationBarScreen(listOf(

                    NavigationBarScreenInput(
                        title = AnnotatedString(text = "Scan and Redeem the QR Code"),
                        descriptionList = listOf(
                            "On your checkout screen, scan the QR code below to only view the gift card on your supported device or tap the link to launch the gift card on your phone, tablet or computer to perform the following actions."
                        ),
                        imageList = listOf(
                            NavigationBarScreenInput.Image(
                                image = R.drawable.layercard_qr,
                                width = 150,
                                height = 150,
                                heightPercent = -1f,
                                fraction = .7f,
                                padding = 6
                            )
                        )
                    ) {
                        // Only this entry passes a callback; it uses the behavior captured above,
                        // so it moves this dialog's sheet from half expanded to fully expanded.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    },

                    NavigationBarScreenInput(
                        title = AnnotatedString(text = "Pin Code"),
                        descriptionList = listOf(
                            "• Best viewed on your Phone, Tablet or Computer!",
                            ""
                        ),
                        imageList = listOf(
                            NavigationBarScreenInput.Image(
                                image = R.drawable.layercard_pin_code,
                                width = 534,
                                height = 256,
                                heightPercent = -1f,
                                fraction = .7f,
                                padding = 4
                            )
                        )
                    ),

                    NavigationBarScreenInput(
                        title = AnnotatedString(text = "Barcode"),
                        descriptionList = listOf(
                            "Tap the barcode icon to view the Barcode Number. If required scan or enter the Barcode number at the checkout.",
                        ),
                        imageList = listOf(
                            NavigationBarScreenInput.Image(
                                image = R.drawable.layercard_barcode,
                                width = 51,
                                height = 51,
                                heightPercent = .30f,
                                fraction = .15f,
                                padding = 21
                            )
                        )
                    ),

                    NavigationBarScreenInput(
                        title = AnnotatedString(text = "Text Message"),
                        descriptionList = listOf(
                            "• Tap the text message icon to open your default sms messaging app or voip messaging app.",
                            "• Prefill the details and send.",
                            "• When you receive it in your texting app, redeem the link and your gift card will be presented."
                        ),
                        imageList = listOf(
                            NavigationBarScreenInput.Image(
                                image = R.drawable.layercard_text_message,
                                width = 40,
                                height = 603,
                                heightPercent = -1f,
                                fraction = .1f,
                            )
                        )
                    ),

                    NavigationBarScreenInput(
                        title = AnnotatedString(text = "Print Me"),
                        descriptionList = listOf(
                            "Tap the print me icon for instructions to print out the page."
                        ),
                        imageList = listOf(
                            NavigationBarScreenInput.Image(
                                image = R.drawable.layercard_print_me,
                                width = 35,
                                height = 35,
                                heightPercent = .30f,
                                padding = 21
                            )
                        )
                    )

                )
                )
            }
        }
        // The ComposeView becomes the sheet's whole content; its composition is disposed as
        // COMPOSITION_STRATEGY sets.
        return composeView
    }

}
