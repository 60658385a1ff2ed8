/*
 * Base layout node with padding, baseline and size fields. measureChild fills one shared scratch
 * object, has a measurer taken from the parent fill in results, and copies the size, baseline and
 * layout flag back onto the child. resetChildrenState marks every non-null child among the first
 * childCount slots dirty.
 */
package app.sdk;

public abstract class LayoutContainer extends LayoutNodeBase {
    public int paddingStart = 0;
    public int paddingTop = 0;
    public int paddingEnd = 0;
    public int paddingBottom = 0;
    public int baselineDistance = 0;
    public int minWidth = 0;
    public boolean needsMeasure = false;
    public int measuredWidth;
    public int measuredHeight;
    public final MeasureScratchState measureScratch = new MeasureScratchState();
    public LayoutMeasurer poolHead;

    public abstract void layoutChildren(int width, int height, int availW, int availH);

    @Override
    public final void resetChildrenState() {
        for (int i = 0; i < childCount; i++) {
            LayoutChild child = children[i];
            if (child != null) {
                child.dirty = true;
            }
        }
    }

    public final void measureChild(int constraintW, int constraintH, int offsetX, int offsetY,
                                      LayoutChild child) {
        // poolHead caches the measurer read from parent.next, so later calls reuse it without
        // another lookup.
        LayoutMeasurer producer = poolHead;

        // Lazily take the measurer from the parent container
        while (producer == null && parent != null) {
            producer = parent.next;
            poolHead = producer;
        }

        // measureScratch is shared by all children, so its results must be copied out before the
        // next measureChild call overwrites them.
        MeasureScratchState scratch = measureScratch;
        scratch.x = constraintW;
        scratch.y = constraintH;
        scratch.width = offsetX;
        scratch.height = offsetY;

        producer.measure(child, scratch);

        child.setWidth(scratch.resultWidth);
        child.setHeight(scratch.resultHeight);
        child.needsLayout = scratch.needsLayout;
        child.setBaseline(scratch.resultBaseline);
    }
}
