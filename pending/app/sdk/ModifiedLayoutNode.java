/*
 * Measures, places, draws and hit-tests the children of one layout node. measure hands the node's
 * measure policy this coordinator and the child measurables, and the four intrinsic queries go
 * through the node's intrinsics policy. draw visits placed children in z-sorted order, and hit
 * testing visits them in reverse. The TailNode in layoutDelegate points back here from
 * construction on. intrinsicsDelegate exists from the start only for nodes with a lookahead root,
 * otherwise after ensureIntrinsicsDelegate, and once set it answers alignment-line queries.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

/**
 * Coordinator that measures, places, draws and hit-tests the children of its layout node.
 */
public final class ModifiedLayoutNode extends LayoutCoordinator {
    /**
     * Built once in the static initializer with the bounds color, stroke width 1 and style 1, and
     * shared by every instance for the layout-bounds outline in draw.
     */
    public static final TextSelector DEFAULT_PARAMS;
    /**
     * Created in the constructor with childKindSet 0 and its coordinator pointing back to this
     * instance.
     */
    public final TailNode layoutDelegate;
    /**
     * When non-null, getAlignmentLine answers from this delegate instead of running the measure
     * pass.
     */
    public IntrinsicSizeNode intrinsicsDelegate;

    @Override
    public final void hitTestChildren(InputDispatchTarget pointerInputNodeStartedWith, long touchPosition, HitTestResult result, boolean isTouchEvent, boolean isInLayer) {
        LayoutNodeImpl layoutNode = this.layoutNode;

        boolean hit = false;
        // The node must be accepted by the dispatch target first; if it is not, hit stays false
        // and no child receives the event.
        boolean canAccept = pointerInputNodeStartedWith.canAccept(layoutNode);
        if (canAccept) {
            hit = false;

            // A finite position hits unless a clipping layer exists and reports the point outside
            // it; with no layer, or when not clipping, any finite position qualifies.
            if (RuntimeHelpers.isFiniteOffset(touchPosition)) {
                NodeLayer layer = this.layer;
                if (layer == null || !this.isClipping || layer.isActive(touchPosition)) {
                    hit = true;
                }
            }

            // A touch that missed still hits when its distance to the minimum touch target is
            // finite, but the children then receive isInLayer false.
            if (!hit && isTouchEvent) {
                float distanceSquared = distanceInMinimumTouchTarget(touchPosition, getMinimumTouchTargetSize());
                boolean distanceIsInfiniteOrNaN = Float.isInfinite(distanceSquared) || Float.isNaN(distanceSquared);

                if (!distanceIsInfiniteOrNaN) {
                    hit = true;
                    isInLayer = false;
                }
            }
        }

        if (hit) {
            // The incoming hitDepth is saved because shared input below may move it; it is
            // restored after the child walk.
            int depth = result.hitDepth;

            NodeVector children = layoutNode.getZSortedChildren();
            int count = children.size;
            if (count > 0) {
                Object[] content = children.content;

                // Children are visited from the end of the z-sorted vector toward the start, and
                // unplaced ones are skipped.
                int i = count - 1;
                do {
                    LayoutNodeImpl child = (LayoutNodeImpl) content[i];

                    if (child.isPlaced()) {
                        pointerInputNodeStartedWith.dispatchEvent(
                                child, touchPosition, result, isTouchEvent, isInLayer);

                        // The upper 32 bits carry a float distance and the lower 32 bits a flag;
                        // packed 0xBF800000_00000001 decodes to -1.0 with flag 1, which ends the
                        // walk unless the result shares pointer input, in which case hitDepth
                        // moves to the last entry so later siblings still get the event.
                        long packed = result.findBestHitDistance();
                        int distanceY = (int) (packed >> 32);
                        float curDistance = Float.intBitsToFloat(distanceY);

                        if (curDistance < 0.0F && (int) (packed & 0xFFFFFFFFL) != 0) {
                            if (!result.sharePointerInput) {
                                break;
                            }
                            result.hitDepth = result.size - 1;
                        }
                    }
                } while (--i >= 0);
            }

            result.hitDepth = depth;
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLineKey line) {
        int alignmentLine;
        IntrinsicSizeNode delegate = this.intrinsicsDelegate;
        if (delegate != null) {
            alignmentLine = delegate.getAlignmentLine(line);
        } else {
            MeasurePassDelegate layoutDelegate2 = this.layoutNode.layoutDelegate.measurePassDelegate;
            boolean isMeasuring = layoutDelegate2.isMeasuring;
            AlignmentLinesState alignmentLinesQueryOwner = layoutDelegate2.alignmentLines;

            // Outside measuring, the query is recorded: layout state 1 marks use during parent
            // measurement and, if the lines are dirty, flags both measure and layout as pending;
            // any other state marks use during parent layout.
            if (!isMeasuring) {
                NodeLayoutDelegate layoutState = layoutDelegate2.nodeLayoutDelegate;
                int layoutState2 = layoutState.layoutState;

                if (layoutState2 == 1) {
                    alignmentLinesQueryOwner.usedDuringParentMeasurement = true;
                    if (alignmentLinesQueryOwner.dirty) {
                        layoutState.measurePending = true;
                        layoutState.layoutPending = true;
                    }
                } else {
                    alignmentLinesQueryOwner.usedDuringParentLayout = true;
                }
            }

            // duringAlignmentLinesQuery is raised only around layoutChildren, so the inner
            // coordinator can tell this pass is a query; the line is then read from the refreshed
            // map, giving Integer.MIN_VALUE when it is absent.
            layoutDelegate2.getInnerCoordinator().duringAlignmentLinesQuery = true;
            layoutDelegate2.layoutChildren();
            layoutDelegate2.getInnerCoordinator().duringAlignmentLinesQuery = false;

            Integer integer = (Integer) alignmentLinesQueryOwner.alignmentLineMap.get(line);
            alignmentLine = integer != null ? integer.intValue() : Integer.MIN_VALUE;
        }

        return alignmentLine;
    }

    @Override
    public final Placeable measure(long j) {
        // Constraints are stored before the children are touched, so the measure policy sees them
        // through this scope.
        setMeasurementConstraints(j);

        LayoutNodeImpl root = this.layoutNode;
        NodeVector children = root.getChildrenVector();
        int count = children.size;

        if (count > 0) {
            Object[] content = children.content;
            int i = 0;

            do {
                LayoutNodeImpl child = (LayoutNodeImpl) content[i];
                // Every child gets measuredByParent 3 before the policy runs, replacing whatever
                // value the previous pass left.
                child.layoutDelegate.measurePassDelegate.measuredByParent = 3;
            } while (++i < count);
        }

        // The policy's result is stored and onMeasured runs before this coordinator is returned as
        // the Placeable.
        setMeasureResult(root.measurePolicy.measure_3p2s80s(this, root.getChildMeasurables(), j));
        onMeasured();
        return this;
    }

    @Override
    public final void ensureIntrinsicsDelegate() {
        // Creates the delegate at most once, so repeated calls keep the same instance.
        if (this.intrinsicsDelegate == null) {
            this.intrinsicsDelegate = new IntrinsicSizeNode(this);
        }
    }

    @Override
    public final MeasureDelegate getIntrinsicsDelegate() {
        return intrinsicsDelegate;
    }

    @Override
    public final ModifierNode getLayoutDelegate() {
        return this.layoutDelegate;
    }

    @Override
    public final int getMaxIntrinsicHeight(int i) {
        // Each intrinsic query takes the policy from the node's intrinsics holder and measures
        // with the primary node's inner coordinator and that node's children, rather than with
        // this coordinator.
        DispatchHolder dispatchingMeasuringContext = layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy = dispatchingMeasuringContext.getState();

        Object primary = dispatchingMeasuringContext.primary;
        LayoutCoordinator primaryOfRoot = (LayoutCoordinator) ((LayoutNodeImpl) primary).nodes.innerCoordinator;

        return intrinsicMeasurePolicy.maxIntrinsicHeight(primaryOfRoot, ((LayoutNodeImpl) primary).getChildMeasurables(), i);
    }

    @Override
    public final int getMaxIntrinsicWidth(int i) {
        DispatchHolder dispatchingMeasuringContext = layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy = dispatchingMeasuringContext.getState();

        Object primary = dispatchingMeasuringContext.primary;
        LayoutCoordinator primaryOfRoot = (LayoutCoordinator) ((LayoutNodeImpl) primary).nodes.innerCoordinator;

        return intrinsicMeasurePolicy.maxIntrinsicWidth(primaryOfRoot, ((LayoutNodeImpl) primary).getChildMeasurables(), i);
    }

    @Override
    public final int getMinIntrinsicHeight(int i) {
        DispatchHolder dispatchingMeasuringContext = layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy = dispatchingMeasuringContext.getState();

        Object primary = dispatchingMeasuringContext.primary;
        LayoutCoordinator primaryOfRoot = (LayoutCoordinator) ((LayoutNodeImpl) primary).nodes.innerCoordinator;

        return intrinsicMeasurePolicy.minIntrinsicHeight(primaryOfRoot, ((LayoutNodeImpl) primary).getChildMeasurables(), i);
    }

    @Override
    public final int getMinIntrinsicWidth(int i) {
        DispatchHolder dispatchingMeasuringContext = layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy2 intrinsicMeasurePolicy = dispatchingMeasuringContext.getState();

        Object primary = dispatchingMeasuringContext.primary;
        LayoutCoordinator primaryOfRoot = (LayoutCoordinator) ((LayoutNodeImpl) primary).nodes.innerCoordinator;

        return intrinsicMeasurePolicy.minIntrinsicWidth(primaryOfRoot, ((LayoutNodeImpl) primary).getChildMeasurables(), i);
    }

    @Override
    public final void draw(CanvasHandle drawScope, GraphicsLayerHandle canvas) {
        LayoutNodeImpl root = this.layoutNode;
        // requireOwner supplies the owner, which is cast to AndroidComposeView for the bounds
        // check below.
        NodeOwner owner = OwnerLookup.requireOwner(root);

        NodeVector children = root.getZSortedChildren();
        int count = children.size;

        if (count > 0) {
            Object[] content = children.content;
            int i = 0;

            // Placed children are drawn start to end, so later entries paint over earlier ones.
            do {
                LayoutNodeImpl child = (LayoutNodeImpl) content[i];
                if (child.isPlaced()) {
                    child.draw(drawScope, canvas);
                }
            } while (++i < count);
        }

        // The bounds outline is drawn after the children so that it sits on top of them.
        if (((AndroidComposeView) owner).getShowLayoutBounds()) {
            this.drawBorder(drawScope, DEFAULT_PARAMS);
        }
    }

    @Override
    public final void placeWithBlock(long j, float f, Function1 function1) {
        this.placeSelf(j, f, function1, null);
        // A shallow placement only positions this coordinator; otherwise onPlaced runs and the
        // node's measure pass delegate is told that the node was placed.
        if (!this.isShallowPlacing) {
            this.onPlaced();
            this.layoutNode.layoutDelegate.measurePassDelegate.onNodePlaced();
        }
    }

    @Override
    public final void placeWithPaint(long j, float f, GraphicsLayerHandle paint) {
        this.placeSelf(j, f, null, paint);

        // Same follow-up as in placeWithBlock, here with a graphics layer instead of a layer
        // block.
        if (!this.isShallowPlacing) {
            this.onPlaced();
            MeasurePassDelegate layoutDelegate2 = this.layoutNode.layoutDelegate.measurePassDelegate;
            layoutDelegate2.onNodePlaced();
        }
    }

    public ModifiedLayoutNode(LayoutNodeImpl layoutNode) {
        super(layoutNode);
        TailNode layoutDelegate = new TailNode();

        this.layoutDelegate = layoutDelegate;
        layoutDelegate.childKindSet = 0;
        layoutDelegate.coordinator = this;
        // Only nodes that have a lookahead root get an intrinsics delegate at construction.
        this.intrinsicsDelegate = layoutNode.lookaheadRoot != null ? new IntrinsicSizeNode(this) : null;
    }

    static {
        TextSelector params = FlagsDecoder.newPaint();
        params.setColor(LongValue2.boundsColor);
        params.setStrokeWidth(1.0F);
        params.setStyle(1);
        DEFAULT_PARAMS = params;
    }
}
