/*
 * Scales the swap confirmation panel by a progress fraction f. The confirm text is measured at its
 * current width, and its height, alpha and text size are then multiplied by f, as is the panel
 * image's alpha.
 */
package app.sdk

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import au.com.peltenor.model.SwapStatus
import au.com.peltenor.view.ui.SwapActivity
import com.peltenor.peltenor.R

class SwapPanelAnimator(val activity: SwapActivity, val scale: Float) {
    fun applyPanelProgress(panel: View, f: Float) {
        val defaultTitleText = SwapActivity.defaultIndex
        // The title is blanked for NO_MATCHING_DENOMINATION and otherwise set to the
        // confirm-selection string.
        if (activity.viewModel.status.value == SwapStatus.NO_MATCHING_DENOMINATION) {
            activity.setTitleText("")
        } else {
            val titleText = activity.getString(R.string.swap_confirm_selection)
            activity.setTitleText(titleText)
        }
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(activity.getBinding().confirmText.width, View.MeasureSpec.EXACTLY)
        // Height mode 0 is UNSPECIFIED, so the text reports its full height at the exact width.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
        activity.getBinding().confirmText.measure(widthSpec, heightSpec)
        val measuredHeight = activity.getBinding().confirmText.getMeasuredHeight()
        val layoutParams = activity.getBinding().confirmText.getLayoutParams()

        (layoutParams as RelativeLayout.LayoutParams).height = (measuredHeight * f).toInt()
        activity.getBinding().confirmText.setLayoutParams(layoutParams)
        activity.getBinding().confirmText.setAlpha(f)
        (activity.getBinding().panelImage as ImageView).setAlpha(f)
        val binding = activity.getBinding()
        val scaled = scale * f
        val displayMetrics = activity.getResources().getDisplayMetrics()
        // setTextSize(float) takes sp, so the scaled size is divided by density; for example,
        // scale 48, f 0.5 and density 2 give 12.
        binding.confirmText.setTextSize((scaled / displayMetrics.density))
    }
}
