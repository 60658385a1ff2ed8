/*
 * Runs when a new text layout arrives and records it on the text input state and its zoom
 * transform. If the change came from the user, it then refreshes the selection handles, updates
 * the selection and notifies the active input session. Handle work depends on the selection mode.
 * In Selection mode, handles are shown or hidden and both handle flags are recomputed. In Cursor
 * mode, only the range holder is updated.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SelectionChangeHandler extends LambdaBase implements Function1 {
    public final TextInputState stateHolder;
    public final boolean fromUser;
    public final Toggleable toggle;
    public final SelectionController selectionState;
    public final SelectionChange range;
    public final OffsetMapper transform;

    public SelectionChangeHandler(TextInputState stateHolder, boolean fromUser, Toggleable toggle, SelectionController selectionState, SelectionChange range, OffsetMapper transform) {
        super(1);
        this.stateHolder = stateHolder;
        this.fromUser = fromUser;
        this.toggle = toggle;
        this.selectionState = selectionState;
        this.range = range;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p1) {
        TextLayout layoutResult = (TextLayout) p1;
        TextInputState stateHolder = this.stateHolder;
        stateHolder.layoutResult = layoutResult;
        ZoomTransform zoomTransform = stateHolder.getZoomTransform();
        if (zoomTransform != null) {
            // The layout stored here as minBounds is read back further down as the layout that the
            // cursor is measured against.
            zoomTransform.minBounds = layoutResult;
        }
        if (this.fromUser) {
            SelectionMode mode = stateHolder.getSelectionMode();
            SelectionController selectionState = this.selectionState;
            MutableStateHolder handlerState = stateHolder.selectionRange;
            SelectionChange selectionChange = this.range;
            if (mode == SelectionMode.Selection) {
                // Handles appear only while the field is focused and the toggle is enabled.
                // Otherwise they are hidden.
                if ((Boolean) stateHolder.focused.getValue() && ((ToggleState) this.toggle).isEnabled()) {
                    selectionState.showHandles();
                } else {
                    selectionState.hideHandles();
                }
                // Each handle flag is recomputed from the controller, with true for the start
                // handle and false for the end handle.
                stateHolder.startHandleVisible.setValue(DeviceInfoUtils.computeHandle(selectionState, true));
                stateHolder.endHandleVisible.setValue(DeviceInfoUtils.computeHandle(selectionState, false));
                handlerState.setValue(PackedRange.isCollapsed(selectionChange.selection));
            } else if (stateHolder.getSelectionMode() == SelectionMode.Cursor) {
                handlerState.setValue(DeviceInfoUtils.computeHandle(selectionState, true));
            }
            ComposeViewUtils.updateSelection(stateHolder, selectionChange, this.transform);
            ZoomTransform zoomTransform2 = stateHolder.getZoomTransform();
            if (zoomTransform2 != null) {
                ResultCallback3 callbacks = stateHolder.callback;
                // The callback is notified only when all of these hold: a callback is registered,
                // the state can be edited, minBounds is an attached layout and maxBounds is
                // present. If any one is missing, the update is dropped without notice.
                if (callbacks != null && stateHolder.canEdit()) {
                    TextLayout textLayout = zoomTransform2.minBounds;
                    if (textLayout != null && textLayout.isAttached()) {
                        TextLayout handleProvider = zoomTransform2.maxBounds;
                        if (handleProvider != null) {
                            ObserverFactory observerFactory = new ObserverFactory(textLayout, 11);
                            // The cursor rectangle becomes the anchor. The layout's bounding box
                            // relative to maxBounds becomes the constraints.
                            Rect2 anchor = TextLayoutUtils.getCursorRect(textLayout);
                            Rect2 constraints = textLayout.getBoundingBox(handleProvider, false);
                            // Only the currently active session is notified.
                            if (RuntimeChecks.areEqual((ResultCallback3) callbacks.holder.ref.get(), callbacks)) {
                                MeasuredLayout layout = zoomTransform2.layout;
                                callbacks.delegate.onSelectionChanged(this.range, this.transform, layout, observerFactory, anchor, constraints);
                            }
                        }
                    }
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
