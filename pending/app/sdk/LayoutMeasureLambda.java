/*
 * Function1 that measures one line of a horizontal layout. invoke takes the line index as a Number
 * and passes it to CallUtils.measureLine. It also passes the owner, index range, specs, cross-axis
 * alignment, reverse flag and spacing captured at construction, plus the owner's layout direction
 * and CardMapper's default arrangement.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class LayoutMeasureLambda extends LambdaBase implements Function1 {
    public final int caseId;
    public final LayoutOwner owner;
    public final long rangeStart;
    public final LayoutSpecs specs;
    public final long rangeEnd;
    public final CrossAxisAlignment alignment;
    public final boolean reverse;
    public final int spacing;

    public LayoutMeasureLambda(LayoutOwner capabilities, long start, LayoutSpecs placeables, long end, CrossAxisAlignment crossAxisArrangement, boolean reverseOrder, int idx, int spacing) {
        super(1);
        // The last constructor argument selects the case and the one before it, idx, becomes
        // spacing, so callers must pass them in that order.
        this.caseId = spacing;
        this.owner = capabilities;
        this.rangeStart = start;
        this.specs = placeables;
        this.rangeEnd = end;
        this.alignment = crossAxisArrangement;
        this.reverse = reverseOrder;
        this.spacing = idx;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Both cases make the same call, so caseId does not change the result.
        switch (this.caseId) {
            case 0 -> {
                int i = ((Number) obj).intValue();
                var rowBuilder = this.owner;
                // Orientation is fixed to Horizontal, and the layout direction is read from the
                // owner's measure scope on each call rather than captured.
                return CallUtils.measureLine(
                        rowBuilder,
                        i,
                        this.rangeStart,
                        this.specs,
                        this.rangeEnd,
                        Orientation.Horizontal,
                        CardMapper.defaultArrangement,
                        this.alignment,
                        rowBuilder.measureScope.getLayoutDirection(),
                        this.reverse,
                        this.spacing);
            }
            default -> {
                int i2 = ((Number) obj).intValue();
                var rowBuilder2 = this.owner;
                return CallUtils.measureLine(rowBuilder2,
                        i2,
                        this.rangeStart, this.specs,
                        this.rangeEnd, Orientation.Horizontal,
                        CardMapper.defaultArrangement,
                        this.alignment,
                        rowBuilder2.measureScope.getLayoutDirection(),
                        this.reverse,
                        this.spacing);

            }
        }
    }


}
