/*
 * Measures child layouts: kind 0 sizes a box to fit its children inside the incoming constraints,
 * and any other kind throws when measured. The class extends IntrinsicsUnsupported and passes it a
 * message string. UNDEFINED is a shared kind 0 instance.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends IntrinsicsUnsupported {
    public static final IntrinsicMeasurePolicy UNDEFINED = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public IntrinsicMeasurePolicy(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final LayoutResult measure_3p2s80s(LayoutScope layoutScope, List list, long j) {
        switch (this.kind) {
            case 0:
                // With no children the layout fills the maximum width and height and places
                // nothing.
                if (list.isEmpty()) {
                    return layoutScope.layout(ConstraintHelper.maxWidthOf(j), ConstraintHelper.maxHeightOf(j), AlignmentStrategy.INSTANCE, PlacementBlocks.EMPTY);
                } else if (list.size() == 1) {
                    PlacedChild placeable = ((MeasurableChild) list.get(0)).measure(j);
                    return layoutScope.layout(ConstraintUtils.constrainWidth(placeable.width, j), ConstraintUtils.constrainHeight(placeable.height, j), AlignmentStrategy.INSTANCE, new PlacementLambda(placeable, 12));
                } else {
                    ArrayList arrayList = new ArrayList(list.size());
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        arrayList.add(((MeasurableChild) list.get(i)).measure(j));
                    }
                    int size2 = arrayList.size();
                    int maxHeight = 0;
                    int maxWidth = 0;
                    // With several children the size is the largest child width and the largest
                    // child height, each clamped separately; children 40x10 and 20x30 give 40x30
                    // before clamping.
                    for (int i4 = 0; i4 < size2; i4++) {
                        PlacedChild placeable2 = (PlacedChild) arrayList.get(i4);
                        maxWidth = Math.max(placeable2.width, maxWidth);
                        maxHeight = Math.max(placeable2.height, maxHeight);
                    }
                    return layoutScope.layout(ConstraintUtils.constrainWidth(maxWidth, j), ConstraintUtils.constrainHeight(maxHeight, j), AlignmentStrategy.INSTANCE, new MultiPlacementLambda(8, arrayList));
                }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
