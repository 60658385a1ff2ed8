/*
 * RecyclerView scroll listener with two modes chosen by constructor. Mode 0 moves a FastScroller's
 * handle as the list scrolls; mode 1 asks a PositionSnapHelper for the snapped item when scrolling
 * stops and reports changes to a SnapPositionListener. source and target are typed Object and cast
 * according to kind. lastScrollState is reused: it holds the previous scroll state in mode 0 and
 * the last reported position in mode 1.
 */
package app.sdk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScrollListener extends BaseScrollListener {
    // 0: drives a fast scroller, 1: reports the snapped position
    public final int kind;
    public final Object source;
    public final Object target;
    /**
     * Starts at 0 in mode 0 and at -1 in mode 1, so the first stop on a found item is always
     * reported.
     */
    public int lastScrollState;

    public ScrollListener(FastScroller fastScroller) {
        super();
        this.kind = 0;
        this.target = new ArrayList();
        this.lastScrollState = 0;
        this.source = fastScroller;
    }

    public ScrollListener(PositionSnapHelper snapHelper, SnapPositionListener listener) {
        super();
        this.kind = 1;
        this.source = snapHelper;
        this.target = listener;
        this.lastScrollState = -1;
    }

    /**
     * Casts source to FastScroller, so it only works in mode 0.
     */
    public void updatePosition(RecyclerView recyclerView) {
        int scrollOffset;
        int scrollExtent;
        int scrollRange;

        FastScroller fastScroller = (FastScroller) this.source;
        if (fastScroller.c()) {
            scrollOffset = recyclerView.computeVerticalScrollOffset();
            scrollExtent = recyclerView.computeVerticalScrollExtent();
            scrollRange = recyclerView.computeVerticalScrollRange();
        } else {
            scrollOffset = recyclerView.computeHorizontalScrollOffset();
            scrollExtent = recyclerView.computeHorizontalScrollExtent();
            scrollRange = recyclerView.computeHorizontalScrollRange();
        }
        // Fraction of the scrollable distance already covered: offset 300, range 1300, extent 300
        // gives 300 / 1000 = 0.3.
        fastScroller.setScrollerPosition(((float) scrollOffset) / ((float) (scrollRange - scrollExtent)));
        // Any element in target ends in the exception built by Failures.unexpectedElement; the
        // mode-0 list is created empty.
        Iterator it = ((ArrayList) this.target).iterator();
        if (it.hasNext()) {
            throw Failures.unexpectedElement(it);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                Object obj = this.source;
                FastScroller fastScroller = (FastScroller) obj;
                // Reaching state 0 from any other state fetches the view provider and its
                // behavior, then records 0.
                if (newState == 0 && this.lastScrollState != 0) {
                    FastScrollViewProvider viewProvider = fastScroller.getViewProvider();
                    viewProvider.getClass();
                    if (viewProvider.getBehavior() != null) {
                        viewProvider.getBehavior().getClass();
                    }
                    lastScrollState = newState;
                    return;
                }
                // Apart from a move from 0 to a non-zero state, which takes the same provider path
                // below, the new state is only recorded.
                if (newState == 0 || this.lastScrollState != 0) {
                    this.lastScrollState = newState;
                    return;
                } else {
                    FastScrollViewProvider viewProvider2 = fastScroller.getViewProvider();
                    viewProvider2.getClass();
                    if (viewProvider2.getBehavior() != null) {
                        viewProvider2.getBehavior().getClass();
                    }
                    lastScrollState = newState;
                    return;
                }
            default:
                Checks.checkNotNullParameter(recyclerView, "recyclerView");
                // Mode 1 acts only when scrolling has stopped, that is, when the new state is 0.
                if (newState != 0) {
                    return;
                }
                PositionSnapHelper snapHelper = (PositionSnapHelper) this.source;
                Checks.checkNotNullParameter(recyclerView, "recyclerView");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // -1 stands for no layout manager or no snap view, and it is reported like any
                // position when it differs from the stored one.
                int snappedPosition = -1;
                if (layoutManager != null) {
                    View findSnapView = snapHelper.findSnapView(layoutManager);
                    if (findSnapView != null) {
                        snappedPosition = layoutManager.getPosition(findSnapView);
                    }
                }
                // Only changes are reported: stopping twice on item 4 reports 4 once, since the
                // stored value then matches.
                if (this.lastScrollState != snappedPosition) {
                    ((SnapPositionListener) this.target).onSnapPositionChanged(snappedPosition);
                    this.lastScrollState = snappedPosition;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                FastScroller fastScroller = (FastScroller) this.source;
                // The handle is moved only when these three checks on the scroller pass, including
                // that b has at least one child.
                if (fastScroller.d != null && !fastScroller.l && fastScroller.b.getChildCount() > 0) {
                    updatePosition(recyclerView);
                }
                break;
            default:
                // Mode 1 ignores scroll deltas and only checks that recyclerView is non-null.
                Checks.checkNotNullParameter(recyclerView, "recyclerView");
                return;
        }
    }
}
