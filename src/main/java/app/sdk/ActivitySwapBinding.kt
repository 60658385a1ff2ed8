package app.sdk

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.peltenor.peltenor.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/** The views of layout/activity_swap.xml. */
class ActivitySwapBinding private constructor(val root: View) {
    /**
     * requireViewById throws at bind time on a missing id instead of returning null. The View form
     * needs API 28.
     */
    val toolbar: Toolbar = root.requireViewById<Toolbar>(R.id.toolbar)
    val closeImageView: ImageView = root.requireViewById<ImageView>(R.id.close_image_view)
    val swapTitle: TextView = root.requireViewById<TextView>(R.id.swap_title)
    val panelLayout: SlidingUpPanelLayout = root.requireViewById<SlidingUpPanelLayout>(R.id.panel_layout)
    val topFragmentContainer: FrameLayout = root.requireViewById<FrameLayout>(R.id.top_fragment_container)
    val confirmFragmentContainer: FrameLayout = root.requireViewById<FrameLayout>(R.id.confirm_fragment_container)
    val statusFragmentContainer: FrameLayout = root.requireViewById<FrameLayout>(R.id.status_fragment_container)
    val swapResultFragmentContainer: FrameLayout = root.requireViewById<FrameLayout>(R.id.swap_result_fragment_container)
    val slidingFragmentContainer: FrameLayout = root.requireViewById<FrameLayout>(R.id.sliding_fragment_container)

    companion object {
        // @JvmStatic lets Java call ActivitySwapBinding.inflate directly. The private constructor
        // leaves inflate as the only way to build one.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySwapBinding =
            ActivitySwapBinding(inflater.inflate(R.layout.activity_swap, null, false))
    }
}
