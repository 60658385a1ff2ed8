/*
 * Shows a gift preview as Compose content inside a bottom-sheet dialog fragment, backed by a view
 * model scoped to the fragment. newInstance stores the order number in the arguments under the key
 * "orderNumber". onCreateView hosts the PreviewGift composable, whose dismiss callback closes the
 * dialog. onViewCreated registers a show listener that then resizes the sheet's peek height.
 */
package com.peltenor.peltenor.di.buyingflow

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltenor.peltenor.di.gift.PreviewGiftViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewGiftFragment : Hilt_PreviewGiftFragment() {

    private val previewGiftViewModel: PreviewGiftViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PreviewGift(
                    onDismiss = {
                        dismiss()
                    },
                    viewModel = previewGiftViewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no dialog, no listener is set and the peek height keeps its
        // default.
        dialog?.setOnShowListener { onDialogShow(it) }
    }

    companion object {
        fun newInstance(orderNumber: String): PreviewGiftFragment {
            val args = Bundle()
            args.putString("orderNumber", orderNumber)
            return PreviewGiftFragment().apply {
                arguments = args
            }
        }

        // Sets the bottom sheet's peek height to 90% of its measured height once shown.
        private fun onDialogShow(di: DialogInterface) {
            // Throws ClassCastException if the dialog is not a BottomSheetDialog.
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val parent = bottomSheet?.parent as? CoordinatorLayout
            // If the sheet view is not found, nothing changes.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Uses the height measured when the dialog is shown, so 1000 px gives a peek
                // height of 900 px.
                val height = (it.height * 0.9).toInt()
                behavior.peekHeight = height
                parent?.parent?.requestLayout()
            }
        }
    }
}
