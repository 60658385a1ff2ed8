/*
 * Implements a drawing scope that forwards unit conversions and draw primitives to one
 * CanvasDrawer and walks a chain of draw nodes so that each node draws into shared canvas state.
 * drawWithNode swaps the drawer's density, layout direction, canvas, size and graphics layer to
 * those of a node's coordinator. It saves the canvas, lets the node draw with this delegate as its
 * scope, and then puts everything back. drawNodeChain is meant to be called from inside such a
 * draw. It looks for the next flag-4 node after currentNode and draws it through its owner's
 * shared draw scope, or it lets the coordinator draw when no such node follows. currentNode links
 * the two methods, so it must be set, as drawWithNode does, before drawNodeChain runs.
 */
package app.sdk;

public final class DrawScopeDelegate implements ContentPainter {
    /**
     * Holds the canvas state and the draw calls that most overrides forward to; it is created
     * once, and its state is changed in place rather than replaced.
     */
    public final CanvasDrawer drawContext;
    /**
     * The node now drawing; drawWithNode sets and restores it, and drawNodeChain reads it and
     * fails its null check when it is unset.
     */
    public PluginCallback currentNode;

    public DrawScopeDelegate() {
        CanvasDrawer drawContext = new CanvasDrawer();
        this.drawContext = drawContext;
    }

    @Override
    public final int roundToPx(float f) {
        return this.drawContext.roundToPx(f);
    }

    @Override
    public final float toPx(long j) {
        return this.drawContext.toPx(j);
    }

    @Override
    public final void drawImage(BitmapImage image, long j, long j2, long j3, long j4, float f, PaintStyle style, TintFilter filter, int i, int i2) {
        this.drawContext.drawImage(image, j, j2, j3, j4, f, style, filter, i, i2);
    }

    @Override
    public final void drawRoundRect(long color, long j, long j2, long j3, PaintStyle style, float f, TintFilter filter, int i) {
        this.drawContext.drawRoundRect(color, j, j2, j3, style, f, filter, i);
    }

    public final void drawNodeChain() {
        CanvasDrawer drawContext = this.drawContext;
        // The canvas is read once here, so every node in the chain draws into the canvas set on
        // the state at entry.
        GraphicsCanvas canvas = drawContext.state.getCanvas();
        PluginCallback currentNode = this.currentNode;
        NullChecks.checkNotNull(currentNode);
        AbstractUiState node = (AbstractUiState) currentNode;
        // The scan starts at the node after currentNode's head, not at the head itself.
        AbstractUiState child = node.head.next;
        // first following node with flag 4, unless a node with flag 2 comes before it
        search:
        {
            // When the first candidate's kindMask lacks bit 4, the per-node loop is skipped and
            // the block falls through to child = null.
            if (child != null && (child.kindMask & 4) != 0) {
                for (; child != null; child = child.next) {
                    int kind = child.kind;
                    if ((kind & 2) != 0) {
                        // A node with bit 2 ends the search with no match even if it also has bit
                        // 4, because bit 2 is tested first; the fallback branch below then draws.
                        break;
                    }
                    if ((kind & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached after the bit-2 break, after the loop runs off the end of the chain, or when
            // the kindMask test fails; only break search skips it.
            child = null;
        }
        if (child != null) {
            // A stack of nodes still to visit; it is allocated only when one delegating node has
            // two or more flag-4 delegates.
            NodeVector nodeVector = null;
            while (child != null) {
                if (child instanceof PluginCallback) {
                    PluginCallback drawNode = (PluginCallback) child;
                    LayerHandle layer = (LayerHandle) drawContext.state.graphicsLayer;
                    // The coordinator for flag 4 supplies both the measured size and the layout
                    // node whose owner's shared scope does the drawing.
                    CoordinatorNode coordinator = ComposeViewUtils.getCoordinator(drawNode, 4);
                    long packedSize = SizeConversions.toPackedSize(coordinator.measuredSize);
                    LayoutNodeImpl layoutNode = coordinator.layoutNode;
                    ((HostComposeView) OwnerLookup.ownerOf(layoutNode)).getSharedDrawScope().drawWithNode(canvas, packedSize, coordinator, drawNode, layer);
                } else if ((child.kind & 4) != 0 && child instanceof ComponentBase) {
                    // descend into delegates; extra matches are stacked for later visits
                    AbstractUiState delegate = ((ComponentBase) child).childHead;
                    // Example with delegates A(4), B(0), C(4): A makes child A at count 1, B is
                    // ignored, and C at count 2 pushes A, clears child and pushes C, so the two
                    // matches wait on the stack.
                    int count = 0;
                    for (; delegate != null; delegate = delegate.next) {
                        if ((delegate.kind & 4) != 0) {
                            if (++count == 1) {
                                child = delegate;
                            } else {
                                if (nodeVector == null) {
                                    nodeVector = new NodeVector(new AbstractUiState[16]);
                                }
                                if (child != null) {
                                    nodeVector.add(child);
                                    child = null;
                                }
                                nodeVector.add(delegate);
                            }
                        }
                    }
                    // With exactly one match, the loop continues on that delegate without touching
                    // the stack; with zero matches, child is still the ComponentBase and is
                    // replaced by a pop.
                    if (count == 1) {
                        continue;
                    }
                }
                // Drawn nodes, delegating nodes with zero or several matches, and nodes of neither
                // kind all take their next node from the stack; the loop ends when this yields
                // null.
                child = ComposeViewUtils.pop(nodeVector);
            }
        } else {
            // No flag-4 node follows, so drawing continues with currentNode's own coordinator and
            // the current layer.
            CoordinatorNode coordinator = ComposeViewUtils.getCoordinator(currentNode, 4);
            // When currentNode's head is the coordinator's tail, the coordinator that wraps it
            // draws instead, and that coordinator must be non-null.
            if (coordinator.getTail() == node.head) {
                coordinator = coordinator.wrapped;
                NullChecks.checkNotNull(coordinator);
            }
            coordinator.drawWith(canvas, (LayerHandle) drawContext.state.graphicsLayer);
        }
    }

    /**
     * Installs the coordinator's density and layout direction and the given canvas, size and layer
     * on the shared state, then runs the node's draw with this delegate as its scope.
     */
    public final void drawWithNode(GraphicsCanvas canvas, long size, CoordinatorNode coordinator, PluginCallback node, LayerHandle layer) {
        PluginCallback previousNode = this.currentNode;
        this.currentNode = node;
        LayoutDirectionValue layoutDirection = coordinator.layoutNode.layoutDirection;
        CanvasDrawer drawContext = this.drawContext;
        DensityInfo previousDensity = drawContext.state.getDensity();
        CanvasState state = drawContext.state;
        LayoutDirectionValue previousDirection = state.getLayoutDirection();
        GraphicsCanvas previousCanvas = state.getCanvas();
        long previousSize = state.getSize();
        LayerHandle previousLayer = (LayerHandle) state.graphicsLayer;
        // The coordinator itself is passed as the density source.
        state.setDensity(coordinator);
        state.setLayoutDirection(layoutDirection);
        state.setCanvas(canvas);
        state.setSize(size);
        state.graphicsLayer = layer;
        // save is paired with restore in the finally block, so the node's canvas changes end when
        // its draw ends, even if the draw throws.
        canvas.save();
        try {
            // Passing this gives the node the swapped state for both the primitives and
            // drawNodeChain.
            node.draw(this);
        } finally {
            canvas.restore();
            state.setDensity(previousDensity);
            state.setLayoutDirection(previousDirection);
            state.setCanvas(previousCanvas);
            state.setSize(previousSize);
            state.graphicsLayer = previousLayer;
        }
        // Restoring the previous node lets a nested drawWithNode on this same delegate unwind to
        // the outer node.
        this.currentNode = previousNode;
    }

    @Override
    public final float getDensity() {
        return this.drawContext.getDensity();
    }

    /**
     * Turns offset and size into edges; offset (10, 20) with size 30 by 40 gives left 10, top 20,
     * right 40, bottom 60, drawn on params.canvas.
     */
    public final void drawRect(PaintBrush brush, long offset, long size, float f, PaintStyle style, TintFilter filter, int i) {
        CanvasDrawer drawContext = this.drawContext;
        GraphicsCanvas canvas = drawContext.params.canvas;
        float left = PackedSize.x(offset);
        float top = PackedSize.y(offset);
        float right = PackedSize.x(offset) + SizeUtils.width(size);
        float bottom = PackedSize.y(offset) + SizeUtils.height(size);
        canvas.drawRect(left, top, right, bottom, drawContext.createPaint(brush, style, f, filter, i, 1));
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.drawContext.toDpFromInt(i);
    }

    /**
     * Uses the same edges as the brush drawRect and splits the packed corner radius into separate
     * x and y radii.
     */
    public final void drawRoundRect(PaintBrush brush, long offset, long size, long radius, float f, PaintStyle style, TintFilter filter, int i) {
        CanvasDrawer drawContext = this.drawContext;
        GraphicsCanvas canvas = drawContext.params.canvas;
        float left = PackedSize.x(offset);
        float top = PackedSize.y(offset);
        float right = PackedSize.x(offset) + SizeUtils.width(size);
        float bottom = PackedSize.y(offset) + SizeUtils.height(size);
        canvas.drawRoundRect(left, top, right, bottom, PackedCorner.radiusX(radius), PackedCorner.radiusY(radius), drawContext.createPaint(brush, style, f, filter, i, 1));
    }

    @Override
    public final float toDpFromPx(float f) {
        // Divides by density, so 30 px at density 1.5 gives 20.
        return f / this.drawContext.getDensity();
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        // Read from params, not from the state that drawWithNode swaps.
        return this.drawContext.params.layoutDirection;
    }

    @Override
    public final void drawCircle(long j, float f, long j2, float f2, PaintStyle style, TintFilter filter, int i) {
        this.drawContext.drawCircle(j, f, j2, f2, style, filter, i);
    }

    @Override
    public final long getSize() {
        return this.drawContext.getSize();
    }

    @Override
    public final float getFontScale() {
        return this.drawContext.getFontScale();
    }

    @Override
    public final void drawRect(long color, long j, long j2, float f, PaintStyle style, TintFilter filter, int i) {
        this.drawContext.drawRect(color, j, j2, f, style, filter, i);
    }

    @Override
    public final float toPx(float f) {
        // Multiplies by density, so 20 at density 1.5 gives 30 px.
        return this.drawContext.getDensity() * f;
    }

    @Override
    public final CanvasState getCanvasState() {
        return this.drawContext.state;
    }

    @Override
    public final long toSp(float f) {
        return this.drawContext.toSp(f);
    }

    @Override
    public final int roundToPx(long j) {
        return this.drawContext.roundToPx(j);
    }

    @Override
    public final long toDpSize(long j) {
        return this.drawContext.toDpSize(j);
    }

    @Override
    public final void drawArc(long color, float f, float f2, long j, long j2, float f3, PaintStyle style, TintFilter filter, int i) {
        this.drawContext.drawArc(color, f, f2, j, j2, f3, style, filter, i);
    }

    @Override
    public final void drawLine(long color, long j, long j2, float f, int i, float f2, TintFilter filter, int i2) {
        this.drawContext.drawLine(color, j, j2, f, i, f2, filter, i2);
    }

    @Override
    public final long getCenter() {
        return this.drawContext.getCenter();
    }

    @Override
    public final float toDp(long j) {
        return this.drawContext.toDp(j);
    }

    @Override
    public final void drawPath(ShapePath path, PaintBrush brush, float f, PaintStyle style, TintFilter filter, int i) {
        this.drawContext.drawPath(path, brush, f, style, filter, i);
    }

    @Override
    public final long toSize(long j) {
        return this.drawContext.toSize(j);
    }

    @Override
    public final void drawPath(ShapePath path, long color, float f, PaintStyle style, TintFilter filter, int i) {
        this.drawContext.drawPath(path, color, f, style, filter, i);
    }

    @Override
    public final long toSizeFromDp(float f) {
        return this.drawContext.toSizeFromDp(f);
    }
}
