package unnamed

import android.view.View

/**
 * A saved-card row's click (kind 0: its edit icon, 1: the row itself): either one opens the card
 * through the row's holder.
 */
class CardClickHandler(private val kind: Int, private val holder: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind is never read here: both kinds do the same thing through the holder.
        holder.onClick(v)
    }
}
