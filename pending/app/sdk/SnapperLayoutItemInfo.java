/*
 * Read-only view over one measured list item that exposes its index and gives a text form with its
 * index, offset and size.
 */
package app.sdk;

public final class SnapperLayoutItemInfo {
    public final MeasuredListItem item;

    public SnapperLayoutItemInfo(MeasuredListItem lazyListItem) {
        Intrinsics.y(lazyListItem, "lazyListItem");
        this.item = lazyListItem;
    }

    public final int getIndex() {
        // Read from the wrapped item on each call, not stored separately.
        return this.item.index;
    }

    @Override
    public final String toString() {
        int index = this.getIndex();
        return TextAppend.appendLast(TextConcat.startWithTwoValues(
                index,
                this.item.offset,
                "SnapperLayoutItemInfo(index=",
                ", offset=",
                ", size="), this.item.size, ")");
    }
}
