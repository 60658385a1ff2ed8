package app.swap.core.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the themes of the swap's SKU page: [width] before the first theme and after each one. */
class ThemeItemDecoration(private val width: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Left gap on the first item only; right gaps separate the rest, so every gap is width.
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = width
        outRect.right = width
    }
}
