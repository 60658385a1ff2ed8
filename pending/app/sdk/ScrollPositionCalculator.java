/*
 * Positions a popup from a changing offset. Each call reads the provider's current offset, falls
 * back to the remembered one when it is unspecified, stores the value used, and adds its rounded
 * form to the child's top-left corner and to the delegate's alignment of the child size.
 */
package app.sdk;

public final class ScrollPositionCalculator implements PopupPositioner {
    public final PositionAlignment delegate;
    public final OffsetProvider clock;
    public long lastPosition;

    public ScrollPositionCalculator(PositionAlignment delegate, OffsetProvider clock) {
        this.delegate = delegate;
        this.clock = clock;
        this.lastPosition = 0L;
    }

    @Override
    public final long calculatePosition_llwVHH4(IntBounds childBounds, long canvasSize, Direction layoutDirection, long childSize) {
        long offset = this.clock.currentOffset();
        // Fall back to the last known offset while the current one is unspecified
        if (!Checks.isSpecified(offset)) {
            offset = this.lastPosition;
        }
        // Starts at 0, so an unspecified offset on the very first call places the popup at the
        // corner plus alignment alone.
        this.lastPosition = offset;
        long alignedPosition = this.delegate.align(childSize, 0L, layoutDirection);
        long pivot = IntOffsets.plus(OffsetMath.intOffset(childBounds.left, childBounds.top), OffsetMath.round(offset));
        return IntOffsets.plus(pivot, alignedPosition);
    }
}
