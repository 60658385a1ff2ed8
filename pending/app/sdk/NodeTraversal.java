/*
 * Holds node vectors for an owner view and schedules one dispatch task on the owner's queue. The
 * static collectMatchingNodes walks the layout tree from an attached root and gathers pointer
 * input modifiers that target a given wrapper. isScheduled gates scheduleDispatch, so once it is
 * set further calls add nothing until it is cleared elsewhere.
 */
package app.sdk;

import java.util.HashSet;

public final class NodeTraversal {
    public boolean isScheduled;
    public final OwnerView owner;
    public final NodeVector pointerInputNodes;
    public final NodeVector keyInputNodes;
    public final NodeVector drawNodes;
    public final NodeVector removedNodes;

    public NodeTraversal(OwnerView owner) {
        this.owner = owner;
        // Each vector starts with a 16-slot backing array.
        pointerInputNodes = new NodeVector(new InputNode[16]);
        keyInputNodes = new NodeVector(new StateWrapper[16]);
        drawNodes = new NodeVector(new LayoutNodeImpl[16]);
        removedNodes = new NodeVector(new StateWrapper[16]);
    }

    /**
     * Only subtrees whose aggregateMask has bit 0x20 are scanned, and within them only nodes whose
     * kindMask has that bit are examined. Every InputNode whose handler is a PointerHandler and
     * whose targets contain target is added to out, which as a HashSet ignores repeats.
     */
    public static void collectMatchingNodes(AbstractLayoutNode layoutNode, StateWrapper target, HashSet out) {
        AbstractLayoutNode root = layoutNode.root;
        // Unattached roots are rejected before any traversal starts.
        if (!root.attached) {
            ErrorUtils.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }

        NodeVector queue = new NodeVector(new AbstractLayoutNode[16]);
        AbstractLayoutNode firstChild = root.next;

        if (firstChild == null) {
            ComposeViewUtils.push(queue, root);
        } else {
            queue.add(firstChild);
        }

        outer:
        while (queue.isNotEmpty()) {
            // Removing the last element makes the queue behave as a stack, so the walk is depth
            // first.
            AbstractLayoutNode node = (AbstractLayoutNode) queue.removeAt(queue.size - 1);

            if ((node.aggregateMask & 0x20) != 0) {
                for (AbstractLayoutNode it = node; it != null; it = it.next) {
                    if ((it.kindMask & 0x20) != 0) {
                        NodeVector branches = null;
                        AbstractLayoutNode current = it;

                        while (current != null) {
                            if (current instanceof ModifierNode) {
                                ModifierNode modifier = (ModifierNode) current;

                                if (modifier instanceof InputNode) {
                                    InputNode inputNode = (InputNode) modifier;
                                    if (inputNode.handler instanceof PointerHandler && inputNode.targets.contains(target)) {
                                        out.add(modifier);
                                    }
                                }

                                // a node whose chain already holds the target is not descended into
                                if (modifier.getChain().contains(target)) {
                                    continue outer;
                                }
                            } else if ((current.kindMask & 0x20) != 0 && current instanceof ComponentBase) {
                                AbstractLayoutNode child = ((ComponentBase) current).child;
                                int count = 0;

                                // A single matching child is followed directly; with two or more,
                                // the first one and every later one are parked in branches and
                                // taken back one at a time.
                                for (; child != null; child = child.next) {
                                    if ((child.kindMask & 0x20) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeVector(new AbstractLayoutNode[16]);
                                            }

                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }

                                            branches.add(child);
                                        }
                                    }
                                }

                                if (count == 1) {
                                    continue;
                                }
                            }

                            // Resumes with the next parked branch once the current chain has
                            // nothing more to examine.
                            current = ComposeViewUtils.pop(branches);
                        }
                    }
                }
            }

            ComposeViewUtils.push(queue, node);
        }
    }

    public final void scheduleDispatch() {
        if (!isScheduled) {
            isScheduled = true;
            DispatchTask runnable = new DispatchTask(this, 23);
            NodeVector queue = owner.dispatchQueue;

            // The contains check keeps an equal task from being queued twice.
            if (!queue.contains(runnable)) {
                queue.add(runnable);
            }
        }
    }
}
