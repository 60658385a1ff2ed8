/*
 * ViewportHint variant whose only added behaviour is toString, which prints the four inherited
 * offsets, one per line, under the label ViewportHint.Initial.
 */
package app.sdk;

public final class InitialViewportHint extends ViewportHint {
    @Override
    public final String toString() {
        return Strings.trimMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + ",\n            |)");
    }

    public InitialViewportHint(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
