/*
 * Immutable result of a measurement. It holds the width, height and alignment-line map, plus a
 * placement block that runs against the scope's placement scope whenever invalidate is called.
 */
package app.sdk;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResult implements MeasurableNode {
    public final Map alignmentLines;
    public final int height;
    /**
     * Receives scope.placementScope as its only argument. It runs on each invalidate, not at
     * construction.
     */
    public final Function1 placementBlock;
    public final MeasureScope scope;
    public final int width;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock, MeasureScope scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public final Map getAttributes() {
        return this.alignmentLines;
    }

    @Override
    public final void invalidate() {
        LayoutMeasure placementScope = this.scope.placementScope;
        this.placementBlock.invoke(placementScope);
    }

    @Override
    public final Function1 getOnClick() {
        // A measure result carries no click handler.
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
