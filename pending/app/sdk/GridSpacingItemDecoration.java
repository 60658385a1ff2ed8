/*
 * Adds spacing around the items of a RecyclerView laid out in three columns, with extra top space
 * for every row after the first.
 */
package app.sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends ItemDecorationBase {
    public final int spacing;
    public final int topSpacing;

    public GridSpacingItemDecoration(int i, int i2) {
        this.spacing = i;
        this.topSpacing = i2;
    }

    @Override // app.sdk.ItemDecorationBase
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState recyclerState) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Each column gets a share of the spacing. With spacing 30, column 0 gets left 0 and right
        // 20, column 1 gets 10 and 10, and column 2 gets 20 and 0.
        rect.left = ((childAdapterPosition % 3) * this.spacing) / 3;
        rect.right = this.spacing - (((childAdapterPosition % 3) + 1) * this.spacing / 3);
        // Positions 0 to 2 form the first row and get no top offset.
        if (childAdapterPosition >= 3) {
            rect.top = this.topSpacing;
        }
    }
}
