package app.sdk

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * When the dialog is shown, sets the bottom sheet's peek height to 80% of the sheet's
 * height for mode 0 and to 90% for any other mode, then asks the coordinator's parent
 * to lay out again.
 */
class BottomSheetShowListener(private val mode: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // Any dialog that is not a BottomSheetDialog, or null, makes this cast throw.
        val bottomSheetDialog = dialog as BottomSheetDialog

        // If there is no window or no sheet view, nothing below runs.
        val bottomSheet = bottomSheetDialog.window?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )

        // With no coordinator parent the peek height is still set, but no relayout is requested.
        val coordinator = bottomSheet?.parent as? CoordinatorLayout

        bottomSheet?.let { sheet ->
            val heightFraction = if (mode == 0) 0.8 else 0.9
            BottomSheetBehavior.from(sheet).apply {
                // For a 1000 px sheet, mode 0 gives 800 and any other mode 900.
                peekHeight = (sheet.height * heightFraction).toInt()
            }
            coordinator?.parent?.requestLayout()
        }
    }
}
