/*
 * Reacts to focus reported in state changes. When the new focused value differs from syncState's,
 * it stores the value, then starts or ends a session. On gaining focus it launches a cursor-rect
 * collector, and on losing focus it completes the result channel. An unchanged focus value does
 * nothing.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SyncStateHandler extends LambdaBase implements Function1 {
    public final FieldFocusState syncState;
    public final boolean enabled;
    public final boolean linked;
    public final SyncWrapper wrapper;
    public final SelectionChange promptHandler;
    public final SyncScope scope;
    public final OffsetMapper dispatcher;
    public final ResultChannel resultChannel;
    public final TaskScope coroutineScope;
    public final SuspendCaller callbackHolder;

    public SyncStateHandler(FieldFocusState syncState, boolean enabled, boolean linked, SyncWrapper wrapper, SelectionChange promptHandler, SyncScope scope, OffsetMapper dispatcher, ResultChannel resultChannel, TaskScope coroutineScope, SuspendCaller callbackHolder) {
        super(1);
        this.syncState = syncState;
        this.enabled = enabled;
        this.linked = linked;
        this.wrapper = wrapper;
        this.promptHandler = promptHandler;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.resultChannel = resultChannel;
        this.coroutineScope = coroutineScope;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        StateChange stateChange = (StateChange) obj;
        boolean wasFocused = this.syncState.isFocused();
        NewState newState = (NewState) stateChange;
        // Only a real change in focus acts, so repeated events with the same value neither restart
        // nor end sessions.
        if (wasFocused != newState.focused()) {
            Boolean value = newState.focused();
            this.syncState.focusedState.setValue(value);
            // A session starts only when focused, enabled and not linked; every other case,
            // including gaining focus while linked, calls endSession.
            if (this.syncState.isFocused() && this.enabled && !this.linked) {
                SyncWrapper syncWrapper = this.wrapper;
                ComposeViewUtils.startSession(syncWrapper, this.syncState, this.promptHandler, this.scope, this.dispatcher);
            } else {
                ComposeViewUtils.endSession(this.syncState);
            }
            if (newState.focused()) {
                ZoomTransform zoomTransform = this.syncState.currentTransform();
                // The collector is launched only when a current transform exists; it gets the
                // callback holder, prompt handler, state, transform and dispatcher.
                if (zoomTransform != null) {
                    ActivityInjectionHelper.launch(this.coroutineScope, null, null, new CursorRectCollector(this.callbackHolder, this.promptHandler, this.syncState, zoomTransform, this.dispatcher, null), 3);
                }
            }
            if (!newState.focused()) {
                // On losing focus the channel is completed with null rather than with any value.
                this.resultChannel.complete(null);
            }
        }
        return UnitValue.instance;
    }
}
