/*
 * Wraps a measured layout node and forwards size, attributes, click handler and invalidation to
 * it. It also holds the measured items so that scrollBy can shift them in place. scrollBy first
 * checks the shift against itemIndex's range and against the padding bounds of the first and last
 * items. It then moves each scrollable item's offsets and, on request, its running placement
 * animations. On success it records the offset and sets reverseLayout once a positive offset has
 * been applied.
 */
package app.sdk;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LazyMeasuredRow implements MeasurableNode {

    public final MeasurableNode placeable;

    public final MeasuredItem lineItems;

    public final float mainAxisSpacing;

    /**
     * Moves opposite to each accepted offset and must stay within [0, lineItems.mainAxisSize).
     */
    public int itemIndex;

    public boolean reverseLayout;

    public float scrollOffset;

    public final boolean isPinned;

    public final ScopeContent crossAxisAlignment;

    public final ConstraintSystem verticalArrangement;

    public final long animationSpec;

    /**
     * Holds the List given to the constructor and is cast back to List at each use.
     */
    public final Object items;

    public final int beforeContentPadding;

    public final int afterContentPadding;

    public final int itemCount;

    public final Orientation spacing;

    public final int visibleStart;

    public final int visibleEnd;

    public LazyMeasuredRow(MeasuredItem lineItems, int itemIndex, boolean reverseLayout, float scrollOffset, MeasurableNode placeable, float mainAxisSpacing, boolean isPinned, ScopeContent crossAxisAlignment, ConstraintSystem verticalArrangement, long animationSpec, List items, int beforeContentPadding, int afterContentPadding, int itemCount, Orientation spacing, int visibleStart, int visibleEnd) {
        this.lineItems = lineItems;
        this.itemIndex = itemIndex;
        this.reverseLayout = reverseLayout;
        this.scrollOffset = scrollOffset;
        this.mainAxisSpacing = mainAxisSpacing;
        this.isPinned = isPinned;
        this.crossAxisAlignment = crossAxisAlignment;
        this.verticalArrangement = verticalArrangement;
        this.animationSpec = animationSpec;
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.visibleStart = visibleStart;
        this.visibleEnd = visibleEnd;
        this.placeable = placeable;
    }

    @Override
    public final Map getAttributes() {
        return this.placeable.getAttributes();
    }

    @Override
    public final void invalidate() {
        this.placeable.invalidate();
    }

    @Override
    public final Function1 getOnClick() {
        return this.placeable.getOnClick();
    }

    /**
     * Returns false and changes nothing in any of these cases: the row is pinned, there are no
     * items, lineItems is null, the new index leaves its range, or the first or last item is not
     * scrollable.
     */
    public final boolean scrollBy(int offset, boolean updateValueIDs) {
        if (this.isPinned) {
            return false;
        }
        List items = (List) this.items;
        if (items.isEmpty()) {
            return false;
        }
        MeasuredItem lineItems = this.lineItems;
        if (lineItems == null || this.itemIndex - offset < 0 || this.itemIndex - offset >= lineItems.mainAxisSize) {
            return false;
        }
        MeasuredItem firstItem = (MeasuredItem) CollectionUtils.firstOf(items);
        MeasuredItem lastItem = (MeasuredItem) CollectionUtils.lastOf(items);
        if (firstItem.nonScrollable || lastItem.nonScrollable) {
            return false;
        }
        // For example, offset 10 with beforeContentPadding 0 and a first offset of -30 gives 30.
        // afterContentPadding 100 and a last offset of 80 gives 20. The minimum, 20, exceeds 10,
        // so the shift is allowed, while an offset of 20 is refused. Negative offsets instead
        // compare the items' end positions minus padding against -offset.
        if (offset < 0 ? Math.min((firstItem.mainAxisOffset + firstItem.mainAxisSize) - this.beforeContentPadding,
                (lastItem.mainAxisOffset + lastItem.mainAxisSize) - this.afterContentPadding) <= (-offset)
                : Math.min(this.beforeContentPadding - firstItem.mainAxisOffset,
                        this.afterContentPadding - lastItem.mainAxisOffset) <= offset) {
            return false;
        }
        this.itemIndex -= offset;
        int size = ((List) this.items).size();
        for (int i = 0; i < size; i++) {
            MeasuredItem item = (MeasuredItem) ((List) this.items).get(i);
            // Middle items flagged nonScrollable keep their position; only the first and last
            // items were rejected above.
            if (!item.nonScrollable) {
                item.mainAxisOffset += offset;
                int[] offsets = item.placeableOffsets;
                // Offsets alternate x, y; only the main-axis component is shifted.
                for (int i2 = 0, length = offsets.length; i2 < length; i2++) {
                    if (item.isVertical && i2 % 2 == 1 || !item.isVertical && i2 % 2 == 0) {
                        offsets[i2] = offsets[i2] + offset;
                    }
                }
                if (updateValueIDs) {
                    int size2 = item.placeables.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        // Each running animation's packedOffset holds one coordinate in the high
                        // 32 bits and one in the low 32 bits. Only the main-axis half gains the
                        // offset before the pair is repacked.
                        ItemAnimation animation = item.animator.getAnimation(i3, item.key);
                        if (animation != null) {
                            long packed = animation.packedOffset;
                            int x = item.isVertical ? (int) (packed >> 32) : ((int) (packed >> 32)) + offset;
                            animation.packedOffset = IntRangeFactory.pack(x, (int) (4294967295L & packed) + (item.isVertical ? offset : 0));
                        }
                    }
                }
            }
        }
        // scrollOffset keeps only this last shift, not a running total, and reverseLayout is never
        // cleared here.
        this.scrollOffset = offset;
        if (!this.reverseLayout && offset > 0) {
            this.reverseLayout = true;
        }
        return true;
    }

    @Override
    public final int getHeight() {
        return this.placeable.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.placeable.getWidth();
    }
}
