/*
 * Dispatches scroll callbacks by kind. onScrollStateChanged acts only for kind 0, and onScrolled
 * acts only for kinds 1 to 3. Every other combination returns without doing anything.
 */
package app.sdk;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener whose behaviour is chosen by {@link #kind}: kind 0 reports reaching the bottom
 * of the list, kind 1 syncs fast-scroll thumbs, kind 2 notifies scroll callbacks and kind 3 reads
 * the search callback of its target.
 */
public final class RecyclerScrollListener extends ScrollListenerBase {
    public final int kind; // which scroll behaviour this listener handles
    public final Object target; // object the selected behaviour acts on

    public RecyclerScrollListener(
            Object obj,
            int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0: {
                hH0.y(
                    recyclerView,
                    "recyclerView");
                // The bottom is reported when the list cannot scroll further down and the state is
                // 0, which is RecyclerView.SCROLL_STATE_IDLE. This repeats each time scrolling
                // settles at the bottom.
                if (!recyclerView.canScrollVertically(1)
                    && i == 0) {
                    ((BrowserFragment)this.target).getViewModel().send(ScrollAction.BOTTOM_REACHED);
                }
                return;
            }
            default: return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.kind) {
            case 1: { // FastScroller: thumb-position sync on scroll
                 int k = recyclerView.computeHorizontalScrollOffset();
                 int l = recyclerView.computeVerticalScrollOffset();
                 FastScroller b = ((FastScroller)this.target);
                 int k2 = b.recyclerView.computeVerticalScrollRange();
                 int height = b.height;
                 int k3 = b.minimumThumbLength;
                 boolean z = true;
                 // The vertical thumb shows only when the content range exceeds the view height
                 // and the height is at least the minimum thumb length. For example, a range of
                 // 3000, a height of 1000 and a minimum of 100 make it visible.
                 b.verticalVisible = k2 - height > 0 && height >= k3;
                 int k4 = b.recyclerView.computeHorizontalScrollRange();
                 int l3 = b.width;
                 if (k4 - l3 <= 0 || l3 < k3) {
                    z = false;
                 }
                 b.horizontalVisible = z;
                 boolean z3 = b.verticalVisible;
                 if (z3 || z) {
                    if (z3) {
                       float f3 = (float) height / 2.0F;
                       // The offset is (scroll offset + height/2) * height / range, and the length
                       // is min(height, height * height / range). With an offset of 500, a height
                       // of 1000 and a range of 3000, both come to 333.
                       b.verticalThumbOffset = (int)((float)(l + f3) * (float) height / (float)k2);
                       k2 = Math.min(height, height * height / k2);
                       b.verticalThumbLength = k2;
                    }

                    if (b.horizontalVisible) {
                       float w = (float) l3 / 2.0F;
                       // The horizontal thumb uses the same formulas with the width and the
                       // horizontal range.
                       b.horizontalThumbOffset = (int)((float)(k + w) * (float) l3 / (float)k4);
                       k4 = Math.min(l3, l3 * l3 / k4);
                       b.horizontalThumbLength = k4;
                    }

                    k3 = b.state;
                    // When a thumb is visible, states 0 and 1 move to 1 and other states are left
                    // alone; when neither thumb is visible, any nonzero state drops to 0.
                    if (k3 == 0 || k3 == 1) {
                       b.setState(1);
                    }
                 } else if (b.state != 0) {
                    b.setState(0);
                 }

                 return;
              }
            case 2: {
                 hH0.y(
                    recyclerView,
                    "recyclerView");
                 ((ScrollCallbacks)this.target).notifyScrolled();
                 return;
              }
            case 3: {
                 hH0.y(
                    recyclerView,
                    "recyclerView");
                 ((GifTracker)this.target).getSearchCallback();
                 return;
            }
            default: return;
        }
    }
}
