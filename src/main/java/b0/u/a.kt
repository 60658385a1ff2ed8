package b0.u

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.sdk.ThemeScrollListener
import app.swap.core.ui.snap.SnapNotifyBehavior

/** View helpers of the swap's SKU page: a snapping carousel that reports its item, and HTML text. */
object a {
    /**
     * Attaches [listener] to [recyclerView] so it hears the position [snapHelper] snaps to, while
     * scrolling or once the scroll settles, as [behavior] says; each position is told once.
     */
    @JvmStatic
    fun z(recyclerView: RecyclerView, snapHelper: SnapHelper, behavior: SnapNotifyBehavior, listener: ThemeScrollListener) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This starts at NO_POSITION, so the first snap is always told, even position 0.
            private var snapped = RecyclerView.NO_POSITION

            private fun notifyIfChanged(view: RecyclerView) {
                // With no layout manager or no snap view, such as an empty list, nothing is told.
                val manager = view.layoutManager ?: return
                val snapView = snapHelper.findSnapView(manager) ?: return
                val position = manager.getPosition(snapView)
                // Only a change is told. Returning to a position after leaving it is told again.
                if (position != snapped) {
                    snapped = position
                    listener.onThemeSelected(position)
                }
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Each behaviour reports from only one of the two callbacks. Any other behaviour
                // reports nothing.
                if (behavior == SnapNotifyBehavior.NOTIFY_ON_SCROLL) notifyIfChanged(view)
            }

            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (behavior == SnapNotifyBehavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyIfChanged(view)
                }
            }
        })
    }

    /** Shows [html] (the SKU's description) as styled text; null shows nothing. */
    @JvmStatic
    fun c0(textView: TextView, html: String?) {
        // Legacy mode puts a blank line between block elements. Null becomes an empty string, so
        // the view is cleared.
        textView.text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
