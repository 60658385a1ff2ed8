/*
 * Tracks interaction counts per layout node and refreshes parent data for measurement. The
 * expanded and hovered flags together add at most one to expandedCount, and focused and pressed
 * add at most one to pressedCount. Each count also includes one for every child whose own count is
 * non-zero, because a count crossing zero adjusts the parent's count by one, which can ripple up
 * the tree. refresh copies stale data from root states, including the lookahead, and then
 * invalidates the parent.
 */
package app.sdk;

public final class CounterNode {
    public boolean dirty;
    public boolean pending;
    public boolean scheduled;
    public boolean requested;
    public boolean active;
    public boolean locked;
    public boolean placed;
    public int passCount;
    public int placeCount;
    public boolean hovered;
    public boolean expanded;
    public int expandedCount;
    public boolean pressed;
    public boolean focused;
    public int pressedCount;
    public LookaheadDelegate lookaheadDelegate;
    public final LayoutNodeImpl node;
    public int level;
    public final MeasureDelegate observer;
    public long timestamp;
    public final NodeCallback updater;

    public CounterNode(LayoutNodeImpl layoutNodeImpl) {
        this.node = layoutNodeImpl;
        this.level = 5;
        this.observer = new MeasureDelegate(this);
        this.timestamp = ConstraintsFactory.create(0, 0, 15);
        this.updater = new NodeCallback(this, 15);
    }

    public final NodeWrapper getRootState() {
        // Outer element of the node's chain, cast to NodeWrapper; refresh reads data and the
        // lookahead node from such root states.
        return (NodeWrapper) this.node.chain.outer;
    }

    public final void setExpanded(boolean value) {
        // Expanded and hovered share one contribution: the count moves only when the changed
        // flag's partner is off, so hovered on then expanded on adds 1 once, and only turning both
        // off removes it.
        if (this.expanded != value) {
            this.expanded = value;
            if (value && !this.hovered) {
                updateExpandedCount(this.expandedCount + 1);
            } else if (!value && !this.hovered) {
                updateExpandedCount(this.expandedCount - 1);
            }
        }
    }

    public final void setHovered(boolean value) {
        if (this.hovered != value) {
            this.hovered = value;
            if (value && !this.expanded) {
                updateExpandedCount(this.expandedCount + 1);
            } else if (!value && !this.expanded) {
                updateExpandedCount(this.expandedCount - 1);
            }
        }
    }

    public final void setFocused(boolean value) {
        // Focused and pressed share one contribution to pressedCount, in the same way as expanded
        // and hovered.
        if (this.focused != value) {
            this.focused = value;
            if (value && !this.pressed) {
                updatePressedCount(this.pressedCount + 1);
            } else if (!value && !this.pressed) {
                updatePressedCount(this.pressedCount - 1);
            }
        }
    }

    public final void setPressed(boolean value) {
        if (this.pressed != value) {
            this.pressed = value;
            if (value && !this.focused) {
                updatePressedCount(this.pressedCount + 1);
            } else if (!value && !this.focused) {
                updatePressedCount(this.pressedCount - 1);
            }
        }
    }

    // Propagates a change between zero and non-zero up to the parent's counter.
    public final void updateExpandedCount(int count) {
        int previous = this.expandedCount;
        this.expandedCount = count;
        // Going from 1 to 2 stays local, while 1 to 0 decrements the parent by one, which may in
        // turn reach zero and continue upward; the walk stops at a node with no parent or no
        // counter.
        if ((previous == 0) != (count == 0)) {
            LayoutNodeImpl parent = this.node.getParent();
            CounterNode counterNode = null;
            if (parent != null) {
                counterNode = parent.counter;
            }
            if (counterNode != null) {
                if (count == 0) {
                    counterNode.updateExpandedCount(counterNode.expandedCount - 1);
                } else {
                    counterNode.updateExpandedCount(counterNode.expandedCount + 1);
                }
            }
        }
    }

    // Propagates a change between zero and non-zero up to the parent's counter.
    public final void updatePressedCount(int count) {
        int previous = this.pressedCount;
        this.pressedCount = count;
        // Same upward walk as updateExpandedCount, applied to pressedCount.
        if ((previous == 0) != (count == 0)) {
            LayoutNodeImpl parent = this.node.getParent();
            CounterNode counterNode = null;
            if (parent != null) {
                counterNode = parent.counter;
            }
            if (counterNode != null) {
                if (count == 0) {
                    counterNode.updatePressedCount(counterNode.pressedCount - 1);
                } else {
                    counterNode.updatePressedCount(counterNode.pressedCount + 1);
                }
            }
        }
    }

    public final void refresh() {
        MeasureDelegate measure = this.observer;
        Object data = measure.data;
        LayoutNodeImpl layoutNode = this.node;
        CounterNode owner = measure.owner;
        // Runs only when the data is marked stale and either the cached or the root's data is
        // non-null. Clearing the flag first stops the copy from repeating until something marks it
        // stale again, and invalidating the parent's measure lets it see the new data.
        if ((data != null || owner.getRootState().getData() != null) && measure.dataStale) {
            measure.dataStale = false;
            measure.data = owner.getRootState().getData();
            LayoutNodeImpl parent = layoutNode.getParent();
            if (parent != null) {
                LayoutNodeImpl.invalidateMeasure(parent, false, 7);
            }
        }
        LookaheadDelegate lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            Object lastData = lookahead.data;
            CounterNode lookaheadOwner = lookahead.owner;
            // With no cached lookahead data and none on the lookahead target, refresh returns
            // early; checkNotNull throws if the root state has no lookahead node.
            if (lastData == null) {
                LookaheadNode lookaheadNode = lookaheadOwner.getRootState().getLookahead();
                Intrinsics.checkNotNull(lookaheadNode);
                if (lookaheadNode.target.getData() == null) {
                    return;
                }
            }
            if (lookahead.dataStale) {
                lookahead.dataStale = false;
                LookaheadNode lookaheadNode = lookaheadOwner.getRootState().getLookahead();
                Intrinsics.checkNotNull(lookaheadNode);
                lookahead.data = lookaheadNode.target.getData();
                // A node passing shouldShowNode invalidates its parent's measurement; otherwise
                // only the parent's layout is invalidated.
                if (NodeChecks.shouldShowNode(layoutNode)) {
                    LayoutNodeImpl parent = layoutNode.getParent();
                    if (parent != null) {
                        LayoutNodeImpl.invalidateMeasure(parent, false, 7);
                    }
                } else {
                    LayoutNodeImpl parent = layoutNode.getParent();
                    if (parent != null) {
                        LayoutNodeImpl.invalidateLayout(parent, false, 7);
                    }
                }
            }
        }
    }
}
