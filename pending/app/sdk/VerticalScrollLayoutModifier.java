/*
 * Measures a child for vertical scrolling. The child is measured with an unbounded height, the
 * reported height is clipped to the incoming maximum, and placement is left to a
 * VerticalScrollLambda. That lambda gets the scope, this modifier, the placeable and the clipped
 * height. Equality and hash use all four constructor values.
 */
package app.sdk;

public final class VerticalScrollLayoutModifier implements LayoutModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final ZeroArgFunction textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, ZeroArgFunction textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        if (!Intrinsics.areEqual(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition) || this.cursorOffset != verticalScrollLayoutModifier.cursorOffset || !Intrinsics.areEqual(this.transformedText, verticalScrollLayoutModifier.transformedText) || !Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final MeasureResult measure(LayoutScope measureScope, MeasurableNode measurable, long constraints) {
        // Integer.MAX_VALUE is passed as the height bound, so the child's measured height can
        // exceed the incoming maximum; the next line clips it.
        PlaceableResult placeable = measurable.measure(Constraints2.createConstraints(0, 0, 0, Integer.MAX_VALUE, 7, constraints));
        // Example: a 900 px child under a 300 px maximum gets a layout height of 300, while a 200
        // px child keeps 200. The width is taken unchanged from the child.
        int height = Math.min(placeable.height, Constraints2.maxHeight(constraints));
        int width = placeable.width;
        return measureScope.layout(width, height, AlignmentDefaults.INSTANCE, new VerticalScrollLambda(measureScope, this, placeable, height, 5));
    }

    public final int hashCode() {
        // Combines cursorOffset with the scroller hash using multiplier 31, then folds in
        // transformedText and the provider. The hash depends on the same four fields that equals
        // compares.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + Strings.combineHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText
                + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
