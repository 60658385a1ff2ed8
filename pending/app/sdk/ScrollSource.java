/*
 * Adapts one of two scroll-state types to ScrollSemanticsState, chosen by kind. Kind 0 treats
 * target as a PagingState and any other value as a CounterRepository; every method casts on that
 * basis, so target must match kind. The methods report offset, position, content size, viewport
 * size and direction. scrollBy forwards to the matching state's scrolling. The reverse flag
 * affects only getDirection.
 */
package app.sdk;

public final class ScrollSource implements ScrollSemanticsState {
    public final int kind;
    public final ScrollBehavior2 target;
    public final boolean reverse;

    public ScrollSource(ScrollBehavior2 target, boolean reverse, int kind) {
        this.kind = kind;
        this.target = target;
        this.reverse = reverse;
    }

    @Override
    public final int getScrollOffset() {
        switch (kind) {
            case 0:
                // The offset is the negated viewport start offset plus the leading content
                // padding. For example, a start offset of -20 with padding 16 gives 36.
                return -((PagingState) target).getLayoutInfo().viewportStartOffset + ((PagingState) target).getLayoutInfo().beforeContentPadding;
            default:
                return -((CounterRepository) target).getLayoutInfo().viewportStartOffset + ((CounterRepository) target).getLayoutInfo().beforeContentPadding;
        }
    }

    @Override
    public final float getPosition() {
        switch (kind) {
            case 0:
                return PagerMath.maxScrollOffset(((PagingState) target).getLayoutInfo(), ((PagingState) target).getPageCount());
            default:
                int index = ((CounterRepository) target).scrollPosition.index.getIntValue();
                int offset = ((CounterRepository) target).scrollPosition.scrollOffset.getIntValue();
                // Position counts each index as 500 units plus the scroll offset. For example,
                // index 3 with offset 40 gives 1540, and 1640 while canScrollForward is true.
                return ((CounterRepository) target).canScrollForward() ? (float) (index * 500 + offset) + 100 : index * 500 + offset;
        }
    }

    @Override
    public final Object scrollBy(int pixels, StateCollector2 stateCollector) {
        switch (kind) {
            case 0:
                Object outcome = ((PagingState) target).scroll(FlowStore.Default, new ScrollByBlock((PagingState) target, 0.0F, pixels, null), stateCollector);
                // Only the suspension marker is passed through, and any other outcome becomes
                // Unit.
                return outcome == CoroutineMarker.COROUTINE_SUSPENDED ? outcome : UnitValue.INSTANCE;
            default:
                Object outcome2 = CounterRepository.scrollBy((CounterRepository) target, pixels, stateCollector);
                return outcome2 == CoroutineMarker.COROUTINE_SUSPENDED ? outcome2 : UnitValue.INSTANCE;
        }
    }

    @Override
    public final CollectionShape getDirection() {
        switch (kind) {
            case 0:
                // For pages, reverse swaps the pair, giving (pageCount, 1) instead of (1,
                // pageCount). The other kind uses -1 in place of the count.
                return reverse ? new CollectionShape(((PagingState) target).getPageCount(), 1) : new CollectionShape(1, ((PagingState) target).getPageCount());
            default:
                return reverse ? new CollectionShape(-1, 1) : new CollectionShape(1, -1);
        }
    }

    @Override
    public final int getViewportSize() {
        // Sizes are packed into a long: width in the high 32 bits, height in the low 32 bits.
        switch (kind) {
            case 0:
                // Vertical layouts read the height half of the packed size and other orientations
                // the width half, so the result is the extent along the layout orientation.
                return (int) (((PagingState) target).getLayoutInfo().orientation == LayoutOrientation.Vertical ? ((PagingState) target).getLayoutInfo().getViewportSize() & 4294967295L : ((PagingState) target).getLayoutInfo().getViewportSize() >> 32);
            default:
                long size;
                if (((CounterRepository) target).getLayoutInfo().orientation == LayoutOrientation.Vertical) {
                    NodeMeasurerStub result = ((CounterRepository) target).getLayoutInfo().measureResult;
                    size = IntSizePacker.pack(result.getWidth(), result.getHeight()) & 4294967295L;
                } else {
                    NodeMeasurerStub result = ((CounterRepository) target).getLayoutInfo().measureResult;
                    size = IntSizePacker.pack(result.getWidth(), result.getHeight()) >> 32;
                }
                return (int) size;
        }
    }

    @Override
    public final float getContentSize() {
        switch (kind) {
            case 0:
                // Multiplying as long keeps page index times page size from overflowing int. The
                // offset fraction times the page size is then added. For example, page 2, size
                // 1000 and fraction 0.25 give 2000 + 250 = 2250.
                long pacing = (long)((PagingState) target).getCurrentPage() * ((PagingState) target).getPageSizeWithSpacing();
                return HandlerFactory.roundDoubleToLong(((FloatStateHolder) ((PagingState) target).scrollPosition.currentPageOffsetFraction).getFloatValue() * ((PagingState) target).getPageSizeWithSpacing()) + pacing;
            default:
                // This is the same index times 500 plus offset as getPosition, without the extra
                // 100.
                return ((float) (((CounterRepository) target).scrollPosition.index.getIntValue() * 500 + ((CounterRepository) target).scrollPosition.scrollOffset.getIntValue()));
        }
    }
}
