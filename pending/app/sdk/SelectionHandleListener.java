/*
 * Turns drag gestures on one selection handle, start or end, into selection updates on a shared
 * FieldSelectionController. onSelectionStart records the screen start point, onDrag adds up the
 * deltas and reselects at the start plus that distance, and onRelease or onStop clear the drag
 * state. Press and cancel are ignored.
 */
package app.sdk;

public final class SelectionHandleListener
implements HandleDragObserver {
    public final FieldSelectionController manager;
    public final boolean startHandle;

    public SelectionHandleListener(FieldSelectionController manager, boolean startHandle) {
        this.manager = manager;
        this.startHandle = startHandle;
    }

    @Override
    public void onPress(long l) {
    }

    @Override
    public void onDrag(long l) {
        FieldSelectionController manager = this.manager;
        // Deltas are summed rather than applied directly: from a start of (10,20), drags of (3,0)
        // and then (2,1) give a distance of (5,1) and a position of (15,21).
        manager.dragDistance = PackedSize.plus(manager.dragDistance, l);
        long l2 = PackedSize.plus(this.manager.dragStartPosition, this.manager.dragDistance);
        this.manager.dragPosition.setValue(new PackedSize(l2));
        EditorValue value = this.manager.currentValue();
        PackedSize position = this.manager.getDragPosition();
        RuntimeChecks.requireNotNull(position);
        AdjustmentRule rule = SelectionRules.dragRule;
        long l3 = position.packed;
        // Reselects from the current editor value at the new point using dragRule, and passes
        // startHandle so the controller knows which handle moved.
        FieldSelectionController.updateSelection(this.manager, value, l3, false, this.startHandle, rule, true);
        this.manager.updateHandleState(false);
    }

    @Override
    public void onRelease() {
        this.manager.draggingHandle.setValue(null);
        this.manager.dragPosition.setValue(null);
        this.manager.updateHandleState(true);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onStop() {
        this.manager.draggingHandle.setValue(null);
        this.manager.dragPosition.setValue(null);
        this.manager.updateHandleState(true);
    }

    @Override
    public void onSelectionStart() {
        boolean startHandle = this.startHandle;
        HandleKind handle = startHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd;
        this.manager.draggingHandle.setValue(handle);
        long l = this.manager.getHandlePosition(startHandle);
        float baseOffset = HandleGeometry.baseOffset;
        // Lifts the handle point by 1 on the y axis before it is converted to screen coordinates.
        long l2 = RuntimeChecks.packOffset(PackedSize.getX(l), PackedSize.getY(l) - 1.0f);
        EditorState state = this.manager.state;
        // Without state or a layout transform the method stops here, leaving draggingHandle set
        // and dragStartPosition untouched.
        if (state == null) return;
        ZoomTransform transform = state.layoutTransform();
        if (transform == null) return;
        this.manager.dragStartPosition = l = transform.transformToScreen(l2);
        this.manager.dragPosition.setValue(new PackedSize(l));
        // Resets the accumulated distance so onDrag measures from this start point; previousOffset
        // is set to -1.
        this.manager.dragDistance = 0L;
        this.manager.previousOffset = -1;
        EditorState currentState = this.manager.state;
        if (currentState != null) {
            currentState.selectionActive.setValue(Boolean.TRUE);
        }
        this.manager.updateHandleState(false);
    }
}
