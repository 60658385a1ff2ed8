/*
 * Aligns a placeable by one of its alignment lines: the returned offset shifts the placeable so
 * that the line lands at the given line position, mirrored against the size in right-to-left
 * layouts.
 */
package app.sdk;

public final class AlignmentOffsetModifier extends AlignmentRule {
    public final AlignmentLineRef alignmentLine;

    public AlignmentOffsetModifier(AlignmentLineRef alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final int align(int size, Constraints layoutDirection, Placeable placeable, int linePosition) {
        int position = placeable.Z(this.alignmentLine.line);
        // A position of Integer.MIN_VALUE is treated as the line being absent, and the placeable
        // is then not shifted.
        if (position == Integer.MIN_VALUE) {
            return 0;
        }
        int offset = linePosition - position;
        // Example: linePosition 30 with the line at 10 gives offset 20; with Rtl and size 100 the
        // result is 100 - 20 = 80.
        return layoutDirection == Constraints.Rtl ? size - offset : offset;
    }

    @Override
    public final Integer alignmentLinePosition(Placeable placeable) {
        return placeable.Z(this.alignmentLine.line);
    }
}
