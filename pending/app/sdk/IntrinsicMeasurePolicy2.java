/*
 * Derives the four intrinsic measurements of a layout from its one measure method. Each default
 * method wraps every child measurable in a DelegatingMeasurer, builds a constraints value from the
 * given fixed dimension, and runs measure_3p2s80s in a scope made from the layout scope and its
 * layout direction. It then reads back the height or the width of the result. Implementers supply
 * only measure_3p2s80s, which must accept these wrapped measurables.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy2 {

    /**
     * The only abstract member. Each intrinsic query below ends in exactly one call to it, made
     * with a freshly built list.
     */
    MeasureResult measure_3p2s80s(
        DensityScope measureScope,
        List measurables,
        long  constraints
    );

    /**
     * Height for a given width. Children are wrapped with the tags (2, 2), the width fills the
     * first position of the constraints, and the measured height is returned. A new list is built
     * on each call, so the caller's list is not modified.
     */
    default int maxIntrinsicHeight(
        DensityLayoutScope layoutScope,
        List measurables,
        int width
    ) {
        // Presized to the child count, since exactly one wrapper is added per child, in the same
        // order.
        List list = new ArrayList<>(measurables.size());
        int index = 0;
        int size = measurables.size();
        while (index < size) {
            Measurable measurable = (Measurable) measurables.get(index);
            list.add(new DelegatingMeasurer(
                measurable,
                2,
                2,
                0
                
            ));
            index++;
        }
        long h = FlowRunner.constraints(width, 0, 13);
        return measure_3p2s80s(
            new MeasureScopeImpl(layoutScope, layoutScope.getLayoutDirection()),
            list,
            h)
            .getHeight();
    }

    /**
     * Width for a given height. Children are wrapped with the tags (2, 1), the height fills the
     * second position of the constraints, and the measured width is returned.
     */
    default int maxIntrinsicWidth(
        DensityLayoutScope layoutScope,
        List measurables,
        int height
    ) {
        List list = new ArrayList<>(measurables.size());
        int index = 0;
        int size = measurables.size();
        while (index < size) {
            Measurable measurable = (Measurable) measurables.get(index);
            list.add(new DelegatingMeasurer(
                measurable,
                2,
                1,
                0
                
            ));
            index++;
        }
        long w = FlowRunner.constraints(0, height, 7);
        return measure_3p2s80s(
            new MeasureScopeImpl(layoutScope, layoutScope.getLayoutDirection()),
            list,
            w)
            .getWidth();
    }

    /**
     * Same as maxIntrinsicHeight except that the second tag is 1, so the two differ only in what
     * the wrappers report to measure_3p2s80s.
     */
    default int minIntrinsicHeight(
        DensityLayoutScope layoutScope,
        List measurables,
        int width
    ) {
        List list = new ArrayList<>(measurables.size());
        int index = 0;
        int size = measurables.size();
        while (index < size) {
            Measurable measurable = (Measurable) measurables.get(index);
            list.add(new DelegatingMeasurer(
                measurable,
                1,
                2,
                0
                
            ));
            index++;
        }
        long h = FlowRunner.constraints(width, 0, 13);
        return measure_3p2s80s(
            new MeasureScopeImpl(layoutScope, layoutScope.getLayoutDirection()),
            list,
            h)
            .getHeight();
    }

    /**
     * Mirror of maxIntrinsicWidth with the tags (1, 1).
     */
    default int minIntrinsicWidth(
        DensityLayoutScope layoutScope,
        List measurables,
        int height
    ) {
        List list = new ArrayList<>(measurables.size());
        int index = 0;
        int size = measurables.size();
        while (index < size) {
            Measurable measurable = (Measurable) measurables.get(index);
            list.add(new DelegatingMeasurer(
                measurable,
                1,
                1,
                0
                
            ));
            index++;
        }
        long w = FlowRunner.constraints(0, height, 7);
        return measure_3p2s80s(
            new MeasureScopeImpl(layoutScope, layoutScope.getLayoutDirection()),
            list,
            w)
            .getWidth();
    }
}
