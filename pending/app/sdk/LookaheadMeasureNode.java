/*
 * Layout stage that measures a node for the lookahead pass. Intrinsic queries go to the node's
 * intrinsics policy, using its primary node's outer wrapper and children. measure gives every
 * child's lookahead measurer usage mode 3 before it runs the node's measure policy, while
 * placement and alignment-line queries go to the node's own lookahead measurer. Alignment answers
 * are also stored in alignmentCache.
 */
package app.sdk;

public final class LookaheadMeasureNode extends LayoutModifierBase {
    public LookaheadMeasureNode(u81 layoutNode) {
        super(layoutNode);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // All four intrinsic methods take the policy state from the dispatch holder and pass it
        // the primary node's outer wrapper, that node's children and the given size.
        DispatchHolder dispatchHolderR = node.l.intrinsicsPolicy();
        IntrinsicMeasurePolicy2 policy = dispatchHolderR.getState();
        LayoutNodeImpl primary = (LayoutNodeImpl) dispatchHolderR.primary;
        return policy.maxIntrinsicHeight((u81) primary.chain.outer, primary.children(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        DispatchHolder dispatchHolderR = node.l.intrinsicsPolicy();
        IntrinsicMeasurePolicy2 policy = dispatchHolderR.getState();
        LayoutNodeImpl primary = (LayoutNodeImpl) dispatchHolderR.primary;
        return policy.maxIntrinsicWidth((u81) primary.chain.outer, primary.children(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        DispatchHolder dispatchHolderR = node.l.intrinsicsPolicy();
        IntrinsicMeasurePolicy2 policy = dispatchHolderR.getState();
        LayoutNodeImpl primary = (LayoutNodeImpl) dispatchHolderR.primary;
        return policy.minIntrinsicHeight((u81) primary.chain.outer, primary.children(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        DispatchHolder dispatchHolderR = node.l.intrinsicsPolicy();
        IntrinsicMeasurePolicy2 policy = dispatchHolderR.getState();
        LayoutNodeImpl primary = (LayoutNodeImpl) dispatchHolderR.primary;
        return policy.minIntrinsicWidth((u81) primary.chain.outer, primary.children(), i);
    }

    @Override
    public final Sl1 measure(long j) {
        // Constraints are stored before any child is changed or measured.
        setConstraints(j);
        u81 layoutNode = this.node;
        ChildVector children = layoutNode.l.childVector();
        int i = children.size;
        // The do-while body runs at least once, so this size check keeps it from reading an empty
        // child vector.
        if (i > 0) {
            Object[] objArr = children.content;
            int i2 = 0;
            do {
                LookaheadMeasurer lookahead = ((LayoutNodeImpl) objArr[i2]).layoutDelegate.lookahead;
                hH0.u(lookahead);
                // Each child's lookahead measurer is passed to hH0.u and given usage mode 3 before
                // the measure policy below measures the children.
                lookahead.usageMode = 3;
                i2++;
            } while (i2 < i);
        }
        LayoutNodeImpl layoutNodeImpl = layoutNode.l;
        // Measures the children with the node's measure policy, using this stage as the scope,
        // applies the result to this stage and returns it.
        LayoutModifierBase.applyMeasureResult(this, layoutNodeImpl.measurePolicy.measure_3p2s80s(this, layoutNodeImpl.children(), j));
        return this;
    }

    @Override
    public final void placeChildren() {
        LookaheadMeasurer lookahead = this.node.l.layoutDelegate.lookahead;
        hH0.u(lookahead);
        // Placement goes to the node's own lookahead measurer.
        lookahead.placeLookahead();
    }

    @Override
    public final int calculateAlignmentLinePosition(kz alignmentLine) {
        LookaheadMeasurer lookahead = this.node.l.layoutDelegate.lookahead;
        hH0.u(lookahead);
        boolean z = lookahead.placedOnce;
        AlignmentLinesState lines = lookahead.alignmentState;
        // Before the first placement the query is recorded: in stage 2 it counts as a measure
        // query and, when the lines are dirty, marks both measure and layout as pending; in any
        // other stage it counts as a layout query.
        if (!z) {
            LayoutStateInfo state = lookahead.layoutState;
            if (state.stage == 2) {
                lines.queriedInMeasure = true;
                if (lines.dirty) {
                    state.measurePending = true;
                    state.layoutPending = true;
                }
            } else {
                lines.queriedInLayout = true;
            }
        }
        PlacementScope scope = lookahead.outerWrapper().lookaheadScope;
        // approximating is set only for the layoutChildren call and cleared afterwards; a null
        // lookahead scope skips both steps.
        if (scope != null) {
            scope.approximating = true;
        }
        lookahead.layoutChildren();
        PlacementScope scope2 = lookahead.outerWrapper().lookaheadScope;
        if (scope2 != null) {
            scope2.approximating = false;
        }
        Integer num = (Integer) lines.positions.get(alignmentLine);
        // A line with no recorded position yields Integer.MIN_VALUE, which is cached just like a
        // real position.
        int iIntValue = num != null ? num.intValue() : Integer.MIN_VALUE;
        alignmentCache.put(alignmentLine, Integer.valueOf(iIntValue));
        return iIntValue;
    }
}
