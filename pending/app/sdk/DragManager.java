/*
 * Routes platform drag events to a tree of drag targets. Each event is wrapped in a
 * DragEventHolder and dispatched by its action code. A drag start is offered to the root, and to
 * its subtree if the visit says to continue, and then every target in the pending list gets
 * onStarted. Only a start or a drop can return true; enter, exit, move and end always return
 * false.
 */
package app.sdk;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;

public final class DragManager implements View.OnDragListener, OptionalTag {
    public final DragTarget nodes = new DragTarget();
    public final DelegateList pending = new DelegateList(0);
    public final DragAndDropModifierOnDragListener$modifier$1 modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragEventHolder dragEventHolder = new DragEventHolder(dragEvent, 16);
        int action = dragEvent.getAction();
        DragTarget dragTarget = this.nodes;
        boolean accepted = false;
        // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
        // exited; any other code returns false.
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        if (action != 5) {
                            if (action != 6) {
                                return false;
                            }
                            dragTarget.onExited(dragEventHolder);
                            return false;
                        }
                        dragTarget.onEntered(dragEventHolder);
                        return false;
                    }
                    // The end visitor runs on the root first and walks the subtree only when the
                    // root asks to continue traversal.
                    TraverseAction endAction = new TraverseAction(dragEventHolder, 25);
                    if (endAction.invoke(dragTarget) == TraversalResult.ContinueTraversal) {
                        Utf8Decoder.traverseSubtreeIf(dragTarget, endAction);
                        return false;
                    }
                    return false;
                }
                return dragTarget.onDrop(dragEventHolder);
            }
            dragTarget.onMoved(dragEventHolder);
            return false;
        }
        StartGuard startGuard = new StartGuard();
        DragStartVisitor startVisitor = new DragStartVisitor(dragEventHolder, dragTarget, startGuard);
        if (startVisitor.invoke(dragTarget) == TraversalResult.ContinueTraversal) {
            Utf8Decoder.traverseSubtreeIf(dragTarget, startVisitor);
        }
        // startGuard is set by the visitor when some target accepts the drag, and it alone decides
        // the return value; the pending onStarted calls after it do not change the result.
        if (startGuard.value) {
            accepted = true;
        }
        DelegateList delegateList = this.pending;
        delegateList.getClass();
        WeakListIterator weakListIterator = new WeakListIterator(delegateList);
        while (weakListIterator.hasNext()) {
            ((DragTarget) weakListIterator.next()).onStarted(dragEventHolder);
        }
        return accepted;
    }
}
