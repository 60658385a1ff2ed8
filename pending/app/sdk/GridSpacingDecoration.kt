/*
 * Sets spacing for each item in a staggered grid. Every item gets the full cell padding below it
 * and half the padding on each side. Items in outer columns get no padding on their outer side
 * when the grid has fewer than three columns, and profile items get no side padding at all.
 */
package app.sdk

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration(private val gridView: SpannedGridView) : RecyclerView.ItemDecoration() {
    private val cellPadding = gridView.cellPadding

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val isProfile = adapter?.getItemViewType(parent.getChildAdapterPosition(view)) == GridItemType.UserProfile.ordinal
        // The cast assumes the parent uses StaggeredGridLayoutManager and throws
        // ClassCastException otherwise.
        val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        val padding = cellPadding
        val left = if ((column == 0 && gridView.spanCount < 3) || isProfile) 0 else padding / 2
        val top = 0
        val right = if ((column == gridView.spanCount - 1 && gridView.spanCount < 3) || isProfile) 0 else padding / 2
        val bottom = padding
        outRect.set(left, top, right, bottom)
    }
}
