/*
 * Collects constraint settings for one widget and pushes them onto a LayoutWidget that is created
 * on first use. applyToWidget makes sure the widget exists, binds it through the helper base and
 * copies visibility and mode unconditionally. It copies every other setting only when that setting
 * differs from its default, then calls finishUpdate.
 */
package app.sdk;

import java.util.HashMap;

public final class ConstraintWidgetHolder extends WidgetHelper {
    /**
     * A holder built with this type value starts with visibility set to 1.
     */
    protected static final int GONE = 8;
    public HashMap keyMap;
    public HashMap valueMap;
    public HashMap referenceMap;
    public LayoutWidget widget;
    /**
     * Each setting's initial value doubles as an unset marker: -1 for the top, bottom, start and
     * end margins and the guides, 0 for targets and left/right margins, 2 for the dimensions and
     * 0.5f for biases.
     */
    public int baselineTarget = 0;
    public int bottomMargin = -1;
    public int bottomTarget = 0;
    public int endMargin = -1;
    public int endTarget = 0;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public int guidePercent = -1;
    public int heightDimension = 2;
    public float horizontalBias = 0.5f;
    public float horizontalBiasPercent = 0.5f;
    public int leftMargin = 0;
    public int rightMargin = 0;
    public int startMargin = -1;
    public int startTarget = 0;
    public int topMargin = -1;
    public int visibility = 0;
    public int widthDimension = 2;
    public float verticalBias = 0.5f;
    public float verticalBiasPercent = 0.5f;
    public int mode = 0;

    public ConstraintWidgetHolder(ConstraintState parent, int type) {
        super(parent, type);
        if (type == GONE) {
            visibility = 1;
        }
    }

    @Override
    public final WidgetBase getWidget() {
        if (widget == null) {
            widget = new LayoutWidget();
        }
        return widget;
    }

    @Override
    public final void applyToWidget() {
        // Called for its side effect, so widget is non-null before bindWidget and the field writes
        // below.
        getWidget();
        bindWidget(widget);
        widget.visibility = visibility;
        widget.mode = mode;

        // Because defaults are skipped, setting a field back to its marker (say topMargin = -1)
        // leaves whatever value the widget already had rather than resetting it.
        if (guidePercent != -1) {
            widget.guidePercent = guidePercent;
        }
        if (startTarget != 0) {
            widget.startTarget = startTarget;
        }
        if (baselineTarget != 0) {
            widget.baselineTarget = baselineTarget;
        }
        if (endTarget != 0) {
            widget.endTarget = endTarget;
        }
        if (bottomTarget != 0) {
            widget.bottomTarget = bottomTarget;
        }
        // Left and right margins use 0 as the marker, so a zero margin here is never copied.
        // Start, end, top and bottom margins use -1 instead.
        if (rightMargin != 0) {
            widget.rightMargin = rightMargin;
        }
        if (leftMargin != 0) {
            widget.leftMargin = leftMargin;
        }
        // ratio and bias are inherited from the helper base
        if (ratio != 0.5f) {
            widget.ratio = ratio;
        }
        if (horizontalBiasPercent != 0.5f) {
            widget.horizontalBiasPercent = horizontalBiasPercent;
        }
        if (verticalBiasPercent != 0.5f) {
            widget.verticalBiasPercent = verticalBiasPercent;
        }
        if (bias != 0.5f) {
            widget.bias = bias;
        }
        if (horizontalBias != 0.5f) {
            widget.horizontalBias = horizontalBias;
        }
        if (verticalBias != 0.5f) {
            widget.verticalBias = verticalBias;
        }
        if (heightDimension != 2) {
            widget.heightDimension = heightDimension;
        }
        if (widthDimension != 2) {
            widget.widthDimension = widthDimension;
        }
        if (startMargin != -1) {
            widget.startMargin = startMargin;
        }
        if (endMargin != -1) {
            widget.endMargin = endMargin;
        }
        if (topMargin != -1) {
            widget.topMargin = topMargin;
        }
        if (bottomMargin != -1) {
            widget.bottomMargin = bottomMargin;
        }
        if (guideBegin != -1) {
            widget.guideBegin = guideBegin;
        }
        if (guideEnd != -1) {
            widget.guideEnd = guideEnd;
        }

        finishUpdate();
    }
}
