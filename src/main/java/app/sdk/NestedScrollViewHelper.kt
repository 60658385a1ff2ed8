package app.sdk

import android.view.View
import androidx.core.widget.NestedScrollView
import com.sothree.slidinguppanel.ScrollableViewHelper

/** Lets the sliding panel read the scroll position of a NestedScrollView inside it. */
class NestedScrollViewHelper : ScrollableViewHelper() {
    override fun getScrollableViewScrollPosition(scrollableView: View?, isSlidingUp: Boolean): Int {
        if (scrollableView is NestedScrollView) {
            return if (isSlidingUp) {
                scrollableView.scrollY
            } else {
                // Sliding down, this is the distance left to the bottom: with a child bottom of
                // 2000, height 800 and scrollY 1200, 2000 - (800 + 1200) = 0. A view with no child
                // reports 0.
                val child = scrollableView.getChildAt(0) ?: return 0
                child.bottom - (scrollableView.height + scrollableView.scrollY)
            }
        }
        // Any other view gets the panel's default handling.
        return super.getScrollableViewScrollPosition(scrollableView, isSlidingUp)
    }
}
