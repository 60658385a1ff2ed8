/*
 * A job node whose completed flag is fixed when it is built. After initParentJob with the given
 * continuation, it walks its ancestor chain and is marked completed when any ancestor reports
 * isCompletedState. It always reports itself as self-completing, and complete() finishes it with
 * Unit.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CompletedState extends AbstractNode implements Selectable {
    public final boolean completed;

    public CompletedState(CancellableContinuation cancellableContinuation) {
        super(true);
        initParentJob(cancellableContinuation);
        AtomicReferenceFieldUpdater updater = AbstractNode.nodeUpdater;
        JobNode ownNode = (JobNode) updater.get(this);
        // Only a NodeRef state links to a parent; any other state means there is no chain to walk,
        // so completed ends up false.
        ParentLink link = ownNode instanceof NodeRef ? (NodeRef) ownNode : null;
        if (link != null) {
            // Walk up the chain of linked nodes until one reports the flag.
            AbstractNode state = link.getJob();
            // The flag is read only once, here, so ancestors that change later are not reflected
            // in it.
            while (true) {
                if (state.isCompletedState()) {
                    this.completed = true;
                    return;
                }
                JobNode jobNode = (JobNode) updater.get(state);
                ParentLink nextLink = jobNode instanceof NodeRef ? (NodeRef) jobNode : null;
                if (nextLink == null) {
                    break;
                }
                state = nextLink.getJob();
            }
        }
        this.completed = false;
    }

    @Override
    public final boolean isCompletedState() {
        return this.completed;
    }

    @Override
    public final boolean isSelfCompleting() {
        return true;
    }

    public final boolean complete() {
        return completeWith(Unit.INSTANCE);
    }
}
