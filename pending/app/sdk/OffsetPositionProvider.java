package app.sdk;

/**
 * Places a popup at the anchor bounds' top-left corner, moved by a packed offset whose high 32
 * bits hold x and low 32 bits hold y. PopupAlignment.fitOffset adjusts each axis.
 */
public final class OffsetPositionProvider implements PositionProvider {
    public final long offset;

    public OffsetPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override // app.sdk.PositionProvider
    public final long calculatePosition_llwVHH4(IntBounds bounds, long windowSize, WritingDirection direction, long contentSize) {
        int left = bounds.left;
        long offset = this.offset;
        // Only the horizontal fit depends on writing direction; the vertical call always passes
        // true.
        return IntRangeFactory.packInts(PopupAlignment.fitOffset(left + ((int) (offset >> 32)), (int) (contentSize >> 32), (int) (windowSize >> 32), direction == WritingDirection.Ltr),
                PopupAlignment.fitOffset(bounds.top + ((int) (offset & 4294967295L)), (int) (contentSize & 4294967295L), (int) (windowSize & 4294967295L), true));
    }
}
