/*
 * Measure result of a horizontal layout holding its items, spacers and scroll state. Width,
 * height, attributes, the click handler and invalidation are all forwarded to a delegate
 * MeasurableNode. getSize packs the delegate's width and height into one long.
 */
package app.sdk;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Measure result of a horizontal scrollable layout, holding the measured items and scroll state.
 */
public final class ScrollableLayoutResult implements MeasurableNode {

    public final List placeables;
    public final List measuredItems;
    public final int startIndex;
    public final int mainAxisSize;
    public final int crossAxisSize;
    /**
     * scrollOffset, firstVisibleIndex and canScrollForward are the only non-final fields, so they
     * can change after the result is built.
     */
    public float scrollOffset;
    public final int contentPadding;
    public final int spacing;
    public final LoadedPage startSpacer;
    public final LoadedPage endSpacer;
    public final int visibleItemCount;
    public boolean canScrollForward;
    /**
     * Always Horizontal, whatever isVertical holds; the two fields are set independently.
     */
    public final de1 orientation = de1.Horizontal;
    public final boolean isVertical;
    /**
     * Typed as Object, but the full constructor accepts only a List for it.
     */
    public final Object key;
    public final boolean reverseLayout;
    public int firstVisibleIndex;
    public final FlagType measureScope;
    /** Measure result that size, alignment data and placement are delegated to. */
    public final MeasurableNode delegate;

    public ScrollableLayoutResult(int startIndex, int mainAxisSize, int crossAxisSize,
                                 int contentPadding, int spacing, int visibleItemCount,
                                  FlagType measureScope,
                                 MeasurableNode delegate) {
        // key, placeables and measuredItems all receive Bb0.a. reverseLayout, canScrollForward and
        // isVertical are false, both spacers are null, and scrollOffset and firstVisibleIndex are
        // 0.
        this(Bb0.a, startIndex, mainAxisSize, crossAxisSize,
                contentPadding, spacing, false, visibleItemCount, null, null, 0f, 0, false, measureScope, delegate, false, Bb0.a,
                Bb0.a);
    }

    public ScrollableLayoutResult(List key, int startIndex, int mainAxisSize, int crossAxisSize,
                                  int contentPadding, int spacing, boolean reverseLayout,
                                  int visibleItemCount, LoadedPage startSpacer,
                                  LoadedPage endSpacer, float scrollOffset, int firstVisibleIndex, boolean canScrollForward,
                                  FlagType measureScope,
                                  MeasurableNode delegate, boolean isVertical, List placeables, List measuredItems) {
        this.key = key;
        this.startIndex = startIndex;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.visibleItemCount = visibleItemCount;
        this.startSpacer = startSpacer;
        this.endSpacer = endSpacer;
        this.scrollOffset = scrollOffset;
        this.firstVisibleIndex = firstVisibleIndex;
        this.canScrollForward = canScrollForward;
        this.measureScope = measureScope;
        this.delegate = delegate;
        this.isVertical = isVertical;
        this.placeables = placeables;
        this.measuredItems = measuredItems;
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public Map getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public Function1 getOnClick() {
        return delegate.getOnClick();
    }

    @Override
    public void invalidate() {
        delegate.invalidate();
    }

    /**
     * Width and height come from the delegate and are combined by DispatcherFactory.packInts into
     * a single long.
     */
    public long getSize() {
        return DispatcherFactory.packInts(getWidth(), getHeight());
    }
}
